/*
 * Stand-in for Lobi's chat (a sign-in and chat service that no registry here serves). The group
 * list is a toast that names the list type.
 */
package com.kayac.lobi.sdk.chat;

import android.widget.Toast;

import com.kayac.lobi.sdk.LobiCore;

public class LobiChat {

    public enum GroupListType { Public }

    public static void presentGroupListWithGroupListType(GroupListType type) {
        Toast.makeText(LobiCore.getContext(), "Lobi groups: " + type, Toast.LENGTH_SHORT).show();
    }
}
