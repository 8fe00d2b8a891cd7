/*
 * Exercises NotesActivity through its toolbar, its note dialog and the notes ListView. add opens
 * the dialog from the add-note menu item, and save fills its EditText, presses the positive button
 * and idles the looper so the list updates. shown reads the list rows as strings. Notes persist,
 * so a freshly started NotesActivity shows what an earlier one saved.
 */
package com.draviren.nasa2y.notes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.draviren.nasa2y.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    private static NotesActivity start() {
        return Robolectric.buildActivity(NotesActivity.class).setup().get();
    }

    private static ListView list(NotesActivity activity) {
        return activity.findViewById(R.id.notes_list);
    }

    private static String[] shown(NotesActivity activity) {
        ListView list = list(activity);
        String[] items = new String[list.getAdapter().getCount()];
        for (int i = 0; i < items.length; i++)
            items[i] = String.valueOf(list.getAdapter().getItem(i));
        return items;
    }

    /** Types text into the open note dialog and presses save. */
    private static void save(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails if no dialog is showing, for example when the menu action opened none.
        assertTrue(dialog.isShowing());
        EditText input = dialog.findViewById(R.id.note_text);
        input.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void add(NotesActivity activity, String text) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns false when the toolbar menu has no such item, which
        // fails the assertion before save runs.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_add_note, 0));
        save(text);
    }

    @Test
    public void addedNotesAreListedAndKeptAcrossRestartButBlankOnesAreRefused() {
        NotesActivity activity = start();
        assertEquals(activity.getString(R.string.my_notes_ar), activity.getSupportActionBar().getTitle());
        add(activity, "أول ملاحظة");
        // Commas, quotes and a newline must survive saving and reloading unchanged.
        add(activity, "second, with \"quotes\"\nand a line");
        // Whitespace-only text is refused with the notes_empty toast and adds no row.
        add(activity, "   ");
        assertEquals(activity.getString(R.string.notes_empty), ShadowToast.getTextOfLatestToast());
        String[] expected = {"أول ملاحظة", "second, with \"quotes\"\nand a line"};
        assertArrayEquals(expected, shown(activity));

        NotesActivity restarted = start();
        // A second activity started from scratch lists the same two notes in the same order.
        assertArrayEquals(expected, shown(restarted));
        shadowOf(restarted).clickMenuItem(android.R.id.home);
        assertTrue(restarted.isFinishing());
    }

    @Test
    public void tapEditsANoteAndLongPressDeletesIt() {
        NotesActivity activity = start();
        add(activity, "one");
        add(activity, "two");
        ListView list = list(activity);

        // A tap on row 0 opens the dialog prefilled with that note. Saving replaces the note in
        // place and keeps the order.
        list.performItemClick(null, 0, 0);
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.note_text);
        assertEquals("one", input.getText().toString());
        save("one, edited");
        assertArrayEquals(new String[] {"one, edited", "two"}, shown(activity));

        // The long-click listener is called directly. Deleting row 1 leaves one note, both here
        // and in a freshly started activity.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        assertArrayEquals(new String[] {"one, edited"}, shown(activity));
        assertArrayEquals(new String[] {"one, edited"}, shown(start()));
    }
}
