/*
 * Asks the system ConnectivityManager for the active network and answers true only when one exists
 * and reports itself connected.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the system reports an active, connected network.
 */
public class ConnectionDetector {

    private Context _context;

    public ConnectionDetector(Context context) {
        this._context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives null, which short-circuits to false before isConnected is
        // called.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
