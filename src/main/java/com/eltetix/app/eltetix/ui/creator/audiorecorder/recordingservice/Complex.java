package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice;

/**
 * Immutable value. Both parts are fixed at construction.
 */
public final class Complex {
    public final double re;
    public final double im;

    // create a new object with the given real and imaginary parts
    public Complex(double real, double imag) {
        re = real;
        im = imag;
    }

    // return a string representation of the invoking Complex object
    public String toString() {
        // Zero parts are omitted, so (3,-2) prints "3.0 - 2.0i" and (0,0) prints "0.0".
        if (im == 0) return re + "";
        if (re == 0) return im + "i";
        if (im <  0) return re + " - " + (-im) + "i";
        return re + " + " + im + "i";
    }

}
