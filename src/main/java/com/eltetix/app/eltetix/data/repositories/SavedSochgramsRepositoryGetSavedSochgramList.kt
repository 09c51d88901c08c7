/*
 * Fetches saved sochgrams from the given offset, with the second argument fixed at 30.
 */
package com.eltetix.app.eltetix.data.repositories

suspend fun SavedSochgramsRepository.getSavedSochgramList(offset: Int) =
    apiRequest { tokenRequiredApiInterface.getSavedSochgramList(offset, 30) }
