/*
 * Taps the second live card and checks the scoreboard that opens for that match: both team scores,
 * the batting and bowling columns, the recent overs and the scorecard page.
 */
package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

public class LiveScoreTest extends AppTestSupport {

    @Test
    public void aLiveCardOpensThatMatchsScoreBoard() throws Exception {
        MainActivity app = startApp();
        // Child 1 is the second card, the England chase in the strip order that AppStartTest
        // checks.
        liveCards(app).getChildAt(1).performClick();

        final Activity board = follow(app);
        assertTrue(board instanceof ScoreBoard);
        // Waits on the batsman column because it stays empty until the scoreboard's load has
        // filled it.
        waitUntil("the scoreboard", () -> text(board, R.id.batsman_name).length() > 0);

        assertEquals("ENG 115/1 (20.3 ov)", text(board, R.id.scoreboard_team1));
        assertEquals("AUS 287/6", text(board, R.id.scoreboard_team2));
        // Each column is a single TextView with a newline after every entry, so three batsmen give
        // three lines and a trailing newline.
        assertEquals("301\n302\n303\n", text(board, R.id.batsman_name));
        assertEquals("52\n40\n18\n", text(board, R.id.batsman_run));
        assertEquals("58\n45\n20\n", text(board, R.id.batsman_ball));
        assertEquals("89.66\n88.89\n90.00\n", text(board, R.id.batsman_sa));
        assertEquals("204\n203\n201\n", text(board, R.id.bowler_name));
        assertEquals("7.0\n7.0\n6.3\n", text(board, R.id.bowler_over));
        assertEquals("5.43\n5.86\n5.54\n", text(board, R.id.bowler_economy));
        assertEquals("( 20.3 )", text(board, R.id.recent_overs1));
        // For a web view, texts returns its last loaded HTML with the tags turned into spaces.
        String page = texts(board.findViewById(R.id.webView)).get(0);
        assertTrue(page, page.startsWith("England 115/1 (20.3 ov) Batsman R B 4s 6s SR Oliver Hayes 52 58 6 1 89.66"));
    }
}
