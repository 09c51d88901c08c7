/*
 * Formats a host as its first name, one space and its last name, so "X" and "Y" become "X Y".
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import com.eltetix.app.eltetix.data.models.TopEpisodesListResponse

object HostFullName : (TopEpisodesListResponse.Result.Show.Host) -> String {
    override fun invoke(host: TopEpisodesListResponse.Result.Show.Host): String {
        return host.firstName + " " + host.lastName
    }
}
