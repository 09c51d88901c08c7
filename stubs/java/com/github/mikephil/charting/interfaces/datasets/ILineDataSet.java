// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by
// Maven Central), written from the calls in ui/creator/analytics/AnalyticsFragment.kt and
// databinding/FragmentAnalyticsBinding*.java: only the members they use.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import java.util.List;

/** What LineChart reads from a line data set to draw it. */
public interface ILineDataSet {
    List<Entry> getEntries();

    String getLabel();

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    boolean isDrawFilledEnabled();

    boolean isDrawCirclesEnabled();

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor();

    int getColor();

    int getFillColor();

    int getHighLightColor();

    boolean isHorizontalHighlightIndicatorEnabled();

    IFillFormatter getFillFormatter();
}
