// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by
// Maven Central), written from the calls in ui/creator/analytics/AnalyticsFragment.kt and
// databinding/FragmentAnalyticsBinding*.java: only the members they use.
package com.github.mikephil.charting.components;

/** The legend: when enabled, LineChart draws each data set's colour and label along the top. */
public class Legend extends ComponentBase {
}
