/*
 * Lists the four chapters of the k29 book, filterable by typed text, and starts Chapters with the
 * tapped entry's key and title. The flow is the same as the other chapter fragments: build the
 * list, attach the adapter, wire the click, then scroll to the row derived from LASTC.
 */
package app.chapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.draviren.nasa2y.Chapters;
import com.draviren.nasa2y.Main;
import com.draviren.nasa2y.R;

import java.util.ArrayList;

import app.list.ChapterAdapter;
import app.list.ChapterItem;
import app.util.ListHelper;

public class WaqfFragment extends FilterableFragment {
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /**
         * Inflate the layout for this fragment
         */
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // Only two entries are added directly, at rows 0 and 1. The helper call adds k29b3 and
        // k29b4 to the same list before the adapter receives it.
        final ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();
        chapters.add(new ChapterItem("k29b1", "باب الإحباس"));
        chapters.add(new ChapterItem("k29b2", "باب الإحباس كيف يكتب الحبس وذكر الاختلاف على ابن عون في خبر ابن عمر فيه"));
        // adds the last two chapters to the list
        ListHelper.addChapters("k29b3", "باب حبس المشاع", chapters,
                "k29b4", "باب وقف المساجد");

        listView = (ListView) rootView.findViewById(R.id.listView1);
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, chapters);

        /* Assign adapter to ListView */
        listView.setAdapter(adapter);
        // After filtering, a position such as 0 may show k29b4. Reading the item through parent
        // keeps the key and title matched to the row that was tapped.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Get the position's data
                ChapterItem getItem = (ChapterItem) parent.getItemAtPosition(position);
                String pseKey = getItem.key;
                String posName = getItem.name;

                // Launch new Activity on selecting single List Item
                Intent i = new Intent(getActivity(), Chapters.class);
                // pass the chapter key and name to the next activity
                i.putExtra("POSITION_SKEY", pseKey);
                i.putExtra("POSITION_NAME", posName);
                startActivity(i);
            }
        });

        // LASTC is not specific to this book, so the index can come from another book's chapter.
        // setSelection follows setAdapter so that index refers to rows the list holds.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        Integer lastindex = ListHelper.parsePosition(lastChapter, 1);
        listView.setSelection(lastindex);

        return rootView;
    }

}
