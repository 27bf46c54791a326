/*
 * Home screen whose four click targets share one onClick that switches on the view id. Start and
 * done open their next screen from inside the interstitial callback, while rate and more open
 * store links at once. chattype is shared with CODELAB_MenuActivity, which writes it before
 * opening a chat screen. Back goes to the exit screen and finishes this one.
 */
package com.weltatec.randomgirlvideocall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_MoreApp.CODELAB_ExitActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Views.CODELAB_MainActivity;

public class CODELAB_StartActivity extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = CODELAB_StartActivity.class.getSimpleName();

    private LinearLayout imgRate, imgStart, imgMore;

    TextView done;
    /**
     * Public static, so a value written by CODELAB_MenuActivity lasts for the life of the process;
     * it starts as "video" only when the class is first loaded.
     */
    public static String chattype = "video";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.advice_activity_start);
        loadintertialads.getInstance().loadintertialads(this);
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.native_ad_container));
        initialization();
        setViewListener();

    }

    public void initialization() {
        imgRate = findViewById(R.id.imgRate);
        imgStart = findViewById(R.id.imgStart);
        imgMore = findViewById(R.id.imgMore);
        done = findViewById(R.id.done);
    }

    public void setViewListener() {
        imgStart.setOnClickListener(this);
        imgRate.setOnClickListener(this);
        imgMore.setOnClickListener(this);
        done.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imgStart:
                loadintertialads.getInstance().displayInterstitial(CODELAB_StartActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {


                        startActivity(new Intent(CODELAB_StartActivity.this, CODELAB_MenuActivity.class));

                    }
                });
                // Start leads to CODELAB_MenuActivity, where the chat mode is chosen; done,
                // further down, skips the menu and opens CODELAB_MainActivity with whatever
                // chattype currently holds.
                break;

            case R.id.imgRate:
                String appPackageName = getPackageName();
                // Without an app that handles the market scheme, the store page opens on the web.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;

            case R.id.imgMore:
                // ACCOUNT_NAME comes from the splash fetch; if that fetch failed it is still
                // empty, and the link ends in "id=".
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + CODELAB_SplashActivity.ACCOUNT_NAME)));
                break;

            case R.id.done:
                loadintertialads.getInstance().displayInterstitial(CODELAB_StartActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {


                        startActivity(new Intent(CODELAB_StartActivity.this, CODELAB_MainActivity.class));

                    }
                });
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back never returns to an earlier screen: it opens the exit screen and removes this one
        // from the stack.
        startActivity(new Intent(CODELAB_StartActivity.this, CODELAB_ExitActivity.class));
        finish();
    }
}
