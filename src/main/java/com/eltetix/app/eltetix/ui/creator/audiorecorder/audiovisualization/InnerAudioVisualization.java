package com.eltetix.app.eltetix.ui.creator.audiorecorder.audiovisualization;

/**
 * Interface defining an inner audioVisualization
 *
 */
public interface InnerAudioVisualization {
    /**
     * Defines an interface to receive a call
     * when the visualisation does not animate anymore
     */
    interface CalmDownListener {
        /***
         * This method is called when the visualisation does not animate anymore
         */
        void onCalmedDown();
    }
}
