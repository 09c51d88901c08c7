/*
 * Exposes the sochgram network calls as suspend functions, each wrapping one call on an injected
 * API interface in the inherited apiRequest. Only the main categories lookup goes through
 * tokenNotRequiredApiInterface; every other call uses tokenRequiredApiInterface.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.models.SochgramIdRequest
import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenNotRequiredApiInterface
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class SochgramsRepository(
    private val tokenNotRequiredApiInterface: TokenNotRequiredApiInterface,
    private val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest() {

    //SochGram API
    suspend fun getAllSochgramList(offset: Int) =
        apiRequest { tokenRequiredApiInterface.getAllSochgramList(offset, 100) }

    /**
     * Fetches a page of 30 for one category, while getAllSochgramList asks for 100 from the same
     * offset.
     */
    suspend fun getSochgramByCategoryList(categoryId: String, offset: Int) =
        apiRequest { tokenRequiredApiInterface.getSochgramByCategoryList(categoryId, offset, 30) }

    suspend fun getSochgramMainCategoriesList() =
        apiRequest { tokenNotRequiredApiInterface.getSochgramMainCategoriesList() }

    /**
     * Like and save send the id inside a SochgramIdRequest body, whereas the unlike and unsave
     * calls below take a plain string.
     */
    suspend fun likeSochgram(sochgramId: SochgramIdRequest) =
        apiRequest { tokenRequiredApiInterface.likeSochgram(sochgramId) }

    suspend fun saveSochgram(sochgramId: SochgramIdRequest) =
        apiRequest { tokenRequiredApiInterface.saveSochgram(sochgramId) }

    suspend fun unLikeSochgram(likedSochgramId: String) =
        apiRequest { tokenRequiredApiInterface.unLikeSochgram(likedSochgramId) }

    suspend fun unsavedSochgram(sochgramId: String) =
        apiRequest { tokenRequiredApiInterface.unsavedSochgram(sochgramId) }
}
