/*
 * Shows a list of chapters keyed "k48b…" and opens the tapped chapter in the Chapters activity,
 * passing its key and title as extras. The view is inflated and the items are collected first. A
 * helper call then looks up the ListView in the inflated view, and that ListView receives a
 * ChapterAdapter. The row to scroll to comes from the stored "LASTC" value, falling back to the
 * fragment's current lastChapter.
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

public class FaithChaptersFragment extends FilterableFragment
{

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// The parent is passed only for layout parameters; the returned view is attached by the
		// framework.
		final View v = inflater.inflate(R.layout.list_layout, container, false);

		// Row order matches insertion order, so each key's position in the list follows from the
		// order of these calls.
		ArrayList<ChapterItem> objects = new ArrayList<ChapterItem>();

		objects.add(new ChapterItem("k48b1", "باب ذكر أفضل الأعمال"));
		objects.add(new ChapterItem("k48b2", "باب طعم الإيمان"));
		objects.add(new ChapterItem("k48b3", "باب حلاوة الإيمان"));
		objects.add(new ChapterItem("k48b4", "باب حلاوة الإسلام"));
		objects.add(new ChapterItem("k48b5", "باب نعت الإسلام"));
		objects.add(new ChapterItem("k48b6", "باب صفة الإيمان والإسلام"));
		objects.add(new ChapterItem("k48b7", "باب تأويل قوله عز وجل {قالت الأعراب آمنا قل لم تؤمنوا ولكن قولوا أسلمنا}"));
		objects.add(new ChapterItem("k48b8", "باب صفة المؤمن"));
		objects.add(new ChapterItem("k48b9", "باب صفة المسلم"));
		objects.add(new ChapterItem("k48b10", "باب حسن إسلام المرء"));
		objects.add(new ChapterItem("k48b11", "باب أي الإسلام أفضل"));
		objects.add(new ChapterItem("k48b12", "باب أي الإسلام خير"));
		objects.add(new ChapterItem("k48b13", "باب على كم بني الإسلام"));
		objects.add(new ChapterItem("k48b14", "باب البيعة على الإسلام"));
		objects.add(new ChapterItem("k48b15", "باب على ما يقاتل الناس"));
		objects.add(new ChapterItem("k48b16", "باب ذكر شعب الإيمان"));
		objects.add(new ChapterItem("k48b17", "باب تفاضل أهل الإيمان"));
		objects.add(new ChapterItem("k48b18", "باب زيادة الإيمان"));
		objects.add(new ChapterItem("k48b19", "باب علامة الإيمان"));
		objects.add(new ChapterItem("k48b20", "باب علامة المنافق"));
		objects.add(new ChapterItem("k48b21", "باب قيام رمضان"));
		objects.add(new ChapterItem("k48b22", "باب قيام ليلة القدر"));
		objects.add(new ChapterItem("k48b23", "باب الزكاة"));
		objects.add(new ChapterItem("k48b24", "باب الجهاد"));
		objects.add(new ChapterItem("k48b25", "باب أداء الخمس"));
		objects.add(new ChapterItem("k48b26", "باب شهود الجنائز"));
		objects.add(new ChapterItem("k48b27", "باب الحياء"));
		objects.add(new ChapterItem("k48b28", "باب الدين يسر"));
		objects.add(new ChapterItem("k48b29", "باب أحب الدين إلى الله عز وجل"));
		objects.add(new ChapterItem("k48b30", "باب الفرار بالدين من الفتن"));
		objects.add(new ChapterItem("k48b31", "باب مثل المنافق"));
		objects.add(new ChapterItem("k48b32", "باب مثل الذي يقرأ القرآن من مؤمن ومنافق"));

		// adds the last item and looks up the list view in the inflated layout
		listView = (ListView) ListHelper.addItemAndFindView("k48b33", "باب علامة المؤمن", objects, v, R.id.listView1);

		// The adapter is built only after the helper call, so it is created from the list once the
		// helper has run.
		adapter = new ChapterAdapter(
				getActivity(), R.layout.item_reda_country, objects);

		listView.setAdapter(adapter);
		// Typed text filters the rows only if the adapter supports filtering; otherwise the list
		// stays as is.
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> l, View v, int position, long id)
			{
				// getItemAtPosition asks the adapter for its item at this position, so the lookup
				// uses the adapter's current contents rather than objects.
				ChapterItem ci = (ChapterItem) l.getItemAtPosition(position);

				String SKEY = ci.key;
				String NAME = ci.name;

				// Each tap starts a new Chapters activity, with the chapter key and title under
				// the extra names it reads.
				Intent ChaptersIntent = new Intent(getActivity(), Chapters.class);
				ChaptersIntent.putExtra("POSITION_SKEY", SKEY);
				ChaptersIntent.putExtra("POSITION_NAME", NAME);
				startActivity(ChaptersIntent);
			}
		});

		// If "LASTC" was never saved, lastChapter keeps whatever value it already had.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		Integer lastPos = ListHelper.parsePosition(lastChapter, 1);

		// The selection is applied after the adapter is set, so the position refers to rows the
		// list already has.
		listView.setSelection(lastPos);

		return v;
	}
}
