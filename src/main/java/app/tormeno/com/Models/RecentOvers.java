/*
 * Describes one delivery by its ball text, ball number and over number, all Strings. An instance
 * is built empty or by the three-argument constructor and read through accessor pairs.
 */
package app.tormeno.com.Models;

public class RecentOvers {
    public String recentovers_ball;
    public String recentovers_ballnumber;
    public String recentovers_overnumber;

    /**
     * Arguments go ball, ball number, over number, while the accessors below list ball number
     * first. Both numbers are Strings, so swapping them is not caught.
     */
    public RecentOvers(String recentovers_ball, String recentovers_ballnumber, String recentovers_overnumber) {
        this.recentovers_ball = recentovers_ball;
        this.recentovers_ballnumber = recentovers_ballnumber;
        this.recentovers_overnumber = recentovers_overnumber;
    }

    public RecentOvers() {
    }

    public String getRecentovers_ballnumber() {
        return recentovers_ballnumber;
    }

    public void setRecentovers_ballnumber(String recentovers_ballnumber) {
        this.recentovers_ballnumber = recentovers_ballnumber;
    }

    public String getRecentovers_overnumber() {
        return recentovers_overnumber;
    }

    public void setRecentovers_overnumber(String recentovers_overnumber) {
        this.recentovers_overnumber = recentovers_overnumber;
    }

    public String getRecentovers_ball() {
        return recentovers_ball;
    }

    public void setRecentovers_ball(String recentovers_ball) {
        this.recentovers_ball = recentovers_ball;
    }
}
