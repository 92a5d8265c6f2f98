// Stand-in for Google Play Games services: screens are named by intents; scores and achievements are logged.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
    /**
     * A String in this stub, whereas in Play Games services API is an Api object and SCOPE_GAMES a
     * Scope.
     */
    public static final String API = "Games.API";
    public static final String SCOPE_GAMES = "games";

    public static class Leaderboards {
        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
        }

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            Log.i("Games", "Score " + score + " submitted to " + leaderboardId);
        }
    }

    public static class Achievements {
        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }

        public static void unlock(GoogleApiClient client, String achievementId) {
            Log.i("Games", "Achievement " + achievementId + " unlocked");
        }
    }
}
