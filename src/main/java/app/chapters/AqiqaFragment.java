/*
 * Builds a small filterable chapter list, opens the tapped chapter in Chapters by key and title,
 * and scrolls to the row that ListHelper derives from the LASTC preference. Four rows are added
 * directly. The fifth goes to ListHelper.addItemAndFindView, and the view it returns becomes
 * listView. The adapter is then built over the same ca1 list, so the helper call has to come
 * before the adapter is created.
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
 * Chapter list for keys k41b1 to k41b5. A tap opens the chosen chapter in the Chapters activity.
 */
public class AqiqaFragment extends FilterableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.list_layout, container,
                false);

        // Rebuilt on every view creation and shared by the helper and the adapter.
        ArrayList<ChapterItem> ca1 = new ArrayList<ChapterItem>();

        // With no filter, the key number is the row index plus one: k41b1 is row 0 and k41b4 is
        // row 3.
        ca1.add(new ChapterItem("k41b1", "باب العقيقة"));
        ca1.add(new ChapterItem("k41b2", "باب العقيقة عن الغلام"));
        ca1.add(new ChapterItem("k41b3", "باب العقيقة عن الجارية"));
        ca1.add(new ChapterItem("k41b4", "باب كم يعق عن الجارية"));

        // the last chapter is handed to the helper together with the list
        listView = (ListView) ListHelper.addItemAndFindView("k41b5", "باب متى يعق", ca1, rootView,
                R.id.listView1);

        // Created after the helper call, so the adapter receives ca1 as it stands once the helper
        // has run.
        adapter = new ChapterAdapter(getActivity(),
                R.layout.item_reda_country, ca1);

        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {

                // The item comes from the parent, so under text filtering the tapped row decides
                // the chapter, not its index in ca1.
                ChapterItem item = (ChapterItem) parent
                        .getItemAtPosition(position);

                String ca1key = item.key;
                String ca1title = item.name;

                Intent intent = new Intent(getActivity(),
                        Chapters.class);
                // The extra names match those used by the other chapter lists, so Chapters is
                // opened the same way from every list: by key, with the title sent alongside.
                intent.putExtra("POSITION_SKEY", ca1key);
                intent.putExtra("POSITION_NAME", ca1title);
                startActivity(intent);
            }
        });

        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        Integer position = ListHelper.parsePosition(lastChapter, 1);
        // Comes after setAdapter so the rows exist. Unboxing a null position would throw.
        listView.setSelection(position);
        // Returns the inflated root, which contains listView, so the whole layout is what the
        // fragment shows.
        return rootView;
    }

}
