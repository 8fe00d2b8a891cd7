/*
 * Shows the k10 chapter list, filterable by typed text, and opens Chapters for the tapped entry.
 * Sixty-four entries are added in display order. The key and title for k10b65 then go to
 * ListHelper.addItemAndFindView along with the list and the inflated root view, and the view that
 * call returns becomes listView. An adapter built on the list is attached next, then a tap
 * listener that sends the entry's key and title. Finally the LASTC preference refreshes
 * lastChapter, and ListHelper.parsePosition turns it into the row to scroll to.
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

import app.util.ListHelper;

import java.util.ArrayList;

/**
 * Lists the k10 chapters and opens the chosen one in Chapters. The listView, adapter and
 * lastChapter fields come from FilterableFragment.
 */
public class ImamateFragment extends FilterableFragment 
{
	/**
	 * Everything is rebuilt each time the view is created, so any list edits must be made here.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{		
		// attachToRoot is false because the fragment's host attaches the returned view itself.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
		
		// Insertion order is display order. Each key is "k10b" plus the chapter's running number
		// and must stay unique.
		ArrayList<ChapterItem> chaptersList = new ArrayList<ChapterItem>();			
		// Unlike escaped text, these titles are literal characters, so the source file must be
		// read in the encoding it was saved in for them to come out intact. Entry k10b1 sits at
		// row 0.
		chaptersList.add(new ChapterItem("k10b1","باب ذكر الإمامة والجماعة إمامة أهل العلم والفضل"));
		chaptersList.add(new ChapterItem("k10b2","باب الصلاة مع أئمة الجور"));
		chaptersList.add(new ChapterItem("k10b3","باب من أحق بالإمامة"));
		chaptersList.add(new ChapterItem("k10b4","باب تقديم ذوي السن"));
		chaptersList.add(new ChapterItem("k10b5","باب اجتماع القوم في موضع هم فيه سواء"));
		chaptersList.add(new ChapterItem("k10b6","باب اجتماع القوم وفيهم الوالي"));
		chaptersList.add(new ChapterItem("k10b7","باب إذا تقدم الرجل من الرعية ثم جاء الوالي هل يتأخر"));
		chaptersList.add(new ChapterItem("k10b8","باب صلاة الإمام خلف رجل من رعيته"));
		chaptersList.add(new ChapterItem("k10b9","باب إمامة الزائر"));
		// Keys are not zero-padded, so as strings k10b10 sorts before k10b2. The order in the list
		// depends only on the order of these add calls.
		chaptersList.add(new ChapterItem("k10b10","باب إمامة الأعمى"));
		chaptersList.add(new ChapterItem("k10b11","باب إمامة الغلام قبل أن يحتلم"));
		chaptersList.add(new ChapterItem("k10b12","باب قيام الناس إذا رأوا الإمام"));
		chaptersList.add(new ChapterItem("k10b13","باب الإمام تعرض له الحاجة بعد الإقامة"));
		chaptersList.add(new ChapterItem("k10b14","باب الإمام يذكر بعد قيامه في مصلاه أنه على غير طهارة"));
		chaptersList.add(new ChapterItem("k10b15","باب استخلاف الإمام إذا غاب"));
		chaptersList.add(new ChapterItem("k10b16","باب الائتمام بالإمام"));
		chaptersList.add(new ChapterItem("k10b17","باب الائتمام بمن يأتم بالإمام"));
		chaptersList.add(new ChapterItem("k10b18","باب موقف الإمام إذا كانوا ثلاثة والاختلاف في ذلك"));
		chaptersList.add(new ChapterItem("k10b19","باب إذا كانوا ثلاثة وامرأة"));
		chaptersList.add(new ChapterItem("k10b20","باب إذا كانوا رجلين وامرأتين"));
		chaptersList.add(new ChapterItem("k10b21","باب موقف الإمام إذا كان معه صبي وامرأة"));
		chaptersList.add(new ChapterItem("k10b22","باب موقف الإمام والمأموم صبي"));
		chaptersList.add(new ChapterItem("k10b23","باب من يلي الإمام ثم الذي يليه"));
		chaptersList.add(new ChapterItem("k10b24","باب إقامة الصفوف قبل خروج الإمام"));
		chaptersList.add(new ChapterItem("k10b25","باب كيف يقوم الإمام الصفوف"));
		chaptersList.add(new ChapterItem("k10b26","باب ما يقول الإمام إذا تقدم في تسوية الصفوف"));
		chaptersList.add(new ChapterItem("k10b27","باب كم مرة يقول استووا"));
		chaptersList.add(new ChapterItem("k10b28","باب حث الإمام على رص الصفوف والمقاربة بينها"));
		chaptersList.add(new ChapterItem("k10b29","باب فضل الصف الأول على الثاني"));
		chaptersList.add(new ChapterItem("k10b30","باب الصف المؤخر"));
		chaptersList.add(new ChapterItem("k10b31","باب من وصل صفا"));
		chaptersList.add(new ChapterItem("k10b32","باب ذكر خير صفوف النساء وشر صفوف الرجال"));
		chaptersList.add(new ChapterItem("k10b33","باب الصف بين السواري"));
		chaptersList.add(new ChapterItem("k10b34","باب المكان الذي يستحب من الصف"));
		chaptersList.add(new ChapterItem("k10b35","باب ما على الإمام من التخفيف"));
		chaptersList.add(new ChapterItem("k10b36","باب الرخصة للإمام في التطويل"));
		chaptersList.add(new ChapterItem("k10b37","باب ما يجوز للإمام من العمل في الصلاة"));
		chaptersList.add(new ChapterItem("k10b38","باب مبادرة الإمام"));
		chaptersList.add(new ChapterItem("k10b39","باب خروج الرجل من صلاة الإمام وفراغه من صلاته في ناحية المسجد"));
		chaptersList.add(new ChapterItem("k10b40","باب الائتمام بالإمام يصلي قاعدا"));
		chaptersList.add(new ChapterItem("k10b41","باب اختلاف نية الإمام والمأموم"));
		chaptersList.add(new ChapterItem("k10b42","باب فضل الجماعة"));
		chaptersList.add(new ChapterItem("k10b43","باب الجماعة إذا كانوا ثلاثة"));
		chaptersList.add(new ChapterItem("k10b44","باب الجماعة إذا كانوا ثلاثة رجل وصبي وامرأة"));
		chaptersList.add(new ChapterItem("k10b45","باب الجماعة إذا كانوا اثنين"));
		chaptersList.add(new ChapterItem("k10b46","باب الجماعة للنافلة"));
		chaptersList.add(new ChapterItem("k10b47","باب الجماعة للفائت من الصلاة"));
		chaptersList.add(new ChapterItem("k10b48","باب التشديد في ترك الجماعة"));
		chaptersList.add(new ChapterItem("k10b49","باب التشديد في التخلف عن الجماعة"));
		chaptersList.add(new ChapterItem("k10b50","باب المحافظة على الصلوات حيث ينادى بهن"));
		chaptersList.add(new ChapterItem("k10b51","باب العذر في ترك الجماعة"));
		chaptersList.add(new ChapterItem("k10b52","باب حد إدراك الجماعة"));
		chaptersList.add(new ChapterItem("k10b53","باب إعادة الصلاة مع الجماعة بعد صلاة الرجل لنفسه"));
		chaptersList.add(new ChapterItem("k10b54","باب إعادة الفجر مع الجماعة لمن صلى وحده"));
		chaptersList.add(new ChapterItem("k10b55","باب إعادة الصلاة بعد ذهاب وقتها مع الجماعة"));
		chaptersList.add(new ChapterItem("k10b56","باب سقوط الصلاة عمن صلى مع الإمام في المسجد جماعة"));
		chaptersList.add(new ChapterItem("k10b57","باب السعي إلى الصلاة"));
		chaptersList.add(new ChapterItem("k10b58","باب الإسراع إلى الصلاة من غير سعي"));
		chaptersList.add(new ChapterItem("k10b59","باب التهجير إلى الصلاة"));
		chaptersList.add(new ChapterItem("k10b60","باب ما يكره من الصلاة عند الإقامة"));
		chaptersList.add(new ChapterItem("k10b61","باب فيمن يصلي ركعتي الفجر والإمام في الصلاة"));
		chaptersList.add(new ChapterItem("k10b62","باب المنفرد خلف الصف"));
		chaptersList.add(new ChapterItem("k10b63","باب الركوع دون الصف"));
		// This is the last direct add, leaving 64 entries at rows 0 to 63 before the helper call.
		chaptersList.add(new ChapterItem("k10b64","باب الصلاة بعد الظهر"));

		// the last chapter is handed to the helper together with the list and the root view
		listView = (ListView) ListHelper.addItemAndFindView("k10b65","باب الصلاة قبل العصر وذكر اختلاف الناقلين عن أبي إسحاق في ذلك", chaptersList, rootView,  R.id.listView1);

		// The adapter is built after the helper call, so it is handed the list as the helper
		// leaves it.
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, chaptersList);

		// Attaching the adapter comes before setSelection, which depends on the list having an
		// adapter.
		listView.setAdapter(adapter);
		// Typed text only filters rows if the adapter supports filtering.
		listView.setTextFilterEnabled(true);		

		// The listener is an anonymous class, so it reaches the fragment only through the
		// enclosing instance.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapter, View v, int pos,long arg) 
			{				
				// Here "adapter" is the AdapterView parameter, which shadows the field of the same
				// name. The cast holds only while the list is filled with ChapterItem objects.
				ChapterItem obj = (ChapterItem)adapter.getItemAtPosition(pos);					
				// The key is what identifies the chapter to open. The title goes along only as
				// display text.
				String sKey = obj.key;
				String sKeyName = obj.name;
				
				// The extra names "POSITION_SKEY" and "POSITION_NAME" are what Chapters receives
				// the key and title under. Renaming one here means renaming it where it is read.
				Intent ChapterIntent = new Intent(getActivity(), Chapters.class);
				ChapterIntent.putExtra("POSITION_SKEY", sKey);
				ChapterIntent.putExtra("POSITION_NAME", sKeyName);
				// ImamateFragment.this names the enclosing fragment, since the anonymous listener
				// has no startActivity of its own.
				ImamateFragment.this.startActivity(ChapterIntent);
			}
		});
		
		// The current lastChapter is passed as the default, so it is kept when nothing is stored
		// under "LASTC".
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
			
		// setSelection takes an int, so this Integer is unboxed there and a null would throw a
		// NullPointerException.
		Integer lastCIndex = ListHelper.parsePosition(lastChapter, 1);		
		// Scrolls the list to the stored chapter so reading can resume from it.
		listView.setSelection(lastCIndex);
																
		// The returned view is the one passed to the helper, so listView points into it.
		return rootView;
	}
	
}
