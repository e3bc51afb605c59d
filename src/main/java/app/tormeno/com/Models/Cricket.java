/*
 * Keeps one player's batting line (id, runs, balls faced, fours, sixes, strike rate) as public
 * String fields with matching accessors. An instance is created empty or through the six-argument
 * constructor.
 */
package app.tormeno.com.Models;

public class Cricket {
    public String balls_faced;

    public Cricket() {
    }

    public String playerid;
    public String runs;
    public String sixes;


    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String fours;
    public String strike_rate;


    public String getPlayerid() {
        return playerid;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getSixes() {
        return sixes;
    }

    public void setSixes(String six) {
        this.sixes = six;
    }

    /**
     * Arguments run balls_faced, playerid, runs, sixes, fours, strikerate, so balls faced comes
     * before the id and sixes before fours. A caller passing values in any other order mixes them
     * up without a compile error.
     */
    public Cricket(String balls_faced, String playerid, String runs, String sixes, String fours, String strikerate) {
        this.balls_faced = balls_faced;
        this.playerid = playerid;
        this.runs = runs;
        this.sixes = sixes;
        this.fours = fours;
        this.strike_rate = strikerate;
    }



    public String getBalls_faced() {
        return balls_faced;
    }

    public void setBalls_faced(String balls_faced) {
        this.balls_faced = balls_faced;
    }



    public String getStrike_rate() {
        return strike_rate;
    }

    public void setStrike_rate(String strikerate) {
        this.strike_rate = strikerate;
    }

}
