/*
 * Turns a host into one display string for lists of host names.
 */
package com.eltetix.app.eltetix.ui.listener.show

import com.eltetix.app.eltetix.data.models.ShowAllEpisodeListResponse

object ShowAllEpisodeListFragmentMoreActionsHostNames1 : Function1<ShowAllEpisodeListResponse.Result.Show.Host, String> {
    override fun invoke(it: ShowAllEpisodeListResponse.Result.Show.Host): String {
        // Joins first and last name with one space, so "A" and "B" give "A B".
        return it.firstName + " " + it.lastName
    }
}
