/*
 * Keeps a host-creation form in two-way sync with a CreateHostViewModel: four text fields, eight
 * radio buttons, a toolbar title and a publish button. Model-to-view changes flow from observed
 * LiveData through onFieldChange, which sets one bit in mDirtyFlags, to executeBindings, which
 * redraws only the views whose bits are set. View-to-model changes flow from the
 * InverseBindingListener fields straight into the matching MutableLiveData, which then comes back
 * through the same dirty-bit path. Bit 0x800 marks a new view model and bit 0x1000 a full
 * invalidation. Both are included in every section mask, so either one forces every view to
 * refresh.
 */
package com.eltetix.app.eltetix.databinding

import android.util.SparseIntArray
import android.view.View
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
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateHostViewModel

/**
 * Twelve views go to the base class by slot index in the mapped array. Each slot must match the
 * index that the layout tag or sViewsWithIds assigns, or the cast fails when the binding is built.
 */
class FragmentCreateHostBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentCreateHostBinding(
    bindingComponent,
    root,
    os[12] as MaterialButton, os[32] as ImageView, os[38] as ImageView,
    os[37] as ImageView, os[36] as ProgressBar, os[15] as ConstraintLayout,
    os[34] as RecyclerView, os[26] as TextInputLayout, os[14] as Toolbar,
    os[33] as TextView, os[1] as TextView, os[41] as TextView
) {
    /**
     * mapBindings walks the inflated tree into a 42-slot array. Tagged bound views land in slots 0
     * to 12, and the id-only views land in the slots that sViewsWithIds gives them.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds)
    )

    /**
     * Cached click listener, created on the first pass that has a view model and reused
     * afterwards. Later passes only swap the view model it forwards to.
     */
    var mViewmodelOnPublishButtonClickAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null

    /**
     * Runs when the user toggles the radio button in slot 10 and writes its checked state into
     * isYesRadioChecked. If there is no view model or no LiveData, the toggle is dropped. The
     * write makes the LiveData notify onFieldChange, which schedules a rebind. setChecked then
     * sees the same state already on the view, so the loop ends there.
     */
    val mboundView10androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
        val checked = mboundView10.isChecked
        val viewmodel = mViewmodel
        if (viewmodel != null) {
            val isYesRadioChecked = viewmodel.isYesRadioChecked
            if (isYesRadioChecked != null) {
                isYesRadioChecked.value = checked
            }
        }
    }

    /**
     * Same round trip as the slot-10 listener, for the slot-11 button and isNoRadioChecked.
     */
    val mboundView11androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
        val checked = mboundView11.isChecked
        val viewmodel = mViewmodel
        if (viewmodel != null) {
            val isNoRadioChecked = viewmodel.isNoRadioChecked
            if (isNoRadioChecked != null) {
                isNoRadioChecked.value = checked
            }
        }
    }

    /**
     * Reads the current text of the first-name field and stores it in hostFirstName. The rebind
     * that follows passes the same text to setText, which leaves an unchanged field alone, so the
     * cursor is not reset while typing.
     */
    val mboundView2androidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView2)
        val viewmodel = mViewmodel
        if (viewmodel != null) {
            val hostFirstName = viewmodel.hostFirstName
            if (hostFirstName != null) {
                hostFirstName.value = textString
            }
        }
    }

    /**
     * Same text round trip, for the last-name field and hostLastName.
     */
    val mboundView3androidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView3)
        val viewmodel = mViewmodel
        if (viewmodel != null) {
            val hostLastName = viewmodel.hostLastName
            if (hostLastName != null) {
                hostLastName.value = textString
            }
        }
    }

    /**
     * Same text round trip, for the email field and hostEmail.
     */
    val mboundView4androidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView4)
        val viewmodel = mViewmodel
        if (viewmodel != null) {
            val hostEmail = viewmodel.hostEmail
            if (hostEmail != null) {
                hostEmail.value = textString
            }
        }
    }

    /**
     * Same text round trip, for the description field and hostDescription.
     */
    val mboundView5androidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView5)
        val viewmodel = mViewmodel
        if (viewmodel != null) {
            val hostDescription = viewmodel.hostDescription
            if (hostDescription != null) {
                hostDescription.value = textString
            }
        }
    }

    /**
     * Pushes the slot-6 radio state into isManRadioChecked, with the same null guards as the other
     * checked listeners.
     */
    val mboundView6androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
        val checked = mboundView6.isChecked
        val viewmodel = mViewmodel
        if (viewmodel != null) {
            val isManRadioChecked = viewmodel.isManRadioChecked
            if (isManRadioChecked != null) {
                isManRadioChecked.value = checked
            }
        }
    }

    /**
     * Pushes the slot-7 radio state into isWomenRadioChecked.
     */
    val mboundView7androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
        val checked = mboundView7.isChecked
        val viewmodel = mViewmodel
        if (viewmodel != null) {
            val isWomenRadioChecked = viewmodel.isWomenRadioChecked
            if (isWomenRadioChecked != null) {
                isWomenRadioChecked.value = checked
            }
        }
    }

    /**
     * Pushes the slot-8 radio state into isNonBinaryRadioChecked.
     */
    val mboundView8androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
        val checked = mboundView8.isChecked
        val viewmodel = mViewmodel
        if (viewmodel != null) {
            val isNonBinaryRadioChecked = viewmodel.isNonBinaryRadioChecked
            if (isNonBinaryRadioChecked != null) {
                isNonBinaryRadioChecked.value = checked
            }
        }
    }

    /**
     * Pushes the slot-9 radio state into isOtherRadioChecked.
     */
    val mboundView9androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
        val checked = mboundView9.isChecked
        val viewmodel = mViewmodel
        if (viewmodel != null) {
            val isOtherRadioChecked = viewmodel.isOtherRadioChecked
            if (isOtherRadioChecked != null) {
                isOtherRadioChecked.value = checked
            }
        }
    }

    /**
     * One bit per observed source: 0x1 through 0x400 are the eleven LiveData fields, 0x800 is the
     * view model variable and 0x1000 is a full refresh. It is read and written only under
     * synchronized(this). The starting value of -1 is replaced with 0x1000 when init calls
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1

    /**
     * Views with no id, held only here. They are assigned from slots 2 to 11 in init. The
     * listeners above may read them because they run only after construction.
     */
    val mboundView10: RadioButton
    val mboundView11: RadioButton
    val mboundView2: TextInputEditText
    val mboundView3: TextInputEditText
    val mboundView4: TextInputEditText
    val mboundView5: TextInputEditText
    val mboundView6: RadioButton
    val mboundView7: RadioButton
    val mboundView8: RadioButton
    val mboundView9: RadioButton

    /**
     * Marks bit 0x1 when isNonBinaryRadioChecked reports a whole-value change (field id 0).
     * Returning true tells the caller a rebind is needed; any other field id is ignored. The
     * LiveData argument is not used, because executeBindings reads the value itself.
     */
    private fun onChangeViewmodelIsNonBinaryRadioChecked(
        LiveData: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x2 for isNoRadioChecked, with the same field-id rule.
     */
    private fun onChangeViewmodelIsNoRadioChecked(
        LiveData: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x4 for isOtherRadioChecked.
     */
    private fun onChangeViewmodelIsOtherRadioChecked(
        LiveData: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x8 for hostLastName.
     */
    private fun onChangeViewmodelHostLastName(
        LiveData: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x10 for hostDescription.
     */
    private fun onChangeViewmodelHostDescription(
        LiveData: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x20 for isWomenRadioChecked.
     */
    private fun onChangeViewmodelIsWomenRadioChecked(
        LiveData: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x40 for isYesRadioChecked.
     */
    private fun onChangeViewmodelIsYesRadioChecked(
        LiveData: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x80 for isManRadioChecked.
     */
    private fun onChangeViewmodelIsManRadioChecked(
        LiveData: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x100 for toolbarTitle.
     */
    private fun onChangeViewmodelToolbarTitle(LiveData: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x200 for hostEmail.
     */
    private fun onChangeViewmodelHostEmail(LiveData: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x400 for hostFirstName.
     */
    private fun onChangeViewmodelHostFirstName(
        LiveData: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * True while any bit is set, meaning some view still lags behind its source.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces the flags with the single bit 0x1000 instead of OR-ing it in. Every section mask
     * contains 0x1000, so the next pass still refreshes every view and also reinstalls the inverse
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L
        }
        requestRebind()
    }

    // Each local field id marks one dirty bit; a field id of 0 means the observed value changed.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Each slot number here must equal the one passed to updateLiveDataRegistration for the
        // same LiveData in executeBindings. Otherwise a change would set the wrong bit.
        when (localFieldId) {
            0 -> return onChangeViewmodelIsNonBinaryRadioChecked(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )
            1 -> return onChangeViewmodelIsNoRadioChecked(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )
            2 -> return onChangeViewmodelIsOtherRadioChecked(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )
            3 -> return onChangeViewmodelHostLastName(
                `object` as MutableLiveData<String?>?,
                fieldId
            )
            4 -> return onChangeViewmodelHostDescription(
                `object` as MutableLiveData<String?>?,
                fieldId
            )
            5 -> return onChangeViewmodelIsWomenRadioChecked(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )
            6 -> return onChangeViewmodelIsYesRadioChecked(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )
            7 -> return onChangeViewmodelIsManRadioChecked(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )
            8 -> return onChangeViewmodelToolbarTitle(
                `object` as MutableLiveData<Int?>?,
                fieldId
            )
            9 -> return onChangeViewmodelHostEmail(
                `object` as MutableLiveData<String?>?,
                fieldId
            )
            10 -> return onChangeViewmodelHostFirstName(
                `object` as MutableLiveData<String?>?,
                fieldId
            )
        }
        // Slots outside 0 to 10 belong to nothing this binding observes, so no rebind is
        // requested.
        return false
    }

    /**
     * Only the viewmodel variable is accepted. Any other id returns false so the caller knows the
     * variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.eltetix.app.eltetix.BR.viewmodel == variableId) {
            setViewmodel(variable as CreateHostViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x800 so every section re-reads from the new view model and re-registers its
     * LiveData, then schedules a rebind. Passing null clears all eleven observations and the click
     * listener on the next pass.
     */
    override fun setViewmodel(Viewmodel: CreateHostViewModel?) {
        mViewmodel = Viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Copies and clears the flags under the lock before doing any work. A LiveData change that
     * arrives mid-pass therefore sets a fresh bit for the next pass instead of being lost.
     * Example: only hostEmail changed, so the flags are 0x200. Only the 0x1a00 section matches; it
     * re-reads hostEmail and calls setText on the email field, while every other view is skipped.
     */
    override fun executeBindings() {
        var mDirtyFlags = 0L
        synchronized(this) {
            mDirtyFlags = this@FragmentCreateHostBindingImpl.mDirtyFlags
            this@FragmentCreateHostBindingImpl.mDirtyFlags = 0
        }
        val viewModelIsNonBinaryRadioChecked: Boolean
        val viewModelHostLastName: String?
        val viewModelHostDescription: String?
        val viewModelIsWomenRadioChecked: Boolean
        val viewModelIsOtherRadioChecked: Boolean
        val viewModelToolbarTitle: Int
        val viewModelHostEmail: String?
        val viewModelHostFirstName: String?
        val viewModelIsManRadioChecked: Boolean
        val viewModelIsNoRadioChecked: Boolean
        val viewModelIsYesRadioChecked: Boolean
        val viewModel = mViewmodel
        var viewModelOnPublishButtonClickJavaLangObjectNullableAndroidViewViewNullableLangUnitNullable: OnClickListenerImpl? =
            null
        // 0x1fff covers all thirteen bits. When none is set there is nothing to read, and the
        // defaults below are never written out, because each write-out tests the same mask.
        if (mDirtyFlags and 0x1fffL != 0L) {
            // Mask 0x1801 is bit 0x1 plus the new-view-model and full-refresh bits.
            // updateLiveDataRegistration moves observation slot 0 to the current LiveData, or
            // drops it when that is null. safeUnbox turns a null Boolean into false.
            if (mDirtyFlags and 0x1801L != 0L) {
                updateLiveDataRegistration(
                    0,
                    viewModel?.isNonBinaryRadioChecked
                )
                viewModelIsNonBinaryRadioChecked =
                    ViewDataBinding.safeUnbox(viewModel?.isNonBinaryRadioChecked?.value)
            } else {
                viewModelIsNonBinaryRadioChecked = false
            }
            if (mDirtyFlags and 0x1802L != 0L) {
                updateLiveDataRegistration(
                    1,
                    viewModel?.isNoRadioChecked
                )
                viewModelIsNoRadioChecked = ViewDataBinding.safeUnbox(viewModel?.isNoRadioChecked?.value)
            } else {
                viewModelIsNoRadioChecked = false
            }
            // Only the view model or full-refresh bits affect the click listener. With no view
            // model the local stays null, so btnPublish gets a null listener below and stops
            // responding.
            if (mDirtyFlags and 0x1800L != 0L) {
                if (viewModel != null) {
                    viewModelOnPublishButtonClickJavaLangObjectNullableAndroidViewViewNullableLangUnitNullable =
                        mViewmodelOnPublishButtonClickAndroidViewViewOnClickListener
                    if (viewModelOnPublishButtonClickJavaLangObjectNullableAndroidViewViewNullableLangUnitNullable == null) {
                        viewModelOnPublishButtonClickJavaLangObjectNullableAndroidViewViewNullableLangUnitNullable =
                            OnClickListenerImpl()
                        mViewmodelOnPublishButtonClickAndroidViewViewOnClickListener = viewModelOnPublishButtonClickJavaLangObjectNullableAndroidViewViewNullableLangUnitNullable
                    }
                    // Points the shared listener at the current view model before it is attached,
                    // so onClick always finds a target once it is reachable.
                    viewModelOnPublishButtonClickJavaLangObjectNullableAndroidViewViewNullableLangUnitNullable.value =
                        viewModel
                }
            } else {
                viewModelOnPublishButtonClickJavaLangObjectNullableAndroidViewViewNullableLangUnitNullable = null
            }
            // Slot 2, isOtherRadioChecked, mask 0x1804.
            if (mDirtyFlags and 0x1804L != 0L) {
                updateLiveDataRegistration(
                    2,
                    viewModel?.isOtherRadioChecked
                )
                viewModelIsOtherRadioChecked = ViewDataBinding.safeUnbox(viewModel?.isOtherRadioChecked?.value)
            } else {
                viewModelIsOtherRadioChecked = false
            }
            // Slot 3, hostLastName, mask 0x1808. The text stays null if there is no view model.
            if (mDirtyFlags and 0x1808L != 0L) {
                updateLiveDataRegistration(
                    3,
                    viewModel?.hostLastName
                )
                viewModelHostLastName =
                    if (viewModel != null) viewModel.hostLastName.value else null
            } else {
                viewModelHostLastName = null
            }
            // Slot 4, hostDescription, mask 0x1810.
            if (mDirtyFlags and 0x1810L != 0L) {
                updateLiveDataRegistration(
                    4,
                    viewModel?.hostDescription
                )
                viewModelHostDescription =
                    if (viewModel != null) viewModel.hostDescription.value else null
            } else {
                viewModelHostDescription = null
            }
            // Slot 5, isWomenRadioChecked, mask 0x1820.
            if (mDirtyFlags and 0x1820L != 0L) {
                updateLiveDataRegistration(
                    5,
                    viewModel?.isWomenRadioChecked
                )
                viewModelIsWomenRadioChecked =
                    ViewDataBinding.safeUnbox(viewModel?.isWomenRadioChecked?.value)
            } else {
                viewModelIsWomenRadioChecked = false
            }
            // Slot 6, isYesRadioChecked, mask 0x1840.
            if (mDirtyFlags and 0x1840L != 0L) {
                updateLiveDataRegistration(
                    6,
                    viewModel?.isYesRadioChecked
                )
                viewModelIsYesRadioChecked =
                    ViewDataBinding.safeUnbox(viewModel?.isYesRadioChecked?.value)
            } else {
                viewModelIsYesRadioChecked = false
            }
            // Slot 7, isManRadioChecked, mask 0x1880.
            if (mDirtyFlags and 0x1880L != 0L) {
                updateLiveDataRegistration(
                    7,
                    viewModel?.isManRadioChecked
                )
                viewModelIsManRadioChecked = ViewDataBinding.safeUnbox(viewModel?.isManRadioChecked?.value)
            } else {
                viewModelIsManRadioChecked = false
            }
            // Slot 8, toolbarTitle, mask 0x1900. A missing view model or a null value falls back
            // to 0.
            if (mDirtyFlags and 0x1900L != 0L) {
                updateLiveDataRegistration(
                    8,
                    viewModel?.toolbarTitle
                )
                viewModelToolbarTitle = viewModel?.toolbarTitle?.value ?: 0
            } else {
                viewModelToolbarTitle = 0
            }
            // Slot 9, hostEmail, mask 0x1a00.
            if (mDirtyFlags and 0x1a00L != 0L) {
                updateLiveDataRegistration(
                    9,
                    viewModel?.hostEmail
                )
                viewModelHostEmail = viewModel?.hostEmail?.value
            } else {
                viewModelHostEmail = null
            }
            // Slot 10, hostFirstName, mask 0x1c00.
            if (mDirtyFlags and 0x1c00L != 0L) {
                updateLiveDataRegistration(
                    10,
                    viewModel?.hostFirstName
                )
                viewModelHostFirstName = viewModel?.hostFirstName?.value
            } else {
                viewModelHostFirstName = null
            }
        } else {
            viewModelIsNonBinaryRadioChecked = false
            viewModelHostLastName = null
            viewModelHostDescription = null
            viewModelIsWomenRadioChecked = false
            viewModelIsOtherRadioChecked = false
            viewModelToolbarTitle = 0
            viewModelHostEmail = null
            viewModelHostFirstName = null
            viewModelIsManRadioChecked = false
            viewModelIsNoRadioChecked = false
            viewModelIsYesRadioChecked = false
        }
        // From here on each view is written only when its section's mask matched above, so the
        // values it reads are the ones just computed.
        if (mDirtyFlags and 0x1800L != 0L) {
            btnPublish.setOnClickListener(viewModelOnPublishButtonClickJavaLangObjectNullableAndroidViewViewNullableLangUnitNullable)
        }
        if (mDirtyFlags and 0x1840L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                mboundView10,
                viewModelIsYesRadioChecked
            )
        }
        // Inverse listeners go on only during a full refresh. They read mViewmodel when an event
        // fires, so a view model swap does not require reinstalling them.
        if (mDirtyFlags and 0x1000L != 0L) {
            CompoundButtonBindingAdapter.setListeners(mboundView10, null, mboundView10androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(mboundView11, null, mboundView11androidCheckedAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView4, null, null, null, mboundView4androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, null, mboundView5androidTextAttrChanged)
            CompoundButtonBindingAdapter.setListeners(mboundView6, null, mboundView6androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(mboundView7, null, mboundView7androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(mboundView8, null, mboundView8androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(mboundView9, null, mboundView9androidCheckedAttrChanged)
        }
        if (mDirtyFlags and 0x1802L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                mboundView11,
                viewModelIsNoRadioChecked
            )
        }
        // The first-name field takes hostFirstName. The other text fields below follow the same
        // pattern, each with its own mask.
        if (mDirtyFlags and 0x1c00L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelHostFirstName)
        }
        if (mDirtyFlags and 0x1808L != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelHostLastName)
        }
        if (mDirtyFlags and 0x1a00L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelHostEmail)
        }
        if (mDirtyFlags and 0x1810L != 0L) {
            TextViewBindingAdapter.setText(mboundView5, viewModelHostDescription)
        }
        if (mDirtyFlags and 0x1880L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                mboundView6,
                viewModelIsManRadioChecked
            )
        }
        if (mDirtyFlags and 0x1820L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                mboundView7,
                viewModelIsWomenRadioChecked
            )
        }
        if (mDirtyFlags and 0x1801L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                mboundView8,
                viewModelIsNonBinaryRadioChecked
            )
        }
        if (mDirtyFlags and 0x1804L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                mboundView9,
                viewModelIsOtherRadioChecked
            )
        }
        // Uses the Int overload of setText, so toolbarTitle is treated as a string resource id,
        // not as text.
        if (mDirtyFlags and 0x1900L != 0L) {
            tvToolbarTitle.setText(viewModelToolbarTitle)
        }
    }

    /**
     * Click target for btnPublish that forwards each click to onPublishButtonClick on the held
     * view model. value is assigned in executeBindings before the listener is set on the button.
     */
    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: CreateHostViewModel? = null

        override fun onClick(arg0: View) {
            value!!.onPublishButtonClick(arg0)
        }
    }

    /**
     * Clears the tags that mapBindings used to locate the bound views and records this binding on
     * the root under R.id.dataBinding. It then requests the first full pass.
     */
    init {
        btnPublish.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        mboundView10 = os[10] as RadioButton
        mboundView10.setTag(null)
        mboundView11 = os[11] as RadioButton
        mboundView11.setTag(null)
        mboundView2 = os[2] as TextInputEditText
        mboundView2.setTag(null)
        mboundView3 = os[3] as TextInputEditText
        mboundView3.setTag(null)
        mboundView4 = os[4] as TextInputEditText
        mboundView4.setTag(null)
        mboundView5 = os[5] as TextInputEditText
        mboundView5.setTag(null)
        mboundView6 = os[6] as RadioButton
        mboundView6.setTag(null)
        mboundView7 = os[7] as RadioButton
        mboundView7.setTag(null)
        mboundView8 = os[8] as RadioButton
        mboundView8.setTag(null)
        mboundView9 = os[9] as RadioButton
        mboundView9.setTag(null)
        tvToolbarTitle.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Maps the view ids that are not data-bound to array slots 13 to 41, used by mapBindings. The
     * slots read in the main constructor, such as 14 for the toolbar and 34 for the tag list, must
     * stay in step with these entries.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.app_bar_layout, 13)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.toolbar, 14)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.root_layout, 15)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.iv_people_icon, 16)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_manage_channel, 17)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_separate_name, 18)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.gl_start, 19)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.gl_end, 20)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_host_first_name, 21)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.til_first_name, 22)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_host_last_name, 23)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.til_last_name, 24)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_host_email, 25)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.til_email, 26)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_host_description, 27)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.til_host_description, 28)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_whats_your_gender, 29)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.rg_gender, 30)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_tag, 31)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.iv_add_tag, 32)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_add_tag, 33)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.rv_selected_tag_list, 34)
            sViewsWithIds.put(
                com.eltetix.app.eltetix.R.id.tv_label_upload_host_profile_pic,
                35
            )
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.pb_host_profile_pic, 36)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.iv_host_profile_pic, 37)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.iv_delete_host_profile_pic, 38)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_is_unlisted, 39)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.rg_is_unlisted, 40)
            sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_unlisted, 41)
        }
    }
}
