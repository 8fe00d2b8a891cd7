/*
 * About screen: it passes about_text, formatted with the app name and version, to
 * Tutorial.showText, which sets the one-button layout.
 */
package com.draviren.nasa2y;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name, its version and what it holds; the button closes it.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays empty when the package lookup fails, so the formatted text still shows, only
        // without a version.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Tutorial.showText(this, R.string.about_ar, getString(R.string.about_text, getString(R.string.app_name), version));
    }
}
