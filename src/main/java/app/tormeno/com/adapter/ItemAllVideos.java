/*
 * Plain holder for a category id and name, read and written only through its getters and setters.
 */
package app.tormeno.com.adapter;

public class ItemAllVideos {
	
	private String CategoryId;
	private String CategoryName;



	
	
	
	public String getCategoryId() {
		return CategoryId;
	}
	public void setCategoryId(String categoryid) {
		CategoryId = categoryid;
	}
	
	public String getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(String categoryname) {
		CategoryName = categoryname;
	}

	

}
