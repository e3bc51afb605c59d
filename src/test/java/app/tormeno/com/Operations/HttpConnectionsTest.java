/*
 * Runs under Robolectric and checks that HttpConnections reports CONNECTION_FAILED for calls to an
 * unresolvable host, even right after a successful call.
 */
package app.tormeno.com.Operations;

import static app.tormeno.com.Supports.Constant.CONNECTION_FAILED;
import static app.tormeno.com.Supports.Constant.CONNECTION_SUCCESS;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectionsTest {

    @Test
    public void aCallThatGetsNoResponseGivesConnectionFailedAfterOneThatDid() {
        // Needs that host to be reachable; the .invalid name below is reserved and never resolves.
        assertEquals(CONNECTION_SUCCESS, HttpConnections.establishConnection("http://scores.example/apinew.php?curr_matches"));

        assertEquals(CONNECTION_FAILED, HttpConnections.getScoreBoard("http://unknown.invalid/apinew.php?mid=1"));
        assertEquals(CONNECTION_FAILED, HttpConnections.establishConnection("http://unknown.invalid/apinew.php?curr_matches"));
    }
}
