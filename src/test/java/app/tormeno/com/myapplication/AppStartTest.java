package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class AppStartTest extends AppTestSupport {

    @Test
    public void startShowsTheLiveMatchesAndTheMenu() throws Exception {
        MainActivity app = startApp();

        List<String> cards = texts(liveCards(app));
        assertEquals("[Pool B, Match 5, Pakistan v India at Sydney Cricket Ground, India, PAK, IND, 141/1 (23.5 ov), PAK,"
                + " IND projected score 295, Pool A, Match 6, Australia v England at Melbourne Cricket Ground, England, AUS,"
                + " ENG, 115/1 (20.3 ov), AUS, ENG need 173 runs from 177 balls]", cards.toString());
        assertEquals("[Home, Today's Matches, Results, Groups, Grounds]", texts(app.findViewById(R.id.menu_list)).toString());
    }
}
