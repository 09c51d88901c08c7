/*
 * Joins a host's first and last name into one string separated by a single space.
 */
package com.eltetix.app.eltetix.ui.listener.show

import com.eltetix.app.eltetix.data.models.TopEpisodesListResponse

object HostFullNameFunction : (TopEpisodesListResponse.Result.Show.Host) -> String {
    override fun invoke(host: TopEpisodesListResponse.Result.Show.Host) = "${host.firstName} ${host.lastName}"
}
