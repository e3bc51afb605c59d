/*
 * Binds ItemAllGround entries to rows of the layout passed in as resource, showing each entry's
 * name and country. getView inflates that layout only when no view is recycled, attaches a
 * ViewHolder as the tag, and then, for positions inside the list, looks up the text and image
 * views and fills the two TextViews. An Imageloader is created with the activity, but getView sets
 * no image.
 */
package app.tormeno.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.tormeno.com.ImageLoader.Imageloader;
import app.tormeno.com.Models.ItemAllGround;
import app.tormeno.com.myapplication.R;

import java.util.List;

public class GroundListAdapter extends ArrayAdapter<ItemAllGround> {



    public Imageloader loader;

    private Activity activity;

    private List<ItemAllGround> items;

    private int row;

    /**
     * Holds the item bound most recently; getView overwrites it on each call.
     */
    private ItemAllGround objAllBean;

    public GroundListAdapter(Activity act, int resource, List<ItemAllGround> arrayList) {
        super(act, resource, arrayList);

        activity = act;

        this.row = resource;

        items = arrayList;

        loader = new Imageloader(activity);

    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        ViewHolder holder;


        if (view == null) {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(row, null);


            holder = new ViewHolder();
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }


        // Leaves the row unfilled when there is no list or the position is past its end: with 5
        // items, position 5 gives 6 > 5 and the bare inflated view is returned.
        if (items == null || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);


        // Views are looked up again on every bind, so the holder always points at this row's
        // current views, even when it was taken from a recycled tag.
        holder.txt_name = (TextView) view.findViewById(R.id.txt_ground_name);
        holder.txt_country = (TextView) view.findViewById(R.id.txt_ground_country);
        holder.img=(ImageView)view.findViewById(R.id.venue_img);
        // Both getters must return non-null values, since toString is called on each.
        holder.txt_country.setText(objAllBean.getCategoryCountry().toString());
        holder.txt_name.setText(objAllBean.getCategoryName().toString());

        return view;

    }

    public class ViewHolder {
        public TextView txt_name,txt_country;
        ImageView img;
    }


}
