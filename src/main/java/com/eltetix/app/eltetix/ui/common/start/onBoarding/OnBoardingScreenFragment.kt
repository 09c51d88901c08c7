/*
 * Shows one onboarding page, chosen by a position stored in its arguments. That position indexes
 * the image list, the on_boarding_titles array and the on_boarding_descriptions array in parallel.
 */
package com.eltetix.app.eltetix.ui.common.start.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentOnboardingScreenBinding

class OnBoardingScreenFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = OnBoardingScreenFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
            }
        }
        private const val ARG_POSITION = "ARG_POSITION"
    }

    private lateinit var binding: FragmentOnboardingScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the framework attaches the returned root itself.
        binding = FragmentOnboardingScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val position = requireArguments().getInt(ARG_POSITION)
        val titles = requireContext().resources.getStringArray(R.array.on_boarding_titles)
        val descriptions = requireContext().resources.getStringArray(R.array.on_boarding_descriptions)

        // The list has four entries, all the same image. The position must therefore be 0 to 3,
        // and each string array needs at least position + 1 items, or the lookups below throw an
        // index exception.
        val drawables = ArrayList<Int>()
        drawables.add(R.drawable.ic_person_speaking)
        drawables.add(R.drawable.ic_person_speaking)
        drawables.add(R.drawable.ic_person_speaking)
        drawables.add(R.drawable.ic_person_speaking)

        binding.ivOnBoarding.setImageResource(drawables[position])
        binding.tvOnBoardingTitle.text = titles[position]
        binding.tvOnBoardingDescription.text = descriptions[position]
    }
}
