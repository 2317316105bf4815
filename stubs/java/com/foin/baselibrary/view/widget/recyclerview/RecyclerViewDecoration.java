// Stand-in for the base library's RecyclerViewDecoration: coloured divider lines between the items of a list, built by its Builder.
package com.foin.baselibrary.view.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Mode 0: a vertical list, lines across it under each item. Mode 1: a horizontal list, lines
 * down it after each item. The first line (before the first item) and the last (after the last
 * item) are drawn only when asked for.
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private final int mode;
    private final int thickness;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;
    private final Paint paint = new Paint();

    private RecyclerViewDecoration(Builder b) {
        mode = b.mode;
        thickness = b.thickness;
        firstLineVisible = b.firstLineVisible;
        lastLineVisible = b.lastLineVisible;
        paint.setColor(b.color);
    }

    private boolean lineBefore(int position) {
        return position == 0 && firstLineVisible;
    }

    private boolean lineAfter(int position, int count) {
        return position < count - 1 || lastLineVisible;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int before = lineBefore(position) ? thickness : 0;
        int after = lineAfter(position, count) ? thickness : 0;
        if (mode == 1) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (mode == 1) {
                float top = child.getTop() - lp.topMargin + ty;
                float bottom = child.getBottom() + lp.bottomMargin + ty;
                if (lineBefore(position)) {
                    float right = child.getLeft() - lp.leftMargin + tx;
                    c.drawRect(right - thickness, top, right, bottom, paint);
                }
                if (lineAfter(position, count)) {
                    float left = child.getRight() + lp.rightMargin + tx;
                    c.drawRect(left, top, left + thickness, bottom, paint);
                }
            } else {
                float left = child.getLeft() - lp.leftMargin + tx;
                float right = child.getRight() + lp.rightMargin + tx;
                if (lineBefore(position)) {
                    float bottom = child.getTop() - lp.topMargin + ty;
                    c.drawRect(left, bottom - thickness, right, bottom, paint);
                }
                if (lineAfter(position, count)) {
                    float top = child.getBottom() + lp.bottomMargin + ty;
                    c.drawRect(left, top, right, top + thickness, paint);
                }
            }
        }
    }

    public static class Builder {
        private int mode = 0;
        @ColorInt
        private int color = 0xFFDDDDDD;
        private int thickness = 1;
        private boolean firstLineVisible;
        private boolean lastLineVisible;

        public Builder(Context context) {
        }

        /**
         * 0 for a vertical list, 1 for a horizontal one.
         */
        public Builder mode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * Line thickness in pixels.
         */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        public RecyclerViewDecoration create() {
            return new RecyclerViewDecoration(this);
        }
    }
}
