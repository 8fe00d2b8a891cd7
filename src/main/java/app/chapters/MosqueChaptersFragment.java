/*
 * Builds the fixed list of mosque-related chapter entries and binds it to a ListView through
 * ChapterAdapter, with type-to-filter enabled. A click handler sends the tapped entry's key and
 * title to the Chapters activity. After setup, the saved LASTC string is turned into a row index
 * and the list scrolls there. listView, adapter and lastChapter are inherited fields that are
 * assigned during onCreateView.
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

public class MosqueChaptersFragment extends FilterableFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_layout, container, false);
		ArrayList<ChapterItem> full_list = new ArrayList<ChapterItem>();
		// Each entry pairs a key, which is later sent to Chapters, with the Arabic title shown in
		// the row. Insertion order is display order, and the restored position indexes into it.
		full_list.add(new ChapterItem("k8b1","باب الفضل في بناء المساجد"));
		full_list.add(new ChapterItem("k8b2","باب المباهاة في المساجد"));
		full_list.add(new ChapterItem("k8b3","باب ذكر أي مسجد وضع أولا"));
		full_list.add(new ChapterItem("k8b4","باب فضل الصلاة في المسجد الحرام"));
		full_list.add(new ChapterItem("k8b5","باب الصلاة في الكعبة"));
		full_list.add(new ChapterItem("k8b6","باب فضل المسجد الأقصى والصلاة فيه"));
		full_list.add(new ChapterItem("k8b7","باب فضل مسجد النبي صلى الله عليه وسلم والصلاة فيه"));
		full_list.add(new ChapterItem("k8b8","باب ذكر المسجد الذي أسس على التقوى"));
		full_list.add(new ChapterItem("k8b9","باب فضل مسجد قباء والصلاة فيه"));
		full_list.add(new ChapterItem("k8b10","باب ما تشد الرحال إليه من المساجد"));
		full_list.add(new ChapterItem("k8b11","باب اتخاذ البيع مساجد"));
		full_list.add(new ChapterItem("k8b12","باب نبش القبور واتخاذ أرضها مسجدا"));
		full_list.add(new ChapterItem("k8b13","باب النهي عن اتخاذ القبور مساجد"));
		full_list.add(new ChapterItem("k8b14","باب الفضل في إتيان المساجد"));
		full_list.add(new ChapterItem("k8b15","باب النهي عن منع النساء من إتيانهن المساجد"));
		full_list.add(new ChapterItem("k8b16","باب من يمنع من المسجد"));
		full_list.add(new ChapterItem("k8b17","باب من يخرج من المسجد"));
		full_list.add(new ChapterItem("k8b18","باب ضرب الخباء في المساجد"));
		full_list.add(new ChapterItem("k8b19","باب إدخال الصبيان المساجد"));
		full_list.add(new ChapterItem("k8b20","باب ربط الأسير بسارية المسجد"));
		full_list.add(new ChapterItem("k8b21","باب إدخال البعير المسجد"));
		full_list.add(new ChapterItem("k8b22","باب النهي عن البيع والشراء في المسجد وعن التحلق قبل صلاة الجمعة"));
		full_list.add(new ChapterItem("k8b23","باب النهي عن تناشد الأشعار في المسجد"));
		full_list.add(new ChapterItem("k8b24","باب الرخصة في إنشاد الشعر الحسن في المسجد"));
		full_list.add(new ChapterItem("k8b25","باب النهي عن إنشاد الضالة في المسجد"));
		full_list.add(new ChapterItem("k8b26","باب إظهار السلاح في المسجد"));
		full_list.add(new ChapterItem("k8b27","باب تشبيك الأصابع في المسجد"));
		full_list.add(new ChapterItem("k8b28","باب الاستلقاء في المسجد"));
		full_list.add(new ChapterItem("k8b29","باب النوم في المسجد"));
		full_list.add(new ChapterItem("k8b30","باب البصاق في المسجد"));
		full_list.add(new ChapterItem("k8b31","باب النهي عن أن يتنخم الرجل في قبلة المسجد"));
		full_list.add(new ChapterItem("k8b32","باب ذكر نهي النبي صلى الله عليه وسلم عن أن يبصق الرجل بين يديه أو عن يمينه وهو في صلاته"));
		full_list.add(new ChapterItem("k8b33","باب الرخصة للمصلي أن يبصق خلفه أو تلقاء شماله"));
		full_list.add(new ChapterItem("k8b34","باب بأي الرجلين يدلك بصاقه"));
		full_list.add(new ChapterItem("k8b35","باب تخليق المساجد"));
		full_list.add(new ChapterItem("k8b36","باب القول عند دخول المسجد وعند الخروج منه"));
		full_list.add(new ChapterItem("k8b37","باب الأمر بالصلاة قبل الجلوس فيه"));
		full_list.add(new ChapterItem("k8b38","باب الرخصة في الجلوس فيه والخروج منه بغير صلاة"));
		full_list.add(new ChapterItem("k8b39","باب صلاة الذي يمر على المسجد"));
		full_list.add(new ChapterItem("k8b40","باب الترغيب في الجلوس في المسجد وانتظار الصلاة"));
		full_list.add(new ChapterItem("k8b41","باب ذكر نهي النبي صلى الله عليه وسلم عن الصلاة في أعطان الإبل"));
		full_list.add(new ChapterItem("k8b42","باب الرخصة في ذلك"));
		full_list.add(new ChapterItem("k8b43","باب الصلاة على الحصير"));
		full_list.add(new ChapterItem("k8b44","باب الصلاة على الخمرة"));
		// The last two chapters are handed to ListHelper.addChapters together with full_list
		// rather than added directly. Unlike the other fragment, the list view is then looked up
		// on its own on the next line.
		ListHelper.addChapters("k8b45", "باب الصلاة على المنبر", full_list, "k8b46", "باب الصلاة على الحمار");
		listView = (ListView) view.findViewById(R.id.listView1);
		// The adapter gets full_list and the row layout item_reda_country, and it is stored in the
		// inherited field rather than a local.
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, full_list);
		listView.setAdapter(adapter);
		// Typing over the list filters rows through the adapter's filter, so the click handler
		// below must resolve items from the shown rows.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position is relative to the rows currently shown, so getItemAtPosition returns
				// the tapped item even after filtering has shrunk the list.
				ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
				String skey = item.key;
				String chpName = item.name;
				// The fragment's activity is the launching context, and the key and title travel
				// as extras named POSITION_SKEY and POSITION_NAME.
				Intent i = new Intent(MosqueChaptersFragment.this.getActivity(), Chapters.class);
				i.putExtra("POSITION_SKEY", skey);
				i.putExtra("POSITION_NAME", chpName);
				MosqueChaptersFragment.this.startActivity(i);
			}
		});
		// Reads the last-chapter string saved under LASTC, falling back to the field's current
		// value when the preference is missing.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		// ListHelper.parsePosition turns that string into a row index, with 1 passed as its second
		// argument. setSelection then scrolls the list to that row.
		Integer position = ListHelper.parsePosition(lastChapter, 1);
		listView.setSelection(position);
		return view;
	}
}
