// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// a centred text title, in the selected colour while selected and the normal colour otherwise.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {

    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        // Unlike MagicIndicator, which also sets end ellipsizing here, this stub leaves an
        // overlong title unellipsized.
        setSingleLine();
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    // The text is centred, so its bounds are found from the middle of the view.
    @Override
    public int getContentLeft() {
        // The width here is measureText's advance width, whereas MagicIndicator uses the tighter
        // getTextBounds width of the text's longest line.
        return getLeft() + Math.round(getWidth() / 2f - textWidth() / 2);
    }

    @Override
    public int getContentTop() {
        return getTop() + Math.round(getHeight() / 2f - textHeight() / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + Math.round(getWidth() / 2f + textWidth() / 2);
    }

    @Override
    public int getContentBottom() {
        return getTop() + Math.round(getHeight() / 2f + textHeight() / 2);
    }

    private float textWidth() {
        return getPaint().measureText(getText().toString());
    }

    private float textHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return metrics.bottom - metrics.top;
    }
}
