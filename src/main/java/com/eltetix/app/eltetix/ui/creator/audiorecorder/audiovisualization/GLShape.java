package com.eltetix.app.eltetix.ui.creator.audiorecorder.audiovisualization;

import android.opengl.GLES20;

// an abstract base class for shapes in OpenGL
public abstract class GLShape {
    // the color of the shape
    public final float[] color;

    // the shader program for this shape
    public final int program;
    /**
     * Must run on a thread with a current OpenGL ES 2.0 context. The color array is kept as
     * passed, so later changes to it show up in drawing.
     */
    public GLShape(float[] color){
        this.color = color;

        // initialize the vertex shader
        int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);

        // Positions pass through unchanged, so vertex data must already be in clip space, -1 to 1
        // on each axis.
        GLES20.glShaderSource(vertexShader,
                "attribute vec4 vPosition;" +
                        "void main() {" +
                        "  gl_Position = vPosition;" +
                        "}");

        GLES20.glCompileShader(vertexShader);

        // initialize the fragment shader
        int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);

        // Every fragment gets the vColor uniform, so drawing code must set it each draw.
        GLES20.glShaderSource(fragmentShader,
                "precision mediump float;" +
                        "uniform vec4 vColor;" +
                        "void main() {" +
                        "  gl_FragColor = vColor;" +
                        "}");

        GLES20.glCompileShader(fragmentShader);

        // initialize the shader program
        program = GLES20.glCreateProgram();

        // attach the above two shaders to the program and link it
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program,fragmentShader);
        GLES20.glLinkProgram(program);
    }
}
