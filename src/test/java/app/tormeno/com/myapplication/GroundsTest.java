/*
 * Follows the side menu's Grounds entry to one ground's detail screen and checks the view intent
 * sent by its map control. openMap holds this shared path and returns the intent, and each test
 * checks a different part of its link.
 */
package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;

public class GroundsTest extends AppTestSupport {

    /** Opens the ground at position from the Grounds screen, taps its map control and gives the intent. */
    private Intent openMap(int position, String name) throws Exception {
        MainActivity app = startApp();
        openMenu(app, 4);
        ListView grounds = waitForRows(app, R.id.list_ground);
        assertEquals(15, grounds.getAdapter().getCount());
        // Among the grounds checked here, only position 13 is expected to show New Zealand; the
        // rest show Australia.
        assertEquals("[" + name + ", " + (position == 13 ? "New Zealand" : "Australia") + "]", texts(row(grounds, position)).toString());

        clickRow(grounds, position);
        Activity venue = follow(app);
        assertEquals(Venue_Details.class, venue.getClass());
        assertEquals(name, text(venue, R.id.txt_ground_name));
        // The casts and the bitmap check together fail unless the venue image was set as a decoded
        // bitmap.
        assertNotNull(((BitmapDrawable) ((ImageView) venue.findViewById(R.id.venue_img)).getDrawable()).getBitmap());

        venue.findViewById(R.id.goto_ground).performClick();
        // Robolectric records the intent rather than opening a map app, so the test reads it back
        // from the venue screen.
        Intent map = shadowOf(venue).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        return map;
    }

    @Test
    public void aGroundShowsItsDetailsAndOpensItsMap() throws Exception {
        Intent map = openMap(0, "Adelaide Oval");
        assertEquals("https://www.google.co.in/maps/place/Adelaide+Oval/@-34.915516,138.596115,15z/data=!4m2!3m1!1s0x0:0xfa2382af4af8e237",
                map.getDataString());
    }

    @Test
    public void mcLeanParksMapLinkIsAWebAddress() throws Exception {
        Intent map = openMap(13, "McLean Park");
        // Checks only the scheme and host, so the rest of this ground's link is free to change.
        assertEquals("https", map.getData().getScheme());
        assertEquals("www.google.co.in", map.getData().getHost());
    }
}
