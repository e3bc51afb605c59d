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
import app.tormeno.com.Supports.AlertDialogManager;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list screen in the style of AllMatchFragement, shared by the Teams tab and the menu's Results,
 * Today's Matches and Groups screens: fetches url() behind the "Loading..." dialog, reads each row
 * of the reply with readRow, and shows arrayOfList with setAdapterToListview. With no network it
 * alerts; with no reply it closes the host.
 */
public abstract class ServerListFragment<T> extends Fragment {
	ListView listView;

	List<T> arrayOfList;

	AlertDialogManager alert = new AlertDialogManager();
	SweetAlertDialog pDialog;

	/**
	 * Called once for each view creation, so a subclass may compute the address on every call.
	 */
	abstract String url();

	/**
	 * A JSONException from one row stops the loop. Rows read before it are kept and shown.
	 */
	abstract T readRow(JSONObject objJson) throws JSONException;

	abstract void setAdapterToListview();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_fragment, container, false);

		listView = (ListView) rootView.findViewById(R.id.list_items);
		// Each view creation starts with an empty list and fetches again.
		arrayOfList = new ArrayList<T>();

		if (JsonUtils.isNetworkAvailable(getActivity())) {

			// Results arrive later on the main thread, so a subclass's click listener, set after
			// this method returns, is in place before the list fills.
			new MyTask().execute(url());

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

			// onPreExecute runs inside execute() on the main thread during onCreateView, so
			// getActivity() is not null here.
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
			// The user may have left this screen while the download ran.
			if (getActivity() == null) return;

			if (result != null && result.length() != 0) {
				try {
					JSONObject objJsonMainNode = new JSONObject(result);

					// Rows are expected in an array under CATEGORY_ARRAY_NAME in the top-level
					// object. Any other shape ends in the catch with no rows.
					JSONArray objJsonArray = objJsonMainNode.getJSONArray(Constant.CATEGORY_ARRAY_NAME);
					for (int i = 0; i < objJsonArray.length(); i++) {
						arrayOfList.add(readRow(objJsonArray.getJSONObject(i)));
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				setAdapterToListview();

			} else {

				showToast("No data found from web!!!");
				// The whole host activity finishes, not just this fragment. For a menu screen that
				// is MainActivity itself.
				getActivity().finish();
			}
		}
	}

	public void showToast(String msg) {
		// This is called from onCreateView, or after the getActivity() check above, so a context
		// is present.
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
