/*
 * An activity that shows the about layout with its action bar hidden, passes a stored string
 * literal through MCrypt's decrypt into a TextView, and logs the output of MCrypt's encrypt on a
 * one-character string. It declares two native methods, which are backed by the hello-jni library
 * loaded when the class is initialised.
 */
package renberix.com.dailyenglishconversation;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

public class HelloJni extends Activity
{    
    private ActionBar actionBar;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout is set before the action bar is fetched.
        setContentView(R.layout.about);
        // Any exception from fetching or hiding the action bar is swallowed, so the screen still
        // loads if it fails.
        try
        {
        	actionBar =getActionBar();
        	actionBar.setDisplayShowHomeEnabled(false);
        	actionBar.setDisplayShowTitleEnabled(false);
        	actionBar.hide();
        }
        catch(Exception e)
        {
        	
        }
        TextView  tv = new TextView(this);
        // This starts empty, so if decrypt throws, the TextView is given an empty string.
        String decrypted="";
        String ency="1";
        MCrypt mcrypt = new MCrypt();
        String encrypted="fd0734499e40eb593ebe22fc2c99c15090ffb427450f08284cd8ffd25dadeb30f46edfe907331fa88f2010b355084b15e467d9c32b6693c34c401622b06bd7db27edc08e9e93b530e75173510dba56609c7d2380ac6ab85ba0d2309d1e967d09c3d6b73482655f36d18c8d79741782db1d239eacac7239c160f555cb97787169db0af47cf9c31ede497fc137809de766a09ad68d911f43c097fd7a104134825fedd62de50e152029cd5a35528f83ab7fa14757a8a3f86dfd33db3128ecc5ae1f";
        try {
			 decrypted = new String(mcrypt.decrypt(encrypted));
		} catch (Exception e1) {

			e1.printStackTrace();
		}
        tv.setText(decrypted);
        try {
			// The encrypted bytes of ency are turned into a String and written to both standard
			// output and the debug log under the tag "test".
			String mahoa= new String(mcrypt.encrypt(ency)); 
			System.out.print(mahoa);
			Log.d("test",mahoa);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /* Native method declared for the 'hello-jni' library. */
    public native String  stringFromJNI();

    /* Another native method declared for the 'hello-jni' library. */
    public native String  unimplementedStringFromJNI();

    /* Loads the 'hello-jni' library when the class is loaded. */
    static {
        // A failure to load the library here stops the class from initialising, so onCreate never
        // runs.
        System.loadLibrary("hello-jni");
    }
}
