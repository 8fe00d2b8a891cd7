/*
 * Covers Search and Bookmarks, the two screens that list chapters in the chapter_list ListView and
 * open Chapters on a tap, and the fab on Main that starts Search. assertOpensChapters takes the
 * next started intent and checks that it targets Chapters with the key and title extras Chapters
 * reads. The bookmark test toggles the favourite menu item in a Chapters activity, rebuilding
 * Bookmarks after each toggle so it reads the stored favourites again.
 */
package com.draviren.nasa2y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    static ListView list(Activity activity) {
        return activity.findViewById(R.id.chapter_list);
    }

    static void assertOpensChapters(Activity from, String key, String name) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(Chapters.class.getName(), next.getComponent().getClassName());
        assertEquals(key, next.getStringExtra("POSITION_SKEY"));
        assertEquals(name, next.getStringExtra("POSITION_NAME"));
    }

    @Test
    public void theFabOpensSearchForAResultAndTheResultContractsTheSheet() {
        Main main = MainTest.start();
        main.fabSearch.performClick();
        MainTest.idle(main);
        // Search is started for a result with request code 1. While it runs, the bottom sheet is
        // visible and the fab is not.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Search.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        assertEquals(View.VISIBLE, main.bottomSheet.getVisibility());
        assertNotEquals(View.VISIBLE, main.fabSearch.getVisibility());

        // A cancelled result with no data still hides the sheet (GONE) and brings the fab back.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        MainTest.idle(main);
        assertEquals(View.GONE, main.bottomSheet.getVisibility());
        assertEquals(View.VISIBLE, main.fabSearch.getVisibility());
    }

    @Test
    public void aQueryListsTheChaptersThatHoldItAndATapOpensOne() {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        EditText query = search.findViewById(R.id.search_query);
        query.setText("الطَّهارة");
        // The query runs through the editor's search action, not through typing. It must match two
        // chapters, the second being k1b2.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = list(search);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        assertOpensChapters(search, "k1b2", "باب السواك إذا قام من الليل");

        // A query of only a space lists nothing and puts the empty-query message into the empty
        // view.
        query.setText(" ");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(search.getString(R.string.search_empty_query),
                ((TextView) search.findViewById(R.id.chapter_list_empty)).getText().toString());
    }

    @Test
    public void aFavouriteIsListedByBookmarksAndTheSameItemRemovesIt() {
        Bookmarks bookmarks = Robolectric.buildActivity(Bookmarks.class).setup().get();
        // With no favourites stored, the list is empty and the empty view is shown.
        assertEquals(0, list(bookmarks).getAdapter().getCount());
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.chapter_list_empty).getVisibility());

        Chapters chapters = ChaptersTest.open("k7b1", "باب بدء الأذان");
        // The first click on the favourite item stores the chapter, so a freshly built Bookmarks
        // lists one row. A second click on the same item removes it again.
        shadowOf(chapters).clickMenuItem(R.id.menu_favourite);
        bookmarks = Robolectric.buildActivity(Bookmarks.class).setup().get();
        assertEquals(1, list(bookmarks).getAdapter().getCount());
        list(bookmarks).performItemClick(null, 0, 0);
        assertOpensChapters(bookmarks, "k7b1", "باب بدء الأذان");

        shadowOf(chapters).clickMenuItem(R.id.menu_favourite);
        bookmarks = Robolectric.buildActivity(Bookmarks.class).setup().get();
        assertEquals(0, list(bookmarks).getAdapter().getCount());
    }
}
