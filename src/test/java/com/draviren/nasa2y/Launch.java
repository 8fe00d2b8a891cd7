/*
 * Runs one Robolectric test as a plain program. main hands the Launch class to JUnitCore, prints
 * the header and trace of each failure, and exits with status 0 or 1 so a shell can check the
 * result. The show test starts Main through MainTest.start and prints the toolbar title, the
 * drawer state, the drawer item names and the footer texts. It then closes the drawer and prints
 * every row of the chapter list.
 */
package com.draviren.nasa2y;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.model.interfaces.Nameable;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Not a surefire test (its name matches no include): starts Main under Robolectric, the app's
 * host here, and prints what the screen shows: the toolbar title, the drawer's items and the
 * list's rows. Run with: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Launch {

    public static void main(String[] args) {
        // JUnitCore honours the RunWith annotation, so the Robolectric runner and the Config
        // qualifiers still apply when the class is started from main.
        Result result = new JUnitCore().run(Launch.class);
        for (Failure f : result.getFailures()) {
            System.out.println("FAILED: " + f.getTestHeader());
            System.out.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "LAUNCH OK" : "LAUNCH FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        Main main = MainTest.start();
        System.out.println("===== Main =====");
        System.out.println("toolbar title: " + main.toolbar.getTitle());
        System.out.println("drawer open: " + main.drawerController.isDrawerOpen());
        System.out.println("--- drawer items ---");
        for (Object item : main.drawerController.getDrawerItems()) {
            System.out.println("  " + ((Nameable<?>) item).getName().getText(main));
        }
        printTexts(main.drawerController.getStickyFooter());
        // The drawer is closed and the activity idled before the list is read, so the header line
        // shows the title the toolbar holds once the drawer is shut.
        main.drawerController.closeDrawer();
        MainTest.idle(main);
        ListView list = MainTest.list(main);
        System.out.println("--- " + main.toolbar.getTitle() + ": " + list.getAdapter().getCount() + " chapters ---");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("  " + list.getAdapter().getItem(i));
        }
    }

    /** The texts of the visible TextViews under v, one row a line. */
    static void printTexts(View v) {
        // Null and non-visible views print nothing, and neither do their children, so a hidden
        // footer row is skipped whole. Empty TextViews are also skipped. The walk is depth first,
        // in child order.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }

}
