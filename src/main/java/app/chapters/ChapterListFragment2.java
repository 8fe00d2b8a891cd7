/*
 * Builds the filterable chapter list for the group whose keys start with k2b and opens the
 * Chapters activity for a tapped row. onCreateView fills an ArrayList of ChapterItem, wraps it in
 * a ChapterAdapter and sets it on the inherited listView field, which FilterableFragment's search
 * box later filters. It then scrolls to a position taken from the LASTC preference.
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

public class ChapterListFragment2 extends FilterableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        ArrayList<ChapterItem> elements = new ArrayList<>();
elements.add(new ChapterItem("k2b1","باب قال الله عز وجل {وأنزلنا من السماء ماء طهورا} وقال تعالى {فلم تجدوا ماء فتيمموا صعيدا طيبا}"));elements.add(new ChapterItem("k2b2","باب ذكر بئر بضاعة"));elements.add(new ChapterItem("k2b3","باب التوقيت في الماء"));elements.add(new ChapterItem("k2b4","باب النهي عن اغتسال الجنب في الماء الدائم"));elements.add(new ChapterItem("k2b5","باب الوضوء بماء البحر"));elements.add(new ChapterItem("k2b6","باب الوضوء بماء الثلج والبرد"));elements.add(new ChapterItem("k2b7","باب سؤر الكلب"));elements.add(new ChapterItem("k2b8","باب تعفير الإناء بالتراب من ولوغ الكلب فيه"));elements.add(new ChapterItem("k2b9","باب سؤر الهرة"));elements.add(new ChapterItem("k2b10","باب سؤر الحائض"));elements.add(new ChapterItem("k2b11","باب الرخصة في فضل المرأة"));elements.add(new ChapterItem("k2b12","باب النهي عن فضل وضوء المرأة"));
        // The last two key/name pairs are handed to ListHelper.addChapters with the same list,
        // after the twelve inline adds, so they come after k2b12 in the list.
        ListHelper.addChapters("k2b13", "باب الرخصة في فضل الجنب", elements, "k2b14", "باب القدر الذي يكتفي به الإنسان من الماء للوضوء والغسل");
        listView = (ListView) rootView.findViewById(R.id.listView1);
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, elements);
        listView.setAdapter(adapter);
        // Needed for the setFilterText call in FilterableFragment to have any effect; without it a
        // typed query would not narrow the list.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                // Here adapter is the clicked AdapterView parameter, which hides the adapter
                // field; the item is looked up through it by the tapped row's position.
                ChapterItem chapterItem = (ChapterItem) adapter.getItemAtPosition(position);
                String key = chapterItem.key;
                String name = chapterItem.name;

                Intent intent = new Intent(getActivity(), Chapters.class);
                // Chapters receives the item's key and title under these two extra names, so they
                // must match what that activity reads.
                intent.putExtra("POSITION_SKEY", key);
                intent.putExtra("POSITION_NAME", name);
                startActivity(intent);
            }
        });
        // A stored LASTC string wins; the current field value, null unless set earlier, is used
        // only when the preference is absent.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);

        // The Integer from parsePosition is unboxed into the int argument of setSelection.
        Integer selection = ListHelper.parsePosition(lastChapter, 1);
        listView.setSelection(selection);

        return rootView;
    }
}
