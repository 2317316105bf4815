package com.quarevo.tech.view.tech.activity;

import android.content.Context;
import android.content.Intent;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.bean.SystemMessage;
import com.quarevo.tech.databinding.SystemMessageDetailActivityBinding;

/**
 * Shows one SystemMessage passed as a Serializable extra, filling in its title, content and
 * creation date. goIntent is the entry point. getIntentData shows a toast and finishes the
 * activity when the extra is missing.
 */
public class SystemMessageDetailActivity extends BaseActivity<SystemMessageDetailActivityBinding, BasePresenter> {
   /**
    * Non-null whenever getIntentData returns the base result. initView dereferences it without a
    * check.
    */
   private SystemMessage message;
   private static final String EXTRA_SYSTEM_MESSAGE = "extra_system_message";


    public static void goIntent(Context mContext, SystemMessage message){
        Intent intent = new Intent(mContext,SystemMessageDetailActivity.class);
        intent.putExtra(EXTRA_SYSTEM_MESSAGE,message);
        mContext.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        message = (SystemMessage) getIntent().getSerializableExtra(EXTRA_SYSTEM_MESSAGE);
        if (message == null){
            showToast("未传递参数");
            finish();
            // false is returned instead of the base result, so initView, which needs message, must
            // not run on this path.
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.title.setText(message.getTitle());
        binding.content.setText(message.getContent());
        binding.date.setText(message.getCreateDate());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("消息详情")
                .showBottomShadow(0)
                .builder();
    }
}
