/*
 * Full-text search over the chapter asset. onCreate sets up the toolbar and list through
 * showChapterList, shared with Bookmarks, and runs search on every editor action of the query
 * field. search parses chapters.txt again and turns each chapter's HTML into plain text. It strips
 * diacritics from both the query and the text, and keeps the chapters that contain the query, in
 * file order. The results replace the list's adapter, and the empty view's text tells an empty
 * query apart from a search with no matches.
 */
package com.draviren.nasa2y;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.list.ChapterAdapter;
import app.list.ChapterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Searches the chapter texts for the query, Arabic diacritics ignored on both sides, and lists
 * the chapters that hold it; a tap opens one in Chapters. Main starts it for a result.
 */
public class Search extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_search);
        showChapterList(this, R.string.search_ar);
        final EditText query = (EditText) findViewById(R.id.search_query);
        query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any action id runs the search, and returning true consumes the event so no
                // default action follows.
                search(query.getText().toString());
                return true;
            }
        });
    }

    /** Lists the chapters whose text holds the query; an empty query lists none. */
    public void search(String query) {
        // Trimming after stripping makes a query of only marks and spaces count as empty, so no
        // chapter is read for it.
        String wanted = Chapters.stripTashkel(query).trim();
        List<ChapterItem> found = new ArrayList<>();
        if (!wanted.isEmpty()) {
            for (Map.Entry<String, String[]> chapter : Chapters.readChapters(this).entrySet()) {
                // Markup is removed before matching, so tag names and attributes never count as
                // hits.
                String text = Html.fromHtml(chapter.getValue()[1]).toString();
                if (Chapters.stripTashkel(text).contains(wanted)) {
                    found.add(new ChapterItem(chapter.getKey(), chapter.getValue()[0]));
                }
            }
        }
        ListView list = (ListView) findViewById(R.id.chapter_list);
        // When found is empty, the empty view set by showChapterList shows instead.
        list.setAdapter(new ChapterAdapter(this, R.layout.item_reda_country, found));
        ((TextView) findViewById(R.id.chapter_list_empty))
                .setText(wanted.isEmpty() ? R.string.search_empty_query : R.string.search_no_results);
    }

    /**
     * Sets up the toolbar with this title and the chapter list of chapter_search, whose rows open
     * Chapters. Bookmarks uses it too.
     */
    static void showChapterList(final AppCompatActivity activity, int title) {
        // The activity's layout must already hold toolbar, chapter_list and chapter_list_empty, so
        // setContentView has to come first.
        activity.setSupportActionBar((Toolbar) activity.findViewById(R.id.toolbar));
        activity.setTitle(title);
        ListView list = (ListView) activity.findViewById(R.id.chapter_list);
        list.setEmptyView(activity.findViewById(R.id.chapter_list_empty));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from whichever adapter search or Bookmarks.onResume set last.
                ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
                Intent intent = new Intent(activity, Chapters.class);
                intent.putExtra("POSITION_SKEY", item.key);
                intent.putExtra("POSITION_NAME", item.name);
                activity.startActivity(intent);
            }
        });
    }
}
