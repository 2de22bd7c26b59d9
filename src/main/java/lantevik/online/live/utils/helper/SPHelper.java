/*
 * Wraps one private SharedPreferences file holding an int credit balance and the signed-in user's
 * id. Writes go through apply, which saves in the background while later reads already see the new
 * value. Credits change by reading the balance and writing the result back.
 */
package lantevik.online.live.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values: the reward credits earned with reward ads and spent on premium items,
 * and the signed-in user (SignInActivity).
 */
public class SPHelper {

    private static final String TAG_REWARD_CREDIT = "reward_credit";
    private static final String TAG_USER_ID = "user_id";

    private final SharedPreferences sharedPreferences;

    public SPHelper(Context context) {
        sharedPreferences = context.getSharedPreferences("setting_live", Context.MODE_PRIVATE);
    }

    public int getRewardCredit() {
        // 0 when no credit has been stored yet.
        return sharedPreferences.getInt(TAG_REWARD_CREDIT, 0);
    }

    public void addRewardCredit(int credit) {
        sharedPreferences.edit().putInt(TAG_REWARD_CREDIT, getRewardCredit() + credit).apply();
    }

    // The credit never goes below zero.
    public void useRewardCredit(int credit) {
        // For example, 3 credits with a cost of 5 leaves 0, not -2.
        sharedPreferences.edit().putInt(TAG_REWARD_CREDIT, Math.max(0, getRewardCredit() - credit)).apply();
    }

    public void setLogin(String userID) {
        // Storing null removes the stored id, so getUserId returns its default again.
        sharedPreferences.edit().putString(TAG_USER_ID, userID).apply();
    }

    // Empty while no user has signed in
    public String getUserId() {
        return sharedPreferences.getString(TAG_USER_ID, "");
    }
}
