/*
 * Builds a tappable, filterable list of Arabic chapter titles and opens the Chapters activity for
 * the row the user picks. onCreateView fills an ArrayList of ChapterItem key and title pairs in
 * display order and hands it to a ChapterAdapter on the layout's ListView. It then turns on text
 * filtering, wires the click handler, and scrolls to a position derived from the value stored
 * under "LASTC" in Main.preferences. The listView, adapter and lastChapter it assigns are not
 * declared in this class, so other code in its superclass chain can reach them after this method
 * returns.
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
 * Declares no fields of its own; listView, adapter and lastChapter below come from
 * FilterableFragment or a class above it.
 */
public class DivorceChaptersFragment extends FilterableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself; passing container still lets the layout's root parameters resolve.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        ArrayList<ChapterItem> results = new ArrayList<>();
        results.add(new ChapterItem("k27b1", "باب وقت الطلاق للعدة التي أمر الله عز وجل أن تطلق لها النساء"));
        results.add(new ChapterItem("k27b2", "باب طلاق السنة"));
        results.add(new ChapterItem("k27b3", "باب ما يفعل إذا طلق تطليقة وهي حائض"));
        results.add(new ChapterItem("k27b4", "باب الطلاق لغير العدة"));
        results.add(new ChapterItem("k27b5", "باب الطلاق لغير العدة وما يحتسب منه على المطلق"));
        results.add(new ChapterItem("k27b6", "باب الثلاث المجموعة وما فيه من التغليظ"));
        results.add(new ChapterItem("k27b7", "باب الرخصة في ذلك"));
        results.add(new ChapterItem("k27b8", "باب طلاق الثلاث المتفرقة قبل الدخول بالزوجة"));
        results.add(new ChapterItem("k27b9", "باب الطلاق للتي تنكح زوجا ثم لا يدخل بها"));
        results.add(new ChapterItem("k27b10", "باب طلاق البتة"));
        results.add(new ChapterItem("k27b11", "باب أمرك بيدك"));
        results.add(new ChapterItem("k27b12", "باب إحلال المطلقة ثلاثا والنكاح الذي يحلها به"));
        results.add(new ChapterItem("k27b13", "باب إحلال المطلقة ثلاثا وما فيه من التغليظ"));
        results.add(new ChapterItem("k27b14", "باب مواجهة الرجل المرأة بالطلاق"));
        results.add(new ChapterItem("k27b15", "باب إرسال الرجل إلى زوجته بالطلاق"));
        results.add(new ChapterItem("k27b16", "باب تأويل قوله عز وجل {يا أيها النبي لم تحرم ما أحل الله لك}"));
        results.add(new ChapterItem("k27b17", "باب تأويل هذه الآية على وجه آخر"));
        results.add(new ChapterItem("k27b18", "باب الحقي بأهلك"));
        results.add(new ChapterItem("k27b19", "باب طلاق العبد"));
        results.add(new ChapterItem("k27b20", "باب متى يقع طلاق الصبي"));
        results.add(new ChapterItem("k27b21", "باب من لا يقع طلاقه من الأزواج"));
        results.add(new ChapterItem("k27b22", "باب من طلق في نفسه"));
        results.add(new ChapterItem("k27b23", "باب الطلاق بالإشارة المفهومة"));
        results.add(new ChapterItem("k27b24", "باب الكلام إذا قصد به فيما يحتمل معناه"));
        results.add(new ChapterItem("k27b25", "باب الإبانة والإفصاح بالكلمة الملفوظ بها إذا قصد بها لما لا يحتمل معناها لم توجب شيئا ولم تثبت حكما"));
        results.add(new ChapterItem("k27b26", "باب التوقيت في الخيار"));
        results.add(new ChapterItem("k27b27", "باب في المخيرة تختار زوجها"));
        results.add(new ChapterItem("k27b28", "باب خيار المملوكين يعتقان"));
        results.add(new ChapterItem("k27b29", "باب خيار الأمة"));
        results.add(new ChapterItem("k27b30", "باب خيار الأمة تعتق وزوجها حر"));
        results.add(new ChapterItem("k27b31", "باب خيار الأمة تعتق وزوجها مملوك"));
        results.add(new ChapterItem("k27b32", "باب الإيلاء"));
        results.add(new ChapterItem("k27b33", "باب الظهار"));
        results.add(new ChapterItem("k27b34", "باب ما جاء في الخلع"));
        results.add(new ChapterItem("k27b35", "باب بدء اللعان"));
        results.add(new ChapterItem("k27b36", "باب اللعان بالحبل"));
        results.add(new ChapterItem("k27b37", "باب اللعان في قذف الرجل زوجته برجل بعينه"));
        results.add(new ChapterItem("k27b38", "باب كيف اللعان"));
        results.add(new ChapterItem("k27b39", "باب قول الإمام اللهم بين"));
        results.add(new ChapterItem("k27b40", "باب الأمر بوضع اليد على في المتلاعنين عند الخامسة"));
        results.add(new ChapterItem("k27b41", "باب عظة الإمام الرجل والمرأة عند اللعان"));
        results.add(new ChapterItem("k27b42", "باب التفريق بين المتلاعنين"));
        results.add(new ChapterItem("k27b43", "باب استتابة المتلاعنين بعد اللعان"));
        results.add(new ChapterItem("k27b44", "باب اجتماع المتلاعنين"));
        results.add(new ChapterItem("k27b45", "باب نفي الولد باللعان وإلحاقه بأمه"));
        results.add(new ChapterItem("k27b46", "باب إذا عرض بامرأته وشك في ولده وأراد الانتفاء منه"));
        results.add(new ChapterItem("k27b47", "باب التغليظ في الانتفاء من الولد"));
        results.add(new ChapterItem("k27b48", "باب إلحاق الولد بالفراش إذا لم ينفه صاحب الفراش"));
        results.add(new ChapterItem("k27b49", "باب فراش الأمة"));
        results.add(new ChapterItem("k27b50", "باب القرعة في الولد إذا تنازعوا فيه وذكر الاختلاف على الشعبي فيه في حديث زيد بن أرقم"));
        results.add(new ChapterItem("k27b51", "باب القافة"));
        results.add(new ChapterItem("k27b52", "باب إسلام أحد الزوجين وتخيير الولد"));
        results.add(new ChapterItem("k27b53", "باب عدة المختلعة"));
        results.add(new ChapterItem("k27b54", "باب ما استثني من عدة المطلقات"));
        results.add(new ChapterItem("k27b55", "باب عدة المتوفى عنها زوجها"));
        results.add(new ChapterItem("k27b56", "باب عدة الحامل المتوفى عنها زوجها"));
        results.add(new ChapterItem("k27b57", "باب عدة المتوفى عنها زوجها قبل أن يدخل بها"));
        results.add(new ChapterItem("k27b58", "باب الإحداد"));
        results.add(new ChapterItem("k27b59", "باب سقوط الإحداد عن الكتابية المتوفى عنها زوجها"));
        results.add(new ChapterItem("k27b60", "باب مقام المتوفى عنها زوجها في بيتها حتى تحل"));
        results.add(new ChapterItem("k27b61", "باب الرخصة للمتوفى عنها زوجها أن تعتد حيث شاءت"));
        results.add(new ChapterItem("k27b62", "باب عدة المتوفى عنها زوجها من يوم يأتيها الخبر"));
        results.add(new ChapterItem("k27b63", "باب ترك الزينة للحادة المسلمة دون اليهودية والنصرانية"));
        results.add(new ChapterItem("k27b64", "باب ما تجتنب الحادة من الثياب المصبغة"));
        results.add(new ChapterItem("k27b65", "باب الخضاب للحادة"));
        results.add(new ChapterItem("k27b66", "باب الرخصة للحادة أن تمتشط بالسدر"));
        results.add(new ChapterItem("k27b67", "باب النهي عن الكحل للحادة"));
        results.add(new ChapterItem("k27b68", "باب القسط والأظفار للحادة"));
        results.add(new ChapterItem("k27b69", "باب نسخ متاع المتوفى عنها بما فرض لها من الميراث"));
        results.add(new ChapterItem("k27b70", "باب الرخصة في خروج المبتوتة من بيتها في عدتها لسكناها"));
        results.add(new ChapterItem("k27b71", "باب خروج المتوفى عنها بالنهار"));
        results.add(new ChapterItem("k27b72", "باب نفقة البائنة"));
        results.add(new ChapterItem("k27b73", "باب نفقة الحامل المبتوتة"));
        results.add(new ChapterItem("k27b74", "باب الأقراء"));
        // adds the last two chapters to the list
        ListHelper.addChapters("k27b75", "باب نسخ المراجعة بعد التطليقات الثلاث", results, "k27b76", "باب الرجعة");

        // The cast assumes list_layout contains a ListView with id listView1; findViewById returns
        // null for a missing id, and the setAdapter call below would then fail.
        listView = (ListView) rootView.findViewById(R.id.listView1);
        // Each row is inflated from item_reda_country, and the adapter gets the finished list, so
        // every chapter must be added above this line to appear.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, results);
        listView.setAdapter(adapter);
        // Typed text filters the rows through the adapter's filter, which means positions in the
        // visible list can differ from indexes in results.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Inside the handler, listView and rootView are the callback's own parameters and
            // shadow the field and local of the same names. Because getItemAtPosition asks the
            // adapter, the item is the one shown at the tapped row even after filtering has
            // narrowed the list.
            @Override
            public void onItemClick(AdapterView<?> listView, View rootView, int position, long id) {
                // retrieve item
                final ChapterItem item = (ChapterItem) listView.getItemAtPosition(position);
                final String skey = item.key;
                final String name = item.name;
                // Key and title travel as string extras named POSITION_SKEY and POSITION_NAME.
                // Whatever reads them must use these exact names.
                Intent intent = new Intent(getActivity(), Chapters.class);
                intent.putExtra("POSITION_SKEY", skey);
                intent.putExtra("POSITION_NAME", name);
                startActivity(intent);
            }
        });
        // The current lastChapter is passed as the second argument, so its existing value is the
        // fallback when nothing is stored under "LASTC".
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // ListHelper turns the stored string into a list index, with 1 as its second argument; the
        // Integer is unboxed for setSelection.
        Integer positio = ListHelper.parsePosition(lastChapter, 1);
        listView.setSelection(positio);
        // Returns the inflated root, with the list, adapter, click handler and scroll position all
        // set before the fragment displays it.
        return rootView;
    }

}
