/*
 * Binds a list of host-read sponsorship rows, each with a title, a description, an episode picker,
 * a fee field and a launch date field, and writes what the user enters back into the view model's
 * hostReadRollList at the row's position. Tapping the episode picker saves the row index in
 * viewModel.episodeItemPosition and opens a dropdown dialog. The fragment result listener set up
 * in init reads the picked names, maps them to episode ids through showEpisodeList, and stores
 * them on the row at that saved index. bindItems reads numberOfEpisodes and hostReadRollList by
 * position, so both must hold an entry for every item.
 */
package com.eltetix.app.eltetix.ui.creator.adapters

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.setFragmentResultListener
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.HostReadSponsorshipsResponse
import com.eltetix.app.eltetix.databinding.ItemHostReadSponsorshipsBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.creator.monetisation.SendProposalToSponsorFragment
import com.eltetix.app.eltetix.ui.creator.monetisation.SendProposalToSponsorFragmentDirections.ActionSendProposalToSponsorFragmentToDialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.creator.viewmodels.SendProposalToSponsorViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.onOneClick
import com.eltetix.app.eltetix.util.extensions.showToast
import java.util.Calendar

class HostReadSponsorshipListAdapter(
    var viewModel: SendProposalToSponsorViewModel,
    var sendProposalToSponsorFragment: SendProposalToSponsorFragment

) : BaseRecyclerViewAdapter<HostReadSponsorshipsResponse.Result, ItemHostReadSponsorshipsBinding>() {
    init {

        // Registered once, when the adapter is built, so the fragment passed in must be able to
        // accept result listeners at that point.
        sendProposalToSponsorFragment.setFragmentResultListener(
            DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT
        ) { _, result ->
            val value = result.getString("type")
            val boolean =
                result.getBoolean("multi_selection")
            val episodeList = arrayListOf<String>()

            // Results without multi_selection, or whose type is not "EPISODES", leave every row
            // unchanged.
            if (boolean) {
                // The selected names come as one ", "-joined string, so "A, B" splits into the
                // names A and B.
                val names =
                    result.getString("selected_item")?.split(", ")

                if (value == "EPISODES") {
                    names?.forEach {
                        viewModel.numberOfEpisodes[viewModel.episodeItemPosition] =
                            names.joinToString()
                        // A name is matched exactly against showEpisodeList, and a name with no
                        // match adds no id, so episodes can hold fewer entries than the label
                        // shows.
                        val value = viewModel.showEpisodeList.find { show -> show.name == it }
                        value?.id?.let { id -> episodeList.add(id) }
                    }
                    // This replaces the row's episodes with a new list rather than adding to the
                    // old one.
                    viewModel.hostReadRollList[viewModel.episodeItemPosition].episodes =
                        episodeList
                    // Rebinding the row shows the new label that was saved in numberOfEpisodes.
                    notifyItemChanged(viewModel.episodeItemPosition)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItems(holder: BaseViewHolder<ItemHostReadSponsorshipsBinding>, position: Int) {
        holder.binding.apply {
            tvTitle.text = items[position]?.hostReadName
            tvDescription.text = items[position]?.hostReadNameDescription

            actvEpisodeDropdown.setText(viewModel.numberOfEpisodes[position])


            tilSelectEpisode.setEndIconOnClickListener {
                selectEpisode(tilSelectEpisode.context, position)
            }

            actvEpisodeDropdown.onOneClick {
                selectEpisode(actvEpisodeDropdown.context, position)
            }


            // A rebound row shows its own fee and date, and only the watcher of its current
            // position writes into hostReadRollList.
            (etFee.getTag(R.id.et_fee) as? TextWatcher)?.let(etFee::removeTextChangedListener)
            // A fee of zero or less shows as an empty field instead of "0".
            etFee.setText(viewModel.hostReadRollList[position].fee.takeIf { it > 0 }?.toString())
            // The stored value is in yyyy-MM-dd, and the field shows it as dd-MM-yyyy.
            etLaunchDate.setText(AppUtils.changeDateFormat(viewModel.hostReadRollList[position].campaign_start_time, "dd-MM-yyyy", "yyyy-MM-dd"))
            etFee.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Text that is not an integer, such as an empty field, stores a fee of 0.
                    viewModel.hostReadRollList[position].fee =
                        s.toString().toIntOrNull() ?: 0
                }

                override fun afterTextChanged(s: Editable?) {}
            }.also { etFee.setTag(R.id.et_fee, it) })

                // The picker always opens on today's date, not on the row's saved date.
                etLaunchDate.setOnClickListener {
                DatePickerDialog(
                    etLaunchDate.context,
                    { _, year, monthOfYear, dayOfMonth ->
                        var newMonth = (monthOfYear + 1).toString()
                        if (newMonth.length == 1) {
                            newMonth = "0$newMonth"
                        }
                        var newDay = dayOfMonth.toString()
                        if (newDay.length == 1) {
                            newDay = "0$newDay"
                        }
                        etLaunchDate.let { editText -> editText.setText(newDay + "-" + newMonth + "-" + year) }
                        // The displayed dd-MM-yyyy text is turned back into yyyy-MM-dd before it
                        // is stored on the row.
                        viewModel.hostReadRollList[position].campaign_start_time = AppUtils.changeDateFormat(
                            etLaunchDate.text.toString(),
                            "yyyy-MM-dd",
                            "dd-MM-yyyy"
                        )
                    }, Calendar.getInstance().get(
                        Calendar.YEAR
                    ),
                    Calendar.getInstance().get(
                        Calendar.MONTH
                    ),
                    Calendar.getInstance().get(
                        Calendar.DATE
                    )
                ).show()
            }
        }
    }

    /**
     * Opens the episode dialog for one row, with the names from showEpisodeList as the options, or
     * shows a toast when there are no episodes.
     */
    fun selectEpisode(context: Context, episodeItemPosition: Int) {
        // This is set before navigating because the result listener later reads this index to find
        // which row to update.
        viewModel.episodeItemPosition = episodeItemPosition



        if (viewModel.showEpisodeList.isNotEmpty()) {
            DialogMenuModel(
                7,
                null,
                context.getString(R.string.dialog_title_select_episode),
                viewModel.showEpisodeList.map { it.name }.toList(),
                true
            ).apply {
                sendProposalToSponsorFragment.navigate(
                    ActionSendProposalToSponsorFragmentToDialogDropdownMenuFragment(this)
                )
            }
        } else {
            // The index saved above still changes even when no dialog opens.
            context.showToast(context.getString(R.string.message_no_episode))
        }

    }

    override fun getLayout() = R.layout.item_host_read_sponsorships
}
