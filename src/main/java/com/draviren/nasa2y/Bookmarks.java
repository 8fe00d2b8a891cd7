/*
 * Lists the favourite chapters, using the layout and tap handling it shares with Search. onCreate
 * hides the query field and sets the empty-list text once. onResume then builds a new adapter from
 * Chapters.favourites each time. Each row carries the stored key and title, which a tap passes on
 * to Chapters.
 */
package com.draviren.nasa2y;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.list.ChapterAdapter;
import app.list.ChapterItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the favourite chapters that Chapters stores; a tap opens one.
 */
public class Bookmarks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_search);
        // The shared layout holds a search box that this screen does not use.
        findViewById(R.id.search_query).setVisibility(View.GONE);
        // This must follow setContentView, because the helper looks up the toolbar and list in
        // this layout.
        Search.showChapterList(this, R.string.fav_ar);
        ((TextView) findViewById(R.id.chapter_list_empty)).setText(R.string.favourites_none);
    }

    /** Read on every resume, so a favourite removed in Chapters is gone on return. */
    @Override
    protected void onResume() {
        super.onResume();
        JSONObject favourites = Chapters.favourites(this);
        List<ChapterItem> items = new ArrayList<>();
        // Rows follow the key order of the JSON object; optString turns a value that is not a
        // string into its string form.
        for (Iterator<String> keys = favourites.keys(); keys.hasNext(); ) {
            String key = keys.next();
            items.add(new ChapterItem(key, favourites.optString(key)));
        }
        ListView list = (ListView) findViewById(R.id.chapter_list);
        // With no favourites, the empty view that showChapterList set shows favourites_none.
        list.setAdapter(new ChapterAdapter(this, R.layout.item_reda_country, items));
    }
}
