/*
 * Wraps the tag list request in apiRequest, fetching pages of 30 from the given offset through the
 * interface that needs no token.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenNotRequiredApiInterface

class TagsRepository(
    private val tokenNotRequiredApiInterface: TokenNotRequiredApiInterface
) : SafeApiRequest() {

    //Tags API
    suspend fun getTagList(offset: Int) =
        apiRequest { tokenNotRequiredApiInterface.getTagList(offset, 30) }
}
