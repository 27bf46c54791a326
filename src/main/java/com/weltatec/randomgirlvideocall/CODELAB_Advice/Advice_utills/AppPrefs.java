/*
 * Wraps one private preferences file and reads and writes a single string flag in it, using an
 * editor created once in the constructor and reused by every write.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {


    public static final String USER_PREFS = "USER PREFS";

    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    //String
    public String isFirstTimeLoading = "isFirstTimeLoading";
   

    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }

    public String getIsFirstTimeLoading() {
        // Returns an empty string when the flag was never stored.
        return appSharedPref.getString(isFirstTimeLoading, "");
    }

    public void setIsFirstTimeLoading(String isFirstTimeLoading) {
        prefEditor.putString(this.isFirstTimeLoading, isFirstTimeLoading).commit();
    }
}
