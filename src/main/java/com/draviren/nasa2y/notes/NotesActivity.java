/*
 * Keeps free-text notes in an in-memory list that is copied to SharedPreferences. onCreate loads
 * the stored array into notes, and the ArrayAdapter shows that list directly. Every change edits
 * the list first and then calls saveNotes, which writes the whole array and tells the adapter to
 * redraw. Adding and editing share showNoteDialog, told apart by position -1. A long press deletes
 * a note at once and shows a toast.
 */
package com.draviren.nasa2y.notes;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.draviren.nasa2y.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own notes, kept in order as a JSON array string under NOTES in the default
 * SharedPreferences. The menu item adds one, a tap edits one, a long press deletes one.
 */
public class NotesActivity extends AppCompatActivity {

    /**
     * Package-private, so classes in the same package can use the same key.
     */
    static final String NOTES_KEY = "NOTES";

    private SharedPreferences preferences;
    /**
     * The adapter holds this same list, so it must be changed in place and never replaced.
     */
    private final List<String> notes = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.my_notes_ar);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // For example, ["a","b"] loads two notes in that order; a missing key parses "[]" and
            // loads none.
            JSONArray stored = new JSONArray(preferences.getString(NOTES_KEY, "[]"));
            for (int i = 0; i < stored.length(); i++)
                notes.add(stored.getString(i));
        } catch (JSONException e) {
            // An unreadable value starts an empty list; the next save replaces it.
        }

        ListView list = (ListView) findViewById(R.id.notes_list);
        // simple_list_item_1 shows each note's whole string in one TextView row.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, notes);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showNoteDialog(position);
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match notes because nothing filters the adapter, and saving follows at
                // once so the deletion is stored.
                notes.remove(position);
                saveNotes();
                Toast.makeText(NotesActivity.this, R.string.notes_deleted, Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so no tap follows it.
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_note) {
            showNoteDialog(-1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Up only closes this screen; it does not start a parent activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Opens the note dialog: position -1 adds a note, any other edits the note there. */
    private void showNoteDialog(final int position) {
        // Inflated with no parent because the dialog hosts it; the layout's root must be an
        // EditText for the cast to hold.
        final EditText input = (EditText) getLayoutInflater().inflate(R.layout.dialog_note, null);
        if (position >= 0)
            input.setText(notes.get(position));
        new AlertDialog.Builder(this)
                .setTitle(position >= 0 ? R.string.notes_edit : R.string.notes_add)
                .setView(input)
                .setPositiveButton(R.string.notes_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString();
                        // Text that is empty or only whitespace is refused and the dialog closes
                        // without saving; any other text is kept as typed, spaces included.
                        if (text.trim().isEmpty()) {
                            Toast.makeText(NotesActivity.this, R.string.notes_empty, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // position is fixed when the dialog opens. Editing the note at 2 replaces
                        // index 2 in place, while -1 appends the note at the end.
                        if (position >= 0)
                            notes.set(position, text);
                        else
                            notes.add(text);
                        saveNotes();
                    }
                })
                .setNegativeButton(R.string.notes_cancel, null)
                .show();
    }

    private void saveNotes() {
        // new JSONArray(notes) takes the strings in order, so the stored value matches the list as
        // it is now; apply writes in the background.
        preferences.edit().putString(NOTES_KEY, new JSONArray(notes).toString()).apply();
        adapter.notifyDataSetChanged();
    }
}
