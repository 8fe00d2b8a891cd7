/*
 * Lists twenty-four chapter entries, keyed k5b1 through k5b24 with Arabic titles, in a filterable
 * list view and opens the Chapters activity for the tapped entry. The list is filled in display
 * order: twenty-two entries through direct add calls and the last two through ListHelper. The list
 * is then wrapped in a ChapterAdapter stored in the superclass's adapter field. Clicks pass the
 * entry's key and name as intent extras. After the listener is attached, the view is scrolled to a
 * position derived from the "LASTC" preference.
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

public class PrayerFragment extends FilterableFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
			Bundle savedInstanceState) 
	{
		// Inflated with attachToRoot false because the fragment framework adds the returned view
		// to container itself; passing container still lets the layout root use its layout
		// parameters.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
        
        final ArrayList<ChapterItem> chapters = new ArrayList<>();
        
        // Add order is display order: k5b1 becomes row 0 and k5b24 row 23, so inserting an entry
        // shifts the row index of every later one.
        chapters.add(new ChapterItem(
            "k5b1", 
            "باب فرض الصلاة وذكر اختلاف الناقلين في إسناد حديث أنس بن مالك رضي الله عنه واختلاف ألفاظهم فيه"));
        
        chapters.add(new ChapterItem(
            "k5b2", 
            "باب أين فرضت الصلاة"));
        
        chapters.add(new ChapterItem(
            "k5b3", 
            "باب كيف فرضت الصلاة"));
        
        chapters.add(new ChapterItem(
            "k5b4", 
            "باب كم فرضت في اليوم والليلة"));
        
        chapters.add(new ChapterItem(
            "k5b5", 
            "باب البيعة على الصلوات الخمس"));
        
        chapters.add(new ChapterItem(
            "k5b6", 
            "باب المحافظة على الصلوات الخمس"));
        
        chapters.add(new ChapterItem(
            "k5b7", 
            "باب فضل الصلوات الخمس"));
        
        chapters.add(new ChapterItem(
            "k5b8", 
            "باب الحكم في تارك الصلاة"));
        
        chapters.add(new ChapterItem(
            "k5b9", 
            "باب المحاسبة على الصلاة"));
        
        chapters.add(new ChapterItem(
            "k5b10", 
            "باب ثواب من أقام الصلاة"));
        
        chapters.add(new ChapterItem(
            "k5b11", 
            "باب عدد صلاة الظهر في الحضر"));
        
        chapters.add(new ChapterItem(
            "k5b12", 
            "باب صلاة الظهر في السفر"));
        
        chapters.add(new ChapterItem(
            "k5b13", 
            "باب فضل صلاة العصر"));
        
        chapters.add(new ChapterItem(
            "k5b14", 
            "باب المحافظة على صلاة العصر"));
        
        chapters.add(new ChapterItem(
            "k5b15", 
            "باب من ترك صلاة العصر"));
        
        chapters.add(new ChapterItem(
            "k5b16", 
            "باب عدد صلاة العصر في الحضر"));
        
        chapters.add(new ChapterItem(
            "k5b17", 
            "باب صلاة العصر في السفر"));
        
        chapters.add(new ChapterItem(
            "k5b18", 
            "باب صلاة المغرب"));
        
        chapters.add(new ChapterItem(
            "k5b19", 
            "باب فضل صلاة العشاء"));
        
        chapters.add(new ChapterItem(
            "k5b20", 
            "باب صلاة العشاء في السفر"));
        
        chapters.add(new ChapterItem(
            "k5b21", 
            "باب فضل صلاة الجماعة"));
        
        chapters.add(new ChapterItem(
            "k5b22", 
            "باب فرض القبلة"));
        
        String str1 = "باب الحال التي يجوز فيها استقبال غير القبلة";
        
        String str2 = "باب استبانة الخطإ بعد الاجتهاد";
        
        // adds the two remaining chapters to the list
        ListHelper.addChapters("k5b23", str1, chapters,
            "k5b24", str2);
        
        // The id must exist in list_layout, and the cast requires that view to be a ListView.
        listView = (ListView) rootView.findViewById(R.id.listView1);
		
		adapter = new ChapterAdapter(getActivity(),
				R.layout.item_reda_country, chapters);
        listView.setAdapter(adapter);
        // Typed text filters rows only when the adapter supports filtering, so this behaviour
        // depends on ChapterAdapter.
        listView.setTextFilterEnabled(true);
        
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
            {
            	// Reading the item through parent rather than indexing chapters keeps the click
            	// tied to the row the adapter actually shows there.
            	ChapterItem mModel = (ChapterItem) parent.getItemAtPosition(position);
                String SKEY = mModel.key;
                String NAME = mModel.name;
                
                Intent intent = new Intent(getActivity(), Chapters.class);
                
                // These extra names are the contract with the receiving activity, so renaming them
                // here means renaming them where they are read.
                intent.putExtra("POSITION_SKEY", SKEY);
                intent.putExtra("POSITION_NAME", NAME);
                
                startActivity(intent);
            }
        });
        
        // scroll to the last opened chapter
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
		
		Integer position = ListHelper.parsePosition(lastChapter, 1);
        
        listView.setSelection(position);
		
		return rootView;
	}
	
}
