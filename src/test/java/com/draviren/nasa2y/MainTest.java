/*
 * Drives Main under Robolectric through its drawer, menu, filter, back key and saved state. start
 * clears FIRST_LAUNCH, builds Main and idles it. idle advances the main looper and draws the decor
 * view so drawer slides finish. list fetches the chapter ListView of whichever fragment fills the
 * container. Every step that changes the drawer selection, opens or closes the drawer, or sets a
 * query is followed by idle, because the fragment swap and the slide only complete then. The other
 * test classes reuse start, idle and list.
 */
package com.draviren.nasa2y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.chapters.ChapterListFragment;
import app.chapters.DrinksFragment;
import app.chapters.AdhanFragment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /** A started Main past its first launch, with the drawer's 500 ms opening done. */
    static Main start() {
        // Committed before the activity is built, so Main sees FIRST_LAUNCH as false on creation.
        // It then skips the defaults-and-tutorial path that
        // firstLaunchStoresTheDefaultsAndStartsTutorial checks.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putBoolean("FIRST_LAUNCH", false).commit();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle(main);
        return main;
    }

    /** DrawerLayout slides only while drawing: idle the looper and draw a few times. */
    static void idle(Activity activity) {
        // Eight rounds of 200 ms give 1.6 s of looper time, well past the 500 ms opening. Each
        // round also draws, because the drawer advances its slide only while drawing.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            View root = activity.getWindow().getDecorView();
            // Before the first layout the decor view has zero width, and Bitmap.createBitmap
            // rejects a zero size, so drawing waits until layout has happened.
            if (root.getWidth() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    static ListView list(Main main) {
        // The fragment in the container must have a view holding listView1; otherwise the returned
        // value is null and callers fail on it.
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return f.getView().findViewById(R.id.listView1);
    }

    @Test
    public void startShowsBookOneAndOpensTheDrawer() {
        Main main = start();
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(f), f instanceof ChapterListFragment);
        // Book one lists 206 chapters, the drawer holds 53 items, and selection id 1 stands for
        // book one.
        assertEquals(206, list(main).getAdapter().getCount());
        assertTrue(main.drawerController.isDrawerOpen());
        assertEquals(53, main.drawerController.getDrawerItems().size());
        assertEquals(1L, main.drawerController.getCurrentSelection());
    }

    @Test
    public void firstLaunchStoresTheDefaultsAndStartsTutorial() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals("DeepPurple", Main.preferences.getString("THEME_PREF", null));
        assertEquals("Droid Naskh", Main.preferences.getString("TYPE_FACE", null));
        assertFalse(Main.preferences.getBoolean("FIRST_LAUNCH", true));
        assertEquals(Tutorial.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(206, list(main).getAdapter().getCount());
    }

    @Test
    public void pickingABookShowsItsListAndTitleAndClosesTheDrawer() {
        Main main = start();
        // LASTC is set to "9" first, so the "0" read afterwards proves that picking a book resets
        // the last chapter.
        Main.preferences.edit().putString("LASTC", "9").commit();
        // Drawer ids match book numbers here. Id 7 shows AdhanFragment with 42 rows and the book_7
        // title; id 52 shows DrinksFragment with 58 rows and the book_52 title.
        main.drawerController.setSelection(7, true);
        idle(main);
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(f), f instanceof AdhanFragment);
        assertEquals(42, list(main).getAdapter().getCount());
        assertEquals(main.getString(R.string.book_7), main.toolbar.getTitle().toString());
        assertEquals("0", Main.preferences.getString("LASTC", null));
        assertFalse(main.drawerController.isDrawerOpen());

        main.drawerController.setSelection(52, true);
        idle(main);
        f = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(f), f instanceof DrinksFragment);
        assertEquals(58, list(main).getAdapter().getCount());
        assertEquals(main.getString(R.string.book_52), main.toolbar.getTitle().toString());
    }

    /** The drawer's row for the item with this id, as the user would tap it. */
    static View drawerRow(Main main, long id) {
        // Looks first at the bound rows of the drawer's RecyclerView, then at the sticky footer,
        // matching the drawer item each row carries as a tag. Only rows already on screen can be
        // found, so a group must be expanded and idled before its children are looked up.
        RecyclerView rv = main.findViewById(R.id.material_drawer_recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            Object item = rv.getChildAt(i).getTag(R.id.material_drawer_item);
            if (item instanceof IDrawerItem && ((IDrawerItem) item).getIdentifier() == id) {
                return rv.getChildAt(i);
            }
        }
        ViewGroup footer = (ViewGroup) main.drawerController.getStickyFooter();
        for (int i = 0; footer != null && i < footer.getChildCount(); i++) {
            Object item = footer.getChildAt(i).getTag(R.id.material_drawer_item);
            if (item instanceof IDrawerItem && ((IDrawerItem) item).getIdentifier() == id) {
                return footer.getChildAt(i);
            }
        }
        throw new AssertionError("no drawer row " + id);
    }

    @Test
    public void extrasExpandAndAnIntroItemOpensTheTextDialog() {
        Main main = start();
        // Clicking id 2000 expands a group, and idling binds its children so that row 2002 exists
        // to be clicked.
        drawerRow(main, 2000).performClick();
        idle(main);
        drawerRow(main, 2002).performClick();
        idle(main);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.textviewCh);
        assertTrue(text.getText().toString().contains("القائمة الجانبية"));
        // The dialog text uses the default 20 sp size, that is 20 times scaledDensity in pixels.
        // The drawer stays open behind the dialog.
        assertEquals(20f * main.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
        assertTrue(main.drawerController.isDrawerOpen());
    }

    @Test
    public void stickyItemsAndMenuItemsStartTheirScreens() {
        Main main = start();
        // The two arrays are parallel: footer id 3002 starts Bookmarks, 3005 starts NotesActivity
        // and 3003 starts SettingsActivity. getNextStartedActivity removes each intent it returns,
        // so each check sees only its own click.
        Class<?>[] screens = {Bookmarks.class, com.draviren.nasa2y.notes.NotesActivity.class, SettingsActivity.class};
        long[] ids = {3002, 3005, 3003};
        for (int i = 0; i < ids.length; i++) {
            drawerRow(main, ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        int[] menu = {R.id.menu_settings, R.id.menu_about, R.id.menu_help};
        Class<?>[] started = {SettingsActivity.class, About.class, Tutorial.class};
        for (int i = 0; i < menu.length; i++) {
            shadowOf(main).clickMenuItem(menu[i]);
            assertEquals(started[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(main).clickMenuItem(R.id.menu_exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theFilterNarrowsTheListAndAnEmptyQueryBringsEveryRowBack() {
        Main main = start();
        main.drawerController.closeDrawer();
        idle(main);
        androidx.appcompat.widget.SearchView search =
                (androidx.appcompat.widget.SearchView) main.menu.findItem(R.id.menu_filter).getActionView();
        ListView list = list(main);
        // The query is set without submitting. It must narrow the 206 rows to a non-empty subset,
        // and the empty query afterwards must restore all 206.
        search.setQuery("السواك", false);
        idle(main);
        int shown = list.getAdapter().getCount();
        assertTrue("shown " + shown, shown > 0 && shown < 206);
        search.setQuery("", false);
        idle(main);
        assertEquals(206, list.getAdapter().getCount());
    }

    @Test
    public void tappingAChapterStartsChaptersWithItsKeyAndTitle() {
        Main main = start();
        ListView list = list(main);
        // Position 1 is the second chapter of book one, whose key is k1b2.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Chapters.class.getName(), next.getComponent().getClassName());
        assertEquals("k1b2", next.getStringExtra("POSITION_SKEY"));
        assertEquals("باب السواك إذا قام من الليل", next.getStringExtra("POSITION_NAME"));
    }

    @Test
    public void backOpensTheClosedDrawerAndLeavesWhenItIsOpen() {
        Main main = start();
        main.drawerController.closeDrawer();
        idle(main);
        // With the drawer closed, the first back press opens it instead of leaving. The second
        // press, with the drawer open, finishes Main.
        main.onBackPressed();
        idle(main);
        assertTrue(main.drawerController.isDrawerOpen());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void openingAndClosingTheDrawerSwapsTheTitleAndTheFab() {
        Main main = start();
        // Selecting book 30 shows the search fab. Opening the drawer swaps the title to the app
        // name and hides the fab; closing it brings back the book title and the fab.
        main.drawerController.setSelection(30, true);
        idle(main);
        assertTrue(main.fabSearch.isShown());
        main.drawerController.openDrawer();
        idle(main);
        assertEquals(main.getString(R.string.app_name), main.toolbar.getTitle().toString());
        assertFalse(main.fabSearch.isShown());
        main.drawerController.closeDrawer();
        idle(main);
        assertEquals(main.getString(R.string.book_30), main.toolbar.getTitle().toString());
        assertTrue(main.fabSearch.isShown());
    }

    @Test
    public void theExitExtraFinishesAndARotationKeepsTheBook() {
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putBoolean("FIRST_LAUNCH", false).commit();
        Intent exit = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Main.class).putExtra("EXIT", true);
        // With the EXIT extra, Main is already finishing when setup returns.
        assertTrue(Robolectric.buildActivity(Main.class, exit).setup().get().isFinishing());

        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        idle(controller.get());
        controller.get().drawerController.setSelection(7, true);
        idle(controller.get());
        android.os.Bundle saved = new android.os.Bundle();
        controller.saveInstanceState(saved);
        // The drawer saves its selection under this bundle key as a long array, whose first entry
        // must be the selected id 7.
        assertEquals(7L, saved.getLongArray("bundle_selections_selection")[0]);
    }
}
