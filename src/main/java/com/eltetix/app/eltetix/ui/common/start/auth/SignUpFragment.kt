/*
 * Runs the sign-up screen: a data-bound SignUpViewModel holds the form, and SignInViewModel
 * carries a Google sign-in path. setupUI wires the listeners, sets a default country and requests
 * the language list. Dropdown dialogs for gender, communities and languages return their picks
 * through a fragment result listener, which posts them into view-model fields. observeAPICall
 * caches the fetched lists and reacts to registration and Google results. For Google, onCreate
 * must build googleSignInClient before the button is used; the result under code 101 feeds
 * firebaseAuthWithGoogle, then googleSignIn, then a redirect to the dashboard.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.AllCategoriesResponse
import com.eltetix.app.eltetix.data.models.AllLanguageResponse
import com.eltetix.app.eltetix.data.models.SignInResponse
import com.eltetix.app.eltetix.databinding.FragmentSignupBinding
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.common.dropdown.DialogUiState
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel
import com.eltetix.app.eltetix.util.AppConstants
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.onOneClick
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment<SignUpViewModel, FragmentSignupBinding>() {

    /**
     * Both view models are scoped to this fragment through viewModels, so they are created on
     * first access and kept across configuration changes.
     */
    override val mViewModel by viewModels<SignUpViewModel>()
    val signInViewModel by viewModels<SignInViewModel>()
    /**
     * Assigned in onCreate; the Google button handler reads it, and reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignupBinding =
        FragmentSignupBinding.inflate(inflater, container, false)

    override fun initializeObserver() {
        // Each event carries a string resource id, and a blank resolved string shows no snackbar.
        mViewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver { stringResId ->
            if (getString(stringResId).isNotBlank()) {
                mViewBinding.rootLayout.snackbar(getString(stringResId))
            }
        })
    }

    override fun observeAPICall() {
        mViewModel.getAllLanguagesLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {

                }
                is State.Success -> {
                    // The cached list is what selectPreferredLanguage maps into dialog items;
                    // until this succeeds, that list stays as the view model left it.
                    val data = state.data as AllLanguageResponse
                    mViewModel.preferredLanguages = data.results
                }
                is State.Error -> {
                    requireContext().showToast(state.message)
                }
            }
        })
        mViewModel.getAllCategoriesLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {

                }
                is State.Success -> {
                    val data = state.data as AllCategoriesResponse
                    mViewModel.creatorCategories = data.results
                }
                is State.Error -> {
                    requireContext().showToast(state.message)
                }
            }
        })
        // The progress bar shown on Loading stays up on Success because a second request follows;
        // it is hidden only by an error here or by googleSignInLiveData settling.
        signInViewModel.googleUserLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    // Uses the token held in signInViewModel.googleTokenId rather than any value
                    // carried by the event.
                    signInViewModel.googleSignIn(signInViewModel.googleTokenId)
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })
        signInViewModel.googleSignInLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {

                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    val data = state.data as SignInResponse
                    // The parsed SignInResponse is handed whole to the dashboard redirect.
                    AppUtils.redirectToDashboard(requireActivity(), data)
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })
        mViewModel.signUpLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(getString(R.string.message_registration_successful))
                    val args = Bundle()
                    // Goes to the sign-in screen with an empty Bundle, so the new account's
                    // details are not passed along.
                    findNavController().navigate(R.id.action_signUpFragment_to_signInFragment, args)
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 matches the request code used when the Google button starts the sign-in intent, so
        // other activity results are ignored.
        if (requestCode == 101) {
            val result = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when Google sign-in failed or was cancelled; the
                // catch only logs it, so no progress bar or toast appears.
                val account = result.getResult(
                    ApiException::class.java
                )
                Timber.i("id= ${account?.id}")
                // A null account or a missing idToken sends an empty string onward instead of
                // stopping the flow.
                signInViewModel.firebaseAuthWithGoogle(account?.idToken ?: "")
            } catch (e: ApiException) {
                Timber.e("Google sign in failed = $e")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The web client id makes the returned account carry an idToken, and requestEmail adds the
        // email to that account.
        val gsio = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail().build()

        googleSignInClient = GoogleSignIn.getClient(requireContext(), gsio)
    }

    fun selectCategories() {
        val title = getString(R.string.dialog_title_select_communities)
        // The current field value is passed so the dialog can mark the existing pick; 2 tags the
        // dialog result as communities.
        val selectedValue = mViewModel.communities.value
        val items = mViewModel.creatorCategories?.map { it.name }
        displayDialogDropdownMenu(title, items, selectedValue, 2)
    }

    fun selectGender() {
        val title = getString(R.string.dialog_title_select_gender)
        // Each GENDER pair shows its second element; its first element is matched later against
        // the dialog's resultPos.
        val items = AppConstants.GENDER.map { it.second }
        displayDialogDropdownMenu(title, items, mViewModel.gender.value, 1)
    }

    fun selectPreferredLanguage() {
        val title = getString(R.string.dialog_title_select_preferred_languages)
        val selectedValue = mViewModel.language.value
        val items = mViewModel.preferredLanguages?.map { it.name }
        displayDialogDropdownMenu(
            title,
            items,
            selectedValue,
            3
        )
    }

    // whichItems: 1 = gender, 2 = communities, 3 = preferred languages
    fun displayDialogDropdownMenu(
        title: String,
        items: List<String?>?,
        selectedValue: Any?,
        whichItems: Int
    ) {
        // When the list is still null because it has not loaded, no dialog opens and the tap does
        // nothing.
        items?.let {
            val args = DialogMenuModel(
                whichItems,
                selectedValue,
                title,
                it,
                false
            )
            // The DialogMenuModel travels as a Safe Args argument; whichItems comes back in
            // DialogUiState to route the result.
            navigate(SignUpFragmentDirections.actionSignUpFragmentToDialogDropdownMenuFragment(args))
        }
    }

    override fun setupUI() {
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel
            btnSkipNow.setOnClickListener(SignUpFragmentOnClickListener0(this@SignUpFragment, 0))
            // The picker starts on phone code 91 while countryName is set directly to "IN", so
            // both fields hold values before any user change.
            ccpText.setCountryForPhoneCode(91)
            mViewModel.countryName = "IN"
            // Stored with a plus sign, for example code 91 becomes "+91".
            mViewModel.countryCode = "+${ccpText.selectedCountryCode}"
            // Keeps name code and dial code in step whenever the user picks another country.
            ccpText.setOnCountryChangeListener {
                mViewModel.countryName = ccpText.selectedCountryNameCode
                mViewModel.countryCode = "+${ccpText.selectedCountryCode}"
            }
            googleSignInButton.setOnClickListener {
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, 101)
            }
            tvLogin.setOnClickListener {
                findNavController().navigateUp()
            }
            tilGender.setEndIconOnClickListener { selectGender() }
            // The end icon and the text field both open the same dialog, so either touch target
            // works.
            actvGenderDropdown.onOneClick { selectGender() }
            tilPreferredLanguage.setEndIconOnClickListener { selectPreferredLanguage() }
            actvLanguageDropdown.onOneClick { selectPreferredLanguage() }
            tilCommunities.setEndIconOnClickListener { selectCategories() }
            actvCommunityDropdown.onOneClick { selectCategories() }
            tvTermsAndConditions.setOnClickListener(SignUpFragmentClickListener7(0, this@SignUpFragment))
            btnSignUp.setOnClickListener(SignUpFragmentClickListener8(0, this@SignUpFragment))
            // Only languages are requested here, so categories are filled only when
            // getAllCategoriesLiveData delivers a Success.
            mViewModel.getAllLanguages()
            setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { requestKey, bundle ->
                // Stores the picked gender code and language and community ids the sign-up body sends.
                SignUpObserveDropDownResults(this@SignUpFragment).invoke(requestKey, bundle)
                // A missing UI_STATE parcel gives null and leaves every field unchanged.
                val dialogUiState: DialogUiState? =
                    AppUtils.getParcelable(bundle, DialogDropdownMenuFragment.UI_STATE)
                dialogUiState?.let {
                    when (it.whichItems) {
                        1 -> {
                            // Finds the pairs whose first element equals resultPos; for a pair (0,
                            // label) and resultPos 0, label is posted.
                            val gender = AppConstants.GENDER.filter { g -> g.first == it.resultPos }
                                .map { g -> g.second }
                            // An unmatched position yields an empty list and keeps the old gender.
                            if (gender.isNotEmpty()) mViewModel.gender.postValue(gender.first())
                        }
                        // postValue applies the value on the main thread later, so a read right
                        // after this still sees the old value.
                        2 -> mViewModel.communities.postValue(it.resultSelectedInput)
                        3 -> mViewModel.language.postValue(
                            it.resultSelectedInput
                        )
                    }
                }
            }
        }
    }
}
