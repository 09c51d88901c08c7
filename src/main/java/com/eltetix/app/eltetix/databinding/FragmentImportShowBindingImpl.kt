/*
 * Binds the show-import layout to an ImportShowViewModel. The URL field is two-way bound to the
 * url LiveData, the terms checkbox is two-way bound to isImportingTermsBoxChecked, and the
 * validate button forwards clicks to the viewmodel. Each source of change sets its own bit in
 * mDirtyFlags: the two LiveData observers, setViewmodel and invalidateAll. executeBindings clears
 * the bits under the lock and refreshes only the views whose mask matches. User edits go back
 * through the two inverse listeners into the LiveData, which dirties the binding again.
 */
package com.eltetix.app.eltetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.viewmodels.ImportShowViewModel

/**
 * mapBindings fills 17 slots: 0 is the outer root, 1 the URL input, 2 the checkbox and 3 the
 * validate button, while 4 to 16 are the id-only views from sViewsWithIds; the base class receives
 * slots 16, 3, 2, 7 and 5.
 */
class FragmentImportShowBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<out Any?>
) : FragmentImportShowBinding(
    bindingComponent, root,
    bindings[16] as MaterialButton?,
    bindings[3] as MaterialButton?,
    bindings[2] as CheckBox?,
    bindings[7] as ConstraintLayout?,
    bindings[5] as Toolbar?)
{
    val mboundView1: TextInputEditText
    /**
     * Bit 0x1 marks a checkbox LiveData change, 0x2 a url LiveData change, 0x4 a new viewmodel and
     * 0x8 a full invalidation; init's invalidateAll replaces the starting -1.
     */
    var mDirtyFlags: Long = -1
    /**
     * Created on first need and kept, so rebinds only replace its value.
     */
    var mViewmodelOnValidateButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Copies the checkbox state into isImportingTermsBoxChecked when the user toggles it; nothing
     * is written if the viewmodel or that LiveData is null.
     */
    var cbTermsAndConditionsandroidCheckedAttrChanged = object : InverseBindingListener { override fun onChange() {
            // Inverse of viewmodel.isImportingTermsBoxChecked.getValue()
            val isChecked = cbTermsAndConditions.isChecked
            val viewmodelIsImportingTermsBoxChecked = mViewmodel
            // viewmodel != null
            if (viewmodelIsImportingTermsBoxChecked != null) {
                val viewmodelIsImportingTermsBoxCheckedGetValue = viewmodelIsImportingTermsBoxChecked.isImportingTermsBoxChecked
                // viewmodel.isImportingTermsBoxChecked != null
                if (viewmodelIsImportingTermsBoxCheckedGetValue != null) viewmodelIsImportingTermsBoxCheckedGetValue.setValue(`isChecked`)
            }
          }
}
    /**
     * Copies the URL field's text into viewmodel.url, under the same null checks.
     */
    var mboundView1androidTextAttrChanged = object : InverseBindingListener { override fun onChange() {
            // Inverse of viewmodel.url.getValue()
            val textString = TextViewBindingAdapter.getTextString(mboundView1)
            val viewmodelUrl = mViewmodel
            // viewmodel != null
            if (viewmodelUrl != null) {
                val viewmodelUrlGetValue = viewmodelUrl.url
                // viewmodel.url != null
                if (viewmodelUrlGetValue != null) viewmodelUrlGetValue.setValue(`textString`)
            }
           }
 }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds))

    init {
        this.btnValidate.setTag(null)
        this.cbTermsAndConditions.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mboundView1 = bindings[1] as TextInputEditText
        this.mboundView1.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 8 is enough, because every mask tested in executeBindings (0xf, 0xc, 0xd,
            // 0xe and 0x8) includes it.
            mDirtyFlags = 0x8.toLong()
        }
            requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }
    /**
     * Only id 3 maps to the viewmodel; other ids return false and leave the binding untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            3 -> {
                setViewmodel(variable as ImportShowViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setViewmodel(Viewmodel: ImportShowViewModel?) {
        this.mViewmodel = Viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Slot 0 is isImportingTermsBoxChecked and slot 1 is url, matching the two
     * updateLiveDataRegistration calls in executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId)   {
            0 -> {
                return onChangeViewmodelIsImportingTermsBoxChecked(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewmodelUrl(`object` as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewmodelUrl(ViewmodelUrl: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewmodelIsImportingTermsBoxChecked(ViewmodelIsImportingTermsBoxChecked: MutableLiveData<*>?,fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    /**
     * Example: ticking the box sets the LiveData to true, onFieldChange(0, …, 0) ORs in 0x1, and
     * this method runs with dirtyFlags 0x1. Since 0x1 and 0xd overlap, the value is re-read and
     * setChecked runs; 0x1 shares no bit with 0xc or 0xe, so neither the button listener nor the
     * URL text is touched.
     */
    override fun executeBindings() {
        var viewmodelUrlAndViewmodelIsImportingTermsBoxChecked = false
        var viewmodelOnValidateButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewmodelUrlAndroidTextViewCharSequenceNull: MutableLiveData<Boolean>? = null
        var dirtyFlags: Long = 0
        var viewmodelUrlAndroidTextViewCharSequenceNull1: MutableLiveData<String>? = null
        var viewmodelUrlGetValue: String? = null
        synchronized(this) {
            // Read and reset the dirty flags
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewmodel = mViewmodel
        if ((dirtyFlags and 0xfL) != 0.toLong()) {
            // Only a new viewmodel or a full invalidation refreshes the listener; with a null
            // viewmodel the local stays null and the button's listener is cleared below.
            if ((dirtyFlags and 0xcL) != 0.toLong() && viewmodel != null) {
                // read viewmodel::onValidateButtonClick
                viewmodelOnValidateButtonClickAndroidViewViewOnClickListener = mViewmodelOnValidateButtonClickAndroidViewViewOnClickListener
                if (viewmodelOnValidateButtonClickAndroidViewViewOnClickListener == null) {
                    viewmodelOnValidateButtonClickAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mViewmodelOnValidateButtonClickAndroidViewViewOnClickListener = viewmodelOnValidateButtonClickAndroidViewViewOnClickListener
                }
                viewmodelOnValidateButtonClickAndroidViewViewOnClickListener.value = viewmodel
            }
            if ((dirtyFlags and 0xdL) != 0.toLong()) {
                if (viewmodel != null) {
                    // read viewmodel.isImportingTermsBoxChecked
                    viewmodelUrlAndroidTextViewCharSequenceNull = viewmodel.isImportingTermsBoxChecked
                }
                // Ties slot 0 to the current checkbox LiveData, so its later changes come back
                // through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewmodelUrlAndroidTextViewCharSequenceNull)
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isImportingTermsBoxChecked.getValue())
                viewmodelUrlAndViewmodelIsImportingTermsBoxChecked = ViewDataBinding.safeUnbox(viewmodelUrlAndroidTextViewCharSequenceNull?.value)
            }
            if ((dirtyFlags and 0xeL) != 0.toLong()) {
                if (viewmodel != null) {
                    // read viewmodel.url
                    viewmodelUrlAndroidTextViewCharSequenceNull1 = viewmodel.url
                }
                // Ties slot 1 to the url LiveData in the same way.
                updateLiveDataRegistration(1, viewmodelUrlAndroidTextViewCharSequenceNull1)
                if (viewmodelUrlAndroidTextViewCharSequenceNull1 != null) {
                    // read viewmodel.url.getValue()
                    viewmodelUrlGetValue = viewmodelUrlAndroidTextViewCharSequenceNull1.value
                }
            }
        }
        // batch finished
        if ((dirtyFlags and 0xcL) != 0.toLong()) {
            this.btnValidate.setOnClickListener(viewmodelOnValidateButtonClickAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0xdL) != 0.toLong()) {
            CompoundButtonBindingAdapter.setChecked(this.cbTermsAndConditions, viewmodelUrlAndViewmodelIsImportingTermsBoxChecked)
        }
        // Both inverse listeners are installed only on full invalidation, so they are attached
        // once rather than on every value change.
        if ((dirtyFlags and 0x8L) != 0.toLong()) {
            CompoundButtonBindingAdapter.setListeners(this.cbTermsAndConditions, null, cbTermsAndConditionsandroidCheckedAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged)
        }
        if ((dirtyFlags and 0xeL) != 0.toLong()) {
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelUrlGetValue)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl: View.OnClickListener {
            var value: ImportShowViewModel? = null
            override fun onClick(arg0: View) {
                // Sends the click to the viewmodel that executeBindings last stored in value.
                this.value!!.onValidateButtonClick(arg0)
            }
    }
    companion object {
        // Field ids of different locations in the layout file
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.app_bar_layout, 4)
            sViewsWithIds.put(R.id.toolbar, 5)
            sViewsWithIds.put(R.id.tv_toolbar_title, 6)
            sViewsWithIds.put(R.id.root_layout, 7)
            sViewsWithIds.put(R.id.iv_profile_pic, 8)
            sViewsWithIds.put(R.id.tv_label_manage_channel, 9)
            sViewsWithIds.put(R.id.tv_separate_name, 10)
            sViewsWithIds.put(R.id.gl_start, 11)
            sViewsWithIds.put(R.id.gl_end, 12)
            sViewsWithIds.put(R.id.tv_label_enter_your_eltetix_rss, 13)
            sViewsWithIds.put(R.id.tv_label_url_type, 14)
            sViewsWithIds.put(R.id.til_enter_your_rss_feed, 15)
            sViewsWithIds.put(R.id.btn_decline, 16)
        }
    }

}
