/*
 * Fills ServerListFragment's three hooks for results: the fixed RESULT_LIST_URL, one ItemAllResult
 * per reply row, and AllResultListAdapter over arrayOfList. Taps on rows are not handled.
 */
package app.tormeno.com.myapplication;

import app.tormeno.com.Models.ItemAllResult;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.adapter.AllResultListAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All results: the teams, the winner, the man of the match and the date of each played match.
 */
public class ResultList extends ServerListFragment<ItemAllResult> {

	AllResultListAdapter objAdapter;

	@Override
	String url() {
		return Constant.RESULT_LIST_URL;
	}

	@Override
	ItemAllResult readRow(JSONObject objJson) throws JSONException {
		ItemAllResult objItem = new ItemAllResult();

		// A missing key or a non-numeric id throws JSONException, and the base class then keeps
		// only the rows read before it.
		objItem.setResultId(objJson.getInt(Constant.RESULT_LIST_ID));
		objItem.setResultTeam1(objJson.getString(Constant.RESULT_LIST_TEAM1));
		objItem.setResultTeam2(objJson.getString(Constant.RESULT_LIST_TEAM2));
		objItem.setResultWinner(objJson.getString(Constant.RESULT_LIST_WIN_TEAM));
		objItem.setResultMom(objJson.getString(Constant.RESULT_LIST_MOM));
		objItem.setResultDate(objJson.getString(Constant.RESULT_LIST_DATE));
		return objItem;
	}

	@Override
	public void setAdapterToListview() {

		// The base class calls this once per reply, after every row has been read.
		objAdapter = new AllResultListAdapter(getActivity(), R.layout.result_list_item, arrayOfList);

		listView.setAdapter(objAdapter);
	}
}
