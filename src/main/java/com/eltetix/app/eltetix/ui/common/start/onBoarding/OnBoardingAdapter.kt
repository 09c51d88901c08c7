/*
 * Gives ViewPager2 a fixed page count supplied by the host. Each page is a new
 * OnBoardingScreenFragment carrying its own position, which that fragment uses to pick its image
 * and texts.
 */
package com.eltetix.app.eltetix.ui.common.start.onBoarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingAdapter(private val itemCount: Int, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = itemCount
    override fun createFragment(position: Int): Fragment {
        return OnBoardingScreenFragment.newInstance(position)
    }
}
