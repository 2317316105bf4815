/*
 * Binds the saler_order_manage_activity layout, a LinearLayout root with an ImageView, a
 * MagicIndicator and a ViewPager. Apart from the ImageView, its fields and lookups match those of
 * the fragment binding, but the two layouts are separate resources, so each class must follow its
 * own layout file. inflate ends in bind, which resolves the three ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarevo.tech.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Tech订单页面 绑定类
 */
public final class SalerOrderManageActivityBinding implements ViewBinding {
    /**
     * The same object bind receives, cast to LinearLayout, and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;                  //返回

    @NonNull
    public final MagicIndicator magicIndicator;   //Tab

    @NonNull
    public final ViewPager viewPager;             //ViewPager

    private SalerOrderManageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.back = back;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SalerOrderManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalerOrderManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root. The
        // addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.saler_order_manage_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalerOrderManageActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Trace: if back is present and magicIndicator is absent, the second lookup breaks
            // with id set to R.id.magicIndicator, and the viewPager lookup never runs.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new SalerOrderManageActivityBinding((LinearLayout) rootView, back, magicIndicator, viewPager);
        }
        // Converts the stored id to its resource name, so the thrown message reads like id/back
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
