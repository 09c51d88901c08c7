/*
 * Formats one playlist show host as first name, a space and last name, for example "Ann Lee", and
 * serves as a joinToString transform.
 */
package com.eltetix.app.eltetix.ui.listener.myplaylist

import com.eltetix.app.eltetix.data.models.ListenerMyPlaylistEpisodesListResponse

internal object MoreActionsHostNames :
    Function1<ListenerMyPlaylistEpisodesListResponse.Result.PlaylistEpisode.Show.Host, String> {
    override fun invoke(host: ListenerMyPlaylistEpisodesListResponse.Result.PlaylistEpisode.Show.Host): String {
        return "${host.firstName} ${host.lastName}"
    }
}
