package app.tormeno.com.Operations;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectionsTest {

    @Test
    public void aCallThatGetsNoResponseGives21AfterOneThatDid() {
        assertEquals(11, HttpConnections.establishConnection("http://scores.example/apinew.php?curr_matches"));

        assertEquals(21, HttpConnections.getScoreBoard("http://unknown.invalid/apinew.php?mid=1"));
        assertEquals(21, HttpConnections.establishConnection("http://unknown.invalid/apinew.php?curr_matches"));
    }
}
