/*
 * Lists payment records page by page, filtered by an optional keyword and an optional start and
 * end date range. Every filter change resets pageNo to 1 through onRefresh, while the adapter's
 * load-more callback raises pageNo instead. Both paths end in selectPayRecord, which reads the
 * current text fields into a request map for the presenter. pageNo is the only paging state these
 * paths share, so each request uses whatever page the last of them set.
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
import com.quarevo.tech.databinding.SalerPayRecordActivityBinding;
import com.quarevo.tech.view.dialog.WheelDatePickerDialog;
import com.quarevo.tech.view.saler.adapter.SalerPayRecordAdapter;
import com.quarevo.tech.view.saler.presenter.SalerPayRecordPresenter;

import java.util.HashMap;
import java.util.Map;

public class SalerPayRecordActivity extends BaseActivity<SalerPayRecordActivityBinding, SalerPayRecordPresenter> {
    /**
     * Created in initView and null before it runs.
     */
    public SalerPayRecordAdapter payRecordAdapter;

    /**
     * One listener serves both date pickers and the search button, choosing the action by view id.
     */
    private final ViewSingleClickListener onSingleClickListener = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.startDateView:
                    // The picker opens on the current start text, and the chosen date is checked
                    // before the field is written.
                    WheelDatePickerDialog.build(mActivity,
                            binding.startDate.getText().toString(),
                            date -> {
                                // A date that fails isPassDateTime at 00:00:00 is refused with a
                                // toast, and both fields stay as they were.
                                if (!DateUtils.isPassDateTime(date + " 00:00:00")) {
                                    showToast("不能选择将来时间");
                                    return;
                                }
                                // When an end date is set, the start at 00:00:00 must come before
                                // the end at 23:59:59. Picking the same day for both passes,
                                // because midnight comes before 23:59:59 on that day.
                                if (!TextUtils.isEmpty(binding.endDate.getText()) &&
                                        !DateUtils.isBefore(date + " 00:00:00", binding.endDate.getText().toString() + " 23:59:59")) {
                                    showToast("开始日期不能大于结束日期");
                                } else {
                                    binding.startDate.setText(date);
                                    // A refresh fires only once both dates are set; choosing only
                                    // a start keeps the current list.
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
                                // This mirrors the start check. With no start the end is accepted
                                // on its own; otherwise the same midnight-to-23:59:59 comparison
                                // decides.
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
                    // The search button refuses a keyword for which isNoChars holds. Clearing the
                    // field refreshes through the text watcher instead.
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
     * The page sent with each request starts at 1. onRefresh resets it, and load-more raises it.
     */
    private int pageNo = 1;
    public final int pageSize = 20;

    @Override
    public SalerPayRecordPresenter getPresenter() {
        return new SalerPayRecordPresenter(this);
    }

    @Override
    public void initTitle() {
        new NavigationBar.Builder(this)
                .setTitle("支付记录")
                .builder();
    }

    @Override
    public void initView() {
        binding.payRecordRv.setLayoutManager(new LinearLayoutManager(this));

        payRecordAdapter = new SalerPayRecordAdapter();
        // Load-more raises the page before it asks, so the first load-more after a refresh
        // requests page 2.
        payRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            selectPayRecord();
        });
        binding.payRecordRv.setAdapter(payRecordAdapter);
        binding.payRecordRv.addItemDecoration(
                new RecyclerViewDecoration.Builder(SalerPayRecordActivity.this)
                        .color(ContextCompat.getColor(SalerPayRecordActivity.this, R.color.color_dddddd))
                        .thickness((int) DisplayUtils.dp2px(0.7f))
                        .create()
        );
        // The keyboard's search key reuses the button's click path, so the same empty-keyword
        // check applies to it.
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
                // Emptying the keyword reloads from page 1 without a keyword, which brings back
                // the unfiltered list.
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
        // The first load also goes through onRefresh, so it starts at page 1 with whatever the
        // filter fields hold.
        onRefresh();
    }

    private void onRefresh() {
        pageNo = 1;
        selectPayRecord();
    }

    private void selectPayRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        // The keyword is trimmed and sent only when isNoChars is false for it.
        if (!StringUtils.isNoChars(binding.keyword.getText())) {
            map.put("keyword", binding.keyword.getText().toString().trim());
        }
        // The dates are sent only as a pair; a lone start or end date is left out of the request.
        if (!StringUtils.isNoChars(binding.startDate.getText()) && !StringUtils.isNoChars(binding.endDate.getText())) {
            map.put("start", binding.startDate.getText().toString());
            map.put("end", binding.endDate.getText().toString());
        }
        mPresenter.selectPayRecord(map);
    }
}
