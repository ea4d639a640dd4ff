package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the old support class that the rating dialog's classes name: hands on to androidx.
 */
public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
