/*
 * Routes clicks for six screens by classId. The main path, case 0, checks the entered phone number
 * before sign-up. Indian numbers are checked by a local digit rule and other regions by
 * libphonenumber. Only a number that passes reaches mViewModel.onSignUpButtonClick. Other cases
 * hand recording row taps to the presenter, navigate, toast, dismiss a sheet or open language
 * selection.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.util.Patterns
import android.view.View
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListAdapter
import com.eltetix.app.eltetix.ui.creator.channel.ChannelDetailFragment
import com.eltetix.app.eltetix.ui.creator.channel.ChannelDetailFragmentDirections
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment
import com.eltetix.app.eltetix.ui.listener.bottomsheets.EditAudioNameBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.profile.ListenerEditProfileFragment
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.showToast
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import timber.log.Timber

class SignUpFragmentClickListener8(private val classId: Int, private val captured: Any) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (classId) {
            0 -> (captured as SignUpFragment).apply {
                // A fresh PhoneNumberUtil is built from the fragment's context on every tap.
                val phoneUtil = PhoneNumberUtil.createInstance(context)
                Timber.i("COUNTRY NAME: %s", mViewModel.countryName)
                // The try expression yields the Boolean. A NumberParseException from parse becomes
                // false with no toast; the message goes only to the error stream.
                val isNumberValid: Boolean = try {
                    val countryName = mViewModel.countryName
                    // A null or blank country shows a toast asking for a country code and blocks
                    // sign-up.
                    if (countryName != null && countryName.isNotBlank()) {
                        val isValid = if (mViewModel.countryName == "IN") {
                            // Indian mobile numbers: ten digits starting with 6, 7, 8 or 9
                            val mobile: String? = mViewModel.phoneNumber.value
                            // Example: "9876543210" passes, "5876543210" fails on its first digit
                            // and "98765" fails on length.
                            mobile != null && Patterns.PHONE.matcher(mobile).matches() && mobile.length == 10 &&
                                (mobile.startsWith("6") || mobile.startsWith("7") ||
                                    mobile.startsWith("8") || mobile.startsWith("9"))
                        } else {
                            val phoneNumber =
                                phoneUtil.parse(mViewModel.countryCode + mViewModel.phoneNumber.value, mViewModel.countryName)
                            phoneUtil.isPossibleNumber(phoneNumber)
                        }
                        // Both branches share this one invalid-number toast.
                        if (!isValid) {
                            requireContext().showToast(getString(R.string.message_enter_valid_phone_number))
                        }
                        isValid
                    } else {
                        requireContext().showToast("Please select the country code")
                        false
                    }
                } catch (e: NumberParseException) {
                    System.err.println("NumberParseException was thrown: $e")
                    false
                }

                if (isNumberValid) {
                    // The tapped view is handed to the view model, and only after the check
                    // passes.
                    mViewModel.onSignUpButtonClick(p0!!)
                }
            }
            1 -> (captured as PlayListAdapter.RecordingsViewHolder).run {
                playListPresenter.onRecordingActionListItem(adapterPosition)
            }
            2 -> (captured as ChannelDetailFragment).run {
                // The channel result stored in the view model goes as the argument of the
                // generated action.
                navigate(ChannelDetailFragmentDirections.actionChannelDetailFragmentToCreateChannelFragment(mViewModel.channelListResponseResult))
            }

            3 -> (captured as CreateNewShowFragment).run {
                // This case only shows a toast and does not navigate.
                requireContext().showToast(getString(R.string.message_write_to_support))
            }
            4 -> (captured as EditAudioNameBottomSheetFragment).run {
                dismiss()
            }
            else -> (captured as ListenerEditProfileFragment).selectPreferredLanguage()
        }
    }
}
