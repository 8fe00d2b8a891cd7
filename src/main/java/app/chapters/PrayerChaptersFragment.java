/*
 * Lists the fifty-five chapters keyed k6b1 to k6b55 with their Arabic titles, lets the user narrow
 * them by typing, and starts the Chapters activity with the tapped chapter's key and name.
 * onCreateView inflates list_layout and fills an ArrayList of ChapterItem in display order. A
 * ListHelper call then appends the last chapter and returns the ListView found in the inflated
 * layout. That view and a ChapterAdapter are stored in inherited fields, and the list is scrolled
 * to a position parsed from the LASTC preference, so the inflate, helper, adapter and selection
 * steps must keep this order.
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

public class PrayerChaptersFragment extends FilterableFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
 			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself; passing true would make inflate return the container and attach the layout a
		// second time.
		View view = inflater.inflate(R.layout.list_layout, container, false);
		// The add order fixes each chapter's list position, so inserting or reordering entries
		// shifts which chapter a stored position lands on.
		ArrayList<ChapterItem> items = new ArrayList<ChapterItem>();
		items.add(new ChapterItem("k6b1", "باب قول النبي صلى الله عليه وسلم(نزل جبريل فأمني فصليت معه)"));
		items.add(new ChapterItem("k6b2", "باب أول وقت الظهر"));
		items.add(new ChapterItem("k6b3", "باب تعجيل الظهر في السفر"));
		items.add(new ChapterItem("k6b4", "باب تعجيل الظهر في البرد"));
		items.add(new ChapterItem("k6b5", "باب الإبراد بالظهر إذا اشتد الحر"));
		items.add(new ChapterItem("k6b6", "باب آخر وقت الظهر"));
		items.add(new ChapterItem("k6b7", "باب أول وقت العصر"));
		items.add(new ChapterItem("k6b8", "باب تعجيل العصر"));
		items.add(new ChapterItem("k6b9", "باب التشديد في تأخير العصر"));
		items.add(new ChapterItem("k6b10", "باب آخر وقت العصر"));
		items.add(new ChapterItem("k6b11", "باب من أدرك ركعتين من العصر"));
		items.add(new ChapterItem("k6b12", "باب أول وقت المغرب"));
		items.add(new ChapterItem("k6b13", "باب تعجيل المغرب"));
		items.add(new ChapterItem("k6b14", "باب تأخير المغرب"));
		items.add(new ChapterItem("k6b15", "باب آخر وقت المغرب"));
		items.add(new ChapterItem("k6b16", "باب كراهية النوم بعد صلاة المغرب"));
		items.add(new ChapterItem("k6b17", "باب أول وقت العشاء"));
		items.add(new ChapterItem("k6b18", "باب تعجيل العشاء"));
		items.add(new ChapterItem("k6b19", "باب الشفق"));
		items.add(new ChapterItem("k6b20", "باب ما يستحب من تأخير العشاء"));
		items.add(new ChapterItem("k6b21", "باب آخر وقت العشاء"));
		items.add(new ChapterItem("k6b22", "باب الرخصة في أن يقال للعشاء العتمة"));
		items.add(new ChapterItem("k6b23", "باب الكراهية في ذلك"));
		items.add(new ChapterItem("k6b24", "باب أول وقت الصبح"));
		items.add(new ChapterItem("k6b25", "باب التغليس في الحضر"));
		items.add(new ChapterItem("k6b26", "باب التغليس في السفر"));
		items.add(new ChapterItem("k6b27", "باب الإسفار"));
		items.add(new ChapterItem("k6b28", "باب من أدرك ركعة من صلاة الصبح"));
		items.add(new ChapterItem("k6b29", "باب آخر وقت الصبح"));
		items.add(new ChapterItem("k6b30", "باب من أدرك ركعة من الصلاة"));
		items.add(new ChapterItem("k6b31", "باب الساعات التي نهي عن الصلاة فيها"));
		items.add(new ChapterItem("k6b32", "باب النهي عن الصلاة بعد الصبح"));
		items.add(new ChapterItem("k6b33", "باب النهي عن الصلاة عند طلوع الشمس"));
		items.add(new ChapterItem("k6b34", "باب النهي عن الصلاة نصف النهار"));
		items.add(new ChapterItem("k6b35", "باب النهي عن الصلاة بعد العصر"));
		items.add(new ChapterItem("k6b36", "باب الرخصة في الصلاة بعد العصر"));
		items.add(new ChapterItem("k6b37", "باب الرخصة في الصلاة قبل غروب الشمس"));
		items.add(new ChapterItem("k6b38", "باب الرخصة في الصلاة قبل المغرب"));
		items.add(new ChapterItem("k6b39", "باب الصلاة بعد طلوع الفجر"));
		items.add(new ChapterItem("k6b40", "باب إباحة الصلاة إلى أن يصلى الصبح"));
		items.add(new ChapterItem("k6b41", "باب إباحة الصلاة في الساعات كلها بمكة"));
		items.add(new ChapterItem("k6b42", "باب الوقت الذي يجمع فيه المسافر بين الظهر والعصر"));
		items.add(new ChapterItem("k6b43", "باب بيان ذلك"));
		items.add(new ChapterItem("k6b44", "باب الوقت الذي يجمع فيه المقيم"));
		items.add(new ChapterItem("k6b45", "باب الوقت الذي يجمع فيه المسافر بين المغرب والعشاء"));
		items.add(new ChapterItem("k6b46", "باب الحال التي يجمع فيها بين الصلاتين"));
		items.add(new ChapterItem("k6b47", "باب الجمع بين الصلاتين في الحضر"));
		items.add(new ChapterItem("k6b48", "باب الجمع بين الظهر والعصر بعرفة"));
		items.add(new ChapterItem("k6b49", "باب الجمع بين المغرب والعشاء بالمزدلفة"));
		items.add(new ChapterItem("k6b50", "باب كيف الجمع"));
		items.add(new ChapterItem("k6b51", "باب فضل الصلاة لمواقيتها"));
		items.add(new ChapterItem("k6b52", "باب فيمن نسي صلاة"));
		items.add(new ChapterItem("k6b53", "باب فيمن نام عن صلاة"));
		items.add(new ChapterItem("k6b54", "باب إعادة ما نام عنه من الصلاة لوقتها من الغد"));
		// adds the last chapter and looks up the list view
		listView = (ListView) ListHelper.addItemAndFindView("k6b55", "باب كيف يقضى الفائت من الصلاة",items,view,R.id.listView1); 
		
		// listView is assigned only by the helper call above, so the adapter cannot be bound any
		// earlier; each row is drawn with item_reda_country.
		adapter = new ChapterAdapter(getActivity(),R.layout.item_reda_country, items);
		listView.setAdapter(adapter);
		// With text filtering on, keys typed while the list has focus are passed to the adapter's
		// filter, which only works if ChapterAdapter is Filterable.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// The item comes from parent, not items, because after filtering position counts
				// rows of the filtered list and would index the wrong chapter in items.
				ChapterItem clickedChapterItem =(ChapterItem)parent.getItemAtPosition(position);
				String skey = clickedChapterItem.key; 
				String name = clickedChapterItem.name;
				Intent intent = new Intent(getActivity(), Chapters.class);
				// The extra names are the strings the launched activity must look up; renaming one
				// here without changing the receiver loses that value.
				Intent i = intent.putExtra("POSITION_SKEY",skey).putExtra("POSITION_NAME", name); 
			 	startActivity(i); 
			}
		}); 

		// The current lastChapter is passed as the second argument, the value to use when LASTC
		// has not been stored.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		Integer selectedPosition = ListHelper.parsePosition(lastChapter,1);
		// Scrolling happens only after setAdapter, because ListView ignores setSelection while it
		// has no adapter.
		listView.setSelection(selectedPosition);
		return view;
	}

}
