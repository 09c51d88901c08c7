/*
 * Runs the forgot-password screen: it inflates its binding, gets its ForgetPasswordViewModel
 * through Hilt, binds the view model into the layout, and reacts to the view model's events.
 * Message events become snackbars, while the request's state drives the progress bar, navigation
 * back to sign-in and toasts.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ForgotPasswordResponse
import com.eltetix.app.eltetix.databinding.FragmentForgetPasswordBinding
import com.eltetix.app.eltetix.ui.creator.viewmodels.ForgetPasswordViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment<ForgetPasswordViewModel, FragmentForgetPasswordBinding>() {


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentForgetPasswordBinding {
        return FragmentForgetPasswordBinding.inflate(inflater, container, false)
    }

    override val mViewModel: ForgetPasswordViewModel by viewModels()

    override fun initializeObserver() {
        mViewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver { messageId ->
            getString(messageId).takeIf { it.isNotBlank() }?.also {
                mViewBinding.rootLayout.snackbar(getString(messageId))
            }
        })
    }

    override fun observeAPICall() {
        mViewModel.forgotPasswordLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    // The progress bar stays up until a Success or Error state hides it; other
                    // states change nothing.
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // Success goes to sign-in with an empty Bundle and then toasts the payload
                    // message; data must be a ForgotPasswordResponse, or the cast throws.
                    findNavController().navigate(
                        R.id.action_forgetPasswordFragment_to_signInFragment, Bundle()
                    )
                    requireContext().showToast((it.data as ForgotPasswordResponse).payload.message)
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    // On failure the user stays on this screen and sees the error message.
                    requireContext().showToast(it.message)
                }

                else -> {
                }
            }
        })
    }

    override fun setupUI() {
        mViewBinding.apply {
            // Giving the binding the view lifecycle lets layout expressions on the view model
            // update live.
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel
            // The login link pops back rather than navigating to sign-in directly.
            tvLogin.setOnClickListener { findNavController().navigateUp() }
        }
    }

}
