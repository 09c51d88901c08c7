package com.eltetix.app.eltetix.data.repositories

// Pages are fetched 30 episodes at a time.
suspend fun EpisodesRepository.getAllEpisodeList(
    offset: Int
) = tokenRequiredApiInterface.getAllEpisodeList(offset, 30)
