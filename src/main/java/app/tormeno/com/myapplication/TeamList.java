package app.tormeno.com.myapplication;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import app.tormeno.com.CustomDialog.SweetAlertDialog;
import app.tormeno.com.Models.ItemAllTeam;
import app.tormeno.com.Supports.AlertDialogManager;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.JsonUtils;
import app.tormeno.com.adapter.TeamListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Teams tab: every team with its image; a tap opens that team's players.
 */
public class TeamList extends Fragment {
	ListView listView;
	private ItemAllTeam objAllBean;

	List<ItemAllTeam> arrayOfList;

	TeamListAdapter objAdapter;

	AlertDialogManager alert = new AlertDialogManager();
	SweetAlertDialog pDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_fragment, container, false);

		listView = (ListView) rootView.findViewById(R.id.list_items);
		arrayOfList = new ArrayList<ItemAllTeam>();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				objAllBean = arrayOfList.get(position);
				Constant.CATEGORYCID = objAllBean.getCategoryId();

				Intent intent = new Intent(getActivity(), Team_player_List.class);
				intent.putExtra("box", Constant.CATEGORYCID);
				startActivity(intent);
			}
		});

		if (JsonUtils.isNetworkAvailable(getActivity())) {

			new MyTask().execute(Constant.TEAMLIST_URL);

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

						ItemAllTeam objItem = new ItemAllTeam();

						objItem.setCategoryId(objJson.getString(Constant.TEAM_LIST_ID));
						objItem.setCategoryName(objJson.getString(Constant.TEAM_LIST_NAME));
						objItem.setCategoryImage(objJson.getString(Constant.TEAM_LIST_IMAG));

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

		objAdapter = new TeamListAdapter(getActivity(), R.layout.allteam_lsv_item, arrayOfList);

		listView.setAdapter(objAdapter);
	}

	public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
	}
}
