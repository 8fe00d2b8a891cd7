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

/**
 * Lists the two k33 chapters, added only through ListHelper.addChapters. Tapping a row opens
 * Chapters as AdhanFragment does.
 */
public class DifferenceListFragment extends FilterableFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		
		ArrayList<ChapterItem> elements = new ArrayList<ChapterItem>();


		ListHelper.addChapters("k33b1","باب ذكر الاختلاف على ابن أبي نجيح في خبر زيد بن ثابت فيه",elements,
		"k33b2","باب ذكر الاختلاف على أبي الزبير");
		
		listView = (ListView) view.findViewById(R.id.listView1);
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, elements);
		listView.setAdapter(adapter);
		listView.setTextFilterEnabled(true);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {   
			public void onItemClick(AdapterView<?> listView, View view,
			int position, long id) {
				// position counts filtered adapter rows, so the item comes from the adapter view
				// rather than from elements.
				ChapterItem data = (ChapterItem) listView.getItemAtPosition(position);
				String countryKey = data.key;
				String title = data.name;
	
				Intent intent = new Intent(getActivity(), Chapters.class);
				intent.putExtra("POSITION_SKEY", countryKey);
				intent.putExtra("POSITION_NAME", title);
				startActivity(intent);
			}
		});
		
		
		// Scroll back to the last opened chapter
		lastChapter = Main.preferences.getString("LASTC",lastChapter);
		// AdhanFragment reads the same LASTC key, so this number may exceed the two rows
		// here.
		Integer p = ListHelper.parsePosition(lastChapter,1);
		listView.setSelection(p);

		return view;
	}



}
