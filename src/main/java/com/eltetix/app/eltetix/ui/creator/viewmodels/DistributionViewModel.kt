/*
 * Holds no state, and the repository argument is accepted but never stored.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.ViewModel
import com.eltetix.app.eltetix.data.repositories.DistributionRepository

class DistributionViewModel(repository: DistributionRepository) : ViewModel()
