/*
 * Screen for importing an existing show by RSS. It binds the view model to its layout, shows
 * view-model messages as snackbars and follows the ingested-RSS request state. On success it opens
 * a dialog that takes an OTP, queues a background job with the RSS id and the OTP, and pops this
 * screen. On error it hides the progress bar and shows a toast.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.IngestedRssResponse
import com.eltetix.app.eltetix.databinding.FragmentImportShowBinding
import com.eltetix.app.eltetix.databinding.ImportShowOtpAlertDialogBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.ImportShowViewModel
import com.eltetix.app.eltetix.ui.creator.workmanagers.ImportShowWorkManager
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportShowFragment : Hilt_ImportShowFragment<ImportShowViewModel, ViewBinding>() {

    override val mViewModel: ImportShowViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentImportShowBinding.inflate(inflater, container, false)
    }

    override fun setupUI() {
        // getViewBinding declares the general ViewBinding type, but it always inflates
        // FragmentImportShowBinding, so this cast holds.
        val binding = mViewBinding as FragmentImportShowBinding
        // Binding expressions need a lifecycle owner to observe LiveData on the bound view model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = mViewModel

        binding.toolbar.run {
            setNavigationIcon(R.drawable.ic_back_white)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        binding.btnDecline.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initializeObserver() {
        mViewModel.run {
            messageLiveData.observe(viewLifecycleOwner, EventObserver {
                // The event value is passed to getString as a string resource id. Blank strings
                // are skipped so that no empty snackbar appears.
                if (!getString(it).isNullOrBlank()) {
                    (mViewBinding as FragmentImportShowBinding).rootLayout.snackbar(getString(it))
                }
            })
        }
    }

    override fun observeAPICall() {
        mViewModel.ingestedRssLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    // The progress bar opened here is closed in both the Success and Error
                    // branches.
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()

                    val response: IngestedRssResponse = state.data
                    // The RSS id is captured now and used later when the OTP is submitted.
                    val rssId = response.payload.rssId

                    val mDialogBinding: ImportShowOtpAlertDialogBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.import_show_otp_alert_dialog,
                            null,
                            false
                        )

                    val alertDialog = AlertDialog.Builder(requireContext())
                        .setView(mDialogBinding.root).create()
                    // A transparent window background leaves only the dialog layout's own
                    // background visible.
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    alertDialog.show()

                    mDialogBinding.btnValidateOtp.setOnClickListener {
                        alertDialog.dismiss()

                        // The OTP is read when the button is clicked, so an empty field is sent as
                        // an empty string.
                        val data = workDataOf(
                            "rss_id" to rssId,
                            "otp" to mDialogBinding.etEnterOtp.text.toString()
                        )
                        val request: OneTimeWorkRequest = OneTimeWorkRequestBuilder<ImportShowWorkManager>().setInputData(data).build()
                        // The unique work name comes from the current time in milliseconds, so
                        // each submission normally gets its own name. APPEND only takes effect if
                        // a name repeats.
                        WorkManager.getInstance(requireContext()).enqueueUniqueWork(
                            System.currentTimeMillis().toString(), ExistingWorkPolicy.APPEND, request
                        )
                        // The screen closes right after the job is queued. The job's result is not
                        // observed here.
                        findNavController().popBackStack()
                    }

                    // Try again only closes the dialog, and no new request is made here.
                    mDialogBinding.btnTryAgain.setOnClickListener {
                        alertDialog.dismiss()
                    }

                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })
    }

    /**
     * The activity toolbar is hidden each time this screen resumes, because the layout supplies
     * its own toolbar. Under any other activity, the safe cast makes this do nothing.
     */
    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.run {
            this.hideToolbar()
        }
    }
}
