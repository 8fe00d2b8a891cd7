/*
 * Shows 24 keyed Arabic chapter titles, plus a 25th passed to ListHelper, as a filterable list,
 * following the same onCreateView sequence as the other chapter fragments in this package. The
 * sequence is inflate, fill items2, find the ListView, attach the adapter, wire the click handler,
 * then restore the saved scroll position. The handler launches Chapters with the tapped item's key
 * and title. The listView, adapter and lastChapter fields it assigns are not declared in this
 * class, so they come from FilterableFragment.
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

public class PrayerChapters extends FilterableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // Entries are added in key order k9b1 to k9b24, which fixes the order the rows are
        // displayed in.
        ArrayList<ChapterItem> items2 = new ArrayList<ChapterItem>();
        items2.add(new ChapterItem("k9b1", "باب استقبال القبلة"));
        items2.add(new ChapterItem("k9b2", "باب الحال التي يجوز عليها استقبال غير القبلة"));
        items2.add(new ChapterItem("k9b3", "باب استبانة الخطإ بعد الاجتهاد"));
        items2.add(new ChapterItem("k9b4", "باب سترة المصلي"));
        items2.add(new ChapterItem("k9b5", "باب الأمر بالدنو من السترة"));
        items2.add(new ChapterItem("k9b6", "باب مقدار ذلك"));
        items2.add(new ChapterItem("k9b7", "باب ذكر ما يقطع الصلاة وما لا يقطع إذا لم يكن بين يدي المصلي سترة"));
        items2.add(new ChapterItem("k9b8", "باب التشديد في المرور بين يدي المصلي وبين سترته"));
        items2.add(new ChapterItem("k9b9", "باب الرخصة في ذلك"));
        items2.add(new ChapterItem("k9b10", "باب الرخصة في الصلاة خلف النائم"));
        items2.add(new ChapterItem("k9b11", "باب النهي عن الصلاة إلى القبر"));
        items2.add(new ChapterItem("k9b12", "باب الصلاة إلى ثوب فيه تصاوير"));
        items2.add(new ChapterItem("k9b13", "باب المصلي يكون بينه وبين الإمام سترة"));
        items2.add(new ChapterItem("k9b14", "باب الصلاة في الثوب الواحد"));
        items2.add(new ChapterItem("k9b15", "باب الصلاة في قميص واحد"));
        items2.add(new ChapterItem("k9b16", "باب الصلاة في الإزار"));
        items2.add(new ChapterItem("k9b17", "باب صلاة الرجل في ثوب بعضه على امرأته"));
        items2.add(new ChapterItem("k9b18", "باب صلاة الرجل في الثوب الواحد ليس على عاتقه منه شيء"));
        items2.add(new ChapterItem("k9b19", "باب الصلاة في الحرير"));
        items2.add(new ChapterItem("k9b20", "باب الرخصة في الصلاة في خميصة لها أعلام"));
        items2.add(new ChapterItem("k9b21", "باب الصلاة في الثياب الحمر"));
        items2.add(new ChapterItem("k9b22", "باب الصلاة في الشعار"));
        items2.add(new ChapterItem("k9b23", "باب الصلاة في الخفين"));
        items2.add(new ChapterItem("k9b24", "باب الصلاة في النعلين"));
        // k9b25 is not added to items2 directly but handed to ListHelper along with the list; the
        // view found under R.id.listView1 in rootView is cast to ListView.
        listView = (ListView) ListHelper.addItemAndFindView("k9b25", "باب أين يضع الإمام نعليه إذا صلى بالناس",
                items2, rootView, R.id.listView1);

        // Each row uses the item_reda_country layout; enabling the text filter afterwards lets
        // typed text narrow the rows through this adapter.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, items2);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Resolving the item through parent keeps the tap correct while a filter is
                // active, because position then counts only the visible rows.
                ChapterItem obj = (ChapterItem) parent.getItemAtPosition(position);
                String titleKey = obj.key;
                String title = obj.name;
                // Key and title travel as the POSITION_SKEY and POSITION_NAME extras.
                Intent i = new Intent(getActivity(), Chapters.class);
                i.putExtra("POSITION_SKEY", titleKey);
                i.putExtra("POSITION_NAME", title);
                startActivity(i);
            }
        });
        // Falls back to the current lastChapter value when LASTC has nothing stored.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // The parsed index, computed with 1 as the second argument, is scrolled to the top of the
        // list before the view is returned.
        Integer p = ListHelper.parsePosition(lastChapter, 1);
        listView.setSelection(p);
        return rootView;
    }
}
