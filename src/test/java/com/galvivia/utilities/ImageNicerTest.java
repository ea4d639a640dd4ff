/*
 * Decodes image_1 through ImageNicer at several requested sizes and checks the width of the bitmap
 * that comes back.
 */
package com.galvivia.utilities;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.galvivia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageNicerTest {

    private static int sampledWidth(int reqWidth, int reqHeight) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        return ImageNicer.decodeSampledBitmapFromResource(res, R.drawable.image_1, reqWidth, reqHeight).getWidth();
    }

    @Test
    public void samplesByPowersOfTwoWithoutGoingBelowTheAskedSize() {
        // The expected widths follow a halving chain of 320, 160 and 80. A request of 100 stops at
        // 160 because 80 would fall below it. A request of 40 by 81 also stops at 160, because the
        // next step would not meet the height of 81.
        assertEquals(320, sampledWidth(320, 320));
        assertEquals(160, sampledWidth(100, 100));
        assertEquals(80, sampledWidth(80, 80));
        assertEquals(160, sampledWidth(40, 81));
    }
}
