/*
 * Shows system messages in a paged list and opens a detail screen on tap. loadData requests the
 * current page, and each load-more event increments page and requests the next one.
 * onGetSystemMessageSuccess appends the results, finishes the load-more state, and stops further
 * loading when a page comes back short.
 */
package com.quarevo.tech.view.tech.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.SystemMessage;
import com.quarevo.tech.databinding.SystemMessageActivityBinding;
import com.quarevo.tech.view.tech.activity.iview.ISystemMessageView;
import com.quarevo.tech.view.tech.adapter.SystemMessageAdapter;
import com.quarevo.tech.view.tech.presenter.SystemMessagePresenter;

import java.util.List;

public class SystemMessageActivity extends BaseActivity<SystemMessageActivityBinding,SystemMessagePresenter>
        implements ISystemMessageView {
    /**
     * The page number is 1-based and is incremented before each load-more request.
     */
    private int page = 1;
    /**
     * pageSize is not sent with the request. It is only compared with the result size to detect
     * the last page.
     */
    public final int pageSize = 20;
    private SystemMessageAdapter messageAdapter;
    @Override
    public SystemMessagePresenter getPresenter() {
        return new SystemMessagePresenter(this);
    }

    @Override
    public void initView() {
        binding.systemMessageRv.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new SystemMessageAdapter();
        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page ++;
            mPresenter.selectSystemMessage(page);
        });
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The tapped SystemMessage object is passed whole to the detail screen.
                SystemMessageDetailActivity.goIntent(this,messageAdapter.getItem(position));
        });
        binding.systemMessageRv.setAdapter(messageAdapter);
        binding.systemMessageRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this,R.color.color_dddddd))
                .thickness(2)
                .create());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("系统消息")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void loadData() {
        mPresenter.selectSystemMessage(page);
    }

    @Override
    public void onGetSystemMessageSuccess(List<SystemMessage> messageList) {
        int size = 0;
        if (messageList != null){
            size = messageList.size();
            // Results are appended, so pages accumulate in the adapter.
            messageAdapter.addData(messageList);
        }
        messageAdapter.getLoadMoreModule().loadMoreComplete();
        // Example: a page of 20 items leaves loading enabled, while 7 items, or a null or empty
        // result (size 0), end it.
        if (size < pageSize){
            messageAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
        showEmptyView(messageAdapter, R.mipmap.ic_empty,"暂无数据！",null,null,null);
        messageAdapter.notifyDataSetChanged();
    }
}
