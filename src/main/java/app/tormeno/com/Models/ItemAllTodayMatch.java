/*
 * Has the same id, ground, date, time, team and flag fields as ItemAllMatch but no result field,
 * each private and reached through a getter/setter pair. Without an explicit constructor, every
 * field is null until set.
 */
package app.tormeno.com.Models;

public class ItemAllTodayMatch{

/**
 * The id is a String, so ordering or comparing ids as numbers needs parsing first.
 */
private String TodayId;
private String TodayGround;
private String TodayDate;
private String TodayTime;
private String TodayTeam1;
private String TodayFlag1;
private String TodayFlag2;
private String TodayTeam2;


public String getTodayId() {
        return TodayId;
        }

public void setTodayId(String todayId) {
        this.TodayId = todayId;
        }

public String getTodayGround() {
        return TodayGround;
        }

public void setTodayGround(String todayGround) {
        this.TodayGround = todayGround;
        }

public String getTodayDate() {
        return TodayDate;
        }

public void setTodayDate(String todayDate) {
        // Date and time are separate strings; combining them into one moment is left to callers.
        this.TodayDate = todayDate;
        }

public String getTodayTime() {
        return TodayTime;
        }

public void setTodayTime(String todayTime) {
        this.TodayTime = todayTime;
        }

public String getTodayTeam1() {
        return TodayTeam1;
        }

public void setTodayTeam1(String todayTeam1) {
        this.TodayTeam1 = todayTeam1;
        }

public String getTodayFlag1() {
        return TodayFlag1;
        }

public void setTodayFlag1(String todayFlag1) {
        this.TodayFlag1 = todayFlag1;
        }
public String getTodayFlag2() {
        return TodayFlag2;
        }

public void setTodayFlag2(String todayFlag2) {
        this.TodayFlag2 = todayFlag2;
        }

public String getTodayTeam2() {
        return TodayTeam2;
        }

public void setTodayTeam2(String todayTeam2) {
        this.TodayTeam2 = todayTeam2;
        }
}
