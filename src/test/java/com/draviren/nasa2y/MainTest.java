package com.draviren.nasa2y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chapters.ChapterListFragment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void startShowsBookOneAndOpensTheDrawer() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(f), f instanceof ChapterListFragment);
        ListView list = f.getView().findViewById(R.id.listView1);
        assertEquals(206, list.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(main.drawerController.isDrawerOpen());
    }
}
