/*
 * Static helpers that fill chapter lists and read a stored chapter number; the class keeps no
 * state.
 */
package app.util;

import android.view.View;

import app.list.ChapterItem;

import java.util.List;

/**
 * Small helpers that the chapter lists share.
 */
public final class ListHelper {
    /**
     * Private, so no instance is ever made.
     */
    private ListHelper() {
    }

    /** Adds two chapters, in order. */
    public static void addChapters(String key1, String title1, List<ChapterItem> list, String key2, String title2) {
        list.add(new ChapterItem(key1, title1));
        list.add(new ChapterItem(key2, title2));
    }

    /** Adds one chapter and returns the view with the given id inside view. */
    public static View addItemAndFindView(String key, String title, List<ChapterItem> list, View view, int id) {
        list.add(new ChapterItem(key, title));
        // findViewById returns null when the id is absent, so a caller that casts and uses the
        // result needs an id that exists inside view.
        return view.findViewById(id);
    }

    /** The number in s, or fallback when s is null or not a number. */
    public static int parsePosition(String s, int fallback) {
        if (s == null) {
            return fallback;
        }
        try {
            // For example, "3" gives 3, and "+3" also gives 3. An empty string, " 3" or "x" throws
            // and gives the fallback.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
