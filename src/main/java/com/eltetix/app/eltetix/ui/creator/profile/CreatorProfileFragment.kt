/*
 * Displays the signed-in creator's profile after a two-step load. onCreate asks the sign-up view
 * model for the language list. A successful result stores that list on the profile view model and
 * then requests the profile, whose success fills the views through initView. The progress bar is
 * shown at the first Loading state and dismissed only by the profile observer or an error. A true
 * "refresh data" result from the edit screen restarts the whole chain.
 */
package com.eltetix.app.eltetix.ui.creator.profile

import com.eltetix.app.eltetix.ui.base.ViewBindingFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreatorProfileBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreatorProfileViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.navigateSafe
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatorProfileFragment : Hilt_CreatorProfileFragment<CreatorProfileViewModel, FragmentCreatorProfileBinding>() {

    /**
     * Holds profileResponse and preferredLanguages, which are read by both initView and the edit
     * navigation.
     */
    override val mViewModel by viewModels<CreatorProfileViewModel>()

    /**
     * Scoped to this fragment and used here only to fetch the language list.
     */
    private val signUpViewModel by viewModels<SignUpViewModel>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreatorProfileBinding {
        // Passes false for attachToParent because the fragment framework adds the returned view to
        // the container itself.
        return FragmentCreatorProfileBinding.inflate(inflater,container,false)
    }

    override fun setupUI() {
        mViewBinding.apply {
            // Ties data-binding expressions to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            ivEdit.setOnClickListener {
                // Hands the currently loaded profileResponse to the edit screen as a navigation
                // argument.
                val direction = CreatorProfileFragmentDirections.actionCreatorProfileFragmentToEditCreatorProfileFragment(mViewModel.profileResponse)
                findNavController().navigateSafe(direction)
            }
        }
    }

    override fun initializeObserver() {
        // The key must match the string the edit screen uses to set its result. A true value
        // reloads the languages, and that also reloads the profile. A false value does nothing.
        getNavigationResult<Boolean>("refresh data")?.observe(viewLifecycleOwner){
            if(it){
                signUpViewModel.getAllLanguages()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The profile is loaded once the language list has arrived
        signUpViewModel.getAllLanguages()
    }

    @SuppressLint("SetTextI18n")
    override fun observeAPICall() {
        // Success here does not dismiss the progress bar, so it stays visible until the profile
        // request finishes.
        signUpViewModel.getAllLanguagesLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    // Stored before getProfileData so that initView can turn language ids into
                    // names.
                    mViewModel.preferredLanguages = state.data.results
                    mViewModel.getProfileData()

                }
                is State.Error -> {
                    AppUtils.dismissProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })

        mViewModel.profileLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    // Views are filled before the progress bar is dismissed, so the user never
                    // sees an empty screen unobscured.
                    initView()
                    AppUtils.dismissProgressBar()
                }
                is State.Error -> {
                    AppUtils.dismissProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        }
    }

    /**
     * Shows the loaded profile: the picture (or the initials without one), name, email, phone and
     * the first preferred language.
     */
    private fun initView() {
        val profile = mViewModel.profileResponse.payload
        mViewBinding.apply {
            // Both a null and an empty image string fall through to the initials branch.
            if (!profile.profileImage.isNullOrEmpty()) {
                ivProfilePic.setGlideCircularImage(profile.profileImage)
                ivProfilePic.show()
                tvUserNameInitials.invisible()
            } else {
                tvUserNameInitials.show()
                ivProfilePic.invisible()
                tvUserNameInitials.text = AppUtils.getNameInitials(profile.firstName, profile.lastName)
            }
            tvFullName.text = "${profile.firstName} ${profile.lastName}"
            tvEmail.text = profile.email
            tvPhoneNo.text = profile.phoneNumber
            // Only the first preferred id is used. For example, ids [3, 7] with a list entry whose
            // id is 3 show that entry's name. An empty id list, a null language list or no match
            // shows an empty string.
            tvLanguage.text = mViewModel.preferredLanguages?.find { it.id == profile.preferredLanguages.firstOrNull() }?.name ?: ""
        }
    }

    override fun onResume() {
        // Runs on every resume because this screen draws its own toolbar. The safe cast skips
        // hosts other than the dashboard activity.
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }

}
