/*
 * Holds one ground's id, name and country in plain fields, each set on its own; the id is kept as
 * an int, while a team's id is a string.
 */
package app.tormeno.com.Models;

/**
 * One ground: its id, name and country.
 */
public class ItemAllGround {

    private int CategoryId;
    private String CategoryName;
    private String CategoryCountry;


    public void setCategoryId(int categoryId) {
        this.CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        this.CategoryName = categoryName;
    }

    public String getCategoryCountry() {
        return CategoryCountry;
    }

    public void setCategoryCountry(String categoryCountry) {
        this.CategoryCountry = categoryCountry;
    }
}
