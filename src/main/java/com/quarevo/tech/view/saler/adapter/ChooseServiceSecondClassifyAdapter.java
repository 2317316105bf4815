/*
 * Lists second-level categories with single selection. checkedIndex holds the selected position,
 * convert highlights the row at that position, and getCheckedClassify returns that row's item.
 * setCheckedIndex redraws every row, and clearData resets the selection together with the data.
 */
package com.quarevo.tech.view.saler.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.Classify;
import com.quarevo.tech.databinding.SalerChooseServiceSecondClassifyItemViewBinding;

public class ChooseServiceSecondClassifyAdapter extends BaseQuickAdapter<Classify, BaseViewBindingHolder<SalerChooseServiceSecondClassifyItemViewBinding>> {

    /**
     * A value of -1 means no row is selected. Any other value must be a valid index into
     * getData().
     */
    private int checkedIndex = -1;

    public ChooseServiceSecondClassifyAdapter() {
        super(R.layout.saler_choose_service_second_classify_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerChooseServiceSecondClassifyItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);

        viewHolder.setViewBinding(SalerChooseServiceSecondClassifyItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerChooseServiceSecondClassifyItemViewBinding> holder, Classify item) {
        holder.getBinding().name.setText(item.getName());
        // Matches against the holder's current adapter position. Each branch sets the background,
        // tab, bold style and colour, so a recycled row never keeps a stale highlight.
        if (checkedIndex == holder.getBindingAdapterPosition()) {
            holder.getBinding().itemView.setBackgroundResource(R.color.white);
            holder.getBinding().tab.setVisibility(View.VISIBLE);
            holder.getBinding().name.getPaint().setFakeBoldText(true);
            holder.getBinding().name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
        } else {
            holder.getBinding().itemView.setBackgroundResource(R.color.transparent);
            holder.getBinding().tab.setVisibility(View.INVISIBLE);
            holder.getBinding().name.getPaint().setFakeBoldText(false);
            holder.getBinding().name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }
    }

    /**
     * Resets the selection before emptying the list, so getCheckedClassify cannot index into an
     * empty list. No notify call is made here.
     */
    public void clearData() {
        checkedIndex = -1;
        getData().clear();
    }

    public void setCheckedIndex(int index) {
        checkedIndex = index;

        // A full refresh is used because both the old and the new selected rows must redraw.
        notifyDataSetChanged();
    }

    public Classify getCheckedClassify() {
        if (checkedIndex == -1) {
            return null;
        }
        // Relies on checkedIndex still being in range, since get throws IndexOutOfBoundsException
        // for an index past the end of the data.
        return getData().get(checkedIndex);
    }

}
