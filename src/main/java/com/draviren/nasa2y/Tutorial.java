package com.draviren.nasa2y;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows how the app is used. Main starts it on the first launch and from menu_help; the button
 * closes it.
 */
public class Tutorial extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.help_ar);
        setContentView(R.layout.dialog_text_1btn);

        TextView text = (TextView) findViewById(R.id.textviewCh);
        text.setText(R.string.tutorial_text);

        findViewById(R.id.buttonDis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
