/*
 * Builds a ListView that can be filtered by typing, over chapter entries keyed k44b1 to k44b44,
 * and opens the tapped entry in the Chapters activity. Forty-two entries are added directly. The
 * last two key and title pairs are passed with the list to ListHelper.addChapters. The list view
 * is then found by id, a ChapterAdapter is set over the list, and a click listener sends the
 * tapped item's key and title as extras. Last, the value stored under LASTC is parsed and selected
 * as the starting row.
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
 * Declares no fields of its own. The list view, adapter and last-chapter value it assigns all
 * belong to FilterableFragment.
 */
public class SacrificesFragment extends FilterableFragment {

	/**
	 * Runs on every view creation, so the list and the inherited fields are rebuilt each time.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Pass false for attachToRoot because the fragment host attaches the returned view itself.
		View v = inflater.inflate(R.layout.list_layout, container, false);

		// Filled in full, including whatever addChapters adds, before the adapter is created over
		// it.
		ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();

		// Insertion order is the display order, and each key is "k44b" followed by its 1-based
		// place in the list.
		chapters.add(new ChapterItem("k44b1","باب الضحايا"));
		chapters.add(new ChapterItem("k44b2","باب من لم يجد الأضحية"));
		chapters.add(new ChapterItem("k44b3","باب ذبح الإمام أضحيته بالمصلى"));
		chapters.add(new ChapterItem("k44b4","باب ذبح الناس بالمصلى"));
		chapters.add(new ChapterItem("k44b5","باب ما نهي عنه من الأضاحي العوراء"));
		chapters.add(new ChapterItem("k44b6","باب العرجاء"));
		chapters.add(new ChapterItem("k44b7","باب العجفاء"));
		chapters.add(new ChapterItem("k44b8","باب المقابلة وهي ما قطع طرف أذنها"));
		chapters.add(new ChapterItem("k44b9","باب المدابرة وهي ما قطع من مؤخر أذنها"));
		chapters.add(new ChapterItem("k44b10","باب الخرقاء وهي التي تخرق أذنها"));
		chapters.add(new ChapterItem("k44b11","باب الشرقاء وهي مشقوقة الأذن"));
		chapters.add(new ChapterItem("k44b12","باب العضباء"));
		chapters.add(new ChapterItem("k44b13","باب المسنة والجذعة"));
		chapters.add(new ChapterItem("k44b14","باب الكبش"));
		chapters.add(new ChapterItem("k44b15","باب ما تجزئ عنه البدنة في الضحايا"));
		chapters.add(new ChapterItem("k44b16","باب ما تجزئ عنه البقرة في الضحايا"));
		chapters.add(new ChapterItem("k44b17","باب ذبح الضحية قبل الإمام"));
		chapters.add(new ChapterItem("k44b18","باب إباحة الذبح بالمروة"));
		chapters.add(new ChapterItem("k44b19","باب إباحة الذبح بالعود"));
		chapters.add(new ChapterItem("k44b20","باب النهي عن الذبح بالظفر"));
		chapters.add(new ChapterItem("k44b21","باب في الذبح بالسن"));
		chapters.add(new ChapterItem("k44b22","باب الأمر بإحداد الشفرة"));
		chapters.add(new ChapterItem("k44b23","باب الرخصة في نحر ما يذبح وذبح ما ينحر"));
		chapters.add(new ChapterItem("k44b24","باب ذكاة التي قد نيب فيها السبع"));
		chapters.add(new ChapterItem("k44b25","باب ذكر المتردية في البئر التي لا يوصل إلى حلقها"));
		chapters.add(new ChapterItem("k44b26","باب ذكر المنفلتة التي لا يقدر على أخذها"));
		chapters.add(new ChapterItem("k44b27","باب حسن الذبح"));
		chapters.add(new ChapterItem("k44b28","باب وضع الرجل على صفحة الضحية"));
		chapters.add(new ChapterItem("k44b29","باب تسمية الله عز وجل على الضحية"));
		chapters.add(new ChapterItem("k44b30","باب التكبير عليها"));
		chapters.add(new ChapterItem("k44b31","باب ذبح الرجل أضحيته بيده"));
		chapters.add(new ChapterItem("k44b32","باب ذبح الرجل غير أضحيته"));
		chapters.add(new ChapterItem("k44b33","باب نحر ما يذبح"));
		chapters.add(new ChapterItem("k44b34","باب من ذبح لغير الله عز وجل"));
		chapters.add(new ChapterItem("k44b35","باب النهي عن الأكل من لحوم الأضاحي بعد ثلاث وعن إمساكه"));
		chapters.add(new ChapterItem("k44b36","باب الإذن في ذلك"));
		chapters.add(new ChapterItem("k44b37","باب الادخار من الأضاحي"));
		chapters.add(new ChapterItem("k44b38","باب ذبائح اليهود"));
		chapters.add(new ChapterItem("k44b39","باب ذبيحة من لم يعرف"));
		chapters.add(new ChapterItem("k44b40","باب تأويل قول الله عز وجل {ولا تأكلوا مما لم يذكر اسم الله عليه}"));
		chapters.add(new ChapterItem("k44b41","باب النهي عن المجثمة"));
		// The last pair added directly. The helper call continues with k44b43 and then k44b44, in
		// argument order.
		chapters.add(new ChapterItem("k44b42","باب من قتل عصفورا بغير حقها"));
		// adds the last two chapters to the list
		ListHelper.addChapters("k44b43", "باب النهي عن أكل لحوم الجلالة", chapters, "k44b44", "باب النهي عن لبن الجلالة");
		

		// The cast requires listView1 in list_layout to be a ListView, or a ClassCastException is
		// thrown here.
		listView = (ListView)v.findViewById(R.id.listView1);
		// listView and adapter are inherited fields, so FilterableFragment can use them after this
		// method returns.
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, chapters);
		listView.setAdapter(adapter);
		// Typed text filters the list, so positions passed to the click listener refer to the
		// filtered rows rather than to the indexes in chapters.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Read the item from the adapter view instead of chapters.get(position), which
				// would open the wrong chapter once a filter is active.
				ChapterItem currentItem = (ChapterItem)parent.getItemAtPosition(position);
				// The key selects the chapter and the title is copied alongside it. Both are plain
				// Strings from the tapped item.
				String currentSIndex = currentItem.key;
				String currentTitle = currentItem.name;
				Intent intent = new Intent(getActivity(), Chapters.class);
				// Both values travel as String extras, so the receiving activity must read them
				// under these same key names.
				intent.putExtra("POSITION_SKEY", currentSIndex);
				intent.putExtra("POSITION_NAME", currentTitle);
				// No flags are set, so Chapters opens as an ordinary new activity over the host.
				startActivity(intent);
			}
		});
		
		// If "LASTC" has never been saved, the current value of lastChapter is kept as the
		// default.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		// LASTC is the same preference key the other list fragments read, so one stored value
		// becomes a zero-based row index here too. With no filter, a stored 5 selects k44b6.
		Integer ix = ListHelper.parsePosition(lastChapter, 1);
		// The Integer is unboxed for setSelection, so parseIndex must never return null here.
		listView.setSelection(ix);
		
		// Returned for the host to attach to container.
		return v;

	}

}
