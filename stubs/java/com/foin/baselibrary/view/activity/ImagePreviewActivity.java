// Stand-in for the base library (com.foin.baselibrary): pages through images full screen; a tap closes it.
package com.foin.baselibrary.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.databinding.ImagePreviewActivityBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends BaseActivity<ImagePreviewActivityBinding, BasePresenter> {

    /** Images given as local file paths. */
    public static final int TYPE_FILE = 1;
    /** Images given as network URLs. */
    public static final int TYPE_URL = 2;

    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_IMAGES = "extra_images";
    private static final String EXTRA_POSITION = "extra_position";

    private int type;
    private List<String> images;
    private int position;

    public static void goIntent(Context context, int type, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putStringArrayListExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_URL);
        images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (images == null || images.isEmpty()) {
            finish();
            return false;
        }
        position = Math.max(0, Math.min(position, images.size() - 1));
        return true;
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                String image = images.get(position);
                if (type == TYPE_FILE) {
                    Glide.with(ImagePreviewActivity.this).load(new File(image)).into(imageView);
                } else {
                    Glide.with(ImagePreviewActivity.this).load(image).into(imageView);
                }
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        binding.viewPager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        binding.indicator.setText((position + 1) + "/" + images.size());
    }
}
