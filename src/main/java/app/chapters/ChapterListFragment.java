/*
 * Builds a filterable list of 206 chapter entries and opens a chapter screen when one is tapped.
 * Each time the fragment's view is created, onCreateView inflates the layout and fills an
 * ArrayList with ChapterItem pairs: a key from "k1b1" to "k1b206" and an Arabic title. It hands
 * that list to a ChapterAdapter bound to the ListView and turns on text filtering. The list view
 * and adapter go into inherited fields rather than locals, so they are state shared with the
 * superclass. A click listener reads the tapped ChapterItem back from the adapter and passes its
 * key and title as Intent extras to the Chapters activity.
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
import com.draviren.nasa2y.R;

import app.list.ChapterAdapter;
import app.list.ChapterItem;

import java.util.ArrayList;

/**
 * Extends FilterableFragment and adds only the view-building step. It assigns listView and adapter
 * without declaring them, so both fields must come from the superclass, and any superclass logic
 * that uses them sees the instances created here.
 */
public class ChapterListFragment extends FilterableFragment {
	/**
	 * Runs again whenever the fragment's view is recreated, so the whole chapter list, adapter and
	 * listener are rebuilt each time. No state from an earlier view is reused, and nothing here
	 * reads the saved-state bundle.
	 */
	@Override
	public View onCreateView(LayoutInflater inf, ViewGroup c, Bundle s) {
		// Passing the container gives the inflated root the correct layout parameters. With
		// attachToRoot false, the fragment framework, not this call, attaches the returned view,
		// which avoids adding it to the container twice.
		View super_view = inf.inflate(R.layout.list_layout, c, false);
		// Holds the chapters in the order they are added. Despite its name, it contains chapter
		// entries, and it is the backing data handed to the adapter below.
		ArrayList<ChapterItem> permissionsList = new ArrayList<ChapterItem>();
		// Each entry pairs a key of the form "k1b" plus a one-based counter with its display
		// title. The key is what travels to the chapter screen, so for example the tenth entry
		// carries "k1b10". Keys must stay unique and keep this exact spelling, because the
		// receiving activity gets nothing else to identify the chapter.
		permissionsList.add(new ChapterItem("k1b1" , "باب تأويل قوله عز وجل {إذا قمتم إلى الصلاة فاغسلوا وجوهكم وأيديكم إلى المرافق}"));
		permissionsList.add(new ChapterItem("k1b2" , "باب السواك إذا قام من الليل"));
		permissionsList.add(new ChapterItem("k1b3" , "باب كيف يستاك؟"));
		permissionsList.add(new ChapterItem("k1b4" , "باب هل يستاك الإمام بحضرة رعيته؟"));
		permissionsList.add(new ChapterItem("k1b5" , "باب الترغيب في السواك"));
		permissionsList.add(new ChapterItem("k1b6" , "باب الإكثار في السواك"));
		permissionsList.add(new ChapterItem("k1b7" , "باب الرخصة في السواك بالعشي للصائم"));
		permissionsList.add(new ChapterItem("k1b8" , "باب السواك في كل حين"));
		permissionsList.add(new ChapterItem("k1b9" , "باب ذكر الفطرة - الاختتان"));
		permissionsList.add(new ChapterItem("k1b10" , "باب تقليم الأظفار"));
		permissionsList.add(new ChapterItem("k1b11" , "باب نتف الإبط"));
		permissionsList.add(new ChapterItem("k1b12" , "باب حلق العانة"));
		permissionsList.add(new ChapterItem("k1b13" , "باب قص الشارب"));
		permissionsList.add(new ChapterItem("k1b14" , "باب التوقيت في ذلك"));
		permissionsList.add(new ChapterItem("k1b15" , "باب إحفاء الشارب وإعفاء اللحى"));
		permissionsList.add(new ChapterItem("k1b16" , "باب الإبعاد عند إرادة الحاجة"));
		permissionsList.add(new ChapterItem("k1b17" , "باب الرخصة في ترك ذلك"));
		permissionsList.add(new ChapterItem("k1b18" , "باب القول عند دخول الخلاء"));
		permissionsList.add(new ChapterItem("k1b19" , "باب النهي عن استقبال القبلة عند الحاجة"));
		permissionsList.add(new ChapterItem("k1b20" , "باب النهي عن استدبار القبلة عند الحاجة"));
		permissionsList.add(new ChapterItem("k1b21" , "باب الأمر باستقبال المشرق أو المغرب عند الحاجة"));
		permissionsList.add(new ChapterItem("k1b22" , "باب الرخصة في ذلك في البيوت"));
		permissionsList.add(new ChapterItem("k1b23" , "باب النهي عن مس الذكر باليمين عند الحاجة"));
		permissionsList.add(new ChapterItem("k1b24" , "باب الرخصة في البول في الصحراء قائما"));
		permissionsList.add(new ChapterItem("k1b25" , "باب البول في البيت جالسا"));
		permissionsList.add(new ChapterItem("k1b26" , "باب البول إلى السترة يستتر بها"));
		permissionsList.add(new ChapterItem("k1b27" , "باب التنزه عن البول"));
		permissionsList.add(new ChapterItem("k1b28" , "باب البول في الإناء"));
		permissionsList.add(new ChapterItem("k1b29" , "باب البول في الطست"));
		permissionsList.add(new ChapterItem("k1b30" , "باب كراهية البول في الجحر"));
		permissionsList.add(new ChapterItem("k1b31" , "باب النهي عن البول في الماء الراكد"));
		permissionsList.add(new ChapterItem("k1b32" , "باب كراهية البول في المستحم"));
		permissionsList.add(new ChapterItem("k1b33" , "باب السلام على من يبول"));
		permissionsList.add(new ChapterItem("k1b34" , "باب رد السلام بعد الوضوء"));
		permissionsList.add(new ChapterItem("k1b35" , "باب النهي عن الاستطابة بالعظم"));
		permissionsList.add(new ChapterItem("k1b36" , "باب النهي عن الاستطابة بالروث"));
		permissionsList.add(new ChapterItem("k1b37" , "باب النهي عن الاكتفاء في الاستطابة بأقل من ثلاثة أحجار"));
		permissionsList.add(new ChapterItem("k1b38" , "باب الرخصة في الاستطابة بحجرين"));
		permissionsList.add(new ChapterItem("k1b39" , "باب الرخصة في الاستطابة بحجر واحد"));
		permissionsList.add(new ChapterItem("k1b40" , "باب الاجتزاء في الاستطابة بالحجارة دون غيرها"));
		permissionsList.add(new ChapterItem("k1b41" , "باب الاستنجاء بالماء"));
		permissionsList.add(new ChapterItem("k1b42" , "باب النهي عن الاستنجاء باليمين"));
		permissionsList.add(new ChapterItem("k1b43" , "باب دلك اليد بالأرض بعد الاستنجاء"));
		permissionsList.add(new ChapterItem("k1b44" , "باب التوقيت في الماء"));
		permissionsList.add(new ChapterItem("k1b45" , "باب ترك التوقيت في الماء"));
		permissionsList.add(new ChapterItem("k1b46" , "باب الماء الدائم"));
		permissionsList.add(new ChapterItem("k1b47" , "باب ماء البحر"));
		permissionsList.add(new ChapterItem("k1b48" , "باب الوضوء بالثلج"));
		permissionsList.add(new ChapterItem("k1b49" , "باب الوضوء بماء الثلج"));
		permissionsList.add(new ChapterItem("k1b50" , "باب الوضوء بماء البرد"));
		permissionsList.add(new ChapterItem("k1b51" , "باب سؤر الكلب"));
		permissionsList.add(new ChapterItem("k1b52" , "باب الأمر بإراقة ما في الإناء إذا ولغ فيه الكلب"));
		permissionsList.add(new ChapterItem("k1b53" , "باب تعفير الإناء الذي ولغ فيه الكلب بالتراب"));
		permissionsList.add(new ChapterItem("k1b54" , "باب سؤر الهرة"));
		permissionsList.add(new ChapterItem("k1b55" , "باب سؤر الحمار"));
		permissionsList.add(new ChapterItem("k1b56" , "باب سؤر الحائض"));
		permissionsList.add(new ChapterItem("k1b57" , "باب وضوء الرجال والنساء جميعا"));
		permissionsList.add(new ChapterItem("k1b58" , "باب فضل الجنب"));
		permissionsList.add(new ChapterItem("k1b59" , "باب القدر الذي يكتفي به الرجل من الماء للوضوء"));
		permissionsList.add(new ChapterItem("k1b60" , "باب النية في الوضوء"));
		permissionsList.add(new ChapterItem("k1b61" , "باب الوضوء من الإناء"));
		permissionsList.add(new ChapterItem("k1b62" , "باب التسمية عند الوضوء"));
		permissionsList.add(new ChapterItem("k1b63" , "باب صب الخادم الماء على الرجل للوضوء"));
		permissionsList.add(new ChapterItem("k1b64" , "باب الوضوء مرة مرة"));
		permissionsList.add(new ChapterItem("k1b65" , "باب الوضوء ثلاثا ثلاثا"));
		permissionsList.add(new ChapterItem("k1b66" , "باب صفة الوضوء - غسل الكفين"));
		permissionsList.add(new ChapterItem("k1b67" , "باب كم تغسلان"));
		permissionsList.add(new ChapterItem("k1b68" , "باب المضمضة والاستنشاق"));
		permissionsList.add(new ChapterItem("k1b69" , "باب بأي اليدين يتمضمض"));
		permissionsList.add(new ChapterItem("k1b70" , "باب اتخاذ الاستنشاق"));
		permissionsList.add(new ChapterItem("k1b71" , "باب المبالغة في الاستنشاق"));
		permissionsList.add(new ChapterItem("k1b72" , "باب الأمر بالاستنثار"));
		permissionsList.add(new ChapterItem("k1b73" , "باب الأمر بالاستنثار عند الاستيقاظ من النوم"));
		permissionsList.add(new ChapterItem("k1b74" , "باب بأي اليدين يستنثر"));
		permissionsList.add(new ChapterItem("k1b75" , "باب غسل الوجه"));
		permissionsList.add(new ChapterItem("k1b76" , "باب عدد غسل الوجه"));
		permissionsList.add(new ChapterItem("k1b77" , "باب غسل اليدين"));
		permissionsList.add(new ChapterItem("k1b78" , "باب صفة الوضوء"));
		permissionsList.add(new ChapterItem("k1b79" , "باب عدد غسل اليدين"));
		permissionsList.add(new ChapterItem("k1b80" , "باب حد الغسل"));
		permissionsList.add(new ChapterItem("k1b81" , "باب صفة مسح الرأس"));
		permissionsList.add(new ChapterItem("k1b82" , "باب عدد مسح الرأس"));
		permissionsList.add(new ChapterItem("k1b83" , "باب مسح المرأة رأسها"));
		permissionsList.add(new ChapterItem("k1b84" , "باب مسح الأذنين"));
		permissionsList.add(new ChapterItem("k1b85" , "باب مسح الأذنين مع الرأس وما يستدل به على أنهما من الرأس"));
		permissionsList.add(new ChapterItem("k1b86" , "باب المسح على العمامة"));
		permissionsList.add(new ChapterItem("k1b87" , "باب المسح على العمامة مع الناصية"));
		permissionsList.add(new ChapterItem("k1b88" , "باب كيف المسح على العمامة"));
		permissionsList.add(new ChapterItem("k1b89" , "باب إيجاب غسل الرجلين"));
		permissionsList.add(new ChapterItem("k1b90" , "باب بأي الرجلين يبدأ بالغسل"));
		permissionsList.add(new ChapterItem("k1b91" , "باب غسل الرجلين باليدين"));
		permissionsList.add(new ChapterItem("k1b92" , "باب الأمر بتخليل الأصابع"));
		permissionsList.add(new ChapterItem("k1b93" , "باب عدد غسل الرجلين"));
		// This title is identical to the one under key k1b80, but the keys differ. Only the key
		// tells the two entries apart once they reach the chapter screen, so filtering by title
		// text will show both rows.
		permissionsList.add(new ChapterItem("k1b94" , "باب حد الغسل"));
		permissionsList.add(new ChapterItem("k1b95" , "باب الوضوء في النعل"));
		permissionsList.add(new ChapterItem("k1b96" , "باب المسح على الخفين"));
		permissionsList.add(new ChapterItem("k1b97" , "باب المسح على الخفين في السفر"));
		permissionsList.add(new ChapterItem("k1b98" , "باب التوقيت في المسح على الخفين للمسافر"));
		permissionsList.add(new ChapterItem("k1b99" , "باب التوقيت في المسح على الخفين للمقيم"));
		permissionsList.add(new ChapterItem("k1b100" , "باب صفة الوضوء من غير حدث"));
		permissionsList.add(new ChapterItem("k1b101" , "باب الوضوء لكل صلاة"));
		permissionsList.add(new ChapterItem("k1b102" , "باب النضح"));
		permissionsList.add(new ChapterItem("k1b103" , "باب الانتفاع بفضل الوضوء"));
		permissionsList.add(new ChapterItem("k1b104" , "باب فرض الوضوء"));
		permissionsList.add(new ChapterItem("k1b105" , "باب الاعتداء في الوضوء"));
		permissionsList.add(new ChapterItem("k1b106" , "باب الأمر بإسباغ الوضوء"));
		permissionsList.add(new ChapterItem("k1b107" , "باب الفضل في ذلك"));
		permissionsList.add(new ChapterItem("k1b108" , "باب ثواب من توضأ كما أمر"));
		permissionsList.add(new ChapterItem("k1b109" , "باب القول بعد الفراغ من الوضوء"));
		permissionsList.add(new ChapterItem("k1b110" , "باب حلية الوضوء"));
		permissionsList.add(new ChapterItem("k1b111" , "باب ثواب من أحسن الوضوء ثم صلى ركعتين"));
		permissionsList.add(new ChapterItem("k1b112" , "باب ما ينقض الوضوء وما لا ينقض الوضوء من المذي"));
		permissionsList.add(new ChapterItem("k1b113" , "باب الوضوء من الغائط والبول"));
		permissionsList.add(new ChapterItem("k1b114" , "باب الوضوء من الغائط"));
		permissionsList.add(new ChapterItem("k1b115" , "باب الوضوء من الريح"));
		permissionsList.add(new ChapterItem("k1b116" , "باب الوضوء من النوم"));
		permissionsList.add(new ChapterItem("k1b117" , "باب النعاس"));
		permissionsList.add(new ChapterItem("k1b118" , "باب الوضوء من مس الذكر"));
		permissionsList.add(new ChapterItem("k1b119" , "باب ترك الوضوء من ذلك"));
		permissionsList.add(new ChapterItem("k1b120" , "باب ترك الوضوء من مس الرجل امرأته من غير شهوة"));
		permissionsList.add(new ChapterItem("k1b121" , "باب ترك الوضوء من القبلة"));
		permissionsList.add(new ChapterItem("k1b122" , "باب الوضوء مما غيرت النار"));
		permissionsList.add(new ChapterItem("k1b123" , "باب ترك الوضوء مما غيرت النار"));
		permissionsList.add(new ChapterItem("k1b124" , "باب المضمضة من السويق"));
		permissionsList.add(new ChapterItem("k1b125" , "باب المضمضة من اللبن"));
		permissionsList.add(new ChapterItem("k1b126" , "باب ذكر ما يوجب الغسل وما لا يوجبه - غسل الكافر إذا أسلم"));
		permissionsList.add(new ChapterItem("k1b127" , "باب تقديم غسل الكافر إذا أراد أن يسلم"));
		permissionsList.add(new ChapterItem("k1b128" , "باب الغسل من مواراة المشرك"));
		permissionsList.add(new ChapterItem("k1b129" , "باب وجوب الغسل إذا التقى الختانان"));
		permissionsList.add(new ChapterItem("k1b130" , "باب الغسل من المني"));
		permissionsList.add(new ChapterItem("k1b131" , "باب غسل المرأة ترى في منامها ما يرى الرجل"));
		permissionsList.add(new ChapterItem("k1b132" , "باب الذي يحتلم ولا يرى الماء"));
		permissionsList.add(new ChapterItem("k1b133" , "باب الفصل بين ماء الرجل وماء المرأة"));
		permissionsList.add(new ChapterItem("k1b134" , "باب ذكر الاغتسال من الحيض"));
		permissionsList.add(new ChapterItem("k1b135" , "باب ذكر الأقراء"));
		permissionsList.add(new ChapterItem("k1b136" , "باب ذكر اغتسال المستحاضة"));
		permissionsList.add(new ChapterItem("k1b137" , "باب الاغتسال من النفاس"));
		permissionsList.add(new ChapterItem("k1b138" , "باب الفرق بين دم الحيض والاستحاضة"));
		permissionsList.add(new ChapterItem("k1b139" , "باب النهي عن اغتسال الجنب في الماء الدائم"));
		permissionsList.add(new ChapterItem("k1b140" , "باب النهي عن البول في الماء الراكد والاغتسال منه"));
		permissionsList.add(new ChapterItem("k1b141" , "باب ذكر الاغتسال أول الليل"));
		permissionsList.add(new ChapterItem("k1b142" , "باب الاغتسال أول الليل وآخره"));
		permissionsList.add(new ChapterItem("k1b143" , "باب ذكر الاستتار عند الاغتسال"));
		permissionsList.add(new ChapterItem("k1b144" , "باب ذكر القدر الذي يكتفي به الرجل من الماء للغسل"));
		permissionsList.add(new ChapterItem("k1b145" , "باب ذكر الدلالة على أنه لا وقت في ذلك"));
		permissionsList.add(new ChapterItem("k1b146" , "باب ذكر اغتسال الرجل والمرأة من نسائه من إناء واحد"));
		permissionsList.add(new ChapterItem("k1b147" , "باب ذكر النهي عن الاغتسال بفضل الجنب"));
		permissionsList.add(new ChapterItem("k1b148" , "باب الرخصة في ذلك"));
		permissionsList.add(new ChapterItem("k1b149" , "باب ذكر الاغتسال في القصعة التي يعجن فيها"));
		permissionsList.add(new ChapterItem("k1b150" , "باب ذكر ترك المرأة نقض ضفر رأسها عند اغتسالها من الجنابة"));
		permissionsList.add(new ChapterItem("k1b151" , "باب ذكر الأمر بذلك للحائض عند الاغتسال للإحرام"));
		permissionsList.add(new ChapterItem("k1b152" , "باب ذكر غسل الجنب يديه قبل أن يدخلهما الإناء"));
		permissionsList.add(new ChapterItem("k1b153" , "باب ذكر عدد غسل اليدين قبل إدخالهما الإناء"));
		permissionsList.add(new ChapterItem("k1b154" , "باب إزالة الجنب الأذى عن جسده بعد غسل يديه"));
		permissionsList.add(new ChapterItem("k1b155" , "باب إعادة الجنب غسل يديه بعد إزالة الأذى عن جسده"));
		permissionsList.add(new ChapterItem("k1b156" , "باب ذكر وضوء الجنب قبل الغسل"));
		permissionsList.add(new ChapterItem("k1b157" , "باب تخليل الجنب رأسه"));
		permissionsList.add(new ChapterItem("k1b158" , "باب ذكر ما يكفي الجنب من إفاضة الماء على رأسه"));
		permissionsList.add(new ChapterItem("k1b159" , "باب ذكر العمل في الغسل من الحيض"));
		permissionsList.add(new ChapterItem("k1b160" , "باب ترك الوضوء من بعد الغسل"));
		permissionsList.add(new ChapterItem("k1b161" , "باب غسل الرجلين في غير المكان الذي يغتسل فيه"));
		permissionsList.add(new ChapterItem("k1b162" , "باب ترك المنديل بعد الغسل"));
		permissionsList.add(new ChapterItem("k1b163" , "باب وضوء الجنب إذا أراد أن يأكل"));
		permissionsList.add(new ChapterItem("k1b164" , "باب اقتصار الجنب على غسل يديه إذا أراد أن يأكل"));
		permissionsList.add(new ChapterItem("k1b165" , "باب اقتصار الجنب على غسل يديه إذا أراد أن يأكل أو يشرب"));
		permissionsList.add(new ChapterItem("k1b166" , "باب وضوء الجنب إذا أراد أن ينام"));
		permissionsList.add(new ChapterItem("k1b167" , "باب وضوء الجنب وغسل ذكره إذا أراد أن ينام"));
		permissionsList.add(new ChapterItem("k1b168" , "باب في الجنب إذا لم يتوضأ"));
		permissionsList.add(new ChapterItem("k1b169" , "باب في الجنب إذا أراد أن يعود"));
		permissionsList.add(new ChapterItem("k1b170" , "باب إتيان النساء قبل إحداث الغسل"));
		permissionsList.add(new ChapterItem("k1b171" , "باب حجب الجنب من قراءة القرآن"));
		permissionsList.add(new ChapterItem("k1b172" , "باب مماسة الجنب ومجالسته"));
		permissionsList.add(new ChapterItem("k1b173" , "باب استخدام الحائض"));
		permissionsList.add(new ChapterItem("k1b174" , "باب بسط الحائض الخمرة في المسجد"));
		permissionsList.add(new ChapterItem("k1b175" , "باب في الذي يقرأ القرآن ورأسه في حجر امرأته وهي حائض"));
		permissionsList.add(new ChapterItem("k1b176" , "باب غسل الحائض رأس زوجها"));
		permissionsList.add(new ChapterItem("k1b177" , "باب مؤاكلة الحائض والشرب من سؤرها"));
		permissionsList.add(new ChapterItem("k1b178" , "باب الانتفاع بفضل الحائض"));
		permissionsList.add(new ChapterItem("k1b179" , "باب مضاجعة الحائض"));
		permissionsList.add(new ChapterItem("k1b180" , "باب مباشرة الحائض"));
		permissionsList.add(new ChapterItem("k1b181" , "باب تأويل قول الله عز وجل {ويسألونك عن المحيض}"));
		permissionsList.add(new ChapterItem("k1b182" , "باب ما يجب على من أتى حليلته في حال حيضتها بعد علمه بنهي الله عز وجل عن وطئها"));
		permissionsList.add(new ChapterItem("k1b183" , "باب ما تفعل المحرمة إذا حاضت"));
		permissionsList.add(new ChapterItem("k1b184" , "باب ما تفعل النفساء عند الإحرام"));
		permissionsList.add(new ChapterItem("k1b185" , "باب دم الحيض يصيب الثوب"));
		permissionsList.add(new ChapterItem("k1b186" , "باب المني يصيب الثوب"));
		permissionsList.add(new ChapterItem("k1b187" , "باب غسل المني من الثوب"));
		permissionsList.add(new ChapterItem("k1b188" , "باب فرك المني من الثوب"));
		permissionsList.add(new ChapterItem("k1b189" , "باب بول الصبي الذي لم يأكل الطعام"));
		permissionsList.add(new ChapterItem("k1b190" , "باب بول الجارية"));
		permissionsList.add(new ChapterItem("k1b191" , "باب بول ما يؤكل لحمه"));
		permissionsList.add(new ChapterItem("k1b192" , "باب فرث ما يؤكل لحمه يصيب الثوب"));
		permissionsList.add(new ChapterItem("k1b193" , "باب البزاق يصيب الثوب"));
		permissionsList.add(new ChapterItem("k1b194" , "باب بدء التيمم"));
		permissionsList.add(new ChapterItem("k1b195" , "باب التيمم في الحضر"));
		// This title repeats the previous entry's title word for word, and the same happens for
		// k1b200 and k1b201. Distinct keys are still produced by the running counter, so the two
		// rows lead to different chapters even though they look the same in the list.
		permissionsList.add(new ChapterItem("k1b196" , "باب التيمم في الحضر"));
		permissionsList.add(new ChapterItem("k1b197" , "باب التيمم في السفر"));
		permissionsList.add(new ChapterItem("k1b198" , "باب الاختلاف في كيفية التيمم"));
		permissionsList.add(new ChapterItem("k1b199" , "باب نوع آخر من التيمم والنفخ في اليدين"));
		permissionsList.add(new ChapterItem("k1b200" , "باب نوع آخر من التيمم"));
		permissionsList.add(new ChapterItem("k1b201" , "باب نوع آخر من التيمم"));
		permissionsList.add(new ChapterItem("k1b202" , "باب نوع آخر"));
		permissionsList.add(new ChapterItem("k1b203" , "باب تيمم الجنب"));
		permissionsList.add(new ChapterItem("k1b204" , "باب التيمم بالصعيد"));
		permissionsList.add(new ChapterItem("k1b205" , "باب الصلوات بتيمم واحد"));
		// Last entry, so the list ends with 206 items, keys k1b1 through k1b206 with no gaps.
		// Adding a chapter means appending with the next counter value, k1b207, so the key
		// sequence stays aligned with the add order.
		permissionsList.add(new ChapterItem("k1b206" , "باب فيمن لم يجد الماء ولا الصعيد"));

		// The id must exist in list_layout. If it does not, findViewById returns null and the
		// setAdapter call below throws a NullPointerException. The cast assumes that view really
		// is a ListView.
		listView = (ListView) super_view.findViewById(R.id.listView1);
		// Storing the adapter in the field lets other code reach it after the view is built. The
		// row layout item_reda_country is the resource passed for each row. The adapter receives
		// the same ArrayList instance, so this list becomes its data source.
		adapter = new ChapterAdapter(this.getActivity(),R.layout.item_reda_country, permissionsList);
		// Binding happens after the list is fully populated, so the first layout pass already
		// shows all 206 rows.
		listView.setAdapter(adapter);
		// With text filtering enabled, typed input is routed to the adapter's filter when the
		// adapter implements Filterable. The visible rows can then be a subset of permissionsList,
		// which is why the click handler asks the adapter for the item instead of indexing the
		// original list.
		listView.setTextFilterEnabled(true);
		// The anonymous listener keeps a reference to this fragment through
		// ChapterListFragment.this. It uses that reference both to build the Intent from the host
		// activity and to start the next screen.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// getItemAtPosition goes through the adapter, so the position is resolved against
				// what the adapter currently presents rather than against permissionsList. For
				// example, after filtering, the first visible row may be k1b96 even though
				// position is 0. The cast holds because the adapter was built only from
				// ChapterItem objects.
				ChapterItem countryItem = (ChapterItem) parent
						.getItemAtPosition(position);
				// The key and title are read directly from the item's fields, with no null check.
				// Every item built above has both values set as non-null literals.
				String POSITION_SKEY  = countryItem.key;
				String POSITION_NAME  = countryItem.name;
				// The explicit Intent targets the Chapters activity within this app. getActivity()
				// is the context here; it is non-null while the fragment is attached, which holds
				// during a click on its own list.
				Intent to_chapter_intent = new Intent( ChapterListFragment.this.getActivity() , Chapters.class);
				// "POSITION_SKEY" and "POSITION_NAME" are the names the Chapters activity must use
				// to read these extras. Renaming either name on only one side makes the lookup
				// there come back empty. Tapping the third row, for instance, sends "k1b3" under
				// POSITION_SKEY and that row's title under POSITION_NAME.
				to_chapter_intent.putExtra("POSITION_SKEY", POSITION_SKEY);
				to_chapter_intent.putExtra("POSITION_NAME", POSITION_NAME);
				// Starting the activity through the fragment rather than the activity routes any
				// result handling to this fragment. Since no request code is used, the new screen
				// simply goes on top of the current one.
				ChapterListFragment.this.startActivity(to_chapter_intent);
			}
		});
		// The framework attaches this inflated root itself, which is why it was inflated with
		// attachToRoot false.
		return super_view;
	}
}
