/*
 * Shows one topic of a chapter: onCreate reads the chapter string "main_pos" and the zero-based
 * row index "position" from the launching intent, loads that chapter's title and description
 * string arrays from resources, and writes the entry at that index into two text views. The
 * toolbar's arrow is routed into onBackPressed, and a back key press is caught in onKeyDown, so
 * both paths close the screen with finish. Text appears only when the chapter string is one of "1"
 * to "14" and the index lies inside both arrays.
 */
package talvaro.solution.vs.computer_problems_and_solutions;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class ChapterActivity extends AppCompatActivity {
  Toolbar toolbar;
  /**
   * Chapter number as a decimal string, matched below by exact string equality, so a value such as
   * "01" or " 1" matches no branch.
   */
  String mainPos;
    /**
     * Paired arrays for the chosen chapter: entry i of titles belongs with entry i of
     * descriptions, and both are read at the same index.
     */
    String[] titles;
    String[] descriptions;
    /**
     * Zero-based row index taken from the intent; it reads as 0 when the extra is absent.
     */
    int position;
    TextView titleView, descriptionView;
    /**
     * Finishes the activity and then runs the default back handling; the toolbar listener below
     * calls this too, so the arrow and the back button close the screen the same way.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        // setStatusBarColor exists only from API 21, and it takes effect only when the window
        // draws system bar backgrounds and the translucent status flag is off, hence the two flag
        // changes before it; older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // setSupportActionBar must run before the getSupportActionBar calls below, otherwise those
        // calls get null and throw.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Replaces the default up indicator with the app's own back arrow drawable.
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.back_arrow));
        // A tap on the navigation icon goes straight to onBackPressed, so the arrow finishes this
        // screen just like the back button does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
            // The launching intent must carry "main_pos" as a String extra, because the equals
            // checks below are called on it directly; "position" must be an int extra.
            Intent i = getIntent();
            mainPos = i.getStringExtra("main_pos");
            position = i.getIntExtra("position", 0);
        Log.d("ChapterActivity", "pos = = >> "+position);
            titleView = findViewById(R.id.tv_title);
            descriptionView = findViewById(R.id.tv_description);
        // Each branch maps one chapter string to its own pair of resource arrays and shows entry
        // [position] of both. For example, main_pos "3" with position 2 shows
        // chapter_three_titles[2] and chapter_three_descriptions[2]. position must be below the
        // length of both arrays, or the array access throws ArrayIndexOutOfBoundsException.
        if (mainPos.equals("1")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_one_titles);
            descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_one_descriptions);
            titleView.setText(titles[position]);
            descriptionView.setText(descriptions[position]);
        }else
            if (mainPos.equals("2")){
                titles = getApplicationContext().getResources().getStringArray(R.array.chapter_two_titles);
                descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_two_descriptions);
                titleView.setText(titles[position]);
                descriptionView.setText(descriptions[position]);
        }else
                if (mainPos.equals("3")){
                    titles = getApplicationContext().getResources().getStringArray(R.array.chapter_three_titles);
                    descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_three_descriptions);
                    titleView.setText(titles[position]);
                    descriptionView.setText(descriptions[position]);
        }else
                    if (mainPos.equals("4")){
                        titles = getApplicationContext().getResources().getStringArray(R.array.chapter_four_titles);
                        descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_four_descriptions);
                        titleView.setText(titles[position]);
                        descriptionView.setText(descriptions[position]);
        }else
                        if (mainPos.equals("5")){
                            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_five_titles);
                            descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_five_descriptions);
                            titleView.setText(titles[position]);
                            descriptionView.setText(descriptions[position]);
        }else
                            if (mainPos.equals("6")){
                                titles = getApplicationContext().getResources().getStringArray(R.array.chapter_six_titles);
                                descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_six_descriptions);
                                titleView.setText(titles[position]);
                                descriptionView.setText(descriptions[position]);
        }else
                                if (mainPos.equals("7")){
                                    titles = getApplicationContext().getResources().getStringArray(R.array.chapter_seven_titles);
                                    descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_seven_descriptions);
                                    titleView.setText(titles[position]);
                                    descriptionView.setText(descriptions[position]);
        }else
                                    if (mainPos.equals("8")){
                                        titles = getApplicationContext().getResources().getStringArray(R.array.chapter_eight_titles);
                                        descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_eight_descriptions);
                                        titleView.setText(titles[position]);
                                        descriptionView.setText(descriptions[position]);
        }else
                                        if (mainPos.equals("9")){
                                            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_nine_titles);
                                            descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_nine_descriptions);
                                            titleView.setText(titles[position]);
                                            descriptionView.setText(descriptions[position]);
        }else
                                            if (mainPos.equals("10")){
                                                titles = getApplicationContext().getResources().getStringArray(R.array.chapter_ten_titles);
                                                descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_ten_descriptions);
                                                titleView.setText(titles[position]);
                                                descriptionView.setText(descriptions[position]);
        }else
                                                if (mainPos.equals("11")){
                                                    titles = getApplicationContext().getResources().getStringArray(R.array.chapter_eleven_titles);
                                                    descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_eleven_descriptions);
                                                    titleView.setText(titles[position]);
                                                    descriptionView.setText(descriptions[position]);
        }else
                                                    if (mainPos.equals("12")){
                                                        titles = getApplicationContext().getResources().getStringArray(R.array.chapter_twelve_titles);
                                                        descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_twelve_descriptions);
                                                        titleView.setText(titles[position]);
                                                        descriptionView.setText(descriptions[position]);
        }else
                                                        if (mainPos.equals("13")){
                                                            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_thirteen_titles);
                                                            descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_thirteen_descriptions);
                                                            titleView.setText(titles[position]);
                                                            descriptionView.setText(descriptions[position]);
        }else
                                                            if (mainPos.equals("14")){
                                                                titles = getApplicationContext().getResources().getStringArray(R.array.chapter_fourteen_titles);
                                                                descriptions = getApplicationContext().getResources().getStringArray(R.array.chapter_fourteen_descriptions);
                                                                titleView.setText(titles[position]);
                                                                descriptionView.setText(descriptions[position]);
        }else{
            // A chapter string outside "1" to "14" leaves both text views untouched and both
            // arrays null.
            return;
        }




    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Catches the back key on its down event and finishes directly. Returning true marks the event
     * as consumed, so the superclass does not handle it as well. Every other key, and the back key
     * with any other action, goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

}
