/*
 * A view model with no members, state or behaviour of its own.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
