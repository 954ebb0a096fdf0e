/*
 * Stand-in for Lobi's account API (a sign-in and chat service that no registry here serves). Users
 * are local: signing up makes one and signs it in.
 */
package com.kayac.lobi.sdk;

import android.widget.Toast;

import java.util.Map;

import org.json.JSONObject;

public class LobiCoreAPI {

    public interface APICallback {
        void onResult(int statusCode, JSONObject response);
    }

    /** Any status but 0 is a failure, and comes with no user. */
    static final int ERROR = 1;

    public static void signupWithBaseName(String baseName, APICallback callback) {
        if (baseName.isEmpty()) {
            callback.onResult(ERROR, null);
        } else {
            LobiCore.sUserName = baseName;
            callback.onResult(0, user());
        }
    }

    /** Renames the signed-in user. */
    public static void updateUserName(String name, APICallback callback) {
        if (LobiCore.isSignedIn()) {
            LobiCore.sUserName = name;
            Toast.makeText(LobiCore.sContext, "Lobi: " + name, Toast.LENGTH_SHORT).show();
            callback.onResult(0, user());
        } else {
            callback.onResult(ERROR, null);
        }
    }

    private static JSONObject user() {
        return new JSONObject(Map.of("name", LobiCore.sUserName));
    }
}
