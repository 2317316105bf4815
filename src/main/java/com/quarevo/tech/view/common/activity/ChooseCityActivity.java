/*
 * Shows a searchable city list with a sticky letter header and a letter index bar, and returns the
 * tapped city's name to the caller as the activity result. The keyword box and loadData both send
 * the current keyword to the presenter. onGetCitySuccess refills the shared list and refreshes the
 * adapter. On each scroll, the sticky header is updated from the rows under it, and touching the
 * index bar jumps to the first city with that letter.
 */
package com.quarevo.tech.view.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.view.widget.LetterIndexView;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.City;
import com.quarevo.tech.databinding.ChooseCityActivityBinding;
import com.quarevo.tech.databinding.ViewStickyHeaderCityBinding;
import com.quarevo.tech.view.tech.adapter.CityAdapter;
import com.quarevo.tech.view.tech.presenter.ChooseCityPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选择城市
 */
public class ChooseCityActivity extends BaseActivity<ChooseCityActivityBinding, ChooseCityPresenter> {
    /**
     * Result extra key; its value is the chosen city's name string.
     */
    public static final String EXTRA_CHOOSED_CITY = "extra_choosed_city";
    /**
     * This one list object is handed to the adapter's constructor and read by the click handler,
     * so it is mutated in place and never reassigned.
     */
    private List<City> mCityList;
    private CityAdapter mCityAdapter;
    private ViewStickyHeaderCityBinding stickyHeaderCityBinding;


    @Override
    public void initView() {
        stickyHeaderCityBinding = binding.stickyHeader;
        // The listener returns true for every editor action, so all actions are consumed, but only
        // the search action starts a query.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                selectCity();
            }

            return true;
        });

        binding.cityRv.setLayoutManager(new LinearLayoutManager(this));
        mCityList = new ArrayList<>();
        mCityAdapter = new CityAdapter(this, mCityList);
        mCityAdapter.setOnItemClickListener((position, itemView) -> {
            Intent intent = new Intent();
            // Reads the name by adapter position from mCityList, so the list must still match what
            // is displayed when the row is tapped.
            intent.putExtra(EXTRA_CHOOSED_CITY, mCityList.get(position).getName());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        binding.cityRv.setAdapter(mCityAdapter);
        binding.cityRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Probes at the header's horizontal centre, 5 px below the list's top, for the row
                // now under the header, and takes the header letter from that row's content
                // description.
                View stickyInfoView = recyclerView.findChildViewUnder(stickyHeaderCityBinding.letter.getMeasuredWidth() / 2f, 5);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    stickyHeaderCityBinding.letter.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }
                // The second probe is one pixel below the header's bottom edge, which finds the
                // row about to run into the header.
                View transInfoView = recyclerView.findChildViewUnder(stickyHeaderCityBinding.letter.getMeasuredWidth() / 2f, stickyHeaderCityBinding.letter.getMeasuredHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    int transViewStatus = (int) transInfoView.getTag();
                    // How far the next row's top sits below the header's bottom. With a header 40
                    // px high and the row top at 25, this is -15, so the header slides up 15 px.
                    int dealtY = transInfoView.getTop() - stickyHeaderCityBinding.letter.getMeasuredHeight();
                    // Only rows tagged 2 push the header. Once such a row's top reaches 0 or less,
                    // or a row tagged 3 is under the probe, the header snaps back to 0.
                    if (transViewStatus == 2) {
                        if (transInfoView.getTop() > 0) {
                            stickyHeaderCityBinding.letter.setTranslationY(dealtY);
                        } else {
                            stickyHeaderCityBinding.letter.setTranslationY(0);
                        }
                    } else if (transViewStatus == 3) {
                        stickyHeaderCityBinding.letter.setTranslationY(0);
                    }
                }
            }
        });

        binding.letterNavi
                .setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {

                    @Override
                    public void onHit(String s) {
                        binding.letterNviTip.setVisibility(View.VISIBLE);
                        binding.letterNviTip.setText(s);
                        scrollToPosition(s);
                    }

                    @Override
                    public void onCancel() {
                        // INVISIBLE rather than GONE keeps the tip's layout space, so showing it
                        // again does not shift the layout.
                        binding.letterNviTip.setVisibility(View.INVISIBLE);
                    }
                });

        binding.backIcon.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back_icon) {
            this.finish();
        }
    }


    @Override
    public ChooseCityPresenter getPresenter() {
        return new ChooseCityPresenter(this);
    }


    @Override
    public void loadData() {
        super.loadData();
        // The first load uses whatever is in the keyword box, normally empty text.
        selectCity();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onGetCitySuccess(List<City> cityList) {
        // Clears before adding, so a null result leaves an empty list and hides the header instead
        // of keeping stale cities.
        mCityList.clear();
        if (cityList != null) {
            mCityList.addAll(cityList);
        }
        // The sticky header is shown only when at least one city exists, since otherwise it would
        // show a stale letter.
        if (mCityList.size() > 0) {
            stickyHeaderCityBinding.letter.setVisibility(View.VISIBLE);
        } else {
            stickyHeaderCityBinding.letter.setVisibility(View.GONE);
        }
        mCityAdapter.notifyDataSetChanged();
    }

    private void scrollToPosition(String s) {
        // Defaults to 0, so a letter with no matching city scrolls to the top.
        int n = 0;
        for (int i = 0; i < mCityList.size(); ++i) {
            City city = mCityList.get(i);
            // Takes the first city whose letter equals s. For letters A, A, B and s = "B", n
            // becomes 2.
            if (TextUtils.equals(s, city.getLetter())) {
                n = i;
                break;
            }
        }
        ((LinearLayoutManager) Objects.requireNonNull(binding.cityRv.getLayoutManager())).scrollToPositionWithOffset(n, 0);
    }

    private void selectCity() {
        mPresenter.selectCity(binding.keyword.getText().toString());
    }
}
