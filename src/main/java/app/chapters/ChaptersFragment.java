/*
 * Builds a fixed, ordered list of chapter entries, shows it in a filterable list, and opens the
 * Chapters activity for the entry the user taps. onCreateView inflates the layout, adds each
 * key/title pair to a local list, and finishes the list through ListHelper.addChapters. It then
 * wraps the list in a ChapterAdapter and hooks the click handler onto the view. Last, it reads the
 * saved "LASTC" preference and scrolls the list to the matching row. listView, adapter and
 * lastChapter are inherited fields, so the parent class and other code that reads them share this
 * state once the view exists.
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

import app.util.ListHelper;
import app.list.ChapterAdapter;
import app.list.ChapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * listView, adapter and lastChapter are not declared here, so they come from FilterableFragment or
 * its ancestors and are assigned during onCreateView.
 */
public class ChaptersFragment extends FilterableFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it to container itself; attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.list_layout, container, false);

        // Insertion order is display order: the adapter is built from this list as it is, so each
        // entry's row follows the order of the add calls below, keys k23b1 through k23b98.
        List<ChapterItem> listn = new ArrayList<ChapterItem>();
        listn.add(new ChapterItem("k23b1", "باب وجوب الزكاة"));
        listn.add(new ChapterItem("k23b2", "باب التغليظ في حبس الزكاة"));
        listn.add(new ChapterItem("k23b3", "باب مانع الزكاة"));
        listn.add(new ChapterItem("k23b4", "باب عقوبة مانع الزكاة"));
        listn.add(new ChapterItem("k23b5", "باب زكاة الإبل"));
        listn.add(new ChapterItem("k23b6", "باب مانع زكاة الإبل"));
        listn.add(new ChapterItem("k23b7", "باب سقوط الزكاة عن الإبل إذا كانت رسلا لأهلها ولحمولتهم"));
        listn.add(new ChapterItem("k23b8", "باب زكاة البقر"));
        listn.add(new ChapterItem("k23b9", "باب مانع زكاة البقر"));
        listn.add(new ChapterItem("k23b10", "باب زكاة الغنم"));
        listn.add(new ChapterItem("k23b11", "باب مانع زكاة الغنم"));

        listn.add(new ChapterItem("k23b12", "باب الجمع بين المتفرق والتفريق بين المجتمع"));
        listn.add(new ChapterItem("k23b13", "باب صلاة الإمام على صاحب الصدقة"));
        listn.add(new ChapterItem("k23b14", "باب إذا جاوز في الصدقة"));
        listn.add(new ChapterItem("k23b15", "باب إعطاء السيد المال بغير اختيار المصدق"));
        listn.add(new ChapterItem("k23b16", "باب زكاة الخيل"));
        listn.add(new ChapterItem("k23b17", "باب زكاة الرقيق"));
        listn.add(new ChapterItem("k23b18", "باب زكاة الورق"));
        listn.add(new ChapterItem("k23b19", "باب زكاة الحلي"));
        listn.add(new ChapterItem("k23b20", "باب مانع زكاة ماله"));

        listn.add(new ChapterItem("k23b21", "باب زكاة التمر"));
        listn.add(new ChapterItem("k23b22", "باب زكاة الحنطة"));
        listn.add(new ChapterItem("k23b23", "باب زكاة الحبوب"));
        listn.add(new ChapterItem("k23b24", "باب القدر الذي تجب فيه الصدقة"));
        listn.add(new ChapterItem("k23b25", "باب ما يوجب العشر وما يوجب نصف العشر"));
        listn.add(new ChapterItem("k23b26", "باب كم يترك الخارص"));

        // The three literals are joined into a single title string, so this entry carries one name
        // like every other entry.
        listn.add(new ChapterItem("k23b27", "باب قوله" + " عز وجل " + "{ولا تيمموا الخبيث منه تنفقون}"));
        listn.add(new ChapterItem("k23b28", "باب المعدن"));
        listn.add(new ChapterItem("k23b29", "باب زكاة النحل"));
        listn.add(new ChapterItem("k23b30", "باب فرض زكاة رمضان"));
        listn.add(new ChapterItem("k23b31", "باب فرض زكاة رمضان على المملوك"));
        listn.add(new ChapterItem("k23b32", "باب فرض زكاة رمضان على الصغير"));
        listn.add(new ChapterItem("k23b33", "باب فرض زكاة رمضان على المسلمين دون المعاهدين"));
        listn.add(new ChapterItem("k23b34", "باب كم فرض"));
        listn.add(new ChapterItem("k23b35", "باب فرض صدقة الفطر قبل نزول الزكاة"));
        listn.add(new ChapterItem("k23b36", "باب مكيلة زكاة الفطر"));
        listn.add(new ChapterItem("k23b37", "باب التمر في زكاة الفطر"));
        listn.add(new ChapterItem("k23b38", "باب الزبيب"));
        listn.add(new ChapterItem("k23b39", "باب الدقيق"));
        listn.add(new ChapterItem("k23b40", "باب الحنطة"));
        listn.add(new ChapterItem("k23b41", "باب السلت"));
        listn.add(new ChapterItem("k23b42", "باب الشعير"));
        listn.add(new ChapterItem("k23b43", "باب الأقط"));
        listn.add(new ChapterItem("k23b44", "باب كم الصاع"));
        listn.add(new ChapterItem("k23b45", "باب الوقت الذي يستحب أن تؤدى صدقة الفطر فيه"));
        listn.add(new ChapterItem("k23b46", "باب إخراج الزكاة من بلد إلى بلد"));
        listn.add(new ChapterItem("k23b47", "باب إذا أعطاها غنيا وهو لا يشعر"));
        listn.add(new ChapterItem("k23b48", "باب الصدقة من غلول"));
        listn.add(new ChapterItem("k23b49", "باب جهد المقل"));
        listn.add(new ChapterItem("k23b50", "باب اليد العليا"));
        listn.add(new ChapterItem("k23b51", "باب أيتهما اليد العليا"));
        listn.add(new ChapterItem("k23b52", "باب اليد السفلى"));
        listn.add(new ChapterItem("k23b53", "باب الصدقة عن ظهر غنى"));
        listn.add(new ChapterItem("k23b54", "باب تفسير ذلك"));
        listn.add(new ChapterItem("k23b55", "باب إذا تصدق وهو محتاج إليه هل يرد عليه"));
        listn.add(new ChapterItem("k23b56", "باب صدقة العبد"));
        listn.add(new ChapterItem("k23b57", "باب صدقة المرأة من بيت زوجها"));
        listn.add(new ChapterItem("k23b58", "باب عطية المرأة بغير إذن زوجها"));
        listn.add(new ChapterItem("k23b59", "باب فضل الصدقة"));
        listn.add(new ChapterItem("k23b60", "باب أي الصدقة أفضل"));
        listn.add(new ChapterItem("k23b61", "باب صدقة البخيل"));
        listn.add(new ChapterItem("k23b62", "باب الإحصاء في الصدقة"));
        listn.add(new ChapterItem("k23b63", "باب القليل في الصدقة"));
        listn.add(new ChapterItem("k23b64", "باب التحريض على الصدقة"));
        listn.add(new ChapterItem("k23b65", "باب الشفاعة في الصدقة"));
        listn.add(new ChapterItem("k23b66", "باب الاختيال في الصدقة"));
        listn.add(new ChapterItem("k23b67", "باب أجر الخازن إذا تصدق بإذن مولاه"));
        listn.add(new ChapterItem("k23b68", "باب المسر بالصدقة"));
        listn.add(new ChapterItem("k23b69", "باب المنان بما أعطى"));
        listn.add(new ChapterItem("k23b70", "باب رد السائل"));
        listn.add(new ChapterItem("k23b71", "باب من يسأل ولا يعطي"));
        listn.add(new ChapterItem("k23b72", "باب من سأل بالله عز وجل"));
        listn.add(new ChapterItem("k23b73", "باب من سأل بوجه الله عز وجل"));
        listn.add(new ChapterItem("k23b74", "باب من يسأل بالله عز وجل ولا يعطي به"));
        listn.add(new ChapterItem("k23b75", "باب ثواب من يعطي"));
        listn.add(new ChapterItem("k23b76", "باب تفسير المسكين"));
        listn.add(new ChapterItem("k23b77", "باب الفقير المختال"));
        listn.add(new ChapterItem("k23b78", "باب فضل الساعي على الأرملة"));
        listn.add(new ChapterItem("k23b79", "باب المؤلفة قلوبهم"));
        listn.add(new ChapterItem("k23b80", "باب الصدقة لمن تحمل بحمالة"));
        listn.add(new ChapterItem("k23b81", "باب الصدقة على اليتيم"));
        listn.add(new ChapterItem("k23b82", "باب الصدقة على الأقارب"));
        listn.add(new ChapterItem("k23b83", "باب المسألة"));
        listn.add(new ChapterItem("k23b84", "باب سؤال الصالحين"));
        listn.add(new ChapterItem("k23b85", "باب الاستعفاف عن المسألة"));
        listn.add(new ChapterItem("k23b86", "باب فضل من لا يسأل الناس شيئا"));
        listn.add(new ChapterItem("k23b87", "باب حد الغنى"));
        listn.add(new ChapterItem("k23b88", "باب الإلحاف في المسألة"));
        listn.add(new ChapterItem("k23b89", "باب من الملحف"));
        listn.add(new ChapterItem("k23b90", "باب إذا لم يكن له دراهم وكان له عدلها"));
        listn.add(new ChapterItem("k23b91", "باب مسألة القوي المكتسب"));
        listn.add(new ChapterItem("k23b92", "باب مسألة الرجل ذا سلطان"));
        listn.add(new ChapterItem("k23b93", "باب مسألة الرجل في أمر لابد له منه"));
        listn.add(new ChapterItem("k23b94", "باب من آتاه الله عز وجل مالا من غير مسألة"));
        listn.add(new ChapterItem("k23b95", "باب استعمال آل النبي صلى الله عليه وسلم على الصدقة"));
        listn.add(new ChapterItem("k23b96", "باب ابن أخت القوم منهم"));
        listn.add(new ChapterItem("k23b97", "باب مولى القوم منهم"));
        listn.add(new ChapterItem("k23b98", "باب الصدقة لا تحل للنبي صلى الله عليه وسلم"));
        // The last two key/title pairs are handed to ListHelper.addChapters together with listn,
        // so whatever it adds lands in the list before the adapter is created from it below.
        ListHelper.addChapters("k23b99", "باب إذا تحولت الصدقة",
                listn, "k23b100", "باب شراء الصدقة");

        // findViewById runs on the freshly inflated v, not on the activity, because the fragment's
        // view is not attached yet at this point.
        listView = (ListView) v.findViewById(R.id.listView1);

        // The adapter is created only after every entry has been added, so its first draw already
        // holds the complete list; R.layout.item_reda_country is the layout used for each row.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, listn);
        listView.setAdapter(adapter);

        // Enabling the text filter lets typed text narrow the list through the adapter's filter,
        // if the adapter supplies one.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is fetched from the adapter through parent rather than from listn by
                // index, so it is whatever the adapter reports at the tapped row.
                ChapterItem o = (ChapterItem) parent.getItemAtPosition(position);
                String selected = o.key;

                String named = o.name;

                Intent intent = new Intent(getActivity(), Chapters.class);

                // "POSITION_SKEY" and "POSITION_NAME" are the only data passed to Chapters;
                // renaming either extra here means changing it in the same way wherever Chapters
                // reads it.
                intent.putExtra("POSITION_SKEY", selected);
                intent.putExtra("POSITION_NAME", named);

                // startActivity on the fragment launches Chapters from the host activity; this
                // fragment stays in place behind it.
                startActivity(intent);
            }
        });

        // Scroll back to the last opened chapter
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // SharedPreferences.getString falls back to lastChapter's current value when "LASTC" has
        // never been stored, so the inherited field's existing value is parsed in that case.
        Integer itle = ListHelper.parsePosition(lastChapter, 1);
        // The Integer from parsePosition is unboxed to int here, and setSelection moves that row
        // to the top of the list without firing the click listener.
        listView.setSelection(itle);

        // The returned view is the one the framework attaches to the container, since inflation
        // above did not attach it.
        return v;
    }
}
