/*
 * Fills one list row per match from the by-date list: team names, ground, date, time and two flag
 * images. It follows the same layout ids as AllMatchListAdapter but sets no result label. A
 * recycled row is reused with its ViewHolder tag, and a null list or out-of-range position returns
 * the row unfilled.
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
import app.tormeno.com.Models.ItemAllTodayMatch;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.myapplication.R;

import java.util.List;

public class AllTodayMatchListAdapter extends ArrayAdapter<ItemAllTodayMatch> {

    private Activity activity;
    private List<ItemAllTodayMatch> items;
    private int row;
    /**
     * Overwritten with the current item on each call that reaches an item.
     */
    private ItemAllTodayMatch objAllBean;
    public Imageloader loader;

    public AllTodayMatchListAdapter(Activity act, int resource, List<ItemAllTodayMatch> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        items = arrayList;
        // One loader per adapter, built from this activity; both flags of each row go through it.
        loader = new Imageloader(activity);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        // No recycled row: inflate one without a parent and tag it with a new holder that later
        // reuse reads back.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // With 3 items, position 3 gives 4 > 3, so the row returns with none of its views filled.
        if (items == null || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        // Views are looked up afresh each call and stored in the holder, new or reused.
        holder.txt1_team1 = (TextView) view.findViewById(R.id.txt_team1);
        holder.txt1_team2 = (TextView) view.findViewById(R.id.txt_team2);
        holder.txt1_ground = (TextView) view.findViewById(R.id.txt_tm_ground);
        holder.txt1_date = (TextView) view.findViewById(R.id.txt_date);
        holder.txt1_time = (TextView) view.findViewById(R.id.txt_time);
        holder.img_flag1 = (ImageView) view.findViewById(R.id.image_flag1);
        holder.img_flag2 = (ImageView) view.findViewById(R.id.image_flag2);

        // --- setview -----
        holder.txt1_team1.setText(objAllBean.getTodayTeam1().toString());
        // Each getter must return non-null, since toString() is called on its result.
        holder.txt1_team2.setText(objAllBean.getTodayTeam2().toString());
        holder.txt1_ground.setText(objAllBean.getTodayGround().toString());
        holder.txt1_date.setText(objAllBean.getTodayDate().toString());
        holder.txt1_time.setText(objAllBean.getTodayTime().toString());

        // Each flag name is appended straight to the image prefix, so a flag x.png is requested as
        // the prefix followed directly by x.png.
        loader.DisplayImage(Constant.SERVER_IMAGE_PATH + objAllBean.getTodayFlag1().toString(), holder.img_flag1);
        loader.DisplayImage(Constant.SERVER_IMAGE_PATH + objAllBean.getTodayFlag2().toString(), holder.img_flag2);

        return view;
    }


    /**
     * Holds the row's two flag images and five text views; stored as the row's tag.
     */
    public class ViewHolder {
        public ImageView img_flag1,img_flag2;
        public TextView txt1_team1,txt1_team2,txt1_ground,txt1_date,txt1_time;
    }
}
