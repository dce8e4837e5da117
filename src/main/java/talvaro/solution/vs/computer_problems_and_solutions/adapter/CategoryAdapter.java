/*
 * Fills a list of categories: the parent adapter inflates item_category and puts each title in
 * tv_title, then the row's icon is set from the same position in icons.
 */
package talvaro.solution.vs.computer_problems_and_solutions.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import talvaro.solution.vs.computer_problems_and_solutions.R;

public class CategoryAdapter extends ArrayAdapter<String> {
    private final Integer[] icons;

    public CategoryAdapter(Activity context, String[] titles, Integer[] icons) {
        super(context, R.layout.item_category, R.id.tv_title, titles);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ImageView iconView = view.findViewById(R.id.iv_icon);
        // icons must hold at least as many entries as titles, or this index throws.
        iconView.setImageResource(icons[position]);
        return view;
    }
}
