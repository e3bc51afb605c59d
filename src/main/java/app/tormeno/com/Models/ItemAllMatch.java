/*
 * Carries one fixture's text values (id, ground, date, time, both teams, two flag values and a
 * result) in private fields exposed only through getter/setter pairs. There is no explicit
 * constructor, so the implicit no-argument one leaves every field null until its setter runs.
 * Getters return whatever was last set, with no checks.
 */
package app.tormeno.com.Models;

public class ItemAllMatch{

/**
 * The id is kept as a String here, while ItemAllPlayer holds its id as an int, so values moved
 * between the two need conversion.
 */
private String CategoryId;
private String CategoryGround;
private String CategoryDate;
private String CategoryTime;
private String CategoryTeam1;
private String CategoryFlag1;
private String CategoryFlag2;
private String CategoryTeam2;
/**
 * The result stays null on any instance whose setter was never called, so readers must handle a
 * missing result.
 */
private String CategoryResult;


public String getCategoryId() {
        return CategoryId;
        }

public void setCategoryId(String categoryId) {
        this.CategoryId = categoryId;
        }

public String getCategoryGround() {
        return CategoryGround;
        }

public void setCategoryGround(String categoryGround) {
        this.CategoryGround = categoryGround;
        }

public String getCategoryDate() {
        return CategoryDate;
        }

public void setCategoryDate(String categoryDate) {
        this.CategoryDate = categoryDate;
        }

public String getCategoryTime() {
        return CategoryTime;
        }

public void setCategoryTime(String categoryTime) {
        this.CategoryTime = categoryTime;
        }

public String getCategoryTeam1() {
        return CategoryTeam1;
        }

public void setCategoryTeam1(String categoryTeam1) {
        this.CategoryTeam1 = categoryTeam1;
        }

public String getCategoryFlag1() {
        return CategoryFlag1;
        }

public void setCategoryFlag1(String categoryFlag1) {
        this.CategoryFlag1 = categoryFlag1;
        }
public String getCategoryFlag2() {
        return CategoryFlag2;
        }

public void setCategoryFlag2(String categoryFlag2) {
        this.CategoryFlag2 = categoryFlag2;
        }

public String getCategoryTeam2() {
        return CategoryTeam2;
        }

public void setCategoryTeam2(String categoryTeam2) {
        this.CategoryTeam2 = categoryTeam2;
        }

public String getCategoryResult() {
        return CategoryResult;
        }

public void setCategoryResult(String categoryResult) {
        this.CategoryResult = categoryResult;
        }
}
