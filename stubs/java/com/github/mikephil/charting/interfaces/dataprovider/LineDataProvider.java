// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by
// Maven Central), written from the calls in ui/creator/analytics/AnalyticsFragment.kt and
// databinding/FragmentAnalyticsBinding*.java: only the members they use.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** The chart as an IFillFormatter sees it. */
public interface LineDataProvider {
    LineData getLineData();
}
