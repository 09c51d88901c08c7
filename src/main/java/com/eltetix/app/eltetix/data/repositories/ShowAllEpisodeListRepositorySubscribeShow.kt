/*
 * Subscribes to a show, forwarding the SubscribeShowReq that the caller builds unchanged through
 * apiRequest.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.models.SubscribeShowReq

suspend fun ShowAllEpisodeListRepository.subscribeShow(subscribeShowReq: SubscribeShowReq) =
    apiRequest { tokenRequiredApiInterface.subscribeShow(subscribeShowReq) }
