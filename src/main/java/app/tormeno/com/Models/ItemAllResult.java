/*
 * Mirrors ItemAllMatchResult field for field (int id, two teams, winner, mom value, date) under
 * Result-prefixed names. The two classes share no type, so one cannot be passed where the other is
 * expected.
 */
package app.tormeno.com.Models;

public class ItemAllResult{

/**
 * Starts at 0 until setResultId runs; the date below is kept as raw text and never parsed.
 */
private int ResultId;
private String ResultTeam1;
private String ResultTeam2;
private String ResultWinner;
private String ResultMom;
private String ResultDate;


public int getResultId() {
        return ResultId;
        }

public void setResultId(int resultId) {
        this.ResultId = resultId;
        }

public String getResultTeam1() {
        return ResultTeam1;
        }

public void setResultTeam1(String resultTeam1) {
        this.ResultTeam1 = resultTeam1;
        }

public String getResultTeam2() {
        return ResultTeam2;
        }

public void setResultTeam2(String resultTeam2) {
        this.ResultTeam2 = resultTeam2;
        }

public String getResultWinner() {
        return ResultWinner;
        }

public void setResultWinner(String resultWinner) {
        this.ResultWinner = resultWinner;
        }

public String getResultMom() {
        return ResultMom;
        }

public void setResultMom(String resultMom) {
        this.ResultMom = resultMom;
        }
public String getResultDate() {
        return ResultDate;
        }

public void setResultDate(String resultDate) {
        this.ResultDate = resultDate;
        }

}
