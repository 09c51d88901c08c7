/*
 * Turns each chunk of recorded bytes into per-layer loudness and amplitude values for the GL
 * visualisation. onNext decodes 16-bit little-endian samples and runs FFT.fft on them. It stores
 * the bin magnitudes in the handler's dbs and allAmps. It then copies one bin per layer into the
 * handler's dBmArray and ampsArray in place and hands both arrays to the view. All state lives on
 * the handler passed in, and onComplete and onError only log.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice;

import android.opengl.GLSurfaceView;

import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiovisualization.GLAudioVisualizationView;

import io.reactivex.subscribers.DisposableSubscriber;

import timber.log.Timber;

public final class AudioRecordingDbmSubscriber extends DisposableSubscriber<byte[]> {

    /**
     * Every onNext reads and overwrites this handler's fields.
     */
    public final AudioRecordingDbmHandler outer;

    public AudioRecordingDbmSubscriber(final AudioRecordingDbmHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete() {
        Timber.i("Visualise: complete");
    }

    @Override
    public void onError(final Throwable t) {
        Timber.i("Visual Error " + t.getMessage());
    }

    @Override
    public void onNext(final byte[] bytes) {
        // Update the dbm
        if (bytes != null) {
            if(bytes.length>0)
            {
                int mLayersCount=outer.layersCount;
                final float[] dbmArray = outer.dBmArray;
                final float[] ampsArray = outer.ampsArray;
                if (mLayersCount >= 1) {
                    double[] audioData = new double[2];
                    // There is one input per two bytes, and a trailing odd byte is dropped.
                    // FFT.fft throws if halving reaches an odd length above 1, so chunks need a
                    // power-of-two sample count; for example, 2048 bytes give 1024 inputs.
                    Complex[] input = new Complex[(int)(bytes.length/audioData.length)];

                    int m=0;
                    for(int k=0;k<((bytes.length-audioData.length)+1);k+=audioData.length){
                        // 16-bit little-endian sample, the low byte is unsigned
                        double sample = 0;
                        for(int i = 0; i<audioData.length;i++) {
                            int value = bytes[k+i];
                            // Only the low byte is masked and the high byte keeps its sign, so the
                            // bytes 0x00, 0x80 give -128 << 8 = -32768.
                            if (i < 1) {
                                value &= 0xff;
                            }
                            audioData[i]=value<<(i*8);
                            sample += audioData[i];
                        }

                        // Scales the sample to about -100..100, so -32768 becomes -100.0.
                        input[m]=new Complex(sample/32768.0*100,0);
                        m++;
                    }

                    Complex[] result=FFT.fft(input);
                    // For example, 1024 inputs give a size of 511. Both arrays are reallocated
                    // only when the size changes.
                    int size=(result.length/2)-1;
                    if (outer.dbs == null || outer.dbs.length != size) {
                        outer.dbs = new float[size];
                    }
                    if (outer.allAmps == null || outer.allAmps.length != size) {
                        outer.allAmps = new float[size];
                    }
                    for(int i=0;i<size;i++)
                    {
                        outer.dbs[i]=(float)Math.hypot(result[i].re, result[i].im);
                        float scale= 1;
                        if(i==0 || i== size-1) {
                            scale = 2;
                        }
                        float re = (float) result[2*i].re;
                        float im = (float) result[(2*i)+1].im;
                        outer.allAmps[i]=(float)(scale
                                *Math.sqrt(im*im
                                +re*re)/(size ));

                    }
                    // Takes the middle bin of each equal band: 511 bins and 4 layers give a width
                    // of 127 and positions 63, 190, 317 and 444. dBmArray and ampsArray need at
                    // least layersCount entries.
                    int dbm_inter=outer.dbs.length/mLayersCount;
                    for (int idx = 0; idx < mLayersCount; idx++) {
                        // Get FFT power dbm value from 0-1
                        int position = (int) ((idx + 0.5f) * dbm_inter);
                        final float currentDbm = outer.dbs[position];
                        final float currentAmps = outer.allAmps[position];
                        // Divides the magnitude by 170 and caps the result at 1.
                        dbmArray[idx] = (currentDbm > 170 ? 1 : (currentDbm / 170));
                        ampsArray[idx] = currentAmps;
                    }
                }
                if (outer.isVisualizationSetup) {
                    ((GLAudioVisualizationView) outer.audioVisualization).onDataReceived(outer.dBmArray, outer.ampsArray);

                    // Data has started to arrive, stop the timer task
                    if (outer.timer != null) {
                        // The timer is nulled after the first delivered chunk, so later chunks
                        // skip this block.
                        outer.timer.cancel();
                        outer.timer.purge();
                        outer.timer = null;
                    }

                    final GLAudioVisualizationView glAudioVisualizationView = (GLAudioVisualizationView) outer.audioVisualization;
                    if (glAudioVisualizationView.getRenderMode() != GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
                        glAudioVisualizationView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
                    }
                }
            }
        }
    }
}
