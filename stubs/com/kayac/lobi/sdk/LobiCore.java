/*
 * Stand-in for Lobi's core (a sign-in and chat service that no registry here serves). It has only
 * the members that the project calls and keeps the signed-in user in memory.
 */
package com.kayac.lobi.sdk;

import android.content.Context;

public class LobiCore {

    static Context sContext;
    static String sUserName;

    public static void setup(Context context) {
        sContext = context;
    }

    public static boolean isSignedIn() {
        return sUserName != null;
    }

    /** The context that setup was given. */
    public static Context getContext() {
        return sContext;
    }
}
