package talvaro.solution.vs.computer_problems_and_solutions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the host's part under Robolectric. It launches the activity that the manifest's
 * MAIN/LAUNCHER intent names and prints its screen, then plays the taps given in -Dtaps, in order:
 * a row number (from 1) taps that row of the screen's list and prints the screen it opens, and
 * "back" presses the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(start(launcherIntent(RuntimeEnvironment.getApplication())));
        print(screens.peek());
        // With taps unset, split gives one empty entry, which the blank check skips, so only the
        // first screen prints.
        for (String tap : System.getProperty("taps", "").split(",")) {
            Activity activity = screens.peek();
            if (tap.trim().equals("back")) {
                pressBack(activity);
                // The toast is printed and then reset, so a later back never reports an earlier
                // toast.
                System.out.println("> back" + (ShadowToast.shownToastCount() > 0 ? " (toast: " + ShadowToast.getTextOfLatestToast() + ")" : ""));
                ShadowToast.reset();
                // A back that only shows a toast keeps the screen; only a finishing screen leaves
                // the stack.
                if (activity.isFinishing()) {
                    screens.pop();
                    if (screens.isEmpty()) {
                        System.out.println("The app has closed.");
                        return;
                    }
                    print(screens.peek());
                }
            } else if (!tap.isBlank()) {
                System.out.println("> tap row " + tap.trim());
                // Taps count rows from 1 like the printout, tap() from 0; a tap that is not a
                // number throws NumberFormatException.
                screens.push(start(tap(activity, Integer.parseInt(tap.trim()) - 1)));
                print(screens.peek());
            }
        }
    }

    /** The manifest's MAIN/LAUNCHER intent, resolved to its activity. */
    static Intent launcherIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The package filter keeps the lookup to this app; naming the class lets start() read it
        // from the component.
        return intent.setClassName(context, context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views exist before
        // printing or tapping.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a row (from 0) of the screen's list and returns the intent that the tap started. */
    static Intent tap(Activity activity, int row) {
        AdapterView<?> list = findList(activity.findViewById(android.R.id.content));
        // The row view comes from the adapter rather than the list's children, so any row can be
        // tapped whether or not it was laid out.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
        // Robolectric hands back the next started intent and drops it from its queue, so each tap
        // sees only its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void pressBack(Activity activity) {
        // Back goes as a key down and then a key up, as a real key press does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        for (String line : lines(activity.findViewById(android.R.id.content))) {
            System.out.println(line);
        }
    }

    /** What a view shows, a line for each text, image or list row. */
    private static List<String> lines(View view) {
        List<String> lines = new ArrayList<>();
        // AdapterView must be checked before ViewGroup: its children are only laid-out rows, while
        // the adapter gives every row, each joined onto one numbered line.
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                lines.add((i + 1) + ". " + String.join(" ", lines(adapter.getView(i, null, (ViewGroup) view))));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lines.addAll(lines(((ViewGroup) view).getChildAt(i)));
            }
        } else if (view instanceof TextView) {
            lines.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            lines.add("[image]");
        }
        return lines;
    }

    private static AdapterView<?> findList(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        // Depth first, the first list found wins; with no list this gives null and tap() fails.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
