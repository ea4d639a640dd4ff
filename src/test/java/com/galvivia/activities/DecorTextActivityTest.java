/*
 * Drives the decoration screen opened from home. A font and a symbol are applied to each character
 * of the input, tabs swap what the tile list offers, and the preview can be copied, shared,
 * repeated and reset. Each test starts from the same picks, which are set in static fields before
 * the screen opens.
 */
package com.galvivia.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galvivia.R;
import com.galvivia.Screens;
import com.galvivia.adapters.DecorTextAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DecorTextActivityTest {

    private DecorTextActivity screen;
    private EditText input;
    private TextView preview;

    @Before
    public void openFromHome() {
        // The picks live in static fields; a fresh app process starts with these.
        DecorTextActivity.type = "sym";
        DecorTextAdapter.lastFont = "Smallcaps";
        DecorTextAdapter.lastSymbol = "★";
        // Opening after the statics are set makes the screen start with Smallcaps and the star, so
        // "ab" previews as ᴀ★ʙ★.
        screen = Screens.open(R.id.btsetting, DecorTextActivity.class);
        input = screen.findViewById(R.id.etPreview);
        preview = screen.findViewById(R.id.previewtext);
    }

    /**
     * Selecting the item through the view runs the same listener as a user tap, which swaps the
     * tile list's content.
     */
    private void tab(int itemId) {
        ((BottomNavigationView) screen.findViewById(R.id.nav_view)).setSelectedItemId(itemId);
    }

    /**
     * Binds a new tile from whatever adapter the list holds now, so after a tab change it reads
     * the new tab's items.
     */
    private TextView tile(int position) {
        return Screens.row(screen.findViewById(R.id.recycler_decore), position).findViewById(R.id.tvDecore);
    }

    @Test
    public void symbolsAndEmojiFollowEachCharacter() {
        // Tile 2 of the starting tab holds the heart, which replaces the star for all later input.
        tile(2).performClick();
        // A typed emoji stays whole: the symbol follows it, not its first half.
        input.setText("ab c😀");
        // The space gets no symbol, while each letter and the emoji get one.
        assertEquals("ᴀ♥ʙ♥ ᴄ♥😀♥", preview.getText().toString());

        tab(R.id.emoji);
        assertEquals("😀", tile(0).getText().toString());
        tile(0).performClick();
        // Changing the symbol restyles the current input at once, without retyping.
        assertEquals("ᴀ😀ʙ😀 ᴄ😀😀😀", preview.getText().toString());
    }

    @Test
    public void fontsTabPreviewsEachStyleAndRestyles() {
        tab(R.id.fonts);
        // Tiles preview the styles on a fixed sample: tile 0 is Smallcaps and tile 1 is circled
        // letters.
        assertEquals("ᴀʙᴄ", tile(0).getText().toString());
        assertEquals("ⒶⒷⒸ", tile(1).getText().toString());
        input.setText("ab");
        tile(1).performClick();
        // Picking a font keeps the last symbol, so "ab" becomes circled letters, each followed by
        // a star.
        assertEquals("ⓐ★ⓑ★", preview.getText().toString());
    }

    @Test
    public void styleTabPutsTheTextBetweenThePieces() {
        tab(R.id.style);
        input.setText("ab");
        tile(1).performClick();
        // The style tile puts the styled text between fixed pieces, and later typing keeps them.
        assertEquals("★彡 ᴀʙ 彡★", preview.getText().toString());
        input.setText("abc");
        assertEquals("★彡 ᴀʙᴄ 彡★", preview.getText().toString());
    }

    @Test
    public void previewIsSharedCopiedRepeatedAndReset() {
        input.setText("ab");
        String decorated = "ᴀ★ʙ★";
        assertEquals(decorated, preview.getText().toString());

        screen.findViewById(R.id.copy).performClick();
        assertEquals(decorated, Screens.copied(screen));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.share).performClick();
        assertEquals(decorated, Screens.shared(screen).getStringExtra(Intent.EXTRA_TEXT));
        screen.findViewById(R.id.whatsapp).performClick();
        // The messenger button sends the same text in a chooser addressed to a fixed package.
        assertEquals("com.whatsapp", Screens.shared(screen).getPackage());

        TextView repeater = screen.findViewById(R.id.repeater);
        repeater.performClick();
        repeater.performClick();
        // Two clicks give three copies in a row while the label reads 2x.
        assertEquals(decorated + decorated + decorated, preview.getText().toString());
        assertEquals("2x", repeater.getText().toString());
        for (int i = 0; i < 4; i++) {
            repeater.performClick();
        }
        // Six clicks in all, but the label stops at 5x.
        assertEquals("5x", repeater.getText().toString());

        screen.findViewById(R.id.reset).performClick();
        assertEquals("1x", repeater.getText().toString());
        // Reset goes back to one copy and the 1x label.
        assertEquals(decorated, preview.getText().toString());
    }
}
