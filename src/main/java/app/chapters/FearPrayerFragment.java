/*
 * Builds a filterable list screen holding one chapter entry and, when that entry is tapped, opens
 * the Chapters activity with its key and name as extras. The listView and adapter fields come from
 * the parent class and are set here, and the list then scrolls to a row derived from the stored
 * "LASTC" preference.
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

public class FearPrayerFragment extends FilterableFragment {



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View mainView = inflater.inflate(R.layout.list_layout, container, false);
        ArrayList<ChapterItem> tmpList = new ArrayList<>();
        // ListHelper adds the single entry to tmpList and returns the ListView from the inflated
        // layout, so the adapter below wraps the already filled list.
        listView = (ListView) ListHelper.addItemAndFindView("k18b1",
                "\u0628\u0627\u0628 \u0635\u0644\u0627\u0629 \u0627\u0644\u062e\u0648\u0641", tmpList, mainView, R.id.listView1);
        adapter = new ChapterAdapter(this.getActivity(), R.layout.item_reda_country, tmpList);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Reads the item through the parent, so a tap on a filtered list still gets the
                // entry shown at that row.
                ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
                String pos = item.key;
                String name = item.name;
                Intent list = new Intent(getActivity(), Chapters.class);
                list.putExtra("POSITION_SKEY", pos);
                list.putExtra("POSITION_NAME", name);
                startActivity(list);


            }

        });
        // Keeps the inherited lastChapter value when no "LASTC" preference is stored.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        int position = ListHelper.parsePosition(lastChapter, 1);
        listView.setSelection(position);


        return mainView;
    }


}
