// Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart, not served).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range, label step, grid colour and label formatter. */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter = new DefaultValueFormatter(1);
    private int gridColor = 0xFFA0A0A0;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private Float axisMinimum;
    private Float axisMaximum;

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f == null ? new DefaultValueFormatter(1) : f;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The set minimum, or the given data minimum when none was set. */
    public float getAxisMinimum(float dataMin) {
        // The library's getAxisMinimum takes no argument and returns a range computed from the
        // data. This stub computes nothing and falls back to whatever the caller passes.
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    /** The set maximum, or the given data maximum when none was set. */
    public float getAxisMaximum(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }
}
