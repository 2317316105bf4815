// Stand-in for the base library (com.foin.baselibrary): the base of every screen (binding, presenter, setup order, helpers).
package com.foin.baselibrary.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.foin.baselibrary.R;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.utils.ToastUtils;
import com.foin.baselibrary.view.dialog.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen base whose onCreate adds the activity to AppManager and finds the ViewBinding class by
 * reflection. That class is the first type argument of the nearest BaseActivity or BaseFragment
 * superclass. onCreate sets the binding as content, then runs getIntentData, getPresenter,
 * initTitle, initView and loadData in that order, stopping after getIntentData if it returns
 * false. getPermission answers true at once when every permission is already granted. Otherwise it
 * keeps the callback, shows an untouchable reason dialog at the top and requests the permissions.
 * A matching result closes that dialog and answers true only for a non-empty, all-granted result.
 * onDestroy closes the reason dialog, calls LoadingDialog.dismiss(this), unregisters from EventBus
 * if registered and removes the activity from AppManager.
 */
public abstract class BaseActivity<VB extends ViewBinding, P> extends AppCompatActivity {

    private static final int REQUEST_PERMISSION = 0x7f01;

    public VB binding;
    public P mPresenter;
    public Activity mActivity;

    private Bundle savedInstanceState;
    private TypeCallback<Boolean> permissionCallback;
    private Dialog permissionDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        binding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        if (!getIntentData()) {
            return;
        }
        mPresenter = getPresenter();
        initTitle();
        initView();
        loadData();
    }

    /**
     * Calls the static inflate(LayoutInflater) of the binding class named by the subclass's first type argument.
     */
    @SuppressWarnings("unchecked")
    static <VB> VB inflateBinding(Class<?> cls, LayoutInflater inflater, Object... parentArgs) {
        Class<?> bindingClass = bindingClass(cls);
        try {
            if (parentArgs.length == 0) {
                return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            }
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parentArgs[0], parentArgs[1]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    private static Class<?> bindingClass(Class<?> cls) {
        Class<?> c = cls;
        while (c != null) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) type;
                if (pt.getRawType() == BaseActivity.class || pt.getRawType() == BaseFragment.class) {
                    Type arg = pt.getActualTypeArguments()[0];
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                    if (arg instanceof ParameterizedType) {
                        return (Class<?>) ((ParameterizedType) arg).getRawType();
                    }
                    break;
                }
            }
            c = c.getSuperclass();
        }
        throw new IllegalStateException(cls.getName() + " names no ViewBinding type argument");
    }

    /**
     * Reads the intent extras; returning false (after finish()) stops the setup.
     */
    public boolean getIntentData() {
        return true;
    }

    public P getPresenter() {
        return null;
    }

    /**
     * The default status bar: transparent with dark text.
     */
    public void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void initView() {
    }

    public void loadData() {
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    public void showToast(int resId) {
        ToastUtils.showToast(this, getString(resId));
    }

    public void showToast(BaseDataSimple data) {
        if (data != null) {
            ToastUtils.showToast(this, data.getMessage());
        }
    }

    public void showDialog() {
        LoadingDialog.show(this);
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
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * Asks for the runtime permissions, showing the title and the reason while the system asks; calls back true
     * when all are granted (at once when they already are), false otherwise.
     */
    public void getPermission(Activity activity, String[] permissions, String title, String message,
                              TypeCallback<Boolean> callback) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            if (callback != null) {
                callback.callback(true);
            }
            return;
        }
        permissionCallback = callback;
        showPermissionReason(title, message);
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION);
    }

    private void showPermissionReason(String title, String message) {
        dismissPermissionReason();
        View view = getLayoutInflater().inflate(R.layout.baselib_permission_reason, null);
        ((TextView) view.findViewById(R.id.permission_title)).setText(title);
        ((TextView) view.findViewById(R.id.permission_message)).setText(message);
        permissionDialog = new Dialog(this, R.style.BaselibDialog);
        permissionDialog.setContentView(view);
        permissionDialog.setCancelable(false);
        Window window = permissionDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        permissionDialog.show();
    }

    private void dismissPermissionReason() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        dismissPermissionReason();
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        TypeCallback<Boolean> callback = permissionCallback;
        permissionCallback = null;
        if (callback != null) {
            callback.callback(granted);
        }
    }

    @Override
    protected void onDestroy() {
        dismissPermissionReason();
        LoadingDialog.dismiss(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
