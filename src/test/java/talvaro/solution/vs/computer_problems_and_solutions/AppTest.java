/*
 * Checks the app's screens end to end by launching the launcher activity and driving it with
 * AppStart's start, tap and pressBack helpers. Each tap returns the intent that a list click
 * started, and start builds that intent into the next screen. The tests compare rows and chapter
 * text with the string-array resources, check the extras passed between screens, and check that
 * back and the toolbar arrow close each screen, with the main screen asking twice.
 */
package talvaro.solution.vs.computer_problems_and_solutions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static talvaro.solution.vs.computer_problems_and_solutions.AppStart.launcherIntent;
import static talvaro.solution.vs.computer_problems_and_solutions.AppStart.pressBack;
import static talvaro.solution.vs.computer_problems_and_solutions.AppStart.start;
import static talvaro.solution.vs.computer_problems_and_solutions.AppStart.tap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The index is the zero-based category, and the word names its resource arrays, so category 13
     * maps to "fourteen" and any index past 13 throws.
     */
    private static final String[] NUMBERS = {"one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen"};

    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    /**
     * Looks up an array by a built name, so category 0 with kind "titles" reads
     * chapter_one_titles; with no such array getIdentifier gives 0 and getStringArray throws.
     */
    private String[] chapterArray(int category, String kind) {
        return res.getStringArray(res.getIdentifier("chapter_" + NUMBERS[category] + "_" + kind, "array", app.getPackageName()));
    }

    /**
     * Builds each row fresh, with no view to reuse, and reads its tv_title, giving the row texts
     * in list order.
     */
    private static String[] rows(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_title)).getText().toString();
        }
        return rows;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The toolbar's navigation arrow has no id to find it by, so every ImageButton child is
     * clicked; a toolbar without one is left untouched.
     */
    private static void tapToolbarArrow(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void mainScreenListsTheCategoriesAndOpensTheTappedOne() throws Exception {
        Activity main = start(launcherIntent(app));
        assertTrue(main instanceof SecondActivity);
        assertEquals("Computer Problems and Solutions", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        String[] categories = rows(main, R.id.lv_mainlist);
        assertEquals(14, categories.length);
        assertEquals("How to Solve the Common PC Hardware & Software Problems?", categories[13]);
        ListView list = main.findViewById(R.id.lv_mainlist);
        assertNotNull(((ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.iv_icon)).getDrawable());

        // Row 13 is the fourteenth category, and the extra carries it as the string "14", counting
        // from 1.
        Intent opened = tap(main, 13);
        assertEquals(ThirdActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("14", opened.getStringExtra("position"));
    }

    @Test
    public void mainScreenBackAsksAgainWithinTwoSecondsBeforeItExits() throws Exception {
        Activity main = start(launcherIntent(app));
        pressBack(main);
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Letting two seconds pass ends the window of the first press, so the next press, made
        // here through the toolbar arrow, asks again instead of exiting; the arrow tap right after
        // it falls inside the new window and finishes the screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ShadowToast.reset();
        tapToolbarArrow(main);
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        tapToolbarArrow(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void categoryScreenListsEachCategorysChaptersAndOpensTheTappedOne() throws Exception {
        Activity main = start(launcherIntent(app));
        // Every category screen is opened from the same main screen, and its rows must match that
        // category's titles array in full and in order.
        for (int category = 0; category < 14; category++) {
            Activity chapters = start(tap(main, category));
            assertArrayEquals(chapterArray(category, "titles"), rows(chapters, R.id.lv_list_subcat));
        }

        Activity chapters = start(tap(main, 0));
        Intent opened = tap(chapters, 1);
        assertEquals(ChapterActivity.class.getName(), opened.getComponent().getClassName());
        // The category goes as a one-based string, while the chapter row goes as a zero-based int.
        assertEquals("1", opened.getStringExtra("main_pos"));
        assertEquals(1, opened.getIntExtra("position", -1));

        pressBack(chapters);
        assertTrue(chapters.isFinishing());
        // The back press left the first screen finishing, so a fresh one is opened to test the
        // toolbar arrow.
        chapters = start(tap(main, 0));
        tapToolbarArrow(chapters);
        assertTrue(chapters.isFinishing());
    }

    @Test
    public void chapterScreenShowsTheTappedChaptersTitleAndText() throws Exception {
        Activity main = start(launcherIntent(app));
        for (int category = 0; category < 14; category++) {
            String[] titles = chapterArray(category, "titles");
            String[] descriptions = chapterArray(category, "descriptions");
            assertEquals(titles.length, descriptions.length);
            Activity chapters = start(tap(main, category));
            // Only the first and last chapter of each category are opened, checking that both ends
            // of the titles and descriptions arrays line up with the screen.
            for (int row : new int[] {0, titles.length - 1}) {
                Activity chapter = start(tap(chapters, row));
                assertEquals(titles[row], text(chapter, R.id.tv_title));
                assertEquals(descriptions[row], text(chapter, R.id.tv_description));
            }
        }

        Activity chapter = start(tap(start(tap(main, 0)), 0));
        pressBack(chapter);
        assertTrue(chapter.isFinishing());
        chapter = start(tap(start(tap(main, 0)), 0));
        tapToolbarArrow(chapter);
        assertTrue(chapter.isFinishing());
    }

    @Test
    public void chapterScreenWithNoSuchCategoryStaysOpenAndEmpty() throws Exception {
        // Category "15" is past the fourteen there are; the screen must still open, keep its
        // default toolbar title and leave both text views empty.
        Intent intent = new Intent(app, ChapterActivity.class).putExtra("main_pos", "15").putExtra("position", 0);
        Activity chapter = start(intent);
        assertFalse(chapter.isFinishing());
        assertEquals("Computer Problems and Solutions", ((Toolbar) chapter.findViewById(R.id.toolbar)).getTitle());
        assertEquals("", text(chapter, R.id.tv_title));
        assertEquals("", text(chapter, R.id.tv_description));
    }
}
