/*
 * Shows the technician's comment counts per category and a paged list of comments for the selected
 * category, with liking and a way into replying. initView wires five category tabs, the list's
 * load-more, item clicks and image preview, then calls chooseType(0) to fetch page 1, while
 * loadData separately asks for the counts. Every list request goes through selectComment, which
 * sends the current type and page fields, and the results come back through the view callbacks
 * below. chooseType and reload reset page to 1 and load-more increments it. Registering on
 * EventBus lets a posted reply refresh both counts and list.
 */
package com.quarevo.tech.view.tech.activity;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.Comment;
import com.quarevo.tech.bean.CommentSum;
import com.quarevo.tech.databinding.MerchantCommentActivityBinding;
import com.quarevo.tech.event.EventCommentReply;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.iview.IMerchantCommentView;
import com.quarevo.tech.view.tech.adapter.MerchantCommentAdapter;
import com.quarevo.tech.view.tech.presenter.MerchantCommentPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价管理：评价统计、按类型分页查看评价、点赞、进入回复
 */
public class MerchantCommentActivity extends BaseActivity<MerchantCommentActivityBinding, MerchantCommentPresenter>
        implements IMerchantCommentView {

    /**
     * 0 全部、1 好评、2 中评、3 差评、4 有图
     */
    private int type = 0;
    /**
     * Page numbers start at 1; reload sets page back to 1 and the load-more listener raises it
     * before each further request.
     */
    private int page = 1;
    /**
     * Also serves as the full-page threshold: a response with fewer than 20 items ends load-more.
     */
    private final int pageSize = 20;
    private MerchantCommentAdapter commentAdapter;
    /**
     * Tab labels are held in the same order as the type codes 0 to 4, so chooseType can color them
     * by index.
     */
    private TextView[] typeViews;

    @Override
    public MerchantCommentPresenter getPresenter() {
        return new MerchantCommentPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("评价管理")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        typeViews = new TextView[]{binding.allComment, binding.goodComment, binding.middleComment,
                binding.badComment, binding.haveImage};
        binding.allCommentView.setOnClickListener(v -> chooseType(0));
        binding.goodCommentView.setOnClickListener(v -> chooseType(1));
        binding.middleCommentView.setOnClickListener(v -> chooseType(2));
        binding.badCommentView.setOnClickListener(v -> chooseType(3));
        binding.haveImageView.setOnClickListener(v -> chooseType(4));

        binding.commentRv.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new MerchantCommentAdapter();
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Increments first so selectComment asks for the next page, e.g. page 2 after the
            // first 20 items.
            page++;
            selectComment();
        });
        commentAdapter.setOnItemClickListener((adapter, view, position) ->
                MerchantCommentReplyActivity.goIntent(this, commentAdapter.getItem(position)));
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Comment comment = commentAdapter.getItem(position);
            // The like request carries the position so onSupportCommentSuccess can update that row
            // locally instead of refetching.
            if (view.getId() == R.id.support) {
                Map<String, String> map = new HashMap<>();
                map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
                map.put("id", String.valueOf(comment.getId()));
                mPresenter.supportComment(map, position);
            } else if (view.getId() == R.id.comment) {
                MerchantCommentReplyActivity.goIntent(this, comment);
            }
        });
        commentAdapter.setOnCommentImageClickListener((itemPosition, imagePosition) -> {
            // imageUrl holds comma-separated addresses, e.g. "a.jpg,b.jpg" becomes a two-item
            // list; imagePosition passes the tapped image's index along.
            ArrayList<String> imageList = new ArrayList<>(StringUtils.split(commentAdapter.getItem(itemPosition).getImageUrl(), ","));
            ImagePreviewActivity.goIntent(mActivity, 2, imageList, imagePosition);
        });
        binding.commentRv.setAdapter(commentAdapter);
        binding.commentRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(2)
                .create());
        // Selecting tab 0 also runs reload, which issues the first list request; the counts come
        // separately from loadData.
        chooseType(0);
    }

    @Override
    public void loadData() {
        mPresenter.selectCommentSum();
    }

    private void chooseType(int type) {
        // The parameter shadows the field, so the field is assigned here before reload lets
        // selectComment send the new type.
        this.type = type;
        for (int i = 0; i < typeViews.length; i++) {
            typeViews[i].setTextColor(ContextCompat.getColor(this, i == type ? R.color.colorPrimary : R.color.color_333333));
        }
        reload();
    }

    private void reload() {
        page = 1;
        // Rows of the previous type are cleared before page 1 is requested, and load-more is
        // re-enabled because an earlier short page may have ended it.
        commentAdapter.getData().clear();
        commentAdapter.notifyDataSetChanged();
        commentAdapter.getLoadMoreModule().setEnableLoadMore(true);
        selectComment();
    }

    private void selectComment() {
        Map<String, String> map = new HashMap<>();
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        map.put("type", String.valueOf(type));
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        mPresenter.selectComment(map);
    }

    @Override
    public void onGetCommentSuccess(List<Comment> comments) {
        // size stays 0 on a null list, so a null answer also ends load-more.
        int size = 0;
        if (comments != null) {
            size = comments.size();
            commentAdapter.addData(comments);
        }
        commentAdapter.getLoadMoreModule().loadMoreComplete();
        // E.g. 13 items against pageSize 20 calls loadMoreEnd, while exactly 20 keeps load-more
        // on, so one further request may come back empty.
        if (size < pageSize) {
            commentAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
        showEmptyView(commentAdapter, R.mipmap.ic_empty, "暂无评价！", null, null, null);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSupportCommentSuccess(int position) {
        Comment comment = commentAdapter.getItem(position);
        // isLike is flipped first, then the count moves by +1 if the comment is now liked or -1 if
        // unliked; e.g. liked with 5 becomes unliked with 4.
        comment.setLike(!comment.isLike());
        comment.setLikeCount(comment.getLikeCount() + (comment.isLike() ? 1 : -1));
        // Adds the header count because getItem's position indexes the data list, whereas
        // notifyItemChanged needs the adapter position.
        commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onGetCommentSumSuccess(CommentSum commentSum) {
        // A null summary leaves the previous numbers on screen.
        if (commentSum == null) {
            return;
        }
        binding.allCommentNumber.setText(String.valueOf(commentSum.getAllCommentNumber()));
        binding.goodCommentNumber.setText(String.valueOf(commentSum.getGoodCommentNumber()));
        binding.middleCommentNumber.setText(String.valueOf(commentSum.getMiddleCommentNumber()));
        binding.badCommentNumber.setText(String.valueOf(commentSum.getBadCommentNumber()));
        binding.haveImageNumber.setText(String.valueOf(commentSum.getHaveImageNumber()));
    }

    /**
     * 回复页发出回复后，重新加载统计和列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCommentReply reply) {
        // Refreshes the counts and resets the list to page 1 of the current type, dropping the
        // rows already loaded.
        mPresenter.selectCommentSum();
        reload();
    }
}
