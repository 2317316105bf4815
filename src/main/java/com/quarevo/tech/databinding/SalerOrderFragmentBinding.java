/*
 * Binds the saler_order_fragment layout, a LinearLayout root holding a MagicIndicator and a
 * ViewPager, both required. inflate creates the tree and defers to bind, which checks the two ids
 * in order and throws a NullPointerException naming the first one that is absent.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarevo.tech.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SalerOrderFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the MagicIndicator class from the net.lucode.hackware library, so the view under
     * R.id.magicIndicator must be that class or a subclass.
     */
    @NonNull
    public final MagicIndicator magicIndicator;   //Tab

    @NonNull
    public final ViewPager viewPager;             //ViewPager

    private SalerOrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SalerOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalerOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root even when a parent
        // is given. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.saler_order_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalerOrderFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If magicIndicator is missing, the block breaks before R.id.viewPager is ever tried, and
        // the message names id/magicIndicator.
        missingId:
        {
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

            // Both views were found. rootView is cast to LinearLayout, which throws
            // ClassCastException if the layout root is another type.
            return new SalerOrderFragmentBinding((LinearLayout) rootView, magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
