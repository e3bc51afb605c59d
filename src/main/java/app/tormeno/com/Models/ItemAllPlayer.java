/*
 * Holds one player's id, country, name and role in private fields reached only through
 * getter/setter pairs. The string fields start null.
 */
package app.tormeno.com.Models;

public class ItemAllPlayer {

    /**
     * The int id defaults to 0 until setCategoryId is called, so 0 also means unset.
     */
    private int CategoryId;
    private String CategoryCountry;
    private String CategoryName;
    private String CategoryRole;


    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        this.CategoryId = categoryId;
    }

    public String getCategoryCountry() {
        return CategoryCountry;
    }

    public void setCategoryCountry(String categoryCountry) {
        this.CategoryCountry = categoryCountry;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        this.CategoryName = categoryName;
    }

    public String getCategoryRole() {
        return CategoryRole;
    }

    public void setCategoryRole(String categoryRole) {
        this.CategoryRole = categoryRole;
    }
}
