/*
 * Checks the style list screen opened from home. Every input shows in fifty distinct styles, and
 * rows copy, share and open a full view of their styled text. Picking a quote finishes the screen
 * and reopens it on that quote.
 */
package com.galvivia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FontChangActivityTest {

    private FontChangActivity screen;
    private RecyclerView rows;

    @Before
    public void openFromHome() {
        screen = Screens.open(R.id.btMessagemaker, FontChangActivity.class);
        rows = screen.findViewById(R.id.rvTextList);
    }

    /**
     * Reads the text of one child of a bound row by its view id.
     */
    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void typingShowsTheTextInEveryStyle() {
        ((EditText) screen.findViewById(R.id.tvEditText)).setText("Hi 7");
        assertEquals(50, rows.getAdapter().getItemCount());
        // Row 0 is bold: the letters and the digit change, and the space stays.
        assertEquals("𝐇𝐢 𝟕", text(Screens.row(rows, 0), R.id.tvDisplaytext));
        // Row labels count from 1, so the last of the fifty rows reads Font Style 50.
        assertEquals("Font Style 50", text(Screens.row(rows, 49), R.id.fontstyle));
        Set<String> styled = new HashSet<>();
        for (int i = 0; i < 50; i++) {
            styled.add(text(Screens.row(rows, i), R.id.tvDisplaytext));
        }
        // A set of 50 means no two styles give the same output for "Hi 7", and the next check
        // means none leaves it unchanged.
        assertEquals(50, styled.size());
        assertFalse(styled.contains("Hi 7"));

        ((EditText) screen.findViewById(R.id.tvEditText)).setText("");
        // Clearing the input falls back to the sample text, shown here in bold.
        assertEquals("𝐒𝐭𝐲𝐥𝐢𝐬𝐡 𝐓𝐞𝐱𝐭", text(Screens.row(rows, 0), R.id.tvDisplaytext));
    }

    @Test
    public void rowButtonsCopyAndShareTheStyledText() {
        View row = Screens.row(rows, 6);
        String styled = text(row, R.id.tvDisplaytext);
        // Row 6 is small capitals, where lowercase letters take the same shapes as capitals.
        assertEquals("ꜱᴛʏʟɪꜱʜ ᴛᴇxᴛ", styled);

        row.findViewById(R.id.copy).performClick();
        assertEquals(styled, Screens.copied(screen));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.share).performClick();
        assertEquals(styled, Screens.shared(screen).getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.whatsapp).performClick();
        Intent whatsApp = Screens.shared(screen);
        // The messenger button sends the same text to a fixed package.
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(styled, whatsApp.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tappingARowShowsItsStyledText() {
        View row = Screens.row(rows, 4);
        row.findViewById(R.id.tvDisplaytext).performClick();
        // Tapping the styled text starts the full view with that text.
        StylishTextActivity stylish = Screens.started(screen, StylishTextActivity.class);
        assertEquals("Ⓢⓣⓨⓛⓘⓢⓗ Ⓣⓔⓧⓣ", text(stylish.getWindow().getDecorView(), R.id.tvStylishText));
    }

    @Test
    public void aPickedQuoteReopensTheScreenOnIt() {
        screen.findViewById(R.id.quotes).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView quotes = picker.findViewById(R.id.recycler_quotes);
        Screens.row(quotes, 2).performClick();
        // The picker closes this screen instead of stacking a second one on it.
        assertTrue(screen.isFinishing());

        FontChangActivity reopened = Screens.started(screen, FontChangActivity.class);
        String quote = screen.getResources().getStringArray(R.array.Quotes)[2];
        // The quote arrives as quotes1 and fills the input of the new screen, which restyles every
        // row.
        assertEquals(quote, reopened.getIntent().getStringExtra("quotes1"));
        assertEquals(quote, ((EditText) reopened.findViewById(R.id.tvEditText)).getText().toString());
        assertEquals("ꜱᴛᴀʏ ᴡɪʟᴅ, ᴍᴏᴏɴ ᴄʜɪʟᴅ.", text(Screens.row(reopened.findViewById(R.id.rvTextList), 6), R.id.tvDisplaytext));
    }
}
