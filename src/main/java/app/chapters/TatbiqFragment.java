/*
 * Fills a ListView, filterable by typing, with chapter entries keyed k12b1 to k12b107, and opens
 * the tapped one in the Chapters activity. onCreateView inflates list_layout and adds 106 entries
 * to items in display order. It then passes the 107th key and title, together with items and the
 * root view, to ListHelper.addItemAndFindView, whose result becomes the list view. A
 * ChapterAdapter over items feeds the list. The click listener turns the tapped ChapterItem into
 * two string extras, and the value stored under LASTC is parsed and selected as the starting row.
 * listView, adapter and lastChapter are inherited fields, and all are set once per view creation.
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
 * Lists the k12b chapters in display order, opens the tapped one in Chapters, and scrolls to the
 * chapter stored under "LASTC".
 */
public class TatbiqFragment extends FilterableFragment {
    /**
     * Each call rebuilds the list from the literal entries below. Nothing is kept from a previous
     * view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned for the caller to attach. Attaching
        // it here as well would add it to container twice.
        View rootView = inflater.inflate(
                R.layout.list_layout, container, false);
        // The insertion order below is the on-screen order. Key numbers are expected to rise with
        // it, one chapter per key and no key repeated.
        ArrayList<ChapterItem> items = new ArrayList<>();

        // Row 0 with no filter. Titles can be long, as here, and the code passes them to the
        // adapter unchanged and never shortens them.
        items.add(new ChapterItem("k12b1", "باب عن إبراهيم عن الأسود وعلقمة قالا صلينا مع عبد الله بن مسعود في بيته فقام بيننا فوضعنا أيدينا على ركبنا فنزعها فخالف بين أصابعنا"));
        items.add(new ChapterItem("k12b2", "باب نسخ ذلك"));
        items.add(new ChapterItem("k12b3", "باب الإمساك بالركب في الركوع"));
        items.add(new ChapterItem("k12b4", "باب مواضع الراحتين في الركوع"));
        items.add(new ChapterItem("k12b5", "باب مواضع أصابع اليدين في الركوع"));
        items.add(new ChapterItem("k12b6", "باب التجافي في الركوع"));
        items.add(new ChapterItem("k12b7", "باب الاعتدال في الركوع"));
        items.add(new ChapterItem("k12b8", "باب النهي عن القراءة في الركوع"));
        items.add(new ChapterItem("k12b9", "باب تعظيم الرب في الركوع"));
        items.add(new ChapterItem("k12b10", "باب الذكر في الركوع"));
        items.add(new ChapterItem("k12b11", "باب نوع آخر من الذكر في الركوع"));
        items.add(new ChapterItem("k12b12", "باب نوع آخر من الذكر في الركوع - سبوح قدوس رب الملائكة والروح"));
        items.add(new ChapterItem("k12b13", "باب نوع آخر من الذكر في الركوع - سبحان ذي الجبروت والملكوت والكبرياء والعظمة"));
        items.add(new ChapterItem("k12b14", "باب نوع آخر من الذكر في الركوع - ساللهم لك ركعت ولك أسلمت وبك آمنت خشع لك سمعي وبصري وعظامي ومخي وعصبي"));

        // The blank lines between entries, here and below, carry no meaning. Only the order of the
        // add calls sets the row order.
        items.add(new ChapterItem("k12b15", "باب نوع آخر من الذكر في الركوع - اللهم لك ركعت وبك آمنت ولك أسلمت وعليك توكلت أنت ربي خشع سمعي وبصري ودمي ولحمي وعظمي وعصبي لله رب العالمين"));

        items.add(new ChapterItem("k12b16", "باب الرخصة في ترك الذكر في الركوع"));
        items.add(new ChapterItem("k12b17", "باب الأمر بإتمام الركوع"));
        items.add(new ChapterItem("k12b18", "باب رفع اليدين عند الرفع من الركوع"));
        items.add(new ChapterItem("k12b19", "باب رفع اليدين حذو فروع الأذنين عند الرفع من الركوع"));
        items.add(new ChapterItem("k12b20", "باب رفع اليدين حذو المنكبين عند الرفع من الركوع"));
        items.add(new ChapterItem("k12b21", "باب الرخصة في ترك ذلك"));
        items.add(new ChapterItem("k12b22", "باب ما يقول الإمام إذا رفع رأسه من الركوع"));
        items.add(new ChapterItem("k12b23", "باب ما يقول المأموم"));
        items.add(new ChapterItem("k12b24", "باب قوله «ربنا ولك الحمد»"));
        items.add(new ChapterItem("k12b25", "باب قدر القيام بين الرفع من الركوع والسجود"));
        items.add(new ChapterItem("k12b26", "باب ما يقول في قيامه ذلك"));
        items.add(new ChapterItem("k12b27", "باب القنوت بعد الركوع"));
        items.add(new ChapterItem("k12b28", "باب القنوت في صلاة الصبح"));
        items.add(new ChapterItem("k12b29", "باب القنوت في صلاة الظهر"));
        items.add(new ChapterItem("k12b30", "باب القنوت في صلاة المغرب"));
        items.add(new ChapterItem("k12b31", "باب اللعن في القنوت"));
        items.add(new ChapterItem("k12b32", "باب لعن المنافقين في القنوت"));

        items.add(new ChapterItem("k12b33", "باب ترك القنوت"));
        items.add(new ChapterItem("k12b34", "باب تبريد الحصى للسجود عليه"));
        items.add(new ChapterItem("k12b35", "باب التكبير للسجود"));
        items.add(new ChapterItem("k12b36", "باب كيف يخر للسجود"));
        items.add(new ChapterItem("k12b37", "باب رفع اليدين للسجود"));
        items.add(new ChapterItem("k12b38", "باب ترك رفع اليدين عند السجود"));
        items.add(new ChapterItem("k12b39", "باب أول ما يصل إلى الأرض من الإنسان في سجوده"));
        items.add(new ChapterItem("k12b40", "باب وضع اليدين مع الوجه في السجود"));
        items.add(new ChapterItem("k12b41", "باب على كم السجود"));
        items.add(new ChapterItem("k12b42", "باب تفسير ذلك"));
        items.add(new ChapterItem("k12b43", "باب السجود على الجبين"));
        items.add(new ChapterItem("k12b44", "باب السجود على الأنف"));
        items.add(new ChapterItem("k12b45", "باب السجود على اليدين"));
        items.add(new ChapterItem("k12b46", "باب السجود على الركبتين"));
        items.add(new ChapterItem("k12b47", "باب السجود على القدمين"));
        items.add(new ChapterItem("k12b48", "باب نصب القدمين في السجود"));
        items.add(new ChapterItem("k12b49", "باب فتح أصابع الرجلين في السجود"));
        items.add(new ChapterItem("k12b50", "باب مكان اليدين من السجود"));
        items.add(new ChapterItem("k12b51", "باب النهي عن بسط الذراعين في السجود"));
        items.add(new ChapterItem("k12b52", "باب صفة السجود"));
        items.add(new ChapterItem("k12b53", "باب التجافي في السجود"));
        items.add(new ChapterItem("k12b54", "باب الاعتدال في السجود"));
        items.add(new ChapterItem("k12b55", "باب إقامة الصلب في السجود"));
        items.add(new ChapterItem("k12b56", "باب النهي عن نقرة الغراب"));
        items.add(new ChapterItem("k12b57", "باب النهي عن كف الشعر في السجود"));
        items.add(new ChapterItem("k12b58", "باب مثل الذي يصلي ورأسه معقوص"));
        items.add(new ChapterItem("k12b59", "باب النهي عن كف الثياب في السجود"));
        items.add(new ChapterItem("k12b60", "باب السجود على الثياب"));
        items.add(new ChapterItem("k12b61", "باب الأمر بإتمام السجود"));
        items.add(new ChapterItem("k12b62", "باب النهي عن القراءة في السجود"));
        items.add(new ChapterItem("k12b63", "باب الأمر بالاجتهاد في الدعاء في السجود"));
        items.add(new ChapterItem("k12b64", "باب الدعاء في السجود"));
        items.add(new ChapterItem("k12b65", "باب نوع آخر من الدعاء في السجود"));
        items.add(new ChapterItem("k12b66", "باب نوع آخر من الدعاء في السجود - سبحانك اللهم ربنا وبحمدك اللهم اغفر لي"));
        items.add(new ChapterItem("k12b67", "باب نوع آخر من الدعاء في السجود - اللهم اغفر لي ما أسررت وما أعلنت"));
        items.add(new ChapterItem("k12b68", "باب نوع آخر من الدعاء في السجود - اللهم لك سجدت ولك أسلمت وبك آمنت سجد وجهي للذي خلقه وصوره فأحسن صورته وشق سمعه وبصره تبارك الله أحسن الخالقين"));
        items.add(new ChapterItem("k12b69", "باب نوع آخر من الدعاء في السجود - اللهم لك سجدت وبك آمنت ولك أسلمت وأنت ربي سجد وجهي للذي خلقه وصوره وشق سمعه وبصره تبارك الله أحسن الخالقين"));
        items.add(new ChapterItem("k12b70", "باب نوع آخر من الدعاء في السجود - اللهم لك سجدت وبك آمنت ولك أسلمت اللهم أنت ربي سجد وجهي للذي خلقه وصوره وشق سمعه وبصره تبارك الله أحسن الخالقين"));
        items.add(new ChapterItem("k12b71", "باب نوع آخر من الدعاء في السجود - سجد وجهي للذي خلقه وشق سمعه وبصره بحوله وقوته"));
        items.add(new ChapterItem("k12b72", "باب نوع آخر من الدعاء في السجود - أعوذ برضاك من سخطك وأعوذ بمعافاتك من عقوبتك"));

        items.add(new ChapterItem("k12b73", "باب نوع آخر من الدعاء في السجود - سبحانك اللهم وبحمدك لا إله إلا أنت"));
        items.add(new ChapterItem("k12b74", "باب نوع آخر من الدعاء في السجود - سبحان ذي الجبروت والملكوت والكبرياء والعظمة"));
        items.add(new ChapterItem("k12b75", "باب نوع آخر من الدعاء في السجود - سبحان ربي الأعلى سبحان ربي الأعلى سبحان ربي الأعلى"));
        items.add(new ChapterItem("k12b76", "باب نوع آخر من الدعاء في السجود - سبوح قدوس رب الملائكة والروح"));

        // Titles turn short again after the dash-suffixed alternatives from k12b66 to k12b76. The
        // key sequence runs on unbroken across the blank line.
        items.add(new ChapterItem("k12b77", "باب عدد التسبيح في السجود"));
        items.add(new ChapterItem("k12b78", "باب الرخصة في ترك الذكر في السجود"));
        items.add(new ChapterItem("k12b79", "باب أقرب ما يكون العبد من الله عز وجل"));
        items.add(new ChapterItem("k12b80", "باب فضل السجود"));
        items.add(new ChapterItem("k12b81", "باب ثواب من سجد لله عز وجل سجدة"));
        items.add(new ChapterItem("k12b82", "باب موضع السجود"));
        items.add(new ChapterItem("k12b83", "باب هل يجوز أن تكون سجدة أطول من سجدة"));
        items.add(new ChapterItem("k12b84", "باب التكبير عند الرفع من السجود"));
        items.add(new ChapterItem("k12b85", "باب رفع اليدين عند الرفع من السجدة الأولى"));
        items.add(new ChapterItem("k12b86", "باب ترك ذلك بين السجدتين"));
        items.add(new ChapterItem("k12b87", "باب الدعاء بين السجدتين"));
        items.add(new ChapterItem("k12b88", "باب رفع اليدين بين السجدتين تلقاء الوجه"));
        items.add(new ChapterItem("k12b89", "باب كيف الجلوس بين السجدتين"));
        items.add(new ChapterItem("k12b90", "باب قدر الجلوس بين السجدتين"));
        items.add(new ChapterItem("k12b91", "باب التكبير للسجود"));
        items.add(new ChapterItem("k12b92", "باب الاستواء للجلوس عند الرفع من السجدتين"));
        items.add(new ChapterItem("k12b93", "باب الاعتماد على الأرض عند النهوض"));
        items.add(new ChapterItem("k12b94", "باب رفع اليدين عن الأرض قبل الركبتين"));
        items.add(new ChapterItem("k12b95", "باب التكبير للنهوض"));
        items.add(new ChapterItem("k12b96", "باب كيف الجلوس للتشهد الأول"));
        items.add(new ChapterItem("k12b97", "باب الاستقبال بأطراف أصابع القدم القبلة عند القعود للتشهد"));
        items.add(new ChapterItem("k12b98", "باب موضع اليدين عند الجلوس للتشهد الأول"));
        items.add(new ChapterItem("k12b99", "باب موضع البصر في التشهد"));
        // From here the numeric part has three digits. The keys are only copied into the intent,
        // never parsed or sorted in this file, so the longer form needs no other change here.
        items.add(new ChapterItem("k12b100", "باب الإشارة بالأصبع في التشهد الأول"));
        items.add(new ChapterItem("k12b101", "باب كيف التشهد الأول"));
        items.add(new ChapterItem("k12b102", "باب نوع آخر من التشهد"));
        // k12b102 to k12b105 show identical titles. On screen these four rows differ only by their
        // order.
        items.add(new ChapterItem("k12b103", "باب نوع آخر من التشهد"));
        items.add(new ChapterItem("k12b104", "باب نوع آخر من التشهد"));
        items.add(new ChapterItem("k12b105", "باب نوع آخر من التشهد"));
        items.add(new ChapterItem("k12b106", "باب التخفيف في التشهد الأول"));

        // The last chapter, k12b107, is not in items. Its key and title go to createListWithEnter
        // separately, so the items list ends at k12b106. A chapter added after it must keep the
        // numbering going from k12b107.
        listView = (ListView) ListHelper.addItemAndFindView("k12b107", "باب ترك التشهد الأول", items, rootView, R.id.listView1);

        // The adapter gets the same items list used to build the view, so both see the same
        // chapter order.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, items );
        // listView is assigned only by the helper call above, so the adapter can be set only after
        // that call returns.
        listView.setAdapter(adapter);
        // Typing filters through the adapter's Filter. This needs ChapterAdapter to be Filterable,
        // which the fragment's filtering depends on.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Called once per tap. position counts only the rows currently shown, which is why the
            // item comes from parent.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Open the chosen chapter
                ChapterItem listItem = (ChapterItem) parent.getItemAtPosition(position);
                // Pass the key, not the position. Several chapters share a title, such as k12b102
                // to k12b105, and k12b35 and k12b91, so only the key tells them apart.
                String sKey = listItem.key;
                // The name goes out as the second extra, next to the key.
                String sName = listItem.name;

                // An explicit intent, with the host activity as the context and Chapters as the
                // target, so nothing is resolved by action.
                Intent intent = new Intent(getActivity(), Chapters.class);
                // Extra names are plain strings, so the receiving activity must ask for exactly
                // "POSITION_SKEY" and "POSITION_NAME".
                intent.putExtra("POSITION_SKEY", sKey);
                intent.putExtra("POSITION_NAME", sName);
                // Launched through the fragment's host with no flags, and startActivity asks for
                // no result.
                startActivity(intent);
            }
        });


        // lastChapter is the fallback. If "LASTC" has never been stored, the field keeps the value
        // it already had.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // The second argument is 1 in every list fragment here. The result is a zero-based row
        // index, not a k12b number, so with no filter a stored 5 selects k12b6. LASTC is shared
        // with the other list fragments, so one stored value positions each of these lists.
        Integer selInt = ListHelper.parsePosition(lastChapter, 1);
        // The list is positioned only after the adapter is set, so the selection indexes rows that
        // already exist.
        listView.setSelection(selInt);

        // The host attaches this view. The adapter and listener stay reachable through it and the
        // inherited fields.
        return rootView;
    }

}
