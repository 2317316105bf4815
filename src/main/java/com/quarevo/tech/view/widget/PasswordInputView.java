/*
 * Draws a six-character entry field as a row of six rounded boxes, each typed character centered
 * in its own box, and highlights the box for the next character while focused. The constructor
 * caps the length with a LengthFilter, hides the cursor and background, and blocks long-press.
 * onSelectionChanged pins the caret to the end, so characters are only added or removed there.
 * onDraw lays the boxes out from the view's current size on every draw and uses the field's own
 * text size and color.
 */
package com.quarevo.tech.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.quarevo.tech.R;

/**
 * A six-character code field (invite code, SMS code) drawn as six boxes, one character in each.
 * It is an EditText underneath: getText() holds what was typed, at most six characters.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    private final int activeColor;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // density converts dp to px for the stroke, gap and corner radius; e.g. at 3.0 the stroke
        // is 3px and the gap 24px.
        density = getResources().getDisplayMetrics().density;
        activeColor = ContextCompat.getColor(context, R.color.colorPrimary);
        // setFilters replaces any filters set from XML, so six is the only length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Typing always goes on at the end.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        float gap = 8 * density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Boxes are square: the side is the smaller of the height and the width left after five
        // gaps, split six ways. E.g. width 600 and gap 24 give (600-120)/6 = 80, so with height
        // 100 the side is 80.
        float side = Math.min(height, (width - gap * (LENGTH - 1)) / LENGTH);
        // Centers the whole row horizontally; in that example the row is 80*6+24*5 = 600 wide, so
        // start equals the left padding.
        float start = left + (width - (side * LENGTH + gap * (LENGTH - 1))) / 2;
        float y = top + (height - side) / 2;

        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        // Ascent is negative, so subtracting half of descent plus ascent places the baseline so
        // the glyphs sit centered on the box's middle.
        float baseline = y + side / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < LENGTH; i++) {
            float x = start + i * (side + gap);
            // Insets by half the stroke width so the 1dp outline falls inside the box instead of
            // being clipped at its edges.
            box.set(x + density / 2, y + density / 2, x + side - density / 2, y + side - density / 2);
            // The highlighted box is the one at index text.length(), the next to fill, so once six
            // characters are typed no box is highlighted.
            boxPaint.setColor(i == text.length() && isFocused() ? activeColor : 0xFFDDDDDD);
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < text.length()) {
                canvas.drawText(text, i, i + 1, x + side / 2, baseline, textPaint);
            }
        }
    }
}
