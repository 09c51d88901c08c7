/*
 * Carries the seven text values for the createSochgramFragment action from the episode details
 * screen and hands them to navigation as a Bundle together with the action id. Equality and
 * hashing both use all seven values, so they agree with each other.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.os.Bundle
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R

class `AboutEpisodeFragmentDirections$ActionAboutEpisodeFragmentToCreateSochgramFragment`(
  val audioName: String,
  val audioImage: String,
  val audioCompressedImage: String,
  val audioPath: String,
  val hostNames: String,
  val episodeId: String,
  val showId: String
) : NavDirections {
  public override val actionId: Int = R.id.action_aboutEpisodeFragment_to_createSochgramFragment

  /**
   * A new Bundle is built on each read. The put order differs from the constructor order, but a
   * Bundle is keyed, so only the key strings matter. This action uses audio_compressed_image and
   * audio_path, not the audio_compress_image and audio_url keys of the player action.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("audio_image", this.audioImage)
      result.putString("audio_compressed_image", this.audioCompressedImage)
      result.putString("audio_path", this.audioPath)
      result.putString("audio_name", this.audioName)
      result.putString("host_names", this.hostNames)
      result.putString("episode_id", this.episodeId)
      result.putString("show_id", this.showId)
      return result
    }

  /**
   * Starts from audioName and folds in the rest in constructor order with the factor 31, matching
   * the seven values that equals compares.
   */
  public override fun hashCode(): Int {
    var result = this.audioName.hashCode()
    result = 31 * result + this.audioImage.hashCode()
    result = 31 * result + this.audioCompressedImage.hashCode()
    result = 31 * result + this.audioPath.hashCode()
    result = 31 * result + this.hostNames.hashCode()
    result = 31 * result + this.episodeId.hashCode()
    result = 31 * result + this.showId.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionAboutEpisodeFragmentToCreateSochgramFragment(audioName=$audioName, audioImage=$audioImage, audioCompressedImage=$audioCompressedImage, audioPath=$audioPath, hostNames=$hostNames, episodeId=$episodeId, showId=$showId)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is `AboutEpisodeFragmentDirections$ActionAboutEpisodeFragmentToCreateSochgramFragment`) return false
    if (this.audioName != other.audioName) return false
    if (this.audioImage != other.audioImage) return false
    if (this.audioCompressedImage != other.audioCompressedImage) return false
    if (this.audioPath != other.audioPath) return false
    if (this.hostNames != other.hostNames) return false
    if (this.episodeId != other.episodeId) return false
    if (this.showId != other.showId) return false
    return true
  }
}
