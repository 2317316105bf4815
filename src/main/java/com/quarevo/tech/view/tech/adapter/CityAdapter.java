/*
 * Binds an alphabetically grouped city list in which the first row of each letter group shows its
 * letter header. Each row's itemView is tagged FIRST_STICKY_VIEW, HAS_STICKY_VIEW or
 * NONE_STICKY_VIEW, and its content description is set to the letter, so other code can read group
 * boundaries from the views. Clicks on a city name go to the optional OnItemClickListener together
 * with the position.
 */
package com.quarevo.tech.view.tech.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.tech.R;
import com.quarevo.tech.bean.City;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    /**
     * Tag values stored on itemView to mark the first row, a row that starts a new letter group,
     * and a row that continues a group.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    private Context mContext;
    /**
     * Held by reference as passed in; the list must be sorted by letter so that equal letters sit
     * next to each other.
     */
    private List<City> mCityList;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(int position, View view);
    }

    public CityAdapter(Context context, List<City> cityList) {
        mContext = context;
        mCityList = cityList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_item_view, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, final int position) {
        // Row 0 always shows its header, in a grey color that differs from the other headers.
        if (position == 0) {
            holder.mLetterTv.setVisibility(View.VISIBLE);
            holder.mLetterTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            holder.mLetterTv.setText(mCityList.get(position).getLetter());
            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            // Color and visibility are set in every branch because holders are recycled and would
            // otherwise keep values from an earlier row. For example, letters A, A, B give tags 1,
            // 3, 2.
            holder.mLetterTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            if (!TextUtils.equals(mCityList.get(position).getLetter(), mCityList.get(position - 1).getLetter())) {
                holder.mLetterTv.setVisibility(View.VISIBLE);
                holder.mLetterTv.setText(mCityList.get(position).getLetter());
                holder.itemView.setTag(HAS_STICKY_VIEW);
            } else {
                holder.mLetterTv.setVisibility(View.GONE);
                holder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }
        // The letter is put on every row, not only on header rows, so any row can report its
        // group.
        holder.itemView.setContentDescription(mCityList.get(position).getLetter());
        holder.mCityNameTv.setText(mCityList.get(position).getName());
        // The listener captures the position at bind time and is attached to the name view only,
        // not to the whole row.
        holder.mCityNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCityList.size();
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {

        TextView mLetterTv;
        TextView mCityNameTv;

        public CityViewHolder(View itemView) {
            super(itemView);
            mLetterTv = (TextView) itemView.findViewById(R.id.letter);
            mCityNameTv = (TextView) itemView.findViewById(R.id.city_name);
        }
    }
}
