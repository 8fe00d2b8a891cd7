/*
 * The reading screen: it loads the chapter named by the POSITION_SKEY extra, applies the reading
 * settings and records the chapter as the last one read. readChapters parses the whole asset on
 * each call, and Search shares it and stripTashkel. favourites keeps a JSON object in
 * SharedPreferences that Bookmarks lists. The menu toggles the open chapter in it and rebuilds its
 * own title. Up starts Main with an UP extra and closes this screen.
 */
package com.draviren.nasa2y;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The reading screen: the chapter POSITION_SKEY (kNbM, book N, chapter M) titled POSITION_NAME,
 * its text from assets/chapters.txt with the user's reading settings.
 */
public class Chapters extends AppCompatActivity {
    /**
     * Set in onCreate from the intent; the menu handlers use both.
     */
    public String key;
    public String name;

    /**
     * The chapters in assets/chapters.txt, one a line (key TAB title TAB text as HTML): key to
     * {title, text}, in the file's order.
     */
    public static Map<String, String[]> readChapters(Context context) {
        Map<String, String[]> chapters = new LinkedHashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getAssets().open("chapters.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // The limit of 3 keeps any further tabs inside the text. For example,
                // "k15b1\tT\t<p>a\tb</p>" gives three parts, with "<p>a\tb</p>" intact. Lines with
                // fewer parts are skipped.
                String[] parts = line.split("\t", 3);
                if (parts.length == 3) {
                    // A repeated key replaces the earlier value, but the entry keeps its first
                    // place in the LinkedHashMap.
                    chapters.put(parts[0], new String[]{parts[1], parts[2]});
                }
            }
        } catch (IOException e) {
            // A read failure keeps what was parsed up to that point, so callers get a partial or
            // empty map, never null.
            Log.e("Chapters", e.toString());
        }
        return chapters;
    }

    /**
     * The text without the Arabic diacritics (tashkeel), U+064B to U+0652.
     */
    public static String stripTashkel(String text) {
        // Each mark is removed on its own, and every character outside the range stays, so the
        // length drops by the number of marks.
        return text.replaceAll("[\u064B-\u0652]", "");
    }

    /**
     * The favourite chapters, key to title in the order they were added, kept as a JSON object
     * under FAVOURITES in the default SharedPreferences.
     */
    public static JSONObject favourites(Context context) {
        try {
            // The "{}" default makes the first read an empty object, and a stored value that
            // cannot be parsed also gives an empty object instead of an exception.
            return new JSONObject(PreferenceManager.getDefaultSharedPreferences(context).getString("FAVOURITES", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapters);
        key = getIntent().getStringExtra("POSITION_SKEY");
        name = getIntent().getStringExtra("POSITION_NAME");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The whole asset is read again to find one key. A key that is not in the file, or a null
        // extra, gives the chapter_missing_ar text.
        String[] chapter = readChapters(this).get(key);
        String text = chapter != null ? chapter[1] : getString(R.string.chapter_missing_ar);
        // Diacritics show by default; when this is off they are stripped from the HTML source
        // before it is parsed.
        if (!preferences.getBoolean("TASHKEL", true)) {
            text = stripTashkel(text);
        }
        TextView textView = (TextView) findViewById(R.id.chapter_text);
        textView.setText(Html.fromHtml(text));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getInt("FONT_SIZE", 20));
        // parseColor accepts colour names such as "Black" and #RRGGBB forms; any other stored
        // value throws IllegalArgumentException.
        textView.setTextColor(Color.parseColor(preferences.getString("TEXT_COLOR", "Black")));
        Main.applyTypeface(this, textView);

        // kNbM: the last book N and chapter M read, for Main's Up launch and the book's list
        String[] numbers = key.substring(1).split("b");
        // For example, "k15b3" becomes "15b3", which splits into ["15","3"], so LASTB is 15 and
        // LASTC is 3. The key needs a b after its first character, or numbers[1] is out of bounds.
        preferences.edit().putString("LASTB", numbers[0]).putString("LASTC", numbers[1]).apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chapters, menu);
        // The title is chosen from the current favourites each time the menu is built.
        menu.findItem(R.id.menu_favourite).setTitle(
                favourites(this).has(key) ? R.string.favourite_remove : R.string.favourite_add);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_favourite) {
            // Adds the open chapter to the favourites, or removes it when it is one already.
            JSONObject favourites = favourites(this);
            // remove returns the old value, so null means the key was absent and is now added. Two
            // taps add the chapter and then remove it.
            if (favourites.remove(key) == null) {
                try {
                    favourites.put(key, name);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            // The whole object is written back as one string, and a new key goes last, which is
            // where Bookmarks lists it.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("FAVOURITES", favourites.toString()).apply();
            // Rebuilds the menu so the item's title matches the new state.
            invalidateOptionsMenu();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            // CLEAR_TOP brings an existing Main in the task forward and drops the activities above
            // it; the UP extra goes along for Main to read.
            Intent intent = new Intent(this, Main.class);
            intent.putExtra("UP", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
