/*
 * Binds the channel-creation form's views to a CreateChannelViewModel and keeps them in step in
 * both directions. Each watched LiveData field, the viewmodel variable and a full invalidation own
 * one bit in mDirtyFlags; change callbacks set bits under a lock, and executeBindings takes and
 * clears them, re-reads only the LiveData behind set bits, and writes the results to the views.
 * Text and checked-state listeners carry user edits back into the same LiveData fields. The draft
 * and publish buttons get click listeners that are cached and reused, with only their viewmodel
 * reference swapped on each rebind.
 */
package com.eltetix.app.eltetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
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
import com.eltetix.app.eltetix.BR
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateChannelViewModel

/**
 * The os array holds the views found in the layout, indexed by their binding index; slots 8 to 26
 * come from sViewsWithIds, and the rest are the tagged bound views read in the init block.
 */
class FragmentCreateChannelBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : FragmentCreateChannelBinding(bindingComponent, root, os[7] as MaterialButton?, os[6] as MaterialButton?, os[21] as ImageView?, os[10] as ConstraintLayout?, os[23] as RecyclerView?, os[9] as Toolbar?, os[22] as TextView?, os[1] as TextView?, os[26] as TextView?) {
    /**
     * mapBindings fills an array of 27 slots, one per view index, before the private constructor
     * hands them on to the parent binding.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds))

    /**
     * Pushes text typed into the channel-name field back into viewmodel.channelName; when the
     * viewmodel or that LiveData is null, the edit is dropped and nothing is written.
     */
    val mboundView2androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Setting the LiveData below makes its observer call onFieldChange(2), which marks bit
            // 0x4 and leads to a rebind that writes this same text back to mboundView2.
            val callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2)
            // viewmodel
            val viewmodel = mViewmodel
            // viewmodel != null
            var viewmodelIsNotNull = false
            // viewmodel.channelName != null
            var viewmodelChannelNameIsNotNull = false
            // viewmodel.channelName
            val viewmodelChannelName = viewmodel?.channelName
            viewmodelIsNotNull = viewmodel != null
            if (viewmodelIsNotNull) {
                viewmodelChannelNameIsNotNull = viewmodelChannelName != null
            }
            if (viewmodelChannelNameIsNotNull) {
                viewmodelChannelName!!.value = callbackArg_0
            }
        }
    }
    /**
     * Same flow as the name listener, but for the description field and
     * viewmodel.channelDescription, whose change marks bit 0x2.
     */
    val mboundView3androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3)
            // viewmodel
            val viewmodel = mViewmodel
            // viewmodel.channelDescription != null
            var viewmodelChannelDescriptionIsNotNull = false
            // viewmodel != null
            var viewmodelIsNotNull = false
            // viewmodel.channelDescription
            val viewmodelChannelDescription = viewmodel?.channelDescription
            viewmodelIsNotNull = viewmodel != null
            if (viewmodelIsNotNull) {
                viewmodelChannelDescriptionIsNotNull = viewmodelChannelDescription != null
            }
            if (viewmodelChannelDescriptionIsNotNull) {
                viewmodelChannelDescription!!.value = callbackArg_0
            }
        }
    }
    /**
     * Copies the checked state of the yes radio button into viewmodel.isYesRadioChecked whenever
     * it toggles, skipping the write when the viewmodel or the LiveData is null.
     */
    val mboundView4androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg_0 = mboundView4.isChecked
            // viewmodel != null
            var viewmodelIsNotNull = false
            // viewmodel
            val viewmodel = mViewmodel
            // viewmodel.isYesRadioChecked
            val viewmodelIsYesRadioChecked = viewmodel?.isYesRadioChecked
            // viewmodel.isYesRadioChecked != null
            var viewmodelIsYesRadioCheckedIsNotNull = false
            viewmodelIsNotNull = viewmodel != null
            if (viewmodelIsNotNull) {
                viewmodelIsYesRadioCheckedIsNotNull = viewmodelIsYesRadioChecked != null
            }
            if (viewmodelIsYesRadioCheckedIsNotNull) {
                viewmodelIsYesRadioChecked!!.value = callbackArg_0
            }
        }
    }
    /**
     * Mirror of the yes-button listener for mboundView5 and viewmodel.isNoRadioChecked; unchecking
     * one radio in the group fires its own listener, so both LiveData values are updated.
     */
    val mboundView5androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg_0 = mboundView5.isChecked
            // viewmodel != null
            var viewmodelIsNotNull = false
            // viewmodel
            val viewmodel = mViewmodel
            // viewmodel.isNoRadioChecked != null
            var viewmodelIsNoRadioCheckedIsNotNull = false
            // viewmodel.isNoRadioChecked
            val viewmodelIsNoRadioChecked = viewmodel?.isNoRadioChecked
            viewmodelIsNotNull = viewmodel != null
            if (viewmodelIsNotNull) {
                viewmodelIsNoRadioCheckedIsNotNull = viewmodelIsNoRadioChecked != null
            }
            if (viewmodelIsNoRadioCheckedIsNotNull) {
                viewmodelIsNoRadioChecked!!.value = callbackArg_0
            }
        }
    }
    /**
     * Bits: 0x1 isNoRadioChecked, 0x2 channelDescription, 0x4 channelName, 0x8 isYesRadioChecked,
     * 0x10 toolbarTitle, 0x20 viewmodel variable, 0x40 full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings is true until the first executeBindings clears it.
     */
    var mDirtyFlags: Long = -1
    /**
     * Cached across rebinds so the buttons keep the same listener objects; executeBindings only
     * updates the viewmodel each one points to.
     */
    var mViewmodelOnDraftButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    var mViewmodelOnPublishButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * These four views have no field in the parent binding, so they are held here and set from os
     * in the init block.
     */
    val mboundView2: TextInputEditText
    val mboundView3: TextInputEditText
    val mboundView4: RadioButton
    val mboundView5: RadioButton

    /**
     * Any non-zero bit means a view still shows a stale value.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x40 rather than OR-ing it in; every mask tested in executeBindings includes
            // 0x40, so this single bit still makes every block run and also installs the inverse
            // listeners.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings (0 to 4); any
     * other id returns false, so nothing is marked dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewmodelIsNoRadioChecked(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewmodelChannelDescription(`object` as MutableLiveData<*>?, fieldId)
            2 -> return onChangeViewmodelChannelName(`object` as MutableLiveData<*>?, fieldId)
            3 -> return onChangeViewmodelIsYesRadioChecked(`object` as MutableLiveData<*>?, fieldId)
            4 -> return onChangeViewmodelToolbarTitle(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Only a BR._all notification marks the field dirty; returning true tells ViewDataBinding that
     * a rebind is needed.
     */
    private fun onChangeViewmodelIsNoRadioChecked(viewmodel_isNoRadioChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern as the other change handlers, setting bit 0x2 for the description LiveData.
     */
    private fun onChangeViewmodelChannelDescription(viewmodel_channelDescription: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x4, which the 0x64 masks in executeBindings test for the name field.
     */
    private fun onChangeViewmodelChannelName(viewmodel_channelName: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x8, tested by the 0x68 masks that drive the yes radio button.
     */
    private fun onChangeViewmodelIsYesRadioChecked(viewmodel_isYesRadioChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x10, tested by the 0x70 masks that drive the toolbar title.
     */
    private fun onChangeViewmodelToolbarTitle(viewmodel_toolbarTitle: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Accepts only the BR.viewmodel variable; any other id leaves the binding unchanged and
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewmodel == variableId) {
            setViewmodel(variable as CreateChannelViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x20 is part of every property mask, so a new viewmodel (or null) makes executeBindings
     * re-read all five LiveData fields and re-register their observers.
     */
    override fun setViewmodel(Viewmodel: CreateChannelViewModel?) {
        this.mViewmodel = Viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Runs on a rebind and applies only the changes whose bits are set; for example, when only
     * channelName changes, dirtyFlags is 0x4, only the 0x64 blocks match, and just mboundView2's
     * text is rewritten.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are taken and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // viewmodel.isNoRadioChecked.value
        var viewmodelIsNoRadioCheckedValue = false
        // viewmodel
        val viewmodel = mViewmodel
        // viewmodel.channelDescription.value
        var viewmodelChannelDescriptionValue: String? = null
        // viewmodel.channelName.value
        var viewmodelChannelNameValue: String? = null
        // viewmodel.isYesRadioChecked.value
        var viewmodelIsYesRadioCheckedValue = false
        // viewmodel.isYesRadioChecked
        val viewmodelIsYesRadioChecked: MutableLiveData<Boolean>?
        // viewmodel.channelName
        val viewmodelChannelName: MutableLiveData<String>?
        // viewmodel.isNoRadioChecked
        val viewmodelIsNoRadioChecked: MutableLiveData<Boolean>?
        // viewmodel.channelDescription
        val viewmodelChannelDescription: MutableLiveData<String>?
        // viewmodel.toolbarTitle
        val viewmodelToolbarTitle: MutableLiveData<Int>?
        // viewmodel.toolbarTitle.value
        var viewmodelToolbarTitleValue = 0
        var viewmodelOnDraftButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewmodelOnPublishButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        // 0x7f is the union of all seven bits; if none is set, no viewmodel state is read and no
        // view is touched.
        if (dirtyFlags and 0x7f != 0L) {
            // 0x61 is the field's own bit 0x1 plus the viewmodel bit 0x20 and the invalidation bit
            // 0x40; the other field blocks use the same layout with their own bit.
            if (dirtyFlags and 0x61L != 0L) {
                if (viewmodel != null) {
                    // read viewmodel.isNoRadioChecked
                    viewmodelIsNoRadioChecked = viewmodel.isNoRadioChecked
                } else {
                    viewmodelIsNoRadioChecked = null
                }
                // Moves the observer for slot 0 onto the current LiveData, or drops it when that
                // is null, so changes from a replaced viewmodel stop reaching onFieldChange.
                updateLiveDataRegistration(0, viewmodelIsNoRadioChecked)
                // safeUnbox turns a null Boolean into false, so an unset LiveData leaves the radio
                // unchecked.
                if (viewmodelIsNoRadioChecked != null) {
                    // read viewmodel.isNoRadioChecked.value
                    viewmodelIsNoRadioCheckedValue = ViewDataBinding.safeUnbox(viewmodelIsNoRadioChecked.value)
                }
            }
            // Reads channelDescription when bit 0x2, 0x20 or 0x40 is set; a null viewmodel or null
            // value leaves the text null.
            if (dirtyFlags and 0x62L != 0L) {
                if (viewmodel != null) {
                    // read viewmodel.channelDescription
                    viewmodelChannelDescription = viewmodel.channelDescription
                } else {
                    viewmodelChannelDescription = null
                }
                updateLiveDataRegistration(1, viewmodelChannelDescription)
                if (viewmodelChannelDescription != null) {
                    // read viewmodel.channelDescription.value
                    viewmodelChannelDescriptionValue = viewmodelChannelDescription.value
                }
            }
            // Reads channelName under mask 0x64 and registers it in slot 2, which onFieldChange
            // maps back to bit 0x4.
            if (dirtyFlags and 0x64L != 0L) {
                if (viewmodel != null) {
                    // read viewmodel.channelName
                    viewmodelChannelName = viewmodel.channelName
                } else {
                    viewmodelChannelName = null
                }
                updateLiveDataRegistration(2, viewmodelChannelName)
                if (viewmodelChannelName != null) {
                    // read viewmodel.channelName.value
                    viewmodelChannelNameValue = viewmodelChannelName.value
                }
            }
            // Reads isYesRadioChecked under mask 0x68 and registers it in slot 3.
            if (dirtyFlags and 0x68L != 0L) {
                if (viewmodel != null) {
                    // read viewmodel.isYesRadioChecked
                    viewmodelIsYesRadioChecked = viewmodel.isYesRadioChecked
                } else {
                    viewmodelIsYesRadioChecked = null
                }
                updateLiveDataRegistration(3, viewmodelIsYesRadioChecked)
                if (viewmodelIsYesRadioChecked != null) {
                    // read viewmodel.isYesRadioChecked.value
                    viewmodelIsYesRadioCheckedValue = ViewDataBinding.safeUnbox(viewmodelIsYesRadioChecked.value)
                }
            }
            // Reads toolbarTitle under mask 0x70; a null LiveData or null value gives 0.
            if (dirtyFlags and 0x70L != 0L) {
                if (viewmodel != null) {
                    // read viewmodel.toolbarTitle
                    viewmodelToolbarTitle = viewmodel.toolbarTitle
                } else {
                    viewmodelToolbarTitle = null
                }
                updateLiveDataRegistration(4, viewmodelToolbarTitle)
                if (viewmodelToolbarTitle != null) {
                    // read viewmodel.toolbarTitle.value
                    viewmodelToolbarTitleValue = viewmodelToolbarTitle.value ?: 0
                }
            }
            // Listeners only need refreshing when the viewmodel itself changes or on a full
            // invalidation.
            if (dirtyFlags and 0x60L != 0L) {
                if (viewmodel != null) {
                    viewmodelOnDraftButtonClickAndroidViewViewOnClickListener = mViewmodelOnDraftButtonClickAndroidViewViewOnClickListener
                    if (viewmodelOnDraftButtonClickAndroidViewViewOnClickListener == null) {
                        viewmodelOnDraftButtonClickAndroidViewViewOnClickListener = OnClickListenerImpl()
                        mViewmodelOnDraftButtonClickAndroidViewViewOnClickListener = viewmodelOnDraftButtonClickAndroidViewViewOnClickListener
                    }
                    // The cached listener is re-pointed rather than recreated, so a viewmodel swap
                    // costs no new object.
                    viewmodelOnDraftButtonClickAndroidViewViewOnClickListener.value = viewmodel

                    viewmodelOnPublishButtonClickAndroidViewViewOnClickListener = mViewmodelOnPublishButtonClickAndroidViewViewOnClickListener
                    if (viewmodelOnPublishButtonClickAndroidViewViewOnClickListener == null) {
                        viewmodelOnPublishButtonClickAndroidViewViewOnClickListener = OnClickListenerImpl1()
                        mViewmodelOnPublishButtonClickAndroidViewViewOnClickListener = viewmodelOnPublishButtonClickAndroidViewViewOnClickListener
                    }
                    viewmodelOnPublishButtonClickAndroidViewViewOnClickListener.value = viewmodel
                } else {
                    // With no viewmodel the buttons get null listeners, so taps do nothing until a
                    // viewmodel is set.
                    viewmodelOnDraftButtonClickAndroidViewViewOnClickListener = null
                    viewmodelOnPublishButtonClickAndroidViewViewOnClickListener = null
                }
            }
        }
        // The view writes follow the same masks as the reads above, so each view is updated only
        // when the value it shows was re-read in this pass.
        if (dirtyFlags and 0x60L != 0L) {
            btnDraft.setOnClickListener(viewmodelOnDraftButtonClickAndroidViewViewOnClickListener)
            btnPublish.setOnClickListener(viewmodelOnPublishButtonClickAndroidViewViewOnClickListener)
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // value the name listener just wrote does not reset the cursor or fire the watcher again.
        if (dirtyFlags and 0x64L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewmodelChannelNameValue)
        }
        // Only the invalidation bit installs the inverse listeners, so they are attached once from
        // the init block's invalidateAll and not on every rebind.
        if (dirtyFlags and 0x40L != 0L) {
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged)
            CompoundButtonBindingAdapter.setListeners(mboundView4, null, mboundView4androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(mboundView5, null, mboundView5androidCheckedAttrChanged)
        }
        if (dirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewmodelChannelDescriptionValue)
        }
        // Yes and no buttons are set separately from their own LiveData; if both values are true,
        // both setChecked calls run in this order.
        if (dirtyFlags and 0x68L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewmodelIsYesRadioCheckedValue)
        }
        if (dirtyFlags and 0x61L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewmodelIsNoRadioCheckedValue)
        }
        // setText(Int) treats the value as a string resource id, so toolbarTitle must hold a
        // resource id, not text.
        if (dirtyFlags and 0x70L != 0L) {
            tvToolbarTitle.setText(viewmodelToolbarTitleValue)
        }
    }
    // Saves the channel as a draft once the form is valid.
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Set by executeBindings before this listener is attached to btnDraft.
         */
        var value: CreateChannelViewModel? = null

        override fun onClick(arg0: View) {
            // The listener is only attached after value is set, so a tap finds a viewmodel here.
            val value = this.value!!
            // Nothing is saved unless formValidation returns true; isEditChannel picks between
            // editing and creating, and false marks the draft path.
            if (value.formValidation()) {
                if (value.isEditChannel) {
                    value.editChannel(false)
                } else {
                    value.createChannel(false)
                }
            }
        }
    }
    // Publishes the channel once the form is valid.
    class OnClickListenerImpl1 : View.OnClickListener {
        /**
         * Set by executeBindings before this listener is attached to btnPublish.
         */
        var value: CreateChannelViewModel? = null

        override fun onClick(arg0: View) {
            val value = this.value!!
            // Same validation and edit-or-create choice as the draft listener, but passes true to
            // mark publishing.
            if (value.formValidation()) {
                if (value.isEditChannel) {
                    value.editChannel(true)
                } else {
                    value.createChannel(true)
                }
            }
        }
    }
    companion object {
        /**
         * Maps layout view ids to their slots in the os array for views that have an id but no
         * binding expression.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.app_bar_layout, 8)
            sViewsWithIds.put(R.id.toolbar, 9)
            sViewsWithIds.put(R.id.root_layout, 10)
            sViewsWithIds.put(R.id.iv_profile_pic, 11)
            sViewsWithIds.put(R.id.tv_label_manage_channel, 12)
            sViewsWithIds.put(R.id.tv_separate_name, 13)
            sViewsWithIds.put(R.id.gl_start, 14)
            sViewsWithIds.put(R.id.gl_end, 15)
            sViewsWithIds.put(R.id.tv_label_channel_name, 16)
            sViewsWithIds.put(R.id.til_channel_name, 17)
            sViewsWithIds.put(R.id.tv_label_description, 18)
            sViewsWithIds.put(R.id.til_description, 19)
            sViewsWithIds.put(R.id.tv_label_tag, 20)
            sViewsWithIds.put(R.id.iv_add_tag, 21)
            sViewsWithIds.put(R.id.tv_label_add_tag, 22)
            sViewsWithIds.put(R.id.rv_selected_tag_list, 23)
            sViewsWithIds.put(R.id.tv_label_is_unlisted, 24)
            sViewsWithIds.put(R.id.rg_is_unlisted, 25)
            sViewsWithIds.put(R.id.tv_unlisted, 26)
        }
    }
    /**
     * Runs after the field initializers, so the inverse listeners already exist when invalidateAll
     * schedules the first bind.
     */
    init {
        // Clearing the tags removes the markers that mapBindings used to locate the bound views.
        this.btnDraft.setTag(null)
        this.btnPublish.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        // Slots 2 to 5 hold the name field, description field and the yes and no radio buttons
        // used by the listeners above.
        this.mboundView2 = os[2] as TextInputEditText
        this.mboundView2.setTag(null)
        this.mboundView3 = os[3] as TextInputEditText
        this.mboundView3.setTag(null)
        this.mboundView4 = os[4] as RadioButton
        this.mboundView4.setTag(null)
        this.mboundView5 = os[5] as RadioButton
        this.mboundView5.setTag(null)
        this.tvToolbarTitle.setTag(null)
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root)
        // Schedules the first full bind, which reads every LiveData and attaches all listeners.
        invalidateAll()
    }
}
