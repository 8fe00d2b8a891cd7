/*
 * Builds the scrolling chapter list for one book and opens a chosen chapter. A fixed run of
 * ChapterItem entries, each pairing a key of the form k20bN with an Arabic chapter title, is given
 * to a ChapterAdapter on the list view in list_layout. Tapping a row starts the Chapters activity
 * with that row's key and title as extras. Finally a value saved under LASTC is read and turned by
 * ListHelper into the row the list scrolls to. The listView, adapter and lastChapter fields it
 * writes are inherited from FilterableFragment.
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

import com.draviren.nasa2y.Chapters;
import com.draviren.nasa2y.Main;
import com.draviren.nasa2y.R;

import app.util.ListHelper;

import java.util.ArrayList;

/**
 * Holds no fields of its own, so all of its state lives in the inherited listView, adapter and
 * lastChapter.
 */
public class NightPrayerFragment extends FilterableFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment returns the view and the framework
        // attaches it to the container; attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        // Items appear in the order they are added, and each key's number follows that order, so
        // the book's chapter sequence is kept by insertion order alone.
        ArrayList<ChapterItem> list = new ArrayList<>();
        // Each key is later sent unchanged as the POSITION_SKEY extra, so it has to match whatever
        // key the Chapters activity expects for this chapter.
        list.add(new ChapterItem("k20b1", "باب الحث على الصلاة في البيوت والفضل في ذلك"));
        list.add(new ChapterItem("k20b2", "باب قيام الليل"));
        list.add(new ChapterItem("k20b3", "باب ثواب من قام رمضان إيمانا واحتسابا"));
        list.add(new ChapterItem("k20b4", "باب قيام شهر رمضان"));
        list.add(new ChapterItem("k20b5", "باب الترغيب في قيام الليل"));
        list.add(new ChapterItem("k20b6", "باب فضل صلاة الليل"));
        list.add(new ChapterItem("k20b7", "باب فضل صلاة الليل في السفر"));
        list.add(new ChapterItem("k20b8", "باب وقت القيام"));
        list.add(new ChapterItem("k20b9", "باب ذكر ما يستفتح به القيام"));
        list.add(new ChapterItem("k20b10", "باب ما يفعل إذا قام من الليل من السواك"));
        list.add(new ChapterItem("k20b11", "باب ذكر الاختلاف على أبي حصين عثمان بن عاصم في هذا الحديث"));
        list.add(new ChapterItem("k20b12", "باب بأي شيء تستفتح صلاة الليل"));
        list.add(new ChapterItem("k20b13", "باب ذكر صلاة رسول الله صلى الله عليه وسلم بالليل"));
        list.add(new ChapterItem("k20b14", "باب ذكر صلاة نبي الله داود عليه السلام بالليل"));
        list.add(new ChapterItem("k20b15", "باب ذكر صلاة نبي الله موسى عليه السلام وذكر الاختلاف على سليمان التيمي فيه"));
        list.add(new ChapterItem("k20b16", "باب إحياء الليل"));
        list.add(new ChapterItem("k20b17", "باب الاختلاف على عائشة في إحياء الليل"));
        list.add(new ChapterItem("k20b18", "باب كيف يفعل إذا افتتح الصلاة قائما وذكر اختلاف الناقلين عن عائشة في ذلك"));
        list.add(new ChapterItem("k20b19", "باب صلاة القاعد في النافلة وذكر الاختلاف على أبي إسحاق في ذلك"));
        list.add(new ChapterItem("k20b20", "باب فضل صلاة القائم على صلاة القاعد"));
        list.add(new ChapterItem("k20b21", "باب فضل صلاة القاعد على صلاة النائم"));
        list.add(new ChapterItem("k20b22", "باب كيف صلاة القاعد"));
        list.add(new ChapterItem("k20b23", "باب كيف القراءة بالليل"));
        list.add(new ChapterItem("k20b24", "باب فضل السر على الجهر"));
        list.add(new ChapterItem("k20b25", "باب تسوية القيام والركوع والقيام بعد الركوع والسجود والجلوس بين السجدتين في صلاة الليل"));
        list.add(new ChapterItem("k20b26", "باب كيف صلاة الليل"));
        list.add(new ChapterItem("k20b27", "باب الأمر بالوتر"));
        list.add(new ChapterItem("k20b28", "باب الحث على الوتر قبل النوم"));
        list.add(new ChapterItem("k20b29", "باب نهي النبي صلى الله عليه وسلم عن الوترين في ليلة"));
        list.add(new ChapterItem("k20b30", "باب وقت الوتر"));
        list.add(new ChapterItem("k20b31", "باب الأمر بالوتر قبل الصبح"));
        list.add(new ChapterItem("k20b32", "باب الوتر بعد الأذان"));
        list.add(new ChapterItem("k20b33", "باب الوتر على الراحلة"));
        list.add(new ChapterItem("k20b34", "باب كم الوتر"));
        list.add(new ChapterItem("k20b35", "باب كيف الوتر بواحدة"));
        list.add(new ChapterItem("k20b36", "باب كيف الوتر بثلاث"));
        list.add(new ChapterItem("k20b37", "باب ذكر اختلاف ألفاظ الناقلين لخبر أبي بن كعب في الوتر"));
        list.add(new ChapterItem("k20b38", "باب ذكر الاختلاف على أبي إسحاق في حديث سعيد بن جبير عن ابن عباس في الوتر"));
        list.add(new ChapterItem("k20b39", "باب ذكر الاختلاف على حبيب بن أبي ثابت في حديث ابن عباس في الوتر"));
        list.add(new ChapterItem("k20b40", "باب ذكر الاختلاف على الزهري في حديث أبي أيوب في الوتر"));
        list.add(new ChapterItem("k20b41", "باب كيف الوتر بخمس وذكر الاختلاف على الحكم في حديث الوتر"));
        list.add(new ChapterItem("k20b42", "باب كيف الوتر بسبع"));
        list.add(new ChapterItem("k20b43", "باب كيف الوتر بتسع"));
        list.add(new ChapterItem("k20b44", "باب كيف الوتر بإحدى عشرة ركعة"));
        list.add(new ChapterItem("k20b45", "باب الوتر بثلاث عشرة ركعة"));
        list.add(new ChapterItem("k20b46", "باب القراءة في الوتر"));
        list.add(new ChapterItem("k20b47", "باب نوع آخر من القراءة في الوتر"));
        list.add(new ChapterItem("k20b48", "باب ذكر الاختلاف على شعبة فيه"));
        list.add(new ChapterItem("k20b49", "باب ذكر الاختلاف على مالك بن مغول فيه"));
        list.add(new ChapterItem("k20b50", "باب ذكر الاختلاف على شعبة عن قتادة في هذا الحديث"));
        list.add(new ChapterItem("k20b51", "باب الدعاء في الوتر"));
        list.add(new ChapterItem("k20b52", "باب ترك رفع اليدين في الدعاء في الوتر"));
        list.add(new ChapterItem("k20b53", "باب قدر السجدة بعد الوتر"));
        list.add(new ChapterItem("k20b54", "باب التسبيح بعد الفراغ من الوتر وذكر الاختلاف على سفيان فيه"));
        list.add(new ChapterItem("k20b55", "باب إباحة الصلاة بين الوتر وبين ركعتي الفجر"));
        list.add(new ChapterItem("k20b56", "باب المحافظة على الركعتين قبل الفجر"));
        list.add(new ChapterItem("k20b57", "باب وقت ركعتي الفجر"));
        list.add(new ChapterItem("k20b58", "باب الاضطجاع بعد ركعتي الفجر على الشق الأيمن"));
        list.add(new ChapterItem("k20b59", "باب ذم من ترك قيام الليل"));
        list.add(new ChapterItem("k20b60", "باب وقت ركعتي الفجر وذكر الاختلاف على نافع"));
        list.add(new ChapterItem("k20b61", "باب من كان له صلاة بالليل فغلبه عليها النوم"));
        list.add(new ChapterItem("k20b62", "باب اسم الرجل الرضا"));
        list.add(new ChapterItem("k20b63", "باب من أتى فراشه وهو ينوي القيام فنام"));
        list.add(new ChapterItem("k20b64", "باب كم يصلي من نام عن صلاة أو منعه وجع"));
        list.add(new ChapterItem("k20b65", "باب متى يقضي من نام عن حزبه من الليل"));
        // The list stops at k20b66 here; chapter k20b67 is passed separately to the helper call
        // that follows.
        list.add(new ChapterItem("k20b66", "باب ثواب من صلى في اليوم والليلة ثنتي عشرة ركعة سوى المكتوبة وذكر اختلاف الناقلين فيه لخبر أم حبيبة في ذلك والاختلاف على عطاء"));
        // the last chapter is handed to the helper together with the list and the view
        listView = (ListView) ListHelper.addItemAndFindView("k20b67", "باب الاختلاف على إسماعيل بن أبي خالد", list, rootView,
                R.id.listView1);
        // The adapter is built after the helper call, so whatever that call does to the list has
        // happened before the adapter first sees it.
        adapter = new ChapterAdapter(getActivity(),
                R.layout.item_reda_country, list);
        // Attaching the adapter is what fills the rows; the list view shows nothing until this
        // line runs.
        listView.setAdapter(adapter);
        // Enables the ListView's type-to-filter behaviour, which acts through the adapter, so the
        // visible rows can be a subset of list.
        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row through the adapter rather than indexing list directly, so when
                // filtering is active the position refers to the filtered rows. For example,
                // position 0 after a filter means the first matching chapter, not k20b1.
                ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
                String skey = item.key;
                String idname = item.name;
                // Chapters receives the chapter through two string extras and not through a
                // position, so it does not depend on how this list is ordered or filtered.
                Intent newAct = new Intent(getActivity(), Chapters.class);
                newAct.putExtra("POSITION_SKEY", skey);
                newAct.putExtra("POSITION_NAME", idname);
                startActivity(newAct);

            }
        });
        // Uses the current lastChapter value as the default, so if nothing has been saved under
        // LASTC, that inherited value is kept.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // The parsed result is boxed as an Integer and unboxed again when passed to setSelection
        // on the next line.
        Integer selection = ListHelper.parsePosition(lastChapter, 1);
        // Scrolls so that the computed row is at the top. This runs after the adapter is attached,
        // because the list needs its rows before a selection can take effect.
        listView.setSelection(selection);
        return rootView;
    }
}
