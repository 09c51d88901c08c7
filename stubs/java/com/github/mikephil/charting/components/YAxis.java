// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by
// Maven Central), written from the calls in ui/creator/analytics/AnalyticsFragment.kt and
// databinding/FragmentAnalyticsBinding*.java: only the members they use.
package com.github.mikephil.charting.components;

/** The vertical axis on the left. */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxisLabelPosition getLabelPosition() { return labelPosition; }
    public void setPosition(YAxisLabelPosition position) { labelPosition = position; }

}
