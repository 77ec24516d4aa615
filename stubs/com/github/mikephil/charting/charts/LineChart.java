/*
 * Stand-in for MPAndroidChart 3.1 (served only from JitPack, not reached here): the members the
 * app calls. It keeps its data for real and draws each set's line and the legend; other styling
 * settings are dropped.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, whereas MPAndroidChart turns off the chart's touch gestures when given false.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    /**
     * Ignored here, whereas MPAndroidChart keeps the description and draws its text on the chart.
     */
    public void setDescription(Description description) {
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    /**
     * Each set as a polyline, x spread evenly in entry order and y from the left axis minimum at
     * the bottom to the largest value of all sets at the top; below them the legend of labels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Unlike MPAndroidChart, this draws no axes, grid lines, axis labels or legend forms. The
        // top of the range is the largest y itself, with no extra space above it.
        if (mData == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(mLegend.getTextSize() * density);
        mPaint.setStrokeWidth(2 * density);
        float bottom = getHeight() - mPaint.getFontSpacing();
        float min = mAxisLeft.getAxisMinimum();
        float max = min;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        float legendWidth = -mLegend.getXEntrySpace();
        mPaint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            int n = set.getEntryCount();
            for (int i = 0; i < n; i++) {
                float x = n > 1 ? getWidth() * i / (float) (n - 1) : 0;
                float y = max > min ? bottom * (max - set.getEntryForIndex(i).getY()) / (max - min) : bottom;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            legendWidth += mPaint.measureText(set.getLabel()) + mLegend.getXEntrySpace();
        }
        Legend.LegendHorizontalAlignment align = mLegend.getHorizontalAlignment();
        float x = align == Legend.LegendHorizontalAlignment.CENTER ? (getWidth() - legendWidth) / 2
                : align == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - legendWidth : 0;
        mPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            canvas.drawText(set.getLabel(), x, getHeight() - mPaint.descent(), mPaint);
            x += mPaint.measureText(set.getLabel()) + mLegend.getXEntrySpace();
        }
    }
}
