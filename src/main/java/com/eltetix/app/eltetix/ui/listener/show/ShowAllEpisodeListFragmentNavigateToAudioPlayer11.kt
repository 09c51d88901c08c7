/*
 * Maps a host to a single display string of its full name.
 */
package com.eltetix.app.eltetix.ui.listener.show

import com.eltetix.app.eltetix.data.models.ShowAllEpisodeListResponse

object ShowAllEpisodeListFragmentNavigateToAudioPlayer11 : Function1<ShowAllEpisodeListResponse.Result.Show.Host, String> {
    override fun invoke(it: ShowAllEpisodeListResponse.Result.Show.Host): String {
        // First and last name are joined by one space, e.g. "A" and "B" become "A B".
        return it.firstName + " " + it.lastName
    }
}
