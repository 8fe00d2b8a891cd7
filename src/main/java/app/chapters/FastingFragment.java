/*
 * Builds the chapter rows with 84 direct adds and hands the final key to
 * ListHelper.addItemAndFindView, which also supplies the ListView used by the rest of the method.
 * The same items list then backs a ChapterAdapter. The list gets text filtering and a tap handler
 * that starts Chapters with the tapped row's key and title. Finally, the row stored under LASTC,
 * as parsed by ListHelper.parsePosition, is scrolled to. Step order matters: the helper call must
 * precede every use of listView, and the adapter must be created after items is complete.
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

/**
 * Lists the chapters keyed "k22b1" to "k22b85". Rows appear in the order they are added, so the
 * key's number is the zero-based row plus one: "k22b1" is row 0 and "k22b85" is row 84.
 */
public class FastingFragment extends FilterableFragment {


	/**
	 * All work happens in this one callback, repeated on every view creation. savedInstanceState
	 * is not read, so the restored row comes only from the preference and the inherited
	 * lastChapter.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false, so the inflated view is returned to the caller rather than added
		// to container here.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);


		// Empty until the adds below. It must be fully built, helper call included, before the
		// adapter is created over it.
		ArrayList<ChapterItem> items = new ArrayList<ChapterItem>();

		// Order matters: it sets the row each chapter shows at, and that row is what the position
		// restored below points to.
		items.add(new ChapterItem("k22b1", "باب وجوب الصيام"));
		items.add(new ChapterItem("k22b2", "باب الفضل والجود في شهر رمضان"));
		items.add(new ChapterItem("k22b3", "باب فضل شهر رمضان"));
		items.add(new ChapterItem("k22b4", "باب ذكر الاختلاف على الزهري فيه"));
		items.add(new ChapterItem("k22b5", "باب ذكر الاختلاف على معمر فيه"));
		items.add(new ChapterItem("k22b6", "باب الرخصة في أن يقال لشهر رمضان رمضان"));
		items.add(new ChapterItem("k22b7", "باب اختلاف أهل الآفاق في الرؤية"));
		items.add(new ChapterItem("k22b8", "باب قبول شهادة الرجل الواحد على هلال شهر رمضان وذكر الاختلاف فيه على سفيان في حديث سماك"));
		items.add(new ChapterItem("k22b9", "باب إكمال شعبان ثلاثين إذا كان غيم وذكر اختلاف الناقلين عن أبي هريرة"));
		items.add(new ChapterItem("k22b10", "باب ذكر الاختلاف على الزهري في هذا الحديث"));
		items.add(new ChapterItem("k22b11", "باب ذكر الاختلاف على عبيد الله بن عمر في هذا الحديث"));
		items.add(new ChapterItem("k22b12", "باب ذكر الاختلاف على عمرو بن دينار في حديث ابن عباس فيه"));
		items.add(new ChapterItem("k22b13", "باب ذكر الاختلاف على منصور في حديث ربعي فيه"));
		items.add(new ChapterItem("k22b14", "باب كم الشهر وذكر الاختلاف على الزهري في الخبر عن عائشة"));
		items.add(new ChapterItem("k22b15", "باب ذكر خبر ابن عباس فيه"));
		items.add(new ChapterItem("k22b16", "باب ذكر الاختلاف على إسماعيل في خبر سعد بن مالك فيه"));
		items.add(new ChapterItem("k22b17", "باب ذكر الاختلاف على يحيى بن أبي كثير في خبر أبي سلمة فيه"));
		items.add(new ChapterItem("k22b18", "باب الحث على السحور"));
		items.add(new ChapterItem("k22b19", "باب ذكر الاختلاف على عبد الملك بن أبي سليمان في هذا الحديث"));
		items.add(new ChapterItem("k22b20", "باب تأخير السحور وذكر الاختلاف على زر فيه"));
		items.add(new ChapterItem("k22b21", "باب قدر ما بين السحور وبين صلاة الصبح"));
		items.add(new ChapterItem("k22b22", "باب ذكر اختلاف هشام وسعيد على قتادة فيه"));
		items.add(new ChapterItem("k22b23", "باب ذكر الاختلاف على سليمان بن مهران في حديث عائشة في تأخير السحور واختلاف ألفاظهم"));
		items.add(new ChapterItem("k22b24", "باب فضل السحور"));
		items.add(new ChapterItem("k22b25", "باب دعوة السحور"));
		items.add(new ChapterItem("k22b26", "باب تسمية السحور غداء"));
		items.add(new ChapterItem("k22b27", "باب فصل ما بين صيامنا وصيام أهل الكتاب"));
		items.add(new ChapterItem("k22b28", "باب السحور بالسويق والتمر"));
		// Braces inside a title are plain characters. Nothing here parses them, and they are sent
		// unchanged as POSITION_NAME when the row is tapped.
		items.add(new ChapterItem("k22b29", "باب تأويل قول الله تعالى {وكلوا واشربوا حتى يتبين لكم الخيط الأبيض من الخيط الأسود من الفجر}"));
		items.add(new ChapterItem("k22b30", "باب كيف الفجر"));
		items.add(new ChapterItem("k22b31", "باب التقدم قبل شهر رمضان"));
		items.add(new ChapterItem("k22b32", "باب ذكر الاختلاف على يحيى بن أبي كثير ومحمد بن عمرو على أبي سلمة فيه"));
		items.add(new ChapterItem("k22b33", "باب ذكر حديث أم سلمة في ذلك"));
		items.add(new ChapterItem("k22b34", "باب الاختلاف على محمد بن إبراهيم فيه"));
		items.add(new ChapterItem("k22b35", "باب ذكر اختلاف ألفاظ الناقلين لخبر عائشة فيه"));
		items.add(new ChapterItem("k22b36", "باب ذكر الاختلاف على خالد بن معدان في هذا الحديث"));
		items.add(new ChapterItem("k22b37", "باب صيام يوم الشك"));
		items.add(new ChapterItem("k22b38", "باب التسهيل في صيام يوم الشك"));
		items.add(new ChapterItem("k22b39", "باب ثواب من قام رمضان وصامه إيمانا واحتسابا والاختلاف على الزهري في الخبر في ذلك"));
		items.add(new ChapterItem("k22b40", "باب ذكر اختلاف يحيى بن أبي كثير والنضر بن شيبان فيه"));
		items.add(new ChapterItem("k22b41", "باب فضل الصيام والاختلاف على أبي إسحاق في حديث علي بن أبي طالب في ذلك"));
		items.add(new ChapterItem("k22b42", "باب ذكر الاختلاف على أبي صالح في هذا الحديث"));
		items.add(new ChapterItem("k22b43", "باب ذكر الاختلاف على محمد بن أبي يعقوب في حديث أبي أمامة في فضل الصائم"));
		items.add(new ChapterItem("k22b44", "باب ثواب من صام يوما في سبيل الله عز وجل وذكر الاختلاف على سهيل بن أبي صالح في الخبر في ذلك"));
		items.add(new ChapterItem("k22b45", "باب ذكر الاختلاف على سفيان الثوري فيه"));
		items.add(new ChapterItem("k22b46", "باب ما يكره من الصيام في السفر"));
		items.add(new ChapterItem("k22b47", "باب العلة التي من أجلها قيل ذلك وذكر الاختلاف على محمد بن عبد الرحمن في حديث جابر بن عبد الله في ذلك"));
		items.add(new ChapterItem("k22b48", "باب ذكر الاختلاف على علي بن المبارك"));
		items.add(new ChapterItem("k22b49", "باب ذكر اسم الرجل"));
		items.add(new ChapterItem("k22b50", "باب ذكر وضع الصيام عن المسافر والاختلاف على الأوزاعي في خبر عمرو بن أمية فيه"));
		items.add(new ChapterItem("k22b51", "باب ذكر اختلاف معاوية بن سلام وعلي بن المبارك في هذا الحديث"));
		items.add(new ChapterItem("k22b52", "باب فضل الإفطار في السفر على الصيام"));
		items.add(new ChapterItem("k22b53", "باب ذكر قوله الصائم في السفر كالمفطر في الحضر"));
		items.add(new ChapterItem("k22b54", "باب الصيام في السفر وذكر اختلاف خبر ابن عباس فيه"));
		items.add(new ChapterItem("k22b55", "باب ذكر الاختلاف على منصور"));
		items.add(new ChapterItem("k22b56", "باب ذكر الاختلاف على سليمان بن يسار في حديث حمزة بن عمرو فيه"));
		items.add(new ChapterItem("k22b57", "باب ذكر الاختلاف على عروة في حديث حمزة فيه"));
		items.add(new ChapterItem("k22b58", "باب ذكر الاختلاف على هشام بن عروة فيه"));
		items.add(new ChapterItem("k22b59", "باب ذكر الاختلاف على أبي نضرة المنذر بن مالك بن قطعة فيه"));
		items.add(new ChapterItem("k22b60", "باب الرخصة للمسافر أن يصوم بعضا ويفطر بعضا"));
		items.add(new ChapterItem("k22b61", "باب الرخصة في الإفطار لمن حضر شهر رمضان فصام ثم سافر"));
		items.add(new ChapterItem("k22b62", "باب وضع الصيام عن الحبلى والمرضع"));
		items.add(new ChapterItem("k22b63", "باب تأويل قول الله عز وجل {وعلى الذين يطيقونه فدية طعام مسكين}"));
		items.add(new ChapterItem("k22b64", "باب وضع الصيام عن الحائض"));
		items.add(new ChapterItem("k22b65", "باب إذا طهرت الحائض أو قدم المسافر في رمضان هل يصوم بقية يومه"));
		items.add(new ChapterItem("k22b66", "باب إذا لم يجمع من الليل هل يصوم ذلك اليوم من التطوع"));
		items.add(new ChapterItem("k22b67", "باب النية في الصيام والاختلاف على طلحة بن يحيى بن طلحة في خبر عائشة فيه"));
		items.add(new ChapterItem("k22b68", "باب ذكر اختلاف الناقلين لخبر حفصة في ذلك"));
		items.add(new ChapterItem("k22b69", "باب صوم نبي الله داود عليه السلام"));
		// Dashes and other punctuation in a title are kept as they are, both in the displayed row
		// and in the intent extra.
		items.add(new ChapterItem("k22b70", "باب صوم النبي صلى الله عليه وسلم - بأبي هو وأمي - وذكر اختلاف الناقلين للخبر في ذلك"));
		items.add(new ChapterItem("k22b71", "باب ذكر الاختلاف على عطاء في الخبر فيه"));
		items.add(new ChapterItem("k22b72", "باب النهي عن صيام الدهر وذكر الاختلاف على مطرف بن عبد الله في الخبر فيه"));
		items.add(new ChapterItem("k22b73", "باب ذكر الاختلاف على غيلان بن جرير فيه"));
		items.add(new ChapterItem("k22b74", "باب سرد الصيام"));
		items.add(new ChapterItem("k22b75", "باب صوم ثلثي الدهر وذكر اختلاف الناقلين للخبر في ذلك"));
		items.add(new ChapterItem("k22b76", "باب صوم يوم وإفطار يوم وذكر اختلاف ألفاظ الناقلين في ذلك لخبر عبد الله بن عمرو فيه"));
		items.add(new ChapterItem("k22b77", "باب ذكر الزيادة في الصيام والنقصان وذكر اختلاف الناقلين لخبر عبد الله بن عمرو فيه"));
		items.add(new ChapterItem("k22b78", "باب صوم عشرة أيام من الشهر واختلاف ألفاظ الناقلين لخبر عبد الله بن عمرو فيه"));
		items.add(new ChapterItem("k22b79", "باب صيام خمسة أيام من الشهر"));
		items.add(new ChapterItem("k22b80", "باب صيام أربعة أيام من الشهر"));
		items.add(new ChapterItem("k22b81", "باب صوم ثلاثة أيام من الشهر"));
		items.add(new ChapterItem("k22b82", "باب ذكر الاختلاف على أبي عثمان في حديث أبي هريرة في صيام ثلاثة أيام من كل شهر"));
		items.add(new ChapterItem("k22b83", "باب كيف يصوم ثلاثة أيام من كل شهر وذكر اختلاف الناقلين للخبر في ذلك"));
		// k22b84 is the last direct add, at index 83, so items holds 84 entries when it is handed
		// to the helper.
		items.add(new ChapterItem("k22b84", "باب ذكر الاختلاف على موسى بن طلحة في الخبر في صيام ثلاثة أيام من الشهر"));
		// The final chapter goes to ListHelper with the list and root view instead of through
		// items.add. The result is cast to ListView, so R.id.listView1 in list_layout has to be a
		// ListView or the cast throws ClassCastException.
		listView = (ListView) ListHelper.addItemAndFindView("k22b85", "باب صوم يومين من الشهر",
				items, rootView, R.id.listView1);

		// The adapter is built over the same items list, so changes to items after this point
		// reach the adapter's data.
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, items);
		// Binds the rows to the ListView returned by the helper, which is also the view held in
		// the inherited listView field.
		listView.setAdapter(adapter);
		// Typed text can filter the rows, and then a row position no longer matches an index into
		// items.
		listView.setTextFilterEnabled(true);
		// The anonymous listener calls the enclosing fragment's getActivity and startActivity, so
		// it acts for whichever fragment instance created it.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The item is read through the parent, not items.get(position), because under a
				// filter the position counts only the visible rows. The cast requires every
				// adapter entry to be a ChapterItem.
				ChapterItem chapterItem = (ChapterItem) parent.getItemAtPosition(position);
				// Example: with no filter, tapping position 9 gives skey k22b10. With a filter
				// showing two rows, position 1 is the second of those, whatever its key.
				String skey = chapterItem.key;
				String name = chapterItem.name;

				// The extra names are plain string literals, so renaming one here means renaming
				// it wherever it is read.
				Intent myIntent = new Intent(getActivity(), Chapters.class);
				myIntent.putExtra("POSITION_SKEY", skey);
				myIntent.putExtra("POSITION_NAME", name);
				// Uses the fragment's startActivity, so Chapters starts on top of the host
				// activity and this list is left in place.
				startActivity(myIntent);
			}
		});

		// If "LASTC" is absent, the field's current value is kept. This runs after setAdapter
		// because setSelection points at a row of the attached adapter.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		// parsePosition receives the stored string and the constant 1 and returns the row to
		// scroll to. The Integer is unboxed on the next line.
		Integer scrollTo = ListHelper.parsePosition(lastChapter, 1);
		// Moves the parsed row to the top of the visible list.
		listView.setSelection(scrollTo);

		// Returns rootView, whose tree contains listView, so the whole inflated layout becomes the
		// fragment's view.
		return rootView;
	}


}
