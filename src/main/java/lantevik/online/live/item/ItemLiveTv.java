/*
 * Holds one live item's details, split between values fixed at construction and a few that can
 * change later. The playback and display fields are final. The rating pair, the user's own rating
 * and message, and the favourite flag have setters, so one object can reflect a new rating or
 * favourite state without being rebuilt. Nothing in the class validates or converts its values.
 */
package lantevik.online.live.item;

import java.io.Serializable;

/**
 * The details of one live item, as VideoDetailsActivity shows and plays it.
 */
public class ItemLiveTv implements Serializable {

    /**
     * URL, type and user-agent values are stored as plain strings exactly as passed, and nothing
     * here checks them.
     */
    private final String id, liveTitle, liveURL, image, liveType, playerType, userAgentName;
    private final String catName, description, views;
    private final boolean isPremium, isUserAgent;
    /**
     * Not final: these four strings can be replaced after a rating is sent, and they stay strings,
     * so no average is computed here.
     */
    private String averageRating, totalRate, userRating, userMessage;
    private boolean isFav;

    /**
     * Seventeen positional parameters, most of them strings, with isUserAgent placed between
     * playerType and userAgentName and isPremium before catName; callers must match this order
     * exactly, or values land in the wrong fields without any error.
     */
    public ItemLiveTv(String id, String liveTitle, String liveURL, String image, String liveType,
                      String playerType, boolean isUserAgent, String userAgentName, boolean isPremium,
                      String catName, String description, String views, String averageRating,
                      String totalRate, String userRating, String userMessage, boolean isFav) {
        this.id = id;
        this.liveTitle = liveTitle;
        this.liveURL = liveURL;
        this.image = image;
        this.liveType = liveType;
        this.playerType = playerType;
        this.isUserAgent = isUserAgent;
        this.userAgentName = userAgentName;
        this.isPremium = isPremium;
        this.catName = catName;
        this.description = description;
        this.views = views;
        this.averageRating = averageRating;
        this.totalRate = totalRate;
        this.userRating = userRating;
        this.userMessage = userMessage;
        this.isFav = isFav;
    }

    public String getId() {
        return id;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveURL() {
        return liveURL;
    }

    public String getImage() {
        return image;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getPlayerType() {
        return playerType;
    }

    public boolean isUserAgent() {
        return isUserAgent;
    }

    public String getUserAgentName() {
        return userAgentName;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public String getCatName() {
        return catName;
    }

    public String getDescription() {
        return description;
    }

    public String getViews() {
        return views;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getTotalRate() {
        return totalRate;
    }

    public void setTotalRate(String totalRate) {
        this.totalRate = totalRate;
    }

    public String getUserRating() {
        return userRating;
    }

    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public boolean isFav() {
        return isFav;
    }

    /**
     * Changes only this object's flag; nothing here stores the change anywhere else.
     */
    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }
}
