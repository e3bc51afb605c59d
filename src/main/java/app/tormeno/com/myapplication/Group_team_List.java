/*
 * Shows the teams of one group, loaded from a web API, and opens a player list for the team the
 * user taps. onCreate reads the group id from the "box" extra and checks the network. It then
 * starts MyTask, which shows a progress dialog and downloads the JSON in the background. On the UI
 * thread the task turns each "CricketAPI" entry into an ItemAllTeam in arrayOfList and binds the
 * adapter. A tap reads the same arrayOfList by position and forwards that team's id to
 * Group_Team_Player_list. pDialog is shared between the task and onDestroy, so either one can
 * close it.
 */
package app.tormeno.com.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.tormeno.com.CustomDialog.SweetAlertDialog;
import app.tormeno.com.Models.ItemAllTeam;
import app.tormeno.com.Supports.AlertDialogManager;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.JsonUtils;
import app.tormeno.com.adapter.AllTeamListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Group_team_List extends Activity {
    TextView topbar_title;
    ImageView prv_btn;
    SweetAlertDialog pDialog;
    /**
     * Backing list for the adapter. Only MyTask.onPostExecute fills it, and the click handler
     * reads it, so a list position maps directly to an entry here.
     */
    List<ItemAllTeam> arrayOfList;
    AlertDialogManager alert = new AlertDialogManager();
    AllTeamListAdapter objAdapter;
    ListView listView;

    /**
     * Holds the most recently tapped team and is used only inside the click handler.
     */
    private ItemAllTeam itemAllTeam;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.group_team_list);


        topbar_title = (TextView) findViewById(R.id.tittle_name);
        topbar_title.setText("Group Team List");

        prv_btn= (ImageView) findViewById(R.id.previous_btn);
        prv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //===========List View================//
        listView = (ListView) findViewById(R.id.list_group_team);

        // Created before the click listener and the task, so both use this same instance, and the
        // adapter later wraps it too.
        arrayOfList = new ArrayList<ItemAllTeam>();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes arrayOfList because setAdapterToListview builds the adapter
                // from this list in the same order.
                itemAllTeam = arrayOfList.get(position);
                // The id is also stored in the shared Constant.CATEGORYCID field, so any code
                // reading it sees the last tapped team.
                Constant.CATEGORYCID = itemAllTeam.getCategoryId();
                Log.e("cat_id",""+Constant.CATEGORYCID);

                Intent intcat = new Intent(Group_team_List.this,Group_Team_Player_list.class);
                intcat.putExtra("box", Constant.CATEGORYCID);
                startActivity(intcat);
            }

        });

        //===========ReceivingThe Data =========//
        /*********** Building URL ***********/
        String b = getIntent().getStringExtra("box");

        // If the launching intent had no "box" extra, b is null and string concatenation puts the
        // text "null" into the query.
        if (JsonUtils.isNetworkAvailable(Group_team_List.this)) {
            MyTask myTask = new MyTask();
            // The group id is appended as the teams_group_id query parameter without URL encoding.
            myTask.execute("http://scores.example/api.php?teams_group_id="+b);
        } else {
            // Without a network no task runs, so the list stays empty and only the toast and alert
            // appear.
            showToast("No Network Connection!!!");
            //Internet Connection is not present
            alert.showAlertDialog(Group_team_List.this, "Internet Connection Error",
                    "Please connect to working Internet connection", false);
        }

    }

    public void setAdapterToListview() {
        // Called once per successful download and replaces any adapter already set.
        objAdapter = new AllTeamListAdapter(Group_team_List.this, R.layout.allteam_lsv_item, arrayOfList);
        listView.setAdapter(objAdapter);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    // The loading dialog lives in the activity's window, so it closes with this screen.
    @Override
    protected void onDestroy() {
        // The null check covers a screen closed before onPreExecute ever created the dialog.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }

    class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new SweetAlertDialog(Group_team_List.this, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText("Loading...");
            pDialog.show();
            // A cancelable dialog can be dismissed with back, but the download keeps running and
            // onPostExecute still fills the list.
            pDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread. Whatever getJSONString returns, including null or an empty
            // string, is passed to onPostExecute.
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            //Hide Progress Dialog
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // A null or empty reply counts as no data: the toast is shown and the screen closes.
            if (null != result && result.length() != 0) {
                try {
                    // Extract JSON array from the response
                    JSONObject jsonObject = new JSONObject(result);
                    // Expects an object holding a "CricketAPI" array of objects with string
                    // fields; for example
                    // {"CricketAPI":[{"Team_Name":"A","Team_Id":"7","Team_Image":"a.png"}]} yields
                    // one item whose id is "7".
                    JSONArray jsonArray = jsonObject.getJSONArray("CricketAPI");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        ItemAllTeam objItem = new ItemAllTeam();
                        objItem.setCategoryName(objJson.getString("Team_Name"));
                        objItem.setCategoryId(objJson.getString("Team_Id"));
                        objItem.setCategoryImage(objJson.getString("Team_Image"));
                        arrayOfList.add(objItem);
                    }
                } catch (JSONException e1) {
                    // A parse error ends the loop. Items added before the bad entry stay and are
                    // still shown, because setAdapterToListview runs after the catch.
                    e1.printStackTrace();
                }
                //display to the adapter
                setAdapterToListview();
            } else {
                showToast("No data found from web!!!");
                // Closing returns the user to the previous screen rather than leaving an empty
                // list.
                finish();
            }
        }
    }




}
