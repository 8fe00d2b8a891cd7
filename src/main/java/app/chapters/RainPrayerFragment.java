/*
 * Shows the rain-prayer chapters, keys k17b1 to k17b18, as a filterable list and starts the
 * Chapters activity with the chosen key and title. It fills a local list, binds it through a
 * ChapterAdapter into the inherited listView and adapter fields, and then scrolls to the row
 * derived from the stored "LASTC" value. Unlike the sibling list fragments, it adds its final
 * entries before looking up the ListView.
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

public class RainPrayerFragment extends FilterableFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


		// Inflating without attaching leaves adding the view to the fragment host, which does it
		// once the view is returned.
		View view = inflater.inflate(R.layout.list_layout, container, false);

		// LIST
		ArrayList<ChapterItem> _chapters = new ArrayList<ChapterItem>();
		// specific to this page
		_chapters.add(new ChapterItem("k17b1", "باب متى يستسقي الإمام"));
		// Keys follow list order: row 0 is k17b1 and row 15 is k17b16, the last one added
		// directly.
		_chapters.add(new ChapterItem("k17b2", "باب خروج الإمام إلى المصلى للاستسقاء"));
		_chapters.add(new ChapterItem("k17b3", "باب الحال التي يستحب للإمام أن يكون عليها إذا خرج"));
		_chapters.add(new ChapterItem("k17b4", "باب جلوس الإمام على المنبر للاستسقاء"));
		_chapters.add(new ChapterItem("k17b5", "باب تحويل الإمام ظهره إلى الناس عند الدعاء في الاستسقاء"));
		_chapters.add(new ChapterItem("k17b6", "باب تقليب الإمام الرداء عند الاستسقاء"));
		_chapters.add(new ChapterItem("k17b7", "باب متى يحول الإمام رداءه"));
		_chapters.add(new ChapterItem("k17b8", "باب رفع الإمام يده"));
		_chapters.add(new ChapterItem("k17b9", "باب كيف يرفع"));
		_chapters.add(new ChapterItem("k17b10", "باب ذكر الدعاء"));
		_chapters.add(new ChapterItem("k17b11", "باب الصلاة بعد الدعاء"));
		_chapters.add(new ChapterItem("k17b12", "باب كم صلاة الاستسقاء"));
		_chapters.add(new ChapterItem("k17b13", "باب كيف صلاة الاستسقاء"));
		_chapters.add(new ChapterItem("k17b14", "باب الجهر بالقراءة في صلاة الاستسقاء"));
		_chapters.add(new ChapterItem("k17b15", "باب القول عند المطر"));
		_chapters.add(new ChapterItem("k17b16", "باب كراهية الاستمطار بالكوكب"));
		// The final two pairs, k17b17 and k17b18, go to ListHelper together with the list. The
		// call comes before the adapter is created, so whatever it adds is part of the list the
		// adapter receives.
		ListHelper.addChapters("k17b17", "باب مسألة الإمام رفع المطر إذا خاف ضرره",
				_chapters, "k17b18", "باب رفع الإمام يديه عند مسألة إمساك المطر");
		

		// The ListView is looked up in the freshly inflated layout, not the activity, so the id
		// only has to be unique inside list_layout.
		listView = (ListView) view.findViewById(R.id.listView1);

		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, _chapters);
		listView.setAdapter(adapter);
		// Text filtering makes the ListView pass typed characters to the adapter's filter, which
		// can change which items sit at each position.
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// ListView clicked item
				ChapterItem selected = (ChapterItem) parent.getItemAtPosition(position);
				// Because of that filtering, the item is taken from parent at the clicked position
				// instead of indexing _chapters.
				String skey = selected.key;
				String spos = selected.name;

				// The key and the displayed title travel as the two extras "POSITION_SKEY" and
				// "POSITION_NAME" to the Chapters activity.
				Intent intent = new Intent(getActivity(), Chapters.class);
				intent.putExtra("POSITION_SKEY", skey);
				intent.putExtra("POSITION_NAME", spos);
				startActivity(intent);
			}
		});
		// scroll to the last opened chapter
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		// If "LASTC" was never stored, the field's existing value is parsed instead. The resulting
		// index is the row scrolled to.
		Integer index = ListHelper.parsePosition(lastChapter, 1);
		listView.setSelection(index);
		return view;
	}

}
