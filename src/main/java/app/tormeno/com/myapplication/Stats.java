/*
 * Fragment that shows two expandable groups, top bowlers and top batsmen, each listing team and
 * player names. onCreateView inflates the layout and calls getContent. Its AsyncTask fetches both
 * URLs in the background and passes the two replies to showContent on the UI thread. showContent
 * rebuilds Listparent and ListChildX side by side, one child list per parent. It then attaches the
 * adapter and a listener that collapses the previously expanded group when another opens.
 */
package app.tormeno.com.myapplication;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import app.tormeno.com.Models.Stats_Child;
import app.tormeno.com.Models.Stats_Parent;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.JsonUtils;
import app.tormeno.com.adapter.ExpandableListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Stats extends Fragment {
    /**
     * Listparent and ListChildX are index-aligned: the children of group i are ListChildX.get(i).
     */
    ArrayList<Stats_Parent> Listparent = new ArrayList<Stats_Parent>();
    /**
     * Reassigned for each group inside showContent, so afterwards it refers to the last group's
     * children.
     */
    ArrayList<Stats_Child> ListChild = new ArrayList<Stats_Child>();
    ArrayList<ArrayList<Stats_Child>> ListChildX = new ArrayList<ArrayList<Stats_Child>>();
    ExpandableListView expListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.stats, container, false);

        expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);
        getContent();

        return rootView;
    }

    /**
     * data holds the replies of TOP_BOWLER_URL and TOP_BATSMAN_URL, in that order.
     */
    private void showContent(String[] data) {
        // These three arrays share the index i with data, so data[0] is read with the bowler keys
        // and data[1] with the batsman keys. Reordering the URLs in getContent would mislabel both
        // groups.
        String[] names = {"Top_Bowlers", "Top_Batsman"};
        String[] teamKeys = {Constant.TOP_BOWLER_TEAM, Constant.TOP_BATSMAN_TEAM};
        String[] playerKeys = {Constant.TOP_BOWLER_NAME, Constant.TOP_BATSMAN_NAME};
        // Clearing first stops a repeated call from duplicating groups.
        Listparent.clear();
        ListChildX.clear();
        try {
            for (int i = 0; i < data.length; i++) {
                ListChild = new ArrayList<Stats_Child>();
                JSONObject js = new JSONObject(data[i]);

                //Parent
                Stats_Parent parent = new Stats_Parent();
                parent.title = names[i];
                Listparent.add(parent);

                //Child
                JSONArray jar = js.getJSONArray(Constant.CATEGORY_ARRAY_NAME);
                for (int x = 0; x < jar.length(); x++) {
                    JSONObject entry = jar.getJSONObject(x);
                    Stats_Child child = new Stats_Child();
                    child.team_name = entry.getString(teamKeys[i]);
                    child.player_name = entry.getString(playerKeys[i]);
                    ListChild.add(child);
                }
                ListChildX.add(ListChild);

                // A new adapter is set after each group, so after the first pass only the bowler
                // group is listed and after the second both are.
                ExpandableListAdapter adapter = new ExpandableListAdapter(getActivity(), Listparent, ListChildX);
                expListView.setAdapter(adapter);

                expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    // Remembers the last expanded group so opening another collapses it; -1 means
                    // none has been expanded yet.
                    int previousItem = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        if (groupPosition != previousItem)
                            expListView.collapseGroup(previousItem);
                        previousItem = groupPosition;
                    }
                });
            }

        } catch (Exception e) {
            // Any failure, such as a null reply making new JSONObject throw, ends the loop; groups
            // already added stay on screen.
            e.printStackTrace();


        }
    }

    private void getContent() {
        new AsyncTask<Void, Void, String[]>() {
            @Override
            protected String[] doInBackground(Void... params) {
                // Both downloads run one after the other on the same background thread, in the
                // order showContent expects.
                return new String[]{JsonUtils.getJSONString(Constant.TOP_BOWLER_URL),
                        JsonUtils.getJSONString(Constant.TOP_BATSMAN_URL)};
            }

            @Override
            protected void onPostExecute(String[] data) {
                // Runs on the UI thread, which is why showContent may touch expListView.
                showContent(data);
            }
        }.execute();
    }


}
