// Stand-in for the base library (com.foin.baselibrary): builds the list empty view that showEmptyView sets.
package com.foin.baselibrary.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.foin.baselibrary.databinding.EmptyViewBinding;

final class EmptyViews {

    private EmptyViews() {
    }

    static View create(LayoutInflater inflater, int icon, String text, String description, String buttonText,
                       View.OnClickListener onButtonClick) {
        EmptyViewBinding emptyBinding = EmptyViewBinding.inflate(inflater);
        if (icon != 0) {
            emptyBinding.emptyImage.setImageResource(icon);
        }
        emptyBinding.emptyText.setText(TextUtils.isEmpty(description) ? text : text + "\n" + description);
        if (TextUtils.isEmpty(buttonText)) {
            emptyBinding.emptyButton.setVisibility(View.GONE);
        } else {
            emptyBinding.emptyButton.setVisibility(View.VISIBLE);
            emptyBinding.emptyButton.setText(buttonText);
            emptyBinding.emptyButton.setOnClickListener(onButtonClick);
        }
        return emptyBinding.getRoot();
    }
}
