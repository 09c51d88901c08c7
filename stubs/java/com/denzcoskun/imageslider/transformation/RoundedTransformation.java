// Stand-in for com.denzcoskun.imageslider.transformation.RoundedTransformation
// (com.github.denzcoskun:ImageSlideshow, JitPack only, not served by Maven Central). The project's
// own ui/common/library/imageSlider package covers the rest of that library; its ViewPagerAdapter
// imports only this class: a Picasso Transformation that rounds the image's corners by `radius` px.
package com.denzcoskun.imageslider.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import com.squareup.picasso.Transformation;

public class RoundedTransformation implements Transformation {
    private final int radius;

    public RoundedTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (radius <= 0) return source;
        // ARGB_8888 so the cut-off corners are transparent whatever the source's config.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(
                new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "rounded(radius=" + radius + ")";
    }
}
