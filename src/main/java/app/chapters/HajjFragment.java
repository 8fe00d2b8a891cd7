/*
 * Shows a fixed list of Hajj chapters and opens the tapped one in Chapters. onCreateView inflates
 * list_layout and fills arrayOfUsers with 230 ChapterItem pairs keyed k24b1 to k24b230. It passes
 * a 231st pair, the list and the inflated view to ListHelper.addItemAndFindView, then binds a
 * ChapterAdapter over that list to the ListView it gets back. A tap reads the shown row through
 * the adapter and starts Chapters with its key and title. The inherited listView, adapter and
 * lastChapter fields are set on every call, and the scroll position comes from the LASTC value in
 * Main.preferences, which the other chapter fragments read too.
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
 * Lists the chapters whose keys start with "k24b" and opens Chapters for the one tapped. The rows
 * are fixed in code, and only the initial scroll position depends on saved state.
 */
public class HajjFragment extends FilterableFragment {
	/**
	 * Builds a fresh list and adapter on every call. savedInstanceState is not read, so the row to
	 * show first comes from the stored "LASTC" preference instead.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewContainer, Bundle savedInstanceState) {

		// attachToRoot is false because the view is returned from onCreateView and the fragment
		// manager adds it to the container itself. Attaching it here as well would give the view a
		// parent before that add, and adding a child that already has a parent fails.
		final View view = inflater.inflate(R.layout.list_layout, viewContainer, false);

		// Insertion order is display order. Each key is "k24b" followed by the row's 1-based
		// place, so index 0 holds k24b1 and index 229 holds k24b230; the 231st chapter goes to the
		// helper call below instead of being added here. The key, not the title, is what a click
		// sends on, so inserting an entry mid-list shifts that pattern unless every later key is
		// renumbered.
		ArrayList<ChapterItem> arrayOfUsers = new ArrayList<ChapterItem>(); 
		 arrayOfUsers.add(new ChapterItem("k24b1", "باب وجوب الحج"));
 arrayOfUsers.add(new ChapterItem("k24b2", "باب وجوب العمرة"));
 arrayOfUsers.add(new ChapterItem("k24b3", "باب فضل الحج المبرور"));
 // k24b4's title is the first three words of k24b3's title, so the two rows stay distinct only by
 // their keys.
 arrayOfUsers.add(new ChapterItem("k24b4", "باب فضل الحج"));
 arrayOfUsers.add(new ChapterItem("k24b5", "باب فضل العمرة"));
 arrayOfUsers.add(new ChapterItem("k24b6", "باب فضل المتابعة بين الحج والعمرة"));
 arrayOfUsers.add(new ChapterItem("k24b7", "باب الحج عن الميت الذي نذر أن يحج"));
 arrayOfUsers.add(new ChapterItem("k24b8", "باب الحج عن الميت الذي لم يحج"));
 arrayOfUsers.add(new ChapterItem("k24b9", "باب الحج عن الحي الذي لا يستمسك على الرحل"));
 arrayOfUsers.add(new ChapterItem("k24b10", "باب العمرة عن الرجل الذي لا يستطيع"));
 arrayOfUsers.add(new ChapterItem("k24b11", "باب تشبيه قضاء الحج بقضاء الدين"));
 arrayOfUsers.add(new ChapterItem("k24b12", "باب حج المرأة عن الرجل"));
 arrayOfUsers.add(new ChapterItem("k24b13", "باب حج الرجل عن المرأة"));
 arrayOfUsers.add(new ChapterItem("k24b14", "باب ما يستحب أن يحج عن الرجل أكبر ولده"));
 arrayOfUsers.add(new ChapterItem("k24b15", "باب الحج بالصغير"));
 arrayOfUsers.add(new ChapterItem("k24b16", "باب الوقت الذي خرج فيه النبي صلى الله عليه وسلم من المدينة للحج"));
 // The trailing colon belongs to this title alone among the rows on boundary stations. It is
 // displayed, and sent as POSITION_NAME, along with the rest of the text.
 arrayOfUsers.add(new ChapterItem("k24b17", "باب ميقات أهل المدينة:"));
 // k24b17 to k24b22 are one run of boundary stations for different regions. A new region belongs
 // inside this run rather than at the end of the list.
 arrayOfUsers.add(new ChapterItem("k24b18", "باب ميقات أهل الشام"));
 arrayOfUsers.add(new ChapterItem("k24b19", "باب ميقات أهل مصر"));
 arrayOfUsers.add(new ChapterItem("k24b20", "باب ميقات أهل اليمن"));
 arrayOfUsers.add(new ChapterItem("k24b21", "باب ميقات أهل نجد"));
 arrayOfUsers.add(new ChapterItem("k24b22", "باب ميقات أهل العراق"));
 arrayOfUsers.add(new ChapterItem("k24b23", "باب من كان أهله دون الميقات"));
 arrayOfUsers.add(new ChapterItem("k24b24", "باب التعريس بذي الحليفة"));
 arrayOfUsers.add(new ChapterItem("k24b25", "باب البيداء"));
 arrayOfUsers.add(new ChapterItem("k24b26", "باب الغسل للإهلال"));
 arrayOfUsers.add(new ChapterItem("k24b27", "باب غسل المحرم"));
 // k24b28 to k24b39 are a run of clothing rules for the wearer of ihram. Where an allowance
 // exists, it directly follows its prohibition, as k24b32 follows k24b31 and k24b37 follows
 // k24b36.
 arrayOfUsers.add(new ChapterItem("k24b28", "باب النهي عن الثياب المصبوغة بالورس والزعفران في الإحرام"));
 arrayOfUsers.add(new ChapterItem("k24b29", "باب الجبة في الإحرام"));
 arrayOfUsers.add(new ChapterItem("k24b30", "باب النهي عن لبس القميص للمحرم"));
 arrayOfUsers.add(new ChapterItem("k24b31", "باب النهي عن لبس السراويل في الإحرام"));
 arrayOfUsers.add(new ChapterItem("k24b32", "باب الرخصة في لبس السراويل لمن لا يجد الإزار"));
 arrayOfUsers.add(new ChapterItem("k24b33", "باب النهي عن أن تنتقب المرأة الحرام"));
 arrayOfUsers.add(new ChapterItem("k24b34", "باب النهي عن لبس البرانس في الإحرام"));
 arrayOfUsers.add(new ChapterItem("k24b35", "باب النهي عن لبس العمامة في الإحرام"));
 arrayOfUsers.add(new ChapterItem("k24b36", "باب النهي عن لبس الخفين في الإحرام"));
 arrayOfUsers.add(new ChapterItem("k24b37", "باب الرخصة في لبس الخفين في الإحرام لمن لا يجد نعلين"));
 // The dual pronoun in this title refers to the two khuffs of k24b37, so the row reads correctly
 // only directly after it.
 arrayOfUsers.add(new ChapterItem("k24b38", "باب قطعهما أسفل من الكعبين"));
 arrayOfUsers.add(new ChapterItem("k24b39", "باب النهي عن أن تلبس المحرمة القفازين"));
 arrayOfUsers.add(new ChapterItem("k24b40", "باب التلبيد عند الإحرام"));
 arrayOfUsers.add(new ChapterItem("k24b41", "باب إباحة الطيب عند الإحرام"));
 arrayOfUsers.add(new ChapterItem("k24b42", "باب موضع الطيب"));
 arrayOfUsers.add(new ChapterItem("k24b43", "باب الزعفران للمحرم"));
 arrayOfUsers.add(new ChapterItem("k24b44", "باب في الخلوق للمحرم"));
 arrayOfUsers.add(new ChapterItem("k24b45", "باب الكحل للمحرم"));
 arrayOfUsers.add(new ChapterItem("k24b46", "باب الكراهية في الثياب المصبغة للمحرم"));
 arrayOfUsers.add(new ChapterItem("k24b47", "باب تخمير المحرم وجهه ورأسه"));
 // k24b48 to k24b50 name the three forms of the rite (single, combined and enjoyed) as sibling
 // rows.
 arrayOfUsers.add(new ChapterItem("k24b48", "باب إفراد الحج"));
 arrayOfUsers.add(new ChapterItem("k24b49", "باب القران"));
 arrayOfUsers.add(new ChapterItem("k24b50", "باب التمتع"));
 arrayOfUsers.add(new ChapterItem("k24b51", "باب ترك التسمية عند الإهلال"));
 arrayOfUsers.add(new ChapterItem("k24b52", "باب الحج بغير نية يقصده المحرم"));
 arrayOfUsers.add(new ChapterItem("k24b53", "باب إذا أهل بعمرة هل يجعل معها حجا"));
 arrayOfUsers.add(new ChapterItem("k24b54", "باب كيف التلبية"));
 arrayOfUsers.add(new ChapterItem("k24b55", "باب رفع الصوت بالإهلال"));
 arrayOfUsers.add(new ChapterItem("k24b56", "باب العمل في الإهلال"));
 arrayOfUsers.add(new ChapterItem("k24b57", "باب إهلال النفساء"));
 arrayOfUsers.add(new ChapterItem("k24b58", "باب في المهلة بالعمرة تحيض وتخاف فوت الحج"));
 arrayOfUsers.add(new ChapterItem("k24b59", "باب الاشتراط في الحج"));
 arrayOfUsers.add(new ChapterItem("k24b60", "باب كيف يقول إذا اشترط"));
 arrayOfUsers.add(new ChapterItem("k24b61", "باب ما يفعل من حبس عن الحج ولم يكن اشترط"));
 // k24b62 to k24b76 cover the sacrificial animal: marking, garlanding, driving and riding it. The
 // two questions on whether garlanding brings on ihram, k24b71 and k24b72, sit inside that run.
 arrayOfUsers.add(new ChapterItem("k24b62", "باب إشعار الهدي"));
 arrayOfUsers.add(new ChapterItem("k24b63", "باب أي الشقين يشعر"));
 arrayOfUsers.add(new ChapterItem("k24b64", "باب سلت الدم عن البدن"));
 arrayOfUsers.add(new ChapterItem("k24b65", "باب فتل القلائد"));
 arrayOfUsers.add(new ChapterItem("k24b66", "باب ما يفتل منه القلائد"));
 arrayOfUsers.add(new ChapterItem("k24b67", "باب تقليد الهدي"));
 arrayOfUsers.add(new ChapterItem("k24b68", "باب تقليد الإبل"));
 arrayOfUsers.add(new ChapterItem("k24b69", "باب تقليد الغنم"));
 arrayOfUsers.add(new ChapterItem("k24b70", "باب تقليد الهدي نعلين"));
 arrayOfUsers.add(new ChapterItem("k24b71", "باب هل يحرم إذا قلد"));
 arrayOfUsers.add(new ChapterItem("k24b72", "باب هل يوجب تقليد الهدي إحراما"));
 arrayOfUsers.add(new ChapterItem("k24b73", "باب سوق الهدي"));
 arrayOfUsers.add(new ChapterItem("k24b74", "باب ركوب البدنة"));
 arrayOfUsers.add(new ChapterItem("k24b75", "باب ركوب البدنة لمن جهده المشي"));
 arrayOfUsers.add(new ChapterItem("k24b76", "باب ركوب البدنة بالمعروف"));
 arrayOfUsers.add(new ChapterItem("k24b77", "باب إباحة فسخ الحج بعمرة لمن لم يسق الهدي"));
 arrayOfUsers.add(new ChapterItem("k24b78", "باب ما يجوز للمحرم أكله من الصيد"));
 arrayOfUsers.add(new ChapterItem("k24b79", "باب ما لا يجوز للمحرم أكله من الصيد"));
 arrayOfUsers.add(new ChapterItem("k24b80", "باب إذا ضحك المحرم ففطن الحلال للصيد فقتله أيأكله أم لا"));
 arrayOfUsers.add(new ChapterItem("k24b81", "باب إذا أشار المحرم إلى الصيد فقتله الحلال"));
 arrayOfUsers.add(new ChapterItem("k24b82", "باب ما يقتل المحرم من الدواب قتل الكلب العقور"));
 // k24b83 to k24b88 list animals that the wearer of ihram may kill. k24b114 to k24b119 repeat the
 // series for the sanctuary, some titles adding في الحرم and some identical.
 arrayOfUsers.add(new ChapterItem("k24b83", "باب قتل الحية"));
 arrayOfUsers.add(new ChapterItem("k24b84", "باب قتل الفأرة"));
 arrayOfUsers.add(new ChapterItem("k24b85", "باب قتل الوزغ"));
 arrayOfUsers.add(new ChapterItem("k24b86", "باب قتل العقرب"));
 arrayOfUsers.add(new ChapterItem("k24b87", "باب قتل الحدأة"));
 arrayOfUsers.add(new ChapterItem("k24b88", "باب قتل الغراب"));
 arrayOfUsers.add(new ChapterItem("k24b89", "باب ما لا يقتله المحرم"));
 arrayOfUsers.add(new ChapterItem("k24b90", "باب الرخصة في النكاح للمحرم"));
 // This title, on the prohibition of that, points back to marriage in k24b90. It loses its meaning
 // when shown without that row, for example in a filtered list.
 arrayOfUsers.add(new ChapterItem("k24b91", "باب النهي عن ذلك"));
 // k24b92 to k24b95 are a run on cupping for the wearer of ihram: the general case, for an
 // illness, on the foot and in the middle of the head.
 arrayOfUsers.add(new ChapterItem("k24b92", "باب الحجامة للمحرم"));
 arrayOfUsers.add(new ChapterItem("k24b93", "باب حجامة المحرم من علة تكون به"));
 arrayOfUsers.add(new ChapterItem("k24b94", "باب حجامة المحرم على ظهر القدم"));
 arrayOfUsers.add(new ChapterItem("k24b95", "باب حجامة المحرم وسط رأسه"));
 arrayOfUsers.add(new ChapterItem("k24b96", "باب في المحرم يؤذيه القمل في رأسه"));
 arrayOfUsers.add(new ChapterItem("k24b97", "باب غسل المحرم بالسدر إذا مات"));
 arrayOfUsers.add(new ChapterItem("k24b98", "باب في كم يكفن المحرم إذا مات"));
 arrayOfUsers.add(new ChapterItem("k24b99", "باب النهي عن أن يحنط المحرم إذا مات"));
 // k24b100 and k24b101 are close variants on covering a deceased wearer's head, the first also
 // naming the face. Their keys, not their titles, separate them.
 arrayOfUsers.add(new ChapterItem("k24b100", "باب النهي عن أن يخمر وجه المحرم ورأسه إذا مات"));
 arrayOfUsers.add(new ChapterItem("k24b101", "باب النهي عن تخمير رأس المحرم إذا مات"));
 arrayOfUsers.add(new ChapterItem("k24b102", "باب فيمن أحصر بعدو"));
 // k24b103 to k24b108 cover entering Mecca: by night, from where, with a banner, without ihram and
 // at what time.
 arrayOfUsers.add(new ChapterItem("k24b103", "باب دخول مكة"));
 arrayOfUsers.add(new ChapterItem("k24b104", "باب دخول مكة ليلا"));
 arrayOfUsers.add(new ChapterItem("k24b105", "باب من أين يدخل مكة"));
 arrayOfUsers.add(new ChapterItem("k24b106", "باب دخول مكة باللواء"));
 arrayOfUsers.add(new ChapterItem("k24b107", "باب دخول مكة بغير إحرام"));
 arrayOfUsers.add(new ChapterItem("k24b108", "باب الوقت الذي وافى فيه النبي صلى الله عليه وسلم مكة"));
 arrayOfUsers.add(new ChapterItem("k24b109", "باب إنشاد الشعر في الحرم والمشي بين يدي الإمام"));
 arrayOfUsers.add(new ChapterItem("k24b110", "باب حرمة مكة"));
 arrayOfUsers.add(new ChapterItem("k24b111", "باب تحريم القتال فيه"));
 arrayOfUsers.add(new ChapterItem("k24b112", "باب حرمة الحرم"));
 arrayOfUsers.add(new ChapterItem("k24b113", "باب ما يقتل في الحرم من الدواب"));
 arrayOfUsers.add(new ChapterItem("k24b114", "باب قتل الحية في الحرم"));
 // Same title as k24b85, and k24b116 below repeats the title of k24b86. Two rows with identical
 // titles can therefore be listed, and only their keys tell them apart.
 arrayOfUsers.add(new ChapterItem("k24b115", "باب قتل الوزغ"));
 arrayOfUsers.add(new ChapterItem("k24b116", "باب قتل العقرب"));
 // Unlike k24b115 and k24b116 just above, these three titles add في الحرم, so they differ from
 // k24b84, k24b87 and k24b88.
 arrayOfUsers.add(new ChapterItem("k24b117", "باب قتل الفأرة في الحرم"));
 arrayOfUsers.add(new ChapterItem("k24b118", "باب قتل الحدأة في الحرم"));
 arrayOfUsers.add(new ChapterItem("k24b119", "باب قتل الغراب في الحرم"));
 arrayOfUsers.add(new ChapterItem("k24b120", "باب النهي أن ينفر صيد الحرم"));
 arrayOfUsers.add(new ChapterItem("k24b121", "باب استقبال الحج"));
 arrayOfUsers.add(new ChapterItem("k24b122", "باب ترك رفع اليدين عند رؤية البيت"));
 arrayOfUsers.add(new ChapterItem("k24b123", "باب الدعاء عند رؤية البيت"));
 arrayOfUsers.add(new ChapterItem("k24b124", "باب فضل الصلاة في المسجد الحرام"));
 arrayOfUsers.add(new ChapterItem("k24b125", "باب بناء الكعبة"));
 arrayOfUsers.add(new ChapterItem("k24b126", "باب دخول البيت"));
 arrayOfUsers.add(new ChapterItem("k24b127", "باب موضع الصلاة في البيت"));
 arrayOfUsers.add(new ChapterItem("k24b128", "باب الحجر"));
 arrayOfUsers.add(new ChapterItem("k24b129", "باب الصلاة في الحجر"));
 arrayOfUsers.add(new ChapterItem("k24b130", "باب التكبير في نواحي الكعبة"));
 arrayOfUsers.add(new ChapterItem("k24b131", "باب الذكر والدعاء في البيت"));
 arrayOfUsers.add(new ChapterItem("k24b132", "باب وضع الصدر والوجه على ما استقبل من دبر الكعبة"));
 arrayOfUsers.add(new ChapterItem("k24b133", "باب موضع الصلاة من الكعبة"));
 // k24b134 to k24b144 are the run on circling the House, ending with the circling of one who
 // performs the forms named in k24b48 to k24b50.
 arrayOfUsers.add(new ChapterItem("k24b134", "باب ذكر الفضل في الطواف بالبيت"));
 arrayOfUsers.add(new ChapterItem("k24b135", "باب الكلام في الطواف"));
 arrayOfUsers.add(new ChapterItem("k24b136", "باب إباحة الكلام في الطواف"));
 arrayOfUsers.add(new ChapterItem("k24b137", "باب إباحة الطواف في كل الأوقات"));
 arrayOfUsers.add(new ChapterItem("k24b138", "باب كيف طواف المريض"));
 arrayOfUsers.add(new ChapterItem("k24b139", "باب طواف الرجال مع النساء"));
 arrayOfUsers.add(new ChapterItem("k24b140", "باب الطواف بالبيت على الراحلة"));
 arrayOfUsers.add(new ChapterItem("k24b141", "باب طواف من أفرد الحج"));
 arrayOfUsers.add(new ChapterItem("k24b142", "باب طواف من أهل بعمرة"));
 arrayOfUsers.add(new ChapterItem("k24b143", "باب كيف يفعل من أهل بالحج والعمرة ولم يسق الهدي"));
 arrayOfUsers.add(new ChapterItem("k24b144", "باب طواف القارن"));
 // k24b145 to k24b148 go from mentioning the black stone, to touching it, to kissing it, to how it
 // is kissed, in that order.
 arrayOfUsers.add(new ChapterItem("k24b145", "باب ذكر الحجر الأسود"));
 arrayOfUsers.add(new ChapterItem("k24b146", "باب استلام الحجر الأسود"));
 arrayOfUsers.add(new ChapterItem("k24b147", "باب تقبيل الحجر"));
 arrayOfUsers.add(new ChapterItem("k24b148", "باب كيف يقبل"));
 arrayOfUsers.add(new ChapterItem("k24b149", "باب كيف يطوف أول ما يقدم وعلى أي شقيه يأخذ إذا استلم الحجر"));
 // k24b150 and k24b151 ask how many rounds to hasten and how many to walk, and read as a pair.
 arrayOfUsers.add(new ChapterItem("k24b150", "باب كم يسعى"));
 arrayOfUsers.add(new ChapterItem("k24b151", "باب كم يمشي"));
 arrayOfUsers.add(new ChapterItem("k24b152", "باب الخبب في الثلاثة من السبع"));
 arrayOfUsers.add(new ChapterItem("k24b153", "باب الرمل في الحج والعمرة"));
 arrayOfUsers.add(new ChapterItem("k24b154", "باب الرمل من الحجر إلى الحجر"));
 arrayOfUsers.add(new ChapterItem("k24b155", "باب العلة التي من أجلها سعى النبي صلى الله عليه وسلم بالبيت"));
 arrayOfUsers.add(new ChapterItem("k24b156", "باب استلام الركنين في كل طواف"));
 arrayOfUsers.add(new ChapterItem("k24b157", "باب مسح الركنين اليمانيين"));
 arrayOfUsers.add(new ChapterItem("k24b158", "باب ترك استلام الركنين الآخرين"));
 arrayOfUsers.add(new ChapterItem("k24b159", "باب استلام الركن بالمحجن"));
 arrayOfUsers.add(new ChapterItem("k24b160", "باب الإشارة إلى الركن"));
 // The braces around the verse are literal characters of the title, so they are shown and sent
 // with it as POSITION_NAME.
 arrayOfUsers.add(new ChapterItem("k24b161", "باب قوله عز وجل {خذوا زينتكم عند كل مسجد}"));
 arrayOfUsers.add(new ChapterItem("k24b162", "باب أين يصلي ركعتي الطواف"));
 arrayOfUsers.add(new ChapterItem("k24b163", "باب القول بعد ركعتي الطواف"));
 arrayOfUsers.add(new ChapterItem("k24b164", "باب القراءة في ركعتي الطواف"));
 arrayOfUsers.add(new ChapterItem("k24b165", "باب الشرب من زمزم"));
 arrayOfUsers.add(new ChapterItem("k24b166", "باب الشرب من زمزم قائما"));
 arrayOfUsers.add(new ChapterItem("k24b167", "باب ذكر خروج النبي صلى الله عليه وسلم إلى الصفا من الباب الذي يخرج منه"));
 // k24b168 to k24b172 stay at Safa, going from where to stand, to the takbir and tahlil, to the
 // dhikr and supplication made there.
 arrayOfUsers.add(new ChapterItem("k24b168", "باب ذكر الصفا والمروة"));
 arrayOfUsers.add(new ChapterItem("k24b169", "باب موضع القيام على الصفا"));
 arrayOfUsers.add(new ChapterItem("k24b170", "باب التكبير على الصفا"));
 arrayOfUsers.add(new ChapterItem("k24b171", "باب التهليل على الصفا"));
 arrayOfUsers.add(new ChapterItem("k24b172", "باب الذكر والدعاء على الصفا"));
 arrayOfUsers.add(new ChapterItem("k24b173", "باب الطواف بين الصفا والمروة على الراحلة"));
 // The dual بينهما in k24b174 and k24b175 refers to Safa and Marwa named in k24b173, so these rows
 // depend on staying after it.
 arrayOfUsers.add(new ChapterItem("k24b174", "باب المشي بينهما"));
 arrayOfUsers.add(new ChapterItem("k24b175", "باب الرمل بينهما"));
 arrayOfUsers.add(new ChapterItem("k24b176", "باب السعي بين الصفا والمروة"));
 arrayOfUsers.add(new ChapterItem("k24b177", "باب السعي في بطن المسيل"));
 arrayOfUsers.add(new ChapterItem("k24b178", "باب موضع المشي"));
 arrayOfUsers.add(new ChapterItem("k24b179", "باب موضع الرمل"));
 arrayOfUsers.add(new ChapterItem("k24b180", "باب موضع القيام على المروة"));
 // The pronoun in this title refers to Marwa in k24b180.
 arrayOfUsers.add(new ChapterItem("k24b181", "باب التكبير عليها"));
 arrayOfUsers.add(new ChapterItem("k24b182", "باب كم طواف القارن والمتمتع بين الصفا والمروة"));
 arrayOfUsers.add(new ChapterItem("k24b183", "باب أين يقصر المعتمر"));
 arrayOfUsers.add(new ChapterItem("k24b184", "باب كيف يقصر"));
 arrayOfUsers.add(new ChapterItem("k24b185", "باب ما يفعل من أهل بالحج وأهدى"));
 arrayOfUsers.add(new ChapterItem("k24b186", "باب ما يفعل من أهل بعمرة وأهدى"));
 // From k24b187 on, the rows follow the days of the rite in order: the sermon before the day of
 // Tarwiya, then Mina, Arafa and Muzdalifa, then the stoning. An insertion here should respect
 // that sequence.
 arrayOfUsers.add(new ChapterItem("k24b187", "باب الخطبة قبل يوم التروية"));
 arrayOfUsers.add(new ChapterItem("k24b188", "باب المتمتع متى يهل بالحج"));
 arrayOfUsers.add(new ChapterItem("k24b189", "باب ما ذكر في منى"));
 arrayOfUsers.add(new ChapterItem("k24b190", "باب أين يصلي الإمام الظهر يوم التروية"));
 arrayOfUsers.add(new ChapterItem("k24b191", "باب الغدو من منى إلى عرفة"));
 arrayOfUsers.add(new ChapterItem("k24b192", "باب التكبير في المسير إلى عرفة"));
 // This title, on the talbiya in it, continues k24b192 on the march to Arafa.
 arrayOfUsers.add(new ChapterItem("k24b193", "باب التلبية فيه"));
 arrayOfUsers.add(new ChapterItem("k24b194", "باب ما ذكر في يوم عرفة"));
 arrayOfUsers.add(new ChapterItem("k24b195", "باب النهي عن صوم يوم عرفة"));
 arrayOfUsers.add(new ChapterItem("k24b196", "باب الرواح يوم عرفة"));
 arrayOfUsers.add(new ChapterItem("k24b197", "باب التلبية بعرفة"));
 arrayOfUsers.add(new ChapterItem("k24b198", "باب الخطبة بعرفة قبل الصلاة"));
 arrayOfUsers.add(new ChapterItem("k24b199", "باب الخطبة يوم عرفة على الناقة"));
 arrayOfUsers.add(new ChapterItem("k24b200", "باب قصر الخطبة بعرفة"));
 arrayOfUsers.add(new ChapterItem("k24b201", "باب الجمع بين الظهر والعصر بعرفة"));
 arrayOfUsers.add(new ChapterItem("k24b202", "باب رفع اليدين في الدعاء بعرفة"));
 arrayOfUsers.add(new ChapterItem("k24b203", "باب فرض الوقوف بعرفة"));
 arrayOfUsers.add(new ChapterItem("k24b204", "باب الأمر بالسكينة في الإفاضة من عرفة"));
 arrayOfUsers.add(new ChapterItem("k24b205", "باب كيف السير من عرفة"));
 arrayOfUsers.add(new ChapterItem("k24b206", "باب النزول بعد الدفع من عرفة"));
 // k24b207 to k24b214 form the Muzdalifa run, with the allowances for women and the weak placed
 // among its timing rules.
 arrayOfUsers.add(new ChapterItem("k24b207", "باب الجمع بين الصلاتين بالمزدلفة"));
 arrayOfUsers.add(new ChapterItem("k24b208", "باب تقديم النساء والصبيان إلى منازلهم بمزدلفة"));
 arrayOfUsers.add(new ChapterItem("k24b209", "باب الرخصة للنساء في الإفاضة من جمع قبل الصبح"));
 arrayOfUsers.add(new ChapterItem("k24b210", "باب الوقت الذي يصلى فيه الصبح بالمزدلفة"));
 arrayOfUsers.add(new ChapterItem("k24b211", "باب فيمن لم يدرك صلاة الصبح مع الإمام بالمزدلفة"));
 arrayOfUsers.add(new ChapterItem("k24b212", "باب التلبية بالمزدلفة"));
 arrayOfUsers.add(new ChapterItem("k24b213", "باب وقت الإفاضة من جمع"));
 arrayOfUsers.add(new ChapterItem("k24b214", "باب الرخصة للضعفة أن يصلوا يوم النحر الصبح بمنى"));
 arrayOfUsers.add(new ChapterItem("k24b215", "باب الإيضاع في وادي محسر"));
 arrayOfUsers.add(new ChapterItem("k24b216", "باب التلبية في السير"));
 // k24b217 to k24b219 go from picking up pebbles, to where they are picked up, to their size,
 // before the stoning rows begin.
 arrayOfUsers.add(new ChapterItem("k24b217", "باب التقاط الحصى"));
 arrayOfUsers.add(new ChapterItem("k24b218", "باب من أين يلتقط الحصى"));
 arrayOfUsers.add(new ChapterItem("k24b219", "باب قدر حصى الرمي"));
 arrayOfUsers.add(new ChapterItem("k24b220", "باب الركوب إلى الجمار واستظلال المحرم"));
 // k24b221 to k24b224 set the timing of stoning the Aqaba pillar: its time on the day of
 // sacrifice, the prohibition before sunrise, the allowance for women and stoning after evening.
 arrayOfUsers.add(new ChapterItem("k24b221", "باب وقت رمي جمرة العقبة يوم النحر"));
 arrayOfUsers.add(new ChapterItem("k24b222", "باب النهي عن رمي جمرة العقبة قبل طلوع الشمس"));
 // The allowance in that refers to the prohibition in k24b222, so this row reads correctly only
 // directly after it.
 arrayOfUsers.add(new ChapterItem("k24b223", "باب الرخصة في ذلك للنساء"));
 arrayOfUsers.add(new ChapterItem("k24b224", "باب الرمي بعد المساء"));
 arrayOfUsers.add(new ChapterItem("k24b225", "باب رمي الرعاة"));
 arrayOfUsers.add(new ChapterItem("k24b226", "باب المكان الذي ترمى منه جمرة العقبة"));
 arrayOfUsers.add(new ChapterItem("k24b227", "باب عدد الحصى التي يرمى بها الجمار"));
 arrayOfUsers.add(new ChapterItem("k24b228", "باب التكبير مع كل حصاة"));
 arrayOfUsers.add(new ChapterItem("k24b229", "باب قطع المحرم التلبية إذا رمى جمرة العقبة"));
 // Appending a chapter after this one with the key k24b231 would duplicate the key already passed
 // to the helper call below. The two rows would then send the same key to Chapters.
 arrayOfUsers.add(new ChapterItem("k24b230", "باب الدعاء بعد رمي الجمار"));


       // the helper takes the last chapter together with the list and returns the list view
       listView = (ListView) ListHelper.addItemAndFindView("k24b231", "باب ما يحل للمحرم بعد رمي الجمار" , arrayOfUsers,view , R.id.listView1);

		// Created after the helper call, so the adapter receives arrayOfUsers in whatever state
		// the helper left it; moving this line above that call would change what the list shows.
		adapter = new ChapterAdapter(getActivity(), R.layout.item_reda_country, arrayOfUsers);
		// setAdapter binds the rows built above to the ListView. The filter and the click listener
		// that follow both work through this adapter.
		listView.setAdapter(adapter);
		// Typing into the list filters it only if the adapter implements Filterable. The click
		// handler below then sees the filtered rows, not arrayOfUsers.
		listView.setTextFilterEnabled(true);

	
		
	// One new anonymous listener is attached per onCreateView call, to the ListView the helper has
	// just returned.
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {				
					// The row is taken through the adapter rather than from arrayOfUsers because,
					// once the text filter has narrowed the list, arg2 counts the rows as they are
					// currently shown. If a filter leaves two rows, arg2 is 0 or 1 whatever places
					// those chapters hold in the full list, so indexing arrayOfUsers with it would
					// open the wrong chapter.
					ChapterItem chapter = (ChapterItem)arg0.getItemAtPosition(arg2);
					// Both fields are used as they are. A null in either would still be put as an
					// extra, and Chapters would receive null for it.
					String skey = chapter.key;
					String name = chapter.name; 
						// The extra names "POSITION_SKEY" and "POSITION_NAME" must match the names
						// Chapters reads, so renaming one here needs the same change there.
						Intent intent = new Intent(getActivity(), Chapters.class);
						intent.putExtra("POSITION_SKEY",skey);
						intent.putExtra("POSITION_NAME",name);
			 			// startActivity here is the fragment's own method, so Chapters opens on
			 			// top of the host activity, leaving this list beneath it.
			 			startActivity(intent);
				}
		});

		// restore the last opened chapter position
		lastChapter = Main.preferences.getString("LASTC", lastChapter);
		// The list has just been built and no text has been typed into it, so the position is
		// taken against the full list of 231 rows.
		Integer position = ListHelper.parsePosition(lastChapter , 1);
		// position must be non-null here, since it is unboxed to int for setSelection. The view is
		// not yet attached at this point; ListView keeps the requested position and applies it on
		// its next layout.
		listView.setSelection(position);

		// The whole inflated layout is returned as the fragment's view. listView is the child the
		// helper returned for R.id.listView1.
		return view;
	}

 
}
