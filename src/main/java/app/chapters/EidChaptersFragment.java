/*
 * Shows one section's chapter list and opens the chosen chapter. onCreateView inflates a list
 * layout and builds 36 key/title pairs in a fixed order. It binds them to the inherited listView
 * through a ChapterAdapter. A row tap starts the Chapters activity with that row's key and title.
 * Before returning, it reads the last chapter number from Main.preferences and scrolls the list to
 * that row.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Assigns listView and adapter and reads lastChapter, all declared in FilterableFragment rather
 * than here, so the parent can reach the list and adapter this fragment creates.
 */
public class EidChaptersFragment extends FilterableFragment
{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself; attaching here as well would add it twice.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);

		String name;
		String skey;

		// Insertion order is the row order, and the restore step further down depends on it.
		final List<ChapterItem> objects = new ArrayList<ChapterItem>();

		// Keys end in a running number that must equal the row index plus one, so k19b1 sits at
		// position 0 and k19b36 at position 35; an entry inserted out of sequence would make the
		// saved chapter scroll to the wrong row.
		skey = "k19b1";
		name = "باب قول النبي صلى الله عليه وسلم(كان لكم يومان تلعبون فيهما وقد أبدلكم الله بهما خيرا منهما يوم الفطر ويوم الأضحى)";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b2";
		name = "باب الخروج إلى العيدين من الغد";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b3";
		name = "باب خروج العواتق وذوات الخدور في العيدين";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b4";
		name = "باب اعتزال الحيض مصلى الناس";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b5";
		name = "باب الزينة للعيدين";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b6";
		name = "باب الصلاة قبل الإمام يوم العيد";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b7";
		name = "باب ترك الأذان للعيدين";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b8";
		name = "باب الخطبة يوم العيد";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b9";
		name = "باب صلاة العيدين قبل الخطبة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b10";
		name = "باب صلاة العيدين إلى العنزة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b11";
		name = "باب عدد صلاة العيدين";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b12";
		name = "باب القراءة في العيدين بـ {ق}، و{اقتربت}";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b13";
		name = "باب القراءة في العيدين بـ {سبح اسم ربك الأعلى}، و{هل أتاك حديث الغاشية}";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b14";
		name = "باب الخطبة في العيدين بعد الصلاة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b15";
		name = "باب التخيير بين الجلوس في الخطبة للعيدين";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b16";
		name = "باب الزينة للخطبة للعيدين";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b17";
		name = "باب الخطبة على البعير";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b18";
		name = "باب قيام الإمام في الخطبة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b19";
		name = "باب قيام الإمام في الخطبة متوكئا على إنسان";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b20";
		name = "باب استقبال الإمام الناس بوجهه في الخطبة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b21";
		name = "باب الإنصات للخطبة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b22";
		name = "باب كيف الخطبة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b23";
		name = "باب حث الإمام على الصدقة في الخطبة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b24";
		name = "باب القصد في الخطبة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b25";
		name = "باب الجلوس بين الخطبتين والسكوت فيه";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b26";
		name = "باب القراءة في الخطبة الثانية والذكر فيها";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b27";
		name = "باب نزول الإمام عن المنبر قبل فراغه من الخطبة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b28";
		name = "باب موعظة الإمام النساء بعد الفراغ من الخطبة وحثهن على الصدقة";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b29";
		name = "باب الصلاة قبل العيدين وبعدها";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b30";
		name = "باب ذبح الإمام يوم العيد وعدد ما يذبح";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b31";
		name = "باب اجتماع العيدين وشهودهما";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b32";
		name = "باب الرخصة في التخلف عن الجمعة لمن شهد العيد";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b33";
		name = "باب ضرب الدف يوم العيد";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b34";
		name = "باب اللعب بين يدي الإمام يوم العيد";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b35";
		name = "باب اللعب في المسجد يوم العيد ونظر النساء إلى ذلك";
		objects.add(new ChapterItem(skey, name));
		skey = "k19b36";
		name = "باب الرخصة في الاستماع إلى الغناء وضرب الدف يوم العيد";
		objects.add(new ChapterItem(skey, name));

		listView = (ListView) rootView.findViewById(R.id.listView1);
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, objects);

		listView.setAdapter(adapter);
		// Type-to-filter works only if ChapterAdapter implements Filterable, which this code does
		// not show; row positions then refer to the filtered rows, not to objects.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The item is taken from the adapter rather than from objects, so the position
				// resolves through whatever the adapter currently shows, including a filtered
				// subset.
				ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
				String skey = item.key;
				String name = item.name;
				Intent intent = new Intent(getActivity(), Chapters.class);
				// The activity receives the chapter under these two extra keys; renaming either
				// here breaks the lookup unless Chapters is changed to match.
				intent.putExtra("POSITION_SKEY", skey);
				intent.putExtra("POSITION_NAME", name);
				startActivity(intent);
			}
		});
		// The current lastChapter serves as the default when "LASTC" is absent, so the inherited
		// initial value must also be a numeric string.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		// stored chapter number to list position
		Integer p = Integer.valueOf(Integer.parseInt(lastChapter) - 1);
		// Scrolls the list so the restored row is shown at the top; this runs after setAdapter so
		// the row already exists.
		listView.setSelection(p);
		return rootView;
	}

}
