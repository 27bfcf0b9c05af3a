/*
 * An activity that lists the lessons passed in through intent extras. Each lesson title is
 * numbered and shown with a fixed icon. Tapping a row starts List_Story_Tow and sends it that
 * row's title as the lesson key. When global.getMua() is false, onCreate starts loading an
 * interstitial, and the listener only marks it as loaded; the ad is shown when back is pressed,
 * just before the activity finishes.
 */
package renberix.com.dailyenglishconversation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Story_Detail extends Activity  {
	/**
	 * List_Story_Tow uses this string as the extra's name when it reads the lesson key.
	 */
	public final static String ID_ARTICAL_SHORT_CONVERSATION ="com.example.studyenglishwithfullaudio.MESSAGE_CONVERSATION";
	private int somenu;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private ListView listview;
	private NavDrawerListAdapter adapter;
	private ArrayList<NavDrawerItem> navDrawerItems;
	private static int flag_quangcao;
	Global global;
	private Handler check_hien_quangcao = new Handler();
	private InterstitialAd adInterstitial;
	private static String ADMOD_FULLSCREEN="YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * This is static and shared by every instance. It is set to 1 only when the interstitial
	 * reports it is loaded.
	 */
	private static int flag_tai_quangcao;
	private TextView tieude;
	int co_click_quang_cao=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_detail);

		try{
			getActionBar().hide();
		}
		catch(Exception e)
		{
			
		}
			global=(Global) getApplicationContext();
		 
		flag_quangcao=0;
		 flag_tai_quangcao=0;
		ArrayList<String> mang_id;
		ArrayList<String> mang_title;
		// The array has a fixed 400 slots, so a list with more than 400 ids would overflow it in
		// the loop below.
		final String[] mang_loai_con=new String[400];
		navMenuTitles=getResources().getStringArray(R.array.speaking_english_lessons);
		navMenuIcons=getResources().obtainTypedArray(R.array.speaking_english_lessons_icons);
		listview=(ListView) findViewById(R.id.story_detail_lisview); 
		tieude=(TextView) findViewById(R.id.tieu_de);
		 
		navDrawerItems=new ArrayList<NavDrawerItem>();
		Intent j=getIntent();
		// This reads the "so_menu" int extra, falling back to 1 when it is absent.
		somenu=j.getIntExtra("so_menu", 1);
				
		String tieu_de  = j.getStringExtra("com.example.studyenglishwithfullaudio.val_tieu_de_01");
		mang_id  = j.getStringArrayListExtra("com.example.studyenglishwithfullaudio.val_id_01");
		mang_title  = j.getStringArrayListExtra("com.example.studyenglishwithfullaudio.val_title_01");

		tieude.setText(tieu_de);
	
		// The loop runs over mang_id but reads mang_title, so both extras must be present and the
		// title list must be at least as long.
		for(int i=0;i<mang_id.size();i++)
		{			
			// Every row uses the icon at index 7 of the typed array, or -1 if that entry has no
			// resource.
			navDrawerItems.add(new NavDrawerItem((i+1)+". "+mang_title.get(i), navMenuIcons.getResourceId(7, -1)));
			// The lessons' titles, not their ids, are the key sent to List_Story_Tow.
			mang_loai_con[i]=mang_title.get(i);
		}
		adapter=new NavDrawerListAdapter(this, navDrawerItems);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The position is the index in mang_loai_con, which lines up with the adapter rows
				// filled in the same order.
				speaking_english_lession_click(position,mang_loai_con);											
			}
		});
		// The typed array is recycled only after the loop has read the icon ids it needs.
		navMenuIcons.recycle();
		listview.setAdapter(adapter);		
		// When getMua() is true, no interstitial is created, so flag_tai_quangcao stays 0 and
		// display_quangcao does nothing.
		if(!global.getMua())
		{
			initAdFullscreen();
		}
		
	}
	int show=0;
	public  void speaking_english_lession_click(int pos,String[] mang_loai_con)
	{
		Intent intent = new Intent(this, List_Story_Tow.class);	
		String message=mang_loai_con[pos];
		intent.putExtra(ID_ARTICAL_SHORT_CONVERSATION, message);
		startActivity(intent);
	}
	/**
	 * The positive button's listener is empty, so tapping it only closes the dialog.
	 */
	public void show_dialog_buy()
	{
		new AlertDialog.Builder(this)
        .setTitle("Please Buy To Listen !")
        .setMessage("Buy this app to listen all lessions on start screen")
        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
         })
        .setIcon(android.R.drawable.ic_dialog_alert)
         .show();
	}
	public void initAdFullscreen()
	{
		// The loaded flag is cleared before each new load, so an earlier load cannot enable show()
		// for this one.
		flag_tai_quangcao=0;
			adInterstitial =new InterstitialAd(this);
			adInterstitial.setAdUnitId(ADMOD_FULLSCREEN);
			adInterstitial.loadAd(new AdRequest.Builder().build());
			adInterstitial.setAdListener(new StartAdFullscreenListener());
	}
	class StartAdFullscreenListener extends AdListener{
		@Override
		public void onAdLoaded()
		{	
			super.onAdLoaded();
			if(adInterstitial!=null)
			{
				if(adInterstitial.isLoaded())
				{
					
					// This only records that the ad is ready; showing it waits for the back key.
					flag_tai_quangcao=1;
					
				}
			}
	
		}
		@Override
		public void onAdOpened() {
		}

		@Override
	    public void onAdLeftApplication() {
	    }
	}
	public void display_quangcao()
	{
		// Checking the flag first means show() is called only after an ad has loaded. This check
		// also keeps adInterstitial, which may be null, from being used.
		if(flag_tai_quangcao==1)
		{
			adInterstitial.show();
		}
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	// The interstitial is shown before finish(), so it appears as the screen closes.
        	display_quangcao();
        	 finish();
        }
        return super.onKeyDown(keyCode, event);
    }
	
}
