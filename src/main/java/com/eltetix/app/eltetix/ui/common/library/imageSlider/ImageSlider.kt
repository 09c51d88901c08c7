/*
 * Custom view that lays a ViewPager over a centred row of dot images and keeps the dots in step
 * with the current page. setImageList builds a new adapter and one dot per slide. The page-change
 * listener set up in init repaints the dots and passes the position on to the change listener. The
 * click and change listeners are held here and handed to the adapter, so either may be set before
 * or after the images.
 */
package com.eltetix.app.eltetix.ui.common.library.imageSlider

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.eltetix.app.eltetix.R

/**
 * Pager of image slides with a row of dots along the bottom (fragment_explore, fragment_audio_player).
 */
class ImageSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val viewPager = ViewPager(context)
    private val pagerDots = LinearLayout(context)
    private var viewPagerAdapter: ViewPagerAdapter? = null
    private var itemClickListener: ItemClickListener? = null
    private var itemChangeListener: ItemChangeListener? = null

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pagerDots.gravity = Gravity.CENTER
        addView(pagerDots, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        })
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setDots(position)
                itemChangeListener?.onItemChanged(position)
            }
        })
    }

    /** imageSize: each image fills its whole page. */
    fun setImageList(imageList: List<SlideModel>, imageSize: Boolean) {
        // Builds a fresh adapter on every call and gives it the click listener already held, so a
        // listener set earlier is not lost.
        viewPagerAdapter = ViewPagerAdapter(
            context, imageList, 0, R.drawable.image_episode_cover, R.drawable.image_episode_cover,
            0, 0, "LEFT", imageSize
        ).also { it.itemClickListener = itemClickListener }
        viewPager.adapter = viewPagerAdapter
        pagerDots.removeAllViews()
        // The dots are rebuilt to match the new list, with 6 px of padding on each side to space
        // them; an empty list leaves no dots.
        repeat(imageList.size) { pagerDots.addView(ImageView(context).apply { setPadding(6, 0, 6, 0) }) }
        // Paints the dots for the page the pager shows now, instead of waiting for a page change.
        setDots(viewPager.currentItem)
    }

    /** Moves to [position] without a call to the item-change listener, which hears only swipes. */
    fun setCurrentItem(position: Int) {
        val listener = itemChangeListener
        // The setter runs synchronously, so onPageSelected sees a null listener and skips the
        // forward; the dots still update.
        itemChangeListener = null
        viewPager.currentItem = position
        itemChangeListener = listener
    }

    fun isDotsVisible(visible: Boolean) {
        pagerDots.visibility = if (visible) VISIBLE else GONE
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
        viewPagerAdapter?.itemClickListener = listener
    }

    fun setItemChangeListener(listener: ItemChangeListener) {
        itemChangeListener = listener
    }

    private fun setDots(selected: Int) {
        // Loops only over the dots actually present, so a position beyond the list leaves every
        // dot inactive.
        for (i in 0 until pagerDots.childCount) {
            (pagerDots.getChildAt(i) as ImageView).setImageResource(
                if (i == selected) R.drawable.onboarding_indicator_active else R.drawable.onboarding_indicator_inactive
            )
        }
    }
}
