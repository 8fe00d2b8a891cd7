/*
 * Shows chapter entries in a ListView that can be filtered by typing, and opens the tapped one in
 * the Chapters activity. Unlike the other list fragments, this one adds every entry directly to
 * card_array and finds the list view with findViewById. ListHelper is used only for the scroll
 * restore. The listener reads the tapped ChapterItem through the adapter view and sends its key
 * and title as extras. Then the value stored under LASTC becomes the selected row.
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
 * Lists the 48 chapters whose keys run from k46b1 to k46b48, in a fixed order, and opens the one
 * the user taps.
 */
public class QasamaFragment extends FilterableFragment {

/**
 * Rebuilt in full on each view creation. The inherited listView, adapter and lastChapter are
 * reassigned every time.
 */
@Override

public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

// Passing false leaves the view unattached, because the fragment's host adds the returned view
// itself; attaching here too would add it twice.
View rootView = inflater.inflate(R.layout.list_layout,container, false);

// Insertion order is display order, so an item's index here is also the list position that the
// scroll restore below selects.
ArrayList<ChapterItem> card_array = new ArrayList<ChapterItem>();

// Row 0 with no filter. Each key k46bN sits at index N-1, so the keys must stay consecutive for
// stored positions to line up with them.
card_array.add(new ChapterItem("k46b1", "باب ذكر القسامة التي كانت في الجاهلية"));

card_array.add(new ChapterItem("k46b2", "باب القسامة"));

card_array.add(new ChapterItem("k46b3", "باب تبدئة أهل الدم في القسامة"));

card_array.add(new ChapterItem("k46b4", "باب ذكر اختلاف ألفاظ الناقلين لخبر سهل فيه"));

card_array.add(new ChapterItem("k46b5", "باب القود"));

card_array.add(new ChapterItem("k46b6", "باب ذكر اختلاف الناقلين لخبر علقمة بن وائل فيه"));

card_array.add(new ChapterItem("k46b7", "باب تأويل قول الله تعالى {وإن حكمت فاحكم بينهم بالقسط}"));

card_array.add(new ChapterItem("k46b8", "باب ذكر الاختلاف على عكرمة في ذلك"));

card_array.add(new ChapterItem("k46b9", "باب القود بين الأحرار والمماليك في النفس"));

card_array.add(new ChapterItem("k46b10","باب القود من السيد للمولى"));

card_array.add(new ChapterItem("k46b11", "باب قتل المرأة بالمرأة"));

card_array.add(new ChapterItem("k46b12", "باب القود من الرجل للمرأة"));

card_array.add(new ChapterItem("k46b13", "باب سقوط القود من المسلم للكافر"));

card_array.add(new ChapterItem("k46b14", "باب تعظيم قتل المعاهد"));

card_array.add(new ChapterItem("k46b15", "باب سقوط القود بين المماليك فيما دون النفس"));

card_array.add(new ChapterItem("k46b16", "باب القصاص في السن"));

card_array.add(new ChapterItem("k46b17", "باب القصاص من الثنية"));

card_array.add(new ChapterItem("k46b18","باب القود من العضة وذكر اختلاف ألفاظ الناقلين لخبر عمران بن حصين"));

card_array.add(new ChapterItem("k46b19","باب الرجل يدفع عن نفسه"));

card_array.add(new ChapterItem("k46b20","باب ذكر الاختلاف على عطاء في هذا الحديث"));

card_array.add(new ChapterItem("k46b21","باب القود في الطعنة"));

card_array.add(new ChapterItem("k46b22","باب القود من اللطمة"));

card_array.add(new ChapterItem("k46b23", "باب القود من الجبذة"));

card_array.add(new ChapterItem("k46b24","باب القصاص من السلاطين"));

card_array.add(new ChapterItem("k46b25","باب السلطان يصاب على يده"));

card_array.add(new ChapterItem("k46b26", "باب القود بغير حديدة"));

card_array.add(new ChapterItem("k46b27","باب تأويل قوله عز وجل {فمن عفي له من أخيه شيء فاتباع بالمعروف وأداء إليه بإحسان}"));
// From here the entries sit on consecutive lines. The layout has no effect, and only the call
// order sets the rows.
card_array.add(new ChapterItem("k46b28","باب الأمر بالعفو عن القصاص"));
card_array.add(new ChapterItem("k46b29","باب هل يؤخذ من قاتل العمد الدية إذا عفا ولي المقتول عن القود"));
card_array.add(new ChapterItem("k46b30","باب عفو النساء عن الدم"));
card_array.add(new ChapterItem("k46b31","باب من قتل بحجر أو سوط"));
card_array.add(new ChapterItem("k46b32","باب كم دية شبه العمد وذكر الاختلاف على أيوب في حديث القاسم بن ربيعة فيه"));
card_array.add(new ChapterItem("k46b33","باب ذكر الاختلاف على خالد الحذاء"));
card_array.add(new ChapterItem("k46b34","باب ذكر أسنان دية الخطإ"));
card_array.add(new ChapterItem("k46b35", "باب ذكر الدية من الورق"));
card_array.add(new ChapterItem("k46b36","باب عقل المرأة"));
card_array.add(new ChapterItem("k46b37", "باب كم دية الكافر"));
card_array.add(new ChapterItem("k46b38", "باب دية المكاتب"));
card_array.add(new ChapterItem("k46b39", "باب دية جنين المرأة"));
card_array.add(new ChapterItem("k46b40","باب صفة شبه العمد وعلى من دية الأجنة وشبه العمد وذكر اختلاف ألفاظ الناقلين لخبر إبراهيم عن عبيد بن نضيلة عن المغيرة"));
card_array.add(new ChapterItem("k46b41","باب هل يؤخذ أحد بجريرة غيره"));
card_array.add(new ChapterItem("k46b42","باب العين العوراء السادة لمكانها إذا طمست"));
card_array.add(new ChapterItem("k46b43","باب عقل الأسنان"));
card_array.add(new ChapterItem("k46b44","باب عقل الأصابع"));
card_array.add(new ChapterItem("k46b45","باب المواضح"));
card_array.add(new ChapterItem("k46b46","باب ذكر حديث عمرو بن حزم في العقول واختلاف الناقلين له"));
card_array.add(new ChapterItem("k46b47","باب من اقتص وأخذ حقه دون السلطان"));
// The final row. A chapter added after it would take k46b49 to keep each key's number equal to its
// 1-based place.
card_array.add(new ChapterItem("k46b48","باب ما جاء في كتاب القصاص من المجتبى مما ليس في السنن تأويل قول الله عز وجل {ومن قتل مؤمنا متعمدا فجزاؤه جهنم خالدا فيها}"));

// The cast requires listView1 in list_layout to be a ListView, or a ClassCastException is thrown.
// A missing id gives null, which then fails at setAdapter.
listView = (ListView) rootView.findViewById(R.id.listView1);
// The adapter is given card_array and the row layout item_reda_country, so the rows follow the
// list's current order.
adapter = new ChapterAdapter(getActivity(),
R.layout.item_reda_country, card_array);
listView.setAdapter(adapter);
// With filtering on, visible positions can stop matching indexes in card_array.
listView.setTextFilterEnabled(true);
listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

// position counts only the rows still shown, which is why the item is read through parent.
@Override
public void onItemClick(AdapterView<?> parent,View itemView, int position, long id) {

// Open the selected chapter
ChapterItem item = (ChapterItem) parent
.getItemAtPosition(position);
// Key and title come from the clicked item through the parent, not from card_array by position, so
// a tap still opens the right chapter while a filter has narrowed the list.
String skey = item.key;
String title = item.name;
Intent intent = new Intent(getActivity(), Chapters.class);
// The key travels under POSITION_SKEY and the title under POSITION_NAME; any change to these names
// has to be matched on the Chapters side.
intent.putExtra("POSITION_SKEY", skey);
intent.putExtra("POSITION_NAME", title);
// Started through the fragment's host with no flags, and no result is requested.
startActivity(intent);

}
});

// Scroll back to the last opened chapter
lastChapter = Main.preferences.getString("LASTC", lastChapter);
// The second argument, 1, is the same in every list fragment here. The result is used directly as
// a zero-based row index, not as a k46b number.
int _num_ = ListHelper.parsePosition(lastChapter, 1);
// This runs after setAdapter, because the list needs its rows in place before a position can be
// selected.
listView.setSelection(_num_);
// The inflated root is returned for the host to attach, and the list view is a child inside it.
return rootView;

}

}
