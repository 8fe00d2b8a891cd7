/*
 * Builds a filterable list of chapter entries keyed k7b1 upward and opens the tapped one in the
 * Chapters activity. onCreateView does every step in a fixed order: inflate list_layout, fill a
 * local list, bind a ChapterAdapter to the inherited listView field, register the click listener,
 * then restore the scroll row from the LASTC preference. The list is rebuilt on every view
 * creation. Only the inherited lastChapter field and the stored LASTC value carry over from one
 * call to the next.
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
 * Assigns the listView, adapter and lastChapter fields it inherits from FilterableFragment instead
 * of declaring its own.
 */
public class AdhanFragment  extends FilterableFragment {
    
    /**
     * Runs each time the fragment's view is created, so the rows, adapter and listener are built
     * again and bound to the new ListView on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container;
        // attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.list_layout, container, false);

        // Filled completely before the adapter is created. The adapter and the ListHelper call
        // both work on this same list.
        ArrayList<ChapterItem> elements = new ArrayList<ChapterItem>();

        
// Keys run upward from k7b1 in list order. Row order here is the display order, and it is also the
// order a stored row position counts against.
elements.add(new ChapterItem("k7b1","باب بدء الأذان"));
elements.add(new ChapterItem("k7b2","باب تثنية الأذان"));
elements.add(new ChapterItem("k7b3","باب خفض الصوت في الترجيع في الأذان"));
elements.add(new ChapterItem("k7b4","باب كم الأذان من كلمة"));
elements.add(new ChapterItem("k7b5","باب كيف الأذان"));
elements.add(new ChapterItem("k7b6","باب الأذان في السفر"));
elements.add(new ChapterItem("k7b7","باب أذان المنفردين في السفر"));
elements.add(new ChapterItem("k7b8","باب اجتزاء المرء بأذان غيره في الحضر"));
elements.add(new ChapterItem("k7b9","باب المؤذنين للمسجد الواحد"));
elements.add(new ChapterItem("k7b10","باب هل يؤذنان جميعا أو فرادى"));
elements.add(new ChapterItem("k7b11","باب الأذان في غير وقت الصلاة"));
elements.add(new ChapterItem("k7b12","باب وقت أذان الصبح"));
elements.add(new ChapterItem("k7b13","باب كيف يصنع المؤذن في أذانه"));
elements.add(new ChapterItem("k7b14","باب رفع الصوت بالأذان"));
elements.add(new ChapterItem("k7b15","باب التثويب في أذان الفجر"));
elements.add(new ChapterItem("k7b16","باب آخر الأذان"));
elements.add(new ChapterItem("k7b17","باب الأذان في التخلف عن شهود الجماعة في الليلة المطيرة"));
elements.add(new ChapterItem("k7b18","باب الأذان لمن يجمع بين الصلاتين في وقت الأولى منهما"));
elements.add(new ChapterItem("k7b19","باب الأذان لمن جمع بين الصلاتين بعد ذهاب وقت الأولى منهما"));
elements.add(new ChapterItem("k7b20","باب الإقامة لمن جمع بين الصلاتين"));
elements.add(new ChapterItem("k7b21","باب الأذان للفائت من الصلوات"));
elements.add(new ChapterItem("k7b22","باب الاجتزاء لذلك كله بأذان واحد والإقامة لكل واحدة منهما"));
elements.add(new ChapterItem("k7b23","باب الاكتفاء بالإقامة لكل صلاة"));
elements.add(new ChapterItem("k7b24","باب الإقامة لمن نسي ركعة من صلاة"));
elements.add(new ChapterItem("k7b25","باب أذان الراعي"));
elements.add(new ChapterItem("k7b26","باب الأذان لمن يصلي وحده"));
elements.add(new ChapterItem("k7b27","باب الإقامة لمن يصلي وحده"));
elements.add(new ChapterItem("k7b28","باب كيف الإقامة"));
elements.add(new ChapterItem("k7b29","باب إقامة كل واحد لنفسه"));
elements.add(new ChapterItem("k7b30","باب فضل التأذين"));
elements.add(new ChapterItem("k7b31","باب الاستهام على التأذين"));
elements.add(new ChapterItem("k7b32","باب اتخاذ المؤذن الذي لا يأخذ على أذانه أجرا"));
elements.add(new ChapterItem("k7b33","باب القول مثل ما يقول المؤذن"));
elements.add(new ChapterItem("k7b34","باب ثواب ذلك"));
elements.add(new ChapterItem("k7b35","باب القول مثل ما يتشهد المؤذن"));
elements.add(new ChapterItem("k7b36","باب القول إذا قال المؤذن حي على الصلاة حي على الفلاح"));
elements.add(new ChapterItem("k7b37","باب الصلاة على النبي صلى الله عليه وسلم بعد الأذان"));
elements.add(new ChapterItem("k7b38","باب الدعاء عند الأذان"));
elements.add(new ChapterItem("k7b39","باب الصلاة بين الأذان والإقامة"));
// k7b40 is the last direct add, at unfiltered index 39. For these adds, the key number is the
// index plus one.
elements.add(new ChapterItem("k7b40","باب التشديد في الخروج من المسجد بعد الأذان"));

		// k7b41 and k7b42 are passed to ListHelper.addChapters with the same list, after the
		// direct adds above.
		ListHelper.addChapters("k7b41","باب إيذان المؤذنين الأئمة بالصلاة",elements,
		"k7b42","باب إقامة المؤذن عند خروج الإمام");
				
				

        // The cast requires R.id.listView1 in list_layout to be a ListView. findViewById searches
        // only the tree inflated above.
        listView = (ListView) view.findViewById(R.id.listView1);
        // The adapter gets the host Activity as its context, item_reda_country as the row layout,
        // and elements itself, so the adapter and this method share one list.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, elements);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        
        // The anonymous listener calls the enclosing fragment's getActivity and startActivity, so
        // it acts for the fragment instance that created it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {   
             public void onItemClick(AdapterView<?> listView, View view, 
            int position, long id) {
                 // position counts rows of the adapter, which the text filter can narrow. The item
                 // is therefore read through the adapter view, not by index into elements.
                 ChapterItem data = (ChapterItem) listView.getItemAtPosition(position);
                 // Only the key identifies the chapter, and the name travels as its title.
                 // Example: with no filter, tapping position 3 yields k7b4.
                 String countryKey = data.key;
                 String title = data.name;

                 // An explicit intent naming the Chapters activity class, so no intent resolution
                 // is involved.
                 Intent intent = new Intent(getActivity(), Chapters.class);
                    // Chapters receives the chapter under these extra names.
                    // DifferenceListFragment uses the same names.
                    intent.putExtra("POSITION_SKEY", countryKey);
                    intent.putExtra("POSITION_NAME", title);
                    startActivity(intent);
            }
        });

        // Scroll back to the last opened chapter
        lastChapter = Main.preferences.getString("LASTC",lastChapter) ;
        // The LASTC preference is also read by DifferenceListFragment, so the stored value may
        // have been saved from another list. The parsed number is used directly as a row position.
        Integer p = ListHelper.parsePosition(lastChapter,1);
        // setSelection brings that row to the top of the visible list. It runs after setAdapter,
        // so the rows it counts already exist.
        listView.setSelection(p);

        
        // Returns the root of list_layout rather than the ListView, so the whole inflated tree is
        // what the fragment shows.
        return view;
    }
}
