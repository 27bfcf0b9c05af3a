/*
 * An activity that lists the conversations for one lesson. It reads the lesson key that
 * Story_Detail sends, queries the bundled database for that lesson's rows, and adds one Base_Story
 * view per row to the detail layout. When global.getMua() is false, a banner ad is loaded into
 * admodLayout. An interstitial path is also available: initAdFullscreen loads it, the listener
 * sets flag_tai_quangcao, and display_quangcao either shows it or starts a polling thread that
 * retries once a second. Pressing back resets co_audio on every story and finishes the activity.
 */
package renberix.com.dailyenglishconversation;

import android.app.Activity;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class List_Story_Tow extends Activity {
	
	private final static String AD_UNIT_ID ="YOUR_BANNER_AD_UNIT_ID";
	private LinearLayout layout_ad;
	private AdView adView;
	
	/**
	 * This is static, so all instances share it, and onCreate resets it to 0. The polling thread
	 * in check_quangcao loops for as long as it stays 0.
	 */
	private static int flag_quangcao;
	Global global;
	private Handler check_hien_quangcao = new Handler();
	private InterstitialAd adInterstitial;
	
	private static String ADMOD_FULLSCREEN="YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * This becomes 1 once the interstitial has reported that it is loaded. display_quangcao checks
	 * it before calling show().
	 */
	private int flag_tai_quangcao;
	public static final int progress_bar_type = 0; 
	public static String PREF_NAME = "My_Pref" ;
	boolean isRunning=false;
	public String id_get;
	String id_artical;
	String link_audio;
	ProgressBar progress_download;
	String tmp_answer;	
	/**
	 * This holds every story view added in onCreate, so that onKeyDown can reach them when back is
	 * pressed.
	 */
	ArrayList<Base_Story> arr_base_story=new ArrayList<>();
	/**
	 * This becomes 1 when an interstitial click leaves the app. While it is 1, loading and showing
	 * a new interstitial are both skipped.
	 */
	int co_click_quang_cao=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_story_tow);
		layout_ad=(LinearLayout) findViewById(R.id.admodLayout);
		try{
			getActionBar().hide();
		}
		catch(Exception e)
		{
			
		}
		 global=(Global) getApplicationContext();
		
		 // The banner is only created when global.getMua() returns false. In every other case
		 // adView stays null, and onDestroy checks for that.
		 if(!global.getMua())
		 {
			 adView=new AdView(this);
			 adView.setAdSize(AdSize.SMART_BANNER);
			 adView.setAdUnitId(AD_UNIT_ID);
			 adView.loadAd(new AdRequest.Builder().build());
			 
				adView.setAdListener(new AdListener(){
				@Override
				public void onAdLeftApplication() {
				}
				@Override
				public void onAdLoaded()
				{
					super.onAdLoaded();
					// The banner is added to admodLayout only after it has loaded, replacing
					// anything already there.
					layout_ad.removeAllViews();
					layout_ad.addView(adView);
				}
				@Override
				public void onAdFailedToLoad(int errorCode)
				{
					super.onAdFailedToLoad(errorCode);
					layout_ad.removeAllViews();
					// Each failed load clears the slot and requests another ad, so failures keep
					// triggering new loads.
					adView.loadAd(new AdRequest.Builder().build());
				}
				});
		 }
		 flag_quangcao=0;
		 flag_tai_quangcao=0;
		 // Story_Detail fills this extra with the title of the tapped lesson, so the title is what
		 // selects the rows here.
		 id_get  = getIntent().getStringExtra(Story_Detail.ID_ARTICAL_SHORT_CONVERSATION);
		 DatabaseHandler_Short_Conversation_Mahoa db = new DatabaseHandler_Short_Conversation_Mahoa(this);
		 try {
			 db.createDataBase();
 		 }
 		catch (IOException ioe) {
 			// An IOException while creating the database becomes an Error, which ends the
 			// activity's start-up.
 			throw new Error("Unable to create database");
 		}
		 try {
			 db.openDataBase();
 		}
 		catch(SQLException sqle){
 			throw sqle;
 		}
		 ArrayList<Short_Conversation> short_conversation=db.get_list_short_conversation_three("intermedicate_listen",id_get);
		 db.close();
		final ViewGroup layout=(ViewGroup) findViewById(R.id.detail_listen_layout); 
		 for(int k=0;k<short_conversation.size();k++)
			{
				String title=short_conversation.get(k).getTitle();
				// The number label is the one-based position as a string, so the third row gets
				// "3".
				Base_Story story=new Base_Story(this,null,title,short_conversation.get(k).getLink_audio(),short_conversation.get(k).getNoi_dung(),short_conversation.get(k).getRow_id(),""+(k+1));
				arr_base_story.add(story);
				layout.addView(story);
			}
		 
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			for(int j=0;j<arr_base_story.size();j++)
			{
				// co_audio is cleared on every story before finish(), and this happens for every
				// key event that is a back key.
				arr_base_story.get(j).co_audio=0;
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		if(adView!=null)
		{
			adView.destroy();
		}
		super.onDestroy();
	}
	public void initAdFullscreen()
	{
		flag_tai_quangcao=0;
		if(co_click_quang_cao==0)
		{
			// This only runs if no earlier interstitial click has left the app.
			adInterstitial =new InterstitialAd(this);
			adInterstitial.setAdUnitId(ADMOD_FULLSCREEN);
			adInterstitial.loadAd(new AdRequest.Builder().build());
			adInterstitial.setAdListener(new StartAdFullscreenListener());
		}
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
					
					// The flag is set only after isLoaded() confirms the ad; then display_quangcao
					// shows it right away.
					flag_tai_quangcao=1;
					display_quangcao();
				}
			}
	
		}
		@Override
		public void onAdOpened() {
		}

		@Override
	    public void onAdLeftApplication() {
			co_click_quang_cao=1;
	    }
	}
	public void display_quangcao()
	{
		// This shows the ad only when it has loaded and has not been clicked out of; otherwise it
		// falls back to polling.
		if(flag_tai_quangcao==1)
		{
			if(co_click_quang_cao==0)
			{
				adInterstitial.show();
			}
		}
		else
		{
			check_quangcao();
		}
	}
	// Polls every second and shows the interstitial once it has loaded
	private void check_quangcao()
	{
		// The worker thread sleeps one second per round, then posts to check_hien_quangcao. That
		// Handler was created with the activity, so display_quangcao runs on the main thread.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				while (flag_quangcao == 0) {
					try {
						Thread.sleep(1000);
						check_hien_quangcao.post(new Runnable() {                       
							@Override
							public void run() {
								if(flag_tai_quangcao==1)
								{
									display_quangcao();
								}
							}
						});
					} catch (Exception e) {                 
					}
				}
			}
		});
		thread.start();
	} 
	}
