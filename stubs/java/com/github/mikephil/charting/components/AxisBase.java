// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by
// Maven Central), written from the calls in ui/creator/analytics/AnalyticsFragment.kt and
// databinding/FragmentAnalyticsBinding*.java: only the members they use.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/** Label and range settings shared by the x and y axes; LineChart sets the range from the data. */
public abstract class AxisBase extends ComponentBase {
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    /**
     * Typed as IndexAxisValueFormatter only, where MPAndroidChart accepts any ValueFormatter.
     */
    private IndexAxisValueFormatter valueFormatter;
    private float axisMinimum;
    private float axisMaximum;

    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) {
        this.granularity = Math.max(granularity, 0.0000001f);
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }
    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public int getLabelCount() { return labelCount; }
    /** Clamped to 2..25. */
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }

    public IndexAxisValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(IndexAxisValueFormatter formatter) { valueFormatter = formatter; }

    public float getAxisMinimum() { return axisMinimum; }
    public float getAxisMaximum() { return axisMaximum; }

    /** Sets the axis range; LineChart calls it when the data changes. */
    public void calculate(float minimum, float maximum) {
        axisMinimum = minimum;
        axisMaximum = maximum;
    }

    /** The label text for an axis value: the formatter's, else the number. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value);
        // A fixed format (whole numbers, else one decimal), where MPAndroidChart's default
        // formatter picks its decimal count from the label interval.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }

    /** The values that get labels: labelCount of them, on the granularity when it is enabled. */
    public float[] getLabelValues() {
        float interval = getLabelInterval();
        if (interval <= 0f) return new float[] {axisMinimum};
        // Labels start at the axis minimum with an unrounded interval, where MPAndroidChart rounds
        // the interval to a nice number and starts at its first multiple within the range.
        int n = Math.min(labelCount, (int) Math.floor((axisMaximum - axisMinimum) / interval + 0.0001f) + 1);
        float[] values = new float[Math.max(n, 1)];
        for (int i = 0; i < values.length; i++) values[i] = axisMinimum + i * interval;
        return values;
    }

    /** How far right of its value a label is drawn: half an interval when labels are centred. */
    public float getLabelOffset() {
        return centerAxisLabels ? getLabelInterval() / 2f : 0f;
    }

    private float getLabelInterval() {
        float range = axisMaximum - axisMinimum;
        float interval = labelCount > 1 ? range / (labelCount - 1) : range;
        if (granularityEnabled && interval < granularity) interval = granularity;
        if (interval > 0f && granularityEnabled) interval = (float) (Math.ceil(interval / granularity) * granularity);
        return interval;
    }
}
