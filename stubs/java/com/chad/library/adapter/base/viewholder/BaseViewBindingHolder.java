// Stand-in for the view-binding view holder the app's adapters use (com.chad.library.adapter.base.viewholder.BaseViewBindingHolder).
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The adapter makes it from the item view; the adapter's onItemViewHolderCreated sets the binding.
 */
public class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {

    public VB binding;

    public BaseViewBindingHolder(@NonNull View view) {
        super(view);
    }

    public void setViewBinding(VB binding) {
        this.binding = binding;
    }

    public VB getBinding() {
        return binding;
    }
}
