/*
 * Shows a list of fixed chapter entries, each a key paired with an Arabic title, and opens the
 * Chapters activity for whichever entry is tapped. onCreateView fills an ArrayList in key order
 * and passes the last entry to ListHelper, which also returns the ListView. It then binds a
 * ChapterAdapter to that list and wires a click listener that forwards the tapped entry's key and
 * title. The listView, adapter and lastChapter fields are not declared here and are inherited from
 * FilterableFragment, so this method is what assigns them. Last, the list scrolls to a position
 * derived from a stored chapter value.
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

public class PrayerChapterFragment extends FilterableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would give the view a parent before that
        // add, which makes the add fail.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // Entries go in by ascending key number, so each entry's index is its key number minus
        // one: k13b1 sits at index 0 and k13b104 at index 103. Inserting a chapter out of order
        // breaks that link between key and index.
        ArrayList<ChapterItem> data = new ArrayList<ChapterItem>();

        data.add(new ChapterItem("k13b1", "باب التكبير إذا قام من الركعتين"));
        data.add(new ChapterItem("k13b2", "باب رفع اليدين في القيام إلى الركعتين الأخريين"));
        data.add(new ChapterItem("k13b3", "باب رفع اليدين للقيام إلى الركعتين الأخريين حذو المنكبين"));
        data.add(new ChapterItem("k13b4", "باب رفع اليدين وحمد الله والثناء عليه في الصلاة"));
        data.add(new ChapterItem("k13b5", "باب السلام بالأيدي في الصلاة"));
        data.add(new ChapterItem("k13b6", "باب رد السلام بالإشارة في الصلاة"));
        data.add(new ChapterItem("k13b7", "باب النهي عن مسح الحصى في الصلاة"));
        data.add(new ChapterItem("k13b8", "باب الرخصة فيه مرة"));
        data.add(new ChapterItem("k13b9", "باب النهي عن رفع البصر إلى السماء في الصلاة"));
        data.add(new ChapterItem("k13b10", "باب التشديد في الالتفات في الصلاة"));
        data.add(new ChapterItem("k13b11", "باب الرخصة في الالتفات في الصلاة يمينا وشمالا"));
        data.add(new ChapterItem("k13b12", "باب قتل الحية والعقرب في الصلاة"));
        data.add(new ChapterItem("k13b13", "باب حمل الصبايا في الصلاة ووضعهن في الصلاة"));
        data.add(new ChapterItem("k13b14", "باب المشي أمام القبلة خطى يسيرة"));
        data.add(new ChapterItem("k13b15", "باب التصفيق في الصلاة"));
        data.add(new ChapterItem("k13b16", "باب التسبيح في الصلاة"));
        data.add(new ChapterItem("k13b17", "باب التنحنح في الصلاة"));
        data.add(new ChapterItem("k13b18", "باب البكاء في الصلاة"));
        data.add(new ChapterItem("k13b19", "باب لعن إبليس والتعوذ بالله منه في الصلاة"));
        data.add(new ChapterItem("k13b20", "باب الكلام في الصلاة"));
        data.add(new ChapterItem("k13b21", "باب ما يفعل من قام من اثنتين ناسيا ولم يتشهد"));

        data.add(new ChapterItem("k13b22", "باب ما يفعل من سلم من ركعتين ناسيا وتكلم"));
        data.add(new ChapterItem("k13b23", "باب ذكر الاختلاف على أبي هريرة في السجدتين"));
        data.add(new ChapterItem("k13b24", "باب إتمام المصلي على ما ذكر إذا شك"));
        data.add(new ChapterItem("k13b25", "باب التحري"));
        data.add(new ChapterItem("k13b26", "باب ما يفعل من صلى خمسا"));

        data.add(new ChapterItem("k13b27", "باب ما يفعل من نسي شيئا من صلاته"));
        data.add(new ChapterItem("k13b28", "باب التكبير في سجدتي السهو"));
        data.add(new ChapterItem("k13b29", "باب صفة الجلوس في الركعة التي يقضي فيها الصلاة"));
        data.add(new ChapterItem("k13b30", "باب موضع الذراعين"));
        data.add(new ChapterItem("k13b31", "باب موضع المرفقين"));
        data.add(new ChapterItem("k13b32", "باب موضع الكفين"));
        data.add(new ChapterItem("k13b33", "باب قبض الأصابع من اليد اليمنى دون السبابة"));
        data.add(new ChapterItem("k13b34", "باب قبض الثنتين من أصابع اليد اليمنى وعقد الوسطى والإبهام منها"));
        data.add(new ChapterItem("k13b35", "باب بسط اليسرى على الركبة"));
        data.add(new ChapterItem("k13b36", "باب الإشارة بالأصبع في التشهد"));
        data.add(new ChapterItem("k13b37", "باب النهي عن الإشارة بأصبعين وبأي أصبع يشير"));
        data.add(new ChapterItem("k13b38", "باب إحناء السبابة في الإشارة"));
        data.add(new ChapterItem("k13b39", "باب موضع البصر عند الإشارة وتحريك السبابة"));
        data.add(new ChapterItem("k13b40", "باب النهي عن رفع البصر إلى السماء عند الدعاء في الصلاة"));

        data.add(new ChapterItem("k13b41", "باب إيجاب التشهد"));
        data.add(new ChapterItem("k13b42", "باب تعليم التشهد كتعليم السورة من القرآن"));
        data.add(new ChapterItem("k13b43", "باب كيف التشهد"));
        data.add(new ChapterItem("k13b44", "باب نوع آخر من التشهد"));
        // Has the same title as k13b44, so the key is the only value that tells these two rows
        // apart once one is tapped.
        data.add(new ChapterItem("k13b45", "باب نوع آخر من التشهد"));
        data.add(new ChapterItem("k13b46", "باب السلام على النبي صلى الله عليه وسلم"));
        data.add(new ChapterItem("k13b47", "باب فضل التسليم على النبي صلى الله عليه وسلم"));
        data.add(new ChapterItem("k13b48", "باب التمجيد والصلاة على النبي صلى الله عليه وسلم في الصلاة"));
        data.add(new ChapterItem("k13b49", "باب الأمر بالصلاة على النبي صلى الله عليه وسلم"));
        data.add(new ChapterItem("k13b50", "باب كيف الصلاة على النبي صلى الله عليه وسلم"));

        // k13b51 to k13b54 share one title, as do k13b59 to k13b62 and k13b92 to k13b96. They show
        // as identical rows, but the click handler still sends each row's own key.
        data.add(new ChapterItem("k13b51", "باب نوع آخر - كيف الصلاة على النبي صلى الله عليه وسلم"));
        data.add(new ChapterItem("k13b52", "باب نوع آخر - كيف الصلاة على النبي صلى الله عليه وسلم"));
        data.add(new ChapterItem("k13b53", "باب نوع آخر - كيف الصلاة على النبي صلى الله عليه وسلم"));
        data.add(new ChapterItem("k13b54", "باب نوع آخر - كيف الصلاة على النبي صلى الله عليه وسلم"));
        data.add(new ChapterItem("k13b55", "باب الفضل في الصلاة على النبي صلى الله عليه وسلم"));
        data.add(new ChapterItem("k13b56", "باب تخيير الدعاء بعد الصلاة على النبي صلى الله عليه وسلم"));

        data.add(new ChapterItem("k13b57", "باب الذكر بعد التشهد"));
        data.add(new ChapterItem("k13b58", "باب الدعاء بعد الذكر"));
        data.add(new ChapterItem("k13b59", "باب نوع آخر من الدعاء"));
        data.add(new ChapterItem("k13b60", "باب نوع آخر من الدعاء"));
        data.add(new ChapterItem("k13b61", "باب نوع آخر من الدعاء"));
        data.add(new ChapterItem("k13b62", "باب نوع آخر من الدعاء"));

        data.add(new ChapterItem("k13b63", "باب التعوذ في الصلاة"));
        data.add(new ChapterItem("k13b64", "باب نوع آخر من التعوذ في الصلاة"));
        data.add(new ChapterItem("k13b65", "باب نوع آخر من الذكر بعد التشهد"));
        data.add(new ChapterItem("k13b66", "باب تطفيف الصلاة"));
        data.add(new ChapterItem("k13b67", "باب أقل ما يجزئ من عمل الصلاة"));

        data.add(new ChapterItem("k13b68", "باب السلام"));
        data.add(new ChapterItem("k13b69", "باب موضع اليدين عند السلام"));
        data.add(new ChapterItem("k13b70", "باب كيف السلام على اليمين"));
        data.add(new ChapterItem("k13b71", "باب كيف السلام على الشمال"));
        data.add(new ChapterItem("k13b72", "باب السلام باليدين"));
        data.add(new ChapterItem("k13b73", "باب تسليم المأموم حين يسلم الإمام"));
        data.add(new ChapterItem("k13b74", "باب السجود بعد الفراغ من الصلاة"));
        data.add(new ChapterItem("k13b75", "باب سجدتي السهو بعد السلام والكلام"));
        data.add(new ChapterItem("k13b76", "باب السلام بعد سجدتي السهو"));
        data.add(new ChapterItem("k13b77", "باب جلسة الإمام بين التسليم والانصراف"));
        data.add(new ChapterItem("k13b78", "باب الانحراف بعد التسليم"));
        data.add(new ChapterItem("k13b79", "باب التكبير بعد تسليم الإمام"));
        data.add(new ChapterItem("k13b80", "باب الأمر بقراءة المعوذات بعد التسليم من الصلاة"));
        data.add(new ChapterItem("k13b81", "باب الاستغفار بعد التسليم"));
        data.add(new ChapterItem("k13b82", "باب الذكر بعد الاستغفار"));
        data.add(new ChapterItem("k13b83", "باب التهليل بعد التسليم"));
        data.add(new ChapterItem("k13b84", "باب عدد التهليل والذكر بعد التسليم"));
        data.add(new ChapterItem("k13b85", "باب نوع آخر من القول عند انقضاء الصلاة"));
        data.add(new ChapterItem("k13b86", "باب كم مرة يقول ذلك"));
        data.add(new ChapterItem("k13b87", "باب نوع آخر من الذكر بعد التسليم"));
        data.add(new ChapterItem("k13b88", "باب نوع آخر من الذكر والدعاء بعد التسليم"));
        data.add(new ChapterItem("k13b89", "باب نوع آخر من الدعاء عند الانصراف من الصلاة"));
        data.add(new ChapterItem("k13b90", "باب التعوذ في دبر الصلاة"));
        data.add(new ChapterItem("k13b91", "باب عدد التسبيح بعد التسليم"));
        data.add(new ChapterItem("k13b92", "باب نوع آخر من عدد التسبيح"));
        data.add(new ChapterItem("k13b93", "باب نوع آخر من عدد التسبيح"));
        data.add(new ChapterItem("k13b94", "باب نوع آخر من عدد التسبيح"));
        data.add(new ChapterItem("k13b95", "باب نوع آخر من عدد التسبيح"));
        data.add(new ChapterItem("k13b96", "باب نوع آخر من عدد التسبيح"));
        data.add(new ChapterItem("k13b97", "باب عقد التسبيح"));
        data.add(new ChapterItem("k13b98", "باب ترك مسح الجبهة بعد التسليم"));
        data.add(new ChapterItem("k13b99", "باب قعود الإمام في مصلاه بعد التسليم"));
        data.add(new ChapterItem("k13b100", "باب الانصراف من الصلاة"));
        data.add(new ChapterItem("k13b101", "باب الوقت الذي ينصرف فيه النساء من الصلاة"));
        data.add(new ChapterItem("k13b102", "باب النهي عن مبادرة الإمام بالانصراف من الصلاة"));
        data.add(new ChapterItem("k13b103", "باب ثواب من صلى مع الإمام حتى ينصرف"));
        // The sequence stops at k13b104 here; k13b105 is handed to ListHelper below instead. If
        // the helper appends it, it lands at index 104, keeping the key-minus-one rule.
        data.add(new ChapterItem("k13b104", "باب الرخصة للإمام في تخطي رقاب الناس"));

        // Add the last chapter and locate the ListView in list_layout.xml
        listView = (ListView) ListHelper.addItemAndFindView("k13b105", "باب إذا قيل للرجل هل صليت هل يقول لا", data, rootView, R.id.listView1);

        // The adapter is built after the ListHelper call, so it receives the list with whatever
        // that helper added. item_reda_country is the layout used for each row.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, data);
        listView.setAdapter(adapter);
        // Type-to-filter only narrows the rows when the adapter implements Filterable. While a
        // filter is active, on-screen positions stop matching indexes in data.
        listView.setTextFilterEnabled(true);

        // Capture ListView item click
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The item is read through parent.getItemAtPosition, which asks the adapter, rather
            // than through data.get(position). With a filter active, position counts only visible
            // rows, so indexing data directly would pick the wrong chapter.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Get the key and name of selected position

                ChapterItem chapterItem = (ChapterItem) parent
                        .getItemAtPosition(position);
                // Both values come from the tapped entry itself, so duplicate titles still send
                // the right key.
                String key = chapterItem.key;
                String name = chapterItem.name;
                // pass to next activity
                Intent intent = new Intent(getActivity(),
                        Chapters.class);
                // The extra names POSITION_SKEY and POSITION_NAME are the only link to the
                // receiving activity; Chapters has to read exactly these strings, or it gets no
                // key or title.
                intent.putExtra("POSITION_SKEY", key);
                intent.putExtra("POSITION_NAME", name);
                // The Intent takes its Context from getActivity(), so this launch needs the
                // fragment to be attached to an activity when the tap arrives.
                startActivity(intent);
            }
        });

        // The current value of the inherited lastChapter is passed as the fallback, so when no
        // LASTC entry is stored the field keeps what it already held. Main.preferences is a static
        // field read on every view creation and must already be set by then.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // ListHelper.parsePosition turns the stored chapter value into a list position, with 1 as
        // its second argument. Whatever writes LASTC has to store a value in the form this call
        // reads.
        Integer lastI = ListHelper.parsePosition(lastChapter, 1);
        // setSelection moves the list so the row at that index is shown first. The index is
        // applied to the list as it stands right after the adapter is set.
        listView.setSelection(lastI);

        // The returned layout is the one holding the ListView kept in listView, so that field
        // stays valid for as long as this view is in use.
        return rootView;
    }
}
