/*
 * Hosts the onboarding pager. The pager and a row of dot indicators are sized from the length of
 * the on_boarding_titles array, and the dots follow the selected page. Onboarding ends by saving a
 * preference flag and navigating to the finished screen. The continue button hands off to
 * FragmentClickListener, which reads onBoardingAdapter and calls finishOnBoarding on the last
 * page. The skip link calls finishOnBoarding directly.
 */
package com.eltetix.app.eltetix.ui.common.start.onBoarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.widget.ViewPager2
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.app.EltetixApplication
import com.eltetix.app.eltetix.databinding.FragmentOnboardingHostBinding
import com.eltetix.app.eltetix.util.extensions.navigate

class OnBoardingHostFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingHostBinding
    /**
     * Public so FragmentClickListener can read the page count; assigned in onCreateView.
     */
    lateinit var onBoardingAdapter: OnBoardingAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingHostBinding.inflate(layoutInflater)

        binding.fabContinue.setOnClickListener(FragmentClickListener(this, binding, 0))
        binding.llSkipOnBoarding.setOnClickListener {
            finishOnBoarding()
        }

        // The page count equals the number of titles, so four titles give four pages and four
        // dots.
        val onBoardingItems = resources.getStringArray(R.array.on_boarding_titles).size

        val context = EltetixApplication.appContext

        val indicators = ArrayList<ImageView>()
        val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // Every dot shares this one LayoutParams instance, and the margins are raw pixels, 6 on
        // each side.
        layoutParams.setMargins(6, 0, 6, 0)
        for (i in 0 until onBoardingItems) {
            indicators.add(ImageView(context))
            // If the application context is null, the dot is added without a drawable until
            // onPageSelected sets one.
            if (context != null) {
                indicators[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.onboarding_indicator_inactive))
            }
            indicators[i].layoutParams = layoutParams
            binding.llOnBoardingIndicators.addView(indicators[i])
        }

        onBoardingAdapter = OnBoardingAdapter(onBoardingItems, childFragmentManager, lifecycle)
        binding.onBoardingViewPager.adapter = onBoardingAdapter
        binding.onBoardingViewPager.registerOnPageChangeCallback(onBoardingPageChangeCallback)

        return binding.root
    }

    private val onBoardingPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Only the selected dot is marked active. For example, position 2 of 4 makes dot 2 active
        // and dots 0, 1 and 3 inactive.
        override fun onPageSelected(position: Int) {
            for (i in 0 until binding.llOnBoardingIndicators.childCount) {
                if (i == position) {
                    (binding.llOnBoardingIndicators.getChildAt(i) as ImageView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.onboarding_indicator_active))
                } else {
                    (binding.llOnBoardingIndicators.getChildAt(i) as ImageView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.onboarding_indicator_inactive))
                }
            }
        }
    }

    fun finishOnBoarding() {
        // Sets on_boarding_finished to true in the EltetixPreference file, queued asynchronously
        // by apply, then navigates to the finished screen.
        requireContext()
            .getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("on_boarding_finished", true)
            .apply()

        navigate(ActionOnlyNavDirections(R.id.action_onBoardingHostFragment_to_onBoardingFinishFragment))
    }

    override fun onDestroy() {
        binding.onBoardingViewPager.unregisterOnPageChangeCallback(onBoardingPageChangeCallback)
        super.onDestroy()
    }
}
