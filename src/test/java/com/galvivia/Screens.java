/*
 * Test helpers that start activities under Robolectric the way the app does: the launch intent for
 * home, then the intent that a click records. Each started activity is fully set up, so callers
 * can read and click its views at once. started and shared take the recorded intent from the
 * queue, so each must be called once per expected start.
 */
package com.galvivia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app as a user does: from the launcher, through the intents that the screens start. */
public final class Screens {

    /** The screen that the launcher starts. */
    public static Activity home() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the launcher activity, so this follows
        // whatever entry screen the manifest sets.
        return next(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Clicks the home button and returns the screen that it starts. */
    public static <T extends Activity> T open(int buttonId, Class<T> screen) {
        // A new home activity instance is built for each call; only static fields carry over
        // between calls.
        Activity home = home();
        home.findViewById(buttonId).performClick();
        return started(home, screen);
    }

    /** The activity that the last action on from started, checked to be of the given class. */
    public static <T extends Activity> T started(Activity from, Class<T> screen) {
        // Takes the next recorded start from the queue, and a wrong class fails with both names
        // before anything is built.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return screen.cast(next(intent));
    }

    static Activity next(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create and resume and then makes the activity
            // visible, so lists are laid out and their children exist.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Row position of the list, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The holder is made and bound apart from the list, so it is never laid out there, but
        // clicks on it run the listeners the adapter set.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text on the clipboard. */
    public static String copied(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; an empty clipboard makes the caller fail with
        // an exception.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text that a chooser started by from shares. */
    public static Intent shared(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped send intent holds the shared text and any target package.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
