/*
 * A view that shows one conversation's numbered title and text and plays its audio from
 * link_audio. The first press of play builds and prepares a MediaPlayer, starts it, sets co_audio
 * to 1 and posts mUpdateTimeTask on mHandler. That task refreshes the time label and the SeekBar
 * every 100 ms, and once co_audio is 0 it tears the player down and clears mp. Releasing a dragged
 * SeekBar seeks the player to the matching time. When playback completes, only the flag is
 * cleared; the next tick releases the player, after which play can build a new one.
 */
package renberix.com.dailyenglishconversation;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * One conversation: "n. title", its text, and a player for its audio. co_audio is 1 while the
 * audio plays; setting it to 0 stops the audio and releases the player.
 */
public class Base_Story extends LinearLayout {
	public int co_audio=0;
	/**
	 * Null whenever no audio is loaded. play() uses this to refuse a second player, and the update
	 * task sets it back to null after releasing.
	 */
	MediaPlayer mp;
	private String link_audio;
	private SeekBar seekbar;
	private TextView time;
	private Handler mHandler=new Handler();
	private Utilities utils=new Utilities();

	public Base_Story(Context context, AttributeSet attrs, String title, String link_audio, String noi_dung, String row_id, String number) {
		super(context, attrs);
		// Attaching to this view makes the inflated layout its child, so the ids found below
		// belong to this conversation only.
		final View view =LayoutInflater.from(context).inflate(R.layout.base_story, this,true);
		this.link_audio=link_audio;
		((TextView) view.findViewById(R.id.title)).setText(number+". "+title);
		((TextView) view.findViewById(R.id.noi_dung)).setText(noi_dung);
		time=(TextView) view.findViewById(R.id.time);
		seekbar=(SeekBar) view.findViewById(R.id.seekbar);
		view.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				play();
			}
		});
		seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			public void onStopTrackingTouch(SeekBar seekBar) {
				if(mp!=null)
				{
					// Turns the bar's percentage back into milliseconds. For example, progress 50
					// on a 180000 ms track seeks to 90000 ms, as AppTest checks.
					mp.seekTo(utils.progressToTimer(seekBar.getProgress(), mp.getDuration()));
				}
			}
		});
	}
	public void play()
	{
		// Further presses while a player exists are ignored, so the audio never restarts or
		// doubles.
		if(mp!=null)
		{
			return;
		}
		mp=new MediaPlayer();
		try {
			mp.setDataSource(link_audio);
			// prepare() blocks until the source is ready. Any failure releases the half-built
			// player and clears mp so that a later press can try again.
			mp.prepare();
		} catch (Exception e) {
			e.printStackTrace();
			mp.release();
			mp=null;
			return;
		}
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				// Only the flag changes here; the stop and release happen on the next tick of
				// mUpdateTimeTask.
				co_audio=0;
			}
		});
		mp.start();
		co_audio=1;
		// Posting at once, rather than after a delay, fills in the time label on the first frame.
		mHandler.post(mUpdateTimeTask);
	}
	// Moves the SeekBar and the time label every 100 ms; stops the player once co_audio is 0.
	private Runnable mUpdateTimeTask=new Runnable() {
		public void run() {
			if(co_audio==0)
			{
				mp.stop();
				mp.release();
				mp=null;
				return;
			}
			long totalDuration=mp.getDuration();
			long currentDuration=mp.getCurrentPosition();
			time.setText(utils.milliSecondsToTimer(currentDuration)+" / "+utils.milliSecondsToTimer(totalDuration));
			seekbar.setProgress(utils.getProgressPercentage(currentDuration, totalDuration));
			// The task keeps rescheduling itself, so this loop ends only through the co_audio == 0
			// branch above.
			mHandler.postDelayed(this, 100);
		}
	};
}
