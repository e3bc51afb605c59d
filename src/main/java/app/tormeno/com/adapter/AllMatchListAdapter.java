/*
 * Fills one list row per match: team names, ground, date, time, two flag images, and a label
 * chosen from the result field. getView reuses a recycled row when the list passes one, keeps a
 * ViewHolder as that row's tag, and returns the row unfilled when the position has no item. Each
 * flag is requested through the shared loader at SERVER_IMAGE_PATH plus the flag's name.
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
import app.tormeno.com.Models.ItemAllMatch;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.myapplication.R;

import java.util.List;

public class AllMatchListAdapter extends ArrayAdapter<ItemAllMatch> {

    private Activity activity;
    private List<ItemAllMatch> items;
    private int row;
    /**
     * Overwritten with the current item on each call that reaches an item; it carries nothing
     * between rows.
     */
    private ItemAllMatch objAllBean;
    public Imageloader loader;

    public AllMatchListAdapter(Activity act, int resource, List<ItemAllMatch> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        items = arrayList;
        // One loader per adapter, built from this activity; both flag images of each row go
        // through it.
        loader = new Imageloader(activity);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        // A null convertView means no recycled row: inflate a new one without a parent and tag it
        // with a fresh holder, which the else branch reads back on reuse.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // Guards against a null list or a position past the end: with 3 items, position 3 gives 4
        // > 3, so the row comes back with none of its fields set.
        if (items == null || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        // Views are looked up afresh on each call and stored in the holder, whether it is new or
        // reused; each getter below must return non-null, since toString() is called on its
        // result.
        holder.txt1_team1 = (TextView) view.findViewById(R.id.txt_team1);
        holder.txt1_team2 = (TextView) view.findViewById(R.id.txt_team2);
        holder.txt1_ground = (TextView) view.findViewById(R.id.txt_tm_ground);
        holder.txt1_date = (TextView) view.findViewById(R.id.txt_date);
        holder.txt1_time = (TextView) view.findViewById(R.id.txt_time);
        holder.img_flag1 = (ImageView) view.findViewById(R.id.image_flag1);
        holder.img_flag2 = (ImageView) view.findViewById(R.id.image_flag2);
        holder.result = (TextView) view.findViewById(R.id.txt_result);
        // --- setview -----
        holder.txt1_team1.setText(objAllBean.getCategoryTeam1().toString());
        holder.txt1_team2.setText(objAllBean.getCategoryTeam2().toString());
        holder.txt1_ground.setText(objAllBean.getCategoryGround().toString());
        holder.txt1_date.setText(objAllBean.getCategoryDate().toString());
        holder.txt1_time.setText(objAllBean.getCategoryTime().toString());


        // The flag name is appended directly to the image prefix, so a flag named x.png is
        // requested as the prefix followed by x.png.
        loader.DisplayImage(Constant.SERVER_IMAGE_PATH + objAllBean.getCategoryFlag1().toString(), holder.img_flag1);
        loader.DisplayImage(Constant.SERVER_IMAGE_PATH+ objAllBean.getCategoryFlag2().toString(), holder.img_flag2);
        // Only the exact string "1" gives "Away-Result"; any other value, such as "0", gives
        // "Show-Result", and a null result throws here.
        if(objAllBean.getCategoryResult().equals("1")){
            holder.result.setText("Away-Result");
        }else {
            holder.result.setText("Show-Result");
        }
        return view;
    }


    /**
     * Holds the row's views; it rides on the row as its tag, so a recycled row brings its holder
     * back.
     */
    public class ViewHolder {
        public ImageView img_flag1,img_flag2;
        public TextView txt1_team1,txt1_team2,txt1_ground,txt1_date,txt1_time,result;
    }
}
