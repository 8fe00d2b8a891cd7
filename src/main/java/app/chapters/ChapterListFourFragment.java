/*
 * Builds a chapter list through a helper call, shows it in a filterable ListView, and opens the
 * Chapters activity for a tapped row with that row's key and name as extras. listView, adapter and
 * lastChapter are fields inherited from FilterableFragment and assigned here during view creation.
 * The stored last-chapter value then sets the initial scroll position.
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

public class ChapterListFourFragment extends FilterableFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_layout, container, false);

        ArrayList<ChapterItem> list = new ArrayList<ChapterItem>();

        // Create the list adapter for our list view
        listView =  (ListView)ListHelper.addItemAndFindView("k39b1", "باب قسم الفيء",list, view, R.id.listView1);
        // The list is still empty when it is handed to the helper, so the adapter built next shows
        // whatever the helper has put in it.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, list);

        // Set the list adapter
        listView.setAdapter(adapter);

        // Enable filtering of the list
        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Reading through the adapter rather than the local list keeps the clicked
                // position tied to the rows currently shown after text filtering.
                ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
                String skey = item.key;
                String name = item.name;
                Intent intent = new Intent(getActivity(), Chapters.class);
                intent.putExtra("POSITION_SKEY",skey);
                intent.putExtra("POSITION_NAME",name);
                startActivity(intent);
            }

        });

        // The value stored under LASTC replaces the inherited field, and the field's previous
        // value is passed as the fallback argument.
        lastChapter = Main.preferences.getString("LASTC",lastChapter);
        Integer x = ListHelper.parsePosition(lastChapter, 1);
        listView.setSelection(x);
        return view;
    }

}
