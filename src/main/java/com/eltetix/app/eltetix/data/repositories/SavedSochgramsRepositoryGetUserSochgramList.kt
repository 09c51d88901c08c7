/*
 * Fetches the user's published sochgram list through apiRequest, with no paging arguments.
 */
package com.eltetix.app.eltetix.data.repositories

suspend fun SavedSochgramsRepository.getUserSochgramList() =
    apiRequest { tokenRequiredApiInterface.getUserPublishSochgramList() }
