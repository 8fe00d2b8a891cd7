/*
 * Builds the filterable chapter list for the k28b group and opens the Chapters activity for a
 * tapped row. It follows the same path as the other chapter fragments: fill a list of ChapterItem,
 * attach a ChapterAdapter to the inherited listView, enable text filtering, start Chapters on a
 * click, then scroll to a position derived from the LASTC preference.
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

public class ChapterListFragment28 extends FilterableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        ArrayList<ChapterItem> elements = new ArrayList<>();
// Sixteen chapters with keys k28b1 to k28b16 are added inline in key order.
elements.add(new ChapterItem("k28b1","باب الخيل"));elements.add(new ChapterItem("k28b2","باب حب الخيل"));elements.add(new ChapterItem("k28b3","باب ما يستحب من شية الخيل"));elements.add(new ChapterItem("k28b4","باب الشكال في الخيل"));elements.add(new ChapterItem("k28b5","باب شؤم الخيل"));elements.add(new ChapterItem("k28b6","باب بركة الخيل"));elements.add(new ChapterItem("k28b7","باب فتل ناصية الفرس"));elements.add(new ChapterItem("k28b8","باب تأديب الرجل فرسه"));elements.add(new ChapterItem("k28b9","باب دعوة الخيل"));elements.add(new ChapterItem("k28b10","باب التشديد في حمل الحمير على الخيل"));elements.add(new ChapterItem("k28b11","باب علف الخيل"));elements.add(new ChapterItem("k28b12","باب غاية السبق للتي لم تضمر"));elements.add(new ChapterItem("k28b13","باب إضمار الخيل للسبق"));elements.add(new ChapterItem("k28b14","باب السبق"));elements.add(new ChapterItem("k28b15","باب الجلب"));elements.add(new ChapterItem("k28b16","باب الجنب"));
        // ListHelper.addItemAndFindView gets the last key/name pair, the list, the root view and
        // the list view id, and its View result is cast to ListView; the field must be set here
        // because the search listener in FilterableFragment filters through it.
        listView = (ListView) ListHelper.addItemAndFindView("k28b17", "باب سهمان الخيل", elements, rootView, R.id.listView1);
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, elements);
        listView.setAdapter(adapter);
        // Without this the query text passed to setFilterText would not filter the list.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                // The AdapterView parameter hides the adapter field, so the row is read from the
                // view that was clicked.
                ChapterItem chapterItem = (ChapterItem) adapter.getItemAtPosition(position);
                String key = chapterItem.key;
                String name = chapterItem.name;

                Intent intent = new Intent(getActivity(), Chapters.class);
                // Both extras must use the names that Chapters reads.
                intent.putExtra("POSITION_SKEY", key);
                intent.putExtra("POSITION_NAME", name);
                startActivity(intent);
            }
        });
        // Falls back to the field's current value only when no LASTC string is stored.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);

        // The result is unboxed when passed to setSelection.
        Integer selection = ListHelper.parsePosition(lastChapter, 1);
        listView.setSelection(selection);

        return rootView;
    }
}
