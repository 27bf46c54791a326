/*
 * Fetches ad settings and a list of other apps with Volley and stores them in public static fields
 * that other screens read. After a fixed delay it shows an interstitial and moves on to
 * CODELAB_MoreAppActivity. Control runs from onCreate or onResume to getAds, then to either
 * listener, then setUpAds, next, a delayed runnable and finally the interstitial callback.
 * requestQueue also serves as a "fetch started" flag: onResume fetches only while it is still
 * null. onDestroy cancels the tagged request and any pending delayed post.
 */
package com.weltatec.randomgirlvideocall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.ConnectionDetector;
import com.weltatec.randomgirlvideocall.CODELAB_MoreApp.CODELAB_MoreAppActivity;
import com.weltatec.randomgirlvideocall.CODELAB_MoreApp.CODELAB_MoreAppModal;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CODELAB_SplashActivity extends AppCompatActivity {
    /**
     * Used by CODELAB_StartActivity to build the developer page link; it stays empty until a fetch
     * reads "account_name".
     */
    public static String ACCOUNT_NAME = "";

    /**
     * Shared across screens. Each successful fetch replaces its content with the reply's apps.
     */
    public static List<CODELAB_MoreAppModal> app_list = new ArrayList<>();
    ConnectionDetector connectionDetector;
    String ads_url = "https://ads.example/AppAPI/get_ads_n_app.php?app_id=59";
    /**
     * Stays 0 until a reply carries "first_ad_network". The strings below also keep their empty
     * defaults until getAds copies them from the AD object, one key each.
     */
    public static int FIRST_AD_NETWORK = 0;
    public static String GOOGLE_APPID = "";
    public static String GOOGLE_I1 = "";
    public static String GOOGLE_I2 = "";
    public static String GOOGLE_I3 = "";
    public static String GOOGLE_I4 = "";
    public static String GOOGLE_I5 = "";
    public static String GOOGLE_B = "";
    public static String GOOGLE_V = "";
    public static String GOOGLE_N = "";
    public static String FACEBOOK_I1 = "";
    public static String FACEBOOK_I2 = "";
    public static String FACEBOOK_I3 = "";
    public static String FACEBOOK_I4 = "";
    public static String FACEBOOK_I5 = "";
    public static String FACEBOOK_B = "";
    public static String FACEBOOK_N = "";
    public static String APPNEXT_ID = "";
    public static String STARTAPP_ID = "";
    public static String VIDEO_ID = "";

    ProgressBar progress;
    RequestQueue requestQueue;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * the runnable posted in next runs on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.advice_activity_splash);
        connectionDetector = new ConnectionDetector(this);
        progress = findViewById(R.id.progress);
        if (hasActiveInternetConnection()) {
            getAds();
        } else {
            // With no connection only the dialog is shown. Neither button calls getAds; onResume
            // fetches once the user comes back with a connection.
            alert();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getAds assigns requestQueue before anything else. When onCreate has already fetched, the
        // onResume that follows it finds a queue and sends no second request; only a splash that
        // started offline fetches here.
        if (requestQueue == null && hasActiveInternetConnection()) {
            getAds();
        }
    }

    @Override
    protected void onDestroy() {
        // A splash that has been left opens nothing later, and its queue's threads end with it.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Matches the tag set in getAds, so a cancelled request delivers nothing and setUpAds
            // never runs on a destroyed activity.
            requestQueue.cancelAll(this);
            requestQueue.stop();
        }
        super.onDestroy();
    }


    private void next() {
        // The 10000 ms delay (10 s) counts from setUpAds, so the wait is the same whether the
        // fetch succeeded or failed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                loadintertialads.getInstance().displayInterstitial(CODELAB_SplashActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_SplashActivity.this, CODELAB_MoreAppActivity.class));
                        // Finishing removes the splash, so Back from the next screen does not
                        // return here.
                        finish();
                    }
                });

            }
        }, 10000);
    }

    /**
     * True only when a default network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is none. This does not show that the ad endpoint can be reached.
     */
    public boolean hasActiveInternetConnection() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {

            return false;
        }
    }

    public void alert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Internet Alert");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("You need to internet connection");
        // The settings screen is opened on top of the splash; when the user returns, onResume runs
        // and can start the fetch.
        builder.setPositiveButton("Open Setting", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(Settings.ACTION_SETTINGS);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only dismisses the dialog. Nothing else is queued, so the splash
                // waits until a resume with a connection.
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Creates a new queue on each call and posts with a null body. Tagging with this activity lets
     * onDestroy cancel the request by tag.
     */
    private void getAds() {

        //Creating a request queue
        requestQueue = Volley.newRequestQueue(this);

        //Creating a JSON object request
        com.android.volley.Request request = new JsonObjectRequest(com.android.volley.Request.Method.POST, ads_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // If "AD" or any key read below is missing, this throws into the catch. Keys
                    // are assigned in order, so fields read before the missing key are updated and
                    // the later ones, and app_list, keep their old values.
                    JSONObject jsonObject = response.getJSONObject("AD");

                    FIRST_AD_NETWORK = jsonObject.getInt("first_ad_network");
                    GOOGLE_APPID = jsonObject.getString("google_appid");
                    GOOGLE_I1 = jsonObject.getString("google_interstitial");
                    GOOGLE_I2 = jsonObject.getString("google_interstitial2");
                    GOOGLE_I3 = jsonObject.getString("google_interstitial3");
                    GOOGLE_I4 = jsonObject.getString("google_interstitial4");
                    GOOGLE_I5 = jsonObject.getString("google_interstitial5");
                    GOOGLE_B = jsonObject.getString("google_banner");
                    GOOGLE_V = jsonObject.getString("google_video");
                    GOOGLE_N = jsonObject.getString("google_native");
                    FACEBOOK_I1 = jsonObject.getString("facebook_interstitial");
                    FACEBOOK_I2 = jsonObject.getString("facebook_interstitial2");
                    FACEBOOK_I3 = jsonObject.getString("facebook_interstitial3");
                    FACEBOOK_I4 = jsonObject.getString("facebook_interstitial4");
                    FACEBOOK_I5 = jsonObject.getString("facebook_interstitial5");
                    FACEBOOK_B = jsonObject.getString("facebook_banner");
                    FACEBOOK_N = jsonObject.getString("facebook_native");
                    APPNEXT_ID = jsonObject.getString("appnext_id");
                    STARTAPP_ID = jsonObject.getString("startapp_id");
                    VIDEO_ID = jsonObject.getString("facebook_video");
                    ACCOUNT_NAME = jsonObject.getString("account_name");

                    JSONArray applist_Array = response.getJSONArray("APPS");
                    // Entries go into a local list first and are copied into app_list only after
                    // the loop, so a bad entry partway through the array leaves the previous list
                    // intact rather than half filled.
                    List<CODELAB_MoreAppModal> apps = new ArrayList<>();
                    for (int i = 0; i < applist_Array.length(); i++) {
                        JSONObject app_Obj = applist_Array.getJSONObject(i);

                        String app_name = app_Obj.getString("app_name");
                        String app_logo_url = app_Obj.getString("logo_link");
                        String app_link = app_Obj.getString("app_link");

                        CODELAB_MoreAppModal exitAd = new CODELAB_MoreAppModal();
                        exitAd.setApp_name(app_name);
                        exitAd.setApp_logo_url(app_logo_url);
                        exitAd.setApp_link(app_link);
                        apps.add(exitAd);

                    }
                    app_list.clear();
                    app_list.addAll(apps);
                    // Shuffled after each successful fetch, so the order of apps changes from one
                    // fetch to the next.
                    Collections.shuffle(app_list);


                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("fetchfail", e.getMessage());
                }
                // Runs after both a full parse and a parse failure. The error listener calls it as
                // well, so the splash always moves on, even when it has no settings.
                setUpAds();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //logging the error if it occurs
                Log.e("Volley Fail : ", "" + error.getMessage());
                setUpAds();
            }
        }) {


            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Caches the reply for a fixed time whatever cache headers the server sends, and
                // builds a fresh entry when the headers give none.
                try {

                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    if (cacheEntry == null) {
                        cacheEntry = new Cache.Entry();
                    }
                    // 3 min soft limit and 24 h hard limit. For a reply cached at time T, a
                    // request before T+3 min is served from Volley's cache. Between T+3 min and
                    // T+24 h the cached copy is delivered and then refreshed from the network.
                    // After T+24 h the request goes to the network.
                    final long cacheHitButRefreshed = 3 * 60 * 1000;
                    final long cacheExpired = 24 * 60 * 60 * 1000;
                    long now = System.currentTimeMillis();
                    final long softExpire = now + cacheHitButRefreshed;
                    final long ttl = now + cacheExpired;
                    cacheEntry.data = response.data;
                    cacheEntry.softTtl = softExpire;
                    cacheEntry.ttl = ttl;
                    String headerValue;
                    // The server Date and Last-Modified are kept on the entry so Volley can send a
                    // conditional request when it refreshes.
                    headerValue = response.headers.get("Date");
                    if (headerValue != null) {
                        cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
                    }
                    headerValue = response.headers.get("Last-Modified");
                    if (headerValue != null) {
                        cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
                    }
                    cacheEntry.responseHeaders = response.headers;
                    // Decodes with the charset from Content-Type, or Volley's default when the
                    // header names none.
                    String jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONObject(jsonString), cacheEntry);
                } catch (UnsupportedEncodingException e) {
                    // Both parse errors become a failed Response, which goes to the error listener
                    // and still reaches setUpAds.
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

            @Override
            public String getBodyContentType() {
                // Declares a JSON body even though the request is built with a null body.
                return "application/json; charset=utf-8";
            }
        };

        //Adding request to the queue
        request.setTag(this);
        requestQueue.add(request);
    }

    /**
     * Called only after the fetch has ended one way or the other, so the interstitial helper loads
     * once the static IDs have had their chance to update.
     */
    private void setUpAds() {

        loadintertialads.getInstance().loadintertialads(CODELAB_SplashActivity.this);
        next();
    }


}
