/*
 * Lists the topic titles of one chapter and opens the chosen topic. onCreate reads the chapter
 * string "1" to "14" from the "position" extra, loads that chapter's title array from resources,
 * and hands it to ChapterNameAdapter for the list. A row click starts ChapterActivity with the
 * same chapter string as "main_pos" and the zero-based row index as the int "position".
 * ChapterActivity loads the same chapter's title array, so the index points at the row that was
 * tapped.
 */
package talvaro.solution.vs.computer_problems_and_solutions;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import talvaro.solution.vs.computer_problems_and_solutions.adapter.ChapterNameAdapter;

public class ThirdActivity extends AppCompatActivity {
    Toolbar toolbar;
    ListView listView;
    /**
     * Chapter number string from the launching intent. It is kept in a field because the click
     * listener reads it later through ThirdActivity.this.
     */
    String position;
    String[] titles;
    /**
     * Closes this screen with finish alone and does not call the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.back_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        // The "position" extra must be present as a String, because a null value here makes the
        // equals checks below throw.
        position = getIntent().getStringExtra("position");
    Log.d("ThirdActivity", "position = "+position);
        // Picks the chapter's title array by exact string match. For any string outside "1" to
        // "14" no branch matches, and titles stays null when it is handed to the adapter.
        if (position.equals("1")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_one_titles);
        }
        else if (position.equals("2")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_two_titles);
        }
        else if (position.equals("3")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_three_titles);
        }
        else if (position.equals("4")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_four_titles);
        }
        else if (position.equals("5")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_five_titles);
        }
        else if (position.equals("6")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_six_titles);
        }
        else if (position.equals("7")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_seven_titles);
        }
        else if (position.equals("8")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_eight_titles);
        }
        else if (position.equals("9")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_nine_titles);
        }
        else if (position.equals("10")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_ten_titles);
        }
        else if (position.equals("11")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_eleven_titles);
        }
        else if (position.equals("12")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_twelve_titles);
        }
        else if (position.equals("13")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_thirteen_titles);
        }
        else if (position.equals("14")){
            titles = getApplicationContext().getResources().getStringArray(R.array.chapter_fourteen_titles);
        }

        listView = findViewById(R.id.lv_list_subcat);
        ChapterNameAdapter adapter = new ChapterNameAdapter(this, titles);
        listView.setAdapter(adapter);
        // Inside onItemClick the int parameter position hides the String field, so the field is
        // reached as ThirdActivity.this.position. main_pos carries the chapter string and position
        // carries the row index, matching the getStringExtra and getIntExtra calls in
        // ChapterActivity. Example: row 4 in chapter "2" shows entry 4 of chapter_two_titles and
        // chapter_two_descriptions.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                                Intent i = new Intent(getApplicationContext(), ChapterActivity.class);
                                                i.putExtra("main_pos", ThirdActivity.this.position);
                                                i.putExtra("position", position);
                                                startActivity(i);
                                            }
                                        }
        );

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
