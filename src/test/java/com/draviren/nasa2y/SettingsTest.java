/*
 * Checks that preferences changed on the settings screen reach the screens that apply them, and
 * covers About, Tutorial and LaunchHelper. The first test reads the defaults through the
 * preference widgets and changes them as a user would. It then builds a new Main and checks the
 * theme, locale, font size and fullscreen flag it applies. choose mimics the list dialog, so a
 * veto from the change listener is respected. The fullscreen part pauses and resumes Main to show
 * the flag is reread on resume, not only on creation.
 */
package com.draviren.nasa2y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannedString;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import app.main.core.util.LaunchHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Sets a list as its dialog does: the change listener may veto, then the value is stored. */
    private static void choose(ListPreference list, String value) {
        // Fails at once if the value is not one of the list's entry values, so a mistyped value
        // cannot pass as a valid choice.
        assertTrue(value, list.findIndexOfValue(value) >= 0);
        if (list.callChangeListener(value))
            list.setValue(value);
    }

    private static int colorPrimary(Resources.Theme theme) {
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs set to true follows references down to the final
        // colour, so data holds the colour itself. The assertion fails if the theme lacks
        // colorPrimary.
        assertTrue(theme.resolveAttribute(R.attr.colorPrimary, value, true));
        return value.data;
    }

    @Test
    public void settingsScreenChangesWhatMainApplies() {
        prefs().edit().putBoolean("FIRST_LAUNCH", false).commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);

        ListPreference theme = (ListPreference) screen.findPreference("THEME_PREF");
        ListPreference language = (ListPreference) screen.findPreference("APP_LANGUAGE");
        SeekBarPreference fontSize = (SeekBarPreference) screen.findPreference("FONT_SIZE");
        assertEquals("DeepPurple", theme.getValue());
        assertEquals(15, theme.getEntryValues().length);
        assertEquals("Droid Naskh", ((ListPreference) screen.findPreference("TYPE_FACE")).getValue());
        assertEquals(20, fontSize.getValue());
        assertTrue(((SwitchPreferenceCompat) screen.findPreference("TASHKEL")).isChecked());
        ListPreference textColor = (ListPreference) screen.findPreference("TEXT_COLOR");
        assertEquals("Black", textColor.getValue());
        // Color.parseColor throws for a name it does not know, so an unusable entry value fails
        // here.
        for (CharSequence name : textColor.getEntryValues())
            Color.parseColor(name.toString()); // Chapters colours its text with it

        choose(theme, "Teal");
        choose(language, "ar");
        fontSize.setValue(30);
        ((SwitchPreferenceCompat) screen.findPreference("FULLSCREEN")).setChecked(true);
        // The seek bar writes through at once, so the new size is already in the shared
        // preferences when Main is built.
        assertEquals(30, prefs().getInt("FONT_SIZE", 0));

        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        Resources.Theme teal = main.getResources().newTheme();
        teal.applyStyle(R.style.RedaToolbarThemeAccentTeal, true);
        // The check compares the resolved colorPrimary of Main's theme with that of a theme built
        // from the Teal style, not style ids.
        assertEquals(colorPrimary(teal), colorPrimary(main.getTheme()));
        // Choosing "ar" must change both the process default locale and Main's resource
        // configuration.
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals("ar", main.getResources().getConfiguration().locale.getLanguage());

        main.showTextDialog(new SpannedString("نص"));
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.textviewCh);
        // 30 sp converted with the display metrics (30 px at density 1) is the size showTextDialog
        // must use after the change.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
                main.getResources().getDisplayMetrics());
        assertEquals(px, text.getTextSize(), 0.01f);

        int fullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        assertTrue((main.getWindow().getAttributes().flags & fullscreen) != 0);
        // Pausing, clearing FULLSCREEN and resuming must remove the flag, so the setting is
        // applied again on resume.
        controller.pause();
        prefs().edit().putBoolean("FULLSCREEN", false).commit();
        controller.resume();
        assertEquals(0, main.getWindow().getAttributes().flags & fullscreen);
    }

    @Test
    public void aboutAndTutorialShowTheirTextAndTutorialCloses() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        String aboutText = ((TextView) about.findViewById(R.id.textviewCh)).getText().toString();
        assertTrue(aboutText, aboutText.contains(about.getString(R.string.app_name)));
        assertTrue(aboutText, aboutText.contains("1.0"));

        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class).setup().get();
        TextView text = tutorial.findViewById(R.id.textviewCh);
        assertEquals(tutorial.getString(R.string.tutorial_text), text.getText().toString());
        assertFalse(tutorial.isFinishing());
        // Tutorial stays open until its dismiss button is clicked.
        tutorial.findViewById(R.id.buttonDis).performClick();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void launchHelperAsksOnceOnTheFifthStartAndOpensTheStorePage() {
        AppCompatActivity activity = Robolectric.buildActivity(About.class).setup().get();
        // Four launches show no dialog. The fifth shows one, and the sixth and seventh add none,
        // so the question is asked only once.
        for (int i = 0; i < 4; i++)
            LaunchHelper.onLaunch(activity);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        LaunchHelper.onLaunch(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        LaunchHelper.onLaunch(activity);
        LaunchHelper.onLaunch(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted before the started VIEW intent for the
        // app's store page is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.draviren.nasa2y", market.getDataString());
    }
}
