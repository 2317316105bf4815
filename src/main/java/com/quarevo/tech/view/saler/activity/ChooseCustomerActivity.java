/*
 * Customer-picking screen with a keyword box, a flow layout of past searches stored with LitePal,
 * and a paged customer list. Pressing search on the keyboard, or tapping a history tag, sends the
 * keyword to the presenter's search. Clearing the box resets paging to page 1 and reloads the
 * customer list. Tapping a customer passes it to the presenter's goFinish.
 */
package com.quarevo.tech.view.saler.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.HistorySearch;
import com.quarevo.tech.databinding.SalerChooseCustomerActivityBinding;
import com.quarevo.tech.view.saler.adapter.ChooseCustomerAdapter;
import com.quarevo.tech.view.saler.presenter.ChooseCustomerPresenter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ChooseCustomerActivity extends BaseActivity<SalerChooseCustomerActivityBinding, ChooseCustomerPresenter> {

    public static final String EXTRA_CUSTOMER = "extra_customer";

    public List<HistorySearch> mHistorySearchList;

    public TagAdapter<HistorySearch> mHistorySearchAdapter;

    public ChooseCustomerAdapter customerAdapter;

    /**
     * Page number of the last customer-list request. It starts at 1, goes up by one before each
     * load-more request, and goes back to 1 when the keyword box is emptied.
     */
    private int pageNo = 1;

    @Override
    public ChooseCustomerPresenter getPresenter() {
        return new ChooseCustomerPresenter(this);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int ids = v.getId();

            if (ids == R.id.back) { // 返回
                finish();
            } else if (ids == R.id.clearAll) { // 清空记录
                // Deletes every stored history row, then queries history again so the tags show
                // the emptied table.
                LitePal.deleteAll(HistorySearch.class);
                mPresenter.selectHistorySearch();
            }
        }
    };

    @Override
    public void initView() {
        super.initView();

        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is consumed (true); other actions return false and
            // keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.searchCustomer(binding.keyword.getText().toString());

                return true;
            }

            return false;
        });

        // The tag click handler reads keywords from this list by tag position.
        mHistorySearchList = new ArrayList<>();

        mHistorySearchAdapter = new TagAdapter<HistorySearch>(mHistorySearchList) {
            @Override
            public View getView(FlowLayout parent, int position, HistorySearch historySearch) {
                TextView text = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.saler_customer_search_history_item_view, binding.searchHistoryTfl, false);
                text.setText(historySearch.getKeyword());

                return text;
            }
        };

        binding.searchHistoryTfl.setAdapter(mHistorySearchAdapter);

        binding.searchHistoryTfl.setOnTagClickListener((view, position, parent) -> {
            // setText fires the TextWatcher below, but that only reloads on empty text, so a
            // non-empty tag leads only to the search on the next line.
            binding.keyword.setText(mHistorySearchList.get(position).getKeyword());

            mPresenter.searchCustomer(binding.keyword.getText().toString());

            return true;
        });

        binding.keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Typing non-empty text does not query. Only an emptied box resets paging and
                // reloads page 1 without a keyword.
                if (TextUtils.isEmpty(s)) {
                    pageNo = 1;

                    mPresenter.selectMyCustomer(pageNo);
                }
            }
        });

        binding.customerRv.setLayoutManager(new LinearLayoutManager(this));
        customerAdapter = new ChooseCustomerAdapter();
        customerAdapter.setOnItemClickListener((adapter, view, position) -> mPresenter.goFinish(customerAdapter.getData().get(position)));
        // Pre-increment: after page 1 is shown, the first load-more asks for page 2.
        customerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mPresenter.selectMyCustomer(++pageNo));
        binding.customerRv.setAdapter(customerAdapter);

        binding.clearAll.setOnClickListener(onClick);
        binding.back.setOnClickListener(onClick);
    }

    @Override
    public void loadData() {
        super.loadData();

        // The first load fetches the history tags and page pageNo (1 at this point) of customers.
        mPresenter.selectHistorySearch();

        mPresenter.selectMyCustomer(pageNo);
    }
}
