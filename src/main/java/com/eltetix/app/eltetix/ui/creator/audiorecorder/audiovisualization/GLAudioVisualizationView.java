/*
 * GLSurfaceView that draws four bars with OpenGL ES 2.0. The data thread writes levels in
 * onDataReceived and requests a frame, and the GL thread reads them in onDrawFrame, both under a
 * lock on the levels array. Rendering happens on demand, so a frame is drawn only after new data
 * arrives or the surface changes.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.audiovisualization;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws one bar per layer, as high as that layer's level (0..1). Levels arrive through
 * onDataReceived from the DbmHandler this view is linked to.
 */
public class GLAudioVisualizationView extends GLSurfaceView implements InnerAudioVisualization {
    private static final int LAYERS_COUNT = 4;
    private final float[] levels = new float[LAYERS_COUNT];

    public GLAudioVisualizationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GLSurfaceView requires this call before setRenderer, and setRenderMode only after
        // setRenderer.
        setEGLContextClientVersion(2);
        setRenderer(new BarsRenderer());
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void linkTo(DbmHandler<?> dbmHandler) {
        dbmHandler.setUp(this, LAYERS_COUNT);
    }

    public void onDataReceived(float[] dBmArray, float[] ampsArray) {
        synchronized (levels) {
            // Copies at most four values, so a shorter array updates only the first bars and
            // leaves the rest as they were.
            System.arraycopy(dBmArray, 0, levels, 0, Math.min(LAYERS_COUNT, dBmArray.length));
        }
        requestRender();
    }

    private final class BarsRenderer implements Renderer {
        /**
         * Holds four 2-D vertices (8 floats of 4 bytes each), the quad of one bar, and is reused
         * for every bar.
         */
        private final FloatBuffer vertices =
                ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        private GLShape bars;

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            GLES20.glClearColor(1f, 1f, 1f, 1f);
            // Built in onSurfaceCreated, where a GL context exists, so it is rebuilt whenever the
            // surface and its context are recreated. The colour is given as RGBA.
            bars = new GLShape(new float[]{0.25f, 0.32f, 0.71f, 1f}) {};
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glUseProgram(bars.program);
            int position = GLES20.glGetAttribLocation(bars.program, "vPosition");
            GLES20.glUniform4fv(GLES20.glGetUniformLocation(bars.program, "vColor"), 1, bars.color, 0);
            GLES20.glEnableVertexAttribArray(position);
            for (int i = 0; i < LAYERS_COUNT; i++) {
                // Splits clip space from -1 to 1 into four equal slots with a 0.05 gap on each
                // side. Example: bar 1 spans from -0.5 + 0.05 = -0.45 to 0.0 - 0.05 = -0.05.
                float left = -1f + 2f * i / LAYERS_COUNT + 0.05f;
                float right = -1f + 2f * (i + 1) / LAYERS_COUNT - 0.05f;
                float top;
                synchronized (levels) {
                    // A level from 0 to 1 maps to a top from -1 to 1, and the 0.02 floor keeps a
                    // sliver visible. Example: level 0 gives a top of -0.96, and level 0.5 gives
                    // 0.
                    top = -1f + 2f * Math.max(0.02f, levels[i]);
                }
                vertices.clear();
                // The order bottom-left, bottom-right, top-left, top-right forms the quad as a
                // two-triangle strip, and position(0) rewinds the buffer before it is handed to
                // the pointer call.
                vertices.put(new float[]{left, -1f, right, -1f, left, top, right, top}).position(0);
                GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            }
            GLES20.glDisableVertexAttribArray(position);
        }
    }
}
