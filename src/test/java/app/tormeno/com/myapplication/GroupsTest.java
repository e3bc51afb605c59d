/*
 * Covers the Groups path from the pool list to a pool's teams and then a team's players. It also
 * covers two ways a loading screen ends early. An empty reply toasts and finishes the screen. A
 * players screen destroyed while its load is still queued must dismiss its loading dialog.
 */
package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class GroupsTest extends AppTestSupport {

    @Test
    public void aGroupLeadsToItsTeamsAndATeamToItsPlayers() throws Exception {
        MainActivity app = startApp();
        // Menu position 3 is Groups.
        openMenu(app, 3);
        ListView groups = waitForRows(app, R.id.list_items);
        assertEquals("[Pool A, Pool B]", texts(groups).toString());

        clickRow(groups, 0);
        Activity teams = follow(app);
        assertEquals(Group_team_List.class, teams.getClass());
        ListView teamRows = waitForRows(teams, R.id.list_group_team);
        assertEquals("[Australia, England, New Zealand]", texts(teamRows).toString());

        // Position 2 is New Zealand in the team list checked just above.
        clickRow(teamRows, 2);
        Activity players = follow(teams);
        assertEquals(Group_Team_Player_list.class, players.getClass());
        ListView playerRows = waitForRows(players, R.id.list_grup_tm_plyr);
        assertEquals("[Finn Gallagher, New Zealand, Batsman, Mason Tuhoe, New Zealand, Wicket-keeper, Lachlan Reid,"
                + " New Zealand, All-rounder, Blair Kingsley, New Zealand, Bowler]", texts(playerRows).toString());
    }

    @Test
    public void anEmptyReplyToastsAndClosesTheScreen() throws Exception {
        // Starts the teams screen directly with the extra "box" set to "9", a value this test
        // expects to get an empty reply.
        final Group_team_List teams = start(Group_team_List.class, new Intent().putExtra("box", "9"));

        // isFinishing becomes true once the screen calls finish after the empty reply.
        waitUntil("the screen to close", teams::isFinishing);
        assertEquals("No data found from web!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(teams.findViewById(R.id.list_group_team)).isEmpty());
    }

    @Test
    public void closingThePlayersWhileTheyLoadClosesTheLoadingDialog() throws Exception {
        List<Runnable> loads = new ArrayList<>();
        // Holding the load in the queue keeps the loading dialog showing, so the screen can be
        // closed before any reply arrives.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<Group_Team_Player_list> players =
                Robolectric.buildActivity(Group_Team_Player_list.class, new Intent().putExtra("box", "3")).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // Destroying the activity must take its dialog down with it.
        players.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // Runs the held load only after the screen is gone, so the test passes only if a late
        // reply does not throw.
        loads.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
