// Stand-in for BaseGameUtils: the add-account screen resolves a failure where it can, else a message shows.
package com.google.example.games.basegameutils;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class BaseGameUtils {
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
                                                   ConnectionResult result, int requestCode, String message) {
        // The result and client are ignored in this stub; BaseGameUtils starts the result's own
        // resolution when it has one.
        if (AccountManager.get(activity).getAuthenticatorTypes().length > 0) {
            activity.startActivityForResult(new Intent(Settings.ACTION_ADD_ACCOUNT), requestCode);
            return true;
        }
        new AlertDialog.Builder(activity).setMessage(message).setNeutralButton(android.R.string.ok, null).show();
        return false;
    }
}
