/*
 * Passes the query string unchanged to the combined shows, hosts and episodes search.
 */
package com.eltetix.app.eltetix.data.repositories

suspend fun SearchRepository.getSearchShowsHostsEpisodesList(searchQuery: String) =
    apiRequest { tokenRequiredApiInterface.getSearchShowsHostsEpisodesList(searchQuery) }
