package app.tormeno.com.Models;

/**
 * One row under a stats section: a player and the player's team.
 */
public class Stats_Child
{
    /**
     * There are no setters, so callers assign these public fields directly.
     */
    public String team_name;
    public String player_name;

    public String getTeam_name() {
        return team_name;
    }

    public String getPlayer_name() {
        return player_name;
    }
}
