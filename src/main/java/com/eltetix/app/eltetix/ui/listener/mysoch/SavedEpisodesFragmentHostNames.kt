/*
 * Formats a host as first name, a space, then last name, e.g. "Ann" and "Lee" give "Ann Lee".
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import com.eltetix.app.eltetix.data.models.ListenerSavedEpisodesListResponse

object SavedEpisodesFragmentHostNames :
    Function1<ListenerSavedEpisodesListResponse.Result.SavedEpisode.Show.Host, String> {
    override fun invoke(host: ListenerSavedEpisodesListResponse.Result.SavedEpisode.Show.Host): String {
        return "${host.firstName} ${host.lastName}"
    }
}
