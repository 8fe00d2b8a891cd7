/*
 * A text screen: onCreate passes the tutorial string to showText, which About uses for its own
 * text as well.
 */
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
        showText(this, R.string.help_ar, getString(R.string.tutorial_text));
    }

    /** Shows the title and text in the one-button layout, whose button closes the activity. */
    static void showText(final AppCompatActivity activity, int title, CharSequence text) {
        activity.setTitle(title);
        // This must come before the lookups below, which find views in this layout.
        activity.setContentView(R.layout.dialog_text_1btn);
        ((TextView) activity.findViewById(R.id.textviewCh)).setText(text);
        activity.findViewById(R.id.buttonDis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the screen and returns to the one below; nothing is saved.
                activity.finish();
            }
        });
    }
}
