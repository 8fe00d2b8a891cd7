/*
 * Shows thirty chapter entries keyed k4b1 through k4b30, each with an Arabic title, in a
 * filterable list, and starts the Chapters activity for whichever entry is tapped. Entries go into
 * a local ArrayList in display order: twenty-eight by direct add calls and the last two through
 * ListHelper. That list backs a ChapterAdapter kept in the superclass's adapter field. The adapter
 * must be set before the scroll position is restored. That restore comes last and reads the
 * "LASTC" preference.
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

public class PurificationFragment extends FilterableFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
			Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
        
        // Each ChapterItem pairs a key, forwarded on click as POSITION_SKEY, with a name,
        // forwarded as POSITION_NAME.
        final ArrayList<ChapterItem> chapters = new ArrayList<>();
        
        // Keys run without gaps in the same order as the rows, so row n holds key k4b(n+1); for
        // example row 9 holds k4b10.
        chapters.add(new ChapterItem(
            "k4b1", 
            "باب ذكر نهي الجنب عن الاغتسال في الماء الدائم"));
        
        chapters.add(new ChapterItem(
            "k4b2", 
            "باب الرخصة في دخول الحمام"));
        
        chapters.add(new ChapterItem(
            "k4b3", 
            "باب الاغتسال بالثلج والبرد"));
        
        chapters.add(new ChapterItem(
            "k4b4", 
            "باب الاغتسال بالماء البارد"));
        
        chapters.add(new ChapterItem(
            "k4b5", 
            "باب الاغتسال قبل النوم"));
        
        chapters.add(new ChapterItem(
            "k4b6", 
            "باب الاغتسال أول الليل"));
        
        chapters.add(new ChapterItem(
            "k4b7", 
            "باب الاستتار عند الاغتسال"));
        
        chapters.add(new ChapterItem(
            "k4b8", 
            "باب الدليل على أن لا توقيت في الماء الذي يغتسل فيه"));
        
        chapters.add(new ChapterItem(
            "k4b9", 
            "باب اغتسال الرجل والمرأة من نسائه من إناء واحد"));
        
        chapters.add(new ChapterItem(
            "k4b10", 
            "باب الرخصة في ذلك"));
        
        chapters.add(new ChapterItem(
            "k4b11", 
            "باب الاغتسال في قصعة فيها أثر العجين"));
        
        chapters.add(new ChapterItem(
            "k4b12", 
            "باب ترك المرأة نقض رأسها عند الاغتسال"));
        
        chapters.add(new ChapterItem(
            "k4b13", 
            "باب إذا تطيب واغتسل وبقي أثر الطيب"));
        
        chapters.add(new ChapterItem(
            "k4b14", 
            "باب إزالة الجنب الأذى عنه قبل إفاضة الماء عليه"));
        
        chapters.add(new ChapterItem(
            "k4b15", 
            "باب مسح اليد بالأرض بعد غسل الفرج"));
        
        chapters.add(new ChapterItem(
            "k4b16", 
            "باب الابتداء بالوضوء في غسل الجنابة"));
        
        chapters.add(new ChapterItem(
            "k4b17", 
            "باب التيمن في الطهور"));
        
        chapters.add(new ChapterItem(
            "k4b18", 
            "باب ترك مسح الرأس في الوضوء من الجنابة"));
        
        chapters.add(new ChapterItem(
            "k4b19", 
            "باب استبراء البشرة في الغسل من الجنابة"));
        
        chapters.add(new ChapterItem(
            "k4b20", 
            "باب ما يكفي الجنب من إفاضة الماء على رأسه"));
        
        chapters.add(new ChapterItem(
            "k4b21", 
            "باب العمل في الغسل من الحيض"));
        
        chapters.add(new ChapterItem(
            "k4b22", 
            "باب الغسل مرة واحدة"));
        
        chapters.add(new ChapterItem(
            "k4b23", 
            "باب اغتسال النفساء عند الإحرام"));
        
        chapters.add(new ChapterItem(
            "k4b24", 
            "باب ترك الوضوء بعد الغسل"));
        
        chapters.add(new ChapterItem(
            "k4b25", 
            "باب الطواف على النساء في غسل واحد"));
        
        chapters.add(new ChapterItem(
            "k4b26", 
            "باب التيمم بالصعيد"));
        
        chapters.add(new ChapterItem(
            "k4b27", 
            "باب التيمم لمن يجد الماء بعد الصلاة"));
        
        chapters.add(new ChapterItem(
            "k4b28", 
            "باب الوضوء من المذي"));
        
        String str1 = "باب الأمر بالوضوء من النوم";
        
        String str2 = "باب الوضوء من مس الذكر";
        
        // adds the two remaining chapters to the list
        ListHelper.addChapters("k4b29", str1, chapters,
            "k4b30", str2);
        
        listView = (ListView) rootView.findViewById(R.id.listView1);
		
		// The adapter is built on this chapters list, so every entry, including the two added
		// through ListHelper, must be in place before this point.
		adapter = new ChapterAdapter(getActivity(),
				R.layout.item_reda_country, chapters);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        
        // One listener serves every row and reads only from the adapter through parent, never from
        // the local list.
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
            {
            	ChapterItem mModel = (ChapterItem) parent.getItemAtPosition(position);
                String SKEY = mModel.key;
                String NAME = mModel.name;
                
                // The explicit Intent names the Chapters class directly, so no intent filter is
                // involved in reaching it.
                Intent intent = new Intent(getActivity(), Chapters.class);
                
                intent.putExtra("POSITION_SKEY", SKEY);
                intent.putExtra("POSITION_NAME", NAME);
                
                startActivity(intent);
            }
        });
        
        // scroll to the last opened chapter
        lastChapter = Main.preferences.getString("LASTC", lastChapter);
		
		Integer position = ListHelper.parsePosition(lastChapter, 1);
        
        // The Integer from parsePosition is unboxed to an int for setSelection, which in touch
        // mode scrolls to that row without highlighting it.
        listView.setSelection(position);
		
		return rootView;
	}
}
