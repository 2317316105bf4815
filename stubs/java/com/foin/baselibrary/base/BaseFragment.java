// Stand-in for the base library (com.foin.baselibrary): the base of every fragment (binding, presenter, setup order, helpers).
package com.foin.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.ToastUtils;
import com.foin.baselibrary.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment base that inflates its ViewBinding once per instance through
 * BaseActivity.inflateBinding and detaches the kept root from any previous parent before returning
 * it. onViewCreated runs getIntentData, getPresenter, initTitle, initView and loadData only the
 * first time. onDestroy unregisters from EventBus if registered.
 */
public abstract class BaseFragment<VB extends ViewBinding, P> extends Fragment {

    public VB binding;
    public P mPresenter;
    public Activity mActivity;

    private boolean setUp;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    /**
     * The binding is made once per instance and its root kept, so a page shown again keeps its views and data.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = BaseActivity.inflateBinding(getClass(), inflater, container, false);
        }
        View root = binding.getRoot();
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (setUp) {
            return;
        }
        setUp = true;
        if (!getIntentData()) {
            return;
        }
        mPresenter = getPresenter();
        initTitle();
        initView();
        loadData();
    }

    /**
     * Reads the arguments; returning false stops the setup.
     */
    public boolean getIntentData() {
        return true;
    }

    public P getPresenter() {
        return null;
    }

    public void initTitle() {
    }

    public void initView() {
    }

    public void loadData() {
    }

    public void showToast(String message) {
        ToastUtils.showToast(mActivity, message);
    }

    public void showToast(BaseDataSimple data) {
        if (data != null) {
            ToastUtils.showToast(mActivity, data.getMessage());
        }
    }

    public void showDialog() {
        if (mActivity != null) {
            LoadingDialog.show(mActivity);
        }
    }

    public void dismiss() {
        LoadingDialog.dismiss();
    }

    /**
     * Sets the adapter's empty view: the icon, the text (with an optional second line) and an optional button.
     */
    public void showEmptyView(BaseQuickAdapter<?, ?> adapter, int icon, String text, String description,
                              String buttonText, View.OnClickListener onButtonClick) {
        adapter.setEmptyView(EmptyViews.create(getLayoutInflater(), icon, text, description, buttonText, onButtonClick));
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
