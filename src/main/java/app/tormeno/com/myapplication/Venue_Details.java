/*
 * Shows one ground from what the starting intent carries. It decodes the picture bytes into the
 * image view, sets the name, and keeps the map link for the button. The button hands the link to
 * whatever app handles ACTION_VIEW for that URI.
 */
package app.tormeno.com.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One ground: its picture (PNG bytes in "b"), its name ("ground_name") and a button that opens its
 * map link ("goto_ground").
 */
public class Venue_Details extends Activity {
    TextView topbar_title, ground_name;
    ImageView prv_btn, venue_img;
    Button goto_ground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.venue_details);

        topbar_title = (TextView) findViewById(R.id.tittle_name);
        topbar_title.setText("Venue Details");

        prv_btn = (ImageView) findViewById(R.id.previous_btn);
        prv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        venue_img = (ImageView) findViewById(R.id.venue_img);
        ground_name = (TextView) findViewById(R.id.txt_ground_name);
        goto_ground = (Button) findViewById(R.id.goto_ground);

        Intent i = getIntent();
        // The extra must be present, since b.length is read. decodeByteArray returns null for
        // bytes it cannot decode, which leaves the image view empty.
        byte[] b = i.getByteArrayExtra("b");
        venue_img.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));
        ground_name.setText(i.getStringExtra("ground_name"));
        // Final so the click listener can capture it; it is read once here, so the button always
        // opens the link given at start.
        final String link = i.getStringExtra("goto_ground");

        goto_ground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.parse accepts any string; the system picks the app, and startActivity throws
                // ActivityNotFoundException if no app can handle it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
    }
}
