/*
 * Settings screen: its content area holds a PreferenceFragmentCompat built from the preferences
 * XML.
 */
package com.draviren.nasa2y;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Edits the keys that Main and Chapters read from the default SharedPreferences. Theme, language
 * and typeface apply when Main is next created, FULLSCREEN when it resumes.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_ar);
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // Replacing into android.R.id.content puts the fragment at the window's content root,
            // so no layout file is set.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // rootKey is null for the top screen and names a nested screen otherwise.
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }
}
