/*
 * After a two-second pause, advances paging and fetches again: popular categories use an offset,
 * every other list uses a page number.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import kotlinx.coroutines.delay

suspend fun ExploreViewModel.loadMoreItems(isLoadPopularCategoriesData: Boolean) {
    delay(2000)
    if (isLoadPopularCategoriesData == true) {
        // Category paging moves by 30 items per call, so offset 0 becomes 30.
        offset += 30;
        getPopularCategoriesList();
    } else {
        page += 1;

        // Picks the fetch by showType; an unmatched value only increments page and fetches
        // nothing.
        when (showType) {
            "POPULAR_SHOWS" -> {
                getPopularShowsList()
            }

            "NEW_RELEASES" -> {
                getNewReleasedList()
            }

            "RECOMMENDED_HOST_SHOWS" -> {
                getRecommendedHostShowsList()
            }

            "TOP_EPISODES" -> {
                getTopEpisodesList()
            }

            "TOP_CHART" -> {
                getTopChartsList()
            }

            "ELTETIX_RECOMMENDATIONS" -> {
                getEltetixRecommendationsList()
            }

            "ELTETIX_ORIGINALS" -> {
                getEltetixOriginalsList()
            }

            "POPULAR_CATEGORIES" -> {
                // Reuses the stored categoryId for the next page.
                getCategoriesShowsList(categoryId)
            }
             "ELTETIX_ALL_SHOWS" -> {
                getEltetixAllShowsList()
            }
        }
    }
}
