/*
 * Holds one bowler's figures as six text fields, filled either by the six-argument constructor or
 * by the empty constructor followed by setters; nothing converts or validates them.
 */
package app.tormeno.com.Models;

public class Bowler {
    /**
     * Economy, wickets, runs, maidens and overs are all Strings, so callers must parse them before
     * doing arithmetic; the fields are public, so code can also bypass the accessors.
     */
    public String bowler_name,bowler_economy,bowler_wicket,bowler_runs,bowler_maiden,bowler_over;

public Bowler(){}
    /**
     * Arguments run name, economy, wicket, runs, maiden, over, and all are Strings, so swapping
     * two adjacent values compiles silently.
     */
    public Bowler(String bowler_name, String bowler_economy, String bowler_wicket, String bowler_runs, String bowler_maiden, String bowler_over) {
        this.bowler_name = bowler_name;
        this.bowler_economy = bowler_economy;
        this.bowler_wicket = bowler_wicket;
        this.bowler_runs = bowler_runs;
        this.bowler_maiden = bowler_maiden;
        this.bowler_over = bowler_over;
    }

    public String getBowler_name() {
        return bowler_name;
    }

    public void setBowler_name(String bowler_name) {
        this.bowler_name = bowler_name;
    }

    public String getBowler_economy() {
        return bowler_economy;
    }

    public void setBowler_economy(String bowler_economy) {
        this.bowler_economy = bowler_economy;
    }

    public String getBowler_wicket() {
        return bowler_wicket;
    }

    public void setBowler_wicket(String bowler_wicket) {
        this.bowler_wicket = bowler_wicket;
    }

    public String getBowler_runs() {
        return bowler_runs;
    }

    public void setBowler_runs(String bowler_runs) {
        this.bowler_runs = bowler_runs;
    }

    public String getBowler_maiden() {
        return bowler_maiden;
    }

    public void setBowler_maiden(String bowler_maiden) {
        this.bowler_maiden = bowler_maiden;
    }

    public String getBowler_over() {
        return bowler_over;
    }

    public void setBowler_over(String bowler_over) {
        this.bowler_over = bowler_over;
    }
}
