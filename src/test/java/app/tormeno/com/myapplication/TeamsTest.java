/*
 * Checks the Teams tab from the team list to one team's players. It also checks what a players
 * screen does when there is no active network: it shows a toast and an alert, starts no request
 * and sets no adapter.
 */
package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TeamsTest extends AppTestSupport {

    @Test
    public void aTeamOpensItsPlayers() throws Exception {
        MainActivity app = startApp();
        ((ViewPager) app.findViewById(R.id.pager)).setCurrentItem(1);
        ListView teams = waitForRows(app, R.id.list_items);
        assertEquals(6, teams.getAdapter().getCount());
        final View england = row(teams, 2);
        assertEquals("[England]", texts(england).toString());
        // The team image loads after the row is built, so the test waits until its ImageView holds
        // a drawable.
        waitUntil("the team's image", () -> ((ImageView) england.findViewById(R.id.image_flag)).getDrawable() != null);

        clickRow(teams, 2);
        Activity players = follow(app);
        assertTrue(players instanceof Team_player_List);
        ListView rows = waitForRows(players, R.id.list_team_plyer);
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("[Oliver Hayes, England, Batsman]", texts(row(rows, 0)).toString());
        assertEquals("[Alfie Dunmore, England, Bowler]", texts(row(rows, 3)).toString());
    }

    @Test
    public void withoutNetworkAListScreenAlertsAndAsksNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check report that it is offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Team_player_List players = start(Team_player_List.class, new Intent().putExtra("box", "3"));

        assertEquals("No Network Connection!!!", ShadowToast.getTextOfLatestToast());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Internet Connection Error", shadowOf(alert).getTitle().toString());
        // no "Loading..." dialog: the request never started
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // No adapter is set because no data was ever requested or received.
        assertNull(((ListView) players.findViewById(R.id.list_team_plyer)).getAdapter());
    }
}
