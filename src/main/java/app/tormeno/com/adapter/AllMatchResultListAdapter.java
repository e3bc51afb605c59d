/*
 * Fills one list row per match result with both teams, the winner, the MOM field and the date, all
 * set in a font loaded from the app's assets. getView reuses a recycled row when one is passed,
 * keeps a ViewHolder as its tag, and returns the row unfilled when the position has no item.
 */
package app.tormeno.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.tormeno.com.ImageLoader.Imageloader;
import app.tormeno.com.Models.ItemAllMatchResult;
import app.tormeno.com.myapplication.R;

import java.util.List;

public class AllMatchResultListAdapter extends ArrayAdapter<ItemAllMatchResult> {

    private Activity activity;
    private List<ItemAllMatchResult> items;
    private int row;
    /**
     * Overwritten with the current item on each call that reaches an item.
     */
    private ItemAllMatchResult objAllBean;
    public Imageloader loader;

    public AllMatchResultListAdapter(Activity act, int resource, List<ItemAllMatchResult> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        items = arrayList;
        loader = new Imageloader(activity);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        // No recycled row: inflate a new one and tag it with a fresh holder so later reuse finds
        // it.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // Stops on a null list or a position at or past the size; with 5 items, position 5 gives 6
        // > 5 and the row returns unfilled.
        if (items == null || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        holder.txt1_team1 = (TextView) view.findViewById(R.id.matchresult_tm1);
        holder.txt1_team2 = (TextView) view.findViewById(R.id.matchresult_tm2);
        holder.txt1_winner = (TextView) view.findViewById(R.id.matchresult_win);
        holder.txt1_mom = (TextView) view.findViewById(R.id.matchresult_mom);
        holder.txt1_date = (TextView) view.findViewById(R.id.matchresult_date);
        // The typeface is built from fonts/customfont.ttf on each call that gets this far, so each
        // rendered row loads it again; the asset must exist under that path.
        Typeface custom_font = Typeface.createFromAsset(activity.getAssets(), "fonts/customfont.ttf");

        holder.txt1_team1.setTypeface(custom_font);
        holder.txt1_team2.setTypeface(custom_font);
        holder.txt1_winner.setTypeface(custom_font);
        holder.txt1_date.setTypeface(custom_font);
        holder.txt1_mom.setTypeface(custom_font);

        // --- setview -----
        holder.txt1_team1.setText(objAllBean.getMatchResultTeam1().toString());
        // Each getter must return non-null, since toString() is called on its result.
        holder.txt1_team2.setText(objAllBean.getMatchResultTeam2().toString());
        holder.txt1_winner.setText(objAllBean.getMatchResultWinner().toString());
        holder.txt1_mom.setText(objAllBean.getMatchResultMom().toString());
        holder.txt1_date.setText(objAllBean.getMatchResultDate().toString());

        return view;
    }


    /**
     * Holds the five text views of a row; stored as the row's tag.
     */
    public class ViewHolder {
        public TextView txt1_team1,txt1_team2,txt1_winner,txt1_mom,txt1_date;
    }
}
