/*
 * Shows a horizontal row of dates and a five-column grid of the selected date's time slots, where
 * the user marks slots busy or free. BusyPresenter loads the dates and calls
 * onGetServiceDateSuccess with the index to select; that fills both adapters and updates the
 * select-all button through setTitle. Each change sends the date's whole resulting busy list
 * through setBusyTime. onSetBusyTimeSuccess then reloads the same date index, so the grid shows
 * the saved state. Slot status 0 is free, 1 is busy, and 2 cannot be changed.
 */
package com.quarevo.tech.view.tech.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.EmptyViewBinding;
import com.foin.baselibrary.utils.ListUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.ServiceDate;
import com.quarevo.tech.bean.ServiceTime;
import com.quarevo.tech.databinding.BusyFragmentBinding;
import com.quarevo.tech.view.tech.adapter.DateAdapter;
import com.quarevo.tech.view.tech.adapter.ServiceTimeAdapter;
import com.quarevo.tech.view.tech.fragment.iview.IBusyView;
import com.quarevo.tech.view.tech.presenter.BusyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusyFragment extends BaseFragment<BusyFragmentBinding, BusyPresenter> implements IBusyView {

    private EmptyViewBinding emptyViewBinding;

    /**
     * Its checked index picks the date whose timeList feeds timeAdapter. Both adapters hold the
     * same ServiceTime objects, so a status change made through one is seen through the other.
     */
    private DateAdapter dateAdapter;
    private ServiceTimeAdapter timeAdapter;

    @Override
    public void initView() {
        emptyViewBinding = binding.emptyView;

        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Passing the checked index keeps the current date selected after the reload, as long as
        // that index still exists.
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.selectBusyTime(dateAdapter.getCheckedIndex()));

        emptyViewBinding.emptyText.setText("未加入商家或商家未设置服务时间!");

        binding.dateRv.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        dateAdapter = new DateAdapter();
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            dateAdapter.setCheckedIndex(position);
            // The grid is refilled from the newly chosen date. A null timeList leaves the grid
            // empty and hides the select-all button.
            timeAdapter.getData().clear();
            if (dateAdapter.getItem(dateAdapter.getCheckedIndex()).getTimeList() != null) {
                timeAdapter.addData(dateAdapter.getItem(dateAdapter.getCheckedIndex()).getTimeList());
            }
            timeAdapter.notifyDataSetChanged();
            setTitle();
        });
        binding.dateRv.setAdapter(dateAdapter);

        binding.timeRv.setLayoutManager(new GridLayoutManager(mActivity, 5));
        timeAdapter = new ServiceTimeAdapter();
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {

            // A status-2 slot is rejected before anything is toggled or sent.
            if (timeAdapter.getItem(position).getStatus() == 2) {
                showToast("该时间已被预约，不能操作");
                return;
            }

            // Toggles the slot for a moment, so the loop below builds the list as it would be
            // after the tap.
            int oldStatus = timeAdapter.getItem(position).getStatus();
            if (timeAdapter.getItem(position).getStatus() == 0) {
                timeAdapter.getItem(position).setStatus(1);
            } else if (timeAdapter.getItem(position).getStatus() == 1) {
                timeAdapter.getItem(position).setStatus(0);
            }

            // Collects only the status-1 times of the checked date. With A(1), B(0), C(2), tapping
            // B sends [A, B], and tapping A sends [].
            List<String> list = new ArrayList<>();
            for (int i = 0; i < dateAdapter.getItem(dateAdapter.getCheckedIndex()).getTimeList().size(); i++) {
                if (dateAdapter.getItem(dateAdapter.getCheckedIndex()).getTimeList().get(i).getStatus() == 1) {
                    list.add(dateAdapter.getItem(dateAdapter.getCheckedIndex()).getTimeList().get(i).getTime());
                }
            }
            // The local state stays as it was; the confirmed state comes with the reload after success.
            timeAdapter.getItem(position).setStatus(oldStatus);
            mPresenter.setBusyTime(dateAdapter.getItem(dateAdapter.getCheckedIndex()).getDate(), list, dateAdapter.getCheckedIndex());
        });
        binding.timeRv.setAdapter(timeAdapter);

        binding.allCheck.setOnClickListener(v -> {
            // -1 means no dates have been loaded yet.
            if (dateAdapter.getCheckedIndex() == -1) {
                return;
            }
            if (dateAdapter.getItem(dateAdapter.getCheckedIndex()).getTimeList() == null) {
                return;
            }

            if (dateAdapter.getItem(dateAdapter.getCheckedIndex()).getTimeList().size() >= 1) {
                List<String> list = new ArrayList<>();

                // An empty list clears all busy times when everything is already busy
                if (!isAllBusy()) {
                    // Unless all slots are already busy, every changeable slot is marked busy.
                    // With A(0), B(1), C(2), the list sent is [A, B].
                    for (ServiceTime serviceTime : timeAdapter.getData()) {
                        if (serviceTime.getStatus() != 2) {
                            list.add(serviceTime.getTime());
                        }
                    }
                }
                mPresenter.setBusyTime(dateAdapter.getItem(dateAdapter.getCheckedIndex()).getDate(), list, dateAdapter.getCheckedIndex());
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    public BusyPresenter getPresenter() {
        return new BusyPresenter(this);
    }

    @Override
    public void loadData() {
        // Registering here also delivers any refresh event posted earlier, because the subscriber
        // is sticky.
        EventBus.getDefault().register(this);
        // The first load selects the first date.
        mPresenter.selectBusyTime(0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the pull-to-refresh spinner after every request that ends in dismiss.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {
        if ("event_refresh_busy_time".equals(action)) {
            // A refresh event always resets the selection to the first date.
            mPresenter.selectBusyTime(0);
        }
    }

    @Override
    public void onGetServiceDateSuccess(List<ServiceDate> result, int position) {
        dateAdapter.getData().clear();
        if (result != null) {
            dateAdapter.addData(result);
        }
        dateAdapter.notifyDataSetChanged();
        if (dateAdapter.getData().size() > 0) {

            emptyViewBinding.empty.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);

            // An index that no longer exists, for example after the date list has shrunk, falls
            // back to the first date.
            if (position >= 0 && position < dateAdapter.getData().size()) {
                dateAdapter.setCheckedIndex(position);
            } else {
                dateAdapter.setCheckedIndex(0);
            }

            timeAdapter.getData().clear();
            if (dateAdapter.getItem(dateAdapter.getCheckedIndex()).getTimeList() != null) {
                timeAdapter.addData(dateAdapter.getItem(dateAdapter.getCheckedIndex()).getTimeList());
            }
            timeAdapter.notifyDataSetChanged();
            setTitle();
        } else {
            // With no dates, only the empty view is shown.
            binding.allCheck.setVisibility(View.GONE);
            emptyViewBinding.empty.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSetBusyTimeSuccess(int position) {
        showToast("设置成功");
        // Reloads at the same index so the grid keeps showing the date that was just saved.
        mPresenter.selectBusyTime(position);
    }

    private void setTitle() {
        if (ListUtils.isListNotEmpty(timeAdapter.getData())) {
            binding.allCheck.setVisibility(View.VISIBLE);
            // The label matches what a click on allCheck will do: clear all slots if all are busy,
            // otherwise select them all.
            if (isAllBusy()) {
                binding.allCheck.setText("取消全选");
            } else {
                binding.allCheck.setText("全选");
            }
        } else {
            binding.allCheck.setVisibility(View.GONE);
        }
    }

    private boolean isAllBusy() {
        int busy = 0;
        for (ServiceTime serviceTime : timeAdapter.getData()) {
            // Status 2 counts as busy too, so a date whose slots are all booked or busy shows the
            // clear label. For an empty list, busy equals size at 0, so this returns true.
            if (serviceTime.getStatus() != 0) {
                busy++;
            }
        }
        return busy == timeAdapter.getData().size();
    }
}
