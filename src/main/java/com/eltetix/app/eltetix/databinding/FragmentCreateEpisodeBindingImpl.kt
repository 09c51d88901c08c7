/*
 * Binds an episode create/edit form to a CreateEpisodeViewModel in both directions. Eight
 * MutableLiveData fields are pushed into text inputs, dropdowns, two radio buttons and the toolbar
 * title, and user edits flow back into those same LiveData objects through inverse-binding
 * listeners. A bitmask, mDirtyFlags, records which inputs changed: LiveData emissions
 * (onFieldChange), setViewmodel and invalidateAll only set bits and request a rebind, and
 * executeBindings later consumes the bits and updates just the affected views. The upload button
 * gets a reusable click listener that checks the form in a fixed order and either posts a message
 * or starts the create or edit request. Every write to mDirtyFlags happens under a lock on this
 * object.
 */
package com.eltetix.app.eltetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.eltetix.app.eltetix.BR
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateEpisodeViewModel
import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

/**
 * Receives the array filled by mapBindings. Slots 0–9 hold views that carry binding expressions,
 * and init clears their tags. Slots 10–47 are views found through sViewsWithIds. The casts here
 * pass a subset of both groups to the base class, so a slot whose view type no longer matches the
 * layout fails here with ClassCastException.
 */
class FragmentCreateEpisodeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentCreateEpisodeBinding(
    bindingComponent,
    root,
    bindings[5] as AutoCompleteTextView,
    bindings[6] as AutoCompleteTextView,
    bindings[47] as MaterialButton,
    bindings[9] as MaterialButton,
    bindings[37] as ConstraintLayout,
    bindings[33] as ImageView,
    bindings[45] as ImageView,
    bindings[21] as ImageView,
    bindings[20] as ImageView,
    bindings[40] as ImageView,
    bindings[19] as ProgressBar,
    bindings[12] as ConstraintLayout,
    bindings[35] as RecyclerView,
    bindings[29] as TextInputLayout,
    bindings[31] as TextInputLayout,
    bindings[11] as Toolbar,
    bindings[39] as TextView,
    bindings[34] as TextView,
    bindings[44] as TextView,
    bindings[46] as TextView,
    bindings[1] as TextView,
    bindings[43] as TextView
) {
    /**
     * Public entry point. mapBindings walks the inflated root and fills a 48-element array, one
     * slot per index used in this class, where 47 (btn_cancel) is the highest. It uses
     * sViewsWithIds to place views found by id rather than by binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds)
    )

    /**
     * True from the moment a change is recorded until executeBindings copies and clears the mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets only bit 9 (0x200), which every mask in executeBindings includes. The next pass
     * therefore refreshes every view and also installs the two-way listeners guarded by 0x200
     * alone. Example: 0x200 and 0x304 = 0x200, so the title field is re-read.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512
        }
        requestRebind()
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the same number passed to
     * updateLiveDataRegistration in executeBindings (0 episodeNo through 7 toolbarTitle), so these
     * ids, the handler bits and the masks must stay in step. An unknown id returns false, meaning
     * no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewmodelEpisodeNo(`object` as MutableLiveData<String>, fieldId)
            1 -> onChangeViewmodelIsNoRadioChecked(`object` as MutableLiveData<Boolean>, fieldId)
            2 -> onChangeViewmodelEpisodeTitle(`object` as MutableLiveData<String>, fieldId)
            3 -> onChangeViewmodelIsYesRadioChecked(`object` as MutableLiveData<Boolean>, fieldId)
            4 -> onChangeViewmodelEpisodeDescription(`object` as MutableLiveData<String>, fieldId)
            5 -> onChangeViewmodelShowName(`object` as MutableLiveData<String>, fieldId)
            6 -> onChangeViewmodelEpisodeType(`object` as MutableLiveData<String>, fieldId)
            7 -> onChangeViewmodelToolbarTitle(`object` as MutableLiveData<Int>, fieldId)
            else -> false
        }
    }

    /**
     * Marks bit 0 (episodeNo) dirty. Only a whole-object change (BR._all) is counted, and
     * returning true tells the base class to schedule a rebind. The handlers below repeat this
     * pattern for bits 1 through 7.
     */
    private fun onChangeViewmodelEpisodeNo(
        ViewmodelEpisodeNo: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 1, later read into the second radio button (mboundView8).
     */
    private fun onChangeViewmodelIsNoRadioChecked(
        ViewmodelIsNoRadioChecked: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 2, later read into the title input (mboundView2).
     */
    private fun onChangeViewmodelEpisodeTitle(
        ViewmodelEpisodeTitle: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 3, later read into the first radio button (mboundView7).
     */
    private fun onChangeViewmodelIsYesRadioChecked(
        ViewmodelIsYesRadioChecked: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 4, later read into the description input (mboundView3).
     */
    private fun onChangeViewmodelEpisodeDescription(
        ViewmodelEpisodeDescription: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 5, later read into the show dropdown.
     */
    private fun onChangeViewmodelShowName(
        ViewmodelShowName: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 6, later read into the episode type dropdown.
     */
    private fun onChangeViewmodelEpisodeType(
        ViewmodelEpisodeType: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 7, later read into the toolbar title.
     */
    private fun onChangeViewmodelToolbarTitle(
        ViewmodelToolbarTitle: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Only the viewmodel variable is accepted. Any other id returns false so the caller knows the
     * layout has no such variable, and a value of the wrong type fails on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewmodel == variableId) {
            setViewmodel(variable as CreateEpisodeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Replacing the viewmodel sets bit 8 (0x100), which is also in every mask of executeBindings.
     * All eight LiveData registrations are therefore redone against the new object and the upload
     * listener is re-pointed. Passing null leaves every field at its default and removes the click
     * listener.
     */
    override fun setViewmodel(viewmodel: CreateEpisodeViewModel?) {
        this.mViewmodel = viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(3)
        // The flag is set before the rebind request so the scheduled pass sees bit 8.
        super.requestRebind()
    }

    /**
     * Runs when a rebind fires. The mask is copied and cleared under the lock first, so a change
     * arriving while views are being updated sets a fresh bit and causes another pass instead of
     * being lost. Values are read from the viewmodel first and then written to views, each step
     * gated by its own mask.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // These defaults stand in for a missing viewmodel or LiveData: null text, unchecked
        // radios, toolbar value 0 and no click listener.
        val viewmodel: CreateEpisodeViewModel? = mViewmodel
        var episodeNoValue: String? = null
        var isNoRadioCheckedValue = false
        var episodeTitleValue: String? = null
        var uploadButtonClickListener: OnClickListenerImpl? = null
        var isYesRadioCheckedValue = false
        var episodeDescriptionValue: String? = null
        var showNameValue: String? = null
        var episodeTypeValue: String? = null
        var toolbarTitleValue = 0

        // 0x3ff covers all ten flags; when none is set, nothing is read.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            // Each mask is the field's own bit plus 0x300 (viewmodel replaced, or full
            // invalidate). Example: after setViewmodel the mask is 0x100, and 0x100 and 0x301 =
            // 0x100, so episodeNo is re-read even though its LiveData never emitted.
            if ((dirtyFlags and 0x301L) != 0L) {
                val episodeNo = viewmodel?.episodeNo
                // Re-registers the observer for slot 0 on the current LiveData. After a viewmodel
                // change, the observer on the old LiveData is dropped, and a null argument leaves
                // the slot unobserved.
                updateLiveDataRegistration(0, episodeNo)
                episodeNoValue = episodeNo?.value
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                val isNoRadioChecked = viewmodel?.isNoRadioChecked
                updateLiveDataRegistration(1, isNoRadioChecked)
                // safeUnbox turns a null Boolean into false, so an unset LiveData shows as an
                // unchecked radio button.
                isNoRadioCheckedValue = ViewDataBinding.safeUnbox(isNoRadioChecked?.value)
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val episodeTitle = viewmodel?.episodeTitle
                updateLiveDataRegistration(2, episodeTitle)
                episodeTitleValue = episodeTitle?.value
            }
            // The click listener depends only on the viewmodel itself (0x300) and is built only
            // when one is present. Otherwise uploadButtonClickListener stays null and the button's
            // listener is cleared below.
            if ((dirtyFlags and 0x300L) != 0L && viewmodel != null) {
                // One OnClickListenerImpl is created per binding and kept in the field. Later
                // passes only retarget its value, so the button keeps the same listener object.
                var listener = mViewmodelOnUploadButtonClickAndroidViewViewOnClickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    mViewmodelOnUploadButtonClickAndroidViewViewOnClickListener = listener
                }
                listener.value = viewmodel
                uploadButtonClickListener = listener
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                val isYesRadioChecked = viewmodel?.isYesRadioChecked
                updateLiveDataRegistration(3, isYesRadioChecked)
                isYesRadioCheckedValue = ViewDataBinding.safeUnbox(isYesRadioChecked?.value)
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                val episodeDescription = viewmodel?.episodeDescription
                updateLiveDataRegistration(4, episodeDescription)
                episodeDescriptionValue = episodeDescription?.value
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                val showName = viewmodel?.showName
                updateLiveDataRegistration(5, showName)
                showNameValue = showName?.value
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                val episodeType = viewmodel?.episodeType
                updateLiveDataRegistration(6, episodeType)
                episodeTypeValue = episodeType?.value
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                val toolbarTitle = viewmodel?.toolbarTitle
                updateLiveDataRegistration(7, toolbarTitle)
                // A missing title value falls back to 0, the same value used when no viewmodel is
                // bound.
                toolbarTitleValue = toolbarTitle?.value ?: 0
            }
        }

        // From here views are written, each only when its value's bit or 0x300 is set.
        // TextViewBindingAdapter.setText compares with the current text first, so echoing a user's
        // own edit back does not reset the text or re-fire the watcher.
        if ((dirtyFlags and 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.actvEpisodeType, episodeTypeValue)
        }
        // Only bit 9 (invalidateAll) reaches this block, which attaches the inverse listeners. The
        // three nulls leave the before, on and after text callbacks unset, so only the listener
        // that writes back into the viewmodel is installed. These listeners read mViewmodel when
        // they fire, so a later setViewmodel needs no re-attach.
        if ((dirtyFlags and 0x200L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.actvEpisodeType, null, null, null, actvEpisodeTypeandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.actvShowDropdown, null, null, null, actvShowDropdownandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged)
            // For the radio buttons, the inverse listener is the checked-change listener, and the
            // null means no other OnCheckedChangeListener is chained.
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, mboundView7androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.actvShowDropdown, showNameValue)
        }
        if ((dirtyFlags and 0x300L) != 0L) {
            // Runs on 0x300 even when the viewmodel is null; in that case the null listener
            // removes any click handler set earlier.
            this.btnUpload.setOnClickListener(uploadButtonClickListener)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, episodeTitleValue)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, episodeDescriptionValue)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, episodeNoValue)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, so an unchanged value does not re-fire the checked listener.
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, isYesRadioCheckedValue)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, isNoRadioCheckedValue)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            // setText(Int) treats toolbarTitleValue as a string resource id.
            this.tvToolbarTitle.setText(toolbarTitleValue)
        }
    }

    companion object {
        /**
         * Static table shared by every instance. It maps each view id that has no binding
         * expression to its slot in the bindings array, for example the toolbar to 11 and
         * btn_cancel to 47. Indices start at 10 because slots 0–9 are taken by tagged views.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Each index here must match the cast in the constructor; for example, slot 19 is cast to
         * ProgressBar and is filled from pb_episode_cover. Changing an index on only one side
         * pairs the wrong view with a field.
         */
        init {
            sViewsWithIds.put(R.id.app_bar_layout, 10)
            sViewsWithIds.put(R.id.toolbar, 11)
            sViewsWithIds.put(R.id.root_layout, 12)
            sViewsWithIds.put(R.id.iv_music_icon, 13)
            sViewsWithIds.put(R.id.tv_label_manage_channel, 14)
            sViewsWithIds.put(R.id.tv_separate_name, 15)
            sViewsWithIds.put(R.id.gl_start, 16)
            sViewsWithIds.put(R.id.gl_end, 17)
            sViewsWithIds.put(R.id.tv_label_episode_cover_image, 18)
            sViewsWithIds.put(R.id.pb_episode_cover, 19)
            sViewsWithIds.put(R.id.iv_episode_cover, 20)
            sViewsWithIds.put(R.id.iv_delete_episode_cover, 21)
            sViewsWithIds.put(R.id.tv_label_episode_name, 22)
            sViewsWithIds.put(R.id.til_episode_name, 23)
            sViewsWithIds.put(R.id.tv_label_episode_description, 24)
            sViewsWithIds.put(R.id.til_description, 25)
            sViewsWithIds.put(R.id.tv_label_episode_no, 26)
            sViewsWithIds.put(R.id.til_episode_no, 27)
            sViewsWithIds.put(R.id.tv_label_episode_type, 28)
            sViewsWithIds.put(R.id.til_episode_type, 29)
            sViewsWithIds.put(R.id.tv_label_show, 30)
            sViewsWithIds.put(R.id.til_select_show, 31)
            sViewsWithIds.put(R.id.tv_label_tag, 32)
            sViewsWithIds.put(R.id.iv_add_tag, 33)
            sViewsWithIds.put(R.id.tv_label_add_tag, 34)
            sViewsWithIds.put(R.id.rv_selected_tag_list, 35)
            sViewsWithIds.put(R.id.tv_label_choose_episode_audio_file, 36)
            sViewsWithIds.put(R.id.cl_choose_episode_audio_file, 37)
            sViewsWithIds.put(R.id.iv_add_episode_audio_file, 38)
            sViewsWithIds.put(R.id.tv_episode_file_path, 39)
            sViewsWithIds.put(R.id.iv_play_episode_audio_file, 40)
            sViewsWithIds.put(R.id.tv_label_is_unlisted, 41)
            sViewsWithIds.put(R.id.rg_is_unlisted, 42)
            sViewsWithIds.put(R.id.tv_unlisted, 43)
            sViewsWithIds.put(R.id.tv_label_publish_date, 44)
            sViewsWithIds.put(R.id.iv_calendar, 45)
            sViewsWithIds.put(R.id.tv_publish_date_help, 46)
            sViewsWithIds.put(R.id.btn_cancel, 47)
        }
    }

    // views
    val mboundView2: TextInputEditText
    /**
     * Together with mboundView2, these are the bound views that the base class does not expose.
     * init assigns them from slots 2–4 (text inputs) and 7–8 (radio buttons).
     */
    val mboundView3: TextInputEditText
    val mboundView4: TextInputEditText
    val mboundView7: RadioButton
    val mboundView8: RadioButton
    // Inverse Binding Event Handlers
    val actvEpisodeTypeandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            // Fires after the episode type dropdown's text changes. It stores the text in
            // viewmodel.episodeType only when both the viewmodel and that LiveData exist, and
            // otherwise the edit is dropped. Setting value notifies the observer registered in
            // executeBindings, which marks bit 6 and triggers a rebind; that rebind writes the
            // same text back, which the adapter's equality check makes a no-op.
            override fun onChange() {
                // Inverse of viewmodel.episodeType.getValue()
                val episodeType = TextViewBindingAdapter.getTextString(actvEpisodeType)
                val viewmodel = mViewmodel
                // viewmodel != null
                val viewmodelIsNotNull = viewmodel != null
                // viewmodel.episodeType != null
                var viewmodelEpisodeType: MutableLiveData<String>? = null
                var viewmodelEpisodeTypeJavaLangObjectNull = false
                if (viewmodelIsNotNull) {
                    viewmodelEpisodeType = viewmodel!!.episodeType
                    viewmodelEpisodeTypeJavaLangObjectNull = viewmodelEpisodeType != null
                }
                if (viewmodelEpisodeTypeJavaLangObjectNull) {
                    viewmodelEpisodeType!!.value = episodeType
                }
            }
        }
    /**
     * Same write-back for the show dropdown into showName (bit 5). It reads mViewmodel at call
     * time, so it follows whichever viewmodel is currently set.
     */
    val actvShowDropdownandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of viewmodel.showName.getValue()
                val showName = TextViewBindingAdapter.getTextString(actvShowDropdown)
                val viewmodel = mViewmodel
                // viewmodel != null
                val viewmodelIsNotNull = viewmodel != null
                // viewmodel.showName != null
                var viewmodelShowName: MutableLiveData<String>? = null
                var viewmodelShowNameJavaLangObjectNull = false
                if (viewmodelIsNotNull) {
                    viewmodelShowName = viewmodel!!.showName
                    viewmodelShowNameJavaLangObjectNull = viewmodelShowName != null
                }
                if (viewmodelShowNameJavaLangObjectNull) {
                    viewmodelShowName!!.value = showName
                }
            }
        }
    /**
     * Same write-back for the title input (mboundView2) into episodeTitle (bit 2).
     */
    val mboundView2androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of viewmodel.episodeTitle.getValue()
                val episodeTitle = TextViewBindingAdapter.getTextString(mboundView2)
                val viewmodel = mViewmodel
                // viewmodel != null
                val viewmodelIsNotNull = viewmodel != null
                // viewmodel.episodeTitle != null
                var viewmodelEpisodeTitle: MutableLiveData<String>? = null
                var viewmodelEpisodeTitleJavaLangObjectNull = false
                if (viewmodelIsNotNull) {
                    viewmodelEpisodeTitle = viewmodel!!.episodeTitle
                    viewmodelEpisodeTitleJavaLangObjectNull = viewmodelEpisodeTitle != null
                }
                if (viewmodelEpisodeTitleJavaLangObjectNull) {
                    viewmodelEpisodeTitle!!.value = episodeTitle
                }
            }
        }
    /**
     * Same write-back for the description input (mboundView3) into episodeDescription (bit 4).
     */
    val mboundView3androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of viewmodel.episodeDescription.getValue()
                val episodeDescription = TextViewBindingAdapter.getTextString(mboundView3)
                val viewmodel = mViewmodel
                // viewmodel != null
                val viewmodelIsNotNull = viewmodel != null
                // viewmodel.episodeDescription != null
                var viewmodelEpisodeDescription: MutableLiveData<String>? = null
                var viewmodelEpisodeDescriptionJavaLangObjectNull = false
                if (viewmodelIsNotNull) {
                    viewmodelEpisodeDescription = viewmodel!!.episodeDescription
                    viewmodelEpisodeDescriptionJavaLangObjectNull =
                        viewmodelEpisodeDescription != null
                }
                if (viewmodelEpisodeDescriptionJavaLangObjectNull) {
                    viewmodelEpisodeDescription!!.value = episodeDescription
                }
            }
        }
    /**
     * Same write-back for mboundView4 into episodeNo (bit 0). The number is kept as a String, so
     * whatever was typed is stored unchanged.
     */
    val mboundView4androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of viewmodel.episodeNo.getValue()
                val episodeNo = TextViewBindingAdapter.getTextString(mboundView4)
                val viewmodel = mViewmodel
                // viewmodel != null
                val viewmodelIsNotNull = viewmodel != null
                // viewmodel.episodeNo != null
                var viewmodelEpisodeNo: MutableLiveData<String>? = null
                var viewmodelEpisodeNoJavaLangObjectNull = false
                if (viewmodelIsNotNull) {
                    viewmodelEpisodeNo = viewmodel!!.episodeNo
                    viewmodelEpisodeNoJavaLangObjectNull = viewmodelEpisodeNo != null
                }
                if (viewmodelEpisodeNoJavaLangObjectNull) {
                    viewmodelEpisodeNo!!.value = episodeNo
                }
            }
        }
    /**
     * Stores mboundView7's current checked state in isYesRadioChecked (bit 3) whenever that
     * button's checked state changes.
     */
    val mboundView7androidCheckedAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of viewmodel.isYesRadioChecked.getValue()
                val isYesRadioChecked = mboundView7.isChecked
                val viewmodel = mViewmodel
                // viewmodel != null
                val viewmodelIsNotNull = viewmodel != null
                // viewmodel.isYesRadioChecked != null
                var viewmodelIsYesRadioChecked: MutableLiveData<Boolean>? = null
                var viewmodelIsYesRadioCheckedJavaLangObjectNull = false
                if (viewmodelIsNotNull) {
                    viewmodelIsYesRadioChecked = viewmodel!!.isYesRadioChecked
                    viewmodelIsYesRadioCheckedJavaLangObjectNull =
                        viewmodelIsYesRadioChecked != null
                }
                if (viewmodelIsYesRadioCheckedJavaLangObjectNull) {
                    viewmodelIsYesRadioChecked!!.value = isYesRadioChecked
                }
            }
        }
    /**
     * Stores mboundView8's state in isNoRadioChecked (bit 1). Each radio button writes only its
     * own LiveData, so the other button's state reaches the viewmodel only when that button's own
     * listener fires.
     */
    val mboundView8androidCheckedAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of viewmodel.isNoRadioChecked.getValue()
                val isNoRadioChecked = mboundView8.isChecked
                val viewmodel = mViewmodel
                // viewmodel != null
                val viewmodelIsNotNull = viewmodel != null
                // viewmodel.isNoRadioChecked != null
                var viewmodelIsNoRadioChecked: MutableLiveData<Boolean>? = null
                var viewmodelIsNoRadioCheckedJavaLangObjectNull = false
                if (viewmodelIsNotNull) {
                    viewmodelIsNoRadioChecked = viewmodel!!.isNoRadioChecked
                    viewmodelIsNoRadioCheckedJavaLangObjectNull =
                        viewmodelIsNoRadioChecked != null
                }
                if (viewmodelIsNoRadioCheckedJavaLangObjectNull) {
                    viewmodelIsNoRadioChecked!!.value = isNoRadioChecked
                }
            }
        }
    /**
     * Starts as -1 (all 64 bits set), but init then calls invalidateAll, which replaces it with
     * 0x200. Bits 0–7 are the LiveData fields, bit 8 is the viewmodel and bit 9 is the full pass,
     * as listed in the mapping at the end of the class. It is read and written only under
     * synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * Cached upload listener; it stays null until the first pass with a non-null viewmodel.
     */
    var mViewmodelOnUploadButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Clearing the tags removes the binding markers that mapBindings used to find these views, and
     * setRootTag tags the root with this binding. invalidateAll runs last, after every field is
     * assigned, so the first rebind sees complete state.
     */
    init {
        this.actvEpisodeType.tag = null
        this.actvShowDropdown.tag = null
        this.btnUpload.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.mboundView2 = bindings[2] as TextInputEditText
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextInputEditText
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextInputEditText
        this.mboundView4.tag = null
        this.mboundView7 = bindings[7] as RadioButton
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as RadioButton
        this.mboundView8.tag = null
        this.tvToolbarTitle.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Click handler for the upload button. It acts on the viewmodel held in value, which
     * executeBindings assigns before attaching the listener.
     */
    class OnClickListenerImpl : View.OnClickListener {

        /**
         * Checks the form in a fixed order and stops at the first failure, posting one message
         * Event through _messageLiveData. The order is cover image, title, description, episode
         * number, type, at least one selected tag, show name, then audio file. Example: with a
         * cover chosen and an empty title, only the title message is posted, even if later fields
         * are empty too.
         */
        override fun onClick(view: View) {
            // value is non-null whenever this listener is attached, because it is assigned before
            // setOnClickListener and the listener is cleared when the viewmodel is null.
            val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue = value!!
            val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueIsSelectEpisodeImageCat =
                viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.isEpisodeCoverImageSelected
            val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueIsSelectEpisodeImageCatNot =
                !viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueIsSelectEpisodeImageCat
            if (viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueIsSelectEpisodeImageCatNot) {
                viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue._messageLiveData.postValue(
                    Event(R.string.message_select_episode_cover_image)
                )
            } else {
                val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTitleValueJavaLangObjectNull1 =
                    viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.episodeTitle
                val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTitleValueJavaLangObjectNull1GetValue =
                    viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTitleValueJavaLangObjectNull1.value
                // isNullOrEmpty rejects null and "" but accepts whitespace, so a title of "  "
                // passes; the description, number, type and show checks behave the same way.
                val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTitleValueJavaLangObjectNull =
                    viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTitleValueJavaLangObjectNull1GetValue.isNullOrEmpty()
                if (viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTitleValueJavaLangObjectNull) {
                    viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue._messageLiveData.postValue(
                        Event(R.string.message_episode_title_not_empty)
                    )
                } else {
                    val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeDescriptionValueJavaLangObjectNull1 =
                        viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.episodeDescription
                    val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeDescriptionValueJavaLangObjectNull1GetValue =
                        viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeDescriptionValueJavaLangObjectNull1.value
                    val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeDescriptionValueJavaLangObjectNull =
                        viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeDescriptionValueJavaLangObjectNull1GetValue.isNullOrEmpty()
                    if (viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeDescriptionValueJavaLangObjectNull) {
                        viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue._messageLiveData.postValue(
                            Event(R.string.message_episode_description_not_empty)
                        )
                    } else {
                        val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeNoValueJavaLangObjectNull1 =
                            viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.episodeNo
                        val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeNoValueJavaLangObjectNull1GetValue =
                            viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeNoValueJavaLangObjectNull1.value
                        val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeNoValueJavaLangObjectNull =
                            viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeNoValueJavaLangObjectNull1GetValue.isNullOrEmpty()
                        if (viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeNoValueJavaLangObjectNull) {
                            viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue._messageLiveData.postValue(
                                Event(R.string.message_episode_no_not_empty)
                            )
                        } else {
                            val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTypeValueJavaLangObjectNull1 =
                                viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.episodeType
                            val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTypeValueJavaLangObjectNull1GetValue =
                                viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTypeValueJavaLangObjectNull1.value
                            val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTypeValueJavaLangObjectNull =
                                viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTypeValueJavaLangObjectNull1GetValue.isNullOrEmpty()
                            if (viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetEpisodeTypeValueJavaLangObjectNull) {
                                viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue._messageLiveData.postValue(
                                    Event(R.string.message_episode_type_not_empty)
                                )
                            } else if (viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.selectedTags.isEmpty()) {
                                // Tags are checked directly on selectedTags rather than through a
                                // LiveData, so an empty collection blocks the upload.
                                viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue._messageLiveData.postValue(
                                    Event(R.string.message_add_or_select_tag)
                                )
                            } else {
                                val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetShowNameValueJavaLangObjectNull1 =
                                    viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.showName
                                val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetShowNameValueJavaLangObjectNull1GetValue =
                                    viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetShowNameValueJavaLangObjectNull1.value
                                val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetShowNameValueJavaLangObjectNull =
                                    viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetShowNameValueJavaLangObjectNull1GetValue.isNullOrEmpty()
                                if (viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueGetShowNameValueJavaLangObjectNull) {
                                    viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue._messageLiveData.postValue(
                                        Event(R.string.message_select_show)
                                    )
                                } else {
                                    val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueIsSelectEpisodeAudioCat =
                                        viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.isEpisodeAudioSelected
                                    val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueIsSelectEpisodeAudioCatNot =
                                        !viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueIsSelectEpisodeAudioCat
                                    if (viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueIsSelectEpisodeAudioCatNot) {
                                        viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue._messageLiveData.postValue(
                                            Event(R.string.message_select_episode_audio_file)
                                        )
                                    } else {
                                        val viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueIsEditEpisodeCat =
                                            viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.isEditEpisode

                                        // isEditEpisode chooses between the two flows. Each posts
                                        // Loading to its own LiveData and then calls the request
                                        // with true. postValue hands the value to the main thread
                                        // later, so observers can receive Loading after the
                                        // request call has returned.
                                        if (viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValueIsEditEpisodeCat) {
                                            viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue._editEpisodeLiveData.postValue(
                                                Event(State.Loading())
                                            )
                                            // launches the edit request on the IO dispatcher in the view model's scope
                                            viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.editEpisode(true)
                                        } else {
                                            viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue._createEpisodeLiveData.postValue(
                                                Event(State.Loading())
                                            )
                                            // launches the create request on the IO dispatcher in the view model's scope
                                            viewmodelOnUploadButtonClickAndroidViewViewOnClickListenerValue.createEpisode(true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Target viewmodel, replaced on every executeBindings pass that sees bit 8 or 9. Keeping
         * it on the instance means the listener object itself never has to change.
         */
        var value: CreateEpisodeViewModel? = null
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel.episodeNo.getValue()
        flag 1 (0x2L): viewmodel.isNoRadioChecked.getValue()
        flag 2 (0x4L): viewmodel.episodeTitle.getValue()
        flag 3 (0x8L): viewmodel.isYesRadioChecked.getValue()
        flag 4 (0x10L): viewmodel.episodeDescription.getValue()
        flag 5 (0x20L): viewmodel.showName.getValue()
        flag 6 (0x40L): viewmodel.episodeType.getValue()
        flag 7 (0x80L): viewmodel.toolbarTitle.getValue()
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
