package app.tormeno.com.myapplication;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import app.tormeno.com.CustomDialog.SweetAlertDialog;
import app.tormeno.com.Models.ItemAllTodayMatch;
import app.tormeno.com.Supports.AlertDialogManager;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.JsonUtils;
import app.tormeno.com.adapter.AllTodayMatchListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Today's matches, with their flags; the day is asked for in the form of the server's Match_Date.
 */
public class TodayMatchList extends Fragment {
	ListView listView;

	List<ItemAllTodayMatch> arrayOfList;

	AllTodayMatchListAdapter objAdapter;

	AlertDialogManager alert = new AlertDialogManager();
	SweetAlertDialog pDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_fragment, container, false);

		listView = (ListView) rootView.findViewById(R.id.list_items);
		arrayOfList = new ArrayList<ItemAllTodayMatch>();

		if (JsonUtils.isNetworkAvailable(getActivity())) {

			new MyTask().execute(Constant.TODAY_URL + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));

		} else {
			showToast("No Network Connection!!!");

			alert.showAlertDialog(getActivity(), "Internet Connection Error",
					"Please connect to working Internet connection", false);
		}
		return rootView;
	}

	class MyTask extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
			pDialog.setTitleText("Loading...");
			pDialog.show();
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
					JSONObject objJsonMainNode = new JSONObject(result);

					JSONArray objJsonArray = objJsonMainNode.getJSONArray(Constant.CATEGORY_ARRAY_NAME);
					for (int i = 0; i < objJsonArray.length(); i++) {

						JSONObject objJson = objJsonArray.getJSONObject(i);

						ItemAllTodayMatch objItem = new ItemAllTodayMatch();

						objItem.setTodayId(objJson.getString(Constant.TODAY_ID));
						objItem.setTodayTeam1(objJson.getString(Constant.TODAY_TEAM1));
						objItem.setTodayTeam2(objJson.getString(Constant.TODAY_TEAM2));
						objItem.setTodayFlag1(objJson.getString(Constant.TODAY_TEAM1_FLAG));
						objItem.setTodayFlag2(objJson.getString(Constant.TODAY_TEAM2_FLAG));
						objItem.setTodayGround(objJson.getString(Constant.TODAY_GRUD_NAME));
						objItem.setTodayDate(objJson.getString(Constant.TODAY_DATE));
						objItem.setTodayTime(objJson.getString(Constant.TODAY_TIME));

						arrayOfList.add(objItem);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				setAdapterToListview();

			} else {

				showToast("No data found from web!!!");
				getActivity().finish();
			}
		}
	}

	public void setAdapterToListview() {

		objAdapter = new AllTodayMatchListAdapter(getActivity(), R.layout.allmatch_list_item, arrayOfList);

		listView.setAdapter(objAdapter);
	}

	public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
	}
}
