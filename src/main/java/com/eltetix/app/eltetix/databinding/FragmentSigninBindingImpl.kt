/*
 * Binds a sign-in screen to a SignInViewModel: the email and password fields follow the view
 * model's LiveData in both directions, and the sign-in button forwards clicks to the view model.
 * Any change to the view model, its LiveData or the included footer sets a bit in mDirtyFlags
 * under a lock and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views the set bits reach, ending with the footer's own bindings.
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.eltetix.app.eltetix.BR
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel

/**
 * Slots in mapBindings: 0 is the root, 1 the container holding the footer included at 6, 2 and 3
 * the email and password fields, 4 the sign-in button, and higher slots views found only by id.
 */
class FragmentSigninBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<out Any?>) : FragmentSigninBinding(bindingComponent, root, mapBindings[4] as MaterialButton, mapBindings[20] as MaterialButton, mapBindings[5] as View, mapBindings[6] as LayoutSignupFooterBinding, mapBindings[0] as ConstraintLayout, mapBindings[19] as TextView) {

    /**
     * Scans root once into a 22-slot array, using sIncludes and sViewsWithIds to place the footer
     * and the id-only views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds))

    private var mViewmodelOnSignInButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bits are 0x1 footer, 0x2 email LiveData, 0x4 password LiveData, 0x8 view model and 0x10 full
     * invalidation; the value starts with every bit set until invalidateAll runs in init.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView2: TextInputEditText
    private val mboundView3: TextInputEditText

    init {
        btnSignIn.tag = null
        setContainedBinding(layoutSignUpFooter)
        (mapBindings[1] as ConstraintLayout).tag = null
        mboundView2 = mapBindings[2] as TextInputEditText
        mboundView2.tag = null
        mboundView3 = mapBindings[3] as TextInputEditText
        mboundView3.tag = null
        rootLayout.tag = null
        root.setTag(R.id.dataBinding, this)
        // Queues the first full bind, which is also the pass that installs the two text watchers.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone matches every mask in executeBindings,
            // so earlier bits add nothing.
            mDirtyFlags = 0x10L
        }
        layoutSignUpFooter.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The footer counts as pending too, since every pass of executeBindings also rebinds it.
        if (layoutSignUpFooter.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutSignUpFooter.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the id given when the field was registered; 1 and 2 match the
     * updateLiveDataRegistration calls in executeBindings. Returning true marks the change as
     * handled so that a rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, mode: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            FIELD_EMAIL -> {
                return onChangeViewmodelEmail(mode as MutableLiveData<String>?, fieldId)
            }
            FIELD_LAYOUT_SIGNUP_FOOTER -> {
                return onChangeLayoutSignUpFooter(mode as LayoutSignupFooterBinding?, fieldId)
            }
            FIELD_PASSWORD -> {
                return onChangeViewmodelPassword(mode as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeLayoutSignUpFooter(
       layoutSignupFooter: LayoutSignupFooterBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewmodelEmail(viewmodelEmail: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewmodelPassword(viewmodelPassword: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewmodel == variableId) {
            setViewmodel(variable as SignInViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewmodel(viewmodel:  SignInViewModel?) {
        // Sets 0x8, which matches every mask in executeBindings except 0x10, so values and the
        // click listener are refreshed while the text watchers stay in place.
        this.mViewmodel = viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        // 3 is the generated binding id of the "viewmodel" variable
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun executeBindings() {
        var viewmodelPasswordGet: String? = null
        var dirtyFlags: Long = 0
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewmodel = mViewmodel
        var viewmodelOnSignInButtonClickViewmodelCallback: OnClickListenerImpl? = null
        var viewmodelEmailGet: String? = null
        // 0x1e covers email, password, view model and full invalidation; a footer-only change
        // (0x1) skips straight to the footer rebind.
        if (dirtyFlags and 0x1eL != 0L) {
            if (dirtyFlags and 0x1aL != 0L) {
                val viewmodelEmail = viewmodel?.email
                // Moves the observer from any previous email LiveData to this one, or drops it
                // when the view model is null, so later email changes arrive as FIELD_EMAIL.
                updateLiveDataRegistration(1, viewmodelEmail)
                if (viewmodelEmail != null) {
                    viewmodelEmailGet = viewmodelEmail.value
                }
            }
            // With a null view model the callback stays null and the button's click listener is
            // cleared below.
            if (dirtyFlags and 0x18L != 0L && viewmodel != null) {
                var listener = mViewmodelOnSignInButtonClickAndroidViewViewOnClickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    mViewmodelOnSignInButtonClickAndroidViewViewOnClickListener = listener
                }
                listener.value = viewmodel
                viewmodelOnSignInButtonClickViewmodelCallback = listener
            }
            if (dirtyFlags and 0x1cL != 0L) {
                val viewmodelPassword = viewmodel?.password
                updateLiveDataRegistration(2, viewmodelPassword)
                if (viewmodelPassword != null) {
                    viewmodelPasswordGet = viewmodelPassword.value
                }
            }
        }
        if (dirtyFlags and 0x18L != 0L) {
            btnSignIn.setOnClickListener(viewmodelOnSignInButtonClickViewmodelCallback)
        }
        // Example: an email change sets 0x2, which matches 0x1a but neither 0x18 nor 0x1c, so only
        // the email field is updated.
        if (dirtyFlags and 0x1aL != 0L) {
            // setText leaves the field alone when the text is unchanged, so typed text echoed back
            // through the LiveData is not set again.
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelEmailGet)
        }
        // The watchers read mViewmodel only when the text changes, so installing them once per
        // full invalidation is enough.
        if (dirtyFlags and 0x10L != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null,
                mboundView2androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null,
                mboundView3androidTextAttrChanged)
        }
        if (dirtyFlags and 0x1cL != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelPasswordGet)
        }
        ViewDataBinding.executeBindingsOn(layoutSignUpFooter)
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        var value: SignInViewModel? = null

        override fun onClick(view: View) {
            value!!.onSignInButtonClick(view)
        }
    }

  /**
   * Copies the email field's text into the current view model's email LiveData; that change
   * returns as FIELD_EMAIL and the rebind finds the text already equal.
   */
  private val mboundView2androidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
        val value = TextViewBindingAdapter.getTextString(mboundView2)
        if (mViewmodel != null) {
            val email = mViewmodel!!.email
            if(email != null){
                email.value = value
            }
        }
    }
}
    private val mboundView3androidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
        val value = TextViewBindingAdapter.getTextString(mboundView3)
        if (mViewmodel != null) {
            val password = mViewmodel!!.password
            if(password != null){
                password.value = value
            }
        }
    }
}

    companion object {
        private const val FIELD_LAYOUT_SIGNUP_FOOTER = 0
        private const val FIELD_EMAIL = 1
        private const val FIELD_PASSWORD = 2

        private val sIncludes = ViewDataBinding.IncludedLayouts(22).apply {
            // The footer layout sits inside slot 1 and is bound into slot 6.
            setIncludes(1, arrayOf("layout_signup_footer"), intArrayOf(6), intArrayOf(R.layout.layout_signup_footer))
        }

        /**
         * Views reached only by id, each paired with its slot in the mapBindings array.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.google_sign_in_button, 5)
            put(R.id.iv_soch_logo, 7)
            put(R.id.tv_label_hi_there, 8)
            put(R.id.tv_heading, 9)
            put(R.id.gl_start, 10)
            put(R.id.gl_end, 11)
            put(R.id.tv_label_sign_up, 12)
            put(R.id.tv_label_sign_up_desc, 13)
            put(R.id.tv_label_email, 14)
            put(R.id.til_email, 15)
            put(R.id.tv_label_password, 16)
            put(R.id.til_password, 17)
            put(R.id.cb_remember_me, 18)
            put(R.id.tv_forget_password, 19)
            put(R.id.btn_skip_now, 20)
            put(R.id.tv_label_sign_in_with, 21)
        }
    }
}
