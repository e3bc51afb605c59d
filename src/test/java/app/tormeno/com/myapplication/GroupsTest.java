package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GroupsTest extends AppTestSupport {

    @Test
    public void aGroupLeadsToItsTeamsAndATeamToItsPlayers() throws Exception {
        MainActivity app = startApp();
        openMenu(app, 3);
        ListView groups = waitForRows(app, R.id.list_items);
        assertEquals("[Pool A, Pool B]", texts(groups).toString());

        clickRow(groups, 0);
        Activity teams = follow(app);
        assertEquals(Group_team_List.class, teams.getClass());
        ListView teamRows = waitForRows(teams, R.id.list_group_team);
        assertEquals("[Australia, England, New Zealand]", texts(teamRows).toString());

        clickRow(teamRows, 2);
        Activity players = follow(teams);
        assertEquals(Group_Team_Player_list.class, players.getClass());
        ListView playerRows = waitForRows(players, R.id.list_grup_tm_plyr);
        assertEquals("[Finn Gallagher, New Zealand, Batsman, Mason Tuhoe, New Zealand, Wicket-keeper, Lachlan Reid,"
                + " New Zealand, All-rounder, Blair Kingsley, New Zealand, Bowler]", texts(playerRows).toString());
    }

    @Test
    public void anEmptyReplyToastsAndClosesTheScreen() throws Exception {
        final Group_team_List teams = start(Group_team_List.class, new Intent().putExtra("box", "9"));

        waitUntil("the screen to close", teams::isFinishing);
        assertEquals("No data found from web!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(teams.findViewById(R.id.list_group_team)).isEmpty());
    }
}
