/*
 * Fills one list row per player with team, name and role text. A recycled row is reused with its
 * ViewHolder tag, and a position with no item returns the row unfilled.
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
import app.tormeno.com.Models.ItemAllPlayer;
import app.tormeno.com.myapplication.R;

import java.util.List;

public class AllPlayerListAdapter extends ArrayAdapter<ItemAllPlayer> {

    private Activity activity;
    private List<ItemAllPlayer> items;
    private int row;
    /**
     * Reassigned on each call that reaches an item; no state is kept between rows.
     */
    private ItemAllPlayer objAllBean;
    public Imageloader loader;

    public AllPlayerListAdapter(Activity act, int resource, List<ItemAllPlayer> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        items = arrayList;
        loader = new Imageloader(activity);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        // No recycled row: inflate one and tag it with a new holder for later reuse.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // With 4 items, position 4 gives 5 > 4, so the row is returned before any text is set.
        if (items == null || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        // The team view is filled from getCategoryCountry, the name view from getCategoryName;
        // each must return non-null because toString() is called on it.
        holder.txt_team = (TextView) view.findViewById(R.id.txt_tm_name);
        holder.txt_name = (TextView) view.findViewById(R.id.txt_Pl_name);
        holder.txt_role = (TextView) view.findViewById(R.id.txt_role);

        // --- setview -----
        holder.txt_team.setText(objAllBean.getCategoryCountry().toString());
        holder.txt_name.setText(objAllBean.getCategoryName().toString());
        holder.txt_role.setText(objAllBean.getCategoryRole().toString());

        return view;
    }


    public class ViewHolder {
        public TextView txt_team,txt_name,txt_role;
    }
}
