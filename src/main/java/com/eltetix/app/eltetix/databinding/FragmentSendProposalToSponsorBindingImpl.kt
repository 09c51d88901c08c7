/*
 * Binds the send-proposal-to-sponsor screen's views to a SendProposalToSponsorViewModel. The
 * brandName LiveData fills the brand and toolbar title texts, and the monetizationPitch LiveData
 * is bound both ways to an edit field. The send button gets a click listener that checks the
 * proposal before asking the view model to create it. Pending work is kept as bits in mDirtyFlags:
 * setViewmodel, LiveData change callbacks and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks they
 * match.
 */
package com.eltetix.app.eltetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.eltetix.app.eltetix.BR
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.viewmodels.SendProposalToSponsorViewModel
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

/**
 * The base class receives its named views by fixed slot in os, the array filled by mapBindings;
 * for views found by id, those slots are the values stored in sViewsWithIds.
 */
class FragmentSendProposalToSponsorBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : FragmentSendProposalToSponsorBinding(bindingComponent, root, os[3] as MaterialButton, os[26] as ConstraintLayout, os[30] as ImageView, os[19] as ImageView, os[7] as ConstraintLayout, os[15] as RecyclerView, os[12] as RecyclerView, os[6] as Toolbar, os[4] as TextView, os[28] as TextView, os[1] as TextView) {
    /**
     * This is the reverse half of the pitch binding. On each text edit in mboundView2 it copies
     * the text into viewmodel.monetizationPitch, and does nothing while no view model or LiveData
     * is set. The write comes back through onFieldChange as bit 0x2, and executeBindings sets the
     * same text on the field again.
     */
    val mboundView2androidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val tVTextStringOriginal = TextViewBindingAdapter.getTextString(this@FragmentSendProposalToSponsorBindingImpl.mboundView2);
            val viewmodelMonetizationPitchGetValue = mViewmodel
            if (viewmodelMonetizationPitchGetValue != null) {
                val viewmodelMonetizationPitch = viewmodelMonetizationPitchGetValue.monetizationPitch
                if (viewmodelMonetizationPitch != null) {
                    viewmodelMonetizationPitch.value = tVTextStringOriginal
                }
            }
        }
    };
    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x8 stands for a full rebind. It is part of masks 0xd, 0xc and 0xe, so every
            // block runs, and it is the only bit that attaches the text watcher. Assigning rather
            // than OR-ing is enough because 0x8 already covers the other bits.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Returns true while any change has been recorded but not yet applied by
            // executeBindings.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // viewmodel is the only variable handled here; any other id returns false so the caller
        // knows nothing was set.
        if (BR.viewmodel == variableId) {
            setViewmodel(variable as SendProposalToSponsorViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewmodel(viewmodel: SendProposalToSponsorViewModel?) {
        mViewmodel = viewmodel
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so the brand name, click listener and pitch
            // are all re-read and both LiveData observers move to the new object.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // brandName and 1 for monetizationPitch. Any other slot reports no change.
        when (localFieldId) {
            0 -> {
                return onChangeViewmodelBrandName(`object` as MutableLiveData<String?>?, fieldId)
            }
            1 -> {
                return onChangeViewmodelMonetizationPitch(`object` as MutableLiveData<String?>?, fieldId)
            }
        }
        return false
    }

    fun onChangeViewmodelBrandName(viewmodelBrandName: MutableLiveData<String?>?, fieldId: Int): Boolean  {
        // Only the whole-value notification BR._all counts, and returning true asks for a rebind.
        // Bit 0x1 refreshes just the two brand name texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    fun onChangeViewmodelMonetizationPitch(viewmodelMonetizationPitch: MutableLiveData<String?>?, fieldId: Int): Boolean  {
        // Bit 0x2 refreshes only the pitch field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings()  {
        var viewmodelMonetizationPitchGetValue: String? = null;
        var viewmodelOnSendProposalButtonClickAndroidViewViewOnClickListener: FragmentSendProposalToSponsorBindingImpl.OnClickListenerImpl? = null;
        var viewmodelBrandNameGetValue: String? = null;
        var dirtyFlags: Long = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewmodel = mViewmodel;
        // 0xf is the union of all four bits; when none is set, no view model property is read.
        if ((dirtyFlags and 0xfL) != 0L) {


            // For example, if only brandName changed, dirtyFlags is 0x1. 0x1 and 0xd is nonzero,
            // so the brand name is read, while 0x1 and 0xc and 0x1 and 0xe are zero, so the
            // listener and the pitch are left alone.
            if ((dirtyFlags and 0xdL) != 0L) {

                var viewmodelBrandNameMutable: MutableLiveData<String>? = null
                if (viewmodel != null) {
                    // read viewmodel.brandName
                    viewmodelBrandNameMutable = viewmodel.brandName
                }

                // Registering in slot 0 moves the observer to the current LiveData, or drops it
                // when the view model is null. Later brandName changes then reach onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, viewmodelBrandNameMutable);


                if (viewmodelBrandNameMutable != null) {
                    // read viewmodel.brandName.getValue()
                    viewmodelBrandNameGetValue = viewmodelBrandNameMutable.getValue()
                }
            }
            if ((dirtyFlags and 0xcL) != 0L) {



                // read viewmodel::onSendProposalButtonClick
                if (viewmodel != null) {
                    // One OnClickListenerImpl is created on first need and kept in the field;
                    // later passes only point its value at the current view model. With a null
                    // view model the local stays null, and the button's listener is set to null
                    // below.
                    viewmodelOnSendProposalButtonClickAndroidViewViewOnClickListener = mViewmodelOnSendProposalButtonClickAndroidViewViewOnClickListener
                    if (viewmodelOnSendProposalButtonClickAndroidViewViewOnClickListener == null) {
                        viewmodelOnSendProposalButtonClickAndroidViewViewOnClickListener = OnClickListenerImpl();
                        mViewmodelOnSendProposalButtonClickAndroidViewViewOnClickListener = viewmodelOnSendProposalButtonClickAndroidViewViewOnClickListener
                    }
                    // viewmodel::onSendProposalButtonClick
                    viewmodelOnSendProposalButtonClickAndroidViewViewOnClickListener.value = viewmodel
                }
            }
            if ((dirtyFlags and 0xeL) != 0L) {

                var viewmodelMonetizationPitchMutable: MutableLiveData<String>? = null
                if (viewmodel != null) {
                    // read viewmodel.monetizationPitch
                    viewmodelMonetizationPitchMutable = viewmodel.monetizationPitch
                }

                // Slot 1 ties monetizationPitch changes to onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewmodelMonetizationPitchMutable);


                if (viewmodelMonetizationPitchMutable != null) {
                    // read viewmodel.monetizationPitch.getValue()
                    viewmodelMonetizationPitchGetValue = viewmodelMonetizationPitchMutable.getValue()
                }
            }
        }



        if ((dirtyFlags and 0xcL) != 0L) {

            this.btnSendProposal.setOnClickListener(viewmodelOnSendProposalButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags and 0xeL) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelMonetizationPitchGetValue);
        }
        // The watcher is attached only on a full rebind (bit 0x8), that is after construction or
        // invalidateAll, and not on every data change.
        if ((dirtyFlags and 0x8L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags and 0xdL) != 0L) {

            // Both texts show the same brandName value, which is null when the view model or the
            // LiveData is missing.
            TextViewBindingAdapter.setText(this.tvBrandName, viewmodelBrandNameGetValue);
            TextViewBindingAdapter.setText(this.tvToolbarTitle, viewmodelBrandNameGetValue);
        }

    }
// Listener Stub Implementations

    class OnClickListenerImpl : View.OnClickListener {
        /**
         * executeBindings sets this before the listener is attached to the button, so it holds the
         * view model from the latest bind.
         */
        lateinit var value: SendProposalToSponsorViewModel

        /**
         * Checks run in a fixed order and stop at the first failure, posting exactly one message
         * event. The order is native sponsorships (fee, start time), then host-read sponsorships
         * (fee, start time, episodes), then the listener stats image, then the pitch. For example,
         * a host-read item with fee 500 and a blank start time fails on the start time, even if
         * its episodes are empty.
         */
        override fun onClick(viewArg0: View?) {
            value.let {
                var validProposalToSubmit: Boolean = true
                //validations
                for (nativeSponsorItem in it.nativeSponsorsList) {
                    // A fee of 0 counts as not filled in. break ends the scan, so only the first
                    // failing item is reported.
                    if (nativeSponsorItem.fee == 0) {
                        validProposalToSubmit = false
                        it._messageLiveData.postValue(
                            Event(R.string.message_add_all_fee_fields_native_sponsorships)
                        )
                        break
                    }
                    if (nativeSponsorItem.campaign_start_time.isBlank()) {
                        validProposalToSubmit = false
                        it._messageLiveData.postValue(
                            Event(R.string.message_select_all_campaign_launch_date_native_sponsorships)
                        )
                        break
                    }
                }
                // Host-read items are checked only when every native item passed.
                if (validProposalToSubmit) {
                    for (hostReadItem in it.hostReadRollList) {
                        //validate host read fields
                        if (hostReadItem.fee == 0) {
                            validProposalToSubmit = false
                            it._messageLiveData.postValue(
                                Event(R.string.message_add_all_fee_fields_host_read_sponsorships)
                            )
                            break
                        }
                        if (hostReadItem.campaign_start_time.isBlank()) {
                            validProposalToSubmit = false
                            it._messageLiveData.postValue(
                                Event(R.string.message_select_all_campaign_launch_date_host_read_sponsorships)
                            )
                            break
                        }
                        if (hostReadItem.episodes.isEmpty()) {
                            validProposalToSubmit = false
                            it._messageLiveData.postValue(
                                Event(R.string.message_select_episode)
                            )
                            break
                        }
                    }
                }
                // The stats image is required. The pitch may be written text or selected audio,
                // and it is rejected only when both are missing. For example, an empty text with
                // audio selected passes.
                if (validProposalToSubmit) {
                    if (!it.isListenerStatsImageSelected){
                        validProposalToSubmit = false
                        it._messageLiveData.postValue(
                            Event(R.string.message_select_listener_stats_image)
                        )
                    }
                    else if (it.monetizationPitch.value.isNullOrEmpty() &&
                             !it.isNewPitchAudioSelected) {
                        validProposalToSubmit = false
                        it._messageLiveData.postValue(
                            Event(R.string.message_write_or_upload_pitch)
                        )
                    }
                }
                if (validProposalToSubmit) {
                    // Loading is posted to the creation LiveData just before the request starts;
                    // postValue delivers it on the main thread.
                    it._createMonetizationLiveData.postValue(Event(State.Loading()))
                    it.createMonetization()
                }
            }
        }
    }
    companion object {
        /**
         * Maps each view id to its slot in the array built by mapBindings. Slots 0 to 4 do not
         * appear in this table.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray();
        init {
            sViewsWithIds.put(R.id.app_bar_layout, 5);
            sViewsWithIds.put(R.id.toolbar, 6);
            sViewsWithIds.put(R.id.root_layout, 7);
            sViewsWithIds.put(R.id.gl_start, 8);
            sViewsWithIds.put(R.id.gl_end, 9);
            sViewsWithIds.put(R.id.tv_label_native_sponsorship_heading, 10);
            sViewsWithIds.put(R.id.tv_label_native_sponsorships_description, 11);
            sViewsWithIds.put(R.id.rv_native_sponsorships_list, 12);
            sViewsWithIds.put(R.id.tv_label_host_read_sponsorship_heading, 13);
            sViewsWithIds.put(R.id.tv_label_host_read_sponsorships_description, 14);
            sViewsWithIds.put(R.id.rv_host_read_sponsorships_list, 15);
            sViewsWithIds.put(R.id.divider_1, 16);
            sViewsWithIds.put(R.id.tv_label_episode_download_heading, 17);
            sViewsWithIds.put(R.id.tv_label_episode_download_description, 18);
            sViewsWithIds.put(R.id.iv_listener_stats_cover, 19);
            sViewsWithIds.put(R.id.divider_2, 20);
            sViewsWithIds.put(R.id.tv_label_sponsorship_proposal_details_heading, 21);
            sViewsWithIds.put(R.id.tv_label_sponsorship_proposal_details_description, 22);
            sViewsWithIds.put(R.id.til_pitch, 23);
            sViewsWithIds.put(R.id.tv_label_or, 24);
            sViewsWithIds.put(R.id.tv_label_upload_new_pitch, 25);
            sViewsWithIds.put(R.id.cl_upload_new_pitch, 26);
            sViewsWithIds.put(R.id.iv_new_pitch_file, 27);
            sViewsWithIds.put(R.id.tv_new_pitch_file_path, 28);
            sViewsWithIds.put(R.id.iv_play_new_pitch_audio_file, 29);
            sViewsWithIds.put(R.id.iv_brand, 30);
        }
    }
    // variables
    var mDirtyFlags: Long = -1L
    /**
     * The cached click listener, reused across passes; it is null until the first bind with a
     * non-null view model.
     */
    var mViewmodelOnSendProposalButtonClickAndroidViewViewOnClickListener: FragmentSendProposalToSponsorBindingImpl.OnClickListenerImpl? = null
    /**
     * The pitch edit field at slot 2, kept here rather than passed to the base class. The inverse
     * listener reads from it and executeBindings writes into it.
     */
    val mboundView2: TextInputEditText = os[2] as TextInputEditText

    init {
        btnSendProposal.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        mboundView2.setTag(null)
        tvBrandName.setTag(null)
        tvToolbarTitle.setTag(null)
        // Tagging the root with this binding under R.id.dataBinding lets the binding be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this)
        // Schedules the first bind with bit 0x8, so every view and the text watcher are set up.
        invalidateAll()
    }

    /**
     * 31 is the slot count, one more than the highest index, 30, in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
}
