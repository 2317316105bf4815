// Stand-in for the base library's NavigationBar: a title bar with a back button, a title and an optional right-hand menu.
package com.foin.baselibrary.view.widget.navigation;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Built by {@link Builder#builder()}. Without a parent the bar goes on top of the activity's
 * content, below the status bar, and the content is moved down by its height; with a parent it is
 * added into that parent.
 */
public class NavigationBar extends FrameLayout {
    private static final int HEIGHT_DP = 48;

    private final ImageView navigation;
    private final TextView title;
    private final TextView menuText;
    private final ImageView menuIcon;
    private final View bottomShadow;

    NavigationBar(Activity activity) {
        super(activity);
        setBackgroundColor(Color.WHITE);

        title = new TextView(activity);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(0xFF111111);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        navigation = new ImageView(activity);
        navigation.setScaleType(ImageView.ScaleType.CENTER);
        navigation.setImageDrawable(new BackArrow(0xFF111111, dp(1.8f)));
        navigation.setOnClickListener(v -> activity.finish());
        addView(navigation, new LayoutParams(dp(HEIGHT_DP), LayoutParams.MATCH_PARENT, Gravity.START));

        menuText = new TextView(activity);
        menuText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        menuText.setTextColor(0xFF333333);
        menuText.setGravity(Gravity.CENTER);
        menuText.setPadding(dp(15), 0, dp(15), 0);
        menuText.setVisibility(GONE);
        addView(menuText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        menuIcon = new ImageView(activity);
        menuIcon.setScaleType(ImageView.ScaleType.CENTER);
        menuIcon.setVisibility(GONE);
        addView(menuIcon, new LayoutParams(dp(HEIGHT_DP), LayoutParams.MATCH_PARENT, Gravity.END));

        bottomShadow = new View(activity);
        bottomShadow.setBackgroundColor(0xFFDDDDDD);
        bottomShadow.setVisibility(GONE);
        addView(bottomShadow, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)), Gravity.BOTTOM));
    }

    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final Activity activity;
        private final ViewGroup parent;
        private String title;
        private Integer titleTextColor;
        private int navigationIcon;
        private Integer toolbarBack;
        private int bottomShadowVisibility = View.GONE;
        private String menuText;
        private Integer menuTextColor;
        private int menuIcon;
        private View.OnClickListener menuClickListener;

        public Builder(Activity activity) {
            this(activity, null);
        }

        public Builder(Activity activity, ViewGroup parent) {
            this.activity = activity;
            this.parent = parent;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextColor(@ColorInt int color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder setNavigationIcon(@DrawableRes int icon) {
            this.navigationIcon = icon;
            return this;
        }

        /**
         * A colour or drawable resource for the bar's background.
         */
        public Builder setToolbarBack(int resId) {
            this.toolbarBack = resId;
            return this;
        }

        public Builder showBottomShadow(int visibility) {
            this.bottomShadowVisibility = visibility;
            return this;
        }

        public Builder setMenuText(String text) {
            this.menuText = text;
            return this;
        }

        public Builder setMenuTextColor(@ColorInt int color) {
            this.menuTextColor = color;
            return this;
        }

        public Builder setMenuIcon(@DrawableRes int icon) {
            this.menuIcon = icon;
            return this;
        }

        public Builder setMenuClickListener(View.OnClickListener listener) {
            this.menuClickListener = listener;
            return this;
        }

        public NavigationBar builder() {
            NavigationBar bar = new NavigationBar(activity);
            bar.title.setText(title);
            if (titleTextColor != null) {
                bar.title.setTextColor(titleTextColor);
                bar.navigation.setImageDrawable(new BackArrow(titleTextColor, bar.dp(1.8f)));
            }
            if (navigationIcon != 0) {
                bar.navigation.setImageResource(navigationIcon);
            }
            if (toolbarBack != null) {
                bar.setBackgroundResource(toolbarBack);
            }
            bar.bottomShadow.setVisibility(bottomShadowVisibility);
            if (menuIcon != 0) {
                bar.menuIcon.setImageResource(menuIcon);
                bar.menuIcon.setVisibility(View.VISIBLE);
                bar.menuIcon.setOnClickListener(menuClickListener);
            } else if (menuText != null) {
                bar.menuText.setText(menuText);
                if (menuTextColor != null) {
                    bar.menuText.setTextColor(menuTextColor);
                }
                bar.menuText.setVisibility(View.VISIBLE);
                bar.menuText.setOnClickListener(menuClickListener);
            }

            int height = bar.dp(HEIGHT_DP);
            if (parent != null) {
                parent.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            } else {
                // The status bar is see-through (ImmersionBar), so the bar keeps clear of it.
                int statusBar = ImmersionBar.getStatusBarHeight(activity);
                bar.setPadding(0, statusBar, 0, 0);
                height += statusBar;
                FrameLayout content = activity.findViewById(android.R.id.content);
                for (int i = 0; i < content.getChildCount(); i++) {
                    ViewGroup.LayoutParams lp = content.getChildAt(i).getLayoutParams();
                    if (lp instanceof MarginLayoutParams) {
                        ((MarginLayoutParams) lp).topMargin += height;
                        content.getChildAt(i).setLayoutParams(lp);
                    }
                }
                content.addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            }
            return bar;
        }
    }

    /**
     * The default back icon: a "<" chevron in the title colour.
     */
    private static class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BackArrow(int color, int strokeWidth) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            size = strokeWidth * 10;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            Path path = new Path();
            path.moveTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.15f);
            path.lineTo(getBounds().left + w * 0.3f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.85f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
