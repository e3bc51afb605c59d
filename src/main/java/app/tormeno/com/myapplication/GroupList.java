/*
 * Fills ServerListFragment's hooks for groups: url() names the group-list address, and readRow
 * keeps each row's id and name in an ItemAllVideos. setAdapterToListview shows only the names in a
 * plain one-line list. A tap stores the group's id in the static Constant.CATEGORYCID and also
 * passes it as the "box" extra to Group_team_List.
 */
package app.tormeno.com.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.tormeno.com.Supports.Constant;
import app.tormeno.com.adapter.ItemAllVideos;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The groups by name; a tap opens that group's teams.
 */
public class GroupList extends ServerListFragment<ItemAllVideos> {
	private ItemAllVideos objAllBean;

	ArrayAdapter<String> objAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);

		// Set after super.onCreateView, which has created listView and arrayOfList and started the
		// download. Positions match arrayOfList one to one because the names list is built from it
		// in the same order.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				objAllBean = arrayOfList.get(position);
				Constant.CATEGORYCID = objAllBean.getCategoryId();

				Intent intent = new Intent(getActivity(), Group_team_List.class);
				intent.putExtra("box", Constant.CATEGORYCID);
				startActivity(intent);
			}
		});
		return rootView;
	}

	@Override
	String url() {
		return Constant.CATEGORY_GROUPLIST_URL;
	}

	@Override
	ItemAllVideos readRow(JSONObject objJson) throws JSONException {
		ItemAllVideos objItem = new ItemAllVideos();

		// getString throws JSONException if a key is missing; the base class then stops reading
		// rows but still shows the ones it has read.
		objItem.setCategoryId(objJson.getString(Constant.CATEGORY_CID));
		objItem.setCategoryName(objJson.getString(Constant.CATEGORY_NAME));
		return objItem;
	}

	@Override
	public void setAdapterToListview() {
		List<String> groupNames = new ArrayList<String>();
		for (ItemAllVideos group : arrayOfList) {
			groupNames.add(group.getCategoryName());
		}

		objAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, groupNames);

		listView.setAdapter(objAdapter);
	}
}
