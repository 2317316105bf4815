/*
 * Binds the saler_order_service_time_item_view layout, a LinearLayout root with two required
 * TextViews. bind resolves busy and time by id but takes itemView straight from the root. Only
 * those two lookups can fail, and itemView is the same object getRoot returns.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.tech.R;

public final class SalerOrderServiceTimeItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView busy; //繁忙程度

    /**
     * Never looked up by id: bind casts the root itself to LinearLayout, so itemView and rootView
     * are always the same object.
     */
    @NonNull
    public final LinearLayout itemView; //子Item

    @NonNull
    public final TextView time; //时间

    private SalerOrderServiceTimeItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView busy, @NonNull LinearLayout itemView, @NonNull TextView time) {
        this.rootView = rootView;
        this.busy = busy;
        this.itemView = itemView;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SalerOrderServiceTimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalerOrderServiceTimeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root comes back. When attachToParent is
        // true, parent must be non-null for the addView.
        View root = inflater.inflate(R.layout.saler_order_service_time_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalerOrderServiceTimeItemViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.busy;
            TextView busy = ViewBindings.findChildViewById(rootView, id);
            if (busy == null) {
                break missingId;
            }

            // The root layout itself serves as the item view.
            LinearLayout itemView = (LinearLayout) rootView;

            // Trace: if busy exists but time does not, id is R.id.time at the break and the
            // message ends in id/time. A missing busy is reported first because it is looked up
            // first.
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The root is cast here and earlier for itemView. The earlier cast runs before time is
            // checked and throws ClassCastException if the root is not a LinearLayout.
            return new SalerOrderServiceTimeItemViewBinding((LinearLayout) rootView, busy, itemView, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
