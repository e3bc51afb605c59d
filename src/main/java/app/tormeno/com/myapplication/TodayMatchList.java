/*
 * Fills ServerListFragment's hooks for today's matches. url() appends the device's current date to
 * TODAY_URL, readRow copies each row's eight fields into an ItemAllTodayMatch, and
 * AllTodayMatchListAdapter shows them.
 */
package app.tormeno.com.myapplication;

import app.tormeno.com.Models.ItemAllTodayMatch;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.adapter.AllTodayMatchListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Today's matches, with their flags; the day is asked for in the form of the server's Match_Date.
 */
public class TodayMatchList extends ServerListFragment<ItemAllTodayMatch> {

	AllTodayMatchListAdapter objAdapter;

	@Override
	String url() {
		// Uses the device clock and default time zone, with Locale.US so the digits stay ASCII.
		// For example, the fifth day of the third month gives a yyyy-03-05 suffix straight after
		// TODAY_URL.
		return Constant.TODAY_URL + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	}

	@Override
	ItemAllTodayMatch readRow(JSONObject objJson) throws JSONException {
		ItemAllTodayMatch objItem = new ItemAllTodayMatch();

		// Every field is read as a string, the flags included; a missing key throws and ends the
		// base class's row loop.
		objItem.setTodayId(objJson.getString(Constant.TODAY_ID));
		objItem.setTodayTeam1(objJson.getString(Constant.TODAY_TEAM1));
		objItem.setTodayTeam2(objJson.getString(Constant.TODAY_TEAM2));
		objItem.setTodayFlag1(objJson.getString(Constant.TODAY_TEAM1_FLAG));
		objItem.setTodayFlag2(objJson.getString(Constant.TODAY_TEAM2_FLAG));
		objItem.setTodayGround(objJson.getString(Constant.TODAY_GRUD_NAME));
		objItem.setTodayDate(objJson.getString(Constant.TODAY_DATE));
		objItem.setTodayTime(objJson.getString(Constant.TODAY_TIME));
		return objItem;
	}

	@Override
	public void setAdapterToListview() {

		objAdapter = new AllTodayMatchListAdapter(getActivity(), R.layout.allmatch_list_item, arrayOfList);

		listView.setAdapter(objAdapter);
	}
}
