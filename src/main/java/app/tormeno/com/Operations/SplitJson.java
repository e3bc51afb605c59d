/*
 * Parses a JSON response body into model lists held in GlobalData: match summaries, batting rows,
 * bowling rows and recent balls. Every parser expects a top-level object with a "CricketAPI"
 * array; the last three read a field of each entry that holds a second JSON text, parse it, and
 * take the array found under the same key. Each parser first replaces its global list with an
 * empty one, then fills a local list and points the global at it, so a later call discards the
 * earlier result.
 */
package app.tormeno.com.Operations;

import android.util.Log;

import app.tormeno.com.Models.Bowler;
import app.tormeno.com.Models.Cricket;
import app.tormeno.com.Models.Onlinescore;
import app.tormeno.com.Models.RecentOvers;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.GlobalData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplitJson {

    // Each parser returns CONNECTION_SUCCESS on success and CONNECTION_FAILED on failure.
    public static int SplitCurrentMatches(String splitJsonData) {

        int returnValue;

        try {

            // The global list is reset before parsing starts. If the array is empty it stays
            // empty, and the method still returns CONNECTION_SUCCESS.
            GlobalData.sMainAry = new ArrayList<Onlinescore>();

            ArrayList<Onlinescore> matchList = new ArrayList<Onlinescore>();
            Log.e("splitJsonData   ","yes  :"+splitJsonData);

            JSONObject jsonObject = new JSONObject(splitJsonData);
            JSONArray jArray = jsonObject.getJSONArray("CricketAPI");
            Log.e("splitJsonData   ","yes"+jArray.length());


            for (int i = 0; i < jArray.length(); i++) {


                // An element that is not an object throws here, outside the inner try, so the
                // whole call returns CONNECTION_FAILED.
                JSONObject oneObject = jArray.getJSONObject(i);

                Onlinescore match = new Onlinescore();

                // A missing key ends the reads of this entry only; the entry is still added, with
                // the fields after that key left null.
                try {

                    // The order of these reads matters: a missing "match_desc", for example,
                    // leaves desc and every field after it null while team1 and team2 stay set.
                    match.team1 = oneObject.getString("match_team_1_sname");
                    match.team2 = oneObject.getString("match_team_2_sname");
                    match.desc = oneObject.getString("match_desc");
                    match.live_score = oneObject.getString("live_score");
                    match.batting_team = oneObject.getString("batting_team");
                    match.mid = oneObject.getString("mid");
                    match.date = oneObject.getString("match_date");
                    match.flag1 = oneObject.getString("flag_team_1");
                    match.flag2 = oneObject.getString("flag_team_2");
                    Log.d("flag1",""+match.flag1);
                    Log.d("flag2",""+match.flag2);
                    match.status = oneObject.getString("match_status_text");
                    match.current_runrate = oneObject.getString("run_rate");

                    match.firstTeam_runrate = oneObject.getString("bat_first_rr");

                    match.first_team_score = oneObject.getString("bat_first_team_score");


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                matchList.add(match);

                // Points the global at the same growing list on each pass, so after the loop it
                // holds every entry, and after an abort it holds those added before the failing
                // element.
                GlobalData.sMainAry = matchList;

            }
            returnValue = Constant.CONNECTION_SUCCESS;
        } catch (Exception e) {
            Log.e("Error in SplitData splitJson method", e.toString());
            returnValue = Constant.CONNECTION_FAILED;
        }
        return returnValue;
    }


    /**
     * Flattens the batting rows of every "CricketAPI" entry into one Cricket list in entry order;
     * two entries with three rows each give six objects, and GlobalData.webscore ends up with the
     * second entry's "scorecard" because each pass overwrites it.
     */
    public static int SplitScore(String splitJsonData) {

        Log.e("splitJsonData   ","yes");
        int returnValue;

        try {
            GlobalData.sMainAry_Cricket = new ArrayList<Cricket>();

            ArrayList<Cricket> battingList = new ArrayList<Cricket>();
            JSONObject jsonObject = new JSONObject(splitJsonData);
            JSONArray jArray = jsonObject.getJSONArray("CricketAPI");
            Log.e("splitJsonData   ","yes"+jArray.length());

            for (int i = 0; i < jArray.length(); i++) {

                JSONObject oneObject = jArray.getJSONObject(i);
                // Read outside any inner try, so an entry without "scorecard" or "batting" aborts
                // the whole parse with CONNECTION_FAILED.
                GlobalData.webscore=oneObject.getString("scorecard");
                Log.d("webscore",""+GlobalData.webscore);
                String new_batting=oneObject.getString("batting");


                Log.d("batting_data", "" + new_batting);


                // "batting" holds a JSON string that wraps the batting array
                JSONObject jsonOBJ = new JSONObject(new_batting);
                JSONArray battingRows = jsonOBJ.getJSONArray("batting");

                for(int j=0;j<battingRows.length();j++) {

                    JSONObject new_oneObject=battingRows.getJSONObject(j);

                    Cricket ct= new Cricket();

                    try {


                        // As with matches, a missing key leaves that field and the later ones
                        // null, yet the row is still added below.
                        ct.balls_faced = new_oneObject.getString("balls_faced");
                        ct.playerid= new_oneObject.getString("player_id");
                        ct.runs=new_oneObject.getString("runs");
                        ct.sixes=new_oneObject.getString("sixes");
                        ct.fours=new_oneObject.getString("fours");
                        ct.strike_rate=new_oneObject.getString("strike_rate");


                        Log.d("BallsFaced", "" + ct.balls_faced);

                        Log.d("playerid", "" + ct.playerid);
                        Log.d("runs", "" + ct.runs);
                        Log.d("sixes",""+ct.sixes);
                        Log.d("fours", "" +ct.fours);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    battingList.add(ct);

                    // Same growing-list reassignment as for matches, so a failure in a later entry
                    // leaves the rows read so far in the global list.
                    GlobalData.sMainAry_Cricket = battingList;
                    Log.e("Mainarray Class Test",""+GlobalData.sMainAry_Cricket);

                  }
            }
            returnValue = Constant.CONNECTION_SUCCESS;
        } catch (Exception e) {
            Log.e("Error in SplitData splitJson method", e.toString());
            returnValue = Constant.CONNECTION_FAILED;
        }
        return returnValue;
    }

    /**
     * Flattens the bowling rows of every "CricketAPI" entry into one Bowler list, in entry order
     * then row order, with six string fields per row.
     */
    public static int SplitBowling(String splitJsonData) {


        int returnValue;



        try {

            GlobalData.sMainAry_Bowler = new ArrayList<Bowler>();

            ArrayList<Bowler> bowlerList = new ArrayList<Bowler>();
            JSONObject jsonObject = new JSONObject(splitJsonData);
            JSONArray jArray = jsonObject.getJSONArray("CricketAPI");
            Log.e("splitJsonData   ","yes"+jArray.length());



            for (int i = 0; i < jArray.length(); i++) {

                JSONObject oneObject = jArray.getJSONObject(i);

                String bowling_data=oneObject.getString("bowling");
                Log.d("bowling_data", "" + bowling_data);

                // The nested text is parsed again. A malformed or missing "bowling" field aborts
                // the whole method with CONNECTION_FAILED, dropping nothing already added.
                JSONObject jsonOBJ = new JSONObject(bowling_data);
                JSONArray bowlingRows = jsonOBJ.getJSONArray("bowling");

                for(int j=0;j<bowlingRows.length();j++) {


                    JSONObject new_oneObject=bowlingRows.getJSONObject(j);

                    Bowler bowler= new Bowler();

                    try {

                        // bowler_name is filled from "player_id", the same key SplitScore stores
                        // in Cricket.playerid.
                        bowler.bowler_name = new_oneObject.getString("player_id");

                        bowler.bowler_over = new_oneObject.getString("overs");

                        bowler.bowler_maiden = new_oneObject.getString("maidens");

                        bowler.bowler_runs = new_oneObject.getString("conceded");

                        bowler.bowler_wicket = new_oneObject.getString("wickets");

                        bowler.bowler_economy = new_oneObject.getString("economy_rate");

                        Log.d("bowler_name",""+bowler.bowler_name);

                        Log.d("bowler_over",""+bowler.bowler_over);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Added even when the reads above stopped early, so a bowler may carry null
                    // fields from the first missing key onward.
                    bowlerList.add(bowler);

                    GlobalData.sMainAry_Bowler = bowlerList;
                    Log.e("Mainarray Class Test",""+GlobalData.sMainAry_Bowler);

                }

            }
            returnValue = Constant.CONNECTION_SUCCESS;
        } catch (Exception e) {
            Log.e("Error in SplitData splitJson method", e.toString());
            returnValue = Constant.CONNECTION_FAILED;
        }
        return returnValue;
    }
    /**
     * Produces one RecentOvers per ball, flattening entries, then overs, then balls; a "recent"
     * array of [[b1,b2],[b3]] in one entry yields b1, b2, b3 in that order, with nothing marking
     * where an over ends except each ball's over_number.
     */
    public static int SplitRecentOvers(String splitJsonData) {
        int returnValue;
        try {

            GlobalData.sMainAry_RecentOvers = new ArrayList<RecentOvers>();

            ArrayList<RecentOvers> recentOversList = new ArrayList<RecentOvers>();
            JSONObject jsonObject = new JSONObject(splitJsonData);
            JSONArray jArray = jsonObject.getJSONArray("CricketAPI");
            Log.e("splitJsonData   ", "yes" + jArray.length());

            for (int i = 0; i < jArray.length(); i++) {

                JSONObject oneObject = jArray.getJSONObject(i);
                Log.e("jsonObject   ", "yes" + oneObject);
                String RecentOvers_data = oneObject.getString("recent");
                Log.d("RecentOvers_data", "" + RecentOvers_data);

                // The "recent" field is text holding a second JSON object; it must parse as an
                // object with a "recent" array or the whole call fails.
                JSONObject recentJson = new JSONObject(RecentOvers_data);

                Log.e("jsonObject1   ", "yes" + recentJson);

                JSONArray overs = recentJson.getJSONArray("recent");

                Log.e("jsonArray1   ", "yes" + overs);


                // Each element must itself be an array. A plain object here throws, and the method
                // returns CONNECTION_FAILED.
                for (int a = 0; a < overs.length(); a++) {

                    JSONArray over = overs.getJSONArray(a);

                    Log.d("jsonObject2",""+over);

                    for (int j = 0; j < over.length(); j++) {
                        // A ball that is not a JSON object throws here, outside the inner try, and
                        // fails the method.
                        JSONObject ball = over.getJSONObject(j);


                        RecentOvers recentOvers = new RecentOvers();

                        // If "ball" is missing all three fields stay null; if only "over_number"
                        // is missing, ball and ball_number are kept.
                        try {

                            // a dot ball arrives as "&bull;"
                            recentOvers.recentovers_ball = ball.getString("ball").replace("&bull;","0");

                            recentOvers.recentovers_ballnumber= ball.getString("ball_number");

                            recentOvers.recentovers_overnumber=ball.getString("over_number");


                            Log.d("RecentOver_Ball", ""+recentOvers.recentovers_ball);

                            Log.d("recentovers_ballnumber", ""+recentOvers.recentovers_ballnumber);

                            Log.d("recentovers_overnumber", ""+recentOvers.recentovers_overnumber);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Added even when the reads failed, so on success the list length equals
                        // the number of ball objects across all overs.
                        recentOversList.add(recentOvers);

                        GlobalData.sMainAry_RecentOvers = recentOversList;

                    }


                }
            }
            // Reached also when "CricketAPI" or every over is empty, leaving an empty global list.
            returnValue = Constant.CONNECTION_SUCCESS;
        } catch (Exception e) {
            Log.e("Error in SplitData splitJson method   For Recent Overs Json", e.toString());
            returnValue = Constant.CONNECTION_FAILED;
        }
        return returnValue;
    }
}
