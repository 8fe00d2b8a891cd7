/*
 * Checks the Chapters screen under Robolectric. Each test commits settings to the default shared
 * preferences, then opens Chapters through open with a chapter key and a title extra, and reads
 * the chapter TextView through text. Preferences must be committed before open, because the
 * activity reads them while it is being created. The last test follows the Up intent into a new
 * Main to check that the chapter stored as last read comes back there.
 */
package com.draviren.nasa2y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chapters.AdhanFragment;
import app.chapters.FilterableFragment;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

    /**
     * These are the same default preferences the activity reads, so values committed here reach
     * it.
     */
    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the intent with the two extras Chapters reads and runs it through setup, so the
     * activity has been created, started and resumed before it is returned.
     */
    static Chapters open(String key, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Chapters.class)
                .putExtra("POSITION_SKEY", key).putExtra("POSITION_NAME", name);
        return Robolectric.buildActivity(Chapters.class, intent).setup().get();
    }

    static String text(Chapters chapters) {
        return ((TextView) chapters.findViewById(R.id.chapter_text)).getText().toString();
    }

    @Test
    public void aChapterShowsItsTextWithTheSettingsAndIsStoredAsTheLastRead() {
        preferences().edit().putInt("FONT_SIZE", 26).putString("TEXT_COLOR", "Red").commit();
        Chapters chapters = open("k7b1", "باب بدء الأذان");
        assertEquals("باب بدء الأذان", chapters.getSupportActionBar().getTitle());
        assertTrue(text(chapters), text(chapters).contains("كتاب الأذان"));
        TextView view = chapters.findViewById(R.id.chapter_text);
        // FONT_SIZE is applied in sp, so the expected pixel size is 26 times scaledDensity; at
        // density 1 that is 26 px.
        assertEquals(26f * chapters.getResources().getDisplayMetrics().scaledDensity, view.getTextSize(), 0.01f);
        assertEquals(Color.RED, view.getCurrentTextColor());
        // The key "k7b1" ends up stored as book "7" under LASTB and chapter "1" under LASTC.
        assertEquals("7", preferences().getString("LASTB", null));
        assertEquals("1", preferences().getString("LASTC", null));
    }

    @Test
    public void aChapterWithNoLineSaysItsTextIsNotInThisCopy() {
        Chapters chapters = open("k2b3", "باب");
        assertEquals(chapters.getString(R.string.chapter_missing_ar), text(chapters));
    }

    @Test
    public void tashkelOffStripsTheDiacritics() {
        // With TASHKEL left unset, the text keeps its diacritics. After TASHKEL is set to false,
        // the reopened chapter may hold no character in the Arabic diacritic range U+064B to
        // U+0652.
        assertTrue(text(open("k1b2", "باب السواك إذا قام من الليل")).contains("نَصٌّ"));
        preferences().edit().putBoolean("TASHKEL", false).commit();
        String shown = text(open("k1b2", "باب السواك إذا قام من الليل"));
        assertTrue(shown, shown.contains("نص تجريبي"));
        assertFalse(shown, shown.matches("(?s).*[\u064B-\u0652].*"));
    }

    @Test
    public void upReopensTheBookAtTheLastChapterRead() {
        // Clearing FIRST_LAUNCH keeps the Main built below from storing defaults and starting
        // Tutorial.
        preferences().edit().putBoolean("FIRST_LAUNCH", false).commit();
        Chapters chapters = open("k7b5", "باب");
        shadowOf(chapters).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(chapters).getNextStartedActivity();
        assertTrue(up.getBooleanExtra("UP", false));
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(chapters.isFinishing());

        // The Up intent is replayed in a fresh Main and idled so the drawer and fragment settle.
        // Book 7 from "k7b5" must show AdhanFragment, and its lastChapter must be chapter "5".
        Main main = Robolectric.buildActivity(Main.class, up).setup().get();
        MainTest.idle(main);
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(f), f instanceof AdhanFragment);
        assertEquals("5", ((FilterableFragment) f).lastChapter);
        assertEquals("5", preferences().getString("LASTC", null));
    }
}
