/*
 * Lists customer recharge records in pages of 20, filtered by an optional keyword and an optional
 * date range. Filter changes go through onRefresh, which sets pageNo back to 1. The adapter's
 * load-more hook instead raises pageNo, and both then call selectRechargeRecord. That method
 * rebuilds the request map from the current field text each time, so it always sends the latest
 * filters with whichever page was set last.
 */
package com.quarevo.tech.view.saler.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.FTextWatcher;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerRechargeRecordActivityBinding;
import com.quarevo.tech.view.dialog.WheelDatePickerDialog;
import com.quarevo.tech.view.saler.adapter.SalerRechargeRecordAdapter;
import com.quarevo.tech.view.saler.presenter.SalerRechargeRecordPresenter;

import java.util.HashMap;
import java.util.Map;

public class SalerRechargeRecordActivity extends BaseActivity<SalerRechargeRecordActivityBinding, SalerRechargeRecordPresenter> {
    /**
     * Assigned in initView and null before it runs.
     */
    public SalerRechargeRecordAdapter rechargeRecordAdapter;

    /**
     * A single listener handles the start picker, the end picker and the search button, told apart
     * by view id.
     */
    private final ViewSingleClickListener onSingleClickListener = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.startDateView:
                    // The dialog starts from the current start text, and nothing is written until
                    // the picked date passes the checks below.
                    WheelDatePickerDialog.build(mActivity,
                            binding.startDate.getText().toString(),
                            date -> {
                                // A picked date that fails isPassDateTime at midnight is rejected
                                // with a toast, and neither field changes.
                                if (!DateUtils.isPassDateTime(date + " 00:00:00")) {
                                    showToast("不能选择将来时间");
                                    return;
                                }
                                // With an end set, the start at 00:00:00 must fall before the end
                                // at 23:59:59. The same day for both is accepted, since midnight
                                // precedes 23:59:59 of that day.
                                if (!TextUtils.isEmpty(binding.endDate.getText()) &&
                                        !DateUtils.isBefore(date + " 00:00:00", binding.endDate.getText().toString() + " 23:59:59")) {
                                    showToast("开始日期不能大于结束日期");
                                } else {
                                    binding.startDate.setText(date);
                                    // The list reloads only when the range is complete; a start
                                    // chosen alone just fills its field.
                                    if (!TextUtils.isEmpty(binding.endDate.getText())) {
                                        onRefresh();
                                    }
                                }
                            });
                    break;
                case R.id.endDateView:
                    WheelDatePickerDialog.build(mActivity,
                            binding.endDate.getText().toString(),
                            date -> {
                                if (!DateUtils.isPassDateTime(date + " 00:00:00")) {
                                    showToast("不能选择将来时间");
                                    return;
                                }
                                // With no start, any past end date is taken on its own. Otherwise
                                // the same comparison as for the start decides whether the end is
                                // kept or refused.
                                if (TextUtils.isEmpty(binding.startDate.getText())
                                        || DateUtils.isBefore(binding.startDate.getText().toString() + " 00:00:00", date + " 23:59:59")
                                ) {
                                    binding.endDate.setText(date);
                                    if (!TextUtils.isEmpty(binding.startDate.getText())) {
                                        onRefresh();
                                    }
                                } else {
                                    showToast("开始日期不能大于结束日期");
                                }
                            });
                    break;
                case R.id.search:
                    // An empty keyword is refused here, while emptying the field reloads through
                    // the text watcher below.
                    if (StringUtils.isNoChars(binding.keyword.getText())) {
                        showToast("请输入客户名称或手机号");
                    } else {
                        onRefresh();
                    }
                    break;
            }
        }
    };

    /**
     * The current page, starting at 1. onRefresh resets it, and the load-more callback increments
     * it.
     */
    private int pageNo = 1;
    public final int pageSize = 20;

    @Override
    public SalerRechargeRecordPresenter getPresenter() {
        return new SalerRechargeRecordPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("客户充值记录")
                .builder();
    }

    @Override
    public void initView() {
        binding.rechargeRecordRv.setLayoutManager(new LinearLayoutManager(this));

        rechargeRecordAdapter = new SalerRechargeRecordAdapter();
        // The page is raised before the request, so the first load-more after a refresh fetches
        // page 2.
        rechargeRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            selectRechargeRecord();
        });
        binding.rechargeRecordRv.setAdapter(rechargeRecordAdapter);
        binding.rechargeRecordRv.addItemDecoration(
                new RecyclerViewDecoration.Builder(SalerRechargeRecordActivity.this)
                        .color(ContextCompat.getColor(SalerRechargeRecordActivity.this, R.color.color_dddddd))
                        .thickness((int) DisplayUtils.dp2px(0.7f))
                        .create()
        );
        // The keyboard's search key triggers the button's click path, so it applies the same
        // empty-keyword check.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.search.performClick();
                return true;
            }
            return false;
        });

        binding.keyword.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Clearing the keyword reloads from page 1 with no keyword, which brings back the
                // full list.
                if (StringUtils.isNoChars(s)) {
                    onRefresh();
                }
            }
        });

        binding.startDateView.setOnClickListener(onSingleClickListener);
        binding.endDateView.setOnClickListener(onSingleClickListener);
        binding.search.setOnClickListener(onSingleClickListener);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load uses the same page-1 path as any filter change.
        onRefresh();
    }

    private void onRefresh() {
        pageNo = 1;
        selectRechargeRecord();
    }

    private void selectRechargeRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        // The keyword is trimmed and sent only when isNoChars is false for it.
        if (!StringUtils.isNoChars(binding.keyword.getText())) {
            map.put("keyword", binding.keyword.getText().toString().trim());
        }
        // Start and end are sent together or not at all, so a half-filled range does not filter.
        if (!StringUtils.isNoChars(binding.startDate.getText()) && !StringUtils.isNoChars(binding.endDate.getText())) {
            map.put("start", binding.startDate.getText().toString());
            map.put("end", binding.endDate.getText().toString());
        }
        mPresenter.selectRechargeRecord(map);
    }
}
