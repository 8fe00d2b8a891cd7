/*
 * Animation listener that, when an animation ends, sets the toolbar title on the given Main
 * activity and fades the given view back in.
 */
package app.main;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.draviren.nasa2y.Main;

public class TitleFadeListener implements Animation.AnimationListener {
    public final Main activity;
    public final String title;
    public final View view;

    public TitleFadeListener(Main activity, String title, View view) {
        this.activity = activity;
        this.title = title;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.toolbar.setTitle(title);
        // Fades the view from fully transparent to fully opaque over 300 ms, so the new title
        // appears gradually.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(300L);
        view.startAnimation(fadeIn);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
