/*
 * Shows one customer comment in full with a paged list of its replies underneath, and lets the
 * signed-in user post a new reply. The Comment arrives as an intent extra, and getIntentData
 * closes the screen if it is missing. initView wires the tag flow layout, the image grid and the
 * reply list, then fills the header from the comment; loadData fetches the first page of replies.
 * The page counter is shared by the load-more listener and the query, and results come back in
 * onGetCommentReplySuccess. A reply typed in the bottom dialog is sent through the presenter,
 * appended locally when it succeeds, and announced on the EventBus with the parent comment id.
 */
package com.quarevo.tech.view.tech.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.foin.baselibrary.view.adapter.SquareImageAdapter;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.Comment;
import com.quarevo.tech.databinding.MerchantCommentReplyActivityBinding;
import com.quarevo.tech.event.EventCommentReply;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.iview.IMerchantCommentReplyView;
import com.quarevo.tech.view.tech.adapter.CommentReplyAdapter;
import com.quarevo.tech.view.tech.presenter.MerchantCommentReplyPresenter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论回复
 */
public class MerchantCommentReplyActivity extends BaseActivity<MerchantCommentReplyActivityBinding, MerchantCommentReplyPresenter> implements IMerchantCommentReplyView {

    /**
     * Key for the Comment extra. goIntent writes it and getIntentData reads it back with
     * getSerializableExtra, so both must use this constant.
     */
    private static final String EXTRA_COMMENT = "extra_comment";

    private Comment comment;
    private List<String> skillTagList;
    private TagAdapter<String> skillTagAdapter;
    private SquareImageAdapter imageAdapter;

    private CommentReplyAdapter replyAdapter;
    /**
     * 1-based page number sent as pageNum. The load-more listener increments it before each
     * further query and nothing resets it, so each page is requested once per screen instance.
     */
    private int page = 1;
    /**
     * Rows asked for per page. A response shorter than this is treated as the last page in
     * onGetCommentReplySuccess.
     */
    private final int pageSize = 20;

    // 底部评论输入框
    private ApplicationDialog mCommentInputDialog;
    /**
     * Set in loadData. The delayed handler message dereferences it, so it must be assigned before
     * any input dialog is opened.
     */
    private InputMethodManager inputManager;

    /**
     * 界面跳转
     *
     * @param context 上下文
     * @param comment 数据
     */
    public static void goIntent(Context context, Comment comment) {
        Intent intent = new Intent(context, MerchantCommentReplyActivity.class);
        intent.putExtra(EXTRA_COMMENT, comment);
        context.startActivity(intent);
    }


    @Override
    public MerchantCommentReplyPresenter getPresenter() {
        return new MerchantCommentReplyPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        comment = (Comment) getIntent().getSerializableExtra(EXTRA_COMMENT);
        // Without the comment there is nothing to show or reply to, so the screen closes and
        // returns false instead of the base result.
        if (comment == null) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        skillTagList = new ArrayList<>();
        // The adapter reads skillTagList by reference, so fillPage only has to add to that list
        // and then call notifyDataChanged.
        skillTagAdapter = new TagAdapter<String>(skillTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(MerchantCommentReplyActivity.this).inflate(R.layout.comment_skill_tag_item_view, binding.skillTagFl, false);
                tv.setText(s);
                return tv;
            }
        };
        binding.skillTagFl.setAdapter(skillTagAdapter);

        // 图片
        binding.commentImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new SquareImageAdapter();
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rebuilds the URL list from the same comma-separated string that fillPage gave the
            // grid, so the tapped position indexes the same image.
            ArrayList<String> imageList = new ArrayList<>(StringUtils.split(comment.getImageUrl(), ","));
            ImagePreviewActivity.goIntent(mActivity, 2, imageList, position);
        });
        binding.commentImageRv.setAdapter(imageAdapter);

        // 评论回复
        binding.commentReplyRv.setLayoutManager(new LinearLayoutManager(this));
        replyAdapter = new CommentReplyAdapter();
        // Each load-more request first advances to the next page and then queries; the rows are
        // appended in onGetCommentReplySuccess.
        replyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectCommentReply();
        });
        binding.commentReplyRv.setAdapter(replyAdapter);
        binding.commentReplyRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(2)
                .create());

        // A new input dialog is built on every tap, so text typed earlier is not kept.
        binding.replayComment.setOnClickListener(v -> buildCommentInputDialog());

        fillPage();
    }

    /**
     * Runs once, at the end of initView. It appends to the tag and image lists rather than
     * replacing them, so a second call would duplicate both.
     */
    private void fillPage() {
        // 用户信息
        Glide.with(this).load(comment.getAvatar()).placeholder(R.drawable.image_placeholder).into(binding.userAvatar);
        binding.userName.setText(comment.getDisplayName());
        try {
            // 评价时间
            Date date = Objects.requireNonNull(DateUtils.dateSdf.parse(comment.getCreateDate()));
            String dataService = DateUtils.yyyymmddSdf.format(date) + "/" + comment.getServiceName();
            binding.dateAndService.setText(dataService);
        } catch (ParseException e) {
            binding.dateAndService.setText(comment.getCreateDate() + "/" + comment.getServiceName());
        }
        binding.commentRatingBar.setRating(comment.getScore());

        // 技能标签
        if (!TextUtils.isEmpty(comment.getTags())) {
            skillTagList.addAll(StringUtils.split(comment.getTags(), ","));
        }
        skillTagAdapter.notifyDataChanged();

        binding.commentContent.setText(comment.getContent());

        // 评论图片
        if (!TextUtils.isEmpty(comment.getImageUrl())) {
            imageAdapter.addData(StringUtils.split(comment.getImageUrl(), ","));
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("评价详情")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void loadData() {
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        selectCommentReply();
    }

    @Override
    public void onGetCommentReplySuccess(List<Comment> list) {
        // Stays 0 when the list is null, so a null response is handled like an empty last page.
        int size = 0;
        if (list != null) {
            size = list.size();
            replyAdapter.addData(list);
        }
        replyAdapter.getLoadMoreModule().loadMoreComplete();
        // For example, 12 rows against a pageSize of 20 means there is no further page, so
        // load-more stops. Exactly 20 rows leave it on, and the next scroll requests page + 1.
        if (size < pageSize) {
            replyAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
        // Runs after every page, so the empty placeholder applies when no replies exist at all.
        showEmptyView(replyAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReplayCommentSuccess(Comment newComment) {
        if (newComment != null) {
            // The new reply goes at the end of the already loaded replies.
            replyAdapter.addData(newComment);
            showEmptyView(replyAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
            replyAdapter.notifyDataSetChanged();
        }
        // Posted even when no reply object came back. It carries the parent comment id so that
        // other screens can react to the new reply.
        EventBus.getDefault().post(new EventCommentReply(comment.getId()));
    }

    /**
     * 查询评论回复列表
     */
    private void selectCommentReply() {
        // workId is the signed-in user id and pid is the parent comment id; pageNum and pageSize
        // select the slice.
        Map<String, String> map = new HashMap<>();
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        map.put("pid", String.valueOf(comment.getId()));
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));

        mPresenter.selectCommentReply(map);
    }

    /**
     * 评论回复
     *
     * @param replyComment 评论
     */
    private void commentReply(String replyComment) {
        // Here the parent id is sent under "id", not "pid". The text is sent untrimmed, although
        // the send button checks a trimmed copy.
        Map<String, String> map = new HashMap<>();
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        map.put("id", String.valueOf(comment.getId()));
        map.put("comment", replyComment);

        mPresenter.commentReply(map);
    }

    /**
     * 构建评论输入窗口
     */
    private void buildCommentInputDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.tech_comment_input_dialog_view, null, false);
        EditText editText = view.findViewById(R.id.replayComment);
        TextView sendTv = view.findViewById(R.id.send);
        editText.requestFocus();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only changes how the send button looks; whitespace-only text shows the disabled
                // background.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    sendTv.setBackgroundResource(R.drawable.main_round_2_button_background);
                } else {
                    sendTv.setBackgroundResource(R.drawable.main_round_2_button_disable_background);
                }
            }
        });
        sendTv.setOnClickListener(v -> {
            // Blocks empty or whitespace-only replies whatever the button background shows.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                return;
            }
            // The dialog closes before the request is made, and the next tap builds a fresh one,
            // so the typed text is not kept if sending fails.
            if (mCommentInputDialog != null && mCommentInputDialog.isShowing()) {
                mCommentInputDialog.dismiss();
            }
            commentReply(editText.getText().toString());
        });
        mCommentInputDialog = new ApplicationDialog.Builder(this, R.style.VideoCommentInputDialogStyle)
                .setContentView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(false)
                .show();

        // 200 ms after the dialog is shown, the handler toggles the soft keyboard for the focused
        // field.
        handler.sendEmptyMessageDelayed(HANDLER_CLOSE, 200);
    }

    private static final int HANDLER_CLOSE = 1;
    /**
     * Bound to the looper of the thread that constructs the activity. Only HANDLER_CLOSE is acted
     * on, and toggleSoftInput flips the keyboard's visibility rather than only hiding it.
     */
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_CLOSE) {
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    };

}
