/*
 * Decodes a drawable twice: first for its size only, then for real at a reduced scale.
 */
package com.galvivia.utilities;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image resources at a reduced size, for thumbnails.
 */
public class ImageNicer {

    /**
     * Reads the image's bounds first, then decodes it with the largest power-of-two sample size
     * that still keeps both sides at least as large as asked.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, the first decode only fills outWidth and outHeight and returns no
        // bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        int inSampleSize = 1;
        // For a 320x320 image and an 80x80 request, halves of 160 and then 80 still fit, so the
        // size goes 1, 2, 4; the next halving gives 40, which is too small, so the image decodes
        // at 80x80.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
