/*
 * Stores the date chosen in the publish date picker on the fragment's calendar and on the view
 * model, and shows it in the label.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.app.DatePickerDialog
import android.widget.DatePicker

class PublishDateSetListener(private val fragment: CreateEpisodeFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        fragment.selectedDate.set(year, month, day)

        // DatePicker months are zero-based
        val monthText = String.format("%02d", month + 1)
        // Only the month is zero-padded; a day of 5 stays "5", so early days give text in the form
        // year-MM-d.
        fragment.mViewModel.publishDate = "$year-$monthText-$day"
        fragment.mViewBinding.tvLabelPublishDate.text = "Publish Date:  $year-$monthText-$day"
    }
}
