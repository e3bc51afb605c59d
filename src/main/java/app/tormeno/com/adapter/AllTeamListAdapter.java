/*
 * Fills one list row per team with its name and an image requested through the loader at
 * SERVER_IMAGE_PATH plus the team's image name. A recycled row is reused with its ViewHolder tag,
 * and a position with no item returns the row unfilled.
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
import app.tormeno.com.Models.ItemAllTeam;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.myapplication.R;

import java.util.List;

public class AllTeamListAdapter extends ArrayAdapter<ItemAllTeam> {

    private Activity activity;
    private List<ItemAllTeam> items;
    private int row;
    /**
     * Reassigned on each call that reaches an item.
     */
    private ItemAllTeam objAllBean;
    public Imageloader loader;

    public AllTeamListAdapter(Activity act, int resource, List<ItemAllTeam> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        // One loader per adapter; each row's team image is requested through it.
        items = arrayList;
        loader = new Imageloader(activity);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // A null list or a position at or past the size returns the row before name or image are
        // set.
        if (items == null || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        holder.txt = (TextView) view.findViewById(R.id.text_team_name);
        holder.img = (ImageView) view.findViewById(R.id.image_flag);

        // --- setview -----
        holder.txt.setText(objAllBean.getCategoryName().toString());

        // The image name is appended with no separator, so a name team.png becomes the prefix
        // followed directly by team.png; a null name throws on toString().
        loader.DisplayImage(Constant.SERVER_IMAGE_PATH + objAllBean.getCategoryImage().toString(), holder.img);
        return view;
    }


    public class ViewHolder {
        public ImageView img;
        public TextView txt;
    }
}
