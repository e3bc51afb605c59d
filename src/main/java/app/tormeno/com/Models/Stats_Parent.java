/*
 * Holds a single title string, set by the one-argument constructor or the setter, otherwise null.
 */
package app.tormeno.com.Models;

public class Stats_Parent
{
    public String title;


    public Stats_Parent(String _title){
        title = _title;

    }

    public Stats_Parent() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}
