/*
 * Builds 39 ChapterItem key/title pairs on each onCreateView. Thirty-eight are added directly, and
 * the 39th is handed with the list and the inflated root to ListHelper.addItemAndFindView, whose
 * return value is cast to the ListView used afterwards. A ChapterAdapter over the same list goes
 * into the inherited adapter field, text filtering is turned on, and a tap starts Chapters with
 * the tapped item's key and title. Finally, the inherited lastChapter is refreshed from "LASTC"
 * and parsed into the row to select.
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

import java.util.ArrayList;

import app.util.ListHelper;
import app.list.ChapterAdapter;
import app.list.ChapterItem;

/**
 * Lists the chapters keyed k40b1 to k40b39. A tap opens the chosen chapter in the Chapters
 * activity.
 */
public class PledgeFragment extends FilterableFragment {

    /**
     * State between calls lives only in inherited fields: listView, adapter and lastChapter are
     * overwritten here on every call, and savedInstanceState is not read.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The view is inflated without attaching it to container. The framework adds the returned
        // root itself, and attaching here as well would add it a second time.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // This list is rebuilt on every onCreateView call, so the list and adapter are recreated
        // whenever the view is.
        ArrayList<ChapterItem> ca1 = new ArrayList<ChapterItem>();

        // Rows appear in insertion order. Each key must stay unique, since the key alone
        // identifies the chapter opened on a tap.
        ca1.add(new ChapterItem("k40b1", "باب البيعة على السمع والطاعة"));
        ca1.add(new ChapterItem("k40b2", "باب البيعة على أن لا ننازع الأمر أهله"));
        ca1.add(new ChapterItem("k40b3", "باب البيعة على القول بالحق"));
        ca1.add(new ChapterItem("k40b4", "باب البيعة على القول بالعدل"));
        ca1.add(new ChapterItem("k40b5", "باب البيعة على الأثرة"));
        ca1.add(new ChapterItem("k40b6", "باب البيعة على النصح لكل مسلم"));
        ca1.add(new ChapterItem("k40b7", "باب البيعة على أن لا نفر"));
        ca1.add(new ChapterItem("k40b8", "باب البيعة على الموت"));
        ca1.add(new ChapterItem("k40b9", "باب البيعة على الجهاد"));
        ca1.add(new ChapterItem("k40b10", "باب البيعة على الهجرة"));
        ca1.add(new ChapterItem("k40b11", "باب شأن الهجرة"));
        ca1.add(new ChapterItem("k40b12", "باب هجرة البادي"));
        ca1.add(new ChapterItem("k40b13", "باب تفسير الهجرة"));
        ca1.add(new ChapterItem("k40b14", "باب الحث على الهجرة"));
        // The title sits on a second line only for width. It is one string literal, with no
        // concatenation.
        ca1.add(new ChapterItem("k40b15",
                "باب ذكر الاختلاف في انقطاع الهجرة"));
        ca1.add(new ChapterItem("k40b16", "باب البيعة فيما أحب وكره"));
        ca1.add(new ChapterItem("k40b17", "باب البيعة على فراق المشرك"));
        ca1.add(new ChapterItem("k40b18", "باب بيعة النساء"));
        ca1.add(new ChapterItem("k40b19", "باب بيعة من به عاهة"));
        ca1.add(new ChapterItem("k40b20", "باب بيعة الغلام"));
        ca1.add(new ChapterItem("k40b21", "باب بيعة المماليك"));
        ca1.add(new ChapterItem("k40b22", "باب استقالة البيعة"));
        ca1.add(new ChapterItem("k40b23", "باب المرتد أعرابيا بعد الهجرة"));
        ca1.add(new ChapterItem("k40b24", "باب البيعة فيما يستطيع الإنسان"));
        ca1.add(new ChapterItem("k40b25",
                "باب ذكر ما على من بايع الإمام وأعطاه صفقة يده وثمرة قلبه"));
        ca1.add(new ChapterItem("k40b26", "باب الحض على طاعة الإمام"));
        ca1.add(new ChapterItem("k40b27", "باب الترغيب في طاعة الإمام"));
        // The braces in this title are literal characters, carried unchanged to the adapter and
        // into POSITION_NAME.
        ca1.add(new ChapterItem("k40b28", "باب قوله تعالى {وأولي الأمر منكم}"));
        ca1.add(new ChapterItem("k40b29", "باب التشديد في عصيان الإمام"));
        ca1.add(new ChapterItem("k40b30", "باب ذكر ما يجب للإمام وما يجب عليه"));
        ca1.add(new ChapterItem("k40b31", "باب النصيحة للإمام"));
        ca1.add(new ChapterItem("k40b32", "باب بطانة الإمام"));
        ca1.add(new ChapterItem("k40b33", "باب وزير الإمام"));
        ca1.add(new ChapterItem("k40b34", "باب جزاء من أمر بمعصية فأطاع"));
        ca1.add(new ChapterItem("k40b35", "باب ذكر الوعيد لمن أعان أميرا على الظلم"));
        ca1.add(new ChapterItem("k40b36", "باب من لم يعن أميرا على الظلم"));
        ca1.add(new ChapterItem("k40b37",
                "باب فضل من تكلم بالحق عند إمام جائر"));
        // k40b38 is the last pair added directly. k40b39 is passed to the helper below, so 39 keys
        // go in, matching the class comment.
        ca1.add(new ChapterItem("k40b38",
                "باب ثواب من وفى بما بايع عليه"));
        
        // the last chapter is handed to the helper together with the list
        listView = (ListView) ListHelper.addItemAndFindView("k40b39",
                "باب ما يكره من الحرص على الإمارة", ca1, rootView, R.id.listView1);
        
        // This adapter and the helper call above share the same ca1 instance, so both see one
        // list.
        adapter = new ChapterAdapter(getActivity(),
                R.layout.item_reda_country, ca1);

        // This replaces any adapter the view already had. Text filtering only takes effect if the
        // adapter is Filterable.
        listView.setAdapter(adapter);
        // Filtering is turned on after setAdapter, so it acts on the ChapterAdapter just bound.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only parent and position are used. view and id are ignored.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {

                // The item comes from the parent rather than ca1, so the position maps to what the
                // adapter shows, which may be a filtered subset.
                ChapterItem item = (ChapterItem) parent
                        .getItemAtPosition(position);

                // With no filter typed, position 0 gives key "k40b1" and position 9 gives
                // "k40b10".
                String ca1key = item.key;
                String ca1title = item.name;

                // An explicit Intent naming Chapters, built from the hosting activity at tap time.
                Intent intent = new Intent(getActivity(),
                        Chapters.class);
                // The key is passed rather than the position, so filtering cannot shift which
                // chapter opens.
                intent.putExtra("POSITION_SKEY", ca1key);
                intent.putExtra("POSITION_NAME", ca1title);
                // Launched from the fragment with no request code, so no result comes back here.
                startActivity(intent);
            }
        });

        // If nothing is stored under "LASTC", the value already in lastChapter is kept.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // This must run after setAdapter so the rows exist to select. position is unboxed for
        // setSelection, so a null result would throw NullPointerException.
        Integer position = ListHelper.parsePosition(lastChapter, 1);
        // For example, if parsePosition returns 3, the row at index 3, key k40b4, is brought into
        // view.
        listView.setSelection(position);

        // The whole inflated root is returned, with the list already bound, filterable and
        // positioned.
        return rootView;
    }

}
