// Stand-in for MagicIndicator's SimplePagerTitleView: a tab title that switches between a normal and a selected colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The selected title is drawn in the selected colour and with the typeface mode (e.g.
 * Typeface.BOLD); the others in the normal colour and a plain typeface.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {
    protected int mNormalColor;
    protected int mSelectedColor;
    private int typefaceMode = Typeface.NORMAL;
    private boolean selectedLook;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    /**
     * A Typeface style (Typeface.BOLD, ...) for the selected title.
     */
    public void setTypefaceMode(int typefaceMode) {
        this.typefaceMode = typefaceMode;
        setTypeface(Typeface.defaultFromStyle(selectedLook ? typefaceMode : Typeface.NORMAL));
    }

    @Override
    public void onSelectedFraction(float fraction) {
        boolean selected = fraction >= 0.5f;
        if (selected != selectedLook) {
            selectedLook = selected;
            setTypeface(Typeface.defaultFromStyle(selected ? typefaceMode : Typeface.NORMAL));
        }
        setTextColor(selected ? mSelectedColor : mNormalColor);
    }

    @Override
    public int getContentLeft() {
        return Math.round((getWidth() - textWidth()) / 2f);
    }

    @Override
    public int getContentRight() {
        return Math.round((getWidth() + textWidth()) / 2f);
    }

    private float textWidth() {
        CharSequence text = getText();
        return Math.min(getWidth(), text == null ? 0 : getPaint().measureText(text.toString()));
    }
}
