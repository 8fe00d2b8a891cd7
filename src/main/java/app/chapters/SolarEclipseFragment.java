/*
 * Lists the eclipse-prayer chapters, keys k16b1 to k16b25, so the user can filter them and open
 * one. onCreateView inflates list_layout, adds the ChapterItem pairs, passes the last pair to
 * ListHelper to get the ListView, and binds a ChapterAdapter to it. It also installs a click
 * handler that starts the Chapters activity with the row's key and title, and it selects the row
 * derived from the "LASTC" preference. The listView, adapter and lastChapter fields are inherited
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

import com.draviren.nasa2y.Chapters;
import com.draviren.nasa2y.Main;
import com.draviren.nasa2y.R;

import java.util.ArrayList;

import app.list.ChapterItem;
import app.list.ChapterAdapter;
import app.util.ListHelper;

public class SolarEclipseFragment extends FilterableFragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		
		
		// The view is not attached to container here; the fragment host attaches the returned
		// view, so attaching it now would add it twice.
		View view = inflater.inflate(R.layout.list_layout, container,false);
		
		//LIST 
		ArrayList<ChapterItem> _chapters = new ArrayList<ChapterItem>();
		// specific to this page 
		_chapters.add(new ChapterItem("k16b1","باب كسوف الشمس والقمر"));
		// Keys number rows from 1 in list order: row 0 is k16b1, and row 24 is k16b25, the entry
		// passed separately below.
		_chapters.add(new ChapterItem("k16b2","باب التسبيح والتكبير والدعاء عند كسوف الشمس"));
		_chapters.add(new ChapterItem("k16b3","باب الأمر بالصلاة عند كسوف الشمس"));
		_chapters.add(new ChapterItem("k16b4","باب الأمر بالصلاة عند كسوف القمر"));
		_chapters.add(new ChapterItem("k16b5","باب الأمر بالصلاة عند الكسوف حتى تنجلي"));
		_chapters.add(new ChapterItem("k16b6","باب الأمر بالنداء لصلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b7","باب الصفوف في صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b8","باب كيف صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b9","باب نوع آخر من صلاة الكسوف عن ابن عباس"));
		// This title recurs for keys k16b10 and k16b12 to k16b16, so only the key tells these rows
		// apart. That is why the click handler sends the key, not just the name.
		_chapters.add(new ChapterItem("k16b10","باب نوع آخر من صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b11","باب نوع آخر من صلاة الكسوف عن عائشة"));
		_chapters.add(new ChapterItem("k16b12","باب نوع آخر من صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b13","باب نوع آخر من صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b14","باب نوع آخر من صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b15","باب نوع آخر من صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b16","باب نوع آخر من صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b17","باب قدر القراءة في صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b18","باب الجهر بالقراءة في صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b19","باب ترك الجهر فيها بالقراءة"));
		_chapters.add(new ChapterItem("k16b20","باب القول في السجود في صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b21","باب التشهد والتسليم في صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b22","باب القعود على المنبر بعد صلاة الكسوف"));
		_chapters.add(new ChapterItem("k16b23","باب كيف الخطبة في الكسوف"));
		_chapters.add(new ChapterItem("k16b24","باب الأمر بالدعاء في الكسوف"));
		

		
		// ListHelper receives the final pair, the list and the inflated view, and its return value
		// is cast to the ListView. Building the adapter afterwards means it sees the list as
		// ListHelper left it.
		listView = (ListView) ListHelper.addItemAndFindView("k16b25","باب الأمر بالاستغفار في الكسوف", _chapters, view, R.id.listView1  );
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, _chapters);
		listView.setAdapter(adapter);
		// With text filtering on, typed text narrows the adapter's items, so row positions can
		// stop matching indexes in _chapters.
		listView.setTextFilterEnabled(true);

		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// ListView clicked item
				ChapterItem selected = (ChapterItem) parent.getItemAtPosition(position);
				// The tapped item is fetched through parent, which reads the adapter at that
				// position and stays correct under filtering.
				String skey = selected.key;
				String spos = selected.name;
				
				// A new Intent targeting Chapters carries the key under "POSITION_SKEY" and the
				// title under "POSITION_NAME".
				Intent intent = new Intent(getActivity(), Chapters.class);
				intent.putExtra("POSITION_SKEY", skey);
				intent.putExtra("POSITION_NAME", spos);
				startActivity(intent);
			}
		});
		// scroll to the last opened chapter
		lastChapter = Main.preferences.getString("LASTC", lastChapter);	
		// The field's previous value is the fallback when "LASTC" is not stored. ListHelper
		// converts the string into the index passed to setSelection.
		Integer index = ListHelper.parsePosition(lastChapter, 1);
		listView.setSelection(index);
		return view;
	}

	

	
}
