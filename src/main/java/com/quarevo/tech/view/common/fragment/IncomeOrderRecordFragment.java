/*
 * Shows a paged list of income records for the current user, optionally limited to one year and
 * month, with a summary header above the rows. A refresh resets to page 1 and requests the
 * statistics first. When the statistics arrive, the header is rebuilt and only then is the first
 * page requested, so the list load is chained after the summary. Load-more increments pageNum and
 * requests the next page directly. Page 1 results replace the list and later pages append to it. A
 * page shorter than pageSize ends load-more, and an empty list gets an empty-view footer.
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
import com.quarevo.tech.databinding.IncomeOrderRecordFragmentBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.fragment.iview.IIncomeOrderRecordView;
import com.quarevo.tech.view.tech.adapter.BalanceRecordAdapter;
import com.quarevo.tech.view.tech.presenter.IncomeOrderRecordPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IncomeOrderRecordFragment extends BaseFragment<IncomeOrderRecordFragmentBinding, IncomeOrderRecordPresenter> implements IIncomeOrderRecordView {
    /**
     * Header row of the adapter that shows the record count and the total amount for the current
     * filter.
     */
    private TextView headerView;
    private BalanceRecordAdapter balanceRecordAdapter;
    /**
     * One-based page counter; load-more increments it and onRefresh resets it to 1, and it also
     * decides whether results replace or append.
     */
    private int pageNum = 1;

    /**
     * Page size sent to the server and also the threshold for ending load-more.
     */
    private final int pageSize = 20;
    /**
     * Kept so the previous empty footer can be removed before the next one is added, which keeps
     * at most one on screen.
     */
    private View emptyView;
    /**
     * Optional filter; when non-empty it must split on "-" into at least two parts, year first and
     * then month. It is read on each request.
     */
    private String date;


    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.incomeOrderRv.setLayoutManager(new LinearLayoutManager(mActivity));

        balanceRecordAdapter = new BalanceRecordAdapter();
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        // Gives the header a 15dp inset on both sides while it spans the full width.
        layoutParams.setMarginStart((int) DisplayUtils.dp2px(15));
        layoutParams.setMarginEnd((int) DisplayUtils.dp2px(15));
        headerView = new TextView(mActivity);
        headerView.setTextSize(12);
        headerView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
        headerView.setLayoutParams(layoutParams);
        balanceRecordAdapter.setHeaderView(headerView);
        // Fetches the next page only; the header statistics are not reloaded on load-more.
        balanceRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            selectIncomeOrderRecord();
        });
        binding.incomeOrderRv.setAdapter(balanceRecordAdapter);
        // Adds 10dp of transparent spacing between rows, including before the first row and after
        // the last.
        binding.incomeOrderRv.addItemDecoration(
                new RecyclerViewDecoration.Builder(mActivity)
                        .mode(0)
                        .color(Color.TRANSPARENT)
                        .thickness((int) DisplayUtils.dp2px(10))
                        .firstLineVisible(true)
                        .lastLineVisible(true)
                        .create());
    }

    @Override
    public IncomeOrderRecordPresenter getPresenter() {
        return new IncomeOrderRecordPresenter(this);
    }

    @Override
    public void loadData() {
        // The subscription is sticky, so an event posted earlier is delivered on registration, and
        // then an initial refresh runs as well.
        EventBus.getDefault().register(this);
        onRefresh();
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Also stops the pull-to-refresh spinner whenever the base class dismisses its loading
        // state.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(String event){
        // Only this exact event string triggers a refresh; other strings are ignored.
        if("event_refresh_income_and_withdraw_record".equals(event)){
            onRefresh();
        }
    }

    @Override
    public void onGetServiceStatisticsSuccess(IncomeOrderStatistics result) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        String count, money;
        // A null result shows "0" records and "0.00" as the total.
        if (result != null) {
            count = String.valueOf(result.getCount());
            money = StringUtils.moneyFormat(result.getOrderRateMoney(), true);
        } else {
            count = "0";
            money = "0.00";
        }
        text.append("收入").append(count).append("笔，合计¥");
        // Marks where the amount begins so only the amount gets the darker colour; with a count of
        // "3" the prefix has 8 characters, so the span covers index 8 to the end.
        int start = text.length();
        text.append(money);
        text.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(mActivity, R.color.color_111111)),
                start,
                text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        headerView.setText(text);
        // The list request is issued only after the statistics return, keeping the header and the
        // first page in step.
        selectIncomeOrderRecord();
    }

    @Override
    public void onGetCompleteServiceSuccess(List<CompleteService> result) {
        // Clearing only on page 1 makes a refresh replace the list, while later pages append.
        if (pageNum == 1)
            balanceRecordAdapter.getData().clear();
        int dataSize = 0;
        if (result != null) {
            dataSize = result.size();
            balanceRecordAdapter.addData(result);
        }
        balanceRecordAdapter.notifyDataSetChanged();
        // A full page of 20 keeps load-more active; for example, 7 rows, or null counted as 0,
        // ends it.
        if (dataSize < pageSize) {
            balanceRecordAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            balanceRecordAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (emptyView != null)
            balanceRecordAdapter.removeFooterView(emptyView);
        // Checks the whole list, not just this page, so the empty footer appears only when nothing
        // at all is loaded.
        if (balanceRecordAdapter.getData().size() == 0) {
            emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, binding.incomeOrderRv, false);
            balanceRecordAdapter.addFooterView(emptyView);
        }
    }

    private void onRefresh() {
        // Resets paging before the statistics request, which then chains the page-1 list request.
        pageNum = 1;
        selectIncomeOrderStatistics();
    }

    private void selectIncomeOrderStatistics() {
        Map<String, String> param = new HashMap<>();
        // Year and month are sent only when a date filter is set; otherwise the request carries no
        // date bounds.
        if (!TextUtils.isEmpty(date)) {
            String dates[] = date.split("-");
            param.put("year", dates[0]);
            param.put("month", dates[1]);
        }
        param.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        // isAdd is "1" here, while the withdraw list sends "0" to the same selectBalanceRecord
        // call.
        param.put("isAdd", "1");
        mPresenter.selectIncomeOrderStatistics(param);
    }

    private void selectIncomeOrderRecord() {
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(date)) {
            String dates[] = date.split("-");
            param.put("year", dates[0]);
            param.put("month", dates[1]);
        }
        param.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        param.put("isAdd", "1");
        // Paging parameters are added only for the list; the statistics request omits them.
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        mPresenter.selectBalanceRecord(param);
    }
    /**
     * Only stores the filter; it takes effect on the next refresh or page request.
     */
    public void setDate(String date) {
        this.date = date;
    }
}
