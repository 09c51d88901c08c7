/*
 * Keeps the view model's publish flag in step with the draft and publish radio buttons; any other
 * checked id, including -1 when the group is cleared, leaves the flag unchanged.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.widget.RadioGroup
import com.eltetix.app.eltetix.R

class PublishStatusListener(private val fragment: CreateSochgramFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        with(fragment) {
            when (checkedId) {
                R.id.rb_draft -> mViewModel.isPublished = false
                R.id.rb_publish -> mViewModel.isPublished = true
            }
        }
    }
}
