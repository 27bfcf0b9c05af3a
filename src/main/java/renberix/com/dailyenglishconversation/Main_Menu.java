/*
 * The start screen lists the topics, pairing each title with the icon at the same index of a
 * second resource array. A click opens the conversations database, building it from its script on
 * first use. It reads one row per lesson of the chosen topic and sends Story_Detail the topic's
 * position and title, with the lessons' ids and loai_con titles as two parallel string lists. The
 * options menu's only item opens HelloJni.
 */
package renberix.com.dailyenglishconversation;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The start screen: lists the topics. Picking one opens Story_Detail with that topic's lessons.
 */
public class Main_Menu extends Activity {
	private String[] navMenuTitles;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This reuses the story_detail layout; its story_detail_lisview list holds the topics
		// here.
		setContentView(R.layout.story_detail);
		navMenuTitles=getResources().getStringArray(R.array.speaking_english_lessons);
		TypedArray navMenuIcons=getResources().obtainTypedArray(R.array.speaking_english_lessons_icons);
		ArrayList<NavDrawerItem> navDrawerItems=new ArrayList<NavDrawerItem>();
		for(int i=0;i<navMenuTitles.length;i++)
		{
			// Titles and icons are matched by index, so both arrays must list the topics in the
			// same order.
			navDrawerItems.add(new NavDrawerItem(navMenuTitles[i], navMenuIcons.getResourceId(i, -1)));
		}
		// A TypedArray must be recycled after use, and every icon id has already been copied out
		// by this point.
		navMenuIcons.recycle();
		ListView listview=(ListView) findViewById(R.id.story_detail_lisview);
		listview.setAdapter(new NavDrawerListAdapter(this, navDrawerItems));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				speaking_english_lessons_click(position);
			}
		});
	}
	public void speaking_english_lessons_click(int pos)
	{
		DatabaseHandler_Short_Conversation_Mahoa db = new DatabaseHandler_Short_Conversation_Mahoa(this);
		try {
			// createDataBase runs the asset script only when the database file is missing. A
			// failure to read it stops the app with an Error.
			db.createDataBase();
		}
		catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		db.openDataBase();
		// The topic's display title is the loai value the query matches, so the resource strings
		// must equal the database's loai values. For example, "Greetings" yields ids 1 and 2.
		ArrayList<Short_Conversation> lessons=db.get_list_lesson("intermedicate_listen", navMenuTitles[pos]);
		db.close();
		ArrayList<String> mang_id=new ArrayList<String>();
		ArrayList<String> mang_title=new ArrayList<String>();
		for(int i=0;i<lessons.size();i++)
		{
			mang_id.add(lessons.get(i).getId());
			// loai_con is the value that get_list_short_conversation_three later matches to fetch
			// a lesson's conversations.
			mang_title.add(lessons.get(i).getLoai_con());
		}
		Intent intent = new Intent(this, Story_Detail.class);
		intent.putExtra("so_menu", pos);
		intent.putExtra("com.example.studyenglishwithfullaudio.val_tieu_de_01", navMenuTitles[pos]);
		intent.putStringArrayListExtra("com.example.studyenglishwithfullaudio.val_id_01", mang_id);
		intent.putStringArrayListExtra("com.example.studyenglishwithfullaudio.val_title_01", mang_title);
		startActivity(intent);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.about);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any selected item opens HelloJni because the menu holds only the About entry. Returning
		// true marks the selection as handled.
		startActivity(new Intent(this, HelloJni.class));
		return true;
	}
}
