/*
 * Shows a text-filterable chapter list and forwards the tapped chapter to the Chapters activity.
 * Everything happens in onCreateView, in this order: inflate list_layout, build the chapter list
 * in display order, wrap it in a ChapterAdapter, enable filtering, attach the click listener, then
 * scroll to the row ListHelper.parsePosition derives from the LASTC preference. State that
 * outlives the call sits in the inherited listView, adapter and lastChapter fields and in LASTC.
 * The chapter list is local and rebuilt on each call. Rows are identified by key throughout,
 * because titles repeat.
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

/**
 * Shows a fixed list of 124 chapters keyed k49b1 to k49b124. Tapping one opens Chapters with that
 * row's key and name. On creation the list scrolls to the last viewed chapter.
 */
public class AdornmentFragment extends FilterableFragment {

	/**
	 * The framework calls this whenever the view is created, and each call builds identical rows
	 * and a new listener. savedINstanceState is never read, so the restored position comes only
	 * from the LASTC preference and lastChapter.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedINstanceState) {

		// attachToRoot must stay false because the fragment manager adds the returned view to the
		// container itself. Attaching it here as well would give the view a second parent.
		View view=inflater.inflate(R.layout.list_layout,container,false) ;

		//now get list items
		ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();
		// The order of these calls is the display order, and also the order the position lookup
		// below relies on. Keys follow the numbering, k49b plus 1 to 124, so inserting or
		// reordering rows shifts every later position. Names are not unique; several titles appear
		// twice. Only the key identifies a chapter.
		chapters.add(new ChapterItem("k49b1", "باب الفطرة"));
		// k49b2 sits at index 1. In general, with no filter, k49bN sits at index N minus 1, and
		// that index is what a restored position has to match.
		chapters.add(new ChapterItem("k49b2", "باب إحفاء الشارب"));
		chapters.add(new ChapterItem("k49b3", "باب الرخصة في حلق الرأس"));
		chapters.add(new ChapterItem("k49b4", "باب النهي عن حلق المرأة رأسها"));
		chapters.add(new ChapterItem("k49b5", "باب النهي عن القزع"));
		chapters.add(new ChapterItem("k49b6", "باب الأخذ من الشعر"));
		chapters.add(new ChapterItem("k49b7", "باب الترجل غبا"));
		chapters.add(new ChapterItem("k49b8", "باب التيامن في الترجل"));
		chapters.add(new ChapterItem("k49b9", "باب اتخاذ الشعر"));
		// k49b10 is the first two-digit key. Keys are not zero-padded, so a string sort would put
		// k49b10 before k49b2. Only the order of these calls gives the display order.
		chapters.add(new ChapterItem("k49b10", "باب الذؤابة"));
		chapters.add(new ChapterItem("k49b11", "باب تطويل الجمة"));
		chapters.add(new ChapterItem("k49b12", "باب عقد اللحية"));
		chapters.add(new ChapterItem("k49b13", "باب النهي عن نتف الشيب"));
		chapters.add(new ChapterItem("k49b14", "باب الإذن بالخضاب"));
		chapters.add(new ChapterItem("k49b15", "باب النهي عن الخضاب بالسواد"));
		chapters.add(new ChapterItem("k49b16", "باب الخضاب بالحناء والكتم"));
		chapters.add(new ChapterItem("k49b17", "باب الخضاب بالصفرة"));
		chapters.add(new ChapterItem("k49b18", "باب الخضاب للنساء"));
		chapters.add(new ChapterItem("k49b19", "باب كراهية ريح الحناء"));
		chapters.add(new ChapterItem("k49b20", "باب النتف"));
		chapters.add(new ChapterItem("k49b21", "باب وصل الشعر بالخرق"));
		chapters.add(new ChapterItem("k49b22", "باب الواصلة"));
		chapters.add(new ChapterItem("k49b23", "باب المستوصلة"));
		chapters.add(new ChapterItem("k49b24", "باب المتنمصات"));
		// k49b25 sits at index 24. Its long title is stored whole: it goes to the adapter
		// unchanged and, on a tap, is sent unchanged as POSITION_NAME.
		chapters.add(new ChapterItem("k49b25", "باب الموتشمات وذكر الاختلاف على عبد الله بن مرة والشعبي في هذا"));
		chapters.add(new ChapterItem("k49b26", "باب المتفلجات"));
		chapters.add(new ChapterItem("k49b27", "باب تحريم الوشر"));
		chapters.add(new ChapterItem("k49b28", "باب الكحل"));
		chapters.add(new ChapterItem("k49b29", "باب الدهن"));
		chapters.add(new ChapterItem("k49b30", "باب الزعفران"));
		chapters.add(new ChapterItem("k49b31", "باب العنبر"));
		chapters.add(new ChapterItem("k49b32", "باب الفصل بين طيب الرجال وطيب النساء"));
		chapters.add(new ChapterItem("k49b33", "باب أطيب الطيب"));
		chapters.add(new ChapterItem("k49b34", "باب التزعفر والخلوق"));
		chapters.add(new ChapterItem("k49b35", "باب ما يكره للنساء من الطيب"));
		chapters.add(new ChapterItem("k49b36", "باب اغتسال المرأة من الطيب"));
		chapters.add(new ChapterItem("k49b37", "باب النهي للمرأة أن تشهد الصلاة إذا أصابت من البخور"));
		chapters.add(new ChapterItem("k49b38", "باب البخور"));
		chapters.add(new ChapterItem("k49b39", "باب الكراهية للنساء في إظهار الحلي والذهب"));
		// With no filter, k49b40 is at position 39. A filtered view can show the same row at
		// position 0, as in the click handler example.
		chapters.add(new ChapterItem("k49b40", "باب تحريم الذهب على الرجال"));
		chapters.add(new ChapterItem("k49b41", "باب من أصيب أنفه هل يتخذ أنفا من ذهب"));
		chapters.add(new ChapterItem("k49b42", "باب الرخصة في خاتم الذهب للرجال"));
		chapters.add(new ChapterItem("k49b43", "باب خاتم الذهب"));
		chapters.add(new ChapterItem("k49b44", "باب الاختلاف على يحيى بن أبي كثير فيه"));
		chapters.add(new ChapterItem("k49b45", "باب حديث عبيدة"));
		chapters.add(new ChapterItem("k49b46", "باب حديث أبي هريرة والاختلاف على قتادة"));
		chapters.add(new ChapterItem("k49b47", "باب مقدار ما يجعل في الخاتم من الفضة"));
		chapters.add(new ChapterItem("k49b48", "باب صفة خاتم النبي صلى الله عليه وسلم"));
		chapters.add(new ChapterItem("k49b49", "باب موضع الخاتم من اليد ذكر حديث علي وعبد الله بن جعفر"));
		chapters.add(new ChapterItem("k49b50", "باب لبس خاتم حديد ملوي عليه بفضة"));
		chapters.add(new ChapterItem("k49b51", "باب لبس خاتم صفر"));
		chapters.add(new ChapterItem("k49b52", "باب قول النبي صلى الله عليه وسلم «لا تنقشوا على خواتيمكم عربيا»"));
		chapters.add(new ChapterItem("k49b53", "باب النهي عن الخاتم في السبابة"));
		chapters.add(new ChapterItem("k49b54", "باب نزع الخاتم عند دخول الخلاء"));
		chapters.add(new ChapterItem("k49b55", "باب الجلاجل"));
		// k49b56 sits at index 55, with 55 rows before it and 68 after. Inserting a row anywhere
		// above it shifts this index and every later one.
		chapters.add(new ChapterItem("k49b56", "باب ذكر الفطرة"));
		chapters.add(new ChapterItem("k49b57", "باب إحفاء الشوارب وإعفاء اللحية"));
		chapters.add(new ChapterItem("k49b58", "باب حلق رءوس الصبيان"));
		chapters.add(new ChapterItem("k49b59", "باب ذكر النهي عن أن يحلق بعض شعر الصبي ويترك بعضه"));
		chapters.add(new ChapterItem("k49b60", "باب اتخاذ الجمة"));
		chapters.add(new ChapterItem("k49b61", "باب تسكين الشعر"));
		chapters.add(new ChapterItem("k49b62", "باب فرق الشعر"));
		chapters.add(new ChapterItem("k49b63", "باب الترجل"));
		// Same title as k49b8. The two rows differ only by key.
		chapters.add(new ChapterItem("k49b64", "باب التيامن في الترجل"));
		// Keys stay consecutive after the repeated title at k49b64, so k49b65 is index 64. A
		// duplicate title takes up a row and a key like any other chapter.
		chapters.add(new ChapterItem("k49b65", "باب الأمر بالخضاب"));
		chapters.add(new ChapterItem("k49b66", "باب تصفير اللحية"));
		chapters.add(new ChapterItem("k49b67", "باب تصفير اللحية بالورس والزعفران"));
		chapters.add(new ChapterItem("k49b68", "باب الوصل في الشعر"));
		// Same title as k49b21. The two rows differ only by key.
		chapters.add(new ChapterItem("k49b69", "باب وصل الشعر بالخرق"));
		chapters.add(new ChapterItem("k49b70", "باب لعن الواصلة"));
		chapters.add(new ChapterItem("k49b71", "باب لعن الواصلة والمستوصلة"));
		chapters.add(new ChapterItem("k49b72", "باب لعن الواشمة والموتشمة"));
		chapters.add(new ChapterItem("k49b73", "باب لعن المتنمصات والمتفلجات"));
		chapters.add(new ChapterItem("k49b74", "باب التزعفر"));
		chapters.add(new ChapterItem("k49b75", "باب الطيب"));
		chapters.add(new ChapterItem("k49b76", "باب ذكر أطيب الطيب"));
		chapters.add(new ChapterItem("k49b77", "باب تحريم لبس الذهب"));
		chapters.add(new ChapterItem("k49b78", "باب النهي عن لبس خاتم الذهب"));
		chapters.add(new ChapterItem("k49b79", "باب صفة خاتم النبي صلى الله عليه وسلم ونقشه"));
		chapters.add(new ChapterItem("k49b80", "باب موضع الخاتم"));
		chapters.add(new ChapterItem("k49b81", "باب موضع الفص"));
		chapters.add(new ChapterItem("k49b82", "باب طرح الخاتم وترك لبسه"));
		chapters.add(new ChapterItem("k49b83", "باب ذكر ما يستحب من لبس الثياب وما يكره منها"));
		chapters.add(new ChapterItem("k49b84", "باب ذكر النهي عن لبس السيراء"));
		chapters.add(new ChapterItem("k49b85", "باب ذكر الرخصة للنساء في لبس السيراء"));
		chapters.add(new ChapterItem("k49b86", "باب ذكر النهي عن لبس الإستبرق"));
		chapters.add(new ChapterItem("k49b87", "باب صفة الإستبرق"));
		chapters.add(new ChapterItem("k49b88", "باب ذكر النهي عن لبس الديباج"));
		chapters.add(new ChapterItem("k49b89", "باب لبس الديباج المنسوج بالذهب"));
		chapters.add(new ChapterItem("k49b90", "باب ذكر نسخ ذلك"));
		chapters.add(new ChapterItem("k49b91", "باب التشديد في لبس الحرير وأن من لبسه في الدنيا لم يلبسه في الآخرة"));
		chapters.add(new ChapterItem("k49b92", "باب ذكر النهي عن الثياب القسية"));
		chapters.add(new ChapterItem("k49b93", "باب الرخصة في لبس الحرير"));
		chapters.add(new ChapterItem("k49b94", "باب لبس الحلل"));
		chapters.add(new ChapterItem("k49b95", "باب لبس الحبرة"));
		chapters.add(new ChapterItem("k49b96", "باب ذكر النهي عن لبس المعصفر"));
		chapters.add(new ChapterItem("k49b97", "باب لبس الخضر من الثياب"));
		chapters.add(new ChapterItem("k49b98", "باب لبس البرود"));
		chapters.add(new ChapterItem("k49b99", "باب الأمر بلبس البيض من الثياب"));
		// k49b100, at index 99, starts the three-digit keys. The text after the k49b prefix
		// therefore runs from one to three digits across the list.
		chapters.add(new ChapterItem("k49b100", "باب لبس الأقبية"));
		chapters.add(new ChapterItem("k49b101", "باب لبس السراويل"));
		chapters.add(new ChapterItem("k49b102", "باب التغليظ في جر الإزار"));
		chapters.add(new ChapterItem("k49b103", "باب موضع الإزار"));
		chapters.add(new ChapterItem("k49b104", "باب ما تحت الكعبين من الإزار"));
		chapters.add(new ChapterItem("k49b105", "باب إسبال الإزار"));
		chapters.add(new ChapterItem("k49b106", "باب ذيول النساء"));
		chapters.add(new ChapterItem("k49b107", "باب النهي عن اشتمال الصماء"));
		chapters.add(new ChapterItem("k49b108", "باب النهي عن الاحتباء في ثوب واحد"));
		chapters.add(new ChapterItem("k49b109", "باب لبس العمائم الحرقانية"));
		chapters.add(new ChapterItem("k49b110", "باب لبس العمائم السود"));
		chapters.add(new ChapterItem("k49b111", "باب إرخاء طرف العمامة بين الكتفين"));
		chapters.add(new ChapterItem("k49b112", "باب التصاوير"));
		chapters.add(new ChapterItem("k49b113", "باب ذكر أشد الناس عذابا"));
		chapters.add(new ChapterItem("k49b114", "باب ذكر ما يكلف أصحاب الصور يوم القيامة"));
		// Same title as k49b113. The two rows differ only by key.
		chapters.add(new ChapterItem("k49b115", "باب ذكر أشد الناس عذابا"));
		// k49b113 and k49b115 share a title but sit at indexes 112 and 114. A position restored
		// from LASTC therefore still picks exactly one of them.
		chapters.add(new ChapterItem("k49b116", "باب اللحف"));
		chapters.add(new ChapterItem("k49b117", "باب صفة نعل رسول الله صلى الله عليه وسلم"));
		chapters.add(new ChapterItem("k49b118", "باب ذكر النهي عن المشي في نعل واحدة"));
		chapters.add(new ChapterItem("k49b119", "باب ما جاء في الأنطاع"));
		chapters.add(new ChapterItem("k49b120", "باب اتخاذ الخادم والمركب"));
		chapters.add(new ChapterItem("k49b121", "باب حلية السيف"));
		chapters.add(new ChapterItem("k49b122", "باب النهي عن الجلوس على المياثر من الأرجوان"));
		chapters.add(new ChapterItem("k49b123", "باب الجلوس على الكراسي"));
		// The last row, at index 123. The list holds 124 entries when the adapter is created just
		// below, and no row is added after this point.
		chapters.add(new ChapterItem("k49b124", "باب اتخاذ القباب الحمر"));
		
		// listView and adapter are assigned, not declared, here. They are fields, so they stay
		// reachable after this method returns.
		listView=(ListView)view.findViewById(R.id.listView1);

		//adapter for reading list items from the chapters list and populating the listview
		adapter=new ChapterAdapter(getActivity(), R.layout.item_reda_country, chapters);

		// Typed text only narrows the rows if the adapter supports filtering. When it does,
		// visible positions no longer match indexes into the chapters list.
		listView.setAdapter(adapter);

		//enable filtering of the list by typed text
		listView.setTextFilterEnabled(true);

		//handle list item click event
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// The row is fetched through the parent, not by indexing chapters. With a text filter
			// active, the click still resolves to the row that was actually shown. For example,
			// position 0 in a filtered view can be k49b40 rather than k49b1.
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

				//retrieve clicked object
				ChapterItem chapter=(ChapterItem) parent.getItemAtPosition(position);

				//get chapter ID
				String sKey= chapter.key ;

				//get chapter name
				String sName= chapter.name ;

				//pass chapter ID and chapter name to next activity
				Intent intent=new Intent(getActivity(), Chapters.class);
				// Any reader of these extras must use exactly these two names. Renaming either one
				// breaks that contract.
				intent.putExtra("POSITION_SKEY", sKey);
				// Example: a tap on k49b64 sends the same POSITION_NAME as a tap on k49b8. Only
				// POSITION_SKEY tells the two apart.
				intent.putExtra("POSITION_NAME", sName);

				// The key goes out as the identifier because names repeat. Passing only the name
				// would make duplicate titles indistinguishable.
				startActivity(intent);

			}
		});

		// retrieve last viewed chapter
		lastChapter = Main.preferences.getString("LASTC", lastChapter);

		// select last viewed chapter
		int lastChapterNum = ListHelper.parsePosition( lastChapter , 1);
		// The saved value under LASTC is read with the current lastChapter as the fallback. When
		// nothing is stored, the field keeps its prior value. The resulting number is applied as a
		// row position, so it only points at the intended chapter while the add order above is
		// unchanged.
		listView.setSelection(lastChapterNum);

		// Returns the inflated root, not the ListView, so the whole list_layout tree becomes the
		// fragment's view.
		return view;

	}
}
