/*
 * Downloads a list of matches once the view is created, turns each entry into an ItemAllMatch and
 * shows them in a ListView. The download runs only when JsonUtils reports a network. MyTask fills
 * arrayOfList, which onCreateView creates before the task starts; the adapter and the row click
 * listener then read that same list by position. A tapped row stores its id in the static
 * Constant.CATEGORYCID, then either shows a toast or opens MatchResult_Activity. The progress
 * dialog pDialog is shared by MyTask and onDestroy, and either of them may close it.
 */
package app.tormeno.com.myapplication;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import app.tormeno.com.CustomDialog.SweetAlertDialog;
import app.tormeno.com.Models.ItemAllMatch;
import app.tormeno.com.Supports.AlertDialogManager;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.JsonUtils;
import app.tormeno.com.adapter.AllMatchListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllMatchFragement extends Fragment {
	ListView listView;
	private ItemAllMatch objAllBean;

	/**
	 * Row positions in the ListView match indices in this list, because the adapter is built over
	 * this same instance.
	 */
	List<ItemAllMatch> arrayOfList;

	AllMatchListAdapter objAdapter;

	AlertDialogManager alert = new AlertDialogManager();
	SweetAlertDialog pDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.all_matches_fragment, container, false);

		listView = (ListView) rootView.findViewById(R.id.list_match);
		arrayOfList = new ArrayList<ItemAllMatch>();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				objAllBean = arrayOfList.get(position);

				// CATEGORYCID is static, so the last tapped id stays readable after this screen is
				// gone.
				Constant.CATEGORYCID = objAllBean.getCategoryId();

				Log.e("cat-id","" + Constant.CATEGORYCID);
				Log.e("result-id","" + objAllBean.getCategoryResult());
				// A result flag of "1" means the match has no result to show
				if (objAllBean.getCategoryResult().equals("1"))
				{
					Toast.makeText(getActivity(), "No Result", Toast.LENGTH_SHORT).show();
				}
				else {

					Intent intent = new Intent(getActivity(), MatchResult_Activity.class);
					intent.putExtra("box", Constant.CATEGORYCID);
					startActivity(intent);
				}
			}
		});

		// Without a network no task starts, so the list stays empty and no adapter is ever set.
		if (JsonUtils.isNetworkAvailable(getActivity())) {

			new MyTask().execute("http://scores.example/api.php?matches");

		} else {
			showToast("No Network Connection!!!");

			alert.showAlertDialog(getActivity(), "Internet Connection Error",
					"Please connect to working Internet connection", false);
		}
		return rootView;
	}

	// Start AsyncTask

	class MyTask extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Built on the UI thread before the download begins, and closed in onPostExecute or
			// onDestroy.
			pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
			pDialog.setTitleText("Loading...");
			pDialog.show();
			pDialog.setCancelable(true);

		}

		@Override
		protected String doInBackground(String... params) {
			// Runs off the main thread and hands the raw response text to onPostExecute.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// The user may have left this screen while the download ran.
			if (getActivity() == null) return;

			// A null or empty response counts as a failure and skips parsing.
			if (result != null && result.length() != 0) {
				try {

					// The response must be an object holding a "CricketAPI" array whose entries
					// carry all nine keys read below. A missing key makes getString throw, which
					// ends the loop at that entry.
					JSONObject objJsonMainNode	= new JSONObject(result);

					JSONArray objJsonArray	= objJsonMainNode.getJSONArray("CricketAPI");
					for (int i = 0; i < objJsonArray.length(); i++) {

						JSONObject objJson	= objJsonArray.getJSONObject(i);

						ItemAllMatch objItem 	= new ItemAllMatch();

						objItem.setCategoryId(objJson.getString("Match_Id"));
						objItem.setCategoryTeam1(objJson.getString("Match_Team_1"));
						objItem.setCategoryTeam2(objJson.getString("Match_Team_2"));
						objItem.setCategoryGround(objJson.getString("Ground_Name"));
						objItem.setCategoryDate(objJson.getString("Match_Date"));
						objItem.setCategoryTime(objJson.getString("Match_Time"));
						objItem.setCategoryFlag1(objJson.getString("Match_Team_1_Flag"));
						objItem.setCategoryFlag2(objJson.getString("Match_Team_2_Flag"));
						objItem.setCategoryResult(objJson.getString("match_result"));

						// Entries parsed before a JSONException stay in the list, so a partly bad
						// response still shows its earlier rows.
						arrayOfList.add(objItem);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Runs even after a parse error, binding whatever rows were added, possibly none.
				setAdapterToListview();

			} else {

				showToast("No data found from web!!!");
				// Closes the whole host activity, not just this fragment.
				getActivity().finish();
			}
		}
	}

	// Bind the loaded matches to the list
	public void setAdapterToListview() {

		// The adapter gets the list reference itself, so later changes to arrayOfList affect what
		// it shows.
		objAdapter = new AllMatchListAdapter(getActivity(), R.layout.allmatch_list_item, arrayOfList);

		listView.setAdapter(objAdapter);
	}

	// Show Toast Message
	public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
	}

	// The loading dialog lives in the activity's window, so it closes with this screen.
	@Override
	public void onDestroy() {
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.dismiss();
		}
		super.onDestroy();
	}
}
