/*
 * Fills one list row per result record: both teams, the winner, the MOM field and the date, using
 * the default font and view ids of its own. A recycled row is reused with its ViewHolder tag, and
 * a null list or out-of-range position returns the row unfilled.
 */
package app.tormeno.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.tormeno.com.ImageLoader.Imageloader;
import app.tormeno.com.Models.ItemAllResult;
import app.tormeno.com.myapplication.R;

import java.util.List;

public class AllResultListAdapter extends ArrayAdapter<ItemAllResult> {

    private Activity activity;
    private List<ItemAllResult> items;
    private int row;
    /**
     * Reassigned on each call that reaches an item; holds nothing between rows.
     */
    private ItemAllResult objAllBean;
    public Imageloader loader;

    public AllResultListAdapter(Activity act, int resource, List<ItemAllResult> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        items = arrayList;
        loader = new Imageloader(activity);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        // No recycled row: inflate one without a parent and tag it with a new holder.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // Position 2 in a list of 2 gives 3 > 2, so the row returns with its views untouched.
        if (items == null || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        // Lookups run on each call and overwrite the holder's fields, whether the holder is new or
        // reused.
        holder.txt1_team1 = (TextView) view.findViewById(R.id.result_tm1);
        holder.txt1_team2 = (TextView) view.findViewById(R.id.result_tm2);
        holder.txt1_winner = (TextView) view.findViewById(R.id.result_win);
        holder.txt1_mom = (TextView) view.findViewById(R.id.result_mom);
        holder.txt1_date = (TextView) view.findViewById(R.id.result_date);

        // --- setview -----
        holder.txt1_team1.setText(objAllBean.getResultTeam1().toString());
        // Each getter must return non-null, since toString() is called on every value shown.
        holder.txt1_team2.setText(objAllBean.getResultTeam2().toString());
        holder.txt1_winner.setText(objAllBean.getResultWinner().toString());
        holder.txt1_mom.setText(objAllBean.getResultMom().toString());
        holder.txt1_date.setText(objAllBean.getResultDate().toString());

        return view;
    }


    /**
     * The five text views of one result row, kept as the row's tag.
     */
    public class ViewHolder {
        public TextView txt1_team1,txt1_team2,txt1_winner,txt1_mom,txt1_date;
    }
}
