/*
 * Shows a chapter list in a filterable ListView and opens the Chapters activity for a tapped row,
 * passing its key and name as intent extras. Two entries are added directly and a helper receives
 * two more key and name pairs along with the list. The stored last-chapter value is parsed by a
 * helper and sets the initial scroll position. listView, adapter and lastChapter are inherited
 * from FilterableFragment.
 */
package app.chapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import app.list.ChapterItem;
import app.list.ChapterAdapter;
import app.util.ListHelper;
import com.draviren.nasa2y.Chapters;
import com.draviren.nasa2y.Main;
import com.draviren.nasa2y.R;

import java.util.ArrayList;

public class ChapterListTwoFragment extends FilterableFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_layout, container, false);

        ArrayList<ChapterItem> list = new ArrayList<ChapterItem>();

        // Add the chapters to the list
        list.add(new ChapterItem("k37b1","باب حب النساء"));
        list.add(new ChapterItem("k37b2","باب ميل الرجل إلى بعض نسائه دون بعض"));

        // The helper gets the list together with the pairs for k37b3 and k37b4, and the adapter is
        // created afterwards, so anything it adds becomes a row.
        ListHelper.addChapters("k37b3", "باب حب الرجل بعض نسائه أكثر من بعض",list, "k37b4", "باب الغيرة");
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, list);

        // Here the ListView is found directly by id, because the helper used above does not return
        // a view.
        listView = (ListView) view.findViewById(R.id.listView1);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Reading the item from the adapter rather than the local list keeps the tapped
                // row correct once filtering has reduced the rows.
                ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
                String skey = item.key;
                String name = item.name;
                Intent intent = new Intent(getActivity(), Chapters.class);
                intent.putExtra("POSITION_SKEY",skey);
                intent.putExtra("POSITION_NAME",name);
                startActivity(intent);
            }

        });

        lastChapter = Main.preferences.getString("LASTC",lastChapter);
        Integer x = ListHelper.parsePosition(lastChapter, 1);
        listView.setSelection(x);
        return view;
    }

}
