/*
 * Copies the country chosen in the picker dialog into the sign-up view model, both as a dial code
 * with a leading plus and as the country name code.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import com.hbb20.CountryCodePicker
import com.eltetix.app.eltetix.databinding.FragmentSignupBinding

class SignUpFragmentOnCountryChangeListener(
    private val fragment: SignUpFragment,
    private val binding: FragmentSignupBinding
) : CountryCodePicker.OnCountryChangeListener {

    /**
     * Called when country selected through CCP dialog
     */
    override fun onCountrySelected() {
        fragment.apply {
            mViewModel.apply {
                // For a selected dial code of 91, this stores "+91".
                countryCode = "+${binding.ccpText.selectedCountryCode}"
                countryName = binding.ccpText.selectedCountryNameCode
            }
        }
    }
}
