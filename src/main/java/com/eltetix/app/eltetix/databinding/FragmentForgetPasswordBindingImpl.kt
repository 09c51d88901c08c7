/*
 * Binds the forget-password layout to a ForgetPasswordViewModel. The email field is two-way bound
 * to the viewmodel's email LiveData, and the reset button sends its clicks to the viewmodel.
 * Setting the viewmodel, a change in the observed email LiveData, or a full invalidation each set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views those bits affect. Text the user types flows the other
 * way, through the inverse listener, back into the LiveData.
 */
package com.eltetix.app.eltetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.viewmodels.ForgetPasswordViewModel

/**
 * The bindings array comes from mapBindings: slot 0 is the root layout, slot 1 the email input,
 * slot 2 the reset button, and slots 3 to 10 the id-only views listed in sViewsWithIds, so slot 10
 * is the tv_login view given to the base class.
 */
class FragmentForgetPasswordBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<out Any?>
) : FragmentForgetPasswordBinding(
    bindingComponent, root, 1,
    bindings[2] as MaterialButton?,
    bindings[0] as ConstraintLayout?,
    bindings[10] as TextView?)
{
    val mboundView1: TextInputEditText
    /**
     * Bit 0x1 marks a change in the email LiveData, 0x2 a new viewmodel and 0x4 a full
     * invalidation; the starting value of -1 is overwritten by the invalidateAll call in init.
     */
    var mDirtyFlags: Long = -1

    /**
     * Runs when the user edits the email field and copies its text into viewmodel.email; nothing
     * is written while the viewmodel or its email LiveData is null.
     */
    var mboundView1androidTextAttrChanged = object : InverseBindingListener { override fun onChange() {
            // Inverse of viewmodel.email.getValue()
            val textString = TextViewBindingAdapter.getTextString(mboundView1)
            val viewmodelEmail = mViewmodel
            // viewmodel != null
            if (viewmodelEmail != null) {
                val viewmodelEmailGetValue = viewmodelEmail.email
                // viewmodel.email != null
                if (viewmodelEmailGetValue != null) viewmodelEmailGetValue.setValue(`textString`)
            }
           }
 }
    /**
     * Created once and then reused across rebinds; only its value is replaced, so the button keeps
     * the same listener object.
     */
    var mViewmodelOnResetButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    init {
        this.btnReset.setTag(null)
        this.mboundView1 = bindings[1] as TextInputEditText
        this.mboundView1.setTag(null)
        this.rootLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Marks everything dirty, so the first executeBindings fills the views and installs the
        // text watcher.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs; 4 alone is enough because every mask tested in
            // executeBindings contains bit 0x4.
            mDirtyFlags = 4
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
     * Only variable id 3, the viewmodel, is accepted; any other id returns false, so the caller
     * knows this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            3 -> {
                setViewmodel(variable as ForgetPasswordViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setViewmodel(Viewmodel: ForgetPasswordViewModel?) {
        this.mViewmodel = Viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Local field 0 is the email LiveData registered in executeBindings; any other slot reports no
     * change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewmodelEmail(`object` as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewmodelEmail(ViewmodelEmail: MutableLiveData<*>?, fieldId: Int): Boolean {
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
     * Example: setting a non-null viewmodel leaves dirtyFlags at 0x2. Since 0x2 and 0x7 overlap,
     * email is read and the text is set, and since 0x2 and 0x6 overlap, the click listener is
     * refreshed. But 0x2 and 0x4 share no bit, so no second text watcher is added.
     */
    override fun executeBindings() {
        var viewmodelEmailJavaLangObjectNullViewmodel: MutableLiveData<String>? = null
        var viewmodelOnResetButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var dirtyFlags: Long = 0
        var viewmodelEmailGetValue: String? = null
        synchronized(this) {
            // Read and reset the dirty flags
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewmodel = mViewmodel
        if ((dirtyFlags and 0x7L) != 0.toLong()) {
                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmailJavaLangObjectNullViewmodel = viewmodel.email
                }
                // Ties slot 0 to the current email LiveData, so its later changes come back
                // through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewmodelEmailJavaLangObjectNullViewmodel)

                if (viewmodelEmailJavaLangObjectNullViewmodel != null) {
                    // read viewmodel.email.getValue()
                    viewmodelEmailGetValue = viewmodelEmailJavaLangObjectNullViewmodel.value
                }

                // With a null viewmodel the listener local stays null, so the setOnClickListener
                // call below clears the button's listener.
                if ((dirtyFlags and 0x6L) != 0.toLong() && viewmodel != null) {
                    // read viewmodel::onResetButtonClick
                    viewmodelOnResetButtonClickAndroidViewViewOnClickListener = mViewmodelOnResetButtonClickAndroidViewViewOnClickListener
                    if (viewmodelOnResetButtonClickAndroidViewViewOnClickListener == null) {
                        viewmodelOnResetButtonClickAndroidViewViewOnClickListener = OnClickListenerImpl()
                        mViewmodelOnResetButtonClickAndroidViewViewOnClickListener = viewmodelOnResetButtonClickAndroidViewViewOnClickListener
                    }
                    viewmodelOnResetButtonClickAndroidViewViewOnClickListener.value = viewmodel
                }
        }
        // batch finished
        if ((dirtyFlags and 0x6L) != 0.toLong()) {
            this.btnReset.setOnClickListener(viewmodelOnResetButtonClickAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x7L) != 0.toLong()) {
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelEmailGetValue)
        }
        if ((dirtyFlags and 0x4L) != 0.toLong()) {
            // Only a full invalidation (bit 0x4) installs the watcher, so it is attached once
            // instead of on every email change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
            var value: ForgetPasswordViewModel? = null
            /**
             * Forwards the click to whichever viewmodel executeBindings last stored in value.
             */
            override fun onClick(arg0: View) {
                this.value!!.onResetButtonClick(arg0)
            }
    }
    companion object {
        // Field ids of different locations in the layout file
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.iv_soch_logo, 3)
            sViewsWithIds.put(R.id.gl_start, 4)
            sViewsWithIds.put(R.id.gl_end, 5)
            sViewsWithIds.put(R.id.tv_label_forget_password, 6)
            sViewsWithIds.put(R.id.tv_description, 7)
            sViewsWithIds.put(R.id.tv_label_email, 8)
            sViewsWithIds.put(R.id.til_email, 9)
            sViewsWithIds.put(R.id.tv_login, 10)
        }
    }

}
