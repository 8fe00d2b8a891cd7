/*
 * Shows the chapter list as a ListView that can be filtered by typing, and opens the tapped
 * chapter in the Chapters activity. onCreateView inflates list_layout and adds 88 ChapterItem
 * entries in display order. It then passes the 89th key and name, the list and the root view to
 * ListHelper.addItemAndFindView, whose return value becomes the list view, and wraps the list in a
 * ChapterAdapter. On a tap, the listener reads the ChapterItem from the adapter view and sends its
 * key and name as intent extras. Last, the value stored under LASTC is parsed into a row position
 * and selected. listView, adapter and lastChapter are inherited from FilterableFragment, and all
 * are set during this one call.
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

import app.list.ChapterItem;
import app.list.ChapterAdapter;
import app.util.ListHelper;

import java.util.ArrayList;

/**
 * Lists the chapters keyed k11b1 to k11b89 in display order. Tapping a row opens Chapters with
 * that row's key and name.
 */
public  class PrayerOpeningFragment extends  FilterableFragment   {

    /**
     * Runs every time the fragment's view is created. The list, adapter and listener are built
     * again from the literals each time, and the inherited fields are overwritten, so nothing from
     * an earlier view is reused.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        // Attaching it here as well would give the view two parents.
        View v = inflater.inflate(R.layout.list_layout, container, false);
        // Insertion order is display order. Unfiltered, row index n holds key k11b(n+1), so keep
        // the keys consecutive and in sequence if entries are inserted or removed.
        ArrayList<ChapterItem> list = new ArrayList<ChapterItem>();
        
        // With no filter this is row 0. The k11bN key is the only value that tells Chapters which
        // chapter to open, so each key must stay unique here, or two rows would send the same
        // chapter.
        list.add(new ChapterItem("k11b1", "باب العمل في افتتاح الصلاة"));
        
        list.add(new ChapterItem("k11b2", "باب رفع اليدين قبل التكبير"));

        list.add(new ChapterItem("k11b3", "باب رفع اليدين حذو المنكبين"));

        list.add(new ChapterItem("k11b4", "باب رفع اليدين حيال الأذنين"));

        list.add(new ChapterItem("k11b5", "باب موضع الإبهامين عند الرفع"));

        list.add(new ChapterItem("k11b6", "باب رفع اليدين مدا"));

        list.add(new ChapterItem("k11b7", "باب فرض التكبيرة الأولى"));

        list.add(new ChapterItem("k11b8", "باب القول الذي يفتتح به الصلاة"));

        list.add(new ChapterItem("k11b9", "باب وضع اليمين على الشمال في الصلاة"));

        list.add(new ChapterItem("k11b10", "باب في الإمام إذا رأى الرجل قد وضع شماله على يمينه"));

        list.add(new ChapterItem("k11b11", "باب موضع اليمين من الشمال في الصلاة"));

        list.add(new ChapterItem("k11b12", "باب النهي عن التخصر في الصلاة"));

        list.add(new ChapterItem("k11b13", "باب الصف بين القدمين في الصلاة"));

        list.add(new ChapterItem("k11b14", "باب سكوت الإمام بعد افتتاحه الصلاة"));

        list.add(new ChapterItem("k11b15", "باب الدعاء بين التكبيرة والقراءة"));

        list.add(new ChapterItem("k11b16", "باب نوع آخر من الدعاء بين التكبير والقراءة"));

        list.add(new ChapterItem("k11b17", "باب نوع آخر من الذكر والدعاء بين التكبير والقراءة"));

        list.add(new ChapterItem("k11b18", "باب نوع آخر من الذكر بين افتتاح الصلاة وبين القراءة"));

        list.add(new ChapterItem("k11b19", "باب نوع آخر من الذكر بعد التكبير"));

        list.add(new ChapterItem("k11b20", "باب البداءة بفاتحة الكتاب قبل السورة"));

        list.add(new ChapterItem("k11b21", "باب قراءة بسم الله الرحمن الرحيم"));

        list.add(new ChapterItem("k11b22", "باب ترك الجهر بـ {بسم الله الرحمن الرحيم}"));

        list.add(new ChapterItem("k11b23", "باب ترك قراءة {بسم الله الرحمن الرحيم} في فاتحة الكتاب"));

        list.add(new ChapterItem("k11b24", "باب إيجاب قراءة فاتحة الكتاب في الصلاة"));

        list.add(new ChapterItem("k11b25", "باب فضل فاتحة الكتاب"));

        // The braces are plain characters in the displayed title. Nothing in this file parses or
        // strips them.
        list.add(new ChapterItem("k11b26", "باب تأويل قول الله عز وجل {ولقد آتيناك سبعا من المثاني والقرآن العظيم}"));

        list.add(new ChapterItem("k11b27", "باب ترك القراءة خلف الإمام فيما لم يجهر فيه"));

        list.add(new ChapterItem("k11b28", "باب ترك القراءة خلف الإمام فيما جهر به"));

        list.add(new ChapterItem("k11b29", "باب قراءة القرآن خلف الإمام فيما جهر به الإمام"));

        list.add(new ChapterItem("k11b30", "باب تأويل قوله عز وجل {وإذا قرئ القرآن فاستمعوا له وأنصتوا لعلكم ترحمون}"));

        list.add(new ChapterItem("k11b31", "باب اكتفاء المأموم بقراءة الإمام"));

        list.add(new ChapterItem("k11b32", "باب ما يجزئ من القراءة لمن لا يحسن القرآن"));

        list.add(new ChapterItem("k11b33", "باب جهر الإمام بآمين"));

        list.add(new ChapterItem("k11b34", "باب الأمر بالتأمين خلف الإمام"));

        list.add(new ChapterItem("k11b35", "باب فضل التأمين"));

        list.add(new ChapterItem("k11b36", "باب قول المأموم إذا عطس خلف الإمام"));

        list.add(new ChapterItem("k11b37", "باب جامع ما جاء في القرآن"));

        list.add(new ChapterItem("k11b38", "باب القراءة في ركعتي الفجر"));

        list.add(new ChapterItem("k11b39", "باب القراءة في ركعتي الفجر بـ {قل يا أيها الكافرون}، و{قل هو الله أحد}"));

        list.add(new ChapterItem("k11b40", "باب تخفيف ركعتي الفجر"));

        list.add(new ChapterItem("k11b41", "باب القراءة في الصبح بالروم"));

        list.add(new ChapterItem("k11b42", "باب القراءة في الصبح بالستين إلى المائة"));

        list.add(new ChapterItem("k11b43", "باب القراءة في الصبح بـ {ق}"));

        list.add(new ChapterItem("k11b44", "باب القراءة في الصبح بـ {إذا الشمس كورت}"));

        list.add(new ChapterItem("k11b45", "باب القراءة في الصبح بالمعوذتين"));

        list.add(new ChapterItem("k11b46", "باب الفضل في قراءة المعوذتين"));

        list.add(new ChapterItem("k11b47", "باب القراءة في الصبح يوم الجمعة"));

        list.add(new ChapterItem("k11b48", "باب سجود القرآن السجود في ص"));

        list.add(new ChapterItem("k11b49", "باب السجود في {والنجم}"));

        list.add(new ChapterItem("k11b50", "باب ترك السجود في النجم"));

        list.add(new ChapterItem("k11b51", "باب السجود في {إذا السماء انشقت}"));

        list.add(new ChapterItem("k11b52", "باب السجود في {اقرأ باسم ربك}"));

        list.add(new ChapterItem("k11b53", "باب السجود في الفريضة"));

        list.add(new ChapterItem("k11b54", "باب قراءة النهار"));

        list.add(new ChapterItem("k11b55", "باب القراءة في الظهر"));

        list.add(new ChapterItem("k11b56", "باب تطويل القيام في الركعة الأولى من صلاة الظهر"));

        list.add(new ChapterItem("k11b57", "باب إسماع الإمام الآية في الظهر"));

        list.add(new ChapterItem("k11b58", "باب تقصير القيام في الركعة الثانية من الظهر"));

        list.add(new ChapterItem("k11b59", "باب القراءة في الركعتين الأوليين من صلاة الظهر"));

        list.add(new ChapterItem("k11b60", "باب القراءة في الركعتين الأوليين من صلاة العصر"));

        list.add(new ChapterItem("k11b61", "باب تخفيف القيام والقراءة"));

        list.add(new ChapterItem("k11b62", "باب القراءة في المغرب بقصار المفصل"));

        list.add(new ChapterItem("k11b63", "باب القراءة في المغرب بـ {سبح اسم ربك الأعلى}"));

        list.add(new ChapterItem("k11b64", "باب القراءة في المغرب بالمرسلات"));

        list.add(new ChapterItem("k11b65", "باب القراءة في المغرب بالطور"));

        list.add(new ChapterItem("k11b66", "باب القراءة في المغرب بـ {حم} الدخان"));

        list.add(new ChapterItem("k11b67", "باب القراءة في المغرب بـ {المص}"));

        list.add(new ChapterItem("k11b68", "باب القراءة في الركعتين بعد المغرب"));

        list.add(new ChapterItem("k11b69", "باب الفضل في قراءة {قل هو الله أحد}"));

        list.add(new ChapterItem("k11b70", "باب القراءة في العشاء الآخرة بـ {سبح اسم ربك الأعلى}"));

        list.add(new ChapterItem("k11b71", "باب القراءة في العشاء الآخرة بالشمس وضحاها"));

        list.add(new ChapterItem("k11b72", "باب القراءة فيها بالتين والزيتون"));

        list.add(new ChapterItem("k11b73", "باب القراءة في الركعة الأولى من صلاة العشاء الآخرة"));

        list.add(new ChapterItem("k11b74", "باب الركود في الركعتين الأوليين"));

        list.add(new ChapterItem("k11b75", "باب قراءة سورتين في ركعة"));

        list.add(new ChapterItem("k11b76", "باب قراءة بعض السورة"));

        list.add(new ChapterItem("k11b77", "باب تعوذ القارئ إذا مر بآية عذاب"));

        list.add(new ChapterItem("k11b78", "باب مسألة القارئ إذا مر بآية رحمة"));

        list.add(new ChapterItem("k11b79", "باب ترديد الآية"));

        list.add(new ChapterItem("k11b80", "باب قوله عز وجل {ولا تجهر بصلاتك ولا تخافت بها}"));

        list.add(new ChapterItem("k11b81", "باب رفع الصوت بالقرآن"));

        list.add(new ChapterItem("k11b82", "باب مد الصوت بالقراءة"));

        list.add(new ChapterItem("k11b83", "باب تزيين القرآن بالصوت"));

        list.add(new ChapterItem("k11b84", "باب التكبير للركوع"));

        list.add(new ChapterItem("k11b85", "باب رفع اليدين للركوع حذاء فروع الأذنين"));

        list.add(new ChapterItem("k11b86", "باب رفع اليدين للركوع حذاء المنكبين"));

        list.add(new ChapterItem("k11b87", "باب ترك ذلك"));

        // k11b88 is the last entry added directly. k11b89 reaches the list only through the helper
        // call below, so a chapter placed after it has to take that call into account.
        list.add(new ChapterItem("k11b88", "باب إقامة الصلب في الركوع"));

        // the last chapter is handed to the helper, which also returns the list view
        listView = (ListView) ListHelper.addItemAndFindView("k11b89", "باب الاعتدال في الركوع", list, v, R.id.listView1);

        // Built after the helper call, so anything the helper adds to list is already in it when
        // the adapter wraps it. Adding items to list after this point would bypass the adapter.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, list);
        // Until the adapter is set the list view has no rows. That is why the selection step near
        // the end of this method comes after this call.
        listView.setAdapter(adapter);
        // Typed text narrows the visible rows, which changes the positions that click handling and
        // setSelection refer to.
        listView.setTextFilterEnabled(true);
        // Each tap starts a new activity. No state in this fragment changes on click.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Called on the UI thread once per tap. p1 is the list view and p3 is the tapped row's
            // position among the rows currently shown.
            @Override
            public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {

                // The item is read through the adapter view rather than from list. With text
                // filtering on, a tapped position counts only the rows still shown, so it can
                // differ from the item's index in list.
                ChapterItem item = (ChapterItem) p1.getItemAtPosition(p3);
                // The cast above requires every item the adapter returns to be a ChapterItem. Both
                // fields are then copied into the intent as they are.
                String p = item.key;
                String n = item.name;

                // An explicit intent, with the host activity as the context and Chapters as the
                // target class, so no lookup by action takes place.
                Intent in = new Intent(getActivity(), Chapters.class);

                // The chapter is passed by key and name under these exact extra names. Renaming
                // them breaks any reader that looks them up by those strings.
                in.putExtra("POSITION_SKEY", p);
                in.putExtra("POSITION_NAME", n);
                // No flags are set, so Chapters is started as an ordinary new activity on top of
                // the host. startActivity is used, so no result comes back.
                startActivity(in);

            }
        });
        // restore the position of the last opened chapter
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // Falls back to 1 when the stored value is not used. The result is a zero-based row
        // position, not a key number. Unfiltered, position 1 is the second row, k11b2, and a
        // stored "5" selects the row keyed k11b6.
        Integer m = ListHelper.parsePosition(lastChapter, 1);
        // LASTC is the same preference key that the other chapter-list fragments read, so one
        // stored value is applied as a row index in each of these lists alike. setSelection takes
        // an int, so the Integer is unboxed at this call, and a null would throw
        // NullPointerException here.
        listView.setSelection(m);

        // The host attaches this root view to container. The list view inside it stays reachable
        // through the inherited listView field.
        return v;

    }

}
