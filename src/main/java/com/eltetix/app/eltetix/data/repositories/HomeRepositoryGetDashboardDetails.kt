package com.eltetix.app.eltetix.data.repositories

/**
 * Takes no arguments; the result is the parsed body of the interface's response.
 */
suspend fun HomeRepository.getDashboardDetails() =
    apiRequest { tokenRequiredApiInterface.getDashboardDetails() }
