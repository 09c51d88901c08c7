/*
 * Plain holder for one slide's image source, caption and scale mode. Every field is mutable, and
 * imagePath starts out as the episode cover drawable.
 */
package com.eltetix.app.eltetix.ui.common.library.imageSlider

import com.eltetix.app.eltetix.R

/**
 * One slide of ImageSlider. ViewPagerAdapter loads imageUrl, or the drawable imagePath when the
 * url is null; a null title hides the caption. scaleType: 1 fit, 2 centre crop, 3 centre inside.
 */
class SlideModel(var imageUrl: String? = null, var title: String? = null, var scaleType: Int = 0) {
    var imagePath: Int? = R.drawable.image_episode_cover
}
