/*
 * Opens the emoticon list from home, taps a bound row to check the copy and its toast, then
 * long-presses a row that the list laid out itself to check the share.
 */
package com.galvivia.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivia.R;
import com.galvivia.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmotionArtTextActivityTest {

    @Test
    public void tapCopiesAndLongPressSharesAnEmoticon() {
        EmotionArtTextActivity screen = Screens.open(R.id.btEmotiontext, EmotionArtTextActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_emotion);
        // A bound copy of row 1, which is enough to run its click listener.
        View row = Screens.row(list, 1);

        row.performClick();
        assertEquals("ʕ•ᴥ•ʔ", Screens.copied(screen));
        assertEquals("Text Emoji Copied", ShadowToast.getTextOfLatestToast());

        // A long press on a row on screen, as the list shows it.
        list.getChildAt(4).performLongClick();
        // The long press shares the emoticon of the fifth visible row through a chooser.
        assertEquals("¯\\_(ツ)_/¯", Screens.shared(screen).getStringExtra(Intent.EXTRA_TEXT));
    }
}
