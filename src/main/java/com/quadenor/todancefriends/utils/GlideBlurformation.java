/*
 * Blur transform in two stages. transform shrinks the picture by SAMPLING into a mutable bitmap,
 * then blur runs a horizontal pass and a vertical pass over its pixel array, and the result is
 * written back. The class has no parameters, so every instance is equal and all of them share one
 * cache key.
 */
package com.quadenor.todancefriends.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs the picture: it is scaled down and box-blurred, and the view scales it back up.
 */
public class GlideBlurformation extends BitmapTransformation {
    private static final String ID = "com.quadenor.todancefriends.utils.GlideBlurformation";
    /**
     * Shrink factor per axis, e.g. 1080×720 becomes 135×90, which is 64 times fewer pixels to
     * blur.
     */
    private static final int SAMPLING = 8;
    /**
     * Half-width of the box: each pass averages up to 2·3+1 = 7 pixels.
     */
    private static final int RADIUS = 3;

    public GlideBlurformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // max(1, …) stops pictures under 8 px on a side from shrinking to 0, which
        // createScaledBitmap does not accept.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        // setPixels needs a mutable bitmap, and the source itself must not be overwritten, so
        // either case gets a mutable ARGB_8888 copy.
        if (small == toTransform || !small.isMutable()) {
            small = small.copy(Bitmap.Config.ARGB_8888, true);
        }
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // Two one-dimensional passes give a 7×7 box blur for 14 reads per pixel instead of 49.
        int[] horizontal = blur(pixels, width, height, true);
        int[] both = blur(horizontal, width, height, false);
        small.setPixels(both, 0, width, 0, 0, width, height);
        return small;
    }

    /**
     * One box pass along rows or along columns; it reads only from in and writes a new array, so
     * values already averaged never feed back into the same pass.
     */
    private static int[] blur(int[] in, int width, int height, boolean alongRows) {
        int[] out = new int[in.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = -RADIUS; k <= RADIUS; k++) {
                    int px = alongRows ? x + k : x;
                    int py = alongRows ? y : y + k;
                    // Edge pixels average only their in-bounds neighbours, e.g. x = 0 uses x =
                    // 0..3, so n = 4; k = 0 is always in bounds, so n is never 0.
                    if (px < 0 || py < 0 || px >= width || py >= height) {
                        continue;
                    }
                    int c = in[py * width + px];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would make an
                    // opaque pixel's alpha negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[y * width + x] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        // No fields to compare, so any two instances are interchangeable for caching.
        return o instanceof GlideBlurformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
