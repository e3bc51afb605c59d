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
import app.tormeno.com.Models.ItemAllResult;
import app.tormeno.com.Supports.AlertDialogManager;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.JsonUtils;
import app.tormeno.com.adapter.AllResultListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All results: the teams, the winner, the man of the match and the date of each played match.
 */
public class ResultList extends Fragment {
	ListView listView;

	List<ItemAllResult> arrayOfList;

	AllResultListAdapter objAdapter;

	AlertDialogManager alert = new AlertDialogManager();
	SweetAlertDialog pDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_fragment, container, false);

		listView = (ListView) rootView.findViewById(R.id.list_items);
		arrayOfList = new ArrayList<ItemAllResult>();

		if (JsonUtils.isNetworkAvailable(getActivity())) {

			new MyTask().execute(Constant.RESULT_LIST_URL);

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

						ItemAllResult objItem = new ItemAllResult();

						objItem.setResultId(objJson.getInt(Constant.RESULT_LIST_ID));
						objItem.setResultTeam1(objJson.getString(Constant.RESULT_LIST_TEAM1));
						objItem.setResultTeam2(objJson.getString(Constant.RESULT_LIST_TEAM2));
						objItem.setResultWinner(objJson.getString(Constant.RESULT_LIST_WIN_TEAM));
						objItem.setResultMom(objJson.getString(Constant.RESULT_LIST_MOM));
						objItem.setResultDate(objJson.getString(Constant.RESULT_LIST_DATE));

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

		objAdapter = new AllResultListAdapter(getActivity(), R.layout.result_list_item, arrayOfList);

		listView.setAdapter(objAdapter);
	}

	public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
	}
}
