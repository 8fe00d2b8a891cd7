/*
 * Builds the five-row chapter list for this book and makes a tap open the tapped chapter in
 * Chapters. onCreateView fills a local list. ListHelper adds the fifth row and looks up the
 * ListView in the inflated layout in one call. The list is then wrapped in a ChapterAdapter that
 * is kept in the inherited adapter field. The click listener sends the row's key and title as
 * POSITION_SKEY and POSITION_NAME, the extras Chapters.onCreate reads. Last, the list moves to the
 * position parsed from the LASTC value read from Main.preferences.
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

import app.util.ListHelper;
import app.list.ChapterAdapter;
import app.list.ChapterItem;

/**
 * Chapter list for keys k15b1 to k15b5. A tap opens the chosen chapter in the Chapters activity.
 */
public class TravelPrayerFragment extends FilterableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment host adds the returned view itself.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // Rows appear in insertion order, and the adapter shows this same list object.
        ArrayList<ChapterItem> ca1 = new ArrayList<ChapterItem>();

        ca1.add(new ChapterItem("k15b1", "باب قصر صلاة السفر"));
        ca1.add(new ChapterItem("k15b2", "باب الصلاة بمكة"));
        ca1.add(new ChapterItem("k15b3", "باب الصلاة بمنى"));
        ca1.add(new ChapterItem("k15b4",
                "باب المقام الذي يقصر بمثله الصلاة"));

        // the last chapter is handed to the helper together with the list
        listView = (ListView) ListHelper.addItemAndFindView("k15b5", "باب ترك التطوع في السفر", ca1,
                rootView, R.id.listView1);
        
        // The adapter is built over ca1, so all five rows must be added before this line;
        // item_reda_country is the layout of each row.
        adapter = new ChapterAdapter(getActivity(),
                R.layout.item_reda_country, ca1);

        // This replaces any adapter the view already had. The text filter only works with a
        // Filterable adapter.
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        // Each tap starts a new Chapters activity, and this screen stays below it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {

                // The item comes from the parent, so the position refers to the possibly filtered
                // rows rather than to ca1.
                ChapterItem item = (ChapterItem) parent
                        .getItemAtPosition(position);

                String ca1key = item.key;
                String ca1title = item.name;

                // Chapters takes its text from chapters.txt by this key and also derives LASTB and
                // LASTC from it.
                Intent intent = new Intent(getActivity(),
                        Chapters.class);
                intent.putExtra("POSITION_SKEY", ca1key);
                intent.putExtra("POSITION_NAME", ca1title);
                startActivity(intent);
            }
        });

        // Falls back to the current lastChapter when nothing is stored under "LASTC".
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // A stored "3" gives 3; a missing, null or non-numeric value gives the fallback 1.
        Integer position = ListHelper.parsePosition(lastChapter, 1);
        // Must follow setAdapter so the rows exist. A null position would throw on unboxing.
        listView.setSelection(position);
        return rootView;
    }

}
