/*
 * Builds CricketAPI-shaped replies by hand and checks that SplitScore, SplitBowling and
 * SplitRecentOvers return CONNECTION_SUCCESS. They must also flatten every entry's nested batting,
 * bowling and recent strings into the GlobalData lists in entry order. The second test checks that
 * each split fails only when the string it reads is malformed.
 */
package app.tormeno.com.Operations;

import static app.tormeno.com.Supports.Constant.CONNECTION_FAILED;
import static app.tormeno.com.Supports.Constant.CONNECTION_SUCCESS;
import static org.junit.Assert.assertEquals;

import app.tormeno.com.Models.Bowler;
import app.tormeno.com.Models.Cricket;
import app.tormeno.com.Models.RecentOvers;
import app.tormeno.com.Supports.GlobalData;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplitJsonTest {

    /**
     * Ball and over numbers are put as strings, as the nested text carries them.
     */
    private static JSONObject ball(String ball, int number, int over) throws Exception {
        return new JSONObject().put("ball", ball).put("ball_number", "" + number).put("over_number", "" + over);
    }

    /**
     * The batting, bowling and recent fields are JSON text inside strings, so each split must
     * parse them a second time. The batting row is put twice, and recent holds two overs.
     */
    private static JSONObject entry(String player, String recentBall, int over) throws Exception {
        JSONObject batting = new JSONObject().put("player_id", player).put("runs", "10").put("balls_faced", "12")
                .put("fours", "1").put("sixes", "0").put("strike_rate", "83.33");
        JSONObject bowling = new JSONObject().put("player_id", player).put("overs", "2.0").put("maidens", "0")
                .put("conceded", "9").put("wickets", "1").put("economy_rate", "4.50");
        // The first over has balls 5 and 6, scoring 1 and 4. The next over has ball 1 with
        // recentBall; for example, over 3 gives 3.5, 3.6 and 4.1.
        JSONArray recent = new JSONArray().put(new JSONArray().put(ball("1", 5, over)).put(ball("4", 6, over)))
                .put(new JSONArray().put(ball(recentBall, 1, over + 1)));
        return new JSONObject().put("scorecard", "<p>" + player + "</p>")
                .put("batting", new JSONObject().put("batting", new JSONArray().put(batting).put(batting)).toString())
                .put("bowling", new JSONObject().put("bowling", new JSONArray().put(bowling)).toString())
                .put("recent", new JSONObject().put("recent", recent).toString());
    }

    private static String reply(JSONObject... entries) throws Exception {
        JSONArray rows = new JSONArray();
        for (JSONObject entry : entries) {
            rows.put(entry);
        }
        // Entries go in order under CricketAPI, the key the splits read.
        return new JSONObject().put("CricketAPI", rows).toString();
    }

    @Test
    public void rowsOfEveryEntryAreFlattenedInOrderAndADotBallReadsZero() throws Exception {
        // Player 7 has a dot ball written "&bull;" in over 3, and player 9 has "W" in over 8.
        String data = reply(entry("7", "&bull;", 3), entry("9", "W", 8));

        assertEquals(CONNECTION_SUCCESS, SplitJson.SplitScore(data));
        StringBuilder batting = new StringBuilder();
        for (Cricket row : GlobalData.sMainAry_Cricket) {
            batting.append(row.getPlayerid()).append(row.getBalls_faced()).append(' ');
        }
        // Each batting row adds its player id and then 12 balls faced. Two rows per entry and two
        // entries give 712 712 912 912.
        assertEquals("712 712 912 912 ", batting.toString());
        // Holds the last entry's scorecard, so player 9's replaces player 7's.
        assertEquals("<p>9</p>", GlobalData.webscore);

        assertEquals(CONNECTION_SUCCESS, SplitJson.SplitBowling(data));
        StringBuilder bowling = new StringBuilder();
        for (Bowler row : GlobalData.sMainAry_Bowler) {
            bowling.append(row.getBowler_name()).append('/').append(row.getBowler_runs()).append(' ');
        }
        // One bowler per entry, with the name taken from player_id and the runs from conceded,
        // which is 9 for both.
        assertEquals("7/9 9/9 ", bowling.toString());

        assertEquals(CONNECTION_SUCCESS, SplitJson.SplitRecentOvers(data));
        StringBuilder balls = new StringBuilder();
        for (RecentOvers row : GlobalData.sMainAry_RecentOvers) {
            balls.append(row.getRecentovers_overnumber()).append('.').append(row.getRecentovers_ballnumber())
                    .append('=').append(row.getRecentovers_ball()).append(' ');
        }
        // "&bull;" reads as 0, while "W" and digits are kept as given. Over 3 yields 3.5, 3.6 and
        // 4.1; over 8 yields 8.5, 8.6 and 9.1.
        assertEquals("3.5=1 3.6=4 4.1=0 8.5=1 8.6=4 9.1=W ", balls.toString());
    }

    @Test
    public void aMalformedNestedStringGivesConnectionFailed() throws Exception {
        for (String field : new String[] {"batting", "bowling", "recent"}) {
            // The field gets a truncated object string that cannot parse, while the outer reply
            // stays valid.
            String data = reply(entry("7", "1", 3).put(field, "{\"" + field + "\": [ {"));
            // Only the split that reads the broken field should fail; the other two still succeed
            // on the same reply.
            int expectedScore = field.equals("batting") ? CONNECTION_FAILED : CONNECTION_SUCCESS;
            int expectedBowling = field.equals("bowling") ? CONNECTION_FAILED : CONNECTION_SUCCESS;
            int expectedRecent = field.equals("recent") ? CONNECTION_FAILED : CONNECTION_SUCCESS;
            // The field name is the assert message, so a failure shows which case broke.
            assertEquals(field, expectedScore, SplitJson.SplitScore(data));
            assertEquals(field, expectedBowling, SplitJson.SplitBowling(data));
            assertEquals(field, expectedRecent, SplitJson.SplitRecentOvers(data));
        }
    }
}
