package com.eltetix.app.eltetix.data.repositories

// Pages are fetched 30 episodes at a time.
suspend fun EpisodesRepository.getAllEpisodeList(
    offset: Int
) = apiRequest { tokenRequiredApiInterface.getAllEpisodeList(offset, 30) }
