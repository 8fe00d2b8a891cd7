/*
 * Builds a fixed list of ChapterItem key/title pairs each time the view is created and binds it
 * through a ChapterAdapter held in the inherited adapter field, on the inherited listView with
 * text filtering on. A row tap reads the ChapterItem back through the AdapterView and starts the
 * Chapters activity with its key and title as extras. Before returning, the inherited lastChapter
 * is refreshed from the "LASTC" preference and parsed into the row to scroll to. The adapter has
 * to be bound before that scroll so there are rows to move to.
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

/**
 * Fixed, searchable list of chapter titles; a tap opens Chapters with that chapter's key and name.
 */
public class JihadFragment extends FilterableFragment {

    /**
     * Runs every time the fragment's view is created, so the list, adapter and click listener are
     * rebuilt each time. The only thing carried over from an earlier view is the inherited
     * lastChapter value.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // attachToRoot is false, so the inflated layout itself is returned and the container
        // attaches it later.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        // The list is local and reaches the screen only through the ChapterAdapter constructor
        // below. 46 pairs are added directly and two more go through ListHelper.addChapters,
        // giving keys k25b1 to k25b48.
        ArrayList<ChapterItem> chapters = new ArrayList<>();

        // Rows appear in insertion order, and each key's trailing number follows its title's place
        // in the list, so keep keys and titles together when reordering.
        chapters.add(new ChapterItem("k25b1", "باب وجوب الجهاد"));
        chapters.add(new ChapterItem("k25b2", "باب التشديد في ترك الجهاد"));
        chapters.add(new ChapterItem("k25b3", "باب الرخصة في التخلف عن السرية"));
        chapters.add(new ChapterItem("k25b4", "باب فضل المجاهدين على القاعدين"));
        chapters.add(new ChapterItem("k25b5", "باب الرخصة في التخلف لمن له والدان"));
        chapters.add(new ChapterItem("k25b6", "باب الرخصة في التخلف لمن له والدة"));
        chapters.add(new ChapterItem("k25b7", "باب فضل من يجاهد في سبيل الله بنفسه وماله"));
        chapters.add(new ChapterItem("k25b8", "باب فضل من عمل في سبيل الله على قدمه"));
        chapters.add(new ChapterItem("k25b9", "باب ثواب من اغبرت قدماه في سبيل الله"));
        chapters.add(new ChapterItem("k25b10", "باب ثواب عين سهرت في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b11", "باب فضل غدوة في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b12", "باب فضل الروحة في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b13", "باب الغزاة وفد الله تعالى"));
        chapters.add(new ChapterItem("k25b14", "باب ما تكفل الله عز وجل لمن يجاهد في سبيله"));
        chapters.add(new ChapterItem("k25b15", "باب ثواب السرية التي تخفق"));
        chapters.add(new ChapterItem("k25b16", "باب مثل المجاهد في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b17", "باب ما يعدل الجهاد في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b18", "باب درجة المجاهد في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b19", "باب ما لمن أسلم وهاجر وجاهد"));
        chapters.add(new ChapterItem("k25b20", "باب فضل من أنفق زوجين في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b21", "باب من قاتل لتكون كلمة الله هي العليا"));
        chapters.add(new ChapterItem("k25b22", "باب من قاتل ليقال فلان جريء"));
        chapters.add(new ChapterItem("k25b23", "باب من غزا في سبيل الله ولم ينو من غزاته إلا عقالا"));
        chapters.add(new ChapterItem("k25b24", "باب من غزا يلتمس الأجر والذكر"));
        chapters.add(new ChapterItem("k25b25", "باب ثواب من قاتل في سبيل الله فواق ناقة"));
        chapters.add(new ChapterItem("k25b26", "باب ثواب من رمى بسهم في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b27", "باب من كلم في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b28", "باب ما يقول من يطعنه العدو"));
        chapters.add(new ChapterItem("k25b29", "باب من قاتل في سبيل الله فارتد عليه سيفه فقتله"));
        chapters.add(new ChapterItem("k25b30", "باب تمني القتل في سبيل الله تعالى"));
        chapters.add(new ChapterItem("k25b31", "باب ثواب من قتل في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b32", "باب من قاتل في سبيل الله تعالى وعليه دين"));
        chapters.add(new ChapterItem("k25b33", "باب ما يتمنى في سبيل الله عز وجل"));
        chapters.add(new ChapterItem("k25b34", "باب ما يتمنى أهل الجنة"));
        chapters.add(new ChapterItem("k25b35", "باب ما يجد الشهيد من الألم"));
        chapters.add(new ChapterItem("k25b36", "باب مسألة الشهادة"));
        chapters.add(new ChapterItem("k25b37", "باب اجتماع القاتل والمقتول في سبيل الله في الجنة"));
        chapters.add(new ChapterItem("k25b38", "باب تفسير ذلك"));
        chapters.add(new ChapterItem("k25b39", "باب فضل الرباط"));
        chapters.add(new ChapterItem("k25b40", "باب فضل الجهاد في البحر"));
        chapters.add(new ChapterItem("k25b41", "باب غزوة الهند"));
        chapters.add(new ChapterItem("k25b42", "باب غزوة الترك والحبشة"));
        chapters.add(new ChapterItem("k25b43", "باب الاستنصار بالضعيف"));
        chapters.add(new ChapterItem("k25b44", "باب فضل من جهز غازيا"));
        chapters.add(new ChapterItem("k25b45", "باب فضل النفقة في سبيل الله تعالى"));
        // k25b46 is the last pair added directly. The final two pairs, k25b47 and k25b48, are
        // passed to ListHelper.addChapters along with this list instead of through separate add
        // calls.
        chapters.add(new ChapterItem("k25b46", "باب فضل الصدقة في سبيل الله عز وجل"));
        ListHelper.addChapters("k25b47", "باب حرمة نساء المجاهدين"
                , chapters, "k25b48", "باب من خان غازيا في أهله"  );

        //setup listview and search filter
        listView = (ListView) rootView.findViewById(R.id.listView1);
        // adapter and listView are inherited fields, not locals, so the filtering in
        // FilterableFragment works on the same adapter.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, chapters);
        // Binding happens before the click listener and the selection below are set, so
        // setSelection has rows to move to.
        listView.setAdapter(adapter);
        // Lets typed text filter the rows through the adapter's filter.
        listView.setTextFilterEnabled(true);
        // The listener is an anonymous inner class, so getActivity() inside it is called at tap
        // time, not when the view was built.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only parent and position are used. view and id are ignored, so the chapter is
            // identified entirely by the ChapterItem the adapter returns.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Take the item from the adapter, not from chapters by index: once the text filter
                // narrows the list, the position counts only the visible rows.
                ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
                // Key and name are read straight from the item's fields. With no filter typed, the
                // first row gives "k25b1" and its title.
                String skey = item.key;
                String name = item.name;
                // An explicit Intent naming the Chapters class, with the fragment's hosting
                // activity as context, so only that activity is started.
                Intent i = new Intent(getActivity(), Chapters.class);
                // These extra names must match what Chapters reads; renaming one side only leaves
                // the other side without the value.
                i.putExtra("POSITION_SKEY", skey);
                i.putExtra("POSITION_NAME", name);
                // Called on the fragment with no request code, so no result is delivered back
                // here.
                startActivity(i);
            }

        });
        // The saved "LASTC" value wins, and the current lastChapter stays as the fallback when
        // nothing is stored, so the list reopens at the last chapter read.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // findPosition must return a non-null Integer; setSelection unboxes it and would throw on
        // null.
        Integer rowid = ListHelper.parsePosition(lastChapter, 1);
        // Example: if parsePosition returns 1, the row at index 1, key k25b2, is brought into
        // view. The selection applies to the unfiltered list as it stands at creation.
        listView.setSelection(rowid);

        // The inflated root is returned rather than listView, so the whole of list_layout is shown
        // with the list already configured.
        return rootView;
    }


}
