/*
 * Lists chapter titles, putting the title at each position into the tv_title view of an
 * item_chapter row.
 */
package talvaro.solution.vs.computer_problems_and_solutions.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import talvaro.solution.vs.computer_problems_and_solutions.R;

public class ChapterNameAdapter extends ArrayAdapter<String> {

    public ChapterNameAdapter(Activity context, String[] titles) {
        super(context, R.layout.item_chapter, R.id.tv_title, titles);
    }
}
