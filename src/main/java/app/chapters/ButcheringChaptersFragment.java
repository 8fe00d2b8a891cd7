/*
 * Builds the tappable chapter list for the k42 book. onCreateView fills ChapterItem key/title
 * pairs, binds them through a ChapterAdapter and opens the Chapters activity for the tapped row.
 * The listView, adapter and lastChapter fields it sets are inherited from FilterableFragment, and
 * the stored "LASTC" value decides the starting row.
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

import app.list.ChapterItem;
import app.list.ChapterAdapter;
import app.util.ListHelper;

public class ButcheringChaptersFragment extends FilterableFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment host adds the returned view to the container
		// itself.
		View view = inflater.inflate(R.layout.list_layout, container,false);

		// LIST
		ArrayList<ChapterItem> _chapters = new ArrayList<ChapterItem>();
		// specific to this page
		_chapters.add(new ChapterItem("k42b1", "باب الفرع والعتيرة"));
		// Keys run k42b1 to k42b11 in list order, so row 0 holds k42b1 and row 10 holds k42b11.
		_chapters.add(new ChapterItem("k42b2", "باب تفسير العتيرة"));
		_chapters.add(new ChapterItem("k42b3", "باب تفسير الفرع"));
		_chapters.add(new ChapterItem("k42b4", "باب جلود الميتة"));
		_chapters.add(new ChapterItem("k42b5", "باب ما يدبغ به جلود الميتة"));
		_chapters.add(new ChapterItem("k42b6", "باب الرخصة في الاستمتاع بجلود الميتة إذا دبغت"));
		_chapters.add(new ChapterItem("k42b7", "باب النهي عن الانتفاع بجلود السباع"));
		_chapters.add(new ChapterItem("k42b8", "باب النهي عن الانتفاع بشحوم الميتة"));
		_chapters.add(new ChapterItem("k42b9", "باب النهي عن الانتفاع بما حرم الله عز وجل"));
		_chapters.add(new ChapterItem("k42b10", "باب الفأرة تقع في السمن"));
		
		
		// The last pair goes to ListHelper with the list and inflated view, and the result is cast
		// to the ListView. This runs before the adapter is built, so any change to _chapters is
		// already in place when the adapter gets the list.
		listView = (ListView) ListHelper.addItemAndFindView("k42b11", "باب الذباب يقع في الإناء", _chapters, view, R.id.listView1  );
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, _chapters);
		listView.setAdapter(adapter);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// ListView clicked item
				ChapterItem selected = (ChapterItem) parent.getItemAtPosition(position);
				// The item comes from parent, which asks the adapter, so a filtered list still
				// yields the tapped chapter.
				String skey = selected.key;
				String spos = selected.name;

				Intent intent = new Intent(getActivity(), Chapters.class);
				intent.putExtra("POSITION_SKEY", skey);
				intent.putExtra("POSITION_NAME", spos);
				startActivity(intent);
			}
		});

		// scroll to the last opened chapter
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		// getString falls back to the field's current value when "LASTC" is absent, and ListHelper
		// turns it into the row to select.
		Integer index = ListHelper.parsePosition(lastChapter, 1);
		listView.setSelection(index);

		return view;
	}

}
