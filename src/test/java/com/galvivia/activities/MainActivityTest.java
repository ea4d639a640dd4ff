/*
 * Runs the home screen under Robolectric and checks that it is a MainActivity with six visible
 * buttons, that each button leads to its screen, and that More brings up a rating dialog.
 * Screens.home() gives the started home activity each test works on. Screens.open is handed a
 * button id together with the activity class that button is expected to start.
 */
package com.galvivia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.galvivia.R;
import com.galvivia.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsHomeWithItsButtons() {
        Activity home = Screens.home();
        assertTrue(home instanceof MainActivity);
        for (int id : new int[]{R.id.btMessagemaker, R.id.btsetting, R.id.btEmotiontext,
                R.id.btStylishfontimage, R.id.btPrivacyPolicy, R.id.btMore}) {
            // isShown needs the view and every ancestor to be visible and attached to a window, so
            // a hidden button fails here. An id missing from the layout gives null and throws.
            assertTrue(home.findViewById(id).isShown());
        }
    }

    @Test
    public void buttonsOpenTheirScreens() {
        Screens.open(R.id.btMessagemaker, FontChangActivity.class);
        Screens.open(R.id.btsetting, DecorTextActivity.class);
        Screens.open(R.id.btEmotiontext, EmotionArtTextActivity.class);
        Screens.open(R.id.btStylishfontimage, FontForImageActivity.class);

        Activity home = Screens.home();
        home.findViewById(R.id.btPrivacyPolicy).performClick();
        // Robolectric takes this intent off its queue of started activities. It gives null when
        // the click started nothing, which makes the next line throw.
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(home.getString(R.string.privacy_url), privacy.getDataString());
    }

    @Test
    public void moreOpensTheRatingDialog() {
        Activity home = Screens.home();
        home.findViewById(R.id.btMore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog);
        // Checking isShowing separates a dialog that was shown from one that was only built.
        assertTrue(dialog.isShowing());
    }
}
