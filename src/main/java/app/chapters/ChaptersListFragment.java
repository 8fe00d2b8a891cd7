/*
 * Shows a list of chapters keyed "k47b…" and opens the tapped chapter in the Chapters activity.
 * The list of items is built first and then wrapped in a ChapterAdapter. After that, the inherited
 * listView and adapter fields are wired together, and the saved "LASTC" value picks the row to
 * scroll to.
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

public class ChaptersListFragment extends FilterableFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		// attachToRoot is false because the view is returned to the framework, which attaches it
		// to container itself.
		final View v = inflater.inflate(R.layout.list_layout, container, false);

		// Rows appear in the order they are added, so each key's row position follows from this
		// order.
		ArrayList<ChapterItem> objects = new ArrayList<ChapterItem>();

		objects.add(new ChapterItem("k47b1", "باب تعظيم السرقة"));
		objects.add(new ChapterItem("k47b2", "باب امتحان السارق بالضرب والحبس"));
		objects.add(new ChapterItem("k47b3", "باب تلقين السارق"));
		objects.add(new ChapterItem("k47b4", "باب الرجل يتجاوز للسارق عن سرقته بعد أن يأتي به الإمام وذكر الاختلاف على عطاء في حديث صفوان بن أمية فيه"));
		objects.add(new ChapterItem("k47b5", "باب ما يكون حرزا وما لا يكون"));
		objects.add(new ChapterItem("k47b6", "باب ذكر اختلاف ألفاظ الناقلين لخبر الزهري في المخزومية التي سرقت"));
		objects.add(new ChapterItem("k47b7", "باب الترغيب في إقامة الحد"));
		objects.add(new ChapterItem("k47b8", "باب القدر الذي إذا سرقه السارق قطعت يده"));
		objects.add(new ChapterItem("k47b9", "باب ذكر الاختلاف على الزهري"));
		objects.add(new ChapterItem("k47b10", "باب ذكر اختلاف أبي بكر بن محمد وعبد الله بن أبي بكر عن عمرة في هذا الحديث"));
		objects.add(new ChapterItem("k47b11", "باب الثمر المعلق يسرق"));
		objects.add(new ChapterItem("k47b12", "باب الثمر يسرق بعد أن يئويه الجرين"));
		objects.add(new ChapterItem("k47b13", "باب ما لا قطع فيه"));
		objects.add(new ChapterItem("k47b14", "باب قطع الرجل من السارق بعد اليد"));
		objects.add(new ChapterItem("k47b15", "باب قطع اليدين والرجلين من السارق"));
		objects.add(new ChapterItem("k47b16", "باب القطع في السفر"));
		// The final two key and title pairs are handed to ListHelper together with the list,
		// instead of being added directly.
		ListHelper.addChapters("k47b17", "باب حد البلوغ وذكر السن الذي إذا بلغها الرجل والمرأة أقيم عليهما الحد", objects, "k47b18", "باب تعليق يد السارق في عنقه");

		listView = (ListView) v.findViewById(R.id.listView1);

		adapter = new ChapterAdapter(
				getActivity(), R.layout.item_reda_country, objects);

		listView.setAdapter(adapter);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> l, View v, int position, long id)
			{
				// The item is read through the adapter view rather than from objects, so the
				// position is resolved against what the adapter currently holds.
				ChapterItem ci = (ChapterItem) l.getItemAtPosition(position);

				String SKEY = ci.key;
				String NAME = ci.name;

				Intent ChaptersIntent = new Intent(getActivity(), Chapters.class);
				// Chapters receives the key and the title under these two extra names.
				ChaptersIntent.putExtra("POSITION_SKEY", SKEY);
				ChaptersIntent.putExtra("POSITION_NAME", NAME);
				startActivity(ChaptersIntent);
			}
		});

		// The field's current value is the default, so it stays unchanged when "LASTC" was never
		// stored; Main.preferences must already be set.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		Integer lastPos = ListHelper.parsePosition(lastChapter, 1);

		listView.setSelection(lastPos);

		return v;
	}
}
