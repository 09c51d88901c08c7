/*
 * Runs the listener's settings screen, which offers a profile summary, language choice, app
 * sharing, terms, support and logout. onCreate turns the language code saved in the
 * "EltetixPreference" shared preferences into a display name held in language. setupUI then shows
 * that name and passes it to the dropdown dialog. The dialog answers through a fragment result; a
 * single-selection LANGUAGE answer saves the new code under the same key and relaunches
 * StartActivity. onResume hides the dashboard's bottom navigation, and both the toolbar arrow and
 * the back button pop the stack and show it again.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModels

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.eltetix.app.eltetix.BuildConfig
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentListenerSettingsBinding
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.creator.host.HostDetailFragmentLambda0
import com.eltetix.app.eltetix.ui.creator.viewmodels.EmptyViewModel
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.util.AppConstants
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListenerSettingsFragment :
    Hilt_ListenerSettingsFragment<EmptyViewModel, FragmentListenerSettingsBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentListenerSettingsBinding {
        return FragmentListenerSettingsBinding.inflate(inflater, container, false)
    }

    private val viewModel: EmptyViewModel by viewModels()
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Defaults to the first LANGUAGE entry; onCreate replaces it only for the codes "en", "hi" and
     * "ta", so any other stored code keeps this default.
     */
    private var language = AppConstants.LANGUAGE.first()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = requireContext().getSharedPreferences(
            "EltetixPreference",
            Context.MODE_PRIVATE
        )
        // Map the stored language code to its display name
        val languageCode = sharedPreferences.getString("language", "").toString()
        // A missing key yields "", which matches no branch and leaves the default. Codes map to
        // LANGUAGE by index ("hi" gives LANGUAGE[1]), and the result listener in setupUI maps the
        // same indexes back to codes, so the two mappings must change together.
        when (languageCode) {
            "en" -> {
                language = AppConstants.LANGUAGE[0]
            }

            "hi" -> {
                language = AppConstants.LANGUAGE[1]
            }

            "ta" -> {
                language = AppConstants.LANGUAGE[2]
            }
        }

    }

    override fun onResume() {
        // Runs on every resume, so the bottom navigation stays hidden even after returning from
        // screens opened from here.
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    @SuppressLint("SetTextI18n")
    override fun setupUI() {
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        (activity as? AppCompatActivity)?.setSupportActionBar(mViewBinding.toolbar)
        mViewBinding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
        mViewBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()

            (activity as? ListenerDashboardActivity)?.showBottomNav()
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. It replaces plain
        // back handling so that the bottom navigation hidden in onResume is shown again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            findNavController().popBackStack()
            (activity as? ListenerDashboardActivity)?.showBottomNav()
        }
        // A logged-out user keeps the language, share, terms and support rows but gets no personal
        // details card and no logout button.
        if (!AppUtils.isUserLoggedIn(requireContext())) {
            mViewBinding.cvPersonalDetail.isVisible = false
            mViewBinding.btnLogout.isVisible = false
        }

        // A non-empty profile image URL shows the circular image and hides the initials. Otherwise
        // the initials built from first and last name take its place. The name and email lines are
        // filled in either case.
        AppUtils.getUserPreference(requireContext())?.let { user ->
            if (user?.payload?.profileImage != null && user.payload.profileImage.isNotEmpty()) {
                mViewBinding.ivProfilePic.setGlideCircularImage(user.payload.profileImage)
                mViewBinding.ivProfilePic.show()

                mViewBinding.tvUserNameInitials.invisible()
            } else {
                mViewBinding.tvUserNameInitials.show()
                mViewBinding.ivProfilePic.invisible()

                mViewBinding.tvUserNameInitials.text = AppUtils.getNameInitials(
                    user.payload.firstName,
                    user.payload.lastName
                )
            }

            mViewBinding.tvName.text = "${user.payload.firstName} ${user.payload.lastName}"
            mViewBinding.tvEmail.text = user.payload.email
        }
        mViewBinding.selectedLanguage.text = language
        mViewBinding.tvAppVersion.text =
            getString(R.string.label_app_version, "3.4.2")

        mViewBinding.ivProfilePic.setOnClickListener {
        }

        mViewBinding.tvUserNameInitials.setOnClickListener {
        }

        mViewBinding.tvLabelEditProfile.setOnClickListener {
            // Does nothing for a logged-out user, independent of the card's visibility set above.
            if (!AppUtils.isUserLoggedIn(requireContext())) return@setOnClickListener
            findNavController().navigate(
                ListenerSettingsFragmentDirections.actionListenerSettingsFragmentToEditPersonalDetailsFragment()
            )
        }

        // Passes the current display name as the selection and the whole LANGUAGE list as options;
        // the choice returns through the result listener registered at the end of setupUI.
        mViewBinding.cvLanguage.setOnClickListener {
            findNavController().navigate(
                ListenerSettingsFragmentDirections.actionListenerSettingsFragmentToDialogDropdownMenuFragment(
                    DialogMenuModel(DialogMenuModels.LANGUAGE, language, getString(R.string.label_language), AppConstants.LANGUAGE, false)
                )
            )
        }

        mViewBinding.cvShareApp.setOnClickListener {
            // The shared text embeds the link from BuildConfig, and the chooser lets the user pick
            // the target app each time.
            val msg = getString(R.string.msg_share_data, BuildConfig.GOOGLE_PLAY_URL_LINK)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
            shareIntent.type = "text/plain"

            startActivity(Intent.createChooser(shareIntent, "send to"))
        }

        mViewBinding.cvTermsAndConditions.setOnClickListener{
            // The terms URL comes from a string resource and the support URL below from
            // AppConstants; both open in whatever app handles ACTION_VIEW for them.
            val url = getString(R.string.soch_cast_terms_and_condition_link)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }


        mViewBinding.cvSupport.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse(AppConstants.SOCH_CAST_CONTACT_US_LINK)
            )
            startActivity(intent)
        }

        // Signs out of Firebase, clears the stored user and restarts at the start screen
        mViewBinding.btnLogout.setOnClickListener(HostDetailFragmentLambda0(5, this))

        // Ignores multi-selection results and any type other than "LANGUAGE". An unrecognised
        // selection falls back to "en". Picking LANGUAGE[2] stores "ta", which onCreate maps back
        // to LANGUAGE[2] the next time the screen is created.
        setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { _, bundle ->
            val type = bundle.getString("type")
            val isMultiSelection = bundle.getBoolean("multi_selection")
            if (isMultiSelection) return@setFragmentResultListener
            val selectedItem = bundle.getString("selected_item")
            if (type == "LANGUAGE") {
                val code = when (selectedItem) {
                    AppConstants.LANGUAGE[0] -> "en"
                    AppConstants.LANGUAGE[1] -> "hi"
                    AppConstants.LANGUAGE[2] -> "ta"
                    else -> "en"
                }

                val sharedPreferences = requireContext().getSharedPreferences(
                    "EltetixPreference",
                    Context.MODE_PRIVATE
                )
                sharedPreferences.edit().putString("language", code).apply()

                // Restart from the start screen so the new language takes effect
                val intent = Intent(requireContext(), StartActivity::class.java)
                // NEW_TASK together with CLEAR_TASK discards the whole current task, so this
                // screen and the dashboard are not left on the back stack behind the restarted
                // start screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        }
    }


}
