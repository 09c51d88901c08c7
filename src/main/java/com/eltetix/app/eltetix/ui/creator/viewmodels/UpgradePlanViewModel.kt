/*
 * Takes an UpgradePlanRepository at construction but neither stores it nor exposes any state or
 * methods.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.ViewModel

import com.eltetix.app.eltetix.data.repositories.UpgradePlanRepository

class UpgradePlanViewModel(
    repository: UpgradePlanRepository
) : ViewModel()
