package com.eltetix.app.eltetix.data.repositories

/**
 * Takes no arguments; the result type is whatever the interface returns.
 */
suspend fun HomeRepository.getDashboardDetails() =
    tokenRequiredApiInterface.getDashboardDetails()
