/*
 * Shared base for feeding a visualization. setUp sizes the two arrays to the layer count and
 * stores the target view. calmDown schedules one flat frame 100 ms later and then lets the view
 * render only on demand. Nothing here takes effect until setUp has been called.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.audiovisualization;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Turns audio data into one level (0..1) and one amplitude per layer of the linked visualization.
 * The subclass fills dBmArray and ampsArray and hands them to the view once isVisualizationSetup.
 */
public abstract class DbmHandler<TData> {
    public int layersCount;
    public InnerAudioVisualization audioVisualization;
    public float[] dBmArray = new float[0];
    public float[] ampsArray = new float[0];
    public boolean isVisualizationSetup;
    /** Pending calm-down; the next data frame cancels it. */
    public Timer timer;

    /** Called by GLAudioVisualizationView.linkTo. */
    public void setUp(InnerAudioVisualization audioVisualization, int layersCount) {
        this.layersCount = layersCount;
        this.dBmArray = new float[layersCount];
        this.ampsArray = new float[layersCount];
        this.audioVisualization = audioVisualization;
        isVisualizationSetup = true;
    }

    /** Once data stops (pause or stop), flattens the waves and stops continuous rendering. */
    public void calmDown() {
        // Returns early if no view is linked yet or a calm-down is already pending, so repeated
        // calls schedule at most one timer.
        if (!isVisualizationSetup || timer != null) return;
        // The cast requires the linked visualization to be a GLAudioVisualizationView; any other
        // InnerAudioVisualization throws ClassCastException here.
        final GLAudioVisualizationView view = (GLAudioVisualizationView) audioVisualization;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Zero-filled arrays of layersCount length drop every bar to its minimum height.
                // This runs on the Timer's own thread.
                view.onDataReceived(new float[layersCount], new float[layersCount]);
                view.setRenderMode(GLAudioVisualizationView.RENDERMODE_WHEN_DIRTY);
            }
        }, 100);
    }
}
