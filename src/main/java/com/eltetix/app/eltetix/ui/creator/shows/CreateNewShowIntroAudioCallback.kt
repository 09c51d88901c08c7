package com.eltetix.app.eltetix.ui.creator.shows

import android.database.Cursor
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBinding
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.show

/**
 * target is a metadata map for apply() and a CreateNewShowFragment for onActivityResult(). The
 * wrong kind throws ClassCastException.
 */
class CreateNewShowIntroAudioCallback(val target: Any) : SQLiteEventStore.Function<Cursor, Any?>,
    ActivityResultCallback<Any?> {

    // Groups the metadata rows of the cursor by their context id.
    override fun apply(input: Cursor): Any? {
        @Suppress("UNCHECKED_CAST")
        val metadataById = target as MutableMap<Long, MutableSet<SQLiteEventStore.Metadata>>
        // Column 0 is the key, and columns 1 and 2 form one metadata entry. Rows sharing a key go
        // into the same set, so duplicate entries collapse.
        while (input.moveToNext()) {
            val id = input.getLong(0)
            var metadata = metadataById[id]
            if (metadata == null) {
                metadata = HashSet()
                metadataById[id] = metadata
            }
            metadata.add(SQLiteEventStore.Metadata(input.getString(1), input.getString(2)))
        }
        // The result is delivered by filling the target map. The return value is always null.
        return null
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as CreateNewShowFragment
        // A null uri, such as a cancelled pick, leaves the view model and views untouched.
        val uri = result as Uri?
        if (uri != null) {
            val filePath = AppUtils.getFilePathFromUri(fragment.requireContext(), uri)
            fragment.mViewModel.introAudioPath = filePath?.path
            fragment.mViewModel.isIntroAudioFileSelected = true
            // Keeps the text after the last '/', so "/a/b/intro.mp3" gives "intro.mp3". A null
            // path leaves fileName null, and the label then reads "null".
            val fileName = fragment.mViewModel.introAudioPath?.split('/')?.last()
            val binding = fragment.mViewBinding as FragmentCreateNewShowBinding
            binding.tvIntroAudioFilePath.text = fileName.toString()
            binding.ivPlayIntroAudioFile.visibility = View.GONE
            binding.ivDeleteIntroAudioFile.show()
            if (fragment.mViewModel.isShowImageSelected) {
                binding.ivShowImage.setPadding(0, 0, 0, 0)
                binding.ivShowImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            if (fragment.mViewModel.isBannerImageSelected) {
                binding.ivBannerImage.setPadding(0, 0, 0, 0)
                binding.ivBannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }
}
