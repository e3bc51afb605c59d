/*
 * Bundles a score record into thirteen public String fields with accessor pairs: both teams and
 * their flag values, the batting side, score text, a description, status, mid, date, two run rates
 * and the first team's score. A record is either built empty and filled by setters, or built in
 * one call by the thirteen-argument constructor. No field is derived from another: run rates and
 * scores are stored exactly as given.
 */
package app.tormeno.com.Models;

public class Onlinescore
{
    public String team1;
    public String batting_team;
    public String live_score;
    public String desc;
    public String team2;
    public String flag1;
    public String flag2;
    public String status;
    public String mid;
    public String date;

    public Onlinescore() {
    }

    /**
     * Parameter order is team1, batting_team, live_score, desc, team2, flag1, flag2, status, mid,
     * date, firstTeam_runrate, current_runrate, first_team_score. Because team2 sits after desc
     * rather than beside team1, and all thirteen are Strings, a misplaced argument still compiles.
     */
    public Onlinescore(String team1, String batting_team, String live_score, String desc, String team2, String flag1, String flag2, String status, String mid, String date, String firstTeam_runrate, String current_runrate, String first_team_score) {
        this.team1 = team1;
        this.batting_team = batting_team;
        this.live_score = live_score;
        this.desc = desc;
        this.team2 = team2;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.status = status;
        this.mid = mid;
        this.date = date;
        this.firstTeam_runrate = firstTeam_runrate;
        this.current_runrate = current_runrate;
        this.first_team_score = first_team_score;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getBatting_team() {
        return batting_team;
    }

    public void setBatting_team(String batting_team) {
        this.batting_team = batting_team;
    }

    public String getLive_score() {
        return live_score;
    }

    public void setLive_score(String live_score) {
        this.live_score = live_score;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getFlag1() {
        return flag1;
    }

    public void setFlag1(String flag1) {
        this.flag1 = flag1;
    }

    public String getFlag2() {
        return flag2;
    }

    public void setFlag2(String flag2) {
        this.flag2 = flag2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFirstTeam_runrate() {
        return firstTeam_runrate;
    }

    public void setFirstTeam_runrate(String firstTeam_runrate) {
        this.firstTeam_runrate = firstTeam_runrate;
    }

    public String getCurrent_runrate() {
        return current_runrate;
    }

    public void setCurrent_runrate(String current_runrate) {
        this.current_runrate = current_runrate;
    }

    public String getFirst_team_score() {
        return first_team_score;
    }

    public void setFirst_team_score(String first_team_score) {
        this.first_team_score = first_team_score;
    }

    /**
     * These three fields are declared after the methods, which Java allows. The constructor above
     * sets them like the rest, and they stay null after the no-argument constructor.
     */
    public String firstTeam_runrate;
    public String current_runrate;
    public String first_team_score;





}
