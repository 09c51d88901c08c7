/*
 * An empty ViewModel that holds no state and exposes no operations.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.ViewModel

class OfflinePlaylistViewModel : ViewModel(){
}
