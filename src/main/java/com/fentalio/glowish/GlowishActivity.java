/*
 * Connects a Qt game to Google Play Games sign-in, leaderboards and achievements and to Heyzap
 * interstitial and reward-video ads, and reports every outcome to native code through the static
 * native callbacks. The Play client is built in onCreate, connected in onStart and disconnected in
 * onStop. Connection results arrive in onConnected or onConnectionFailed, which also finish or
 * cancel any leaderboard or achievement screen left pending by the two request flags. Ads need
 * initializeAds before any fetch or display call, because it installs the listeners that forward
 * fetch, show, click, reward and close events. Apart from isAuthenticated, the public methods
 * return nothing and report results only through the callbacks.
 */
package com.fentalio.glowish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.LVVZAUAOFXGSDIHKJVMYJQU.XQSAIBXAUDEHCLNB;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;

import org.qtproject.qt5.android.QtNative;
import org.qtproject.qt5.android.bindings.QtActivity;

import unnamed.u5104;

/**
 * Implements both Play client listener interfaces so that onCreate can register the activity
 * itself for connect success, suspension and failure.
 */
public class GlowishActivity extends QtActivity
                             implements
                             		 GoogleApiClient.ConnectionCallbacks,
                                     GoogleApiClient.OnConnectionFailedListener {

	// Ads callbacks
	private static native void onInterstitialLoaded(boolean loaded);
	private static native void onInterstitialShown();
	private static native void onInterstitialClosed();
	
	private static native void onRewardVideoLoaded(boolean loaded);
	private static native void onRewardVideoShown();
	private static native void onRewardVideoGiveReward();
	private static native void onRewardVideoIncomplete();
	private static native void onRewardVideoClosed();
	
	// Services callbacks
	private static native void onAuthenticated();
	private static native void onAuthenticationFailed();
	private static native void onShowLeaderboardsFailed();
	private static native void onShowAchievementsFailed();
	private static native void onAchievementUnlocked();
	private static native void onUnlockAchievementFailed();
	private static native void onScoreSubmitted();
	private static native void onSubmitScoreFailed();
	
	private static native void onLeftApplication();

    // Debug tag
    private final static String TAG = "Google Play";

    // Request code for resolving a sign-in failure
    private final static int RC_SIGN_IN = 9001;

    // Google Play client
    private GoogleApiClient mGoogleApiClient;

    /**
     * Set true on the first successful connect and set false only in onCreate, so it stays true
     * after onStop disconnects the client.
     */
    private boolean isAuthenticated;
    /**
     * Lets only one sign-in resolution run at a time; cleared when the RC_SIGN_IN result comes
     * back or when no resolution could be started.
     */
    private boolean mResolvingConnectionFailure = false;
    /**
     * Pending request flags set by showLeaderboards and showAchievements when they start a
     * connect. onConnected opens the screen and clears the flag, and onConnectionFailed reports
     * failure and clears it.
     */
    private boolean mShowLeaderboards = false;
    private boolean mShowAchievements = false;

    private GlowishActivity self;
    
    // The back button does nothing
    @Override
    public void onBackPressed()
    {
    }
    
    // Opens a chooser to share a text and an image
    public static void share(String message, String uri, String messageHeading) {
        if(QtNative.activity() != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message + " " + messageHeading);
            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
            sendIntent.setType("image/png");
            // The read grant lets the chosen app open the image at the given uri.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            QtNative.activity().startActivity(Intent.createChooser(sendIntent, "Share your score!"));
        }
    }
        
    public void authenticate()
    {
        // Skipping while connecting or connected avoids a second connect; the outcome comes later
        // through onConnected or onConnectionFailed.
        if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
            // Libs Google API google Play
            // mGoogleApiClient.connect() method triggers onConnected callback if successful
            Log.d(TAG, "Authenticating...");
            mGoogleApiClient.connect();
        }
    }
    
    public void fetchInterstitial()
    {
    	Log.d("Heyzap Ads", "Fetching interstitial...");
    	InterstitialAd.fetch();
    }
    
    public void fetchRewardVideo()
    {
    	Log.d("Heyzap Ads", "Fetching reward video...");
    	IncentivizedAd.fetch();
    }
    
    /**
     * Listeners are attached right after the SDK starts, so fetch and display calls made before
     * this method runs have no listener to report through.
     */
    public void initializeAds(String publisherID)
    {
    	// Initialize the Ads service and add callbacks
    	HeyzapAds.start(publisherID, this, 1);
    	setupAdCallbacks();
    }
    
    public boolean isAuthenticated()
    {
        return isAuthenticated;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Libs Google API google Play
        // Called after the sign-in failure was resolved
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the sign-in resolution uses RC_SIGN_IN. Leaderboard and achievement screens use
        // request code 1 and only reach super. A cancelled resolution leaves the client
        // disconnected until the next authenticate or onStart.
        if (requestCode == RC_SIGN_IN) {
            mResolvingConnectionFailure = false;
            if (resultCode == RESULT_OK)
                mGoogleApiClient.connect();
        }
    }

    @Override
    public void onConnected(Bundle connectionHint)
    {
        // Libs Google API google Play
        // Called after
        //      mGoogleApiClient.connect()
        Log.d(TAG, "On connected");
        // onAuthenticated is reported before any pending screen opens. If both flags are set,
        // leaderboards launch first and then achievements.
        isAuthenticated = true;
        onAuthenticated();
        if(mShowLeaderboards)
        {
            mShowLeaderboards = false;
            startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(
                                       mGoogleApiClient), 1);
        }
        if(mShowAchievements)
        {
            mShowAchievements = false;
            startActivityForResult(Games.Achievements.getAchievementsIntent(
                                       mGoogleApiClient), 1);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Libs Google API google Play
        // Called after
        //      mGoogleApiClient.connect()
        Log.d(TAG, String.format("On connection failed: %d", result.getErrorCode()));
        // Failure is reported even when a resolution then succeeds, in which case onActivityResult
        // reconnects and onAuthenticated follows. The pending flags are cleared here, so that
        // later connect opens no screen.
        onAuthenticationFailed();
        if(mShowLeaderboards) {
            onShowLeaderboardsFailed();
            mShowLeaderboards = false;
        }
        if(mShowAchievements) {
            onShowAchievementsFailed();
            mShowAchievements = false;
        }
        if (!mResolvingConnectionFailure) {
            // This is where we try to authenticate the user with the service
            mResolvingConnectionFailure = true;
            // When resolveConnectionFailure returns false, the guard is reset so the next failure
            // can try to resolve again.
            if(!BaseGameUtils.resolveConnectionFailure(this, mGoogleApiClient, result,
                                                       RC_SIGN_IN, getString(R.string.sign_in_failed))) {
                mResolvingConnectionFailure = false;
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause)
    {
        // Libs Google API google Play
        // Reconnect after the connection was suspended
        Log.d(TAG, "On connection suspended");
        // Reconnects at once, without the isConnecting check that authenticate uses.
        mGoogleApiClient.connect();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        u5104.三(this);
        
        // Standard initialization of the Activity
        super.onCreate(savedInstanceState);
        
        self = this;
        
        isAuthenticated = false;
           
        // The client is only built here. The first connect happens in onStart.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .build();
        
        XQSAIBXAUDEHCLNB.MNWCVYCKPKTCCSTUVVODSHSEWQO(this);
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Connects on every start, so sign-in is attempted automatically each time the activity
        // becomes visible.
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop()
    {
        // Libs Google API google Play
        super.onStop();
        // Disconnects only a connected client; a connect still in progress is not stopped here.
        if (mGoogleApiClient.isConnected())
            mGoogleApiClient.disconnect();
    }
    
    protected void setupAdCallbacks() {
	    // onFailedToShow and the audio events are ignored, so native code learns only of shown,
	    // clicked, loaded, failed-to-fetch and closed.
	    InterstitialAd.setOnStatusListener(new HeyzapAds.OnStatusListener() {
	        @Override
	        public void onShow(String tag) {
	        	onInterstitialShown();
	        }
	        @Override
	        public void onFailedToShow(String tag) {
	        }
	        @Override
	        public void onClick(String tag) {
	        	onLeftApplication();
	        }
	        @Override
	        public void onAvailable(String tag) {
	        	// onAvailable and onFailedToFetch both go to the same loaded callback, with true
	        	// or false telling them apart.
	        	onInterstitialLoaded(true);
	        }
	        @Override
	        public void onFailedToFetch(String tag) {
	        	onInterstitialLoaded(false);
	        }
	        @Override
	        public void onHide(String tag) {
	        	onInterstitialClosed();
	        }
	        @Override
	        public void onAudioStarted() {
	        }
	        @Override
	        public void onAudioFinished() {
	        }
	    }); 
	    
	    // Same mapping as the interstitial listener, sent to the reward-video callbacks.
	    IncentivizedAd.setOnStatusListener(new HeyzapAds.OnStatusListener() {
	        @Override
	        public void onShow(String tag) {
	        	onRewardVideoShown();
	        }
	        @Override
	        public void onFailedToShow(String tag) {
	        }
	        @Override
	        public void onClick(String tag) {
	        	onLeftApplication();
	        }
	        @Override
	        public void onAvailable(String tag) {
	        	onRewardVideoLoaded(true);
	        }
	        @Override
	        public void onFailedToFetch(String tag) {
	        	onRewardVideoLoaded(false);
	        }
	        @Override
	        public void onHide(String tag) {
	        	onRewardVideoClosed();
	        }
	        @Override
	        public void onAudioStarted() {
	        }
	        @Override
	        public void onAudioFinished() {
	        }
	    }); 
	    
	    // The reward decision comes through this separate listener, not through onHide, so native
	    // code gets the reward or incomplete callback apart from the closed callback.
	    IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
			@Override
			public void onIncomplete(String tag) {
				onRewardVideoIncomplete();
			}
			@Override
			public void onComplete(String tag) {
				onRewardVideoGiveReward();
			}
    	});
    }
    
    public void showAchievements()
    {
        // While a connect is in progress, no flag is set and the request is dropped, and nothing
        // is reported to native code.
        if(mGoogleApiClient.isConnected()) {
            startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), 1);
        }
        else {
            if(!mGoogleApiClient.isConnecting()) {
                mShowAchievements = true;
                authenticate();
            }
        }
    }
    
    public void showInterstitial()
    {
		// Force interstitial to show
    	// Ensure you have made sure it's available beforehand
    	InterstitialAd.display(this);
    }
    
    public void showLeaderboards()
    {
        if(mGoogleApiClient.isConnected()) {
            startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient), 1);
        }
        else {
            // Same pattern as showAchievements: a connected client opens the screen at once, and
            // an idle one sets the flag and connects.
            if(!mGoogleApiClient.isConnecting()) {
                mShowLeaderboards = true;
                authenticate();
            }
        }
    }
    
    public void showRewardVideo()
    {
    	// Force reward video to show
    	// Ensure you have made sure it's available beforehand
    	IncentivizedAd.display(this);
    }
    
    /**
     * onScoreSubmitted fires as soon as the submit call is issued. Nothing here waits for a server
     * result, so it confirms only that the client was connected.
     */
    public void submitScore(int _score, String _leaderboard)
    {
        if (mGoogleApiClient.isConnected()) {
            Log.d(TAG, "Submiting score...");
            // Libs Google API google Play
            // Methods submitting score, unlocking achievement, checking them, ...
            Games.Leaderboards.submitScore(mGoogleApiClient, _leaderboard, _score);
            onScoreSubmitted();
        } else {
            onSubmitScoreFailed();
        }
    }

    public void unlockAchievement(String _achievementId) {
        // Same pattern as submitScore: success is reported right after the unlock call, and
        // failure only when the client is not connected.
        if (mGoogleApiClient.isConnected()) {
            Log.d(TAG, "Unlocking achievement...");
            Games.Achievements.unlock(mGoogleApiClient, _achievementId);
            onAchievementUnlocked();
        } else {
            onUnlockAchievementFailed();
        }
    }

}
