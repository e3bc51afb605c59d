/*
 * Fills ServerListFragment's hooks for teams. readRow keeps each row's id, name and image as
 * strings, and TeamListAdapter draws them. A tap publishes the team's id in Constant.CATEGORYCID
 * and as the "box" extra to Team_player_List.
 */
package app.tormeno.com.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.tormeno.com.Models.ItemAllTeam;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.adapter.TeamListAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Teams tab: every team with its image; a tap opens that team's players.
 */
public class TeamList extends ServerListFragment<ItemAllTeam> {
	private ItemAllTeam objAllBean;

	TeamListAdapter objAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);

		// Set after super.onCreateView, which creates listView and arrayOfList; the tapped
		// position indexes arrayOfList because the adapter is built over that list.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				objAllBean = arrayOfList.get(position);
				// The id stays a string as read; since the field is static, it keeps its value
				// after this screen is left.
				Constant.CATEGORYCID = objAllBean.getCategoryId();

				Intent intent = new Intent(getActivity(), Team_player_List.class);
				intent.putExtra("box", Constant.CATEGORYCID);
				startActivity(intent);
			}
		});
		return rootView;
	}

	@Override
	String url() {
		return Constant.TEAMLIST_URL;
	}

	@Override
	ItemAllTeam readRow(JSONObject objJson) throws JSONException {
		ItemAllTeam objItem = new ItemAllTeam();

		// Every key must be present; otherwise getString throws and the base class keeps only the
		// rows read so far.
		objItem.setCategoryId(objJson.getString(Constant.TEAM_LIST_ID));
		objItem.setCategoryName(objJson.getString(Constant.TEAM_LIST_NAME));
		objItem.setCategoryImage(objJson.getString(Constant.TEAM_LIST_IMAG));
		return objItem;
	}

	@Override
	public void setAdapterToListview() {

		objAdapter = new TeamListAdapter(getActivity(), R.layout.allteam_lsv_item, arrayOfList);

		listView.setAdapter(objAdapter);
	}
}
