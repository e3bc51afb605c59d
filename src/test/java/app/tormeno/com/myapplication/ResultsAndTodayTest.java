/*
 * Checks the Results and Today's Matches screens. Their data is dated relative to the current day,
 * so the expected rows are built with LocalDate.now() and not with fixed dates.
 */
package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.time.LocalDate;

import org.junit.Test;

public class ResultsAndTodayTest extends AppTestSupport {

    @Test
    public void resultsListEveryResult() throws Exception {
        MainActivity app = startApp();
        openMenu(app, 2);
        ListView results = waitForRows(app, R.id.list_items);

        assertEquals(3, results.getAdapter().getCount());
        // Row 0 is dated three days back and row 2 yesterday; row 1 is only counted.
        assertEquals("[Australia, New Zealand, Australia, Liam Carter, " + LocalDate.now().minusDays(3) + "]",
                texts(row(results, 0)).toString());
        assertEquals("[Pakistan, South Africa, Pakistan, Zain Akhtar, " + LocalDate.now().minusDays(1) + "]",
                texts(row(results, 2)).toString());
    }

    @Test
    public void todaysMatchesAreTodaysOnly() throws Exception {
        MainActivity app = startApp();
        openMenu(app, 1);
        ListView today = waitForRows(app, R.id.list_items);

        String date = LocalDate.now().toString();
        // Only the two matches dated today appear, each with its start time.
        assertEquals("[Pakistan, India, Sydney Cricket Ground, " + date + ", 14:30, Australia, England,"
                + " Melbourne Cricket Ground, " + date + ", 10:00]", texts(today).toString());
    }
}
