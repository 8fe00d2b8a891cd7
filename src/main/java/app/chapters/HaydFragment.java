/*
 * Shows one book's chapters as a list that can be filtered by typed text, and opens the Chapters
 * activity for the tapped chapter. onCreateView builds a list of key and title pairs and hands it
 * to a ChapterAdapter kept in the inherited adapter field. It then wires a click listener that
 * forwards the chosen key and title as Intent extras. Last, it scrolls to a row worked out from
 * the LASTC preference.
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

import app.list.ChapterAdapter;
import app.list.ChapterItem;
import app.util.ListHelper;

public class HaydFragment extends FilterableFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /**
         * Inflate the layout for this fragment
         */
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // Each key joins the book prefix k3 with the chapter number bN. The 24 entries added
        // directly sit at indices 0 to 23, so k3b1 is row 0 and k3b24 is row 23. Keeping the
        // numbers in order keeps each row index one below its chapter number.
        final ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();
        chapters.add(new ChapterItem("k3b1", "باب بدء الحيض وهل يسمى الحيض نفاسا"));
        chapters.add(new ChapterItem("k3b2", "باب ذكر الاستحاضة وإقبال الدم وإدباره"));
        chapters.add(new ChapterItem("k3b3", "باب المرأة يكون لها أيام معلومة تحيضها كل شهر"));
        chapters.add(new ChapterItem("k3b4", "باب ذكر الأقراء"));
        chapters.add(new ChapterItem("k3b5", "باب جمع المستحاضة بين الصلاتين وغسلها إذا جمعت"));
        chapters.add(new ChapterItem("k3b6", "باب الفرق بين دم الحيض والاستحاضة"));
        chapters.add(new ChapterItem("k3b7", "باب الصفرة والكدرة"));
        chapters.add(new ChapterItem("k3b8", "باب ما ينال من الحائض وتأويل قول الله عز وجل {ويسألونك عن المحيض قل هو أذى فاعتزلوا النساء في المحيض} الآية"));
        chapters.add(new ChapterItem("k3b9", "باب ذكر ما يجب على من أتى حليلته في حال حيضها مع علمه بنهي الله تعالى"));
        chapters.add(new ChapterItem("k3b10", "باب مضاجعة الحائض في ثياب حيضتها"));
        chapters.add(new ChapterItem("k3b11", "باب نوم الرجل مع حليلته في الشعار الواحد وهي حائض"));
        chapters.add(new ChapterItem("k3b12", "باب مباشرة الحائض"));
        chapters.add(new ChapterItem("k3b13", "باب ذكر ما كان النبي صلى الله عليه وسلم يصنعه إذا حاضت إحدى نسائه"));
        chapters.add(new ChapterItem("k3b14", "باب مؤاكلة الحائض والشرب من سؤرها"));
        chapters.add(new ChapterItem("k3b15", "باب الانتفاع بفضل الحائض"));
        chapters.add(new ChapterItem("k3b16", "باب الرجل يقرأ القرآن ورأسه في حجر امرأته وهي حائض"));
        chapters.add(new ChapterItem("k3b17", "باب سقوط الصلاة عن الحائض"));
        chapters.add(new ChapterItem("k3b18", "باب استخدام الحائض"));
        chapters.add(new ChapterItem("k3b19", "باب بسط الحائض الخمرة في المسجد"));
        chapters.add(new ChapterItem("k3b20", "باب ترجيل الحائض رأس زوجها وهو معتكف في المسجد"));
        chapters.add(new ChapterItem("k3b21", "باب غسل الحائض رأس زوجها"));
        chapters.add(new ChapterItem("k3b22", "باب شهود الحيض العيدين ودعوة المسلمين"));
        chapters.add(new ChapterItem("k3b23", "باب المرأة تحيض بعد الإفاضة"));
        chapters.add(new ChapterItem("k3b24", "باب ما تفعل النفساء عند الإحرام"));
        // adds the last two chapters to the list
        ListHelper.addChapters("k3b25", "باب الصلاة على النفساء", chapters,
                "k3b26", "باب دم الحيض يصيب الثوب");

        listView = (ListView) rootView.findViewById(R.id.listView1);
        // This comes after the list is complete, so the adapter is built with every chapter
        // already in it.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, chapters);

        /* Assign adapter to ListView */
        listView.setAdapter(adapter);
        // With filtering on, the visible rows can be a subset of chapters, so a row position may
        // not match an index in that list. That is why the listener reads the item from parent
        // instead of indexing chapters.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Get the position's data
                ChapterItem getItem = (ChapterItem) parent.getItemAtPosition(position);
                String pseKey = getItem.key;
                String posName = getItem.name;

                // Launch new Activity on selecting single List Item
                Intent i = new Intent(getActivity(), Chapters.class);
                // pass the chapter key and name to the next activity
                i.putExtra("POSITION_SKEY", pseKey);
                // The receiving activity can only find the values under these exact extra names,
                // so both sides must use the same strings.
                i.putExtra("POSITION_NAME", posName);
                startActivity(i);
            }
        });

        // Every chapter fragment reads the same LASTC key, so the restored position comes from
        // whichever chapter was last stored, not necessarily one from this book. The current
        // lastChapter is passed as the fallback value.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        Integer lastindex = ListHelper.parsePosition(lastChapter, 1);
        // This runs after setAdapter so the index refers to rows the list already holds.
        listView.setSelection(lastindex);

        return rootView;
    }

}
