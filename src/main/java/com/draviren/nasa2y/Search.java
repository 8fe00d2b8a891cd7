package com.draviren.nasa2y;

import androidx.appcompat.app.AppCompatActivity;

public class Search extends AppCompatActivity {
}
