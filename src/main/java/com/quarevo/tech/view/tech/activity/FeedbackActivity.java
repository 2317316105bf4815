/*
 * A feedback form screen. A text watcher keeps a "length/300" counter in step with the content
 * box. On submit, the type choice, the content and the phone are checked in that order. The values
 * are then packed into a string map and handed to the presenter. The IFeedbackView success
 * callback shows a thank-you toast and closes the screen.
 */
package com.quarevo.tech.view.tech.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.FeedbackActivityBinding;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.iview.IFeedbackView;
import com.quarevo.tech.view.tech.presenter.FeedbackPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 意见反馈
 **/
public class FeedbackActivity extends BaseActivity<FeedbackActivityBinding, FeedbackPresenter>
        implements IFeedbackView {
    @Override
    public FeedbackPresenter getPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void initView() {
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label divides by a fixed 300; this method only writes text and never trims
                // the input. Twelve typed characters show "12/300", and clearing the box shows
                // "0/300".
                if (!TextUtils.isEmpty(s)) {
                    binding.inputLength.setText("" + s.length() + "/300");
                } else {
                    binding.inputLength.setText("0/300");
                }
            }
        });
        binding.submit.setOnClickListener(view -> {
            submitFeedback();
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();

        new NavigationBar.Builder(this)
                .setTitle("意见反馈")
                .showBottomShadow(0)
                .builder();
    }

    /**
     * IFeedbackView callback for a successful submission; finish() closes the form, so the user
     * does not resubmit from the same screen.
     */
    @Override
    public void onFeedbackSuccess() {
        showToast("感谢您的宝贵意见");
        finish();
    }

    private void submitFeedback() {
        // RadioGroup returns -1 when no button is checked. The first failed check shows a toast
        // and returns before any map is built.
        if (binding.feedbackType.getCheckedRadioButtonId() == -1) {
            showToast("请选择反馈类型");
            return;
        }

        if (TextUtils.isEmpty(binding.content.getText())) {
            showToast("请输入反馈内容");
            return;
        }

        if (TextUtils.isEmpty(binding.telephone.getText())) {
            showToast("请输入联系电话");
            return;
        }

        // Request keys are phone, content, type and workId, all as strings. A checked id outside
        // the three cases below leaves "type" out of the map.
        Map<String, String> map = new HashMap<>();
        map.put("phone", binding.telephone.getText().toString());
        map.put("content", binding.content.getText().toString());
        // The radio choice becomes a code: function gives "1", performance gives "2" and other
        // gives "3".
        switch (binding.feedbackType.getCheckedRadioButtonId()) {
            case R.id.functionType:
                map.put("type", "1");
                break;
            case R.id.performanceType:
                map.put("type", "2");
                break;
            case R.id.otherType:
                map.put("type", "3");
                break;
        }
        // workId is the numeric user id from the UserUtils singleton, turned into a string.
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        mPresenter.submitFeedback(map);
    }
}
