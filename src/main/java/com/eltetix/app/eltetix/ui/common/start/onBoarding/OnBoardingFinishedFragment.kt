/*
 * Shows the screen reached after onboarding, with three ways out through navigation: skipping as a
 * guest, signing in or signing up. Each button makes one navigation call, and nothing is stored
 * here.
 */
package com.eltetix.app.eltetix.ui.common.start.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentOnboardingFinishBinding
import com.eltetix.app.eltetix.util.extensions.navigate

class OnBoardingFinishedFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingFinishBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and no parent, and the fragment
        // framework attaches the returned root. The binding is assigned here, so nothing may read
        // it before onCreateView.
        binding = FragmentOnboardingFinishBinding.inflate(layoutInflater)

        // Skipping leads to the listener dashboard as a guest (the graph's categories action).
        binding.tvSkipNow.setOnClickListener {
            navigate(OnBoardingFinishedFragmentDirections.actionOnBoardingFinishedFragmentToCategoriesFragment())
        }

        // The sign-in button opens the sign-in screen; the footer sign-up link opens sign-up.
        binding.btnSignIn.setOnClickListener {
            findNavController().navigate(R.id.signInFragment)
        }

        binding.layoutSignUpFooter.tvSignUp.setOnClickListener {
            navigate(OnBoardingFinishedFragmentDirections.actionOnBoardingFinishedFragmentToSignUpEmailFragment())
        }

        return binding.root
    }
}
