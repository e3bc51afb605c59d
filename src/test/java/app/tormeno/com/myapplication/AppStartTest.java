/*
 * Checks what the launcher screen shows once started: the live strip's cards and the side menu. It
 * also checks that loads left running when Home is closed stop refreshing, and that Home still
 * fills its list when the user comes back to it.
 */
package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class AppStartTest extends AppTestSupport {

    @Test
    public void startShowsTheLiveMatchesAndTheMenu() throws Exception {
        MainActivity app = startApp();

        List<String> cards = texts(liveCards(app));
        // The card texts come out flattened in view order, so each match adds its pool, match
        // title, teams and score line, and then the next card follows.
        assertEquals("[Pool B, Match 5, Pakistan v India at Sydney Cricket Ground, India, PAK, IND, 141/1 (23.5 ov), PAK,"
                + " IND projected score 295, Pool A, Match 6, Australia v England at Melbourne Cricket Ground, England, AUS,"
                + " ENG, 115/1 (20.3 ov), AUS, ENG need 173 runs from 177 balls]", cards.toString());
        assertEquals("[Home, Today's Matches, Results, Groups, Grounds]", texts(app.findViewById(R.id.menu_list)).toString());
    }

    @Test
    public void screensLeftWhileTheyLoadStopAndLetTheAppGoOn() throws Exception {
        List<Runnable> loads = new ArrayList<>();
        // Queues every AsyncTask instead of running it, so the test decides when each load runs,
        // and loads.size() counts how many have been started.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        MainActivity app = startApp();
        ListView menu = (ListView) app.findViewById(R.id.menu_list);
        // the Schedule and Teams tabs, then the live strip's first refresh
        waitUntil("a live refresh", () -> loads.size() == 3);

        // Menu position 4 is Grounds; opening it queues one more load, which makes four.
        clickRow(menu, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, loads.size());
        long quiet = System.currentTimeMillis() + 3500;
        // Spends 3.5 s of real time while the looper's clock advances; a live refresh still
        // scheduled from Home would queue a fifth load.
        waitUntil("3.5 s", () -> System.currentTimeMillis() > quiet);
        assertEquals("no refresh once Home is gone", 4, loads.size());

        clickRow(menu, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Runs over a copy, because a load that runs may queue further loads and change the list
        // while it is being walked.
        for (Runnable load : new ArrayList<>(loads)) {
            load.run();
        }
        // Home's list must still fill once the held loads finish, with the same eight rows that
        // ScheduleTest expects.
        assertEquals(8, waitForRows(app, R.id.list_match).getAdapter().getCount());
    }
}
