/*
 * Holds the request addresses and the key names used to read each kind of record: groups, teams,
 * team players, grounds, players, results, matches, match results, matches by date, and the top
 * teams, batsmen and bowlers lists. Each group pairs one address with the keys for its records. An
 * address ending in '=' needs a value appended by the caller, and SERVER_IMAGE_PATH is the prefix
 * the adapters put before image file names.
 */
package app.tormeno.com.Supports;

import java.io.Serializable;

public class Constant implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The only non-final field, so any code can set and read it; like any static reference it is
     * null until assigned.
     */
    public static String     CATEGORYCID;
    public static final String	  CATEGORY_GROUPLIST_URL = "http://scores.example/api.php?group_list";
    /**
     * Ends in '=' so a group id is concatenated straight on; appending 3 yields a query of
     * teams_group_id=3.
     */
    public static final String    CATEGORY_GROUP_TEAMS = "http://scores.example/api.php?teams_group_id=";
    public static final String    CATEGORY_ARRAY_NAME = "CricketAPI";
    public static final String    CATEGORY_CID = "Group_id";
    public static final String    CATEGORY_NAME = "Group_Name";

    public static final String	  TEAMLIST_URL = "http://scores.example/api.php?teams_list";                     // Team List
    public static final String    TEAM_LIST_NAME = "Team_Name";
    public static final String    TEAM_LIST_ID = "Team_Id";
    public static final String    TEAM_LIST_IMAG = "Team_Image";

    public static final String	  TEAM_PLAYER_LIST = "http://scores.example/api.php?player_team_id=";
    /**
     * These three repeat the TEAM_LIST_ keys exactly, so both sets read the same fields; changing
     * one set alone would make them differ.
     */
    public static final String    CATEGORY_NAME_TEAM = "Team_Name";
    public static final String    CATEGORY_ID_TEAM = "Team_Id";
    public static final String    CATEGORY_IMAG_TEAM = "Team_Image";

    public static final String	  GROUND_LIST_URL = "http://scores.example/api.php?ground_list";                 // Ground List
    public static final String    GROUND_LIST_NAME = "Ground_Name";
    public static final String    GROUND_LIST_ID = "Ground_Id";
    public static final String    GROUN_LIST_CON_NAME = "Ground_Country";

    public static final String	  PLAYER_LIST_URL = "http://scores.example/api.php?player_list";  // Player List
    public static final String    PLAYER_LIST_ID = "Player_Id";
    public static final String    PLAYER_LIST_PL_NAME = "Player_Name";
    /**
     * Key matching is case-sensitive, and this key is lower-case unlike most here, as is
     * MATCH_LIST_RESULT; copy it exactly.
     */
    public static final String    PLAYER_LIST_TEAM_NAME = "player_team_name";
    public static final String    PLAYER_LIST_ROLE = "Player_Role";

    public static final String	  RESULT_LIST_URL = "http://scores.example/api.php?results";                    // Results List
    public static final String    RESULT_LIST_ID = "Results_id";
    public static final String    RESULT_LIST_TEAM1 = "Team_1";
    public static final String    RESULT_LIST_TEAM2= "Team_2";
    public static final String    RESULT_LIST_WIN_TEAM = "Winner_team";
    public static final String    RESULT_LIST_MOM = "MOM";
    public static final String    RESULT_LIST_DATE = "Date";

    public static final String	  MATCH_LIST_URL = "http://scores.example/api.php?matches";        // Match List
    public static final String    MATCH_LIST_ID = "Match_Id";
    public static final String    MATCH_LIST_TEAM1 = "Match_Team_1";
    public static final String    MATCH_LIST_TEAM2= "Match_Team_2";
    public static final String    MATCH_LIST_TEAM1_FLAG = "Match_Team_1_Flag";
    public static final String    MATCH_LIST_TEAM2_FLAG = "Match_Team_2_Flag";
    public static final String    MATCH_LIST_GRUD_NAME = "Ground_Name";
    public static final String    MATCH_LIST_DATE = "Match_Date";
    public static final String    MATCH_LIST_TIME = "Match_Time";
    public static final String    MATCH_LIST_RESULT = "match_result";

    /**
     * Takes a match id after '='; the keys below are the same strings as the RESULT_LIST_ keys.
     */
    public static final String	  MATCH_RESULT_URL = "http://scores.example/api.php?result_match_id=";
    public static final String    MATCH_RESULT_ID = "Results_id";
    public static final String    MATCH_RESULT_TEAM1 = "Team_1";
    public static final String    MATCH_RESULT_TEAM2 = "Team_2";
    public static final String    MATCH_RESULT_WIN_TEAM= "Winner_team";
    public static final String    MATCH_RESULT_MOM = "MOM";
    public static final String    MATCH_RESULT_DATE = "Date";

    /**
     * Takes a value after '='; the keys below repeat the MATCH_LIST_ strings, minus the result
     * key.
     */
    public static final String	  TODAY_URL = "http://scores.example/api.php?matches_date=";
    public static final String    TODAY_ID = "Match_Id";
    public static final String    TODAY_TEAM1 = "Match_Team_1";
    public static final String    TODAY_TEAM2= "Match_Team_2";
    public static final String    TODAY_TEAM1_FLAG = "Match_Team_1_Flag";
    public static final String    TODAY_TEAM2_FLAG = "Match_Team_2_Flag";
    public static final String    TODAY_GRUD_NAME = "Ground_Name";
    public static final String    TODAY_DATE = "Match_Date";
    public static final String    TODAY_TIME = "Match_Time";

    /**
     * The adapters concatenate this with an image name and add no separator, so the trailing '/'
     * must stay: a name x.png becomes this prefix followed directly by x.png.
     */
    public static final String SERVER_IMAGE_PATH = "http://scores.example/upload/";

    public static final String   TOP_TEAM_URL = "http://scores.example/api.php?top_teams";
    public static final String    TOP_TEAM_IMAGE = "Team_Image";
    public static final String    TOP_TEAM_NAME = "Top_Teams";

    public static final String   TOP_BATSMAN_URL = "http://scores.example/api.php?top_batsman";
    public static final String    TOP_BATSMAN_NAME = "Top_Batsman";
    /**
     * TOP_BATSMAN_TEAM and TOP_BOWLER_TEAM reuse the same Team_Name key as the team lists.
     */
    public static final String    TOP_BATSMAN_TEAM = "Team_Name";

    public static final String   TOP_BOWLER_URL = "http://scores.example/api.php?top_bowler";
    public static final String    TOP_BOWLER_NAME = "Top_Bowler";
    public static final String    TOP_BOWLER_TEAM = "Team_Name";

    /**
     * Two distinct integer codes for a connection outcome; compare against these names, and keep
     * the two values different.
     */
    public static final int CONNECTION_SUCCESS=11;
    public static final int CONNECTION_FAILED=21;

}
