/*
 * Builds 84 ChapterItem pairs, keys k26b1 to k26b84, into a local list on every onCreateView. The
 * first 82 are added one by one and the last two go through ListHelper.addChapters. The list is
 * then wrapped in a ChapterAdapter stored in the inherited adapter field and bound to the
 * listView1 view with text filtering on. The click listener resolves the tapped ChapterItem
 * through the AdapterView parameter and passes its key and title to Chapters as Intent extras. The
 * inherited lastChapter is refreshed and parsed only after binding, so the selection lands on
 * existing rows.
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

/**
 * Shows one book's chapters as a filterable list. Tapping a row opens Chapters for that row, and
 * on creation the list scrolls to the chapter last stored under "LASTC".
 */
public class MarriageFragment extends FilterableFragment {
    
    /**
     * The fully qualified LayoutInflater and ViewGroup are the same types as the imports.
     * savedInstanceState is never read, so a recreated fragment rebuilds everything from scratch.
     */
    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view to container
        // itself; passing true would attach it a second time.
        View layout = inflater.inflate(R.layout.list_layout, container, false);

        // countryList holds ChapterItem key/title pairs and is local, so each created view gets a
        // fresh list and a fresh adapter over it.
        ArrayList<ChapterItem> countryList = new ArrayList<ChapterItem>();
        // Keys run from k26b1 upward without gaps, and the add order is the display order. A new
        // chapter belongs in sequence before the two that levelHelper appends, so the numbering
        // stays continuous.
        countryList.add(new ChapterItem("k26b1", "باب ذكر أمر رسول الله صلى الله عليه وسلم في النكاح وأزواجه وما أباح الله عز وجل لنبيه صلى الله عليه وسلم وحظره على خلقه زيادة في كرامته وتنبيها لفضيلته"));
        // The first two titles are far longer than the rest. Each is stored whole and sent whole
        // as POSITION_NAME when its row is tapped.
        countryList.add(new ChapterItem("k26b2", "باب ما افترض الله عز وجل على رسوله عليه السلام وحرمه على خلقه ليزيده إن شاء الله قربة إليه"));
        countryList.add(new ChapterItem("k26b3", "باب الحث على النكاح"));
        countryList.add(new ChapterItem("k26b4", "باب النهي عن التبتل"));
        countryList.add(new ChapterItem("k26b5", "باب معونة الله الناكح الذي يريد العفاف"));
        countryList.add(new ChapterItem("k26b6", "باب نكاح الأبكار"));
        countryList.add(new ChapterItem("k26b7", "باب تزوج المرأة مثلها في السن"));
        countryList.add(new ChapterItem("k26b8", "باب تزوج المولى العربية"));
        countryList.add(new ChapterItem("k26b9", "باب الحسب"));
        countryList.add(new ChapterItem("k26b10", "باب على ما تنكح المرأة"));
        countryList.add(new ChapterItem("k26b11", "باب كراهية تزويج العقيم"));
        countryList.add(new ChapterItem("k26b12", "باب تزويج الزانية"));
        countryList.add(new ChapterItem("k26b13", "باب كراهية تزويج الزناة"));
        countryList.add(new ChapterItem("k26b14", "باب أي النساء خير"));
        countryList.add(new ChapterItem("k26b15", "باب المرأة الصالحة"));
        countryList.add(new ChapterItem("k26b16", "باب المرأة الغيراء"));
        countryList.add(new ChapterItem("k26b17", "باب إباحة النظر قبل التزويج"));
        countryList.add(new ChapterItem("k26b18", "باب التزويج في شوال"));
        countryList.add(new ChapterItem("k26b19", "باب الخطبة في النكاح"));
        countryList.add(new ChapterItem("k26b20", "باب النهي أن يخطب الرجل على خطبة أخيه"));
        countryList.add(new ChapterItem("k26b21", "باب خطبة الرجل إذا ترك الخاطب أو أذن له"));
        countryList.add(new ChapterItem("k26b22", "باب إذا استشارت المرأة رجلا فيمن يخطبها هل يخبرها بما يعلم"));
        countryList.add(new ChapterItem("k26b23", "باب إذا استشار رجل رجلا في المرأة هل يخبره بما يعلم"));
        countryList.add(new ChapterItem("k26b24", "باب عرض الرجل ابنته على من يرضى"));
        countryList.add(new ChapterItem("k26b25", "باب عرض المرأة نفسها على من ترضى"));
        countryList.add(new ChapterItem("k26b26", "باب صلاة المرأة إذا خطبت واستخارتها ربها"));
        countryList.add(new ChapterItem("k26b27", "باب كيف الاستخارة"));
        countryList.add(new ChapterItem("k26b28", "باب إنكاح الابن أمه"));
        countryList.add(new ChapterItem("k26b29", "باب إنكاح الرجل ابنته الصغيرة"));
        countryList.add(new ChapterItem("k26b30", "باب إنكاح الرجل ابنته الكبيرة"));
        countryList.add(new ChapterItem("k26b31", "باب استئذان البكر في نفسها"));
        countryList.add(new ChapterItem("k26b32", "باب استئمار الأب البكر في نفسها"));
        countryList.add(new ChapterItem("k26b33", "باب استئمار الثيب في نفسها"));
        countryList.add(new ChapterItem("k26b34", "باب إذن البكر"));
        countryList.add(new ChapterItem("k26b35", "باب الثيب يزوجها أبوها وهي كارهة"));
        countryList.add(new ChapterItem("k26b36", "باب البكر يزوجها أبوها وهي كارهة"));
        countryList.add(new ChapterItem("k26b37", "باب الرخصة في نكاح المحرم"));
        countryList.add(new ChapterItem("k26b38", "باب النهي عن نكاح المحرم"));
        countryList.add(new ChapterItem("k26b39", "باب ما يستحب من الكلام عند النكاح"));
        countryList.add(new ChapterItem("k26b40", "باب ما يكره من الخطبة"));
        countryList.add(new ChapterItem("k26b41", "باب الكلام الذي ينعقد به النكاح"));
        countryList.add(new ChapterItem("k26b42", "باب الشروط في النكاح"));
        countryList.add(new ChapterItem("k26b43", "باب النكاح الذي تحل به المطلقة ثلاثا لمطلقها"));
        countryList.add(new ChapterItem("k26b44", "باب تحريم الربيبة التي في حجره"));
        countryList.add(new ChapterItem("k26b45", "باب تحريم الجمع بين الأم والبنت"));
        countryList.add(new ChapterItem("k26b46", "باب تحريم الجمع بين الأختين"));
        countryList.add(new ChapterItem("k26b47", "باب الجمع بين المرأة وعمتها"));
        countryList.add(new ChapterItem("k26b48", "باب تحريم الجمع بين المرأة وخالتها"));
        // Key suffixes track position when no filter is typed: index i holds key k26b(i+1). For
        // example, index 48 is k26b49, the first entry of this run.
        countryList.add(new ChapterItem("k26b49", "باب ما يحرم من الرضاع"));
        countryList.add(new ChapterItem("k26b50", "باب تحريم بنت الأخ من الرضاعة"));
        countryList.add(new ChapterItem("k26b51", "باب القدر الذي يحرم من الرضاعة"));
        countryList.add(new ChapterItem("k26b52", "باب لبن الفحل"));
        countryList.add(new ChapterItem("k26b53", "باب رضاع الكبير"));
        countryList.add(new ChapterItem("k26b54", "باب الغيلة"));
        countryList.add(new ChapterItem("k26b55", "باب العزل"));
        countryList.add(new ChapterItem("k26b56", "باب حق الرضاع وحرمته"));
        countryList.add(new ChapterItem("k26b57", "باب الشهادة في الرضاع"));
        countryList.add(new ChapterItem("k26b58", "باب نكاح ما نكح الآباء"));
        // The braces are literal title characters and pass unchanged into the adapter and the
        // Intent.
        countryList.add(new ChapterItem("k26b59", "باب تأويل قول الله عز وجل {والمحصنات من النساء إلا ما ملكت أيمانكم}"));
        countryList.add(new ChapterItem("k26b60", "باب الشغار"));
        countryList.add(new ChapterItem("k26b61", "باب تفسير الشغار"));
        countryList.add(new ChapterItem("k26b62", "باب التزويج على سور من القرآن"));
        countryList.add(new ChapterItem("k26b63", "باب التزويج على الإسلام"));
        countryList.add(new ChapterItem("k26b64", "باب التزويج على العتق"));
        countryList.add(new ChapterItem("k26b65", "باب عتق الرجل جاريته ثم يتزوجها"));
        countryList.add(new ChapterItem("k26b66", "باب القسط في الأصدقة"));
        countryList.add(new ChapterItem("k26b67", "باب التزويج على نواة من ذهب"));
        countryList.add(new ChapterItem("k26b68", "باب إباحة التزوج بغير صداق"));
        countryList.add(new ChapterItem("k26b69", "باب هبة المرأة نفسها لرجل بغير صداق"));
        countryList.add(new ChapterItem("k26b70", "باب إحلال الفرج"));
        countryList.add(new ChapterItem("k26b71", "باب تحريم المتعة"));
        countryList.add(new ChapterItem("k26b72", "باب إعلان النكاح بالصوت وضرب الدف"));
        countryList.add(new ChapterItem("k26b73", "باب كيف يدعى للرجل إذا تزوج"));
        countryList.add(new ChapterItem("k26b74", "باب دعاء من لم يشهد التزويج"));
        countryList.add(new ChapterItem("k26b75", "باب الرخصة في الصفرة عند التزويج"));
        countryList.add(new ChapterItem("k26b76", "باب تحلة الخلوة"));
        countryList.add(new ChapterItem("k26b77", "باب البناء في شوال"));
        countryList.add(new ChapterItem("k26b78", "باب البناء بابنة تسع"));
        countryList.add(new ChapterItem("k26b79", "باب البناء في السفر"));
        countryList.add(new ChapterItem("k26b80", "باب اللهو والغناء عند العرس"));
        countryList.add(new ChapterItem("k26b81", "باب جهاز الرجل ابنته"));
        // k26b82 is the last pair added directly. k26b83 and k26b84 follow through the
        // ListHelper.addChapters call, for 84 keys in all.
        countryList.add(new ChapterItem("k26b82", "باب الفرش"));
        // adds the last two chapters to the list
        ListHelper.addChapters("k26b83", "باب الأنماط", countryList, "k26b84", "باب الهدية لمن عرس");
        // The lookup is on the inflated root, so list_layout must contain a ListView with id
        // listView1. If findViewById returned null, the calls below would throw.
        listView = (ListView) layout.findViewById(R.id.listView1);
        // The adapter is built after ListHelper.addChapters, so it is created over the list as
        // that call leaves it. The assignment goes to the inherited field that FilterableFragment
        // filters through.
        adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, countryList);
        // From here on, listView.getItemAtPosition and the text filter both read through this
        // adapter.
        listView.setAdapter(adapter);
        // Filtering goes through the adapter, and row positions shift while a filter is active.
        listView.setTextFilterEnabled(true);
        // An anonymous class is used, so getActivity() and startActivity run against this fragment
        // at tap time.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Inside this method, listView means the AdapterView parameter, which shadows the
                // inherited field of the same name. Component is the tapped row's view. Component
                // and id are unused.
                @Override
                public void onItemClick(AdapterView<?> listView, View Component,int position, long id) {                  
                    // With text filtering on, position counts rows of the filtered list. The item
                    // is therefore read through the list view rather than from countryList,
                    // because indexing countryList would open the wrong chapter once a filter is
                    // typed.
                    ChapterItem itemselected = (ChapterItem) listView.getItemAtPosition(position);
                    // Key and name come straight from the selected item's fields, for example
                    // "k26b3" and its title for the third row with no filter typed.
                    String positionSKey = itemselected.key;
                    String positionName = itemselected.name;
                    // An explicit Intent naming Chapters, with the hosting activity as context.
                    Intent i = new Intent(getActivity(),Chapters.class);
                    // The extra names are matched as exact strings by whatever reads this Intent.
                    // Key and name are sent together so the opened screen gets both from the one
                    // tapped row.
                    i.putExtra("POSITION_SKEY", positionSKey);
                    i.putExtra("POSITION_NAME", positionName);
                    // Called on the fragment with no request code, so nothing is returned to this
                    // screen.
                    startActivity(i);

                }				
            });		
        // The current lastChapter value is passed as the fallback, so when nothing is stored under
        // "LASTC" the field keeps the value it already held.
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
        // 1 is the second argument to parsePosition alongside the stored string, and the result is
        // held as a plain int. If it yields 1, the row at index 1, key k26b2, is brought into
        // view.
        int insPosition = ListHelper.parsePosition(lastChapter, 1);
        // This runs after setAdapter so the list already has rows to move to; the index comes
        // straight from positionFor with no range check here.
        listView.setSelection(insPosition);
        // The inflated root is returned, so the whole list_layout appears with listView1 already
        // bound, filtering on and its selection set.
        return layout;
    }
}
