/*
 * Carries seven String values from the all-episodes list to the create-Sochgram screen and writes
 * each one into the Bundle under its own key. The getter creates a new Bundle on each read, and
 * equals and hashCode cover the same seven values, so two actions built from the same strings are
 * interchangeable.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R

class ActionShowAllEpisodeListFragmentToCreateSochgramFragment(
    val audioName: String,
    val audioImage: String,
    val audioCompressedImage: String,
    val audioPath: String,
    val hostNames: String,
    val episodeId: String,
    val showId : String
) : NavDirections {
  override val actionId: Int = R.id.action_showAllEpisodeListFragment_to_createSochgramFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("audio_name", this.audioName)
      result.putString("audio_image", this.audioImage)
      // The key here is "audio_compressed_image", which differs from the "audio_compress_image"
      // key used by the audio player action, so each destination must read its own spelling.
      result.putString("audio_compressed_image", this.audioCompressedImage)
      result.putString("audio_path", this.audioPath)
      result.putString("host_names", this.hostNames)
      result.putString("episode_id", this.episodeId)
      result.putString("show_id", this.showId)
      return result
    }
    /**
     * Folds the seven hashes with the multiply-by-31 step in declaration order, so the same
     * strings placed in a different field order usually give a different hash.
     */
    override fun hashCode(): Int {
        var result = audioName.hashCode()
        result = 31 * result + audioImage.hashCode()
        result = 31 * result + audioCompressedImage.hashCode()
        result = 31 * result + audioPath.hashCode()
        result = 31 * result + hostNames.hashCode()
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + showId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionShowAllEpisodeListFragmentToCreateSochgramFragment(audioName=$audioName, audioImage=$audioImage, audioCompressedImage=$audioCompressedImage, audioPath=$audioPath, hostNames=$hostNames, episodeId=$episodeId, showId=$showId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionShowAllEpisodeListFragmentToCreateSochgramFragment) return false

        if (audioName != other.audioName) return false
        if (audioImage != other.audioImage) return false
        if (audioCompressedImage != other.audioCompressedImage) return false
        if (audioPath != other.audioPath) return false
        if (hostNames != other.hostNames) return false
        if (episodeId != other.episodeId) return false
        return showId == other.showId
    }
}
