// Stand-in for the base library's TagAdapter: the tags of a TagFlowLayout and which of them are checked.
package com.foin.baselibrary.view.widget.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mData;
    private final Set<Integer> mSelected = new HashSet<>();
    private TagFlowLayout mLayout;

    /**
     * The adapter keeps the caller's list: changes to it show after notifyDataChanged().
     */
    public TagAdapter(List<T> data) {
        mData = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Rebuilds the tags from the list. Checked positions that are no longer in the list are dropped.
     */
    public void notifyDataChanged() {
        mSelected.removeIf(p -> p >= getCount());
        if (mLayout != null) {
            mLayout.onDataChanged();
        }
    }

    /**
     * Replaces the checked positions (no listener is told) and rebuilds the tags.
     */
    public void setSelectedList(Set<Integer> selected) {
        mSelected.clear();
        if (selected != null) {
            mSelected.addAll(selected);
        }
        notifyDataChanged();
    }

    int getCount() {
        return mData == null ? 0 : mData.size();
    }

    T getItem(int position) {
        return mData.get(position);
    }

    Set<Integer> getSelected() {
        return mSelected;
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
    }
}
