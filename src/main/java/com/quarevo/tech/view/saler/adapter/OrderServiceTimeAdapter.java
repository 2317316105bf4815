/*
 * Shows selectable time slots. Slots with a nonzero status are greyed out and marked busy, and the
 * slot whose position equals checkedIndex is highlighted. Callers set the selection with
 * setCheckedIndex, which redraws every row, and read it back with getCheckedIndex.
 */
package com.quarevo.tech.view.saler.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.MTime;

public class OrderServiceTimeAdapter extends BaseQuickAdapter<MTime, BaseViewHolder> {
    /**
     * Adapter position of the selected slot; -1 means no slot is selected.
     */
    private int checkedIndex = -1;

    public OrderServiceTimeAdapter() {
        super(R.layout.saler_order_service_time_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MTime timeBo) {
        TextView textView = holder.getView(R.id.time);
        textView.setText(timeBo.getTime());

        View itemView = holder.getView(R.id.itemView);
        // Any nonzero status counts as unavailable: it gets the disabled background and gray text,
        // and setGone with false makes the busy marker visible.
        if (timeBo.getStatus() != 0) {
            itemView.setBackgroundResource(R.drawable.service_time_disable_background);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            holder.setGone(R.id.busy, false);
        } else {
            holder.setGone(R.id.busy, true);

            // Selection is compared by position only inside the available branch, so a busy slot
            // never shows as checked even if checkedIndex points at it.
            if (holder.getBindingAdapterPosition() == checkedIndex) {
                itemView.setBackgroundResource(R.drawable.service_time_checked_background);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            } else {
                itemView.setBackgroundResource(R.drawable.service_time_normal_background);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            }
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * Takes a position, not a slot, and -1 clears the choice. The full redraw removes the old
     * highlight and draws the new one in one pass.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        notifyDataSetChanged();
    }
}
