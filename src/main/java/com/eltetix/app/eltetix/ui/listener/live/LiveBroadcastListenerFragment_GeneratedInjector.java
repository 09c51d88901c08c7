/*
 * Hilt_LiveBroadcastListenerFragment casts its component to this type, then calls it once.
 */
package com.eltetix.app.eltetix.ui.listener.live;

public interface LiveBroadcastListenerFragment_GeneratedInjector {
    void injectLiveBroadcastListenerFragment();
}
