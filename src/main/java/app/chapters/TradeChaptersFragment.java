/*
 * Shows a fixed, text-filterable list of chapter entries and opens the Chapters activity for
 * whichever entry is tapped. onCreateView inflates the list layout and builds ChapterItem
 * key/title pairs in display order. It passes the final pair and the list to ListHelper, which
 * also returns the ListView. It then binds a ChapterAdapter and a click listener, and finally
 * scrolls to a position derived from the stored "LASTC" value. The listView, adapter and
 * lastChapter fields it uses are not declared in this class, so they come from FilterableFragment.
 */
package app.chapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import app.util.ListHelper;
import app.list.ChapterAdapter;
import app.list.ChapterItem;

import com.draviren.nasa2y.Chapters;
import com.draviren.nasa2y.Main;
import com.draviren.nasa2y.R;

import java.util.ArrayList;

/**
 * Holds no state of its own; everything is rebuilt each time the fragment's view is created.
 */
public class TradeChaptersFragment extends FilterableFragment {

    /**
     * Runs on every view creation, so the chapter list, adapter and listener are recreated each
     * time and the scroll position is re-read from preferences rather than kept in memory.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself; attaching it here as well would add it twice.
        final View view = inflater.inflate(R.layout.list_layout, container, false);

        //order of setting : 01-add, 02-set adapter, 03-setOnItemListener, 04-setLastChapter

        ArrayList<ChapterItem> chapters = new ArrayList<>();
        // Each key is a distinct identifier ("k45b" plus a running number) that is forwarded to
        // the Chapters activity, while the second argument is only the shown title.
        chapters.add(new ChapterItem("k45b1", "باب الحث على الكسب"));
        chapters.add(new ChapterItem("k45b2", "باب اجتناب الشبهات في الكسب"));
        chapters.add(new ChapterItem("k45b3", "باب التجارة"));
        chapters.add(new ChapterItem("k45b4", "باب ما يجب على التجار من التوقية في مبايعتهم"));
        chapters.add(new ChapterItem("k45b5", "باب المنفق سلعته بالحلف الكاذب"));
        chapters.add(new ChapterItem("k45b6", "باب الحلف الواجب للخديعة في البيع"));
        chapters.add(new ChapterItem("k45b7", "باب الأمر بالصدقة لمن لم يعتقد اليمين بقلبه في حال بيعه"));
        chapters.add(new ChapterItem("k45b8", "باب وجوب الخيار للمتبايعين قبل افتراقهما"));
        chapters.add(new ChapterItem("k45b9", "باب ذكر الاختلاف على نافع في لفظ حديثه"));
        chapters.add(new ChapterItem("k45b10", "باب ذكر الاختلاف على عبد الله بن دينار في لفظ هذا الحديث"));
        chapters.add(new ChapterItem("k45b11", "باب وجوب الخيار للمتبايعين قبل افتراقهما بأبدانهما"));
        chapters.add(new ChapterItem("k45b12", "باب الخديعة في البيع"));
        chapters.add(new ChapterItem("k45b13", "باب المحفلة"));
        chapters.add(new ChapterItem("k45b14", "باب النهي عن المصراة"));
        chapters.add(new ChapterItem("k45b15", "باب الخراج بالضمان"));
        chapters.add(new ChapterItem("k45b16", "باب بيع المهاجر للأعرابي"));
        chapters.add(new ChapterItem("k45b17", "باب بيع الحاضر للبادي"));
        chapters.add(new ChapterItem("k45b18", "باب التلقي"));
        chapters.add(new ChapterItem("k45b19", "باب سوم الرجل على سوم أخيه"));
        chapters.add(new ChapterItem("k45b20", "باب بيع الرجل على بيع أخيه"));
        chapters.add(new ChapterItem("k45b21", "باب النجش"));
        chapters.add(new ChapterItem("k45b22", "باب البيع فيمن يزيد"));
        chapters.add(new ChapterItem("k45b23", "باب بيع الملامسة"));
        // This title text is repeated verbatim at k45b26 and k45b68, so only the key tells these
        // rows apart; code that looks chapters up must use the key, not the name.
        chapters.add(new ChapterItem("k45b24", "باب تفسير ذلك"));
        chapters.add(new ChapterItem("k45b25", "باب بيع المنابذة"));
        chapters.add(new ChapterItem("k45b26", "باب تفسير ذلك"));
        chapters.add(new ChapterItem("k45b27", "باب بيع الحصاة"));
        chapters.add(new ChapterItem("k45b28", "باب بيع الثمر قبل أن يبدو صلاحه"));
        chapters.add(new ChapterItem("k45b29", "باب شراء الثمار قبل أن يبدو صلاحها على أن يقطعها ولا يتركها إلى أوان إدراكها"));
        chapters.add(new ChapterItem("k45b30", "باب وضع الجوائح"));
        chapters.add(new ChapterItem("k45b31", "باب بيع الثمر سنين"));
        chapters.add(new ChapterItem("k45b32", "باب بيع الثمر بالتمر"));
        chapters.add(new ChapterItem("k45b33", "باب بيع الكرم بالزبيب"));
        chapters.add(new ChapterItem("k45b34", "باب بيع العرايا بخرصها تمرا"));
        chapters.add(new ChapterItem("k45b35", "باب بيع العرايا بالرطب"));
        chapters.add(new ChapterItem("k45b36", "باب اشتراء التمر بالرطب"));
        chapters.add(new ChapterItem("k45b37", "باب بيع الصبرة من التمر لا يعلم مكيلها بالكيل المسمى من التمر"));
        chapters.add(new ChapterItem("k45b38", "باب بيع الصبرة من الطعام بالصبرة من الطعام"));
        chapters.add(new ChapterItem("k45b39", "باب بيع الزرع بالطعام"));
        chapters.add(new ChapterItem("k45b40", "باب بيع السنبل حتى يبيض"));
        chapters.add(new ChapterItem("k45b41", "باب بيع التمر بالتمر متفاضلا"));
        chapters.add(new ChapterItem("k45b42", "باب بيع التمر بالتمر"));
        chapters.add(new ChapterItem("k45b43", "باب بيع البر بالبر"));
        chapters.add(new ChapterItem("k45b44", "باب بيع الشعير بالشعير"));
        chapters.add(new ChapterItem("k45b45", "باب بيع الدينار بالدينار"));
        chapters.add(new ChapterItem("k45b46", "باب بيع الدرهم بالدرهم"));
        chapters.add(new ChapterItem("k45b47", "باب بيع الذهب بالذهب"));
        chapters.add(new ChapterItem("k45b48", "باب بيع القلادة فيها الخرز والذهب بالذهب"));
        chapters.add(new ChapterItem("k45b49", "باب بيع الفضة بالذهب نسيئة"));
        chapters.add(new ChapterItem("k45b50", "باب بيع الفضة بالذهب وبيع الذهب بالفضة"));
        chapters.add(new ChapterItem("k45b51", "باب أخذ الورق من الذهب والذهب من الورق وذكر اختلاف ألفاظ الناقلين لخبر ابن عمر فيه"));
        chapters.add(new ChapterItem("k45b52", "باب أخذ الورق من الذهب"));
        chapters.add(new ChapterItem("k45b53", "باب الزيادة في الوزن"));
        chapters.add(new ChapterItem("k45b54", "باب الرجحان في الوزن"));
        chapters.add(new ChapterItem("k45b55", "باب بيع الطعام قبل أن يستوفى"));
        chapters.add(new ChapterItem("k45b56", "باب النهي عن بيع ما اشتري من الطعام بكيل حتى يستوفى"));
        chapters.add(new ChapterItem("k45b57", "باب بيع ما يشترى من الطعام جزافا قبل أن ينقل من مكانه"));
        chapters.add(new ChapterItem("k45b58", "باب الرجل يشتري الطعام إلى أجل ويسترهن البائع منه بالثمن رهنا"));
        chapters.add(new ChapterItem("k45b59", "باب الرهن في الحضر"));
        chapters.add(new ChapterItem("k45b60", "باب بيع ما ليس عند البائع"));
        chapters.add(new ChapterItem("k45b61", "باب السلم في الطعام"));
        chapters.add(new ChapterItem("k45b62", "باب السلم في الزبيب"));
        chapters.add(new ChapterItem("k45b63", "باب السلف في الثمار"));
        chapters.add(new ChapterItem("k45b64", "باب استسلاف الحيوان واستقراضه"));
        chapters.add(new ChapterItem("k45b65", "باب بيع الحيوان بالحيوان نسيئة"));
        chapters.add(new ChapterItem("k45b66", "باب بيع الحيوان بالحيوان يدا بيد متفاضلا"));
        chapters.add(new ChapterItem("k45b67", "باب بيع حبل الحبلة"));
        chapters.add(new ChapterItem("k45b68", "باب تفسير ذلك"));
        chapters.add(new ChapterItem("k45b69", "باب بيع السنين"));
        chapters.add(new ChapterItem("k45b70", "باب البيع إلى الأجل المعلوم"));
        chapters.add(new ChapterItem("k45b71", "باب سلف وبيع"));
        chapters.add(new ChapterItem("k45b72", "باب شرطان في بيع"));
        chapters.add(new ChapterItem("k45b73", "باب بيعتين في بيعة"));
        chapters.add(new ChapterItem("k45b74", "باب النهي عن بيع الثنيا حتى تعلم"));
        chapters.add(new ChapterItem("k45b75", "باب النخل يباع أصلها ويستثني المشتري ثمرها"));
        chapters.add(new ChapterItem("k45b76", "باب العبد يباع ويستثني المشتري ماله"));
        chapters.add(new ChapterItem("k45b77", "باب البيع يكون فيه الشرط فيصح البيع والشرط"));
        chapters.add(new ChapterItem("k45b78", "باب البيع يكون فيه الشرط الفاسد فيصح البيع ويبطل الشرط"));
        chapters.add(new ChapterItem("k45b79", "باب بيع المغانم قبل أن تقسم"));
        chapters.add(new ChapterItem("k45b80", "باب بيع المشاع"));
        chapters.add(new ChapterItem("k45b81", "باب التسهيل في ترك الإشهاد على البيع"));
        chapters.add(new ChapterItem("k45b82", "باب اختلاف المتبايعين في الثمن"));
        chapters.add(new ChapterItem("k45b83", "باب مبايعة أهل الكتاب"));
        chapters.add(new ChapterItem("k45b84", "باب بيع المدبر"));
        chapters.add(new ChapterItem("k45b85", "باب بيع المكاتب"));
        chapters.add(new ChapterItem("k45b86", "باب المكاتب يباع قبل أن يقضي من كتابته شيئا"));
        chapters.add(new ChapterItem("k45b87", "باب بيع الولاء"));
        chapters.add(new ChapterItem("k45b88", "باب بيع الماء"));
        chapters.add(new ChapterItem("k45b89", "باب بيع فضل الماء"));
        chapters.add(new ChapterItem("k45b90", "باب بيع الخمر"));
        chapters.add(new ChapterItem("k45b91", "باب بيع الكلب"));
        chapters.add(new ChapterItem("k45b92", "باب ما استثني"));
        chapters.add(new ChapterItem("k45b93", "باب بيع الخنزير"));
        chapters.add(new ChapterItem("k45b94", "باب بيع ضراب الجمل"));
        chapters.add(new ChapterItem("k45b95", "باب الرجل يبتاع البيع فيفلس ويوجد المتاع بعينه"));
        chapters.add(new ChapterItem("k45b96", "باب الرجل يبيع السلعة فيستحقها مستحق"));
        chapters.add(new ChapterItem("k45b97", "باب الاستقراض"));
        chapters.add(new ChapterItem("k45b98", "باب التغليظ في الدين"));
        chapters.add(new ChapterItem("k45b99", "باب التسهيل فيه"));
        chapters.add(new ChapterItem("k45b100", "باب مطل الغني"));
        chapters.add(new ChapterItem("k45b101", "باب الحوالة"));
        chapters.add(new ChapterItem("k45b102", "باب الكفالة بالدين"));
        chapters.add(new ChapterItem("k45b103", "باب الترغيب في حسن القضاء"));
        chapters.add(new ChapterItem("k45b104", "باب حسن المعاملة والرفق في المطالبة"));
        chapters.add(new ChapterItem("k45b105", "باب الشركة بغير مال"));
        chapters.add(new ChapterItem("k45b106", "باب الشركة في الرقيق"));
        chapters.add(new ChapterItem("k45b107", "باب الشركة في النخيل"));
        // Entries from k45b1 through k45b108 are added directly here, 108 in all; the final entry
        // is handed over separately below.
        chapters.add(new ChapterItem("k45b108", "باب الشركة في الرباع"));
        // adds the last chapter and looks up the list view in the inflated layout
        listView = (ListView) ListHelper.addItemAndFindView("k45b109", "باب ذكر الشفعة وأحكامها", chapters, view, R.id.listView1);

        // The adapter wraps the same chapters list, so each row shown is a ChapterItem rendered
        // with the item_reda_country row layout.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, chapters);
        listView.setAdapter(adapter);
        // Lets typed text narrow the visible rows through the adapter's filter, so row positions
        // can stop matching indexes in the chapters list.
        listView.setTextFilterEnabled(true);

        // Must be set after the adapter so the clicked position refers to the adapter's current
        // rows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the parent rather than from chapters.get(position)
                // because, after filtering, position 0 may be any chapter; for example, if only
                // k45b13 is visible, position 0 yields k45b13, not k45b1.
                ChapterItem item = (ChapterItem) parent.getItemAtPosition(position);
                String skey = item.key;
                String name = item.name;

                // Both extras must use exactly these keys, since the Chapters activity reads the
                // chapter by "POSITION_SKEY" and its title by "POSITION_NAME"; tapping the third
                // unfiltered row sends "k45b3" and its title.
                Intent intent = new Intent(getActivity(), Chapters.class);
                intent.putExtra("POSITION_SKEY", skey);
                intent.putExtra("POSITION_NAME", name);
                startActivity(intent);
            }
        });

        // The current lastChapter value is passed as the fallback argument, so when no "LASTC"
        // entry is stored the field keeps whatever it held before.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // The stored value is converted to a list index by ListHelper with 1 as the second
        // argument; the result decides which row the list opens at.
        Integer selection = ListHelper.parsePosition(lastChapter, 1);
        // This runs last, after the adapter is attached, because setSelection needs rows to scroll
        // to; it only changes the initial scroll position and does not fire the click listener.
        listView.setSelection(selection);

        // The returned view is the inflated root, not the ListView, so the whole list_layout
        // becomes the fragment's content.
        return view;
    }

}
