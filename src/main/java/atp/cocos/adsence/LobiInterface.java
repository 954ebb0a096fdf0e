/*
 * Connects native code to the Lobi SDK for sign-up, renaming and the public group chat list.
 * setActivity must run first: it stores the Activity and creates the Handler that signup and
 * showChat post to, and init needs the stored Activity's context for LobiCore.setup. signup
 * creates a user from a base name and, on status 0, calls rename with the same name, which sends
 * the update only when the SDK reports a signed-in user.
 */
package atp.cocos.adsence;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.kayac.lobi.sdk.LobiCore;
import com.kayac.lobi.sdk.LobiCoreAPI;
import com.kayac.lobi.sdk.chat.LobiChat;

import org.json.JSONObject;

public class LobiInterface {

    public static Activity sActivity = null;
    /**
     * Bound to the looper of the thread that calls setActivity, so the posted SDK calls run there.
     */
    public static Handler sHandler = null;

    public static void setActivity(Activity context) {
        sActivity = context;
        sHandler = new Handler();
    }
    
    public static void init(String clientID, String baseName){
        LobiCore.setup(sActivity.getApplicationContext());
    }
    
    public static void signup(final String userName){
        // ベース名でユーザを作成し、成功したら名前を更新する
        Log.d("LifeGame", "signupWithBaseName");
        if (sActivity != null && sHandler != null) {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    LobiCoreAPI.signupWithBaseName(userName, new LobiCoreAPI.APICallback() {
                        @Override
                        public void onResult(int statusCode, JSONObject response) {
                            Log.d("LifeGame", "onResult");
                            // Only status 0 leads to the rename; any other status ends after the
                            // log line.
                            if(statusCode == 0){
                                rename(userName);
                            }
                        }
                    });
                }
            });
        }
    }
    
    public static boolean isReady(){
        // サインイン済みか？
        return LobiCore.isSignedIn();
    }
    
    public static void showChat(){
        // チャット画面を表示
        Log.d("LifeGame", "showChat");
        if (sActivity != null && sHandler != null) {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    LobiChat.presentGroupListWithGroupListType(LobiChat.GroupListType.Public);
                }
            });
        }
    }
    
    public static void finish(){
        // Only the Activity is cleared, which is enough to make signup and showChat skip their
        // work.
        sActivity = null;
    }
    
    public static void rename(String userName){
        if( isReady()){
            LobiCoreAPI.updateUserName(userName, new LobiCoreAPI.APICallback() {
                @Override
                public void onResult(int statusCode, JSONObject response) {
                }
            });
        }
    }
}
