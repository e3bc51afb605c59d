/*
 * Shows one match's scoreboard. It combines header figures passed in the intent with batting,
 * bowling, recent-ball and HTML score data fetched for that match. onCreate binds the views, fills
 * team names, scores, run rates and status from the extras, then calls getcontent. getcontent's
 * AsyncTask requests the match by date and mid through HttpConnections.getScoreBoard and runs the
 * SplitJson methods on GlobalData.receivedData in the background. Then, on the UI thread, it reads
 * the shared GlobalData lists and GlobalData.webscore into the text views and the WebView.
 */
package app.tormeno.com.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.tormeno.com.Models.Bowler;
import app.tormeno.com.Models.Cricket;
import app.tormeno.com.Models.RecentOvers;
import app.tormeno.com.Operations.HttpConnections;
import app.tormeno.com.Operations.SplitJson;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.GlobalData;

public class ScoreBoard extends Activity {

    /**
     * Values copied from the launching intent's extras; status comes from the "result" extra.
     */
    String mid, date, teamOne, teamTwo, livescore, status, current_runrate, firstTeam_runrate, first_team_score, player_name, rcntovers_topbar;
    TextView current_RR, firstTeam_RR, rcnt_ball, livescore_txt_view, recent_txt_view, topbar_title,
            batsman_name, bowler_name, batsman_run, bowler_over, batsman_ball, bowler_maiden,
            batsman_4s, bowler_runs, batsman_6s, bowler_wicket, batsman_sa, bowler_economy;
    WebView myWebView;
    ImageView prv_btn;
    TextView team1, team2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requesting a window feature is allowed here because setContentView has not run yet.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scoreboard);

        topbar_title = (TextView) findViewById(R.id.tittle_name);
        topbar_title.setText("Score Board");

        prv_btn = (ImageView) findViewById(R.id.previous_btn);
        prv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        batsman_name = (TextView) findViewById(R.id.batsman_name);
        batsman_run = (TextView) findViewById(R.id.batsman_run);
        batsman_ball = (TextView) findViewById(R.id.batsman_ball);
        batsman_4s = (TextView) findViewById(R.id.batsman_4s);
        batsman_6s = (TextView) findViewById(R.id.batsman_6s);
        batsman_sa = (TextView) findViewById(R.id.batsman_sa);
        bowler_name = (TextView) findViewById(R.id.bowler_name);
        bowler_over = (TextView) findViewById(R.id.bowler_over);
        bowler_maiden = (TextView) findViewById(R.id.bowler_maiden);
        bowler_runs = (TextView) findViewById(R.id.bowler_runs);
        bowler_wicket = (TextView) findViewById(R.id.bowler_wicket);
        bowler_economy = (TextView) findViewById(R.id.bowler_economy);
        team1 = (TextView) findViewById(R.id.scoreboard_team1);
        team2 = (TextView) findViewById(R.id.scoreboard_team2);
        current_RR = (TextView) findViewById(R.id.second_batting_runrate);
        firstTeam_RR = (TextView) findViewById(R.id.batting_runrate);
        bowler_economy = (TextView) findViewById(R.id.bowler_economy);
        myWebView = (WebView) findViewById(R.id.webView);
        rcnt_ball = (TextView) findViewById(R.id.recent_overs);
        livescore_txt_view = (TextView) findViewById(R.id.current_batting_runre);
        recent_txt_view = (TextView) findViewById(R.id.recent_overs1);
        // A marquee scrolls only when the TextView is single-line and selected; setSelected(true)
        // starts the scrolling without focus.
        livescore_txt_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        livescore_txt_view.setSelected(true);
        livescore_txt_view.setSingleLine(true);





        Intent i = getIntent();
        if (i != null) {
            mid = i.getStringExtra("mid");
            date = i.getStringExtra("date");
            teamOne = i.getStringExtra("team1");
            teamTwo = i.getStringExtra("team2");
            livescore = i.getStringExtra("livescore");
            current_runrate = i.getStringExtra("current_runrate");
            firstTeam_runrate = i.getStringExtra("firstTeam_runrate");
            first_team_score = i.getStringExtra("first_team_score");
            status = i.getStringExtra("result");
            // Each team view gets the other-numbered extra: scoreboard_team2 shows team1 with
            // first_team_score, and scoreboard_team1 shows team2 with the live score.
            team2.setText(teamOne + " " + first_team_score);
            team1.setText(teamTwo + " " + livescore);
            // The run-rate pair is crossed the same way: second_batting_runrate shows
            // firstTeam_runrate and batting_runrate shows current_runrate.
            current_RR.setText(firstTeam_runrate);
            firstTeam_RR.setText(current_runrate);
            livescore_txt_view.setText(status);
            recent_txt_view.setText(rcntovers_topbar);

            // Concatenating with "" logs a missing extra as "null" instead of passing null to Log.
            Log.d("mid", mid + "");
            Log.d("date", date + "");
        }

        // Runs even when getIntent returned null; date and mid then stay null and go into the URL
        // as the text "null".
        getcontent();
    }

    private void getcontent() {
        new AsyncTask<Void, Void, Integer>() {
            // Keeps the connection result code for onPostExecute, which checks this field rather
            // than its Integer parameter; both hold the same value.
            int resultConn = 0;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Integer doInBackground(Void... arg0) {
                Log.e("normal url", "http://scores.example/apinew.php?curr_matches");
                // date and mid are appended as the curr_matches_date and mid query parameters
                // without encoding.
                resultConn = HttpConnections.getScoreBoard("http://scores.example/apinew.php?curr_matches_date="+date+"&mid="+mid);

                // The score split runs only after a successful connection.
                if (resultConn == Constant.CONNECTION_SUCCESS) {
                    SplitJson.SplitScore(GlobalData.receivedData);
                }

                // These two splits run whatever resultConn is, always reading
                // GlobalData.receivedData.
                SplitJson.SplitBowling(GlobalData.receivedData);
                SplitJson.SplitRecentOvers(GlobalData.receivedData);


                return resultConn;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // Any result code other than CONNECTION_SUCCESS and CONNECTION_FAILED leaves the
                // screen unchanged.
                if (resultConn == Constant.CONNECTION_SUCCESS) {
                    // Whether there is data is judged from GlobalData.sMainAry, while the rows
                    // below come from the batting, bowler and recent-over lists.
                    if (GlobalData.sMainAry.size() == 0) {
                        Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    } else {

                        for (Cricket cn : GlobalData.sMainAry_Cricket) {
                            Log.d("log_batting: ", cn.getPlayerid());
                            // append, not setText: each player adds one line to every column, so
                            // the six batting columns line up row by row. For example, two batsmen
                            // give two lines in each column, and running the task again would add
                            // rows under the old ones.
                            batsman_name.append(cn.getPlayerid() + "\n");
                            batsman_run.append(cn.getRuns() + "\n");
                            batsman_ball.append(cn.getBalls_faced() + "\n");
                            batsman_4s.append(cn.getFours() + "\n");
                            batsman_6s.append(cn.getSixes() + "\n");
                            batsman_sa.append(cn.getStrike_rate() + "\n");


                        }
                        // The bowling columns use the same one-line-per-entry layout, in the order
                        // of GlobalData.sMainAry_Bowler.
                        for (Bowler cn : GlobalData.sMainAry_Bowler) {
                            bowler_name.append(cn.getBowler_name() + "\n");
                            bowler_over.append(cn.getBowler_over() + "\n");
                            bowler_maiden.append(cn.getBowler_maiden() + "\n");
                            bowler_runs.append(cn.getBowler_runs() + "\n");
                            bowler_wicket.append(cn.getBowler_wicket() + "\n");
                            bowler_economy.append(cn.getBowler_economy() + "\n");
                        }
                        for (RecentOvers cro : GlobalData.sMainAry_RecentOvers) {
                            // Balls are joined with three spaces, but recent_txt_view is
                            // overwritten on every pass, so it ends with the last entry;
                            // overnumber 12 and ballnumber 3 show "( 12.3 )".
                            rcnt_ball.append(cro.getRecentovers_ball()+"   ");
                            recent_txt_view.setText("( "+cro.getRecentovers_overnumber()+"."+cro.getRecentovers_ballnumber()+" )");

                        }

                        String html = GlobalData.webscore;
                        String mime = "text/html";
                        String encoding = "utf-8";


                        // Scripts inside webscore run only because JavaScript is enabled. A null
                        // base URL loads the string as a standalone utf-8 page.
                        myWebView.getSettings().setJavaScriptEnabled(true);
                        myWebView.loadDataWithBaseURL(null, html, mime, encoding, null);

                    }
                } else if (resultConn == Constant.CONNECTION_FAILED) {
                    Toast.makeText(getApplicationContext(), "Network error. Please try again later", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute(null, null, null);
    }
    }
