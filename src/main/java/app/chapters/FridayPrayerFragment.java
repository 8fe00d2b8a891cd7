/*
 * Shows a fixed, filterable list of chapter titles and opens the tapped one. onCreateView inflates
 * list_layout, collects 44 ChapterItem key and title pairs, and passes the 45th pair, the list and
 * the root view to ListHelper.addItemAndFindView. It then binds a ChapterAdapter over that same
 * list to the ListView the helper returns. A tap starts Chapters with the tapped row's key and
 * title. The listView, adapter and lastChapter fields are inherited from FilterableFragment, and
 * the starting scroll position comes from the LASTC entry of Main.preferences.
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

import com.draviren.nasa2y.Chapters;
import com.draviren.nasa2y.Main;
import com.draviren.nasa2y.R;

import app.util.ListHelper;

import java.util.ArrayList;

/**
 * Lists the 45 chapters keyed k14b1 to k14b45, opens the tapped one in Chapters and scrolls to the
 * chapter last opened.
 */
public class FridayPrayerFragment extends FilterableFragment {

	/**
	 * Rebuilds the list, adapter and listener on every call and never reads savedInstanceState, so
	 * the LASTC preference is the only state carried from one creation to the next.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// container supplies only the layout parameters here; with attachToRoot false the view is
		// not added to it, because the fragment framework adds the returned view itself.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
		// Rows appear in the order added here, and each key travels with the title beside it.
		ArrayList<ChapterItem> list = new ArrayList<>();
		list.add(new ChapterItem("k14b1", "باب إيجاب الجمعة"));
		list.add(new ChapterItem("k14b2", "باب التشديد في التخلف عن الجمعة"));
		list.add(new ChapterItem("k14b3", "باب كفارة من ترك الجمعة من غير عذر"));
		list.add(new ChapterItem("k14b4", "باب ذكر فضل يوم الجمعة"));
		list.add(new ChapterItem("k14b5", "باب إكثار الصلاة على النبي صلى الله عليه وسلم يوم الجمعة"));
		list.add(new ChapterItem("k14b6", "باب الأمر بالسواك يوم الجمعة"));
		list.add(new ChapterItem("k14b7", "باب الأمر بالغسل يوم الجمعة"));
		list.add(new ChapterItem("k14b8", "باب إيجاب الغسل يوم الجمعة"));
		list.add(new ChapterItem("k14b9", "باب الرخصة في ترك الغسل يوم الجمعة"));
		list.add(new ChapterItem("k14b10", "باب فضل غسل يوم الجمعة"));
		list.add(new ChapterItem("k14b11","باب الهيئة للجمعة"));
		list.add(new ChapterItem("k14b12", "باب فضل المشي إلى الجمعة"));
		list.add(new ChapterItem("k14b13", "باب التبكير إلى الجمعة"));
		list.add(new ChapterItem("k14b14", "باب وقت الجمعة"));
		list.add(new ChapterItem("k14b15", "باب الأذان للجمعة"));
		// The title is wrapped over two lines only for width; it is still one string literal and
		// one row.
		list.add(new ChapterItem("k14b16",
				"باب الصلاة يوم الجمعة لمن جاء وقد خرج الإمام"));
		list.add(new ChapterItem("k14b17", "باب مقام الإمام في الخطبة"));
		list.add(new ChapterItem("k14b18", "باب قيام الإمام في الخطبة"));
		list.add(new ChapterItem("k14b19", "باب الفضل في الدنو من الإمام"));
		list.add(new ChapterItem("k14b20", "باب النهي عن تخطي رقاب الناس والإمام على المنبر يوم الجمعة"));
		list.add(new ChapterItem("k14b21", "باب الصلاة يوم الجمعة لمن جاء والإمام يخطب"));
		list.add(new ChapterItem("k14b22", "باب الإنصات للخطبة يوم الجمعة"));
		list.add(new ChapterItem("k14b23", "باب فضل الإنصات وترك اللغو يوم الجمعة"));
		list.add(new ChapterItem("k14b24", "باب كيفية الخطبة"));
		list.add(new ChapterItem("k14b25",
				"باب حض الإمام في خطبته على الغسل يوم الجمعة"));
		list.add(new ChapterItem("k14b26",
				"باب حث الإمام على الصدقة يوم الجمعة في خطبته"));
		list.add(new ChapterItem("k14b27", "باب مخاطبة الإمام رعيته وهو على المنبر"));
		list.add(new ChapterItem("k14b28", "باب القراءة في الخطبة"));
		list.add(new ChapterItem("k14b29", "باب الإشارة في الخطبة"));
		list.add(
				new ChapterItem("k14b30",
						"باب نزول الإمام عن المنبر قبل فراغه من الخطبة وقطعه كلامه ورجوعه إليه يوم الجمعة"));
		list.add(new ChapterItem("k14b31", "باب ما يستحب من تقصير الخطبة"));
		list.add(new ChapterItem("k14b32", "باب كم يخطب"));
		list.add(new ChapterItem("k14b33", "باب الفصل بين الخطبتين بالجلوس"));
		list.add(new ChapterItem("k14b34", "باب السكوت في القعدة بين الخطبتين"));
		list.add(new ChapterItem("k14b35", "باب القراءة في الخطبة الثانية والذكر فيها"));
		list.add(new ChapterItem("k14b36", "باب الكلام والقيام بعد النزول عن المنبر"));
		list.add(new ChapterItem("k14b37", "باب عدد صلاة الجمعة"));
		list.add(new ChapterItem("k14b38", "باب القراءة في صلاة الجمعة بسورة الجمعة والمنافقين"));
		// The braces and the Arabic comma inside this title are literal text, so they are shown in
		// the row and sent unchanged as POSITION_NAME.
		list.add(new ChapterItem("k14b39",
				"باب القراءة في صلاة الجمعة بـ {سبح اسم ربك الأعلى}، و{هل أتاك حديث الغاشية}"));
		list.add(new ChapterItem("k14b40",
				"باب ذكر الاختلاف على النعمان بن بشير في القراءة في صلاة الجمعة"));
		list.add(new ChapterItem("k14b41", "باب من أدرك ركعة من صلاة الجمعة"));
		list.add(new ChapterItem("k14b42", "باب عدد الصلاة بعد الجمعة في المسجد"));
		list.add(new ChapterItem("k14b43", "باب صلاة الإمام بعد الجمعة"));
		list.add(new ChapterItem("k14b44", "باب إطالة الركعتين بعد الجمعة"));
		// adds the last chapter to the list and looks up the list view
		listView = (ListView) ListHelper.addItemAndFindView("k14b45",
				"باب ذكر الساعة التي يستجاب فيها الدعاء يوم الجمعة",
				list, rootView, R.id.listView1);
		// The adapter is built after findInView so it wraps the same list, including the 45th
		// chapter added there.
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, list);
		// The listener below resolves taps through this adapter. Setting the adapter before the
		// view is returned means it is in place before the first tap can arrive.
		listView.setAdapter(adapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Resolving through parent goes via the adapter rather than the local list, so
				// once text filtering is on, a tap maps to the row actually shown.
				ChapterItem o = (ChapterItem) parent
						.getItemAtPosition(position);
				String key = o.key;
				String name = o.name;
				// Each tap starts Chapters with the tapped chapter's key and title as extras.
				Intent i = new Intent(FridayPrayerFragment.this.getActivity(), Chapters.class);
				i.putExtra("POSITION_SKEY", key);
				i.putExtra("POSITION_NAME", name);
				FridayPrayerFragment.this.startActivity(i);
			}
		});
		// Keeps the field's current value when nothing is stored under "LASTC".
		lastChapter = Main.preferences.getString("LASTC",lastChapter);
		// list position of the last opened chapter
		Integer index = ListHelper.parsePosition(lastChapter,1);
		// The position counts rows of the unfiltered list, because no filter text can exist yet on
		// a list that was just built.
		listView.setSelection(index);
		// The inflated layout is returned rather than listView, so the whole of list_layout
		// becomes the fragment's view.
		return rootView;
	}

}
