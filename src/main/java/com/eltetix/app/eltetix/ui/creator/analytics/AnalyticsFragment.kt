/*
 * Shows listen analytics for either a show or an episode, taking ids and header fields from
 * navigation args. onCreate asks the view model for metrics for whichever ids are present.
 * observeAPICall turns each Loading, Success or Error state into a progress bar, counters plus a
 * chart, or a toast. setupLineChartData rebuilds the MPAndroidChart line chart from a list. The
 * episode tab clicks re-plot from the view model's stored episodeDetailsMetricsResponse. If both
 * ids are given, both observers write to the same views, so the last result to arrive is what
 * shows.
 */
package com.eltetix.app.eltetix.ui.creator.analytics

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.EpisodeDetailsMetricsResponse
import com.eltetix.app.eltetix.data.models.ShowDetailsMetricsResponse
import com.eltetix.app.eltetix.databinding.FragmentAnalyticsBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.AnalyticsViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.hide
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment; the base class is parameterised with the view model and binding types it
 * exposes as mViewModel and mViewBinding.
 */
@AndroidEntryPoint
class AnalyticsFragment : Hilt_AnalyticsFragment<AnalyticsViewModel, FragmentAnalyticsBinding>() {

    override val mViewModel: AnalyticsViewModel by viewModels()
    /**
     * Supplies showId, episodeId, imageUrl, name and description; either id may be null.
     */
    private val args: AnalyticsFragmentArgs by navArgs()

    override fun getViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentAnalyticsBinding {
        return FragmentAnalyticsBinding.inflate(layoutInflater, viewGroup, false)
    }

    /**
     * Sets lifecycleOwner and viewmodel on the binding so layout expressions bound to mViewModel
     * update with the view's lifecycle.
     */
    override fun setupUI() {
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel

            // The type check also covers a null activity, since null is not a
            // CreatorDashboardActivity, so the toolbar is only configured inside that host.
            activity.apply {
                if (this is CreatorDashboardActivity) {
                    showToolbar()
                    setToolbar(
                        getString(R.string.toolbar_title_analytics),
                        R.drawable.ic_back_white
                    )
                }
            }

            ivCoverImage.setGlideRoundedImage(args.imageUrl)
            tvName.text = args.name
            tvDescription.text = args.description

            // Clears every tab underline before showing this one, so exactly one of the two
            // clickable tabs is marked, then re-plots the per-date ranges from the episode
            // response held by the view model.
            llEpisodeListens.setOnClickListener {
                resetAnalyticsChartTabs()
                viewEpisodeListensUnderline.show()
                setupLineChartData(
                    getString(R.string.label_episode_listens),
                    getString(R.string.label_episode_perform),
                    mViewModel.episodeDetailsMetricsResponse.perDateListenDateRange
                )
            }

            // Plots episodeListenedData instead, so the chart shows times played per played
            // duration.
            llEpisodePerformance.setOnClickListener {
                resetAnalyticsChartTabs()
                viewEpisodePerformanceUnderline.show()
                setupLineChartData(
                    getString(R.string.label_episode_performance),
                    getString(R.string.label_content_intelligence_for_your_episode),
                    mViewModel.episodeDetailsMetricsResponse.episodeListenedData
                )
            }
        }
    }

    override fun observeAPICall() {
        // Filled only when args.showId was present in onCreate.
        mViewModel._showDetailsMetricsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    mViewBinding.apply {
                        tvAllTimeListens.text = it.data.showAllListens.toString()
                        // A marquee scrolls text that is too long for the view; a repeat limit of
                        // -1 keeps it scrolling forever. It only runs on a single-line TextView
                        // that is selected, hence the next three lines.
                        tvAllTimeListens.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvAllTimeListens.marqueeRepeatLimit = -1
                        tvAllTimeListens.isSingleLine = true
                        tvAllTimeListens.isSelected = true

                        tvTotalListens.text = it.data.showAllListens.toString()
                        tvTotalListens.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvTotalListens.marqueeRepeatLimit = -1
                        tvTotalListens.isSingleLine = true
                        tvTotalListens.isSelected = true

                        tvGrowthListens.text = it.data.growthListen.toString()
                        tvGrowthListens.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvGrowthListens.marqueeRepeatLimit = -1
                        tvGrowthListens.isSingleLine = true
                        tvGrowthListens.isSelected = true

                        tvUniqueListens.text = it.data.showUniqueListenerCount.toString()
                        tvUniqueListens.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvUniqueListens.marqueeRepeatLimit = -1
                        tvUniqueListens.isSingleLine = true
                        tvUniqueListens.isSelected = true

                        tvGrowthUniqueListeners.text = it.data.growthListen.toString()
                        tvGrowthUniqueListeners.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvGrowthUniqueListeners.marqueeRepeatLimit = -1
                        tvGrowthUniqueListeners.isSingleLine = true
                        tvGrowthUniqueListeners.isSelected = true

                        // Show metrics have no tabs here; the tab strip is made visible only by
                        // the episode observer.
                        hsvAnalyticsTab.visibility = View.GONE

                    }

                    // The show chart always starts on per-date listen counts.
                    setupLineChartData(
                        getString(R.string.label_this_eltetix),
                        getString(R.string.label_eltetix_perform),
                        it.data.perDateListenDateRange
                    )
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
                else -> {

                }
            }
        }

        // Mirrors the show observer, using episode totals and unique listener count.
        mViewModel._episodeDetailsMetricsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    mViewBinding.apply {
                        tvAllTimeListens.text = it.data.episodeAllListens.toString()
                        tvAllTimeListens.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvAllTimeListens.marqueeRepeatLimit = -1
                        tvAllTimeListens.isSingleLine = true
                        tvAllTimeListens.isSelected = true

                        tvTotalListens.text = it.data.episodeAllListens.toString()
                        tvTotalListens.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvTotalListens.marqueeRepeatLimit = -1
                        tvTotalListens.isSingleLine = true
                        tvTotalListens.isSelected = true

                        tvGrowthListens.text = it.data.growthListen.toString()
                        tvGrowthListens.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvGrowthListens.marqueeRepeatLimit = -1
                        tvGrowthListens.isSingleLine = true
                        tvGrowthListens.isSelected = true

                        tvUniqueListens.text = it.data.episodeUniqueListenerCount.toString()
                        tvUniqueListens.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvUniqueListens.marqueeRepeatLimit = -1
                        tvUniqueListens.isSingleLine = true
                        tvUniqueListens.isSelected = true

                        tvGrowthUniqueListeners.text = it.data.growthListen.toString()
                        tvGrowthUniqueListeners.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvGrowthUniqueListeners.marqueeRepeatLimit = -1
                        tvGrowthUniqueListeners.isSingleLine = true
                        tvGrowthUniqueListeners.isSelected = true

                        // Reveals the episode tabs, whose click handlers read the view model's
                        // episode response.
                        hsvAnalyticsTab.show()

                    }
                    setupLineChartData(
                        getString(R.string.label_episode_listens),
                        getString(R.string.label_episode_perform),
                        it.data.perDateListenDateRange
                    )
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
                else -> {

                }
            }
        }
    }

    override fun initializeObserver() {

    }

    /**
     * Requests start in onCreate, before the view exists. LiveData hands its latest value to an
     * observer when it attaches, so a state posted before observeAPICall runs is still delivered,
     * though only the most recent one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.showId?.let { id ->
            mViewModel.getShowDetailsMetrics(id)
        }

        args.episodeId?.let { id ->
            mViewModel.getEpisodeDetailsMetrics(id)
        }
    }

    /**
     * Hides all four underlines, including viewThisEltetixUnderline and viewTopHoursUnderline,
     * which no handler in this fragment shows again.
     */
    fun resetAnalyticsChartTabs() {
        mViewBinding.apply {
            viewThisEltetixUnderline.hide()
            viewEpisodeListensUnderline.hide()
            viewTopHoursUnderline.hide()
            viewEpisodePerformanceUnderline.hide()
        }
    }

    // dataList holds either per-date listen ranges or episode listened data
    fun setupLineChartData(
        title: String,
        subtitle: String,
        dataList: List<*>?
    ) {
        // Zero viewport offsets let the plot fill the whole view; the axis labels are drawn inside
        // the chart (BOTTOM_INSIDE, INSIDE_CHART) so they still fit.
        mViewBinding.apply {
            tvChartTitle.text = title
            tvChartSubtitle.text = subtitle
            lineChart.apply {
                setViewPortOffsets(0f, 0f, 0f, 0f)
                setBackgroundColor(Color.rgb(255, 255, 255))
                setPinchZoom(true)
            }
        }

        // Each Entry's x is the element's position in dataList, and its y is the count being
        // plotted.
        val labels = ArrayList<Entry>()
        val xAxisLabel = ArrayList<String>()
        var counter = 0f
        // A null list skips the loop, so the chart is set with an empty data set and the axes fall
        // back to the minimum label count of 2.
        if (dataList is List<*>) {
            // The list is untyped, so each element is matched by runtime type. Show and episode
            // per-date ranges are handled the same way, and counter advances once per element of
            // any type.
            for (i in dataList) {
                if (i is ShowDetailsMetricsResponse.PerDateListenDateRange) {
                    labels.add(Entry(counter, i.dailyCount.toFloat()))
                    // Converts createdAtDate between the "yyyy-MM-dd" and "dd MMM" patterns
                    // through AppUtils.changeDateFormat, and uses the result as the x label.
                    xAxisLabel.add(AppUtils.changeDateFormat(i.createdAtDate, "dd MMM", "yyyy-MM-dd"))
                } else if (i is EpisodeDetailsMetricsResponse.PerDateListenDateRange) {
                    labels.add(Entry(counter, i.dailyCount.toFloat()))
                    xAxisLabel.add(
                        AppUtils.changeDateFormat(
                            i.createdAtDate,
                            "dd MMM",
                            "yyyy-MM-dd"
                        )
                    )
                } else if (i is EpisodeDetailsMetricsResponse.EpisodeListenedData) {
                    // For listened data the y value is timesPlayed and the x label is
                    // durationPlayed as plain text.
                    labels.add(Entry(counter, i.timesPlayed.toFloat()))
                    xAxisLabel.add(i.durationPlayed.toString())
                }
                counter++
            }
        }

        val xAxis = mViewBinding.lineChart.xAxis
        xAxis.apply {
            // Granularity 1 keeps the axis from placing labels at fractional x values, which the
            // index formatter could not name.
            granularity = 1f
            setGranularityEnabled(true)
            setCenterAxisLabels(false)
            isEnabled = true
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM_INSIDE
            // Label count is the number of x labels clamped to the range 2..25. For example, 40
            // points give 25 labels, 1 point gives 2, and 12 points give 12.
            var c = xAxisLabel.size
            if (c > 25) {
                c = 25
            }
            if (c < 2) {
                c = 2
            }
            setLabelCount(c)

        }

        // IndexAxisValueFormatter maps an x value of i to xAxisLabel[i], which is why x is set to
        // the loop counter.
        mViewBinding.lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(xAxisLabel)

        val leftAxis = mViewBinding.lineChart.axisLeft
        leftAxis.apply {
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            // Same 2..25 clamp, based on the number of plotted entries rather than labels.
            var c = labels.size
            if (c > 25) {
                c = 25
            }
            if (c < 2) {
                c = 2
            }
            setLabelCount(c)
        }


        // The data set label is empty because the legend is disabled below. The cubic mode with
        // intensity 0.2 smooths the line between points.
        val set1: LineDataSet = LineDataSet(labels, "").apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawFilled(true)
            setDrawCircles(true)
            lineWidth = 1.8f
            circleRadius = 4f
            // This local color is the accent resource, used for circles, highlight and line; the
            // fill uses primary_gradient_start.
            var color = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            setCircleColor(color)
            highLightColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            color = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            setColor(color)
            fillColor = ContextCompat.getColor(requireContext(), R.color.primary_gradient_start)
            setDrawHorizontalHighlightIndicator(true)
            // The fill is drawn down to the left axis minimum rather than to y = 0, so the shaded
            // area always reaches the axis floor.
            fillFormatter = IFillFormatter { dataSet, dataProvider -> mViewBinding.lineChart.axisLeft.axisMinimum }
        }

        val dataSets1 = ArrayList<ILineDataSet>()
        dataSets1.add(set1)
        val lineData = LineData(dataSets1)

        // setData replaces any previous data, so each tab click or new result redraws the chart
        // rather than adding to it. notifyDataSetChanged recomputes the axis ranges, and
        // invalidate triggers the redraw.
        mViewBinding.lineChart.setData(lineData)
        mViewBinding.lineChart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            notifyDataSetChanged()
            invalidate()
        }
    }
}
