/*
 * Robolectric tests walk the app as a user would. launch builds Main_Menu from the package's
 * launcher intent, pick clicks a list row and returns the intent it started, and openTopic and
 * openLesson build each next screen from that intent. Expected titles, counts and ids come from
 * the bundled resources and database. Playback and ad callbacks run on the paused main looper,
 * which idle advances by a given time, so timed Handler work happens only when a test asks for it.
 */
package renberix.com.dailyenglishconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * This is the shared prefix of the extra keys that Main_Menu writes; the tests add tieu_de_01,
	 * id_01 or title_01 to it.
	 */
	private static final String EXTRA = "com.example.studyenglishwithfullaudio.val_";

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static void back(Activity activity) {
		// Only a key-down event is delivered, straight to onKeyDown, so whatever the screen does
		// there for back runs.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private static void idle(int millis) {
		// Moves the looper clock forward and runs every task that falls due, including the 100 ms
		// player ticks and posted ad callbacks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Picks a row of the screen's list and returns the intent that it starts. */
	private static Intent pick(Activity activity, int row) {
		shadowOf((ListView) activity.findViewById(R.id.story_detail_lisview)).performItemClick(row);
		// Returns null when the click started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static Main_Menu launch() {
		Intent start = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("renberix.com.dailyenglishconversation");
		// This fails early if the manifest's launcher activity is not Main_Menu.
		assertEquals(Main_Menu.class.getName(), start.getComponent().getClassName());
		return Robolectric.buildActivity(Main_Menu.class, start).setup().get();
	}

	private static Story_Detail openTopic(int topic) {
		return Robolectric.buildActivity(Story_Detail.class, pick(launch(), topic)).setup().get();
	}

	private static List_Story_Tow openLesson(int topic, int lesson) {
		return Robolectric.buildActivity(List_Story_Tow.class, pick(openTopic(topic), lesson)).setup().get();
	}

	@Test
	public void launcherListsTopicsAndSendsTheTopicsLessons() {
		Main_Menu menu = launch();
		ListView list = menu.findViewById(R.id.story_detail_lisview);
		// Eight topics come from the resource arrays. Row 2 is "At a restaurant" with ic_topic_2,
		// showing that titles and icons line up by index.
		assertEquals(8, list.getAdapter().getCount());
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("At a restaurant", text(row, R.id.title));
		assertEquals(R.drawable.ic_topic_2, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
		Intent intent = pick(menu, 0);
		assertEquals(Story_Detail.class.getName(), intent.getComponent().getClassName());
		assertEquals(0, intent.getIntExtra("so_menu", -1));
		assertEquals("Greetings", intent.getStringExtra(EXTRA + "tieu_de_01"));
		// Ids come from get_list_lesson on the Greetings topic, and the titles are each lesson's
		// loai_con.
		assertEquals(Arrays.asList("1", "2"), intent.getStringArrayListExtra(EXTRA + "id_01"));
		assertEquals(Arrays.asList("Meeting someone new", "Saying goodbye"), intent.getStringArrayListExtra(EXTRA + "title_01"));
	}

	@Test
	public void aboutItemOpensHelloJniWithTheAppsName() {
		Main_Menu menu = launch();
		assertTrue(menu.getActionBar().isShowing());
		RoboMenu options = new RoboMenu(menu);
		menu.onCreateOptionsMenu(options);
		assertEquals("About", options.getItem(0).getTitle().toString());
		menu.onOptionsItemSelected(options.getItem(0));
		Intent intent = shadowOf(menu).getNextStartedActivity();
		HelloJni about = Robolectric.buildActivity(HelloJni.class, intent).setup().get();
		assertEquals("Daily English Conversation", text(about.getWindow().getDecorView(), R.id.text_about));
	}

	@Test
	public void lessonListNumbersLessonsAndOpensOne() {
		Story_Detail detail = openTopic(0);
		assertEquals("Greetings", text(detail.getWindow().getDecorView(), R.id.tieu_de));
		ListView list = detail.findViewById(R.id.story_detail_lisview);
		View row = list.getAdapter().getView(1, null, list);
		// Lesson rows are shown as position plus one, followed by a dot and the title.
		assertEquals("2. Saying goodbye", text(row, R.id.title));
		assertEquals(R.drawable.ic_topic_7, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
		Intent intent = pick(detail, 1);
		assertEquals(List_Story_Tow.class.getName(), intent.getComponent().getClassName());
		assertEquals("Saying goodbye", intent.getStringExtra(Story_Detail.ID_ARTICAL_SHORT_CONVERSATION));
		back(detail);
		assertTrue(detail.isFinishing());
	}

	@Test
	public void conversationListShowsTheLessonsRowsAndTheBanner() {
		ViewGroup rows = openLesson(0, 0).findViewById(R.id.detail_listen_layout);
		// Lesson 0 of topic 0 holds two conversations, ordered by row_id.
		assertEquals(2, rows.getChildCount());
		assertEquals("1. Hello", text(rows.getChildAt(0), R.id.title));
		assertEquals("2. Where are you from?", text(rows.getChildAt(1), R.id.title));
		List_Story_Tow shopping = openLesson(1, 0);
		rows = shopping.findViewById(R.id.detail_listen_layout);
		assertEquals(1, rows.getChildCount());
		assertEquals("A: How much is this shirt? B: Twenty dollars.", text(rows.getChildAt(0), R.id.noi_dung));
		// With nothing bought, a banner becomes the first child of admodLayout.
		assertTrue(((ViewGroup) shopping.findViewById(R.id.admodLayout)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void paidScreensLoadNoAds() {
		Global global = (Global) RuntimeEnvironment.getApplication();
		assertEquals(false, global.getMua());
		// Robolectric creates a fresh application for each test, so this flag does not carry into
		// other tests.
		global.mua = true;
		List_Story_Tow screen = openLesson(0, 0);
		// Waiting one second lets any posted ad callback run, so a banner added late would still
		// be counted.
		idle(1000);
		assertEquals(0, ((ViewGroup) screen.findViewById(R.id.admodLayout)).getChildCount());
	}

	@Test
	public void playFollowsTheAudioAndBackStopsIt() {
		// This gives the first conversation's audio URL a 180000 ms length with no preparation
		// delay, so prepare() succeeds at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://example.com/audio/1.mp3"), new ShadowMediaPlayer.MediaInfo(180000, 0));
		List_Story_Tow screen = openLesson(0, 0);
		Base_Story story = (Base_Story) ((ViewGroup) screen.findViewById(R.id.detail_listen_layout)).getChildAt(0);
		story.findViewById(R.id.play).performClick();
		assertEquals(1, story.co_audio);
		// After 45500 ms the last tick shows 45 s of 180 s, which is 0:45 / 3:00 and 25 percent.
		idle(45500);
		SeekBar bar = story.findViewById(R.id.seekbar);
		assertEquals("0:45 / 3:00", text(story, R.id.time));
		assertEquals(25, bar.getProgress());
		bar.setProgress(50);
		// setProgress from code does not fire onStopTrackingTouch, so the listener is called
		// directly. Fifty percent of 180000 ms seeks to 90000 ms.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		idle(0);
		// The reference is kept because story.mp becomes null once the update task releases the
		// player.
		MediaPlayer player = story.mp;
		assertEquals(90000, player.getCurrentPosition());
		back(screen);
		assertEquals(0, story.co_audio);
		// The tick after back sees co_audio at 0, then stops and releases the player, which leaves
		// it in the END state.
		idle(1000);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void questionKeepsTheCheckedOption() {
		Question question = new Question(RuntimeEnvironment.getApplication(), null, new Question_Obj("Which is an animal?", "car", "cat", "cup", "cap"));
		assertEquals("Which is an animal?", text(question, R.id.title));
		assertEquals("cap", text(question, R.id.radio3));
		// With no option checked, the answer is "0\n".
		assertEquals("0\n", question.getAnswer());
		((RadioButton) question.findViewById(R.id.radio1)).setChecked(true);
		// The second radio button maps to letter B followed by its option text.
		assertEquals("B. cat\n", question.getAnswer());
		assertEquals("cat", question.getAnswer_text());
	}

	@Test
	public void buyDialogShows() {
		openTopic(0).show_dialog_buy();
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("Please Buy To Listen !", dialog.getTitle().toString());
	}

	@Test
	public void utilitiesRules() {
		Utilities utils = new Utilities();
		// 3725000 ms is 1 h 2 min 5 s. 59999 ms is truncated to 0:59, not rounded up to 1:00.
		assertEquals("1:02:05", utils.milliSecondsToTimer(3725000));
		assertEquals("0:59", utils.milliSecondsToTimer(59999));
		// Fractions of a second are dropped before the ratio: 45 s of 180 s gives 25, and 500 of
		// 900 ms gives 0.
		assertEquals(25, utils.getProgressPercentage(45999, 180999));
		assertEquals(0, utils.getProgressPercentage(500, 900));
		// 180500 ms counts as 180 s, and 25 percent of that is 45 s, which is 45000 ms.
		assertEquals(45000, utils.progressToTimer(25, 180500));
	}
}
