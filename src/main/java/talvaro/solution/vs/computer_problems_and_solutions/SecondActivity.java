/*
 * Top-level menu: shows a list of fourteen topic titles, each paired with an icon, and opens the
 * chapter list for the row that is tapped. onCreate styles the status bar and toolbar, binds the
 * titles and icons to the list through CategoryAdapter, and on a click turns the zero-based row
 * index into a one-based chapter string, "1" to "14". That string goes to ThirdActivity under the
 * "position" key. Leaving the screen takes two back presses within two seconds: backPressedOnce
 * holds that state between presses, and a delayed Handler callback clears it. The toolbar arrow
 * goes through the same double-press check.
 */
package talvaro.solution.vs.computer_problems_and_solutions;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import talvaro.solution.vs.computer_problems_and_solutions.adapter.CategoryAdapter;

public class SecondActivity extends AppCompatActivity {
    Toolbar toolbar;
    ListView listView;
    private static String TAG = SecondActivity.class.getSimpleName();
    /**
     * Row labels in display order. Row i leads to chapter string i+1 in the click switch below, so
     * inserting or reordering entries here changes which chapter each label opens unless the
     * switch is changed to match. The trailing comma is legal Java and adds no element.
     */
    String[] titles = {"Computer की सामान्\u200dय जानकारी",
            "Hardwere की सामान्\u200dय जानकारी ", "Internet की सामान्\u200dय जानकारी",
            "How to solve the 10 most common tech support problems yourself",
            "Top 10 tips for solving common PC problems",
            "Computer Basics Common Windows Problems and Solutions",
            "20 Most Common Printer Problems Solved",
            "I keep losing my broadband connection. How can I fix it?",
            "How To Fix Errors Seen During the Computer Startup Process",
            "How to Troubleshoot Common Google Chromecast Issues",
            "Boot from usb on an old pc without modding the BIOS",
            "How to Backup and Restore the Windows Registry",
            "Computer Basics",
            "How to Solve the Common PC Hardware & Software Problems?",
    };
    /**
     * One icon per title, in the same order and with the same count of fourteen, handed to
     * CategoryAdapter together with titles.
     */
    Integer[] icons = {R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
    };
    /**
     * The first press only arms backPressedOnce and shows a toast. A second press while the flag
     * is still true hands over to the default back handling, which closes the activity. Example:
     * presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s show the toast twice, because the
     * reset has already run at 2 s.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // new Handler() binds to the looper of the calling thread, here the main thread, so
            // the reset runs on the UI thread 2000 ms after the first press.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * An instance field, so its place after onBackPressed does not matter. It starts false, so the
     * first press never exits.
     */
    boolean backPressedOnce = false;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // The status bar colour can be set only from API 21, and it needs bar backgrounds drawn
        // and translucency off, hence the flag changes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // used below, or those calls get null.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.back_arrow));
        // Because the arrow goes through onBackPressed, it also needs two taps within two seconds
        // to leave this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });




        // CategoryAdapter gets the activity context plus the title and icon arrays, which are
        // parallel and drive the rows of the list.
        listView = findViewById(R.id.lv_mainlist);
        CategoryAdapter adapter = new CategoryAdapter(this, titles, icons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                Intent i;
                                                // Row index 0–13 becomes the chapter string
                                                // "1"–"14". It is sent as a String extra because
                                                // ThirdActivity reads it with getStringExtra, and an
                                                // int put under the same key would read as null
                                                // there. Example: tapping the third row (position 2)
                                                // starts ThirdActivity with position "3".
                                                switch (position){
                                                    case 0:
                                                        // An explicit Intent only needs a context to name
                                                        // the target class, so the application context works
                                                        // here. startActivity is still called on this
                                                        // activity, so the new screen joins the current
                                                        // task.
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "1");
                                                        startActivity(i);
                                                        break;
                                                    case 1:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "2");
                                                        startActivity(i);
                                                        break;
                                                    case 2:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "3");
                                                        startActivity(i);
                                                        break;
                                                    case 3:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "4");
                                                        startActivity(i);
                                                        break;
                                                    case 4:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "5");
                                                        startActivity(i);
                                                        break;

                                                    case 5:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "6");
                                                        startActivity(i);
                                                        break;
                                                    case 6:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "7");
                                                        startActivity(i);
                                                        break;
                                                    case 7:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "8");
                                                        startActivity(i);
                                                        break;
                                                    case 8:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "9");
                                                        startActivity(i);
                                                        break;
                                                    case 9:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "10");
                                                        startActivity(i);
                                                        break;
                                                    case 10:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "11");
                                                        startActivity(i);
                                                        break;
                                                    case 11:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "12");
                                                        startActivity(i);
                                                        break;
                                                    case 12:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "13");
                                                        startActivity(i);
                                                        break;
                                                    case 13:
                                                        i = new Intent(getApplicationContext(), ThirdActivity.class);
                                                        i.putExtra("position", "14");
                                                        startActivity(i);
                                                        break;
                                                    // Any position outside 0–13 starts nothing and only
                                                    // shows a toast.
                                                    default:
                                                        Toast.makeText(getApplicationContext(), "you are clicked on wrong item", Toast.LENGTH_SHORT).show();
                                                        break;

                                                }
                                            }
                                        }
        );
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
