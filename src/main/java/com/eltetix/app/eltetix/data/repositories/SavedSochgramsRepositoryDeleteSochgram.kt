/*
 * Deletes one sochgram by its id, sending the call through apiRequest.
 */
package com.eltetix.app.eltetix.data.repositories

suspend fun SavedSochgramsRepository.deleteSochgram(sochgramId: String) =
    apiRequest { tokenRequiredApiInterface.deleteSochgram(sochgramId) }
