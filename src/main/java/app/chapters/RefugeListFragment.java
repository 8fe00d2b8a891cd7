/*
 * Builds the scrollable list of refuge chapters for this screen, opens the chosen chapter in the
 * Chapters activity, and scrolls back to a saved position. onCreateView fills an in-memory list of
 * key and title pairs, hands it to ChapterAdapter, and wires a click listener that forwards the
 * clicked item's key and name as intent extras. The listView, adapter and lastChapter fields it
 * assigns are declared in FilterableFragment, and the shared Main.preferences store supplies the
 * saved value under "LASTC".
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
 * Relies on the fields inherited from FilterableFragment being assigned here before the base class
 * can use them for filtering.
 */
public class RefugeListFragment extends FilterableFragment  {
	
	/**
	 * Everything is rebuilt on each call, so the item list, adapter and listener are fresh
	 * whenever the fragment's view is recreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 
		// Passing false for attachToRoot leaves attaching the view to the fragment framework,
		// which uses the view returned at the end of this method.
		View view =  inflater.inflate(R.layout.list_layout, container, false);
		// Insertion order is display order, so the position restored from preferences below is an
		// index into this sequence.
		ArrayList<ChapterItem> items = new ArrayList<ChapterItem>();
		
		
		// Each ChapterItem pairs a key, which is handed on to the Chapters activity when the row
		// is clicked, with the title shown in the row.
		items.add(new ChapterItem("k51b1", "باب الاستعاذة"));  
		items.add(new ChapterItem("k51b2", "باب الاستعاذة من قلب لا يخشع"));  
		items.add(new ChapterItem("k51b3", "باب الاستعاذة من فتنة الصدر"));  
		items.add(new ChapterItem("k51b4", "باب الاستعاذة من شر السمع والبصر"));  
		items.add(new ChapterItem("k51b5", "باب الاستعاذة من الجبن"));  
		items.add(new ChapterItem("k51b6", "باب الاستعاذة من البخل"));  
		items.add(new ChapterItem("k51b7", "باب الاستعاذة من الهم"));  
		items.add(new ChapterItem("k51b8", "باب الاستعاذة من الحزن"));  
		items.add(new ChapterItem("k51b9", "باب الاستعاذة من المغرم والمأثم"));  
		items.add(new ChapterItem("k51b10", "باب الاستعاذة من شر السمع والبصر"));  
		items.add(new ChapterItem("k51b11", "باب الاستعاذة من شر البصر"));  
		items.add(new ChapterItem("k51b12", "باب الاستعاذة من الكسل"));  
		items.add(new ChapterItem("k51b13", "باب الاستعاذة من العجز"));  
		items.add(new ChapterItem("k51b14", "باب الاستعاذة من الذلة"));  
		items.add(new ChapterItem("k51b15", "باب الاستعاذة من القلة"));  
		items.add(new ChapterItem("k51b16", "باب الاستعاذة من الفقر"));  
		items.add(new ChapterItem("k51b17", "باب الاستعاذة من شر فتنة القبر"));  
		items.add(new ChapterItem("k51b18", "باب الاستعاذة من نفس لا تشبع"));  
		items.add(new ChapterItem("k51b19", "باب الاستعاذة من الجوع"));  
		items.add(new ChapterItem("k51b20", "باب الاستعاذة من الخيانة"));  
		items.add(new ChapterItem("k51b21", "باب الاستعاذة من الشقاق والنفاق وسوء الأخلاق"));  
		items.add(new ChapterItem("k51b22", "باب الاستعاذة من المغرم"));
		items.add(new ChapterItem("k51b23", "باب الاستعاذة من الدين"));
		items.add(new ChapterItem("k51b24", "باب الاستعاذة من غلبة الدين"));
		items.add(new ChapterItem("k51b25", "باب الاستعاذة من ضلع الدين"));
		items.add(new ChapterItem("k51b26", "باب الاستعاذة من شر فتنة الغنى"));
		items.add(new ChapterItem("k51b27", "باب الاستعاذة من فتنة الدنيا"));
		items.add(new ChapterItem("k51b28", "باب الاستعاذة من شر الذكر"));
		items.add(new ChapterItem("k51b29", "باب الاستعاذة من شر الكفر"));
		items.add(new ChapterItem("k51b30", "باب الاستعاذة من الضلال"));
		items.add(new ChapterItem("k51b31", "باب الاستعاذة من غلبة العدو"));
		items.add(new ChapterItem("k51b32", "باب الاستعاذة من شماتة الأعداء"));
		items.add(new ChapterItem("k51b33", "باب الاستعاذة من الهرم"));
		items.add(new ChapterItem("k51b34", "باب الاستعاذة من سوء القضاء"));
		items.add(new ChapterItem("k51b35", "باب الاستعاذة من درك الشقاء"));
		items.add(new ChapterItem("k51b36", "باب الاستعاذة من الجنون"));
		items.add(new ChapterItem("k51b37", "باب الاستعاذة من عين الجان"));
		items.add(new ChapterItem("k51b38", "باب الاستعاذة من شر الكبر"));
		items.add(new ChapterItem("k51b39", "باب الاستعاذة من أرذل العمر"));
		items.add(new ChapterItem("k51b40", "باب الاستعاذة من سوء العمر"));
		items.add(new ChapterItem("k51b41", "باب الاستعاذة من الحور بعد الكور"));
		items.add(new ChapterItem("k51b42", "باب الاستعاذة من دعوة المظلوم"));
		items.add(new ChapterItem("k51b43", "باب الاستعاذة من كآبة المنقلب"));
		items.add(new ChapterItem("k51b44", "باب الاستعاذة من جار السوء"));
		items.add(new ChapterItem("k51b45", "باب الاستعاذة من غلبة الرجال"));
		items.add(new ChapterItem("k51b46", "باب الاستعاذة من فتنة الدجال"));
		items.add(new ChapterItem("k51b47", "باب الاستعاذة من عذاب جهنم وشر المسيح الدجال"));
		items.add(new ChapterItem("k51b48", "باب الاستعاذة من شر شياطين الإنس"));
		items.add(new ChapterItem("k51b49", "باب الاستعاذة من فتنة المحيا"));
		items.add(new ChapterItem("k51b50", "باب الاستعاذة من فتنة الممات"));
		items.add(new ChapterItem("k51b51", "باب الاستعاذة من عذاب القبر"));
		items.add(new ChapterItem("k51b52", "باب الاستعاذة من فتنة القبر"));
		items.add(new ChapterItem("k51b53", "باب الاستعاذة من عذاب الله"));
		items.add(new ChapterItem("k51b54", "باب الاستعاذة من عذاب جهنم"));
		items.add(new ChapterItem("k51b55", "باب الاستعاذة من عذاب النار"));
		items.add(new ChapterItem("k51b56", "باب الاستعاذة من حر النار"));
		items.add(new ChapterItem("k51b57", "باب الاستعاذة من شر ما صنع وذكر الاختلاف على عبد الله بن بريدة فيه"));
		items.add(new ChapterItem("k51b58", "باب الاستعاذة من شر ما عمل وذكر الاختلاف على هلال"));
		items.add(new ChapterItem("k51b59", "باب الاستعاذة من شر ما لم يعمل"));
		items.add(new ChapterItem("k51b60", "باب الاستعاذة من الخسف"));
		items.add(new ChapterItem("k51b61", "باب الاستعاذة من التردي والهدم"));
		items.add(new ChapterItem("k51b62", "باب الاستعاذة برضاء الله من سخط الله تعالى"));
		items.add(new ChapterItem("k51b63", "باب الاستعاذة من ضيق المقام يوم القيامة"));
		items.add(new ChapterItem("k51b64", "باب الاستعاذة من دعاء لا يسمع"));
		
		
		// Adds the last chapter to the list and looks up the list view
		this.listView = (ListView) ListHelper.addItemAndFindView("k51b65", "باب الاستعاذة من دعاء لا يستجاب", items, view, R.id.listView1 );
		
		  
		
		// Attaching adapter to ListView   
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, items);
		// The adapter is stored in the inherited field, so the base class can reach it after this
		// method returns.
		listView.setAdapter(adapter);
		
		// Enabling filtering in ListView 
		listView.setTextFilterEnabled(true);
		 
		/**
		 * On list item click
		 * open the selected chapter
		 * */
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			// Fires on the main thread with the row's position in the adapter as currently
			// displayed.
			@Override
			public  void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item is read through the parent's adapter rather than from the local items
				// list, so the clicked row's own ChapterItem is used; indexing the local list by
				// position could pick another entry.
				ChapterItem chapter = (ChapterItem) parent.getItemAtPosition(position);
				String chapKey = chapter.key;
				String chapName = chapter.name;
				
				// Open the chapters screen with the selected key and name
				Intent intent = new Intent( getActivity(), Chapters.class);
				// The receiving activity has to read these exact extra names, so renaming them
				// here means renaming them there as well.
				intent.putExtra("POSITION_SKEY", chapKey);
				intent.putExtra("POSITION_NAME", chapName);
				startActivity(intent);
				
			}
		});
		
		
		// When no "LASTC" entry exists, getString returns the current lastChapter value, so the
		// field's existing value serves as the default.
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		// ListHelper turns the stored string into a list index, with 1 passed as its second
		// argument.
		int pos = ListHelper.parsePosition(lastChapter, 1);
		
		
		// Restore the last selected position
		listView.setSelection(pos);		
		
		
		// The fully wired view is returned so the framework can attach it to the container.
		return view;
	}

	
	
}
