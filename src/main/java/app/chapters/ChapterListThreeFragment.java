/*
 * Lists the chapter entries for one group as key and name pairs and shows them in a ListView with
 * text filtering turned on. Twenty-eight entries are added directly, and one more key and name
 * pair goes to a helper that also returns the view used as the list. A tap on a row reads the
 * entry back from the adapter and starts the Chapters activity with its key and name. Finally, the
 * last-chapter value is read from Main.preferences under LASTC, parsed by a helper, and used to
 * scroll the list. listView, adapter and lastChapter are inherited from FilterableFragment.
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

public class ChapterListThreeFragment extends FilterableFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_layout, container, false);

        ArrayList<ChapterItem> list = new ArrayList<>();

        // Add the chapters to the list
        list.add(new ChapterItem("k38b1","باب تحريم الدم"));
        // Each key has the prefix k38b followed by a number that goes up by one per entry,
        // matching the entry's place in the list, from k38b1 through k38b28, with k38b29 passed to
        // the helper below.
        list.add(new ChapterItem("k38b2","باب تعظيم الدم"));
        list.add(new ChapterItem("k38b3","باب ذكر الكبائر"));
        list.add(new ChapterItem("k38b4","باب ذكر أعظم الذنب واختلاف يحيى وعبد الرحمن على سفيان في حديث واصل عن أبي وائل عن عبد الله فيه"));
        list.add(new ChapterItem("k38b5","باب ذكر ما يحل به دم المسلم"));
        list.add(new ChapterItem("k38b6","باب قتل من فارق الجماعة وذكر الاختلاف على زياد بن علاقة عن عرفجة فيه"));
        list.add(new ChapterItem("k38b7","باب تأويل قول الله عز وجل {إنما جزاء الذين يحاربون الله ورسوله ويسعون في الأرض فسادا أن يقتلوا أو يصلبوا أو تقطع أيديهم وأرجلهم من خلاف أو ينفوا من الأرض} وفيمن نزلت وذكر اختلاف ألفاظ الناقلين لخبر أنس بن مالك فيه"));
        list.add(new ChapterItem("k38b8","باب ذكر اختلاف الناقلين لخبر حميد عن أنس بن مالك فيه"));
        list.add(new ChapterItem("k38b9","باب ذكر اختلاف طلحة بن مصرف ومعاوية بن صالح على يحيى بن سعيد في هذا الحديث"));
        list.add(new ChapterItem("k38b10","باب النهي عن المثلة"));
        list.add(new ChapterItem("k38b11","باب الصلب"));
        list.add(new ChapterItem("k38b12","باب العبد يأبق إلى أرض الشرك وذكر اختلاف ألفاظ الناقلين لخبر جرير في ذلك الاختلاف على الشعبي"));
        list.add(new ChapterItem("k38b13","باب الاختلاف على أبي إسحاق"));
        list.add(new ChapterItem("k38b14","باب الحكم في المرتد"));
        list.add(new ChapterItem("k38b15","باب توبة المرتد"));
        list.add(new ChapterItem("k38b16","باب الحكم فيمن سب النبي صلى الله عليه وسلم"));
        list.add(new ChapterItem("k38b17","باب ذكر الاختلاف على الأعمش في هذا الحديث"));
        list.add(new ChapterItem("k38b18","باب السحر"));
        list.add(new ChapterItem("k38b19","باب الحكم في السحرة"));
        list.add(new ChapterItem("k38b20","باب سحرة أهل الكتاب"));
        list.add(new ChapterItem("k38b21","باب ما يفعل من تعرض لماله"));
        list.add(new ChapterItem("k38b22","باب من قتل دون ماله"));
        list.add(new ChapterItem("k38b23","باب من قاتل دون أهله"));
        list.add(new ChapterItem("k38b24","باب من قاتل دون دينه"));
        list.add(new ChapterItem("k38b25","باب من قاتل دون مظلمته"));
        list.add(new ChapterItem("k38b26","باب من شهر سيفه ثم وضعه في الناس"));
        list.add(new ChapterItem("k38b27","باب قتال المسلم"));
        list.add(new ChapterItem("k38b28","باب التغليظ فيمن قاتل تحت راية عمية"));

        // Create the list adapter for our list view
        listView =  (ListView) ListHelper.addItemAndFindView("k38b29", "باب تحريم القتل",list,view, R.id.listView1);
        // The adapter wraps the same list object filled above and by the helper call, so it must
        // be created only after both have run.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, list);

        // Set the list adapter
        listView.setAdapter(adapter);

        // Enable filtering of the list
        listView.setTextFilterEnabled(true);

        // The anonymous listener captures the fragment, so getActivity and startActivity are
        // called on the fragment that created the list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The tapped position counts rows the adapter currently holds; reading through
                // parent rather than the local list keeps it correct while a text filter is
                // active.
                ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
                String skey = item.key;
                String name = item.name;
                // The extra names POSITION_SKEY and POSITION_NAME are the contract with Chapters;
                // renaming them here alone would leave that activity reading different names.
                Intent intent = new Intent(getActivity(), Chapters.class);
                intent.putExtra("POSITION_SKEY",skey);
                intent.putExtra("POSITION_NAME",name);
                startActivity(intent);
            }

        });

        // The inherited lastChapter value serves as the fallback argument, and the result is
        // written back to the same field.
        lastChapter = Main.preferences.getString("LASTC",lastChapter);
        Integer x = ListHelper.parsePosition(lastChapter, 1);
        // The parsed Integer is unboxed for setSelection, which scrolls the list so that row is
        // shown.
        listView.setSelection(x);
        return view;
    }

}
