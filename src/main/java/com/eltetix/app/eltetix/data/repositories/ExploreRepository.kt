/*
 * Gives callers one suspend method per remote list or count, each making a single call on one of
 * two injected API interfaces, wrapped in the inherited apiRequest helper. Most methods use
 * tokenNotRequiredApiInterface, but getSubscribeShowList, getTopEpisodesList and notificationCount
 * use tokenRequiredApiInterface. The class keeps no state of its own, so its methods need no call
 * order. Page, id and offset arguments pass through unchanged.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenNotRequiredApiInterface
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

/**
 * Both interfaces come from the caller. Each method's return type is inferred from what apiRequest
 * returns for that call.
 */
class ExploreRepository(
    private val tokenNotRequiredApiInterface: TokenNotRequiredApiInterface,
    private val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest() {
    suspend fun getBanner() = apiRequest { tokenNotRequiredApiInterface.getBannerDetails() }

    suspend fun getCategoriesShowsList(catId: Int, page: Int) =
        apiRequest { tokenNotRequiredApiInterface.getCategoriesShowsList(catId, page) }

    suspend fun getNewReleasedList(page: Int) =
        apiRequest { tokenNotRequiredApiInterface.getNewReleasedList(page) }

    suspend fun getPopularShowsList(page: Int) =
        apiRequest { tokenNotRequiredApiInterface.getPopularShowsList(page) }

    // Categories are fetched in fixed pages of 30 starting at the given offset
    suspend fun getPopularCategoriesList(offset: Int) =
        apiRequest { tokenNotRequiredApiInterface.getPopularCategoriesList(offset, 30) }

    suspend fun getRecommendedHostShowsList(hostId: String) =
        apiRequest { tokenNotRequiredApiInterface.getRecommendedHostShowsList(hostId) }

    suspend fun getEltetixAllShowsList(page: Int) =
        apiRequest { tokenNotRequiredApiInterface.getEltetixAllShowsList(page) }

    suspend fun getEltetixOriginalsList(page: Int) =
        apiRequest { tokenNotRequiredApiInterface.getEltetixOriginalsList(page) }

    suspend fun getEltetixPlaylistLabelList() =
        apiRequest { tokenNotRequiredApiInterface.getEltetixPlaylistLabelList() }

    suspend fun getEltetixPlaylistAllShowList(playlistId: String) =
        apiRequest { tokenNotRequiredApiInterface.getEltetixPlaylistAllShowList(playlistId) }

    suspend fun getEltetixRecommendationsList(page: Int) =
        apiRequest { tokenNotRequiredApiInterface.getEltetixRecommendationsList(page) }

    /**
     * Unlike most neighbours, this takes no page or id and goes through tokenRequiredApiInterface.
     */
    suspend fun getSubscribeShowList() =
        apiRequest { tokenRequiredApiInterface.getSubscribeShowList() }

    suspend fun getTopChartsList(page: Int) =
        apiRequest { tokenNotRequiredApiInterface.getTopChartsList(page) }

    /**
     * Top episodes go through tokenRequiredApiInterface, while top charts above use
     * tokenNotRequiredApiInterface, though both take only a page.
     */
    suspend fun getTopEpisodesList(page: Int) =
        apiRequest { tokenRequiredApiInterface.getTopEpisodesList(page) }

    suspend fun notificationCount() =
        apiRequest { tokenRequiredApiInterface.notificationCount() }

}
