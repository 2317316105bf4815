// Stand-in for the base library (com.foin.baselibrary): builds the list empty view that showEmptyView sets.
package com.foin.baselibrary.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.foin.baselibrary.R;
import com.foin.baselibrary.databinding.EmptyViewBinding;

final class EmptyViews {

    private EmptyViews() {
    }

    /**
     * The empty_view layout with the icon, the text (and a second line when given) and, when it has text, a button.
     */
    static View create(LayoutInflater inflater, int icon, String text, String description, String buttonText,
                       View.OnClickListener onButtonClick) {
        EmptyViewBinding emptyBinding = EmptyViewBinding.inflate(inflater);
        if (icon != 0) {
            for (int i = 0; i < emptyBinding.empty.getChildCount(); i++) {
                View child = emptyBinding.empty.getChildAt(i);
                if (child instanceof ImageView) {
                    ((ImageView) child).setImageResource(icon);
                    break;
                }
            }
        }
        emptyBinding.emptyText.setText(TextUtils.isEmpty(description) ? text : text + "\n" + description);
        if (!TextUtils.isEmpty(buttonText)) {
            TextView button = (TextView) inflater.inflate(R.layout.baselib_empty_button, emptyBinding.empty, false);
            button.setText(buttonText);
            button.setOnClickListener(onButtonClick);
            emptyBinding.empty.addView(button);
        }
        return emptyBinding.getRoot();
    }
}
