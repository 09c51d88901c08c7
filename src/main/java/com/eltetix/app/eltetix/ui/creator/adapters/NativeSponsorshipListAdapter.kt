/*
 * Lists native sponsorship options, taking title and description from the adapter items but
 * reading and writing each row's fee and launch date in the view model's nativeSponsorsList at the
 * same index. So both lists must line up by position. Fee edits are written back on every
 * keystroke. A picked date is shown as dd-MM-yyyy and stored in the view model as yyyy-MM-dd.
 */
package com.eltetix.app.eltetix.ui.creator.adapters

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.NativeSponsorshipsResponse
import com.eltetix.app.eltetix.databinding.ItemNativeSponsorshipsBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.creator.viewmodels.SendProposalToSponsorViewModel
import com.eltetix.app.eltetix.util.AppUtils
import java.util.Calendar

class NativeSponsorshipListAdapter(var viewModel: SendProposalToSponsorViewModel) :
    BaseRecyclerViewAdapter<NativeSponsorshipsResponse.Result, ItemNativeSponsorshipsBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemNativeSponsorshipsBinding>, position: Int) {
        holder.binding.apply {
            tvTitle.text = items[position]?.nativeSponsorshipName
            tvDescription.text = items[position]?.nativeSponsorshipDescription
            (etFee.getTag(R.id.et_fee) as? TextWatcher)?.let(etFee::removeTextChangedListener)
            // A fee of zero or less shows as an empty field instead of "0".
            etFee.setText(viewModel.nativeSponsorsList[position].fee.takeIf { it > 0 }?.toString())
            // Turns the stored yyyy-MM-dd value into the dd-MM-yyyy form that the picker also
            // writes.
            etLaunchDate.setText(AppUtils.changeDateFormat(viewModel.nativeSponsorsList[position].campaign_start_time, "dd-MM-yyyy", "yyyy-MM-dd"))
            // The watcher captures this binding's position and is stored in the tag so the next
            // rebind can detach it.
            etFee.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // A null sequence becomes the text "null", which fails to parse and so also
                    // stores 0.
                    val value = s.toString()
                    // Empty or non-numeric text is stored as fee 0, which counts as not filled in.
                    viewModel.nativeSponsorsList[position].fee = value.toIntOrNull() ?: 0
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }.also { etFee.setTag(R.id.et_fee, it) })
            // The picker always opens on today's date, not on the stored launch date.
            etLaunchDate.setOnClickListener {
                val context = etLaunchDate.context
                val etTextView = etLaunchDate
                val c = Calendar.getInstance()
                val day = c[Calendar.DAY_OF_MONTH]
                val month = c[Calendar.MONTH]
                val year = c[Calendar.YEAR]
                val pickerDialog =
                    DatePickerDialog(context, { view, year, month, dayOfMonth ->
                        var day = month + 1
                        var month = day.toString()
                        if (month.length == 1) {
                            month = "0" + month
                        }
                        // "day" is then reused for the day of the month, padded the same way, so 7
                        // becomes "07".
                        day = dayOfMonth
                        var dayString = day.toString()
                        if (dayString.length == 1) {
                            dayString = "0" + dayString
                        }
                        etTextView.setText(
                            "$dayString-$month-$year"
                        )
                        // The text just shown is read back and converted to yyyy-MM-dd before it
                        // is saved at the position captured when this row was bound.
                        val date = etTextView.text.toString()
                        val formatDate =
                            AppUtils.changeDateFormat(date, "yyyy-MM-dd", *arrayOf("dd-MM-yyyy"))
                        viewModel.nativeSponsorsList[position].campaign_start_time = formatDate
                    }, year, month, day)
                pickerDialog.show()
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_native_sponsorships
}
