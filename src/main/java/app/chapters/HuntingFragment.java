/*
 * Shows a text-filterable list of chapter entries keyed k43b1 onward and opens the Chapters
 * activity for the tapped one. Entries k43b1 to k43b36 go into tmpList directly, and the keys and
 * titles for k43b37 and k43b38 are passed to ListHelper.addChapters together with that list. The
 * adapter is then built on the list and attached to the inflated ListView. Next comes a tap
 * listener that sends the entry's key and title in an Intent. Last, the inherited lastChapter is
 * refreshed from the LASTC preference and turned by ListHelper.parsePosition into the row the list
 * scrolls to.
 */
package app.chapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import app.list.ChapterAdapter;
import app.list.ChapterItem;
import app.util.ListHelper;
import com.draviren.nasa2y.Chapters;
import com.draviren.nasa2y.Main;
import com.draviren.nasa2y.R;

import java.util.ArrayList;

/**
 * Chapter list whose entries are keyed k43b1 onward in display order. Tapping an entry opens
 * Chapters for it, and the list reopens scrolled to the chapter stored under LASTC.
 */
public class HuntingFragment extends FilterableFragment {


    /**
     * The list is built anew on every call, so nothing from an earlier view survives a recreate
     * except what is read back from preferences.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, so the host adds it to container later.
        // The later findViewById searches only this view, so listView1 must be in list_layout.
        final View view = inflater.inflate(R.layout.list_layout, container, false);
        // Insertion order is display order, so the entry at position 0 is k43b1. The key, not the
        // title, is what a tap sends under POSITION_SKEY; the title is only display text.
        ArrayList<ChapterItem> tmpList = new ArrayList<>();
        tmpList.add(new ChapterItem("k43b1",
                "\u0628\u0627\u0628 \u0627\u0644\u0623\u0645\u0631 \u0628\u0627\u0644\u062a\u0633\u0645\u064a\u0629 \u0639\u0646\u062f \u0627\u0644\u0635\u064a\u062f"));
        tmpList.add(new ChapterItem("k43b2",
                "\u0628\u0627\u0628 \u0627\u0644\u0646\u0647\u064a \u0639\u0646 \u0623\u0643\u0644 \u0645\u0627 \u0644\u0645 \u064a\u0630\u0643\u0631 \u0627\u0633\u0645 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647"));
        tmpList.add(new ChapterItem("k43b3",
                "\u0628\u0627\u0628 \u0635\u064a\u062f \u0627\u0644\u0643\u0644\u0628 \u0627\u0644\u0645\u0639\u0644\u0645"));
        tmpList.add(new ChapterItem("k43b4",
                "\u0628\u0627\u0628 \u0635\u064a\u062f \u0627\u0644\u0643\u0644\u0628 \u0627\u0644\u0630\u064a \u0644\u064a\u0633 \u0628\u0645\u0639\u0644\u0645"));
        tmpList.add(new ChapterItem("k43b5",
                "\u0628\u0627\u0628 \u0625\u0630\u0627 \u0642\u062a\u0644 \u0627\u0644\u0643\u0644\u0628"));
        tmpList.add(new ChapterItem("k43b6",
                "\u0628\u0627\u0628 \u0625\u0630\u0627 \u0648\u062c\u062f \u0645\u0639 \u0643\u0644\u0628\u0647 \u0643\u0644\u0628\u0627 \u0644\u0645 \u064a\u0633\u0645 \u0639\u0644\u064a\u0647"));
        tmpList.add(new ChapterItem("k43b7",
                "\u0628\u0627\u0628 \u0625\u0630\u0627 \u0648\u062c\u062f \u0645\u0639 \u0643\u0644\u0628\u0647 \u0643\u0644\u0628\u0627 \u063a\u064a\u0631\u0647"));
        tmpList.add(new ChapterItem("k43b8",
                "\u0628\u0627\u0628 \u0627\u0644\u0643\u0644\u0628 \u064a\u0623\u0643\u0644 \u0645\u0646 \u0627\u0644\u0635\u064a\u062f"));
        tmpList.add(new ChapterItem("k43b9",
                "\u0628\u0627\u0628 \u0627\u0644\u0623\u0645\u0631 \u0628\u0642\u062a\u0644 \u0627\u0644\u0643\u0644\u0627\u0628"));
        // Keys are not zero-padded, so sorting them as strings would put k43b10 right after k43b1,
        // before k43b2. The shown order comes only from the order of these add calls, so a new
        // entry goes where it should appear.
        tmpList.add(new ChapterItem("k43b10",
                "\u0628\u0627\u0628 \u0635\u0641\u0629 \u0627\u0644\u0643\u0644\u0627\u0628 \u0627\u0644\u062a\u064a \u0623\u0645\u0631 \u0628\u0642\u062a\u0644\u0647\u0627"));
        tmpList.add(new ChapterItem("k43b11",
                "\u0628\u0627\u0628 \u0627\u0645\u062a\u0646\u0627\u0639 \u0627\u0644\u0645\u0644\u0627\u0626\u0643\u0629 \u0645\u0646 \u062f\u062e\u0648\u0644 \u0628\u064a\u062a \u0641\u064a\u0647 \u0643\u0644\u0628"));
        tmpList.add(new ChapterItem("k43b12",
                "\u0628\u0627\u0628 \u0627\u0644\u0631\u062e\u0635\u0629 \u0641\u064a \u0625\u0645\u0633\u0627\u0643 \u0627\u0644\u0643\u0644\u0628 \u0644\u0644\u0645\u0627\u0634\u064a\u0629"));
        tmpList.add(new ChapterItem("k43b13",
                "\u0628\u0627\u0628 \u0627\u0644\u0631\u062e\u0635\u0629 \u0641\u064a \u0625\u0645\u0633\u0627\u0643 \u0627\u0644\u0643\u0644\u0628 \u0644\u0644\u0635\u064a\u062f"));
        tmpList.add(new ChapterItem("k43b14",
                "\u0628\u0627\u0628 \u0627\u0644\u0631\u062e\u0635\u0629 \u0641\u064a \u0625\u0645\u0633\u0627\u0643 \u0627\u0644\u0643\u0644\u0628 \u0644\u0644\u062d\u0631\u062b"));
        tmpList.add(new ChapterItem("k43b15",
                "\u0628\u0627\u0628 \u0627\u0644\u0646\u0647\u064a \u0639\u0646 \u062b\u0645\u0646 \u0627\u0644\u0643\u0644\u0628"));
        tmpList.add(new ChapterItem("k43b16",
                "\u0628\u0627\u0628 \u0627\u0644\u0631\u062e\u0635\u0629 \u0641\u064a \u062b\u0645\u0646 \u0643\u0644\u0628 \u0627\u0644\u0635\u064a\u062f"));
        tmpList.add(new ChapterItem("k43b17",
                "\u0628\u0627\u0628 \u0627\u0644\u0625\u0646\u0633\u064a\u0629 \u062a\u0633\u062a\u0648\u062d\u0634"));
        tmpList.add(new ChapterItem("k43b18",
                "\u0628\u0627\u0628 \u0641\u064a \u0627\u0644\u0630\u064a \u064a\u0631\u0645\u064a \u0627\u0644\u0635\u064a\u062f \u0641\u064a\u0642\u0639 \u0641\u064a \u0627\u0644\u0645\u0627\u0621"));
        tmpList.add(new ChapterItem("k43b19",
                "\u0628\u0627\u0628 \u0641\u064a \u0627\u0644\u0630\u064a \u064a\u0631\u0645\u064a \u0627\u0644\u0635\u064a\u062f \u0641\u064a\u063a\u064a\u0628 \u0639\u0646\u0647"));
        tmpList.add(new ChapterItem("k43b20",
                "\u0628\u0627\u0628 \u0627\u0644\u0635\u064a\u062f \u0625\u0630\u0627 \u0623\u0646\u062a\u0646"));
        tmpList.add(new ChapterItem("k43b21",
                "\u0628\u0627\u0628 \u0635\u064a\u062f \u0627\u0644\u0645\u0639\u0631\u0627\u0636"));
        tmpList.add(new ChapterItem("k43b22",
                "\u0628\u0627\u0628 \u0645\u0627 \u0623\u0635\u0627\u0628 \u0628\u0639\u0631\u0636 \u0645\u0646 \u0635\u064a\u062f \u0627\u0644\u0645\u0639\u0631\u0627\u0636"));
        tmpList.add(new ChapterItem("k43b23",
                "\u0628\u0627\u0628 \u0645\u0627 \u0623\u0635\u0627\u0628 \u0628\u062d\u062f \u0645\u0646 \u0635\u064a\u062f \u0627\u0644\u0645\u0639\u0631\u0627\u0636"));
        tmpList.add(new ChapterItem("k43b24",
                "\u0628\u0627\u0628 \u0627\u062a\u0628\u0627\u0639 \u0627\u0644\u0635\u064a\u062f"));
        tmpList.add(new ChapterItem("k43b25",
                "\u0628\u0627\u0628 \u0627\u0644\u0623\u0631\u0646\u0628"));
        tmpList.add(new ChapterItem("k43b26",
                "\u0628\u0627\u0628 \u0627\u0644\u0636\u0628"));
        tmpList.add(new ChapterItem("k43b27",
                "\u0628\u0627\u0628 \u0627\u0644\u0636\u0628\u0639"));
        tmpList.add(new ChapterItem("k43b28",
                "\u0628\u0627\u0628 \u062a\u062d\u0631\u064a\u0645 \u0623\u0643\u0644 \u0627\u0644\u0633\u0628\u0627\u0639"));
        tmpList.add(new ChapterItem("k43b29",
                "\u0628\u0627\u0628 \u0627\u0644\u0625\u0630\u0646 \u0641\u064a \u0623\u0643\u0644 \u0644\u062d\u0648\u0645 \u0627\u0644\u062e\u064a\u0644"));
        tmpList.add(new ChapterItem("k43b30",
                "\u0628\u0627\u0628 \u062a\u062d\u0631\u064a\u0645 \u0623\u0643\u0644 \u0644\u062d\u0648\u0645 \u0627\u0644\u062e\u064a\u0644"));
        tmpList.add(new ChapterItem("k43b31",
                "\u0628\u0627\u0628 \u062a\u062d\u0631\u064a\u0645 \u0623\u0643\u0644 \u0644\u062d\u0648\u0645 \u0627\u0644\u062d\u0645\u0631 \u0627\u0644\u0623\u0647\u0644\u064a\u0629"));
        tmpList.add(new ChapterItem("k43b32",
                "\u0628\u0627\u0628 \u0625\u0628\u0627\u062d\u0629 \u0623\u0643\u0644 \u0644\u062d\u0648\u0645 \u062d\u0645\u0631 \u0627\u0644\u0648\u062d\u0634"));
        tmpList.add(new ChapterItem("k43b33",
                "\u0628\u0627\u0628 \u0625\u0628\u0627\u062d\u0629 \u0623\u0643\u0644 \u0644\u062d\u0648\u0645 \u0627\u0644\u062f\u062c\u0627\u062c"));
        tmpList.add(new ChapterItem("k43b34",
                "\u0628\u0627\u0628 \u0625\u0628\u0627\u062d\u0629 \u0623\u0643\u0644 \u0627\u0644\u0639\u0635\u0627\u0641\u064a\u0631"));
        tmpList.add(new ChapterItem("k43b35",
                "\u0628\u0627\u0628 \u0645\u064a\u062a\u0629 \u0627\u0644\u0628\u062d\u0631"));
        // This is the last direct add. At this point tmpList holds 36 entries at positions 0 to
        // 35, with k43b1 at 0 and k43b36 at 35.
        tmpList.add(new ChapterItem("k43b36",
                "\u0628\u0627\u0628 \u0627\u0644\u0636\u0641\u062f\u0639"));
        // The last two key/title pairs go through ListHelper.addSection together with tmpList. It
        // runs before the adapter is created, so the adapter is built on the finished list.
        ListHelper.addChapters("k43b37",
                "\u0628\u0627\u0628 \u0627\u0644\u062c\u0631\u0627\u062f", tmpList, "k43b38",
                "\u0628\u0627\u0628 \u0642\u062a\u0644 \u0627\u0644\u0646\u0645\u0644");
        // The inherited listView field is reassigned on every onCreateView. The cast needs
        // listView1 in list_layout to be a ListView, or it throws ClassCastException.
        listView = (ListView) view.findViewById(R.id.listView1);
        // The adapter takes tmpList only after every add, so all entries are in place before the
        // first draw.
        adapter = new ChapterAdapter(this.getActivity(), R.layout.item_reda_country, tmpList);
        // Rows are drawn from the adapter, which wraps tmpList. Adding to tmpList after this line
        // would skip the adapter's change notification.
        listView.setAdapter(adapter);
        // Typing filters the rows through the adapter's filter. After that, visible positions no
        // longer match indexes in tmpList.
        listView.setTextFilterEnabled(true);

        // The anonymous listener holds a reference to the fragment, so getActivity and
        // startActivity resolve to this fragment when a row is tapped.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Runs once for each tap. position counts rows as currently shown, filtered or not.
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Read the item through the parent rather than tmpList.get(position). Once a
                // filter is active, the parent's position refers to the filtered rows, and
                // indexing tmpList would open the wrong chapter.
                ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
                // Despite its name, pos holds the chapter key string, such as k43b3, not a row
                // index.
                String pos = item.key;
                String name = item.name;
                // The explicit Intent names Chapters.class directly, so only that activity can
                // receive it.
                Intent list = new Intent(getActivity(), Chapters.class);
                // The key and title travel to Chapters under these extra names, so whatever reads
                // them must use the same strings.
                list.putExtra("POSITION_SKEY", pos);
                // The title is sent alongside the key, so the receiving activity has the display
                // text without looking it up by key.
                list.putExtra("POSITION_NAME", name);
                // The new activity starts on top of this one, and the fragment's list stays behind
                // it.
                startActivity(list);

            }

        });
        // A stored LASTC value wins. The field's current value is only the fallback when nothing
        // is stored yet.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // The stored key and 1 go to ListHelper.parsePosition, and the result goes straight to
        // setSelection as a zero-based row. In the unfiltered list, row 0 holds k43b1 and row 35
        // holds k43b36.
        int position = ListHelper.parsePosition(lastChapter, 1);
        // This must come after setAdapter, because ListView ignores setSelection while it has no
        // adapter.
        listView.setSelection(position);


        // The returned view contains the ListView now referenced by the inherited listView field.
        return view;

    }




}
