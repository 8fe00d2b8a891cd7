/*
 * Stand-in for the FAB-to-sheet library, which no registry here serves: a plain FrameLayout that
 * hides the FAB and shows itself (expandFab), or hides itself and shows the FAB (contractFab),
 * with no animation. Only the members that the app calls.
 */
package com.github.fabtransitionactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SheetLayout extends FrameLayout {
    private FloatingActionButton fab;
    private OnFabAnimationEndListener listener;

    public SheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }

    public void setFabAnimationEndListener(OnFabAnimationEndListener listener) {
        this.listener = listener;
    }

    public void expandFab() {
        fab.hide();
        setVisibility(View.VISIBLE);
        if (listener != null) {
            // Here the listener runs synchronously inside expandFab, while the library calls it
            // only after the reveal animation has finished.
            listener.onFabAnimationEnd();
        }
    }

    public void contractFab() {
        setVisibility(View.GONE);
        fab.show();
    }

    public interface OnFabAnimationEndListener {
        void onFabAnimationEnd();
    }
}
