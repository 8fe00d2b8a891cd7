/*
 * Builds a one-entry chapter list, keyed k31b1 with an Arabic title, and shows it in a filterable
 * list view. Tapping the entry starts the Chapters activity with the entry's key and title as
 * extras. The list view and adapter go into fields of the superclass rather than locals. The
 * scroll position is restored last, after the adapter is set, from the "LASTC" preference.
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

import app.list.ChapterAdapter;
import app.list.ChapterItem;
import app.util.ListHelper;

import java.util.ArrayList;

public class NarrationDifferencesFragment extends FilterableFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
			Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
        
        final ArrayList<ChapterItem> chapters = new ArrayList<>();
        
        String k = "k31b1";
        // Inside the click listener below, the parameter named id is the long row id and hides
        // this view id.
        int id = R.id.listView1;
        
        String title = "باب ذكر اختلاف ألفاظ الناقلين لخبر النعمان بن بشير في النحل";
        
        // adds the single chapter and looks up the list view
		listView = (ListView) ListHelper.addItemAndFindView(k, title, chapters, rootView, id);
		
		adapter = new ChapterAdapter(getActivity(),
				R.layout.item_reda_country, chapters);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        
        // The row is read back through the adapter, not taken from chapters by index, so a click
        // maps to whatever entry the adapter shows at that position.
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
            {
            	ChapterItem mModel = (ChapterItem) parent.getItemAtPosition(position);
                String SKEY = mModel.key;
                String NAME = mModel.name;
                
                Intent intent = new Intent(getActivity(), Chapters.class);
                
                intent.putExtra("POSITION_SKEY", SKEY);
                intent.putExtra("POSITION_NAME", NAME);
                
                startActivity(intent);
            }
        });
        
        // scroll to the last opened chapter
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
		
		Integer position = ListHelper.parsePosition(lastChapter, 1);
        
        // Runs after setAdapter so the list has rows to position; in touch mode setSelection
        // scrolls to the row without highlighting it.
        listView.setSelection(position);
		
		return rootView;
	}
}
