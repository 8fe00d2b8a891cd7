/*
 * Presents the twelve chapters of the k30 book in a list that can be filtered by typed text;
 * tapping a row opens the Chapters activity with that chapter's key and title. The list must be
 * filled before the adapter is created, and the listener and scroll position are set only after
 * the adapter is attached.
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

public class WasiyyaFragment extends FilterableFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /**
         * Inflate the layout for this fragment
         */
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // The directly added entries run from k30b1 at row 0 to k30b10 at row 9, so each row index
        // is the chapter number minus one. The helper then adds k30b11 and k30b12, making twelve
        // chapters in all.
        final ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();
        chapters.add(new ChapterItem("k30b1", "باب الكراهية في تأخير الوصية"));
        chapters.add(new ChapterItem("k30b2", "باب هل أوصى النبي صلى الله عليه وسلم"));
        chapters.add(new ChapterItem("k30b3", "باب الوصية بالثلث"));
        chapters.add(new ChapterItem("k30b4", "باب قضاء الدين قبل الميراث وذكر اختلاف ألفاظ الناقلين لخبر جابر فيه"));
        chapters.add(new ChapterItem("k30b5", "باب إبطال الوصية للوارث"));
        chapters.add(new ChapterItem("k30b6", "باب إذا أوصى لعشيرته الأقربين"));
        chapters.add(new ChapterItem("k30b7", "باب إذا مات الفجأة هل يستحب لأهله أن يتصدقوا عنه"));
        chapters.add(new ChapterItem("k30b8", "باب فضل الصدقة عن الميت"));
        chapters.add(new ChapterItem("k30b9", "باب ذكر الاختلاف على سفيان"));
        chapters.add(new ChapterItem("k30b10", "باب النهي عن الولاية على مال اليتيم"));
        // adds the last two chapters to the list
        ListHelper.addChapters("k30b11", "باب ما للوصي من مال اليتيم إذا قام عليه", chapters,
                "k30b12", "باب اجتناب أكل مال اليتيم");

        listView = (ListView) rootView.findViewById(R.id.listView1);
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, chapters);

        /* Assign adapter to ListView */
        listView.setAdapter(adapter);
        // Filtering can hide rows, so a tapped position counts only visible rows. The listener
        // therefore asks parent for the item at that position rather than using chapters directly.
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
                // These extra names must match what the receiving activity looks up, or it gets no
                // key or title.
                i.putExtra("POSITION_NAME", posName);
                startActivity(i);
            }
        });
        // The same LASTC key is shared with the other chapter fragments, with lastChapter as the
        // fallback. The parsed index is applied only after the adapter is attached.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        Integer lastindex = ListHelper.parsePosition(lastChapter, 1);
        listView.setSelection(lastindex);

        return rootView;
    }

}
