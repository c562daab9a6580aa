// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart, not served).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** A bar chart view: holds its data and axes and draws plain bars scaled to the axis range. */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean dragEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float phaseY = 1f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    /** Grows the bars from zero to their values over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only bars are drawn: no axes, grid lines, labels, legend or description, all of which
        // the library's chart draws. With no data this stub draws nothing, where the library shows
        // its no-data text.
        if (data == null || data.getDataSetCount() == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float minX = xAxis.getAxisMinimum(data.getXMin() - data.getBarWidth());
        float maxX = xAxis.getAxisMaximum(data.getXMax() + data.getBarWidth());
        // The visible range only cuts the drawn span at minX plus the range, with no scrolling.
        // Drag, stored by setDragEnabled, is never handled, since this stub has no touch handling.
        maxX = Math.min(maxX, minX + visibleXRangeMaximum);
        float minY = axisLeft.getAxisMinimum(0f);
        float maxY = axisLeft.getAxisMaximum(data.getYMax());
        if (maxX <= minX || maxY <= minY) {
            return;
        }
        float sx = getWidth() / (maxX - minX);
        float sy = getHeight() / (maxY - minY);
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float top = getHeight() - (e.getY() * phaseY - minY) * sy;
                canvas.drawRect((e.getX() - half - minX) * sx, top, (e.getX() + half - minX) * sx, getHeight(), paint);
            }
        }
    }
}
