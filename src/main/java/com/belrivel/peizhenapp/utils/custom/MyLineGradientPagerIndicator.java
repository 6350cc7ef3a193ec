package com.belrivel.peizhenapp.utils.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A rounded line under the selected tab, painted with a blue gradient, that slides with the pager.
 * Mode 1 fits the line to the title's text, any other mode to the whole title.
 */
public class MyLineGradientPagerIndicator extends View implements IPagerIndicator {
    private static final int START_COLOR = 0xFF5063FD;
    private static final int END_COLOR = 0xFF026ED2;

    private int mMode;
    private float mXOffset;
    private float mRoundRadius;
    private final float mLineHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<PositionData> mPositionDataList;

    public MyLineGradientPagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * How far the line is drawn in from each end of the text or title.
     */
    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.min(position, last));
        PositionData next = mPositionDataList.get(Math.min(position + 1, last));
        // The line moves from the current title to the next one as the page is scrolled.
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        mPaint.setShader(new LinearGradient(left, 0, right, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
        invalidate();
    }

    private float left(PositionData data) {
        return (mMode == 1 ? data.mContentLeft : data.mLeft) + mXOffset;
    }

    private float right(PositionData data) {
        return (mMode == 1 ? data.mContentRight : data.mRight) - mXOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }
}
