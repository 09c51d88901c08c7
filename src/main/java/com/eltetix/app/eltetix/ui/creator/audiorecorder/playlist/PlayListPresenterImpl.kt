/*
 * Keeps the recordings in memory and turns the list's clicks into calls on the attached view.
 * onViewInitialised reads the items from recordItemDataSource on an io thread and replaces the
 * list on the main thread. Renames and deletes change the list at once and write to the data
 * source in the background. playingPosition mirrors which row plays, so a second tap on that row
 * stops it. Every view call goes through a nullable view, so results that arrive after onDetach
 * are dropped.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist

import android.content.Context
import android.net.Uri
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordItemDataSource
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordItemListCallable
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordingItem
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

/** Holds the saved recordings (read from Room off the main thread) and acts on the list's clicks. */
class PlayListPresenterImpl<V : PlayListMVPView>(val compositeDisposable: CompositeDisposable) : PlayListPresenter<V> {
    lateinit var mContext: Context
    /**
     * Must be set before onViewInitialised, a rename or a delete, since each of them reads it.
     */
    lateinit var recordItemDataSource: RecordItemDataSource
    private var view: V? = null
    private val recordingItems = ArrayList<RecordingItem>()
    /**
     * -1 when nothing plays. Only a play click and mediaPlayerStopped change it.
     */
    private var playingPosition = -1

    override fun onAttach(view: V) {
        this.view = view
    }

    override fun onDetach() {
        // clear(), unlike dispose(), leaves the container usable for a later onAttach.
        compositeDisposable.clear()
        view = null
    }

    override fun onViewInitialised() {
        // The cast to List<*> and the filterIsInstance below keep only the RecordingItem entries
        // of whatever the callable returns.
        compositeDisposable.add(Single.fromCallable { RecordItemListCallable(recordItemDataSource).call() as List<*> }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                recordingItems.clear()
                recordingItems.addAll(list.filterIsInstance<RecordingItem>())
                view?.notifyListChanged()
            }, Timber::e))
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes what the adapter
     * shows.
     */
    override fun getRecordingListItem(): ArrayList<RecordingItem> = recordingItems

    override fun getListItemAt(position: Int): RecordingItem = recordingItems[position]

    override fun getListItemCount(): Int = recordingItems.size

    override fun onListPlayItemClick(clickedPosition: Int) {
        // Read before stopPlayback, because the view's stop calls back into mediaPlayerStopped and
        // resets playingPosition to -1.
        val wasPlaying = playingPosition
        view?.stopPlayback()
        // Tapping the row that plays only stops it. For example, with row 2 playing, a tap on 2
        // stops it, and a tap on 4 stops 2 and then plays 4.
        if (wasPlaying != clickedPosition) {
            playingPosition = clickedPosition
            view?.startPlayback(recordingItems[clickedPosition], clickedPosition)
        }
    }

    override fun mediaPlayerStopped() {
        playingPosition = -1
        // The whole list is rebound, so the stopped row's bar goes back to 0.
        view?.notifyListChanged()
    }

    override fun onRecordingActionListItem(clickedPosition: Int) {
        view?.showRecordingActions(clickedPosition)
    }

    override fun onListAddFileItemClick(clickedPosition: Int) =
        if (view?.isCreateSochgram == true) createSochgramFileClicked(clickedPosition) else selectFileClicked(clickedPosition)

    override fun createSochgramFileClicked(clickedPosition: Int) {
        view?.stopPlayback()
        view?.openCreateSochgram(recordingItems[clickedPosition])
    }

    override fun selectFileClicked(clickedPosition: Int) {
        // Builds a Uri for every recording but hands over only the one at the clicked index.
        selectFile(ArrayList(recordingItems.map { Uri.fromFile(File(it.mFilePath)) }), clickedPosition)
    }

    override fun selectFile(uriList: ArrayList<Uri>, selectedPosition: Int) {
        view?.stopPlayback()
        view?.returnSelectedFile(uriList[selectedPosition])
    }

    /**
     * With no view attached, the add icon counts as hidden.
     */
    override fun hideAddFileButton(): Boolean = view?.isHideAddFileButton ?: true

    override fun renameFile(clickedPosition: Int) {
        view?.showRenameDialog(clickedPosition, recordingItems[clickedPosition].mName)
    }

    override fun renameFile(clickedPosition: Int, newName: String) {
        val item = recordingItems[clickedPosition]
        item.mName = newName
        // The row shows the new name before the database write, which runs on io and only logs a
        // failure.
        view?.notifyListItemChanged(clickedPosition)
        compositeDisposable.add(Completable.fromAction { recordItemDataSource.updateRecordItem(item) }
            .subscribeOn(Schedulers.io()).subscribe({}, Timber::e))
    }

    override fun deleteFileClicked(clickedPosition: Int) {
        view?.showDeleteDialog(clickedPosition)
    }

    override fun deleteFile(clickedPosition: Int) {
        view?.stopPlayback()
        // The item leaves the list before the file and its record go, so the screen updates at
        // once. In the background the file is deleted first and the record second, and any failure
        // is logged.
        val item = recordingItems.removeAt(clickedPosition)
        view?.notifyListChanged()
        compositeDisposable.add(Completable.fromAction {
            File(item.mFilePath).delete()
            recordItemDataSource.deleteRecordItem(item)
        }.subscribeOn(Schedulers.io()).subscribe({}, Timber::e))
    }
}
