package com.draviren.nasa2y.notes;

import androidx.appcompat.app.AppCompatActivity;

public class NotesActivity extends AppCompatActivity {
}
