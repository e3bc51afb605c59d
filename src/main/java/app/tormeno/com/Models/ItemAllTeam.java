package app.tormeno.com.Models;

/**
 * One team: its id, name and image file name, all as the server sends them.
 */
public class ItemAllTeam {

    /**
     * The id is kept as the server's text. TeamList passes it on unchanged as the "box" extra.
     */
    private String CategoryId;
    private String CategoryName;
    private String CategoryImage;


    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        this.CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        this.CategoryName = categoryName;
    }

    public String getCategoryImage() {
        return CategoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.CategoryImage = categoryImage;
    }
}
