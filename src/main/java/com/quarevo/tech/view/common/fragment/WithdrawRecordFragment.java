/*
 * Shows a paged list of withdrawal (outgoing) records for the current user, optionally limited to
 * one year and month, with a summary header. A refresh resets to page 1 and requests the
 * statistics first. The statistics callback rebuilds the header and only then requests the first
 * page, so the two loads run one after the other. Load-more increments pageNum and requests the
 * next page directly. Page 1 replaces the list and later pages append. A page shorter than
 * pageSize ends load-more, and an empty list gets an empty-view footer. Two sticky string events
 * trigger a refresh.
 */
package com.quarevo.tech.view.common.fragment;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.CompleteService;
import com.quarevo.tech.bean.IncomeOrderStatistics;
import com.quarevo.tech.databinding.WithdrawRecordFragmentBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.fragment.iview.IWithdrawRecordView;
import com.quarevo.tech.view.tech.adapter.BalanceRecordAdapter;
import com.quarevo.tech.view.tech.presenter.WithdrawRecordPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawRecordFragment extends BaseFragment<WithdrawRecordFragmentBinding, WithdrawRecordPresenter> implements IWithdrawRecordView {
    /**
     * Header row of the adapter that shows the withdrawal count and the total for the current
     * filter.
     */
    private TextView headerView;
    private BalanceRecordAdapter balanceRecordAdapter;
    /**
     * One-based page counter; load-more increments it, onRefresh resets it, and page 1 decides
     * whether results replace the list.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size and used to detect the last page.
     */
    private final int pageSize = 20;
    /**
     * Remembered so the previous empty footer is removed before a new one is added, keeping at
     * most one.
     */
    private View emptyView;
    /**
     * Optional filter; when non-empty it must split on "-" into at least two parts, year then
     * month.
     */
    private String date;

    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.withdrawRecordRv.setLayoutManager(new LinearLayoutManager(mActivity));
        balanceRecordAdapter = new BalanceRecordAdapter();
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        // Insets the full-width header by 15dp on both sides.
        layoutParams.setMarginStart((int) DisplayUtils.dp2px(15));
        layoutParams.setMarginEnd((int) DisplayUtils.dp2px(15));
        headerView = new TextView(mActivity);
        headerView.setTextSize(12);
        headerView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
        headerView.setLayoutParams(layoutParams);
        balanceRecordAdapter.setHeaderView(headerView);
        // Loads only the next page; the header statistics stay as they are during load-more.
        balanceRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            selectWithdrawRecord();
        });
        binding.withdrawRecordRv.setAdapter(balanceRecordAdapter);
        // Adds 10dp of transparent spacing between rows and at both ends of the list.
        binding.withdrawRecordRv.addItemDecoration(
                new RecyclerViewDecoration.Builder(mActivity)
                        .mode(0)
                        .color(Color.TRANSPARENT)
                        .thickness((int) DisplayUtils.dp2px(10))
                        .firstLineVisible(true)
                        .lastLineVisible(true)
                        .create());
    }

    @Override
    public WithdrawRecordPresenter getPresenter() {
        return new WithdrawRecordPresenter(this);
    }

    @Override
    public void loadData() {
        // Sticky subscription: a previously posted event is delivered on registration, and an
        // initial refresh also runs right after.
        EventBus.getDefault().register(this);
        onRefresh();
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Also stops the pull-to-refresh spinner when the base class dismisses its loading state.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(String event){
        // Refreshes for either of these two exact event strings and ignores all others.
        if("event_refresh_income_and_withdraw_record".equals(event) || "event_withdraw_apply_success".equals(event)){
            onRefresh();
        }
    }


    @Override
    public void onGetWithdrawStatisticsSuccess(IncomeOrderStatistics result) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        String count, money;
        // A null result falls back to a count of "0" and a total of "0.00".
        if (result != null) {
            count = String.valueOf(result.getCount());
            money = StringUtils.moneyFormat(result.getOrderRateMoney(), true);
        } else {
            count = "0";
            money = "0.00";
        }
        text.append("支出").append(count).append("笔，合计¥");
        // The amount starts after the prefix, so only the amount is recoloured; with a count of
        // "3" the prefix is 8 characters long and the span starts at 8.
        int start = text.length();
        text.append(money);
        text.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(mActivity, R.color.color_111111)),
                start,
                text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        headerView.setText(text);
        // The list request waits for the statistics response, so the header and page 1 refresh
        // together.
        selectWithdrawRecord();
    }

    @Override
    public void onGetWithdrawRecordSuccess(List<CompleteService> result) {
        // Clearing on page 1 only: a refresh replaces the rows and load-more appends.
        if (pageNum == 1)
            balanceRecordAdapter.getData().clear();
        int dataSize = 0;
        if (result != null) {
            dataSize = result.size();
            balanceRecordAdapter.addData(result);
        }

        // Load-more is first marked complete, then switched to ended when the page is short; for
        // example, 20 rows leave it open and 5 rows, or null counted as 0, end it.
        balanceRecordAdapter.getLoadMoreModule().loadMoreComplete();
        if (dataSize < pageSize) {
            balanceRecordAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
        if (emptyView != null)
            balanceRecordAdapter.removeFooterView(emptyView);
        // Tests the whole list, so the empty footer appears only when no rows are loaded at all.
        if (balanceRecordAdapter.getData().size() == 0) {
            emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, binding.withdrawRecordRv, false);
            balanceRecordAdapter.addFooterView(emptyView);
        }
        // Redraws once after the data, load-more state and footer changes are all applied.
        balanceRecordAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        // Resets paging before the statistics request, which chains the page-1 list request.
        pageNum = 1;
        selectWithdrawStatistics();
    }

    private void selectWithdrawStatistics() {
        Map<String, String> param = new HashMap<>();
        // Year and month are sent only when a filter is set; otherwise the request has no date
        // limits.
        if (!TextUtils.isEmpty(date)) {
            String dates[] = date.split("-");
            param.put("year", dates[0]);
            param.put("month", dates[1]);
        }
        param.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        // isAdd is "0" here, while the income list sends "1".
        param.put("isAdd", "0");
        mPresenter.selectWithdrawStatistics(param);
    }

    private void selectWithdrawRecord() {
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(date)) {
            String dates[] = date.split("-");
            param.put("year", dates[0]);
            param.put("month", dates[1]);
        }
        param.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        param.put("isAdd", "0");
        // Paging parameters exist only on the list request, not on the statistics request.
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        mPresenter.selectBalanceRecord(param);
    }


    /**
     * Only stores the filter; the next refresh or page request uses it.
     */
    public void setDate(String date) {
        this.date = date;
    }
}
