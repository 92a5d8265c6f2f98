/*
 * Replaces GlowishActivity's static callbacks with bodies that append the callback name, plus any
 * boolean argument, to one static list, so tests can assert the exact order in which the game
 * would have been told. The list is shared by all activity instances and is never emptied here;
 * the test empties it before each case.
 */
package com.fentalio.glowish;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

// Records the native callbacks that the C++ game would receive
@Implements(GlowishActivity.class)
public class ShadowGlowishActivity extends ShadowActivity {
    static final List<String> calls = new ArrayList<>();

    /**
     * The boolean is written into the entry, as in onInterstitialLoaded(false), so a failed load
     * and a successful load appear as different entries.
     */
    @Implementation public static void onInterstitialLoaded(boolean loaded) { calls.add("onInterstitialLoaded(" + loaded + ")"); }
    @Implementation public static void onInterstitialShown() { calls.add("onInterstitialShown"); }
    @Implementation public static void onInterstitialClosed() { calls.add("onInterstitialClosed"); }
    @Implementation public static void onRewardVideoLoaded(boolean loaded) { calls.add("onRewardVideoLoaded(" + loaded + ")"); }
    @Implementation public static void onRewardVideoShown() { calls.add("onRewardVideoShown"); }
    @Implementation public static void onRewardVideoGiveReward() { calls.add("onRewardVideoGiveReward"); }
    @Implementation public static void onRewardVideoClosed() { calls.add("onRewardVideoClosed"); }
    /**
     * Each entry is the bare method name, and repeats are kept, so two failed sign-ins show up as
     * two equal entries.
     */
    @Implementation public static void onAuthenticated() { calls.add("onAuthenticated"); }
    @Implementation public static void onAuthenticationFailed() { calls.add("onAuthenticationFailed"); }
    @Implementation public static void onShowLeaderboardsFailed() { calls.add("onShowLeaderboardsFailed"); }
    @Implementation public static void onShowAchievementsFailed() { calls.add("onShowAchievementsFailed"); }
    @Implementation public static void onAchievementUnlocked() { calls.add("onAchievementUnlocked"); }
    @Implementation public static void onUnlockAchievementFailed() { calls.add("onUnlockAchievementFailed"); }
    @Implementation public static void onScoreSubmitted() { calls.add("onScoreSubmitted"); }
    @Implementation public static void onSubmitScoreFailed() { calls.add("onSubmitScoreFailed"); }
}
