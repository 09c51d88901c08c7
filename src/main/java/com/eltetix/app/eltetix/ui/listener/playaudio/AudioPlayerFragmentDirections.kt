/*
 * Builds the navigation directions that lead away from the audio player screen. Each private data
 * class pairs one fixed action id with an argument Bundle that is built fresh every time
 * `arguments` is read. The companion functions are the only way to create these objects from
 * outside, and each one returns its object as a plain NavDirections for the caller to hand to
 * navigation. Object arguments are stored as Parcelable if their type implements it, otherwise as
 * Serializable. If the type implements neither, reading the arguments throws.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so only its companion object is
 * used.
 */
public class AudioPlayerFragmentDirections private constructor() {
  /**
   * All seven strings are required and non-null, and as a data class two instances with equal
   * values compare equal.
   */
  private data class ActionAudioPlayerFragmentToCreateSochgramFragment(
    public val audioName: String,
    public val audioImage: String,
    public val audioCompressedImage: String,
    public val audioPath: String,
    public val hostNames: String,
    public val episodeId: String,
    public val showId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_audioPlayerFragment_to_createSochgramFragment

    /**
     * Bundle keys are snake_case and differ from the property names: audioName goes under
     * "audio_name". Renaming a property therefore does not change the key the receiver looks up.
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
  }

  private data class ActionAudioPlayerFragmentToDialogDropdownMenuFragment(
    public val DialogMenuModel: DialogMenuModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_audioPlayerFragment_to_dialogDropdownMenuFragment

    /**
     * The Parcelable check comes first, so a type that implements both interfaces is stored with
     * putParcelable. A type that fails both checks throws only here, when the arguments are read,
     * not when the directions object is created.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The property shadows the type name, so this checks the runtime class of the value.
        if (Parcelable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
        } else {
          throw UnsupportedOperationException(DialogMenuModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAudioPlayerFragmentToAboutEpisodeFragment(
    public val episodeDetail: Soch,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_audioPlayerFragment_to_aboutEpisodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Soch follows the same rule and is stored under "episode_detail". For example, a
        // Parcelable Soch goes in through putParcelable, and the Serializable branch is never
        // reached.
        if (Parcelable::class.java.isAssignableFrom(Soch::class.java)) {
          result.putParcelable("episode_detail", this.episodeDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Soch::class.java)) {
          result.putSerializable("episode_detail", this.episodeDetail as Serializable)
        } else {
          throw UnsupportedOperationException(Soch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAudioPlayerFragmentToEpisodeInfoFragment(
    public val episodeImageUrl: String?,
    public val episodeTitle: String?,
    public val episodeSubTitle: String?,
    public val about: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_audioPlayerFragment_to_episodeInfoFragment

    /**
     * putString accepts null, so all four keys are always written, including those whose value was
     * left at its null default.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("episode_image_url", this.episodeImageUrl)
        result.putString("episode_title", this.episodeTitle)
        result.putString("episode_sub_title", this.episodeSubTitle)
        result.putString("about", this.about)
        return result
      }
  }

  public companion object {
    /**
     * All seven values are passed positionally, so the call order here must match the constructor
     * order.
     */
    public fun actionAudioPlayerFragmentToCreateSochgramFragment(
      audioName: String,
      audioImage: String,
      audioCompressedImage: String,
      audioPath: String,
      hostNames: String,
      episodeId: String,
      showId: String,
    ): NavDirections = ActionAudioPlayerFragmentToCreateSochgramFragment(audioName, audioImage,
        audioCompressedImage, audioPath, hostNames, episodeId, showId)

    /**
     * The parameter shares its name with its type, just as the property in the class does.
     */
    public fun actionAudioPlayerFragmentToDialogDropdownMenuFragment(DialogMenuModel:
        DialogMenuModel): NavDirections =
        ActionAudioPlayerFragmentToDialogDropdownMenuFragment(DialogMenuModel)

    public fun actionAudioPlayerFragmentToAboutEpisodeFragment(episodeDetail: Soch):
        NavDirections = ActionAudioPlayerFragmentToAboutEpisodeFragment(episodeDetail)

    /** AddSochgramFragment reads no arguments. */
    public fun actionAudioPlayerFragmentToAddSochgramFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_audioPlayerFragment_to_addSochgramFragment)

    /** Opens AboutBottomSheetFragment; each detail it shows is optional. */
    public fun actionAudioPlayerFragmentToEpisodeInfoFragment(
      episodeImageUrl: String? = null,
      episodeTitle: String? = null,
      episodeSubTitle: String? = null,
      about: String? = null,
    ): NavDirections = ActionAudioPlayerFragmentToEpisodeInfoFragment(episodeImageUrl,
        episodeTitle, episodeSubTitle, about)
  }
}
