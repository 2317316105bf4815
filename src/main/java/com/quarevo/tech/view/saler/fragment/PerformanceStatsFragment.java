/*
 * Shows the performance stats page with pull-to-refresh: the first load and every pull call
 * PerformanceStatsPresenter.selectPerformanceStats, and dismiss stops the refresh spinner when a
 * request ends.
 */
package com.quarevo.tech.view.saler.fragment;

import com.foin.baselibrary.base.BaseFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerPerformanceStatsFragmentBinding;
import com.quarevo.tech.view.saler.presenter.PerformanceStatsPresenter;

public class PerformanceStatsFragment extends BaseFragment<SalerPerformanceStatsFragmentBinding, PerformanceStatsPresenter> {

    @Override
    public PerformanceStatsPresenter getPresenter() {
        return new PerformanceStatsPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // Sizes binding.statusBar to the system status bar height so the content starts below it.
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load goes through the same method as a pull, so both send the same request.
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    private void onRefresh() {
        mPresenter.selectPerformanceStats();
    }
}
