/*
 * Reaches the image maker as a user does, through the image-font screen with Hello typed and font
 * row 1 tapped. Then it checks the sticker, both background rows, and how font taps depend on
 * whether a sticker is selected.
 */
package com.galvivia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.galvivia.Screens;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageMakerActivityTest {

    private ImageMakerActivity maker;
    private StickerView stickerView;

    @Before
    public void openFromFontForImage() {
        FontForImageActivity fonts = Screens.open(R.id.btStylishfontimage, FontForImageActivity.class);
        ((EditText) fonts.findViewById(R.id.etText)).setText("Hello");
        // Font row 1 sets the Typeface extra, so the sticker starts in that font.
        Screens.row(fonts.findViewById(R.id.recycler_fonts), 1).performClick();
        maker = Screens.started(fonts, ImageMakerActivity.class);
        stickerView = maker.findViewById(R.id.stickerView);
    }

    private RecyclerView list(int id) {
        return maker.findViewById(id);
    }

    @Test
    public void stickerShowsTheTextInTheChosenFont() {
        // The only sticker is selected right after the screen opens.
        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
        assertEquals("Hello", sticker.getText());
        assertNotNull(sticker.getTypeface());
    }

    @Test
    public void backgroundsAndImagesSetTheBackground() {
        Screens.row(list(R.id.recycler_background), 1).performClick();
        Drawable plain = stickerView.getBackground();
        // Plain backgrounds are set whole, so the view's background keeps the drawable's own
        // width, 64 here.
        assertEquals(64, plain.getIntrinsicWidth());

        ImageView thumbnail = (ImageView) Screens.row(list(R.id.recycler_image), 2);
        Bitmap sampled = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
        // The thumbnail is decoded at a reduced size: 80 pixels wide against the full image's 320,
        // a sample size of 4.
        assertEquals(80, sampled.getWidth());
        thumbnail.performClick();
        // A tap sets the full image as the background, not the sampled thumbnail.
        assertEquals(320, stickerView.getBackground().getIntrinsicWidth());
    }

    @Test
    public void fontTapRestylesTheSelectedStickerOnly() {
        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
        Typeface before = sticker.getTypeface();
        Screens.row(list(R.id.recycler_font), 3).performClick();
        // With the sticker selected, a font tap gives it the typeface of row 3.
        assertNotEquals(before, sticker.getTypeface());

        long now = SystemClock.uptimeMillis();
        // A touch at (5, 2000) lands away from the sticker and clears the selection.
        stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 2000, 0));
        assertNull(stickerView.getCurrentSticker());
        Typeface restyled = sticker.getTypeface();
        Screens.row(list(R.id.recycler_font), 0).performClick();
        // With nothing selected, the font tap only shows a toast and leaves the typeface as it
        // was.
        assertEquals("Select Text", ShadowToast.getTextOfLatestToast());
        assertSame(restyled, sticker.getTypeface());
    }
}
