/*
 * Builds a fixed list of 42 keyed Arabic chapter titles, plus one more handed to ListHelper, and
 * shows them in a filterable ListView inside the inflated list_layout. Tapping a row sends that
 * item's key and title to the Chapters activity. After setup the list scrolls to a position parsed
 * from the last chapter stored in Main.preferences. All of this runs in onCreateView, which also
 * assigns the listView, adapter and lastChapter fields that come from FilterableFragment rather
 * than being declared here.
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

public class OathChapters extends FilterableFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_layout, container, false);

		// Keys run k35b1 to k35b42 in insertion order, so list order equals key order; the click
		// handler reads key and title from the same item, keeping them paired.
		ArrayList<ChapterItem> items2 = new ArrayList<ChapterItem>();
		items2.add(new ChapterItem("k35b1", "باب الحلف بمقلب القلوب"));
		items2.add(new ChapterItem("k35b2", "باب الحلف بمصرف القلوب"));
		items2.add(new ChapterItem("k35b3", "باب الحلف بعزة الله تعالى"));
		items2.add(new ChapterItem("k35b4",
				"باب التشديد في الحلف بغير الله تعالى"));
		items2.add(new ChapterItem("k35b5", "باب الحلف بالآباء"));
		items2.add(new ChapterItem("k35b6", "باب الحلف بالأمهات"));
		items2.add(new ChapterItem("k35b7", "باب الحلف بملة سوى الإسلام"));
		items2.add(new ChapterItem("k35b8", "باب الحلف بالبراءة من الإسلام"));
		items2.add(new ChapterItem("k35b9", "باب الحلف بالكعبة"));
		items2.add(new ChapterItem("k35b10", "باب الحلف بالطواغيت"));
		items2.add(new ChapterItem("k35b11", "باب الحلف باللات"));
		items2.add(new ChapterItem("k35b12", "باب الحلف باللات والعزى"));
		items2.add(new ChapterItem("k35b13", "باب إبرار القسم"));
		items2.add(new ChapterItem("k35b14",
				"باب من حلف على يمين فرأى غيرها خيرا منها"));
		items2.add(new ChapterItem("k35b15", "باب الكفارة قبل الحنث"));
		items2.add(new ChapterItem("k35b16", "باب الكفارة بعد الحنث"));
		items2.add(new ChapterItem("k35b17", "باب اليمين فيما لا يملك"));
		items2.add(new ChapterItem("k35b18", "باب من حلف فاستثنى"));
		items2.add(new ChapterItem("k35b19", "باب النية في اليمين"));
		items2.add(new ChapterItem("k35b20", "باب تحريم ما أحل الله عز وجل"));
		items2.add(new ChapterItem("k35b21",
				"باب إذا حلف أن لا يأتدم فأكل خبزا بخل"));
		items2.add(new ChapterItem("k35b22",
				"باب في الحلف والكذب لمن لم يعتقد اليمين بقلبه"));
		items2.add(new ChapterItem("k35b23", "باب في اللغو والكذب"));
		items2.add(new ChapterItem("k35b24", "باب النهي عن النذر"));
		items2.add(new ChapterItem("k35b25", "باب النذر لا يقدم شيئا ولا يؤخره"));
		items2.add(new ChapterItem("k35b26", "باب النذر يستخرج به من البخيل"));
		items2.add(new ChapterItem("k35b27", "باب النذر في الطاعة"));
		items2.add(new ChapterItem("k35b28", "باب النذر في المعصية"));
		items2.add(new ChapterItem("k35b29", "باب الوفاء بالنذر"));
		items2.add(new ChapterItem("k35b30", "باب النذر فيما لا يراد به وجه الله"));
		items2.add(new ChapterItem("k35b31", "باب النذر فيما لا يملك"));
		items2.add(new ChapterItem("k35b32", "باب من نذر أن يمشي إلى بيت الله تعالى"));
		items2.add(new ChapterItem("k35b33", "باب إذا حلفت المرأة لتمشي حافية غير مختمرة"));
		items2.add(new ChapterItem("k35b34", "باب من نذر أن يصوم ثم مات قبل أن يصوم"));
		items2.add(new ChapterItem("k35b35", "باب من مات وعليه نذر"));
		items2.add(new ChapterItem("k35b36", "باب إذا نذر ثم أسلم قبل أن يفي"));
		items2.add(new ChapterItem("k35b37", "باب إذا أهدى ماله على وجه النذر"));
		items2.add(new ChapterItem("k35b38", "باب هل تدخل الأرضون في المال إذا نذر"));
		// k35b39 and k35b43 carry the same title, so only the key sent on click tells them apart,
		// and a text filter matching one matches both.
		items2.add(new ChapterItem("k35b39", "باب الاستثناء"));
		items2.add(new ChapterItem("k35b40", "باب إذا حلف فقال له رجل إن شاء الله هل له استثناء"));
		items2.add(new ChapterItem("k35b41", "باب كفارة النذر"));
		items2.add(new ChapterItem("k35b42", "باب ما الواجب على من أوجب على نفسه نذرا فعجز عنه"));
		// The 43rd entry and the list lookup both go through ListHelper with rootView and
		// R.id.listView1; the result is cast to ListView. items2 is passed before the adapter is
		// built, so anything added to it there appears in the list.
		listView = (ListView) ListHelper.addItemAndFindView("k35b43", "باب الاستثناء", items2, rootView,
				R.id.listView1);

		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, items2);
		listView.setAdapter(adapter);
		// Typing filters the rows through the adapter, so visible positions can stop matching
		// indexes in items2.
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes the rows currently shown, possibly filtered; asking parent for
				// the item returns the chapter actually tapped, while items2.get(position) would
				// pick a different one once a filter hides earlier rows.
				ChapterItem obj = (ChapterItem) parent.getItemAtPosition(position);
				String titleKey = obj.key;
				String title = obj.name;
				Intent i = new Intent(getActivity(), Chapters.class);
				i.putExtra("POSITION_SKEY", titleKey);
				i.putExtra("POSITION_NAME", title);
				startActivity(i);
			}
		});
		// Reads the value stored under LASTC; when none is stored, the value lastChapter already
		// holds is kept.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		// The stored text becomes a row index through ListHelper, with 1 as the second argument;
		// setSelection then scrolls so that row is shown at the top.
		Integer p = ListHelper.parsePosition(lastChapter, 1);
		listView.setSelection(p);
		return rootView;
	}
}
