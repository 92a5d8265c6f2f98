/*
 * Runs GlowishActivity under Robolectric with its static callbacks replaced by
 * ShadowGlowishActivity, so every callback the game would receive lands in one shared calls list,
 * and each test compares that list to an expected sequence. The stubbed GoogleApiClient connects
 * only when the AccountManager holds an account of type com.google, so each test picks signed-in
 * or signed-out by adding that account before setup or not. Games screens are checked by the
 * action of the intent started for result, scores and achievements by the Games log tag, and
 * sharing by the chooser intent.
 */
package com.fentalio.glowish;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qtproject.qt5.android.QtNative;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGlowishActivity.class)
public class GlowishActivityTest {
    /**
     * The list is static in the shadow, so it is the same list for every test instance and must be
     * emptied before each test.
     */
    private final List<String> calls = ShadowGlowishActivity.calls;

    @Before
    public void clear() {
        calls.clear();
    }

    private void addAccount() {
        // An account added before setup lets the first connect() succeed; one added later only
        // helps the next connect().
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("player", "com.google"));
    }

    private ActivityController<GlowishActivity> start(boolean account) {
        if (account)
            addAccount();
        // setup() takes the activity through create, start and resume, and the tests expect the
        // first sign-in result to be recorded by then.
        return Robolectric.buildActivity(GlowishActivity.class).setup();
    }

    private void assertOpened(GlowishActivity activity, String screen) {
        // The stubbed Games builds its intents with this action prefix, so LEADERBOARDS or
        // ACHIEVEMENTS matches the screen asked for; getNextStartedActivityForResult also removes
        // the intent it returns, so a second check needs a second launch.
        assertEquals("com.google.android.gms.games.SHOW_" + screen,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void start() {
        GlowishActivity activity = start(true).get();
        // The stubbed QtActivity registers itself with QtNative in onCreate.
        assertSame(activity, QtNative.activity());
        assertTrue(activity.isAuthenticated());
        assertEquals(asList("onAuthenticated"), calls);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signInOnDemand() {
        GlowishActivity activity = start(false).get();
        // With no account and no authenticator type, the stubbed BaseGameUtils shows a dialog, and
        // its message is expected to be sign_in_failed.
        assertEquals(activity.getString(R.string.sign_in_failed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Once an authenticator type exists, the stubbed BaseGameUtils starts the add-account
        // screen for result instead of showing a dialog.
        shadowOf(AccountManager.get(activity)).addAuthenticator("com.google");
        activity.authenticate();
        addAccount();
        // Returning RESULT_OK for that screen, now that an account exists, is expected to end in
        // onAuthenticated.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), GlowishActivity.RESULT_OK, null);
        assertTrue(activity.isAuthenticated());
        // Two failures are expected before the success, both while no account existed: one at
        // setup and one from authenticate().
        assertEquals(asList("onAuthenticationFailed", "onAuthenticationFailed", "onAuthenticated"), calls);
    }

    @Test
    public void reconnectAfterSuspension() {
        GlowishActivity activity = start(true).stop().get();
        activity.onConnectionSuspended(1);
        activity.submitScore(1, "board");
        // A second onAuthenticated is expected before the score, so the stopped activity
        // reconnects after the suspension.
        assertEquals(asList("onAuthenticated", "onAuthenticated", "onScoreSubmitted"), calls);
    }

    @Test
    public void submitScore() {
        ActivityController<GlowishActivity> controller = start(true);
        controller.get().submitScore(1200, "board");
        // get(0) is the first entry logged under the Games tag, which is the 1200 score.
        assertEquals("Score 1200 submitted to board", ShadowLog.getLogsForTag("Games").get(0).msg);
        // After stop() the same call is expected to report onSubmitScoreFailed.
        controller.stop().get().submitScore(5, "board");
        assertEquals(asList("onAuthenticated", "onScoreSubmitted", "onSubmitScoreFailed"), calls);
    }

    @Test
    public void unlockAchievement() {
        ActivityController<GlowishActivity> controller = start(true);
        controller.get().unlockAchievement("first");
        assertEquals("Achievement first unlocked", ShadowLog.getLogsForTag("Games").get(0).msg);
        controller.stop().get().unlockAchievement("first");
        assertEquals(asList("onAuthenticated", "onAchievementUnlocked", "onUnlockAchievementFailed"), calls);
    }

    @Test
    public void showLeaderboards() {
        GlowishActivity activity = start(false).get();
        activity.showLeaderboards();
        // Signed out, the request is expected to add one more sign-in failure and then report
        // onShowLeaderboardsFailed.
        assertEquals(asList("onAuthenticationFailed", "onAuthenticationFailed", "onShowLeaderboardsFailed"), calls);
        addAccount();
        activity.showLeaderboards();
        assertOpened(activity, "LEADERBOARDS");
        // A second call while signed in is expected to open the screen again.
        activity.showLeaderboards();
        assertOpened(activity, "LEADERBOARDS");
    }

    @Test
    public void showAchievements() {
        GlowishActivity activity = start(false).get();
        activity.showAchievements();
        assertEquals(asList("onAuthenticationFailed", "onAuthenticationFailed", "onShowAchievementsFailed"), calls);
        addAccount();
        activity.showAchievements();
        assertOpened(activity, "ACHIEVEMENTS");
        activity.showAchievements();
        assertOpened(activity, "ACHIEVEMENTS");
    }

    @Test
    public void share() {
        ActivityController<GlowishActivity> controller = start(true);
        // share is static and takes no activity, yet the chooser is expected on the activity built
        // above.
        GlowishActivity.share("I scored 42", "file:///score.png", "#Glowish");
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("Share your score!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The hashtag is expected after the text, separated by one space.
        assertEquals("I scored 42 #Glowish", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("file:///score.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", send.getType());
        // The stubbed QtActivity clears QtNative's activity in onDestroy, so share below is
        // expected to start nothing and not fail.
        controller.destroy();
        GlowishActivity.share("", "", "");
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void interstitial() {
        GlowishActivity activity = start(true).get();
        // With an empty publisher id the stubbed fetch fails, giving onInterstitialLoaded(false);
        // with a non-empty id it succeeds, and the stubbed display shows and hides at once.
        activity.initializeAds("");
        activity.fetchInterstitial();
        activity.initializeAds("publisher");
        activity.fetchInterstitial();
        activity.showInterstitial();
        assertEquals(asList("onAuthenticated", "onInterstitialLoaded(false)", "onInterstitialLoaded(true)",
                "onInterstitialShown", "onInterstitialClosed"), calls);
    }

    @Test
    public void rewardVideo() {
        GlowishActivity activity = start(true).get();
        activity.initializeAds("publisher");
        activity.fetchRewardVideo();
        activity.showRewardVideo();
        // The stubbed display calls the incentive listener between show and hide, so the reward
        // entry sits between shown and closed.
        assertEquals(asList("onAuthenticated", "onRewardVideoLoaded(true)",
                "onRewardVideoShown", "onRewardVideoGiveReward", "onRewardVideoClosed"), calls);
    }
}
