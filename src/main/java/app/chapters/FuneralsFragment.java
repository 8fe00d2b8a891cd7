/*
 * Shows a fixed list of funeral chapters and hands the tapped one to Chapters. onCreateView
 * inflates list_layout and fills countries with 120 ChapterItem pairs keyed k21b1 to k21b120. It
 * gives the 121st pair, the list and the view to ListHelper.addItemAndFindView, then binds a
 * ChapterAdapter over countries to the ListView that call returns. Taps are resolved through the
 * adapter, so filtering and clicks agree on which row was chosen. The inherited fields are
 * reassigned on every view creation, and the initial scroll position is derived from the LASTC
 * value kept in Main.preferences.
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

/**
 * This fragment shows one fixed set of chapters. The listView, adapter and lastChapter fields it
 * assigns come from FilterableFragment.
 */
public class FuneralsFragment extends FilterableFragment {
    /**
     * Each call builds a new list, adapter and listener from scratch and ignores
     * savedInstanceState. The only outside state it reads is the LASTC preference, and the only
     * state it leaves behind is in the three inherited fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment returns it and the
        // framework adds it to the container. Attaching it here as well would give it a second
        // parent.
        View v = inflater.inflate(R.layout.list_layout,
                container, false);

        // Before bindList, the entry at index i carries key k21b(i+1) in chapter order. For
        // example, index 0 is k21b1 and index 119 is k21b120. Keep keys unique and in sequence
        // when inserting a chapter, since lookup is by key.
        ArrayList<ChapterItem> countries = new ArrayList<ChapterItem>();
        countries.add(new ChapterItem("k21b1", "باب تمني الموت"));
        countries.add(new ChapterItem("k21b2", "باب الدعاء بالموت"));
        countries.add(new ChapterItem("k21b3", "باب كثرة ذكر الموت"));
        countries.add(new ChapterItem("k21b4", "باب تلقين الميت"));
        countries.add(new ChapterItem("k21b5", "باب علامة موت المؤمن"));
        countries.add(new ChapterItem("k21b6", "باب شدة الموت"));
        countries.add(new ChapterItem("k21b7", "باب الموت يوم الاثنين"));
        countries.add(new ChapterItem("k21b8", "باب الموت بغير مولده"));
        countries.add(new ChapterItem("k21b9", "باب ما يلقى به المؤمن من الكرامة عند خروج نفسه"));
        countries.add(new ChapterItem("k21b10", "باب فيمن أحب لقاء الله"));
        countries.add(new ChapterItem("k21b11", "باب تقبيل الميت"));
        countries.add(new ChapterItem("k21b12", "باب تسجية الميت"));
        // k21b13 to k21b16 move from weeping over the dead, to its prohibition, to wailing, and
        // then to the allowance for weeping. The allowance comes after the prohibition, so list
        // order is part of how these rulings read to the user.
        countries.add(new ChapterItem("k21b13", "باب في البكاء على الميت"));
        countries.add(new ChapterItem("k21b14", "باب النهي عن البكاء على الميت"));
        countries.add(new ChapterItem("k21b15", "باب النياحة على الميت"));
        countries.add(new ChapterItem("k21b16", "باب الرخصة في البكاء على الميت"));
        countries.add(new ChapterItem("k21b17", "باب دعوى الجاهلية"));
        countries.add(new ChapterItem("k21b18", "باب السلق"));
        countries.add(new ChapterItem("k21b19", "باب ضرب الخدود"));
        countries.add(new ChapterItem("k21b20", "باب الحلق"));
        countries.add(new ChapterItem("k21b21", "باب شق الجيوب"));
        countries.add(new ChapterItem("k21b22", "باب الأمر بالاحتساب والصبر عند نزول المصيبة"));
        countries.add(new ChapterItem("k21b23", "باب ثواب من صبر واحتسب"));
        // k21b24 to k21b26 are three consecutive chapters on losing three children, each worded
        // differently. Keeping them adjacent keeps them together in the unfiltered list.
        countries.add(new ChapterItem("k21b24", "باب ثواب من احتسب ثلاثة من صلبه"));
        countries.add(new ChapterItem("k21b25", "باب من يتوفى له ثلاثة"));
        countries.add(new ChapterItem("k21b26", "باب من قدم ثلاثة"));
        countries.add(new ChapterItem("k21b27", "باب النعي"));
        countries.add(new ChapterItem("k21b28", "باب غسل الميت بالماء والسدر"));
        countries.add(new ChapterItem("k21b29", "باب غسل الميت بالحميم"));
        countries.add(new ChapterItem("k21b30", "باب نقض رأس الميت"));
        countries.add(new ChapterItem("k21b31", "باب ميامن الميت ومواضع الوضوء منه"));
        // k21b32 to k21b34 form a graded series on the number of washings: an odd number, more
        // than five, more than seven. Lookup is by key, so reordering them breaks only that
        // reading, not the code.
        countries.add(new ChapterItem("k21b32", "باب غسل الميت وترا"));
        countries.add(new ChapterItem("k21b33", "باب غسل الميت أكثر من خمس"));
        countries.add(new ChapterItem("k21b34", "باب غسل الميت أكثر من سبعة"));
        countries.add(new ChapterItem("k21b35", "باب الكافور في غسل الميت"));
        countries.add(new ChapterItem("k21b36", "باب الإشعار"));
        countries.add(new ChapterItem("k21b37", "باب الأمر بتحسين الكفن"));
        countries.add(new ChapterItem("k21b38", "باب أي الكفن خير"));
        countries.add(new ChapterItem("k21b39", "باب كفن النبي صلى الله عليه وسلم"));
        countries.add(new ChapterItem("k21b40", "باب القميص في الكفن"));
        countries.add(new ChapterItem("k21b41", "باب كيف يكفن المحرم إذا مات"));
        countries.add(new ChapterItem("k21b42", "باب المسك"));
        countries.add(new ChapterItem("k21b43", "باب الإذن بالجنازة"));
        countries.add(new ChapterItem("k21b44", "باب السرعة بالجنازة"));
        // k21b45 to k21b47 go from the command to stand for a funeral, to standing for a
        // polytheist's funeral, to the allowance not to stand, so the allowance belongs last.
        countries.add(new ChapterItem("k21b45", "باب الأمر بالقيام للجنازة"));
        countries.add(new ChapterItem("k21b46", "باب القيام لجنازة أهل الشرك"));
        countries.add(new ChapterItem("k21b47", "باب الرخصة في ترك القيام"));
        countries.add(new ChapterItem("k21b48", "باب استراحة المؤمن بالموت"));
        countries.add(new ChapterItem("k21b49", "باب الاستراحة من الكفار"));
        countries.add(new ChapterItem("k21b50", "باب الثناء"));
        countries.add(new ChapterItem("k21b51", "باب النهي عن ذكر الهلكى إلا بخير"));
        countries.add(new ChapterItem("k21b52", "باب النهي عن سب الأموات"));
        countries.add(new ChapterItem("k21b53", "باب الأمر باتباع الجنائز"));
        countries.add(new ChapterItem("k21b54", "باب فضل من يتبع جنازة"));
        countries.add(new ChapterItem("k21b55", "باب مكان الراكب من الجنازة"));
        countries.add(new ChapterItem("k21b56", "باب مكان الماشي من الجنازة"));
        countries.add(new ChapterItem("k21b57", "باب الأمر بالصلاة على الميت"));
        countries.add(new ChapterItem("k21b58", "باب الصلاة على الصبيان"));
        countries.add(new ChapterItem("k21b59", "باب الصلاة على الأطفال"));
        countries.add(new ChapterItem("k21b60", "باب أولاد المشركين"));
        countries.add(new ChapterItem("k21b61", "باب الصلاة على الشهداء"));
        // This title, on leaving the prayer over them, has its referent in the martyrs of k21b61.
        // Moved away from that row, or shown alone in a filtered list, it no longer says who is
        // meant.
        countries.add(new ChapterItem("k21b62", "باب ترك الصلاة عليهم"));
        // k21b63 and k21b64 give opposite rulings on the same case, and their titles differ only
        // by the leading word ترك. The key is therefore what tells the two apart when Chapters is
        // opened.
        countries.add(new ChapterItem("k21b63", "باب ترك الصلاة على المرجوم"));
        countries.add(new ChapterItem("k21b64", "باب الصلاة على المرجوم"));
        countries.add(new ChapterItem("k21b65", "باب الصلاة على من يحيف في وصيته"));
        countries.add(new ChapterItem("k21b66", "باب الصلاة على من غل"));
        countries.add(new ChapterItem("k21b67", "باب الصلاة على من عليه دين"));
        countries.add(new ChapterItem("k21b68", "باب ترك الصلاة على من قتل نفسه"));
        countries.add(new ChapterItem("k21b69", "باب الصلاة على المنافقين"));
        countries.add(new ChapterItem("k21b70", "باب الصلاة على الجنازة في المسجد"));
        countries.add(new ChapterItem("k21b71", "باب الصلاة على الجنازة بالليل"));
        countries.add(new ChapterItem("k21b72", "باب الصفوف على الجنازة"));
        countries.add(new ChapterItem("k21b73", "باب الصلاة على الجنازة قائما"));
        countries.add(new ChapterItem("k21b74", "باب اجتماع جنازة صبي وامرأة"));
        countries.add(new ChapterItem("k21b75", "باب اجتماع جنائز الرجال والنساء"));
        countries.add(new ChapterItem("k21b76", "باب عدد التكبير على الجنازة"));
        // This bare title takes its context from the funeral-prayer chapters around it, so keep it
        // between k21b76 and k21b78 when reordering.
        countries.add(new ChapterItem("k21b77", "باب الدعاء"));
        countries.add(new ChapterItem("k21b78", "باب فضل من صلى عليه مائة"));
        countries.add(new ChapterItem("k21b79", "باب ثواب من صلى على جنازة"));
        countries.add(new ChapterItem("k21b80", "باب الجلوس قبل أن توضع الجنازة"));
        countries.add(new ChapterItem("k21b81", "باب الوقوف للجنائز"));
        countries.add(new ChapterItem("k21b82", "باب مواراة الشهيد في دمه"));
        countries.add(new ChapterItem("k21b83", "باب أين يدفن الشهيد"));
        countries.add(new ChapterItem("k21b84", "باب مواراة المشرك"));
        countries.add(new ChapterItem("k21b85", "باب اللحد والشق"));
        countries.add(new ChapterItem("k21b86", "باب ما يستحب من إعماق القبر"));
        countries.add(new ChapterItem("k21b87", "باب ما يستحب من توسيع القبر"));
        countries.add(new ChapterItem("k21b88", "باب وضع الثوب في اللحد"));
        countries.add(new ChapterItem("k21b89", "باب الساعات التي نهي عن إقبار الموتى فيهن"));
        countries.add(new ChapterItem("k21b90", "باب دفن الجماعة في القبر الواحد"));
        // k21b91, on who is placed first, continues k21b90 on burying several people in one grave
        // and should stay directly after it.
        countries.add(new ChapterItem("k21b91", "باب من يقدم"));
        countries.add(new ChapterItem("k21b92", "باب إخراج الميت من اللحد بعد أن يوضع فيه"));
        countries.add(new ChapterItem("k21b93", "باب إخراج الميت من القبر بعد أن يدفن فيه"));
        countries.add(new ChapterItem("k21b94", "باب الصلاة على القبر"));
        countries.add(new ChapterItem("k21b95", "باب الركوب بعد الفراغ من الجنازة"));
        countries.add(new ChapterItem("k21b96", "باب الزيادة على القبر"));
        countries.add(new ChapterItem("k21b97", "باب البناء على القبر"));
        countries.add(new ChapterItem("k21b98", "باب تجصيص القبور"));
        countries.add(new ChapterItem("k21b99", "باب تسوية القبور إذا رفعت"));
        countries.add(new ChapterItem("k21b100", "باب زيارة القبور"));
        countries.add(new ChapterItem("k21b101", "باب زيارة قبر المشرك"));
        countries.add(new ChapterItem("k21b102", "باب النهي عن الاستغفار للمشركين"));
        countries.add(new ChapterItem("k21b103", "باب الأمر بالاستغفار للمؤمنين"));
        countries.add(new ChapterItem("k21b104", "باب التغليظ في اتخاذ السرج على القبور"));
        countries.add(new ChapterItem("k21b105", "باب التشديد في الجلوس على القبور"));
        countries.add(new ChapterItem("k21b106", "باب اتخاذ القبور مساجد"));
        countries.add(new ChapterItem("k21b107", "باب كراهية المشي بين القبور في النعال السبتية"));
        // k21b108 grants an allowance for sandals other than those named in k21b107, so the pair
        // should stay adjacent.
        countries.add(new ChapterItem("k21b108", "باب التسهيل في غير السبتية"));
        countries.add(new ChapterItem("k21b109", "باب المسألة في القبر"));
        // k21b110 is the counterpart of the questioning in k21b109, narrowed to the disbeliever.
        countries.add(new ChapterItem("k21b110", "باب مسألة الكافر"));
        countries.add(new ChapterItem("k21b111", "باب من قتله بطنه"));
        countries.add(new ChapterItem("k21b112", "باب الشهيد"));
        countries.add(new ChapterItem("k21b113", "باب ضمة القبر وضغطته"));
        countries.add(new ChapterItem("k21b114", "باب عذاب القبر"));
        countries.add(new ChapterItem("k21b115", "باب التعوذ من عذاب القبر"));
        countries.add(new ChapterItem("k21b116", "باب وضع الجريدة على القبر"));
        countries.add(new ChapterItem("k21b117", "باب أرواح المؤمنين"));
        countries.add(new ChapterItem("k21b118", "باب البعث"));
        countries.add(new ChapterItem("k21b119", "باب ذكر أول من يكسى"));
        // Another chapter appended after this one cannot simply take k21b121, because the helper
        // call below already uses that key. Two rows with the same key would open the same
        // chapter.
        countries.add(new ChapterItem("k21b120", "باب في التعزية"));

        // The final chapter, k21b121, is not added above. Its key and title are handed to bindList
        // separately, together with the 120-entry list and the inflated view. The returned view is
        // used as the ListView for everything below.
        listView = (ListView) ListHelper.addItemAndFindView("k21b121", "باب نوع آخر - قول النبي صلى الله عليه وسلم(فلو كنت ثم لأريتكم قبره إلى جانب الطريق تحت الكثيب الأحمر)",
                countries, v, R.id.listView1);

        // The adapter is built only after bindList has received the list, so it gets the list in
        // whatever state bindList leaves it.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, countries);

        // R.layout.item_reda_country is the per-row layout handed to ChapterAdapter. After
        // setAdapter, every position the ListView reports refers to a row of that adapter.
        listView.setAdapter(adapter);
        // This enables type-to-filter on the list, which relies on the adapter set just above.
        listView.setTextFilterEnabled(true);

        // A new anonymous listener is attached each time onCreateView runs, to the ListView the
        // helper has just returned.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // The chapter is read through parent.getItemAtPosition rather than by indexing
            // countries. That way it matches whatever the adapter currently shows at pos, which
            // matters once text filtering has narrowed the list.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                // Open the chapter screen for the selected entry
                ChapterItem selectedItem = (ChapterItem) parent.getItemAtPosition(pos);

                // Neither field is checked. A null key or name would still be put into the Intent,
                // and Chapters would read null for that extra.
                String key = selectedItem.key;
                String name = selectedItem.name;
                // getActivity is the fragment's method. The anonymous listener declares no member
                // of that name, so the unqualified call reaches the fragment.
                Intent intent = new Intent(getActivity(), Chapters.class);
                // Chapters is started with these two extra names; renaming either key here without
                // renaming it where it is read loses the selection.
                intent.putExtra("POSITION_SKEY", key);
                intent.putExtra("POSITION_NAME", name);
                // The fragment's startActivity launches Chapters on top of the host activity, so
                // this list remains underneath it.
                startActivity(intent);

            }
        });

        // The current value of lastChapter is the fallback, so it is kept when nothing has been
        // stored under LASTC yet.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // The Integer returned here is unboxed when passed to setSelection, so findIndex must not
        // return null for this key; the stored chapter key is looked up again each time the view
        // is created.
        Integer pos = ListHelper.parsePosition(lastChapter, 1);
        // The selection is applied after the adapter is set, so the position refers to rows that
        // already exist.
        listView.setSelection(pos);
        // v, the whole inflated list_layout, is returned rather than listView, so anything else in
        // that layout is shown as well.
        return v;
    }

}
