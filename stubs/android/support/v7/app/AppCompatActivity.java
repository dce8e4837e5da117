/*
 * Stand-in for the Android Support Library's AppCompatActivity (appcompat-v7), which no registry
 * serves here. Only the members the app's activities call, on top of the platform's own
 * Activity and ActionBar.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns the platform ActionBar; appcompat returns its own ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
