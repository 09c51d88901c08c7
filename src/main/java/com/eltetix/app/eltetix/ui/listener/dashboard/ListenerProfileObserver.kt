/*
 * Adapts one LiveData Observer to two roles. With classId 0, every emitted value is handed to a
 * plain function held in target. Otherwise the observer drives the listener profile screen. A
 * Success fills the binding with picture or initials, name, email, language and phone, then
 * rewrites the stored sign-in record and sets a navigation result. An Error either opens the edit
 * screen with a placeholder profile or shows a toast, and Loading does nothing. The fragment's
 * binding, view model and context must still be live when a value arrives.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.content.Context
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ProfileResponse
import com.eltetix.app.eltetix.data.models.SignInResponse
import com.eltetix.app.eltetix.databinding.FragmentListenerProfileBinding
import com.eltetix.app.eltetix.ui.listener.profile.ListenerProfileFragment
import com.eltetix.app.eltetix.ui.listener.profile.ListenerProfileFragmentDirections
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast

/**
 * Observer shared by several screens; [classId] selects which behaviour runs for [target].
 */
class ListenerProfileObserver(
    private val classId: Int,
    private val target: Any
) : Observer<Any?> {
    /**
     * Any classId other than 0 casts target to ListenerProfileFragment and value to State. A
     * mismatch throws ClassCastException.
     */
    override fun onChanged(value: Any?) {
        // classId is fixed at construction, so one instance takes the same branch for every value
        // it receives.
        when (classId) {
            0 -> {
                (target as (Any?) -> Unit)(value)
            }
            else -> {
                // In this branch target must be the profile fragment itself; any other object
                // throws ClassCastException here.
                val fragment: ListenerProfileFragment = target as ListenerProfileFragment
                // A null value also fails this cast, since State<*> is non-nullable.
                val state = value as State<*>
                when (state) {
                    is State.Loading -> {
                    }
                    is State.Success -> {
                        // The bar is hidden before any view work, so an exception later in this
                        // branch still leaves no spinner on screen.
                        AppUtils.hideProgressBar()
                        // A Success whose data is not a ProfileResponse fails this cast before any
                        // view is touched.
                        val userDetailsResponse = state.data as ProfileResponse
                        // mViewBinding is cast to the listener profile binding, and with makes its
                        // views the receiver of the whole block.
                        with(fragment.mViewBinding as FragmentListenerProfileBinding) {
                            // The picture is shown only when the image is non-null and non-empty.
                            // Otherwise the initials view replaces it, so the two views are never
                            // both visible.
                            if (userDetailsResponse.payload.profileImage != null && userDetailsResponse.payload.profileImage!!.isNotEmpty()) {
                                ivProfilePic.setGlideCircularImage(
                                    userDetailsResponse.payload.profileImage
                                )
                                ivProfilePic.show()
                                tvUserNameInitials.invisible()
                            } else {
                                tvUserNameInitials.show()
                                ivProfilePic.invisible()
                                // The initials come from the first and last name through AppUtils
                                // and fill the avatar slot left by the hidden picture.
                                tvUserNameInitials.text = AppUtils.getNameInitials(
                                    userDetailsResponse.payload.firstName, userDetailsResponse.payload.lastName
                                )
                            }
                            // The two names are joined by a single space; for example, "Ana" and
                            // "Ruiz" show as "Ana Ruiz".
                            tvFullName.text = userDetailsResponse.payload.firstName + " " +
                                    userDetailsResponse.payload.lastName
                            tvEmail.text = userDetailsResponse.payload.email
                            // The language label changes only once the view model's language list
                            // is non-empty. The profile's first preferred language is matched by
                            // id, and no match gives an empty label.
                            if (!fragment.mViewModel.preferredLanguages.isNullOrEmpty()) {
                                // Only the profile's first language id is looked up. For profile
                                // ids [3, 7], the label shows the name of the entry with id 3. An
                                // empty profile list makes firstOrNull null, so only an entry
                                // whose id is null could match.
                                tvLanguage.text =
                                    fragment.mViewModel.preferredLanguages?.find { it.id == userDetailsResponse.payload.preferredLanguages.firstOrNull()
                                    }?.name ?: ""
                            }
                            tvPhoneNo.text = userDetailsResponse.payload.phoneNumber
                            // Tokens and user id come from the stored sign-in record, because the
                            // profile response supplies only the name, email and image. With no
                            // stored record, the tokens are empty and the user id is null.
                            val accessToken = AppUtils.getUserPreference(fragment.requireContext())
                            // Name, email and image come from the fresh profile, so the stored
                            // record follows profile edits while the tokens stay unchanged.
                            val signInResponse = SignInResponse(
                                SignInResponse.Payload(
                                    access = accessToken?.payload?.access ?: "",
                                    email = userDetailsResponse.payload.email,
                                    firstName = userDetailsResponse.payload.firstName,
                                    lastName = userDetailsResponse.payload.lastName,
                                    refresh = accessToken?.payload?.refresh ?: "",
                                    profileImage = userDetailsResponse.payload.profileImage,
                                    userId = accessToken?.payload?.userId
                                )
                            )
                            // Replaces the stored "user_data" record with the refreshed details.
                            // apply() writes asynchronously, so the change is not yet on disk when
                            // this returns.
                            fragment.requireContext().getSharedPreferences(
                                "EltetixPreference",
                                Context.MODE_PRIVATE
                            ).edit().putString("user_data", Gson().toJson(signInResponse)).apply()
                            // Reports false under "refresh data" to whichever screen reads this
                            // navigation result.
                            fragment.setNavigationResult("refresh data", false)
                        }
                    }
                    is State.Error -> {
                        // Hidden before choosing between navigation and toast, so both paths leave
                        // no progress bar showing.
                        AppUtils.hideProgressBar()
                        // Only this exact message, compared as localized text, leads to the edit
                        // screen. Every other error is shown as a toast.
                        if (state.message == fragment.getString(R.string.message_no_profile_matches)) {
                            // Read from the stored sign-in record. With no record, email, first
                            // name and last name all fall back to empty strings.
                            val userData = AppUtils.getUserPreference(fragment.requireContext())
                            // Builds a placeholder profile from the stored name and email, with
                            // other fields empty or zero, so the edit screen opens partly filled.
                            fragment.mViewModel.profileResponse = ProfileResponse(
                                ProfileResponse.Payload(
                                    0,
                                    listOf(),
                                    "",
                                    userData?.payload?.email ?: "",
                                    userData?.payload?.firstName ?: "",
                                    "",
                                    "",
                                    userData?.payload?.lastName ?: "",
                                    "",
                                    "",
                                    listOf(),
                                    "profileImage"
                                )
                            )
                            // Popping up to and including the profile screen removes it from the
                            // back stack, so Back from the edit screen skips it.
                            fragment.findNavController().navigate(
                                ListenerProfileFragmentDirections.actionListenerProfileFragmentToListenerEditProfileFragment(
                                    fragment.mViewModel.profileResponse
                                ), NavOptions.Builder()
                                    .setPopUpTo(R.id.listenerProfileFragment, true)
                                    .build()
                            )
                        } else {
                            // Any other Error keeps the user on this screen and shows the message
                            // text through the showToast extension.
                            fragment.requireContext().showToast(state.message)
                        }
                    }
                }
            }
        }
    }

}
