/*
 * Counts starts under LAUNCH_COUNT in the default SharedPreferences, one per call to onLaunch, and
 * shows a rating dialog on the fifth. After that the counter is no longer written, so later calls
 * return at once. The dialog is built on the given activity, so that activity must be able to show
 * a window.
 */
package app.main.core.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.draviren.nasa2y.R;

/**
 * Counts the app's starts and, on the fifth, asks once for a rating in the store.
 */
public final class LaunchHelper {
    /** The start on which the rating dialog shows. */
    private static final int RATE_LAUNCH = 5;

    public static void onLaunch(final Activity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // A missing key counts as 0, so the first call makes 1.
        int launches = preferences.getInt("LAUNCH_COUNT", 0) + 1;
        // Counting stops at the fifth start, so the dialog shows once whatever the user answers.
        if (launches > RATE_LAUNCH)
            return;
        // Trace: calls 1 to 4 store 1 to 4 and return. Call 5 stores 5 and goes on to the dialog.
        // From call 6 on, 6 > 5 returns before any write, so the stored 5 stays.
        preferences.edit().putInt("LAUNCH_COUNT", launches).apply();
        if (launches < RATE_LAUNCH)
            return;

        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The market scheme opens the store page for this app's own package; if no
                        // installed app handles it, startActivity throws
                        // ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.rate_no, null)
                .show();
    }
}
