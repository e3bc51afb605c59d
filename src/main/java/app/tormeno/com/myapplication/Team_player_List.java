/*
 * Lists the players of one team, loaded from a web API. onCreate reads the team id from the "box"
 * extra, checks the network and starts MyTask. The task shows a progress dialog and downloads the
 * JSON in the background. On the UI thread it maps each "CricketAPI" entry to an ItemAllPlayer in
 * arrayOfList and binds the adapter. pDialog is shared with onDestroy, so the dialog is closed
 * whether the download or the screen ends first.
 */
package app.tormeno.com.myapplication;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.tormeno.com.CustomDialog.SweetAlertDialog;
import app.tormeno.com.Models.ItemAllPlayer;
import app.tormeno.com.Supports.AlertDialogManager;
import app.tormeno.com.Supports.JsonUtils;
import app.tormeno.com.adapter.AllPlayerListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Team_player_List extends Activity {
    TextView topbar_title;
    ImageView prv_btn;
    SweetAlertDialog pDialog;
    /**
     * Filled only by MyTask.onPostExecute and wrapped as-is by the adapter.
     */
    List<ItemAllPlayer> arrayOfList;
    AlertDialogManager alert = new AlertDialogManager();
    AllPlayerListAdapter objAdapter;
    ListView listView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_player_list);

        topbar_title = (TextView) findViewById(R.id.tittle_name);
        topbar_title.setText("Player List");

        prv_btn= (ImageView) findViewById(R.id.previous_btn);
        prv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        listView = (ListView) findViewById(R.id.list_team_plyer);

        // Created before the task starts so onPostExecute has a list to add to.
        arrayOfList = new ArrayList<ItemAllPlayer>();

        String b = getIntent().getStringExtra("box");

        // A missing "box" extra leaves b null, and it then reaches the URL as the text "null".
        if (JsonUtils.isNetworkAvailable(Team_player_List.this)) {
            MyTask myTask = new MyTask();
            // The team id is appended as the player_team_id query parameter without encoding.
            myTask.execute("http://scores.example/api.php?player_team_id="+b);
        } else {
            showToast("No Network Connection!!!");
            //Internet Connection is not present
            alert.showAlertDialog(Team_player_List.this, "Internet Connection Error",
                    "Please connect to working Internet connection", false);
        }
    }

    public void setAdapterToListview() {
        // Runs once after parsing and replaces any adapter already set on the list.
        objAdapter = new AllPlayerListAdapter(Team_player_List.this, R.layout.allplayer_list_item, arrayOfList);
        listView.setAdapter(objAdapter);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    // The loading dialog lives in the activity's window, so it closes with this screen.
    @Override
    protected void onDestroy() {
        // The null check covers the screen closing before onPreExecute created the dialog.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }

    class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new SweetAlertDialog(Team_player_List.this, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText("Loading...");
            pDialog.show();
            // A cancelable dialog can be dismissed with back while the download continues; the
            // list still fills when it ends.
            pDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread; a null or empty return sends onPostExecute to its no-data
            // branch.
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            //Hide Progress Dialog
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (null != result && result.length() != 0) {
                try {
                    // Extract JSON array from the response
                    JSONObject jsonObject = new JSONObject(result);
                    // Each entry needs player_team_name, Player_Name and Player_Role as strings
                    // and Player_Id as a number.
                    JSONArray jsonArray = jsonObject.getJSONArray("CricketAPI");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        ItemAllPlayer objItem = new ItemAllPlayer();
                        objItem.setCategoryCountry(objJson.getString("player_team_name"));
                        objItem.setCategoryName(objJson.getString("Player_Name"));
                        objItem.setCategoryRole(objJson.getString("Player_Role"));
                        // getInt also accepts a numeric string such as "12" but throws
                        // JSONException for text like "abc".
                        objItem.setCategoryId(objJson.getInt("Player_Id"));
                        arrayOfList.add(objItem);
                    }
                } catch (JSONException e1) {
                    // A parse error ends the loop, and the entries read before it are still shown,
                    // since the adapter is set after the catch.
                    e1.printStackTrace();
                }
                //display to the adapter
                setAdapterToListview();
            } else {
                showToast("No data found from web!!!");
                // With no reply the screen closes instead of showing an empty list.
                finish();
            }
        }
    }



}
