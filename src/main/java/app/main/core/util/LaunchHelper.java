package app.main.core.util;

import android.app.Activity;

public final class LaunchHelper {
    public static void onLaunch(Activity activity) {
    }
}
