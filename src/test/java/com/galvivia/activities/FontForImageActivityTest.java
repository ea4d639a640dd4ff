/*
 * Opens the image-font screen from home and checks three things: typed text fills each font row, a
 * font tap starts the image maker with the text and the font path, and a picked quote reopens the
 * screen on that quote.
 */
package com.galvivia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.galvivia.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FontForImageActivityTest {

    private FontForImageActivity screen;
    private RecyclerView fonts;

    @Before
    public void openFromHome() {
        screen = Screens.open(R.id.btStylishfontimage, FontForImageActivity.class);
        fonts = screen.findViewById(R.id.recycler_fonts);
    }

    @Test
    public void typedTextShowsInEachFont() {
        ((EditText) screen.findViewById(R.id.etText)).setText("Hello");
        // There are five font rows, each showing the typed text unchanged, only in another
        // typeface.
        assertEquals(5, fonts.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            TextView preview = Screens.row(fonts, i).findViewById(R.id.tvfonttext);
            assertEquals("Hello", preview.getText().toString());
            assertNotNull(preview.getTypeface());
        }
    }

    @Test
    public void tappingAFontOpensTheImageMaker() {
        ((EditText) screen.findViewById(R.id.etText)).setText("Hello");
        Screens.row(fonts, 2).performClick();
        ImageMakerActivity maker = Screens.started(screen, ImageMakerActivity.class);
        // Row 2 passes the asset path of its font, not a typeface object, along with the typed
        // text.
        assertEquals("fonts/DejaVuSansMono.ttf", maker.getIntent().getStringExtra("Typeface"));
        assertEquals("Hello", maker.getIntent().getStringExtra("Text"));
    }

    @Test
    public void aPickedQuoteReopensTheScreenOnIt() {
        screen.findViewById(R.id.quotes).performClick();
        RecyclerView quotes = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_quotes);
        Screens.row(quotes, 0).performClick();

        FontForImageActivity reopened = Screens.started(screen, FontForImageActivity.class);
        TextView preview = Screens.row(reopened.findViewById(R.id.recycler_fonts), 0).findViewById(R.id.tvfonttext);
        // Row 0 of the new screen shows the quote in place of the sample.
        assertEquals("Dream big, start small.", preview.getText().toString());
    }
}
