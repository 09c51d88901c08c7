/*
 * Builds the navigation actions that leave the create-show screen. One action carries an optional
 * show record in its argument bundle under "show_detail", and the other carries no arguments.
 * Callers get both through the companion factory functions. The navigation component then reads
 * actionId and arguments from the returned NavDirections.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ShowListResponse
import java.io.Serializable

class CreateShowFragmentDirections {
    data class ActionCreateShowFragmentToCreateNewShowFragment(
        val showDetail: ShowListResponse.Result? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_createShowFragment_to_createNewShowFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The storage call is chosen by checking the declared class at runtime. Parcelable
                // is tested first, so a type that implements both interfaces is stored with
                // putParcelable. A null showDetail is still written under the key as a null value.
                if (Parcelable::class.java.isAssignableFrom(ShowListResponse.Result::class.java)) {
                    result.putParcelable("show_detail", this.showDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShowListResponse.Result::class.java)) {
                    result.putSerializable("show_detail", this.showDetail as Serializable?)
                } else {
                    // If the class is neither Parcelable nor Serializable, this throws every time
                    // arguments is read, not when the action is built.
                    throw UnsupportedOperationException(ShowListResponse.Result::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Called with no argument, this gives a bundle that contains the "show_detail" key holding
         * null.
         */
        fun actionCreateShowFragmentToCreateNewShowFragment(
            showDetail: ShowListResponse.Result? = null
        ): NavDirections = ActionCreateShowFragmentToCreateNewShowFragment(showDetail)

        /**
         * This action has no arguments.
         */
        fun actionCreateShowFragmentToImportExistingShowFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createShowFragment_to_importExistingShowFragment)
    }
}
