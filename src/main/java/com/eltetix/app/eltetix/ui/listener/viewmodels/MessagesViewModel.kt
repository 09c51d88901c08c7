/*
 * Declares a ViewModel that takes a ChannelRepository but has no members using it.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.ViewModel
import com.eltetix.app.eltetix.data.repositories.ChannelRepository

class MessagesViewModel(repository: ChannelRepository) : ViewModel()
