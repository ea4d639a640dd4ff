package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for the old support class that the rating dialog's classes name: hands on to androidx.
 */
public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog {

    public AppCompatDialog(Context context) {
        super(context);
    }
}
