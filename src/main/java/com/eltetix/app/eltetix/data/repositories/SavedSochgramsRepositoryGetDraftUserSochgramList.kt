/*
 * Fetches the user's draft sochgram list through apiRequest, with no paging arguments.
 */
package com.eltetix.app.eltetix.data.repositories

suspend fun SavedSochgramsRepository.getDraftUserSochgramList() =
    apiRequest { tokenRequiredApiInterface.getUserDraftSochgramList() }
