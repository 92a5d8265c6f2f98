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

    @Implementation protected static void onInterstitialLoaded(boolean loaded) { calls.add("onInterstitialLoaded(" + loaded + ")"); }
    @Implementation protected static void onInterstitialShown() { calls.add("onInterstitialShown"); }
    @Implementation protected static void onInterstitialClosed() { calls.add("onInterstitialClosed"); }
    @Implementation protected static void onRewardVideoLoaded(boolean loaded) { calls.add("onRewardVideoLoaded(" + loaded + ")"); }
    @Implementation protected static void onRewardVideoShown() { calls.add("onRewardVideoShown"); }
    @Implementation protected static void onRewardVideoGiveReward() { calls.add("onRewardVideoGiveReward"); }
    @Implementation protected static void onRewardVideoIncomplete() { calls.add("onRewardVideoIncomplete"); }
    @Implementation protected static void onRewardVideoClosed() { calls.add("onRewardVideoClosed"); }
    @Implementation protected static void onAuthenticated() { calls.add("onAuthenticated"); }
    @Implementation protected static void onAuthenticationFailed() { calls.add("onAuthenticationFailed"); }
    @Implementation protected static void onShowLeaderboardsFailed() { calls.add("onShowLeaderboardsFailed"); }
    @Implementation protected static void onShowAchievementsFailed() { calls.add("onShowAchievementsFailed"); }
    @Implementation protected static void onAchievementUnlocked() { calls.add("onAchievementUnlocked"); }
    @Implementation protected static void onUnlockAchievementFailed() { calls.add("onUnlockAchievementFailed"); }
    @Implementation protected static void onScoreSubmitted() { calls.add("onScoreSubmitted"); }
    @Implementation protected static void onSubmitScoreFailed() { calls.add("onSubmitScoreFailed"); }
    @Implementation protected static void onLeftApplication() { calls.add("onLeftApplication"); }
}
