/*
 * Shows selectable service dates and highlights the one at checkedIndex. Each row has a label from
 * DateUtils.getDateDetail and a month-day label, both parsed from the item's date string.
 */
package com.quarevo.tech.view.saler.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.MDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

public class DateAdapter extends BaseQuickAdapter<MDate, BaseViewHolder> {

    /**
     * Formats a date as a two-digit month and day with Chinese month and day markers, so 5 March
     * becomes 03月05日.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
    private int checkedIndex = -1;

    public DateAdapter() {
        super(R.layout.saler_tech_service_date_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MDate item) {
        TextView week = holder.getView(R.id.week);
        TextView date = holder.getView(R.id.date);
        // Both labels parse the same string with DateUtils.yyyymmddSdf. If parsing throws, the
        // stack trace is printed and neither label is set for this row.
        try {
            week.setText(DateUtils.getDateDetail(DateUtils.yyyymmddSdf.parse(item.getDate())));
            date.setText(sdf.format(Objects.requireNonNull(DateUtils.yyyymmddSdf.parse(item.getDate()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // setVisible switches the tab between VISIBLE and INVISIBLE, so the row keeps its size.
        // The default -1 matches no position, so no tab shows.
        if (holder.getBindingAdapterPosition() == checkedIndex) {
            holder.setVisible(R.id.tab, true);
            week.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            date.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            holder.setVisible(R.id.tab, false);
            week.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            date.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * Redraws every row so the previous selection loses its tab and colours.
     */
    public void setCheckedIndex(int index) {
        checkedIndex = index;

        notifyDataSetChanged();
    }

}
