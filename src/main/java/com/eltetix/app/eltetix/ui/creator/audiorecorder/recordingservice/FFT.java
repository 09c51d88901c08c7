/*
 * Computes a discrete Fourier transform by recursive radix-2 splitting. Each call transforms the
 * even- and odd-indexed halves and combines them with twiddle factors. Any length that reaches an
 * odd size above 1 while halving throws, so input should be a power of two.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice;

public final class FFT {

    // compute the FFT of x[], assuming its length n is a power of 2
    public static Complex[] fft(Complex[] x) {

        int n=x.length;
        if(n==1){
                    return new Complex[]{x[0]};
        }
        if (n % 2 != 0) { throw new RuntimeException("N is not a power of 2"); }

        // fft of even terms
        Complex[] inP = new Complex[n/2];
        for (int k = 0; k < n/2; k++)
            inP[k] = x[2*k];

        Complex[] inp_even = fft(inP);



        // fft of odd terms
        for (int k = 0; k < n/2; k++) {
            // Reuses inP for the odd terms, because the even result is already a separate new
            // array.
            inP[k] = x[2*k + 1];
        }
        Complex[] inp_odd  = fft(inP);


        // combine
        Complex[] output = new Complex[n];
        for (int k = 0; k < n/2; k++) {
            double kth = -2 * k * Math.PI / n;
            double kth_cos=Math.cos(kth);
            double kth_sin=Math.sin(kth);
            // Butterfly with w = e^(-2πik/n): output[k] = even + w·odd and output[k+n/2] = even −
            // w·odd. For n = 2 this gives x0 + x1 and x0 − x1.
            output[k]=new Complex(
                    inp_even[k].re+ ((kth_cos*inp_odd[k].re) -
                            (kth_sin*inp_odd[k].im)),
                    inp_even[k].im+ ((kth_cos*inp_odd[k].im+
                            (kth_sin*inp_odd[k].re)))
                    );
            output[n / 2 + k] = new Complex
                    (
                   inp_even[k].re - ((kth_cos*inp_odd[k].re) -
                            (kth_sin*inp_odd[k].im)),
                            inp_even[k].im - ((kth_cos*inp_odd[k].im+
                            (kth_sin*inp_odd[k].re))));
        }
        return output;
    }

}
