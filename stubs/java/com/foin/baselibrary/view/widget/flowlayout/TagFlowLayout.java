// Stand-in for the base library's TagFlowLayout: a FlowLayout of tags from a TagAdapter that reports taps and checked tags.
package com.foin.baselibrary.view.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

/**
 * A tap goes first to the OnTagClickListener. When an OnSelectListener is set, the tap also
 * toggles the tag's checked state and the listener gets the checked positions. A checked tag view
 * is selected (and checked, when it is Checkable), so state_selected/state_checked drawables show it.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mAdapter;
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        onDataChanged();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    void onDataChanged() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View tag = getTagView(mAdapter, i);
            final int position = i;
            tag.setOnClickListener(v -> onTagTapped(v, position));
            addView(tag);
            setChecked(tag, mAdapter.getSelected().contains(i));
        }
    }

    private <T> View getTagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void onTagTapped(View tag, int position) {
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tag, position, this);
        }
        if (mOnSelectListener != null) {
            Set<Integer> selected = mAdapter.getSelected();
            if (!selected.remove(position)) {
                selected.add(position);
            }
            setChecked(tag, selected.contains(position));
            mOnSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    private static void setChecked(View tag, boolean checked) {
        tag.setSelected(checked);
        if (tag instanceof Checkable) {
            ((Checkable) tag).setChecked(checked);
        }
    }
}
