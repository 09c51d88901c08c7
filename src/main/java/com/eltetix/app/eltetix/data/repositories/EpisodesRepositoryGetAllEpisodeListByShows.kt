package com.eltetix.app.eltetix.data.repositories

// Pages are fetched 30 episodes at a time.
suspend fun EpisodesRepository.getAllEpisodeListByShows(
    showId: String,
    offset: Int
) = apiRequest { tokenRequiredApiInterface.getAllEpisodeListByShows(
    showId,
    offset,
    30
) }
