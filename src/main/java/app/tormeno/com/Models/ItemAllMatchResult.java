/*
 * Stores one match's summary (both teams, winner, mom value and date) plus an int id in private
 * fields behind getter/setter pairs. Instances come only from the implicit no-argument
 * constructor.
 */
package app.tormeno.com.Models;

public class ItemAllMatchResult{

/**
 * As an int, the id starts at 0 rather than null, so an object whose id was never set cannot be
 * told apart from one given id 0.
 */
private int MatchResultId;
private String MatchResultTeam1;
private String MatchResultTeam2;
/**
 * The winner is free text and is not checked against either team field.
 */
private String MatchResultWinner;
private String MatchResultMom;
private String MatchResultDate;


public int getMatchResultId() {
        return MatchResultId;
        }

public void setMatchResultId(int matchresultId) {
        this.MatchResultId = matchresultId;
        }

public String getMatchResultTeam1() {
        return MatchResultTeam1;
        }

public void setMatchResultTeam1(String matchresultTeam1) {
        this.MatchResultTeam1 = matchresultTeam1;
        }

public String getMatchResultTeam2() {
        return MatchResultTeam2;
        }

public void setMatchResultTeam2(String matchresultTeam2) {
        this.MatchResultTeam2 = matchresultTeam2;
        }

public String getMatchResultWinner() {
        return MatchResultWinner;
        }

public void setMatchResultWinner(String matchresultWinner) {
        this.MatchResultWinner = matchresultWinner;
        }

public String getMatchResultMom() {
        return MatchResultMom;
        }

public void setMatchResultMom(String matchresultMom) {
        this.MatchResultMom = matchresultMom;
        }
public String getMatchResultDate() {
        return MatchResultDate;
        }

public void setMatchResultDate(String matchresultDate) {
        this.MatchResultDate = matchresultDate;
        }

}
