/*
 * Shows the players of one team in a full-screen list. onCreate reads the value passed in the
 * "box" extra, appends it to the player list URL and runs MyTask if the network check passes.
 * MyTask fetches the reply off the main thread, parses its "CricketAPI" array into ItemAllPlayer
 * entries and binds them through setAdapterToListview. A null or empty reply closes the activity.
 */
package app.tormeno.com.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.tormeno.com.CustomDialog.SweetAlertDialog;
import app.tormeno.com.Models.ItemAllPlayer;
import app.tormeno.com.Supports.AlertDialogManager;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.JsonUtils;
import app.tormeno.com.adapter.AllPlayerListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Group_Team_Player_list extends Activity {
	/**
	 * Set in onPreExecute and null before the first fetch, so both places that dismiss it check
	 * for null first.
	 */
	SweetAlertDialog pDialog;
	 AlertDialogManager alert = new AlertDialogManager();
	TextView  topbar_title; 
	ImageView prv_btn;
	ListView listView;
	List<ItemAllPlayer> arrayOfList;
	AllPlayerListAdapter objAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since a window feature cannot be requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.group_team_player_list);
		
		topbar_title=(TextView)findViewById(R.id.tittle_name);
		topbar_title.setText("Group Team Player List");
	    prv_btn=(ImageView)findViewById(R.id.previous_btn);
	    
	    prv_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				 // The back image closes only this activity, returning to whatever started it.
				 finish();
			}
		});
	    
	    listView=(ListView)findViewById(R.id.list_grup_tm_plyr);
		arrayOfList=new ArrayList<ItemAllPlayer>();
		
		// team id passed by the caller
		Intent intent=getIntent();
		// If the caller sent no "box" extra this is null, and the string concatenation below puts
		// the text "null" into the URL.
		String b=intent.getStringExtra("box");
		
		if (JsonUtils.isNetworkAvailable(Group_Team_Player_list.this)) {
			
            // The value is appended directly after the base URL with no encoding.
            new MyTask().execute(Constant.TEAM_PLAYER_LIST+b);
       } else {
             showToast("No Network Connection!!!");
             alert.showAlertDialog(Group_Team_Player_list.this, "Internet Connection Error",
                    "Please connect to working Internet connection", false);
      }
			
		
		
		
	}
	
	public void setAdapterToListview() {
		
		
		objAdapter = new AllPlayerListAdapter(Group_Team_Player_list.this, R.layout.allplayer_lsv_item,arrayOfList);
		listView.setAdapter(objAdapter);
	}
	
	public void showToast(String msg) {
		Toast.makeText(Group_Team_Player_list.this,msg, Toast.LENGTH_LONG).show();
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
	            pDialog = new SweetAlertDialog(Group_Team_Player_list.this, SweetAlertDialog.PROGRESS_TYPE)
				.setTitleText("Loading...");
				pDialog.show();
				// Being cancelable lets the user close the dialog, but the request keeps running
				// and still fills the list.
				pDialog.setCancelable(true);
	            
        }
    	@Override
        protected String doInBackground(String... params) {

            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
        	
            super.onPostExecute(result);
            
            if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}

            if (result != null && result.length() != 0) {
            	try {
            		JSONObject objData = new JSONObject(result);
            		
            		JSONArray jArray=objData.getJSONArray("CricketAPI");
            		
					for(int i=0;i<jArray.length();i++)
					{
						JSONObject objJson = jArray.getJSONObject(i);
	                	
	                	ItemAllPlayer objItem = new ItemAllPlayer();
	                	
	                	// Each element needs player_team_name, Player_Name, Player_Role and an
	                	// integer Player_Id. A missing field throws, stopping the loop while
	                	// keeping the players added before it.
	                	objItem.setCategoryCountry(objJson.getString("player_team_name"));
	                    objItem.setCategoryName(objJson.getString("Player_Name"));
	                    objItem.setCategoryRole(objJson.getString("Player_Role"));
	                	objItem.setCategoryId(objJson.getInt("Player_Id"));
	                	arrayOfList.add(objItem);
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
              
            	
            	// Runs even after a parse error, so a bad reply shows a partial or empty list
            	// rather than closing the screen.
            	setAdapterToListview();
            	
            }
           
            else {
                    showToast("No data found from web!!!");
                    // A null or empty reply closes this activity after the toast.
                    finish();
            }
        }
    }
    
	
}
