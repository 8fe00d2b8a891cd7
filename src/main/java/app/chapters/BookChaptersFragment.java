/*
 * Builds a list of four chapters, each a key and an Arabic title, binds it through ChapterAdapter
 * with type-to-filter on, and starts the Chapters activity for the tapped entry. The inflated
 * list_layout is filled, bound to the inherited listView and adapter fields, then scrolled to a
 * position parsed from the LASTC preference.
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

public class BookChaptersFragment extends FilterableFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
 			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_layout, container, false);
		// Entries are shown in insertion order, so a restored position counts in this order.
		ArrayList<ChapterItem> items = new ArrayList<ChapterItem>();
		items.add(new ChapterItem("k32b1", "باب هبة المشاع"));
		items.add(new ChapterItem("k32b2", "باب رجوع الوالد فيما يعطي ولده وذكر اختلاف الناقلين للخبر في ذلك"));
		// adds the two remaining chapters
		ListHelper.addChapters("k32b3", "باب ذكر الاختلاف لخبر عبد الله بن عباس فيه",items,"k32b4","باب ذكر الاختلاف على طاوس في الراجع في هبته");
		listView = (ListView) view.findViewById(R.id.listView1);
		adapter = new ChapterAdapter(getActivity(),R.layout.item_reda_country, items);
		listView.setAdapter(adapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// Asking parent rather than items keeps the lookup right after filtering, when
				// positions index the filtered rows.
				ChapterItem clickedChapterItem =(ChapterItem)parent.getItemAtPosition(position);
				String skey = clickedChapterItem.key; 
				String name = clickedChapterItem.name;
				Intent intent = new Intent(getActivity(), Chapters.class);
				Intent i = intent.putExtra("POSITION_SKEY",skey).putExtra("POSITION_NAME", name); 
			 	startActivity(i); 
			}
		});
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		Integer selectedPosition = ListHelper.parsePosition(lastChapter,1);
		// This comes after setAdapter because ListView ignores a selection made while it has no
		// adapter.
		listView.setSelection(selectedPosition);
		return view;
	}
	
}
