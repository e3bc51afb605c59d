/*
 * Checks the two outcomes of tapping a row in Home's schedule list. A played match opens its
 * result screen with one row. A match without a result only shows a toast and starts nothing.
 */
package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScheduleTest extends AppTestSupport {

    @Test
    public void aPlayedMatchOpensItsResult() throws Exception {
        MainActivity app = startApp();
        ListView schedule = waitForRows(app, R.id.list_match);
        assertEquals(8, schedule.getAdapter().getCount());

        String yesterday = LocalDate.now().minusDays(1).toString();
        // Row 3 is yesterday's match marked Show-Result. row builds a fresh view from the adapter,
        // separate from anything on screen.
        final View played = row(schedule, 3);
        assertEquals("[Pakistan, South Africa, The Gabba, " + yesterday + ", 14:00, Show-Result]", texts(played).toString());
        // The flags arrive after the row is built, so the test waits until both ImageViews hold a
        // drawable.
        waitUntil("both flags", () -> ((ImageView) played.findViewById(R.id.image_flag1)).getDrawable() != null
                && ((ImageView) played.findViewById(R.id.image_flag2)).getDrawable() != null);

        clickRow(schedule, 3);
        Activity result = follow(app);
        assertTrue(result instanceof MatchResult_Activity);
        ListView rows = waitForRows(result, R.id.list_match_result);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("[Pakistan, South Africa, Pakistan, Zain Akhtar, " + yesterday + "]", texts(row(rows, 0)).toString());
    }

    @Test
    public void aMatchWithoutResultOnlyToastsNoResult() throws Exception {
        MainActivity app = startApp();
        ListView schedule = waitForRows(app, R.id.list_match);
        // Row 2 is marked Away-Result instead of Show-Result.
        assertTrue(texts(row(schedule, 2)).contains("Away-Result"));

        clickRow(schedule, 2);

        assertEquals("No Result", ShadowToast.getTextOfLatestToast());
        // A null intent shows that the tap started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
