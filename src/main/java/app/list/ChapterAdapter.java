/*
 * Adapts a list of ChapterItem to rows of one layout; ArrayAdapter fills each row from the item's
 * toString, which is its title.
 */
package app.list;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows each chapter's title in a row of the given layout, a TextView.
 */
public class ChapterAdapter extends ArrayAdapter<ChapterItem> {
    public ChapterAdapter(Context context, int layout, List<ChapterItem> items) {
        super(context, layout, items);
    }
}
