/*
 * Shows a fixed set of 37 chapters, keys k50b1 to k50b37, as a filterable list rebuilt on every
 * onCreateView. Thirty-six pairs are added directly. The last pair is handed, with the list and
 * the inflated root, to ListHelper.addItemAndFindView, whose return value is cast to the ListView
 * used afterwards. A ChapterAdapter over the same list goes into the inherited adapter field, and
 * a tap starts Chapters with the tapped item's key and title. Finally, the inherited lastChapter
 * is refreshed from "LASTC" and parsed into the row to select.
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
import app.util.ListHelper;
import app.list.ChapterAdapter;
import app.list.ChapterItem;

import java.util.ArrayList;

/**
 * The listView, adapter and lastChapter it assigns are inherited from FilterableFragment. This
 * class declares no fields of its own.
 */
public class JudgesFragment extends FilterableFragment {

	/**
	 * Called each time the view is created, so the list, adapter and listener are rebuilt every
	 * time. savedInstanceState is never read.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Pass false so the view is not attached here; the fragment returns it and the framework
		// attaches it to the container.
		View view = inflater.inflate(R.layout.list_layout, container, false);
		// Pairs k50b1 to k50b36 are added directly and k50b37 is passed through the helper, so 37
		// keys go in altogether.
		ArrayList<ChapterItem> array_chapters = new ArrayList<ChapterItem>();

		// Rows appear in insertion order, and each key is later sent as POSITION_SKEY, so
		// reordering or renaming keys changes what a tap opens.
		array_chapters.add(new ChapterItem("k50b1", "باب فضل الحاكم العادل في حكمه"));
		array_chapters.add(new ChapterItem("k50b2", "باب الإمام العادل"));
		array_chapters.add(new ChapterItem("k50b3", "باب الإصابة في الحكم"));
		array_chapters.add(new ChapterItem("k50b4", "باب ترك استعمال من يحرص على القضاء"));
		array_chapters.add(new ChapterItem("k50b5", "باب النهي عن مسألة الإمارة"));
		array_chapters.add(new ChapterItem("k50b6", "باب استعمال الشعراء"));
		array_chapters.add(new ChapterItem("k50b7", "باب إذا حكموا رجلا فقضى بينهم"));
		array_chapters.add(new ChapterItem("k50b8", "باب النهي عن استعمال النساء في الحكم"));
		// This title is far longer than most. It is stored whole and is also the exact string sent
		// as POSITION_NAME when tapped.
		array_chapters.add(new ChapterItem("k50b9", "باب الحكم بالتشبيه والتمثيل وذكر الاختلاف على الوليد بن مسلم في حديث ابن عباس"));
		array_chapters.add(new ChapterItem("k50b10", "باب ذكر الاختلاف على يحيى بن أبي إسحاق فيه"));
		array_chapters.add(new ChapterItem("k50b11", "باب الحكم باتفاق أهل العلم"));
		// The braces are part of the title text and reach the adapter and the Intent unchanged.
		array_chapters.add(new ChapterItem("k50b12", "باب تأويل قول الله عز وجل {ومن لم يحكم بما أنزل الله فأولئك هم الكافرون}"));
		array_chapters.add(new ChapterItem("k50b13", "باب الحكم بالظاهر"));
		array_chapters.add(new ChapterItem("k50b14", "باب حكم الحاكم بعلمه"));
		array_chapters.add(new ChapterItem("k50b15", "باب السعة للحاكم في أن يقول للشيء الذي لا يفعله افعل ليستبين الحق"));
		array_chapters.add(new ChapterItem("k50b16", "باب نقض الحاكم ما يحكم به غيره ممن هو مثله أو أجل منه"));
		array_chapters.add(new ChapterItem("k50b17", "باب الرد على الحاكم إذا قضى بغير الحق"));
		array_chapters.add(new ChapterItem("k50b18", "باب ذكر ما ينبغي للحاكم أن يجتنبه"));
		array_chapters.add(new ChapterItem("k50b19", "باب الرخصة للحاكم الأمين أن يحكم وهو غضبان"));
		array_chapters.add(new ChapterItem("k50b20", "باب حكم الحاكم في داره"));
		array_chapters.add(new ChapterItem("k50b21", "باب الاستعداء"));
		array_chapters.add(new ChapterItem("k50b22", "باب صون النساء عن مجلس الحكم"));
		array_chapters.add(new ChapterItem("k50b23", "باب توجيه الحاكم إلى من أخبر أنه زنى"));
		array_chapters.add(new ChapterItem("k50b24", "باب مسير الحاكم إلى رعيته للصلح بينهم"));
		array_chapters.add(new ChapterItem("k50b25", "باب إشارة الحاكم على الخصم بالصلح"));
		array_chapters.add(new ChapterItem("k50b26", "باب إشارة الحاكم على الخصم بالعفو"));
		array_chapters.add(new ChapterItem("k50b27", "باب إشارة الحاكم بالرفق"));
		array_chapters.add(new ChapterItem("k50b28", "باب شفاعة الحاكم للخصوم قبل فصل الحكم"));
		array_chapters.add(new ChapterItem("k50b29", "باب منع الحاكم رعيته من إتلاف أموالهم وبهم حاجة إليها"));
		array_chapters.add(new ChapterItem("k50b30", "باب القضاء في قليل المال وكثيره"));
		array_chapters.add(new ChapterItem("k50b31", "باب قضاء الحاكم على الغائب إذا عرفه"));
		array_chapters.add(new ChapterItem("k50b32", "باب النهي عن أن يقضى في قضاء بقضاءين"));
		array_chapters.add(new ChapterItem("k50b33", "باب ما يقطع القضاء"));
		array_chapters.add(new ChapterItem("k50b34", "باب الألد الخصم"));
		array_chapters.add(new ChapterItem("k50b35", "باب القضاء فيمن لم تكن له بينة"));
		array_chapters.add(new ChapterItem("k50b36", "باب عظة الحاكم على اليمين"));

		// the last chapter is passed to the helper together with the list
		listView = (ListView) ListHelper.addItemAndFindView("k50b37", "باب كيف يستحلف الحاكم", array_chapters,
				view, R.id.listView1);

		// The adapter wraps the same list the helper received, so it is built after that call and
		// sees the list as the helper left it.
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, array_chapters);
		// The cast on the helper's result requires it to return a ListView. Anything else throws
		// ClassCastException before this line is reached.
		listView.setAdapter(adapter);

		// Typing filters the rows only when the adapter supports filtering.
		listView.setTextFilterEnabled(true);
		// The anonymous listener reads items only through parent, so it never touches
		// array_chapters directly.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Take the item from the parent, not from array_chapters, so that after filtering
				// the position maps to the row actually shown.
				ChapterItem chapter = (ChapterItem) parent
						.getItemAtPosition(position);

				String chapterKey = chapter.key;
				String chapterName = chapter.name;
				// An explicit Intent for Chapters, built from the hosting activity at tap time.
				Intent intent = new Intent(getActivity(), Chapters.class);
				intent.putExtra("POSITION_SKEY", chapterKey);
				// Both extras are plain strings. For the first row with no filter typed, they are
				// "k50b1" and its title.
				intent.putExtra("POSITION_NAME", chapterName);

				// Launched from the fragment with no request code, so no result is delivered back
				// here.
				startActivity(intent);
			}
		});

		// A saved "LASTC" value replaces the field; when none is saved, the field's current value
		// is kept.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);

		// The saved value is a string; 1 is the fallback given to the parser.
		Integer sellastChapter = ListHelper.parsePosition(lastChapter, 1);
		// Selection positions are zero-based, so a value of 1 selects the second row, "k50b2".
		listView.setSelection(sellastChapter);
		// The root inflated from list_layout is returned rather than listView, so the whole layout
		// is shown.
		return view;

	}
}
