/*
 * Static fields that any code can set and read: raw strings and four lists of score models. Each
 * starts null and keeps its value for the process's life until reassigned.
 */
package app.tormeno.com.Supports;

import app.tormeno.com.Models.Bowler;
import app.tormeno.com.Models.Cricket;
import app.tormeno.com.Models.Onlinescore;
import app.tormeno.com.Models.RecentOvers;

import java.util.ArrayList;

public class GlobalData {

    public static String     receivedData;
    public static String     batting;
    public static String     player_id;
    public static String     webscore;
    public static ArrayList<Onlinescore>  sMainAry;
    public static ArrayList<Cricket>      sMainAry_Cricket;
    public static ArrayList<Bowler>       sMainAry_Bowler;
    public static ArrayList<RecentOvers>  sMainAry_RecentOvers;
}
