// Stand-in for com.yalantis.ucrop.UCrop. Maven Central serves only com.yalantis:ucrop:2.2.0, whose
// start() takes a support-library Fragment and whose crop screen needs the support appcompat (not
// served); the app calls start(Context, androidx Fragment) (util/AppUtils.kt openCropper) and reads
// the result in its fragments' onActivityResult. This stand-in has no crop screen: start() crops
// the image itself, centred, to the requested aspect ratio (the whole image when none is set),
// writes it to the destination Uri in the requested format and quality, and then calls the
// fragment's onActivityResult(REQUEST_CROP, RESULT_OK, data) on the main thread, or
// onActivityResult(REQUEST_CROP, RESULT_ERROR, data) with the error. The Options that only style
// the crop screen are kept but have nothing to style. Only the members the app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float aspectRatioX;
    private float aspectRatioY;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** Crops on a worker thread and reports to fragment.onActivityResult on the main thread. */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment) {
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                crop(resolver);
                // The result holds only the output Uri, unlike UCrop, whose result also carries
                // the crop's aspect ratio, the image width and height, and the x and y offsets.
                data.putExtra(EXTRA_OUTPUT_URI, destination);
                resultCode = Activity.RESULT_OK;
            } catch (Exception | OutOfMemoryError e) {
                data.putExtra(EXTRA_ERROR, e);
                resultCode = RESULT_ERROR;
            }
            int code = resultCode;
            main.post(() -> {
                if (fragment.isAdded()) fragment.onActivityResult(REQUEST_CROP, code, data);
            });
        }, "ucrop-stand-in").start();
    }

    private void crop(ContentResolver resolver) throws IOException {
        Bitmap bitmap;
        try (InputStream in = isFile(source) ? new FileInputStream(source.getPath()) : resolver.openInputStream(source)) {
            if (in == null) throw new IOException("cannot open " + source);
            // The whole image is decoded at full size and keeps its stored orientation, unlike
            // UCrop, which samples large images down and turns them by their EXIF orientation
            // before cropping.
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("not an image: " + source);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            float ratio = aspectRatioX / aspectRatioY;
            if (width > height * ratio) {
                width = Math.max(1, Math.round(height * ratio));
            } else {
                height = Math.max(1, Math.round(width / ratio));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap,
                (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        try (OutputStream out = isFile(destination)
                ? new FileOutputStream(destination.getPath()) : resolver.openOutputStream(destination)) {
            if (out == null) throw new IOException("cannot write " + destination);
            if (!cropped.compress(options.compressFormat, options.compressQuality, out)) {
                throw new IOException("could not encode the cropped image");
            }
        }
    }

    private static boolean isFile(Uri uri) {
        return "file".equals(uri.getScheme()) && uri.getPath() != null;
    }

    @SuppressWarnings("deprecation")
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    @SuppressWarnings("deprecation")
    public static Throwable getError(Intent intent) {
        return (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
    }

    public static class Options {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        int compressQuality = 90;
        boolean circleDimmedLayer;
        boolean hideBottomControls;
        int toolbarWidgetColor;
        int toolbarColor;
        String toolbarTitle;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            compressFormat = format;
        }

        public void setCompressionQuality(int quality) {
            compressQuality = quality;
        }

        public void setCircleDimmedLayer(boolean circle) {
            circleDimmedLayer = circle;
        }

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void setToolbarWidgetColor(int color) {
            toolbarWidgetColor = color;
        }

        public void setToolbarColor(int color) {
            toolbarColor = color;
        }

        public void setToolbarTitle(String title) {
            toolbarTitle = title;
        }
    }
}
