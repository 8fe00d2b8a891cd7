/*
 * Builds a fixed list of chapter entries for one section and shows them in a filterable ListView.
 * Tapping an entry opens the Chapters activity with that entry's key and title. On creation the
 * list scrolls to a position taken from the saved LASTC preference. The inherited fields listView,
 * adapter and lastChapter are assigned here.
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

public class MiscChaptersFragment extends FilterableFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_layout, container, false);
		ArrayList<ChapterItem> full_list = new ArrayList<ChapterItem>();

		full_list.add(new ChapterItem("k34b1", "باب العمرى"));
		full_list.add(new ChapterItem("k34b2", "باب ذكر اختلاف ألفاظ الناقلين لخبر جابر في العمرى"));
		full_list.add(new ChapterItem("k34b3", "باب ذكر الاختلاف على الزهري فيه"));
		full_list.add(new ChapterItem("k34b4", "باب ذكر اختلاف يحيى بن أبي كثير ومحمد بن عمرو على أبي سلمة فيه"));
		// The fifth entry is passed to ListHelper.addItemAndFindView along with full_list and the
		// inflated view. Its return value, cast to ListView, becomes the list widget for
		// R.id.listView1.
		listView = (ListView) ListHelper.addItemAndFindView("k34b5", "باب عطية المرأة بغير إذن زوجها", full_list, view, R.id.listView1);
		
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, full_list);
		listView.setAdapter(adapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item is read through parent rather than by indexing full_list. That keeps
				// the key and name tied to the adapter's rows as currently shown, which can differ
				// from full_list once a text filter narrows them.
				ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
				String skey =item.key;
				String chpName =item.name;
				Intent i = new Intent(MiscChaptersFragment.this.getActivity(), Chapters.class);
				i.putExtra("POSITION_SKEY", skey);
				i.putExtra("POSITION_NAME", chpName);
				MiscChaptersFragment.this.startActivity(i);
			}
		});
		// lastChapter is the default here, so when LASTC is absent the inherited value is kept.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		Integer position = ListHelper.parsePosition(lastChapter, 1);
		
		listView.setSelection(position);
		return view;
	}
}
