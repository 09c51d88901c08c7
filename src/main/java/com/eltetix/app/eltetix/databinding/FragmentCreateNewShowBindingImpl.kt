/*
 * Keeps the create-show form and a CreateNewShowViewModel in step in both directions. When any of
 * the view model's fourteen LiveData fields changes, onFieldChange sets one bit for it in
 * mDirtyFlags. setViewmodel and invalidateAll set the two high bits, and executeBindings later
 * snapshots the bits and pushes only the affected values into the views. In the other direction,
 * the InverseBindingListener fields read a view's current text or checked state and write it into
 * the matching LiveData, which comes back as a dirty bit. The draft and publish buttons get cached
 * click listeners that call into the bound view model.
 */
package com.eltetix.app.eltetix.databinding

import android.view.View
import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.eltetix.app.eltetix.BR
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateNewShowViewModel

/**
 * Extends FragmentCreateNewShowBinding, which receives most view references through the super
 * constructor; this class adds the view model wiring. mDirtyFlags starts at -1, with every bit
 * set, so hasPendingBindings reports true before the first executeBindings. After construction,
 * every read and write of mDirtyFlags is done inside synchronized(this).
 */
class FragmentCreateNewShowBindingImpl : com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBinding {
    // Bits 0x1..0x2000 track the view model's LiveData fields, 0x4000 the view model itself, 0x8000 a full rebind
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Cached so that repeated rebinds reuse one listener instance. executeBindings creates it the
     * first time a view model is present and afterwards only repoints its value.
     */
    @JvmField
    var draftClickListenerHolder: com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBindingImpl.DraftClickListener? = null
    /**
     * Same caching as the draft holder: one PublishClickListener per binding, with its value
     * swapped whenever the view model is rebound.
     */
    @JvmField
    var publishClickListenerHolder: com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBindingImpl.PublishClickListener? = null
    /**
     * Two-way path from the category dropdown back into the view model. It is attached as a text
     * watcher in executeBindings, so it fires on each text change, and it reads mViewmodel at call
     * time rather than capturing it. Because of that, swapping the view model needs no new
     * listener.
     */
    @JvmField
    val categoryListener = androidx.databinding.InverseBindingListener {
        val categories = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvCategoryDropdown)
        val mViewmodelCategories = mViewmodel
        // Both null checks stop silently. With no view model bound, or a null categories LiveData,
        // the typed text is dropped and nothing is stored.
        if (mViewmodelCategories != null) {
            val mViewmodelCategoriesCategories = mViewmodelCategories.categories
            if (mViewmodelCategoriesCategories != null) {
                // Setting the LiveData fires its observer, which sets bit 0x800, and the next
                // executeBindings calls setText on the same dropdown with the same string.
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
                // which keeps this round trip from looping.
                mViewmodelCategoriesCategories.value = categories
            }
        }
    }
    /**
     * Channel dropdown to viewmodel.channel. The write comes back through slot 5, which is bit
     * 0x20, and is re-applied only under mask 0xc020.
     */
    @JvmField
    val channelListener = androidx.databinding.InverseBindingListener {
        val textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvChannelDropdown)
        val mViewmodelChannel = mViewmodel
        if (mViewmodelChannel != null) {
            val mViewmodelChannelChannel = mViewmodelChannel.channel
            if (mViewmodelChannelChannel != null) {
                mViewmodelChannelChannel.value = textString
            }
        }
    }
    /**
     * Host dropdown to viewmodel.host. The write comes back through slot 4 as bit 0x10.
     */
    @JvmField
    val hostListener = androidx.databinding.InverseBindingListener {
        val textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvHostDropdown)
        val mViewmodelHost = mViewmodel
        if (mViewmodelHost != null) {
            val mViewmodelHostHost = mViewmodelHost.host
            if (mViewmodelHostHost != null) {
                mViewmodelHostHost.value = textString
            }
        }
    }
    /**
     * Language dropdown to viewmodel.language. The write comes back through slot 9 as bit 0x200.
     */
    @JvmField
    val languageListener = androidx.databinding.InverseBindingListener {
        val language = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvLanguageDropdown)
        val mViewmodel = mViewmodel
        if (mViewmodel != null) {
            val mViewmodelLanguage = mViewmodel.language
            if (mViewmodelLanguage != null) {
                mViewmodelLanguage.value = language
            }
        }
    }
    /**
     * Rating dropdown to viewmodel.rating. The write comes back through slot 6 as bit 0x40.
     */
    @JvmField
    val ratingListener = androidx.databinding.InverseBindingListener {
        val textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvRatingDropdown)
        val mViewmodelRating = mViewmodel
        if (mViewmodelRating != null) {
            val mViewmodelRatingRating = mViewmodelRating.rating
            if (mViewmodelRatingRating != null) {
                mViewmodelRatingRating.value = textString
            }
        }
    }
    /**
     * Checked-state path for one radio button. Each of the six radio buttons writes its own
     * Boolean LiveData, so "yes" and "no" are stored as two separate values. Nothing in this
     * binding derives one from the other.
     */
    @JvmField
    val radioUnlistedYesandroidCheckedAttrChanged = androidx.databinding.InverseBindingListener {
        val checked = radioUnlistedYes.isChecked
        val mViewmodelIsUnlistedYesRadioChecked = mViewmodel
        if (mViewmodelIsUnlistedYesRadioChecked != null) {
            val mViewmodelIsUnlistedYesRadioCheckedIsUnlistedYesRadioChecked = mViewmodelIsUnlistedYesRadioChecked.isUnlistedYesRadioChecked
            if (mViewmodelIsUnlistedYesRadioCheckedIsUnlistedYesRadioChecked != null) {
                mViewmodelIsUnlistedYesRadioCheckedIsUnlistedYesRadioChecked.value = checked
            }
        }
    }
    /**
     * Writes radioUnlistedNo's state to isUnlistedNoRadioChecked. That field is observed in slot
     * 2, bit 0x4.
     */
    @JvmField
    val radioUnlistedNoandroidCheckedAttrChanged = androidx.databinding.InverseBindingListener {
        val checked = radioUnlistedNo.isChecked
        val mViewmodelIsUnlistedNoRadioChecked = mViewmodel
        if (mViewmodelIsUnlistedNoRadioChecked != null) {
            val mViewmodelIsUnlistedNoRadioCheckedIsUnlistedNoRadioChecked = mViewmodelIsUnlistedNoRadioChecked.isUnlistedNoRadioChecked
            if (mViewmodelIsUnlistedNoRadioCheckedIsUnlistedNoRadioChecked != null) {
                mViewmodelIsUnlistedNoRadioCheckedIsUnlistedNoRadioChecked.value = checked
            }
        }
    }
    /**
     * Show name text to viewmodel.showName, which is observed in slot 13 as bit 0x2000. Like the
     * dropdowns, it drops the text when no view model or LiveData is present.
     */
    @JvmField
    val etShowNameandroidTextAttrChanged = androidx.databinding.InverseBindingListener {
        val textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etShowName)
        val mViewmodelShowName = mViewmodel
        if (mViewmodelShowName != null) {
            val mViewmodelShowNameShowName = mViewmodelShowName.showName
            if (mViewmodelShowNameShowName != null) {
                mViewmodelShowNameShowName.value = textString
            }
        }
    }
    /**
     * Description text to viewmodel.showDescription, which is observed in slot 3 as bit 0x8.
     */
    @JvmField
    val etShowDescriptionandroidTextAttrChanged = androidx.databinding.InverseBindingListener {
        val textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etShowDescription)
        val mViewmodelShowDescription = mViewmodel
        if (mViewmodelShowDescription != null) {
            val mViewmodelShowDescriptionShowDescription = mViewmodelShowDescription.showDescription
            if (mViewmodelShowDescriptionShowDescription != null) {
                mViewmodelShowDescriptionShowDescription.value = textString
            }
        }
    }
    /**
     * Writes radioExplicitYes's state to isExplicitContentYesRadioChecked, which is slot 12, bit
     * 0x1000.
     */
    @JvmField
    val radioExplicitYesandroidCheckedAttrChanged = androidx.databinding.InverseBindingListener {
        val checked = radioExplicitYes.isChecked
        val mViewmodelIsExplicitYesRadioChecked = mViewmodel
        if (mViewmodelIsExplicitYesRadioChecked != null) {
            val mViewmodelIsExplicitYesRadioCheckedIsExplicitContentYesRadioChecked = mViewmodelIsExplicitYesRadioChecked.isExplicitContentYesRadioChecked
            if (mViewmodelIsExplicitYesRadioCheckedIsExplicitContentYesRadioChecked != null) {
                mViewmodelIsExplicitYesRadioCheckedIsExplicitContentYesRadioChecked.value = checked
            }
        }
    }
    /**
     * Writes radioExplicitNo's state to isExplicitContentNoRadioChecked, which is slot 8, bit
     * 0x100.
     */
    @JvmField
    val radioExplicitNoandroidCheckedAttrChanged = androidx.databinding.InverseBindingListener {
        val checked = radioExplicitNo.isChecked
        val mViewmodelIsExplicitNoRadioChecked = mViewmodel
        if (mViewmodelIsExplicitNoRadioChecked != null) {
            val mViewmodelIsExplicitNoRadioCheckedIsExplicitContentNoRadioChecked = mViewmodelIsExplicitNoRadioChecked.isExplicitContentNoRadioChecked
            if (mViewmodelIsExplicitNoRadioCheckedIsExplicitContentNoRadioChecked != null) {
                mViewmodelIsExplicitNoRadioCheckedIsExplicitContentNoRadioChecked.value = checked
            }
        }
    }
    /**
     * Writes radioAbusiveYes's state to isAbusiveContentYesRadioChecked, which is slot 0, bit 0x1.
     */
    @JvmField
    val radioAbusiveYesandroidCheckedAttrChanged = androidx.databinding.InverseBindingListener {
        val checked = radioAbusiveYes.isChecked
        val mViewmodelIsAbusiveYesRadioChecked = mViewmodel
        if (mViewmodelIsAbusiveYesRadioChecked != null) {
            val mViewmodelIsAbusiveYesRadioCheckedIsAbusiveContentYesRadioChecked = mViewmodelIsAbusiveYesRadioChecked.isAbusiveContentYesRadioChecked
            if (mViewmodelIsAbusiveYesRadioCheckedIsAbusiveContentYesRadioChecked != null) {
                mViewmodelIsAbusiveYesRadioCheckedIsAbusiveContentYesRadioChecked.value = checked
            }
        }
    }
    /**
     * Writes radioAbusiveNo's state to isAbusiveContentNoRadioChecked, which is slot 1, bit 0x2.
     */
    @JvmField
    val radioAbusiveNoandroidCheckedAttrChanged = androidx.databinding.InverseBindingListener {
        val checked = radioAbusiveNo.isChecked
        val mViewmodelIsAbusiveNoRadioChecked = mViewmodel
        if (mViewmodelIsAbusiveNoRadioChecked != null) {
            val mViewmodelIsAbusiveNoRadioCheckedIsAbusiveContentNoRadioChecked = mViewmodelIsAbusiveNoRadioChecked.isAbusiveContentNoRadioChecked
            if (mViewmodelIsAbusiveNoRadioCheckedIsAbusiveContentNoRadioChecked != null) {
                mViewmodelIsAbusiveNoRadioCheckedIsAbusiveContentNoRadioChecked.value = checked
            }
        }
    }

    /**
     * Generic entry point for setting layout variables by id. It returns false for any id other
     * than BR.viewmodel, so a caller can tell that the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewmodel == variableId) {
            // The unchecked cast throws ClassCastException if a non-null value of another type is
            // passed under this id. A null value is accepted and unbinds the view model.
            setViewmodel(variable as CreateNewShowViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The field is assigned before the dirty bit is set, so the executeBindings that requestRebind
     * schedules sees the new model.
     */
    override fun setViewmodel(variable: CreateNewShowViewModel?) {
        this.mViewmodel = variable
        synchronized(this) {
            // Bit 0x4000 is part of every per-field mask (0xc001 through 0xe000) and of the button
            // mask 0xc000. A new view model therefore makes executeBindings re-read all fourteen
            // LiveData fields, move every observer registration, and re-point the click listeners.
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * True while any dirty bit is set. That covers the initial -1, a pending view model swap, a
     * full invalidation, or any LiveData change not yet applied.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs, so any bits already pending are replaced. Nothing is lost, because
     * 0x8000 is in every mask: for example 0x8000 and 0xc001 is non-zero, so the abusive-yes block
     * still runs. 0x8000 alone is also what attaches the text watchers and check listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L
        }
        requestRebind()
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the slot that
     * executeBindings passed to updateLiveDataRegistration, and slot n maps to bit 1 shl n; for
     * example slot 7, the toolbar title, maps to 0x80. A true result asks the base class to
     * schedule a rebind, and an unknown slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewmodelIsAbusiveYesRadioChecked(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewmodelIsAbusiveNoRadioChecked(`object` as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewmodelIsUnlistedNoRadioChecked(`object` as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewmodelShowDescription(`object` as MutableLiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeViewmodelHost(`object` as MutableLiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeViewmodelChannel(`object` as MutableLiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeViewmodelRating(`object` as MutableLiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeViewmodelToolbarTitle(`object` as MutableLiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeViewmodelIsExplicitNoRadioChecked(`object` as MutableLiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeViewmodelLanguage(`object` as MutableLiveData<*>?, fieldId)
            }
            10 -> {
                return onChangeViewmodelIsUnlistedYesRadioChecked(`object` as MutableLiveData<*>?, fieldId)
            }
            11 -> {
                return onChangeViewmodelCategories(`object` as MutableLiveData<*>?, fieldId)
            }
            12 -> {
                return onChangeViewmodelIsExplicitYesRadioChecked(`object` as MutableLiveData<*>?, fieldId)
            }
            13 -> {
                return onChangeViewmodelShowName(`object` as MutableLiveData<*>?, fieldId)
            }
            else -> return false
        }
    }
    /**
     * Pattern shared by all fourteen handlers: only a whole-object change, BR._all, marks the bit
     * and returns true. Any other property id is ignored and requests no rebind. The LiveData
     * argument itself is not used, because executeBindings re-reads the value from the view model.
     */
    private fun onChangeViewmodelIsAbusiveYesRadioChecked(ViewmodelIsAbusiveYesRadioChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelIsAbusiveNoRadioChecked(ViewmodelIsAbusiveNoRadioChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelIsUnlistedNoRadioChecked(ViewmodelIsUnlistedNoRadioChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelShowDescription(ViewmodelShowDescription: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelHost(ViewmodelHost: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelChannel(ViewmodelChannel: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelRating(ViewmodelRating: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    /**
     * The toolbar title is a LiveData of Int rather than String, but dirty tracking is the same.
     * Bit 0x80 is later tested with mask 0xc080.
     */
    private fun onChangeViewmodelToolbarTitle(ViewmodelToolbarTitle: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelIsExplicitNoRadioChecked(ViewmodelIsExplicitNoRadioChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelLanguage(ViewmodelLanguage: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelIsUnlistedYesRadioChecked(ViewmodelIsUnlistedYesRadioChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelCategories(ViewmodelCategories: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }
    private fun onChangeViewmodelIsExplicitYesRadioChecked(ViewmodelIsExplicitYesRadioChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }
    /**
     * The bit for showName is 0x2000. The read and write blocks test it as 0xe000, which is 0xc000
     * plus that bit.
     */
    private fun onChangeViewmodelShowName(ViewmodelShowName: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Applies pending state to the views in two phases. It first reads every value whose mask
     * matches the snapshot, re-registering each LiveData in its slot, and then writes each view
     * under the same mask. Example: after the user picks a channel, dirtyFlags is 0x20. Only the
     * 0xc020 read block runs, and only actvChannelDropdown is written; no other view is touched.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // The bits are snapshotted and cleared under the lock, and the views are updated outside
        // it. A change that arrives while this method runs sets a fresh bit and causes a further
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // These defaults are what the views receive when no view model is bound: radios unchecked,
        // texts null, and no click listeners.
        var viewmodelIsAbusiveNoRadioCheckedGetValue: Boolean = false
        var viewmodelIsAbusiveNoRadioChecked: MutableLiveData<Boolean>? = null
        var viewmodelIsUnlistedNoRadioCheckedGetValue: Boolean = false
        var viewmodelIsUnlistedNoRadioChecked: MutableLiveData<Boolean>? = null
        var viewmodelIsExplicitNoRadioCheckedGetValue: Boolean = false
        var viewmodelIsExplicitNoRadioChecked: MutableLiveData<Boolean>? = null
        var viewmodelIsUnlistedYesRadioCheckedGetValue: Boolean = false
        var viewmodelIsUnlistedYesRadioChecked: MutableLiveData<Boolean>? = null
        var viewmodelIsAbusiveYesRadioCheckedGetValue: Boolean = false
        var viewmodelIsAbusiveYesRadioChecked: MutableLiveData<Boolean>? = null
        var viewmodelToolbarTitle: MutableLiveData<Int>? = null
        var viewmodelToolbarTitleGetValue: Int? = null
        var viewmodelIsExplicitYesRadioCheckedGetValue: Boolean = false
        var viewmodelIsExplicitYesRadioChecked: MutableLiveData<Boolean>? = null
        var viewmodelShowDescriptionGetValue: String? = null
        var viewmodelShowDescription: MutableLiveData<String>? = null
        var viewmodelShowNameGetValue: String? = null
        var viewmodelShowName: MutableLiveData<String>? = null
        var viewmodelCategoriesGetValue: String? = null
        var viewmodelCategories: MutableLiveData<String>? = null
        var viewmodelRatingGetValue: String? = null
        var viewmodelRating: MutableLiveData<String>? = null
        var viewmodelLanguageGetValue: String? = null
        var viewmodelLanguage: MutableLiveData<String>? = null
        var viewmodelChannelGetValue: String? = null
        var viewmodelChannel: MutableLiveData<String>? = null
        var viewmodelHostGetValue: String? = null
        var viewmodelHost: MutableLiveData<String>? = null
        var draftClickListener: com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBindingImpl.DraftClickListener? = null
        var publishClickListener: com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBindingImpl.PublishClickListener? = null

        // 0xffff covers all sixteen bits in use, so with nothing dirty no value is read. Even so,
        // the write checks below test the same snapshot and would also skip.
        if ((dirtyFlags and 0xffffL) != 0L) {
                // 0xc001 is 0x8000, 0x4000 and 0x1 together: a full rebind, a new view model, or a
                // change to this one field.
                if ((dirtyFlags and 0xc001L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.isAbusiveContentYesRadioChecked
                            viewmodelIsAbusiveYesRadioChecked = mViewmodel!!.isAbusiveContentYesRadioChecked
                        }
                    // Slot 0 now observes the current view model's LiveData. Passing null, when no
                    // view model is bound, removes the previous observer, so an old model can no
                    // longer trigger rebinds. Observation only takes effect once a lifecycle owner
                    // is set on the binding.
                    updateLiveDataRegistration(0, viewmodelIsAbusiveYesRadioChecked)

                    if (viewmodelIsAbusiveYesRadioChecked != null) {
                        // read viewmodel.isAbusiveContentYesRadioChecked.getValue()
                        viewmodelIsAbusiveYesRadioCheckedGetValue = ViewDataBinding.safeUnbox(viewmodelIsAbusiveYesRadioChecked.value)
                    }
                }
                if ((dirtyFlags and 0xc002L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.isAbusiveContentNoRadioChecked
                            viewmodelIsAbusiveNoRadioChecked = mViewmodel!!.isAbusiveContentNoRadioChecked
                        }
                    updateLiveDataRegistration(1, viewmodelIsAbusiveNoRadioChecked)

                    if (viewmodelIsAbusiveNoRadioChecked != null) {
                        // read viewmodel.isAbusiveContentNoRadioChecked.getValue()
                        viewmodelIsAbusiveNoRadioCheckedGetValue = ViewDataBinding.safeUnbox(viewmodelIsAbusiveNoRadioChecked.value)
                    }
                }
            // The button listeners depend only on the view model, so they are refreshed on a model
            // swap or a full rebind and never on a plain field change.
            if ((dirtyFlags and 0xc000L) != 0L) {
                    // With no view model, both locals stay null and the click listeners are set to
                    // null below, which removes click handling from the two buttons.
                    if (mViewmodel != null) {
                        // reuse the cached click listeners and point them at the current view model
                        draftClickListener = draftClickListenerHolder
                        if (draftClickListener == null) {
                            draftClickListener = DraftClickListener()
                            draftClickListenerHolder = draftClickListener
                        }
                        // Repointed on every pass, so a listener kept from an earlier rebind
                        // always calls into the current view model.
                        draftClickListener!!.value = mViewmodel

                        publishClickListener = publishClickListenerHolder
                        if (publishClickListener == null) {
                            publishClickListener = PublishClickListener()
                            publishClickListenerHolder = publishClickListener
                        }
                        publishClickListener!!.value = mViewmodel
                }
            }
                if ((dirtyFlags and 0xc004L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.isUnlistedNoRadioChecked
                            viewmodelIsUnlistedNoRadioChecked = mViewmodel!!.isUnlistedNoRadioChecked
                        }
                    updateLiveDataRegistration(2, viewmodelIsUnlistedNoRadioChecked)

                    if (viewmodelIsUnlistedNoRadioChecked != null) {
                        // read viewmodel.isUnlistedNoRadioChecked.getValue()
                        viewmodelIsUnlistedNoRadioCheckedGetValue = ViewDataBinding.safeUnbox(viewmodelIsUnlistedNoRadioChecked.value)
                    }
                }
                // String fields are not unboxed; a null value passes straight to setText.
                if ((dirtyFlags and 0xc008L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.showDescription
                            viewmodelShowDescription = mViewmodel!!.showDescription
                        }
                    updateLiveDataRegistration(3, viewmodelShowDescription)

                    if (viewmodelShowDescription != null) {
                        // read viewmodel.showDescription.getValue()
                        viewmodelShowDescriptionGetValue = viewmodelShowDescription.value
                    }
                }
                if ((dirtyFlags and 0xc010L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.host
                            viewmodelHost = mViewmodel!!.host
                        }
                    updateLiveDataRegistration(4, viewmodelHost)

                    if (viewmodelHost != null) {
                        // read viewmodel.host.getValue()
                        viewmodelHostGetValue = viewmodelHost.value
                    }
                }
                if ((dirtyFlags and 0xc020L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.channel
                            viewmodelChannel = mViewmodel!!.channel
                        }
                    updateLiveDataRegistration(5, viewmodelChannel)

                    if (viewmodelChannel != null) {
                        // read viewmodel.channel.getValue()
                        viewmodelChannelGetValue = viewmodelChannel.value
                    }
                }
                if ((dirtyFlags and 0xc040L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.rating
                            viewmodelRating = mViewmodel!!.rating
                        }
                    updateLiveDataRegistration(6, viewmodelRating)

                    if (viewmodelRating != null) {
                        // read viewmodel.rating.getValue()
                        viewmodelRatingGetValue = viewmodelRating.value
                    }
                }
                // Kept as a nullable Int here; it is unboxed only when written to the toolbar
                // title.
                if ((dirtyFlags and 0xc080L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.toolbarTitle
                            viewmodelToolbarTitle = mViewmodel!!.toolbarTitle
                        }
                    updateLiveDataRegistration(7, viewmodelToolbarTitle)

                    if (viewmodelToolbarTitle != null) {
                        // read viewmodel.toolbarTitle.getValue()
                        viewmodelToolbarTitleGetValue = viewmodelToolbarTitle.value
                    }
                }
                if ((dirtyFlags and 0xc100L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.isExplicitContentNoRadioChecked
                            viewmodelIsExplicitNoRadioChecked = mViewmodel!!.isExplicitContentNoRadioChecked
                        }
                    updateLiveDataRegistration(8, viewmodelIsExplicitNoRadioChecked)

                    if (viewmodelIsExplicitNoRadioChecked != null) {
                        // read viewmodel.isExplicitContentNoRadioChecked.getValue()
                        viewmodelIsExplicitNoRadioCheckedGetValue = ViewDataBinding.safeUnbox(viewmodelIsExplicitNoRadioChecked.value)
                    }
                }
                if ((dirtyFlags and 0xc200L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.language
                            viewmodelLanguage = mViewmodel!!.language
                        }
                    updateLiveDataRegistration(9, viewmodelLanguage)

                    if (viewmodelLanguage != null) {
                        // read viewmodel.language.getValue()
                        viewmodelLanguageGetValue = viewmodelLanguage.value
                    }
                }
                if ((dirtyFlags and 0xc400L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.isUnlistedYesRadioChecked
                            viewmodelIsUnlistedYesRadioChecked = mViewmodel!!.isUnlistedYesRadioChecked
                        }
                    updateLiveDataRegistration(10, viewmodelIsUnlistedYesRadioChecked)

                    if (viewmodelIsUnlistedYesRadioChecked != null) {
                        // read viewmodel.isUnlistedYesRadioChecked.getValue()
                        viewmodelIsUnlistedYesRadioCheckedGetValue = ViewDataBinding.safeUnbox(viewmodelIsUnlistedYesRadioChecked.value)
                    }
                }
                if ((dirtyFlags and 0xc800L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.categories
                            viewmodelCategories = mViewmodel!!.categories
                        }
                    updateLiveDataRegistration(11, viewmodelCategories)

                    if (viewmodelCategories != null) {
                        // read viewmodel.categories.getValue()
                        viewmodelCategoriesGetValue = viewmodelCategories.value
                    }
                }
                // 0xd000 is 0xc000 plus bit 0x1000, so explicit-yes is read on a model swap, a
                // full rebind, or its own change.
                if ((dirtyFlags and 0xd000L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.isExplicitContentYesRadioChecked
                            viewmodelIsExplicitYesRadioChecked = mViewmodel!!.isExplicitContentYesRadioChecked
                        }
                    updateLiveDataRegistration(12, viewmodelIsExplicitYesRadioChecked)

                    if (viewmodelIsExplicitYesRadioChecked != null) {
                        // read viewmodel.isExplicitContentYesRadioChecked.getValue()
                        viewmodelIsExplicitYesRadioCheckedGetValue = ViewDataBinding.safeUnbox(viewmodelIsExplicitYesRadioChecked.value)
                    }
                }
                // 0xe000 combines the two high bits with bit 0x2000 for showName.
                if ((dirtyFlags and 0xe000L) != 0L) {
                        if (mViewmodel != null) {
                            // read viewmodel.showName
                            viewmodelShowName = mViewmodel!!.showName
                        }
                    updateLiveDataRegistration(13, viewmodelShowName)

                    if (viewmodelShowName != null) {
                        // read viewmodel.showName.getValue()
                        viewmodelShowNameGetValue = viewmodelShowName.value
                    }
                }
        }
        // Every write below uses the same mask as the read block that produced its value. If a
        // write used a wider mask, it could push a default false or null over the view with a
        // value that was never read.
        if ((dirtyFlags and 0xc800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvCategoryDropdown, viewmodelCategoriesGetValue)
        }
        // Listeners are attached only on a full rebind, which is once after the constructor's
        // invalidateAll. They are not attached on a view model swap, because each listener looks
        // up mViewmodel when it fires.
        if ((dirtyFlags and 0x8000L) != 0L) {
            // The three null arguments leave the before, on and after callbacks empty, so the
            // watcher only forwards each text change to the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvCategoryDropdown, null, null, null, categoryListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvChannelDropdown, null, null, null, channelListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvHostDropdown, null, null, null, hostListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvLanguageDropdown, null, null, null, languageListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvRatingDropdown, null, null, null, ratingListener)
            // No OnCheckedChangeListener of its own is installed; only the inverse listener is
            // notified of check changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioUnlistedYes, null, radioUnlistedYesandroidCheckedAttrChanged)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioUnlistedNo, null, radioUnlistedNoandroidCheckedAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShowName, null, null, null, etShowNameandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShowDescription, null, null, null, etShowDescriptionandroidTextAttrChanged)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioExplicitYes, null, radioExplicitYesandroidCheckedAttrChanged)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioExplicitNo, null, radioExplicitNoandroidCheckedAttrChanged)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioAbusiveYes, null, radioAbusiveYesandroidCheckedAttrChanged)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioAbusiveNo, null, radioAbusiveNoandroidCheckedAttrChanged)
        }
        // The dropdown writes are spread across separate blocks, and each runs on its own field's
        // bit or on either high bit.
        if ((dirtyFlags and 0xc020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvChannelDropdown, viewmodelChannelGetValue)
        }
        if ((dirtyFlags and 0xc010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvHostDropdown, viewmodelHostGetValue)
        }
        if ((dirtyFlags and 0xc200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvLanguageDropdown, viewmodelLanguageGetValue)
        }
        if ((dirtyFlags and 0xc040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvRatingDropdown, viewmodelRatingGetValue)
        }
        // Runs under the same mask as the block that built the listeners, so a null listener is
        // only set when the view model is null.
        if ((dirtyFlags and 0xc000L) != 0L) {
            this.btnDraft.setOnClickListener(draftClickListener)
            this.btnPublish.setOnClickListener(publishClickListener)
        }
        if ((dirtyFlags and 0xc400L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked changes the button only when the state
            // differs, so writing back a value that came from the button does not refire its
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioUnlistedYes, viewmodelIsUnlistedYesRadioCheckedGetValue)
        }
        if ((dirtyFlags and 0xc004L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioUnlistedNo, viewmodelIsUnlistedNoRadioCheckedGetValue)
        }
        if ((dirtyFlags and 0xe000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShowName, viewmodelShowNameGetValue)
        }
        if ((dirtyFlags and 0xc008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShowDescription, viewmodelShowDescriptionGetValue)
        }
        if ((dirtyFlags and 0xd000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioExplicitYes, viewmodelIsExplicitYesRadioCheckedGetValue)
        }
        if ((dirtyFlags and 0xc100L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioExplicitNo, viewmodelIsExplicitNoRadioCheckedGetValue)
        }
        if ((dirtyFlags and 0xc001L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioAbusiveYes, viewmodelIsAbusiveYesRadioCheckedGetValue)
        }
        if ((dirtyFlags and 0xc002L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioAbusiveNo, viewmodelIsAbusiveNoRadioCheckedGetValue)
        }
        if ((dirtyFlags and 0xc080L) != 0L) {
            // setText(Int) on a TextView treats the number as a string resource id. A missing
            // title is unboxed to 0 before this call.
            this.tvToolbarTitle.setText(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelToolbarTitleGetValue))
        }
    }

    /**
     * Draft action. It shares the validation and edit-or-create choice with PublishClickListener
     * and differs only in the false argument it passes.
     */
    class DraftClickListener() : View.OnClickListener {
        @JvmField
        var value: CreateNewShowViewModel? = null
        override fun onClick(view: View) {
            // value must be set before a click. executeBindings sets it before attaching this
            // listener and removes the listener when no view model is bound.
            val value = this.value!!
            // If form validation fails, nothing is saved and the click has no further effect here.
            if (value.formValidation()) {
                // isEditShow chooses between editShow and createShow; both receive the same
                // Boolean flag.
                if (value.isEditShow) {
                    value.editShow(false)
                } else {
                    value.createShow(false)
                }
            }
        }
    }

    /**
     * Publish action. It runs the same path as the draft listener but passes true to editShow or
     * createShow.
     */
    class PublishClickListener() : View.OnClickListener {
        @JvmField
        var value: CreateNewShowViewModel? = null
        override fun onClick(view: View) {
            val value = this.value!!
            if (value.formValidation()) {
                if (value.isEditShow) {
                    value.editShow(true)
                } else {
                    value.createShow(true)
                }
            }
        }
    }

    /**
     * sViewsWithIds lists the views that have ids but no binding expressions. mapBindings stores
     * each of them at the index given here.
     */
    companion object {
        @JvmField
        val sViewsWithIds : android.util.SparseIntArray =  android.util.SparseIntArray()
        .apply {
            // These views take indexes 17 through 74, after the 0 to 16 used by the root and the
            // bound views. That gives the 75 slots requested in the constructor.
            put(R.id.app_bar_layout, 17)
            put(R.id.toolbar, 18)
            put(R.id.root_layout, 19)
            put(R.id.iv_create_show, 20)
            put(R.id.tv_label_manage_channel, 21)
            put(R.id.tv_separate_name, 22)
            put(R.id.gl_start, 23)
            put(R.id.gl_end, 24)
            put(R.id.tv_label_show_name, 25)
            put(R.id.til_show_name, 26)
            put(R.id.tv_label_description, 27)
            put(R.id.til_description, 28)
            put(R.id.tv_label_tag, 29)
            put(R.id.iv_add_tag, 30)
            put(R.id.tv_label_add_tag, 31)
            put(R.id.rv_selected_tag_list, 32)
            put(R.id.tv_label_choose_banner_image, 33)
            put(R.id.pb_banner_image, 34)
            put(R.id.iv_banner_image, 35)
            put(R.id.iv_delete_banner_image, 36)
            put(R.id.tv_label_choose_show_image, 37)
            put(R.id.pb_show_image, 38)
            put(R.id.iv_show_image, 39)
            put(R.id.iv_delete_show_image, 40)
            put(R.id.tv_label_host_read, 41)
            put(R.id.cl_choose__host_read_pre_roll, 42)
            put(R.id.iv_add_host, 43)
            put(R.id.tv_host_read_file_path, 44)
            put(R.id.tv_label_choose_intro_audio_file, 45)
            put(R.id.cl_choose_intro_audio_file, 46)
            put(R.id.iv_add_intro_audio_file, 47)
            put(R.id.tv_intro_audio_file_path, 48)
            put(R.id.iv_play_intro_audio_file, 49)
            put(R.id.iv_delete_intro_audio_file, 50)
            put(R.id.tv_label_choose_trailer_audio_file, 51)
            put(R.id.cl_choose_intro_trailer_file, 52)
            put(R.id.iv_add_intro_trailer_file, 53)
            put(R.id.tv_trailer_audio_file_path, 54)
            put(R.id.iv_play_trailer_audio_file, 55)
            put(R.id.iv_delete_trailer_audio_file, 56)
            put(R.id.tv_label_rating, 57)
            put(R.id.til_select_rating, 58)
            put(R.id.tv_label_explicit_content, 59)
            put(R.id.rg_explicit_content, 60)
            put(R.id.tv_label_abusive_content, 61)
            put(R.id.rg_abusive_content, 62)
            put(R.id.tv_label_channel, 63)
            put(R.id.til_select_channel, 64)
            put(R.id.tv_label_preferred_language, 65)
            put(R.id.til_preferred_language, 66)
            put(R.id.tv_label_select_communities, 67)
            put(R.id.til_categories, 68)
            put(R.id.tv_label_hosts, 69)
            put(R.id.til_select_host, 70)
            put(R.id.tv_label_is_unlisted, 71)
            put(R.id.rg_is_unlisted, 72)
            put(R.id.tv_unlisted, 73)
            put(R.id.tv_all_shows_episodes_are_subject, 74)
        }
    }
    /**
     * These eight views are declared here rather than passed to the super constructor. They are
     * assigned from fixed bindings indexes in the private constructor.
     */
    @JvmField
    val radioUnlistedYes : RadioButton
    @JvmField
    val radioUnlistedNo : RadioButton
    @JvmField
    val etShowName : TextInputEditText
    @JvmField
    val etShowDescription : TextInputEditText
    @JvmField
    val radioExplicitYes : RadioButton
    @JvmField
    val radioExplicitNo : RadioButton
    @JvmField
    val radioAbusiveYes : RadioButton
    @JvmField
    val radioAbusiveNo : RadioButton

    /**
     * Public entry point. mapBindings walks the root view once and fills a 75-slot array, indexes
     * 0 to 74, which the private constructor then casts by index.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) : this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 75, null, sViewsWithIds))
    /**
     * Each index must match the view type at that position; a mismatch fails here with
     * ClassCastException. The optional views and images come from the sViewsWithIds range, for
     * example bindings[18] for the toolbar.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, bindings: kotlin.Array<Any?>) : super(bindingComponent, root
        , bindings[11] as android.widget.AutoCompleteTextView
        , bindings[9] as android.widget.AutoCompleteTextView
        , bindings[12] as android.widget.AutoCompleteTextView
        , bindings[10] as android.widget.AutoCompleteTextView
        , bindings[4] as android.widget.AutoCompleteTextView
        , bindings[16] as com.google.android.material.button.MaterialButton
        , bindings[15] as com.google.android.material.button.MaterialButton
        , bindings[42] as androidx.constraintlayout.widget.ConstraintLayout
        , bindings[46] as androidx.constraintlayout.widget.ConstraintLayout
        , bindings[52] as androidx.constraintlayout.widget.ConstraintLayout
        , bindings[30] as android.widget.ImageView
        , bindings[35] as android.widget.ImageView
        , bindings[36] as android.widget.ImageView
        , bindings[50] as android.widget.ImageView
        , bindings[40] as android.widget.ImageView
        , bindings[56] as android.widget.ImageView
        , bindings[49] as android.widget.ImageView
        , bindings[55] as android.widget.ImageView
        , bindings[39] as android.widget.ImageView
        , bindings[34] as android.widget.ProgressBar
        , bindings[38] as android.widget.ProgressBar
        , bindings[19] as androidx.constraintlayout.widget.ConstraintLayout
        , bindings[32] as androidx.recyclerview.widget.RecyclerView
        , bindings[68] as com.google.android.material.textfield.TextInputLayout
        , bindings[66] as com.google.android.material.textfield.TextInputLayout
        , bindings[64] as com.google.android.material.textfield.TextInputLayout
        , bindings[70] as com.google.android.material.textfield.TextInputLayout
        , bindings[58] as com.google.android.material.textfield.TextInputLayout
        , bindings[18] as androidx.appcompat.widget.Toolbar
        , bindings[48] as android.widget.TextView
        , bindings[31] as android.widget.TextView
        , bindings[1] as android.widget.TextView
        , bindings[54] as android.widget.TextView
        , bindings[73] as android.widget.TextView
        )
    {
        // mapBindings has already located each bound view, so its tag is cleared here.
        this.actvCategoryDropdown.setTag(null)
        this.actvChannelDropdown.setTag(null)
        this.actvHostDropdown.setTag(null)
        this.actvLanguageDropdown.setTag(null)
        this.actvRatingDropdown.setTag(null)
        this.btnDraft.setTag(null)
        this.btnPublish.setTag(null)
        (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).setTag(null)
        // The eight locally held views are assigned here, in the same pass that clears their tags.
        // bindings[2] to bindings[8], [13] and [14] map to the edit texts and radio buttons.
        this.radioUnlistedYes = bindings[13] as RadioButton
        this.radioUnlistedYes.setTag(null)
        this.radioUnlistedNo = bindings[14] as RadioButton
        this.radioUnlistedNo.setTag(null)
        this.etShowName = bindings[2] as TextInputEditText
        this.etShowName.setTag(null)
        this.etShowDescription = bindings[3] as TextInputEditText
        this.etShowDescription.setTag(null)
        this.radioExplicitYes = bindings[5] as RadioButton
        this.radioExplicitYes.setTag(null)
        this.radioExplicitNo = bindings[6] as RadioButton
        this.radioExplicitNo.setTag(null)
        this.radioAbusiveYes = bindings[7] as RadioButton
        this.radioAbusiveYes.setTag(null)
        this.radioAbusiveNo = bindings[8] as RadioButton
        this.radioAbusiveNo.setTag(null)
        this.tvToolbarTitle.setTag(null)
        // Storing this binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find it again from the view.
        root.setTag(R.id.dataBinding, this)
        // Replaces the initial -1 with 0x8000 and requests a rebind. The first executeBindings
        // then attaches every watcher and listener and writes defaults until a view model is set.
        invalidateAll()
    }
}
