/*
 * Shows a row of service dates, each with its weekday text, its month-day text, a busy marker and
 * a selected tab. The selected row is tracked by checkedIndex, and setCheckedIndex rebinds every
 * row so the previous selection is cleared.
 */
package com.quarevo.tech.view.tech.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.ServiceDate;
import com.quarevo.tech.bean.ServiceTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class DateAdapter extends BaseQuickAdapter<ServiceDate, BaseViewHolder> {

    /**
     * sdf formats the short label, while sdf1 parses the full date string taken from ServiceDate.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
    private final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * -1 means no date is selected, because no adapter position equals it.
     */
    private int checkedIndex = -1;

    public DateAdapter() {
        super(R.layout.tech_service_date_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceDate obj) {
        TextView week = (TextView) holder.getView(R.id.week);
        try {
            // Each date is parsed twice, once for the weekday and once for the label. On a
            // ParseException both texts keep whatever the recycled holder showed before.
            week.setText(DateUtils.getDateDetail(sdf1.parse(obj.getDate())));
            holder.setText(R.id.date, sdf.format(sdf1.parse(obj.getDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The busy marker uses the holder's binding position to look up the item's time list
        // again, rather than using obj.
        holder.setVisible(R.id.busy, isAllBusy(holder.getBindingAdapterPosition()));

        if (holder.getBindingAdapterPosition() == checkedIndex) {
            holder.setVisible(R.id.tab, true);
            week.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            week.getPaint().setFakeBoldText(true);
        } else {
            holder.setVisible(R.id.tab, false);
            week.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            week.getPaint().setFakeBoldText(false);
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        notifyDataSetChanged();
    }

    /**
     * Returns true only when the list is non-empty and every slot's status is nonzero. Statuses
     * [1, 2] give c=2, which equals the size, so the result is busy; [0, 1] is not busy, and an
     * empty list is not busy.
     */
    private boolean isAllBusy(int position) {
        List<ServiceTime> timeList = getData().get(position).getTimeList();
        int c = 0;
        for (int i = 0; i < timeList.size(); i++) {
            if (timeList.get(i).getStatus() != 0) {
                c++;
            }
        }
        if (c == timeList.size() && !timeList.isEmpty()) {
            return true;
        }
        return false;
    }
}
