package app.tormeno.com.myapplication;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;

/**
 * The app's start command, not a test (the default run skips it): mvn test -Dtest=AppLauncher.
 * Starts the launcher activity against the stand-in server, lets the first loads finish and prints
 * what the screen shows; -Dcard=N then taps the Nth live match and prints its scoreboard.
 */
public class AppLauncher extends AppTestSupport {

    @Test
    public void launch() throws Exception {
        MainActivity app = startApp();
        ViewGroup cards = liveCards(app);
        // Also waits for the schedule tab, so the printout shows its rows rather than an empty
        // list.
        waitForRows(app, R.id.list_match);
        print(app);

        String card = System.getProperty("card");
        if (card != null) {
            // -Dcard counts from 1, so -Dcard=1 taps child 0. A number past the card count gives a
            // null child and fails.
            cards.getChildAt(Integer.parseInt(card) - 1).performClick();
            Activity board = follow(app);
            waitUntil("the scoreboard", () -> text(board, R.id.batsman_name).length() > 0);
            print(board);
        }
    }

    private static void print(Activity screen) {
        System.out.println("===== " + screen.getClass().getSimpleName());
        for (String line : texts(screen.getWindow().getDecorView())) {
            System.out.println(line);
        }
    }
}
