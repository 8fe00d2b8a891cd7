/*
 * Fills a chapter list with fifty-six direct adds plus two more passed to ListHelper.addChapters.
 * It then binds the list to the inherited listView through a ChapterAdapter and enables text
 * filtering. A tap resolves the visible row to its ChapterItem and starts Chapters with the key
 * and title as extras. Last, the LASTC preference, with the inherited lastChapter as fallback, is
 * turned into a row by ListHelper.parsePosition and scrolled to. This list uses getContext for the
 * adapter and the intent where the sibling lists use getActivity.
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
import app.util.ListHelper;

import com.draviren.nasa2y.Chapters;
import com.draviren.nasa2y.Main;
import com.draviren.nasa2y.R;

import java.util.ArrayList;

/**
 * Lists the chapters whose keys run k52b1 to k52b58 in display order, opens the tapped one in
 * Chapters, and scrolls back to the chapter saved under "LASTC".
 */
public class DrinksFragment extends FilterableFragment {

    /**
     * Rebuilds all rows and the listener on each call. The only inputs carried between calls are
     * the inherited lastChapter and the stored LASTC value.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        // The only data source for the adapter. Each entry's key is what a tap on that row sends
        // out.
        ArrayList<ChapterItem> items = new ArrayList<ChapterItem>();
        // One reused local holds each key just before its add. The listener declares its own
        // String key, which shadows this one. That is legal in an anonymous class, and this
        // variable could not be captured anyway because it is reassigned.
        String key;

        // Keys are sent to Chapters as POSITION_SKEY, so each must stay unique and unchanged.
        // Display order is insertion order.
        key = "k52b1";
        // Row 0. Each key number is its unfiltered index plus one, so k52b10 lands at row 9.
        items.add(new ChapterItem(key, "باب تحريم الخمر"));

        key = "k52b2";
        items.add(new ChapterItem(key, "باب ذكر الشراب الذي أهريق بتحريم الخمر"));

        key = "k52b3";
        items.add(new ChapterItem(key, "باب استحقاق الخمر لشراب البسر والتمر"));

        key = "k52b4";
        items.add(new ChapterItem(key, "باب نهي البيان عن شرب نبيذ الخليطين الراجعة إلى بيان البلح والتمر"));

        key = "k52b5";
        items.add(new ChapterItem(key, "باب خليط البلح والزهو"));

        key = "k52b6";
        items.add(new ChapterItem(key, "باب خليط الزهو والرطب"));

        key = "k52b7";
        items.add(new ChapterItem(key, "باب خليط الزهو والبسر"));

        key = "k52b8";
        items.add(new ChapterItem(key, "باب خليط البسر والرطب"));

        key = "k52b9";
        items.add(new ChapterItem(key, "باب خليط البسر والتمر"));

        key = "k52b10";
        items.add(new ChapterItem(key, "باب خليط التمر والزبيب"));

        key = "k52b11";
        items.add(new ChapterItem(key, "باب خليط الرطب والزبيب"));

        key = "k52b12";
        items.add(new ChapterItem(key, "باب خليط البسر والزبيب"));

        key = "k52b13";
        items.add(new ChapterItem(key, "باب ذكر العلة التي من أجلها نهى عن الخليطين وهي ليقوى أحدهما على صاحبه"));

        key = "k52b14";
        items.add(new ChapterItem(key, "باب الترخص في انتباذ البسر وحده وشربه قبل تغيره في فضيخه"));

        key = "k52b15";
        items.add(new ChapterItem(key, "باب الرخصة في الانتباذ في الأسقية التي يلاث على أفواهها"));

        key = "k52b16";
        items.add(new ChapterItem(key, "باب الترخص في انتباذ التمر وحده"));

        key = "k52b17";
        items.add(new ChapterItem(key, "باب انتباذ الزبيب وحده"));

        key = "k52b18";
        items.add(new ChapterItem(key, "باب الرخصة في انتباذ البسر وحده"));

        key = "k52b19";
        // Braces and other punctuation in a title are ordinary characters. Nothing here parses
        // them; they reach the adapter and the intent unchanged.
        items.add(new ChapterItem(key, "باب تأويل قول الله تعالى {ومن ثمرات النخيل والأعناب تتخذون منه سكرا ورزقا حسنا}"));

        key = "k52b20";
        items.add(new ChapterItem(key, "باب ذكر أنواع الأشياء التي كانت منها الخمر حين نزل تحريمها"));

        key = "k52b21";
        items.add(new ChapterItem(key, "باب تحريم الأشربة المسكرة من الأثمار والحبوب كانت على اختلاف أجناسها لشاربيها"));

        key = "k52b22";
        items.add(new ChapterItem(key, "باب إثبات اسم الخمر لكل مسكر من الأشربة"));

        key = "k52b23";
        items.add(new ChapterItem(key, "باب تحريم كل شراب أسكر"));

        key = "k52b24";
        items.add(new ChapterItem(key, "باب تفسير البتع والمزر"));

        key = "k52b25";
        items.add(new ChapterItem(key, "باب تحريم كل شراب أسكر كثيره"));

        key = "k52b26";
        items.add(new ChapterItem(key, "باب النهي عن نبيذ الجعة"));

        key = "k52b27";
        items.add(new ChapterItem(key, "باب ذكر ما كان ينبذ للنبي صلى الله عليه وسلم فيه"));

        key = "k52b28";
        items.add(new ChapterItem(key, "باب النهي عن نبيذ الجر مفردا"));

        key = "k52b29";
        items.add(new ChapterItem(key, "باب الجر الأخضر"));

        key = "k52b30";
        items.add(new ChapterItem(key, "باب النهي عن نبيذ الدباء"));

        key = "k52b31";
        items.add(new ChapterItem(key, "باب النهي عن نبيذ الدباء والمزفت"));

        key = "k52b32";
        items.add(new ChapterItem(key, "باب ذكر النهي عن نبيذ الدباء والحنتم والنقير"));

        key = "k52b33";
        items.add(new ChapterItem(key, "باب النهي عن نبيذ الدباء والحنتم والمزفت"));

        key = "k52b34";
        items.add(new ChapterItem(key, "باب ذكر النهي عن نبيذ الدباء والنقير والمقير والحنتم"));

        key = "k52b35";
        items.add(new ChapterItem(key, "باب المزفتة"));

        key = "k52b36";
        items.add(new ChapterItem(key, "باب ذكر الدلالة على النهي للموصوف من الأوعية التي تقدم ذكرها كان حتما لازما لا على تأديب"));

        key = "k52b37";
        items.add(new ChapterItem(key, "باب تفسير الأوعية"));

        key = "k52b38";
        items.add(new ChapterItem(key, "باب الإذن في الانتباذ التي خصها بعض الروايات التي أتينا على ذكرها الإذن فيما كان في الأسقية منها"));

        key = "k52b39";
        items.add(new ChapterItem(key, "باب الإذن في الجر خاصة"));

        key = "k52b40";
        items.add(new ChapterItem(key, "باب الإذن في شيء منها"));

        key = "k52b41";
        items.add(new ChapterItem(key, "باب منزلة الخمر"));

        key = "k52b42";
        items.add(new ChapterItem(key, "باب ذكر الروايات المغلظات في شرب الخمر"));

        key = "k52b43";
        items.add(new ChapterItem(key, "باب ذكر الرواية المبينة عن صلوات شارب الخمر"));

        key = "k52b44";
        items.add(new ChapterItem(key, "باب ذكر الآثام المتولدة عن شرب الخمر من ترك الصلوات ومن قتل النفس التي حرم الله ومن وقوع على المحارم"));

        key = "k52b45";
        items.add(new ChapterItem(key, "باب توبة شارب الخمر"));

        key = "k52b46";
        items.add(new ChapterItem(key, "باب الرواية في المدمنين في الخمر"));

        key = "k52b47";
        items.add(new ChapterItem(key, "باب تغريب شارب الخمر"));

        key = "k52b48";
        items.add(new ChapterItem(key, "باب ذكر الأخبار التي اعتل بها من أباح شراب المسكر"));

        key = "k52b49";
        items.add(new ChapterItem(key, "باب ذكر ما أعد الله عز وجل لشارب المسكر من الذل والهوان وأليم العذاب"));

        key = "k52b50";
        items.add(new ChapterItem(key, "باب الحث على ترك الشبهات"));

        key = "k52b51";
        items.add(new ChapterItem(key, "باب الكراهية في بيع الزبيب لمن يتخذه نبيذا"));

        key = "k52b52";
        items.add(new ChapterItem(key, "باب الكراهية في بيع العصير"));

        key = "k52b53";
        items.add(new ChapterItem(key, "باب ذكر ما يجوز شربه من الطلاء وما لا يجوز"));

        key = "k52b54";
        items.add(new ChapterItem(key, "باب ما يجوز شربه من العصير وما لا يجوز"));

        key = "k52b55";
        items.add(new ChapterItem(key, "باب الوضوء مما مست النار"));

        key = "k52b56";
        // k52b56 is the 56th direct add, at index 55. The two chapters handed to ListHelper come
        // in the call below.
        items.add(new ChapterItem(key, "باب ذكر ما يجوز شربه من الأنبذة وما لا يجوز"));

        // The last two chapters, k52b57 and k52b58, go through ListHelper instead of a direct add,
        // and are passed after the first 56 so they stay at the end.
        ListHelper.addChapters("k52b57", "باب ذكر الاختلاف على إبراهيم في النبيذ",
                items, "k52b58", "باب ذكر الأشربة المباحة");

        // listView and adapter are fields inherited from FilterableFragment, not locals, so they
        // outlive this method.
        listView = (ListView) rootView.findViewById(R.id.listView1);
        // While onCreateView runs, the fragment is attached, so getContext gives the host context
        // here, just as getActivity does in the other lists.
        adapter = new ChapterAdapter(getContext(), R.layout.item_reda_country, items);

        // Binding has to come before the setSelection call at the end, which counts rows of the
        // attached adapter.
        listView.setAdapter(adapter);
        // Enable text filtering
        listView.setTextFilterEnabled(true);
        // Registered on the ListView of this view creation, so each new view gets exactly one
        // click listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id)
            {
                // Reading the item through the adapter, not the local items list, keeps the row
                // and its item matched even after text filtering has narrowed the list.
                ChapterItem selectedItem = (ChapterItem) parent.getItemAtPosition(position);
                // Example: with no filter, position 2 yields k52b3. If filtering leaves only the
                // k52b55 row, position 0 yields k52b55.
                String key = selectedItem.key;
                String title = selectedItem.name;

                // Open the selected chapter
                Intent i = new Intent(getContext(), Chapters.class);
                // Chapter key
                i.putExtra("POSITION_SKEY", key);
                // Chapter title
                i.putExtra("POSITION_NAME", title);
                // Nothing here finishes or replaces the fragment, so the list stays as it is while
                // Chapters runs.
                startActivity(i);
            }
        });
        // Falls back to the current lastChapter field when nothing has been saved under "LASTC"
        // yet.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // The saved value and the constant 1 go to ListHelper, which turns them into a row index
        // for this list.
        Integer position = ListHelper.parsePosition(lastChapter,1);
        // The returned Integer is unboxed here to become the first visible row.
        listView.setSelection(position);
        // Returns the inflated root rather than listView, so the whole list_layout tree becomes
        // the fragment's view.
        return rootView;
    }

}
