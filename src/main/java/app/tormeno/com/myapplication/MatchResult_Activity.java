/*
 * Fetches one match's result rows, with the id appended to MATCH_RESULT_URL, and lists them with
 * AllMatchResultListAdapter. onCreate checks the network and starts MyTask. MyTask shows the
 * loading dialog, downloads on a background thread, and then, on the main thread, parses the reply
 * into arrayOfList and sets the adapter. A failed or empty reply closes the screen with a toast.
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
import app.tormeno.com.Models.ItemAllMatchResult;
import app.tormeno.com.Supports.AlertDialogManager;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.JsonUtils;
import app.tormeno.com.adapter.AllMatchResultListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result of one match; the match id arrives in the "box" extra.
 */
public class MatchResult_Activity extends Activity {
    TextView topbar_title;
    ImageView prv_btn;
    /**
     * Created in MyTask.onPreExecute and dismissed in onPostExecute or in onDestroy, whichever
     * runs first.
     */
    SweetAlertDialog pDialog;
    /**
     * Created empty in onCreate before the task starts and filled in onPostExecute; the adapter is
     * given this same list.
     */
    List<ItemAllMatchResult> arrayOfList;
    AlertDialogManager alert = new AlertDialogManager();
    AllMatchResultListAdapter objAdapter;
    ListView listView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, otherwise the request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_result);

        topbar_title = (TextView) findViewById(R.id.tittle_name);
        topbar_title.setText("Match Result");

        prv_btn= (ImageView) findViewById(R.id.previous_btn);
        prv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        listView = (ListView) findViewById(R.id.list_match_result);

        arrayOfList = new ArrayList<ItemAllMatchResult>();

        // Null when the extra is missing; string concatenation then appends the text "null" to the
        // address.
        String b = getIntent().getStringExtra("box");

        // Without a network no task starts, so the list stays empty and the screen stays open
        // behind the alert.
        if (JsonUtils.isNetworkAvailable(MatchResult_Activity.this)) {
            MyTask myTask = new MyTask();
            // The id is appended as it is; for example, an id of 12 asks for MATCH_RESULT_URL
            // followed by 12.
            myTask.execute(Constant.MATCH_RESULT_URL + b);
        } else {
            showToast("No Network Connection!!!");
            //Internet Connection is not present
            alert.showAlertDialog(MatchResult_Activity.this, "Internet Connection Error",
                    "Please connect to working Internet connection", false);
        }
    }

    public void setAdapterToListview() {
        // Builds a new adapter over arrayOfList; onPostExecute calls it once, after all rows are
        // added.
        objAdapter = new AllMatchResultListAdapter(MatchResult_Activity.this, R.layout.matchresult_list_item, arrayOfList);
        listView.setAdapter(objAdapter);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    // The loading dialog lives in the activity's window, so it closes with this screen.
    @Override
    protected void onDestroy() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }

    class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // setTitleText returns the dialog itself, so this chain yields the SweetAlertDialog
            // that is shown.
            pDialog = new SweetAlertDialog(MatchResult_Activity.this, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText("Loading...");
            pDialog.show();
            // The user can back out of the dialog, but the download keeps running and
            // onPostExecute still fills the list.
            pDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the main thread; getJSONString gives null for any failure, and
            // onPostExecute treats that like an empty body.
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            //Hide Progress Dialog
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // Null means the call failed or the server answered with an error; a zero-length body
            // is handled the same way.
            if (null != result && result.length() != 0) {
                try {
                    // Extract JSON array from the response
                    JSONObject jsonObject = new JSONObject(result);
                    // The rows sit in an array under CATEGORY_ARRAY_NAME; if that key is missing,
                    // getJSONArray throws and no rows are added.
                    JSONArray jsonArray = jsonObject.getJSONArray(Constant.CATEGORY_ARRAY_NAME);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        ItemAllMatchResult objItem = new ItemAllMatchResult();
                        // getInt also accepts a numeric string such as "12". A missing key throws
                        // and ends the loop, and the rows already added are kept.
                        objItem.setMatchResultId(objJson.getInt(Constant.MATCH_RESULT_ID));
                        objItem.setMatchResultTeam1(objJson.getString(Constant.MATCH_RESULT_TEAM1));
                        objItem.setMatchResultTeam2(objJson.getString(Constant.MATCH_RESULT_TEAM2));
                        objItem.setMatchResultWinner(objJson.getString(Constant.MATCH_RESULT_WIN_TEAM));
                        objItem.setMatchResultMom(objJson.getString(Constant.MATCH_RESULT_MOM));
                        objItem.setMatchResultDate(objJson.getString(Constant.MATCH_RESULT_DATE));
                        arrayOfList.add(objItem);
                    }
                } catch (JSONException e1) {
                    // The error is only printed. The adapter is still set below, so a bad reply
                    // shows an empty or partial list instead of closing the screen.
                    e1.printStackTrace();
                }
                //display to the adapter
                setAdapterToListview();
            } else {
                showToast("No data found from web!!!");
                // finish closes this screen and returns to the one that started it.
                finish();
            }
        }
    }
}
