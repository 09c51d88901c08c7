package com.eltetix.app.eltetix.ui.common.start.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.eltetix.app.eltetix.databinding.FragmentOnboardingFinishBinding
import com.eltetix.app.eltetix.util.extensions.navigate

class OnBoardingFinishedFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingFinishBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = FragmentOnboardingFinishBinding.inflate(layoutInflater)

        // Skipping leads straight to the categories screen.
        binding.tvSkipNow.setOnClickListener {
            navigate(OnBoardingFinishedFragmentDirections.actionOnBoardingFinishedFragmentToCategoriesFragment())
        }

        // The sign-in button and the footer sign-up link both open the same sign-up email screen.
        binding.btnSignIn.setOnClickListener {
            navigate(OnBoardingFinishedFragmentDirections.actionOnBoardingFinishedFragmentToSignUpEmailFragment())
        }

        binding.layoutSignUpFooter.tvSignUp.setOnClickListener {
            navigate(OnBoardingFinishedFragmentDirections.actionOnBoardingFinishedFragmentToSignUpEmailFragment())
        }

        return binding.root
    }
}
