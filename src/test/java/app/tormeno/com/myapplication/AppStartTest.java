package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;

public class AppStartTest extends AppTestSupport {

    @Test
    public void startShowsTheLiveMatchesAndTheMenu() {
        MainActivity app = startApp();
        final ViewGroup strip = (ViewGroup) app.findViewById(R.id.hlvCustomListWithDividerAndFadingEdge);
        waitUntil("the live strip", () -> ((ViewGroup) strip.getChildAt(0)).getChildCount() > 0);

        List<String> cards = texts(strip);
        assertEquals(2, ((ViewGroup) strip.getChildAt(0)).getChildCount());
        assertTrue(cards.toString(), cards.contains("Pool B, Match 5, Pakistan v India at Sydney Cricket Ground"));
        assertTrue(cards.toString(), cards.contains("115/1 (20.3 ov)"));
        assertTrue(cards.toString(), cards.contains("ENG need 173 runs from 177 balls"));

        List<String> menu = texts(app.findViewById(R.id.menu_list));
        assertEquals("[Home, Today's Matches, Results, Groups, Grounds]", menu.toString());
    }
}
