package app.tormeno.com.myapplication;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import app.tormeno.com.Models.Stats_Child;
import app.tormeno.com.Models.Stats_Parent;
import app.tormeno.com.adapter.ExpandableListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Stats extends Fragment {
    ArrayList<Stats_Parent> Listparent = new ArrayList<Stats_Parent>();
    ArrayList<Stats_Child> ListChild = new ArrayList<Stats_Child>();
    ArrayList<ArrayList<Stats_Child>> ListChildX = new ArrayList<ArrayList<Stats_Child>>();
    ExpandableListView expListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.stats, container, false);

        expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);
        try {
            String data = "{\n" +
                    "    \"category\": [\n" +
                    "        {\n" +
                    "            \"name\": \"Top_Bowlers\",\n" +
                    "            \"content\": [\n" +
                    "                {\n" +
                    "                    \"title\": \"India\",\n" +
                    "                    \"player_name\": \"Dhoni\"\n" +
                    "                }\n" +
                    "            ]\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"name\": \"Top_Batsman\",\n" +
                    "            \"content\": [\n" +
                    "                {\n" +
                    "                    \"title\": \"Australia\",\n" +
                    "                    \"player_name\": \"Wraner\"\n" +
                    "                }\n" +
                    "            ]\n" +
                    "        }\n" +
                    "    ]\n" +
                    "}";

            JSONObject json = new JSONObject(data);
            Log.d("json", json + "");
            JSONArray jResult = json.getJSONArray("category");

            for (int i = 0; i < jResult.length(); i++) {
                ListChild = new ArrayList<Stats_Child>();
                JSONObject js = jResult.getJSONObject(i);

                //Parent
                Stats_Parent LT = new Stats_Parent();
                LT.title = js.getString("name");
                Listparent.add(LT);

                //Child
                if (!js.getString("content").equals("")) {
                    JSONArray jar = js.getJSONArray("content");
                    for (int x = 0; x < jar.length(); x++) {
                        JSONObject jjjj = jar.getJSONObject(x);
                        Stats_Child CT = new Stats_Child();
                        CT.team_name = jjjj.getString("title");
                        CT.player_name = jjjj.getString("player_name");
                        ListChild.add(CT);
                    }
                }
                ListChildX.add(ListChild);

                ExpandableListAdapter adapter = new ExpandableListAdapter(getActivity(), Listparent, ListChildX);
                expListView.setAdapter(adapter);

                expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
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
            e.printStackTrace();


        }

        return rootView;
    }

    private void getContent() {

    }


}
