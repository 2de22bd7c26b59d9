/*
 * Immutable, Serializable event record whose nine string fields are stored exactly as given. Date
 * and time are kept as separate, unparsed strings, so formatting and ordering are left to the code
 * that reads them.
 */
package lantevik.online.live.item;

import java.io.Serializable;

/**
 * One event row: a match between two teams, with the live item that shows it (postId).
 */
public class ItemEvent implements Serializable {

    private final String id, title, date, time, teamOne, teamOneLogo, teamTwo, teamTwoLogo, postId;

    /**
     * Arguments come in field order, with each team's name followed by its logo and postId last;
     * since all nine are strings, swapping two of them compiles without complaint.
     */
    public ItemEvent(String id, String title, String date, String time, String teamOne, String teamOneLogo,
                     String teamTwo, String teamTwoLogo, String postId) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.time = time;
        this.teamOne = teamOne;
        this.teamOneLogo = teamOneLogo;
        this.teamTwo = teamTwo;
        this.teamTwoLogo = teamTwoLogo;
        this.postId = postId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getTeamOne() {
        return teamOne;
    }

    public String getTeamOneLogo() {
        return teamOneLogo;
    }

    public String getTeamTwo() {
        return teamTwo;
    }

    public String getTeamTwoLogo() {
        return teamTwoLogo;
    }

    public String getPostId() {
        return postId;
    }
}
