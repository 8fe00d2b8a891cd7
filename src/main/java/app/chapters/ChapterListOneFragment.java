/*
 * Fills a list of chapter entries, each a key and a display name, and shows it in a ListView whose
 * rows can be narrowed by typed text. Tapping a row starts the Chapters activity with the row's
 * key and name as extras. Before the view is returned, a stored last-chapter value is read and
 * parsed, and the list scrolls to that position. listView, adapter and lastChapter come from
 * FilterableFragment and are assigned here.
 */
package app.chapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import app.list.ChapterItem;
import app.list.ChapterAdapter;
import app.util.ListHelper;
import com.draviren.nasa2y.Chapters;
import com.draviren.nasa2y.Main;
import com.draviren.nasa2y.R;

import java.util.ArrayList;

public class ChapterListOneFragment extends FilterableFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_layout, container, false);

        ArrayList<ChapterItem> list = new ArrayList<>();

        // Add the chapters to the list
        list.add(new ChapterItem("k36b1","باب الثالث من الشروط فيه المزارعة والوثائق"));
        // The keys run k36b1, k36b2 and so on in list order, and each key reaches Chapters
        // unchanged as POSITION_SKEY when its row is tapped.
        list.add(new ChapterItem("k36b2","باب ذكر الأحاديث المختلفة في النهي عن كراء الأرض بالثلث والربع واختلاف ألفاظ الناقلين للخبر"));
        list.add(new ChapterItem("k36b3","باب ذكر اختلاف الألفاظ المأثورة في المزارعة"));
        list.add(new ChapterItem("k36b4","باب شركة عنان بين ثلاثة"));
        list.add(new ChapterItem("k36b5","باب شركة مفاوضة بين أربعة على مذهب من يجيزها"));
        list.add(new ChapterItem("k36b6","باب شركة الأبدان"));
        list.add(new ChapterItem("k36b7","باب تفرق الشركاء عن شريكهم"));
        list.add(new ChapterItem("k36b8","باب تفرق الزوجين عن مزاوجتهما"));
        list.add(new ChapterItem("k36b9","باب الكتابة"));
        list.add(new ChapterItem("k36b10","باب تدبير"));

        // Create the list adapter for our list view
        listView =  (ListView)ListHelper.addItemAndFindView("k36b11", "باب عتق",list, view, R.id.listView1);
        // The adapter is built after the helper call, so any entry the helper appends to list is
        // included in the rows.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, list);

        // Set the list adapter
        listView.setAdapter(adapter);

        // Enable filtering of the list
        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The item is taken from the adapter at the tapped position, so the right entry is
                // found even when filtering has hidden earlier rows.
                ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
                String skey = item.key;
                String name = item.name;
                Intent intent = new Intent(getActivity(), Chapters.class);
                intent.putExtra("POSITION_SKEY",skey);
                intent.putExtra("POSITION_NAME",name);
                startActivity(intent);
            }

        });

        // The stored string under LASTC overrides the inherited field; the parsed result becomes
        // the row that setSelection scrolls to.
        lastChapter = Main.preferences.getString("LASTC",lastChapter);
        Integer x = ListHelper.parsePosition(lastChapter, 1);
        listView.setSelection(x);
        return view;
    }

}
