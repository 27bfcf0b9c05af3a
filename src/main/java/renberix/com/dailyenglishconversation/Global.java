package renberix.com.dailyenglishconversation;

import android.app.Application;

/**
 * The application object. getMua() tells whether the app is bought; nothing in the app buys it,
 * so it stays false.
 */
public class Global extends Application {
	boolean mua=false;
	public boolean getMua() {
		return mua;
	}
}
