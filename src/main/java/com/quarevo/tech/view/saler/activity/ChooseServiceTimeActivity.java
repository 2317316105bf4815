/*
 * Lets the user pick a service date and a time slot for the given service ids and returns them
 * joined as one string to the screen that opened it. goIntent opens it for result, getIntentData
 * rejects empty ids, and loadData asks the presenter for dates. onGetDateListSuccess fills the
 * horizontal date row and checks the first date, which requests that date's slots.
 * onGetTimeListSuccess fills the five-column slot grid and marks the date busy when every slot is
 * taken. The checked index of each adapter is the shared state that the confirm button reads.
 */
package com.quarevo.tech.view.saler.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.bean.MDate;
import com.quarevo.tech.bean.MTime;
import com.quarevo.tech.databinding.SalerChooseServiceTimeActivityBinding;
import com.quarevo.tech.view.saler.adapter.DateAdapter;
import com.quarevo.tech.view.saler.adapter.OrderServiceTimeAdapter;
import com.quarevo.tech.view.saler.presenter.ChooseServiceTimePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务时间
 */
public class ChooseServiceTimeActivity extends BaseActivity<SalerChooseServiceTimeActivityBinding, ChooseServiceTimePresenter> {

    /**
     * Private key for the service ids, so only goIntent can supply them.
     */
    private static final String EXTRA_SERVICE_IDS = "extra_service_ids";
    /**
     * Public key under which the caller reads the result, built as "<date> <time>:00"; a slot time
     * T on date D comes back as "D T:00".
     */
    public static final String EXTRA_TIME = "extra_time";

    private String serviceIds;
    private DateAdapter dateAdapter;
    private OrderServiceTimeAdapter timeAdapter;

    /**
     * Opened for result so the chosen time arrives in the caller's onActivityResult under
     * requestCode.
     */
    public static void goIntent(Activity activity, String serviceIds, int requestCode) {
        Intent intent = new Intent(activity, ChooseServiceTimeActivity.class);
        intent.putExtra(EXTRA_SERVICE_IDS, serviceIds);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取Intent数据
     */
    @Override
    public boolean getIntentData() {
        serviceIds = getIntent().getStringExtra(EXTRA_SERVICE_IDS);
        // Null and empty ids are both rejected: the screen finishes and false is returned instead
        // of the base result.
        if (TextUtils.isEmpty(serviceIds)) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        binding.dateRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        dateAdapter = new DateAdapter();
        // The check must move before selectTimeList, because that method reads the checked index
        // to pick the date it queries.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            dateAdapter.setCheckedIndex(position);
            selectTimeList();
        });
        binding.dateRv.setAdapter(dateAdapter);
        binding.dateRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(1)
                .thickness((int) DisplayUtils.dp2px(15))
                .color(0)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());

        // Five slots per row.
        binding.timeRv.setLayoutManager(new GridLayoutManager(this, 5));
        timeAdapter = new OrderServiceTimeAdapter();
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Any status other than 0 marks a slot as unavailable, so the tap is ignored and the
            // previous choice stays checked.
            if (timeAdapter.getData().get(position).getStatus() != 0) {
                return;
            }
            timeAdapter.setCheckedIndex(position);
        });
        binding.timeRv.setAdapter(timeAdapter);

        binding.updateConfirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // -1 means nothing is checked, which is also the state right after a slot list
                // reloads.
                if (dateAdapter.getCheckedIndex() == -1) {
                    showToast("请选择日期");
                    return;
                }
                if (timeAdapter.getCheckedIndex() == -1) {
                    showToast("请选择时间");
                    return;
                }
                // Status is checked again at confirm time, using the same non-zero rule as the
                // item click.
                if (timeAdapter.getData().get(timeAdapter.getCheckedIndex()).getStatus() != 0) {
                    showToast("忙时不可选择");
                    return;
                }
                Intent intent = new Intent();
                // Example: date D and slot "10:30" give "D 10:30:00".
                intent.putExtra(EXTRA_TIME, dateAdapter.getItem(dateAdapter.getCheckedIndex()).getDate() + " "
                        + timeAdapter.getItem(timeAdapter.getCheckedIndex()).getTime() + ":00");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 初始化导航条
     */
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("选择服务时间")
                .showBottomShadow(View.GONE)
                .builder();
    }

    /**
     * 初始化Presenter
     */
    @Override
    public ChooseServiceTimePresenter getPresenter() {
        return new ChooseServiceTimePresenter(this);
    }

    /**
     * 读取数据
     */
    @Override
    public void loadData() {
        mPresenter.selectServiceDate(serviceIds);
    }

    /**
     * 读取日期列表成功
     */
    public void onGetDateListSuccess(List<String> result) {
        // Clearing first makes each load replace the dates instead of appending to them.
        dateAdapter.getData().clear();
        if (result != null) {
            List<MDate> mDates = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                mDates.add(new MDate(result.get(i)));
            }
            dateAdapter.addData(mDates);
        }
        // The first date is checked automatically so its slots load without a tap; an empty result
        // leaves the slot grid as it was.
        if (dateAdapter.getItemCount() > 0) {
            dateAdapter.setCheckedIndex(0);
            selectTimeList();
        }
    }

    /**
     * 读取时间列表成功
     */
    public void onGetTimeListSuccess(List<MTime> result) {
        timeAdapter.getData().clear();
        // The old checked index belongs to the previous date's list, so it is reset before the new
        // slots arrive.
        timeAdapter.setCheckedIndex(-1);
        if (result != null) {
            timeAdapter.addData(result);
        }
        timeAdapter.notifyDataSetChanged();
        // Stores the busy flag on the currently checked date and redraws only that cell; this
        // relies on a date being checked, which holds because slots are only requested after
        // setCheckedIndex.
        dateAdapter.getItem(dateAdapter.getCheckedIndex()).setBusy(isBusy(timeAdapter.getData()));
        dateAdapter.notifyItemChanged(dateAdapter.getCheckedIndex());
    }

    /**
     * 查询时间列表
     */
    private void selectTimeList() {
        // Callers must set the date adapter's checked index first, or getItem receives -1.
        mPresenter.selectTimeList(serviceIds, dateAdapter.getItem(dateAdapter.getCheckedIndex()).getDate());
    }

    /**
     * 当前日期是否繁忙时间
     */
    private boolean isBusy(List<MTime> result) {
        boolean isBusy = false;
        int busyCount = 0;
        // Counts slots whose status is not 0.
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getStatus() != 0) {
                busyCount++;
            }
        }
        // Busy only when the list is non-empty and every slot is taken: statuses 1,2,1 give true,
        // 1,0,1 give false, and an empty list gives false.
        if (result.size() == busyCount && result.size() != 0) {
            isBusy = true;
        }

        return isBusy;
    }
}
