/*
 * More-apps screen: lays out the shared app list from CODELAB_SplashActivity in a four-column
 * grid, asks the loadintertialads singleton to load an interstitial, a banner and a native ad into
 * this layout, and sends the start button through displayInterstitial, whose callback opens
 * CODELAB_StartActivity. The back key goes to CODELAB_ExitActivity and finishes this screen.
 */
package com.weltatec.randomgirlvideocall.CODELAB_MoreApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.randomgirlvideocall.CODELAB_SplashActivity;
import com.weltatec.randomgirlvideocall.CODELAB_StartActivity;
import com.weltatec.randomgirlvideocall.R;
import com.weltatec.randomgirlvideocall.loadintertialads;

public class CODELAB_MoreAppActivity extends Activity {

    RecyclerView grid_More_Apps;
    LinearLayout llStart;
    Dialog loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, which init depends on for every findViewById.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_more_app);

        init();
    }


    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, CODELAB_ExitActivity.class));
        finish();
    }

    private void init() {

        llStart = findViewById(R.id.llStart);
        grid_More_Apps = findViewById(R.id.grid_More_Apps);
        // Built non-cancelable with a transparent window background so only the dialog_loading
        // content is drawn.
        loading = new Dialog(this);
        loading.setContentView(R.layout.dialog_loading);
        loading.setCancelable(false);
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Four items per row; the number of rows follows the list size.
        grid_More_Apps.setLayoutManager(new GridLayoutManager(this, 4));
        CODELAB_MoreAppAdapter adapter = new CODELAB_MoreAppAdapter(this, CODELAB_SplashActivity.app_list);
        grid_More_Apps.setAdapter(adapter);

        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CODELAB_StartActivity starts only from inside the callback, so when it runs is
                // up to loadintertialads; this activity is not finished on this path, so back from
                // the start screen returns here.
                loadintertialads.getInstance().displayInterstitial(CODELAB_MoreAppActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(CODELAB_MoreAppActivity.this, CODELAB_StartActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        setUpAds();

    }

    private void setUpAds() {

        loadintertialads.getInstance().loadintertialads(this);
        loadintertialads.getInstance().banner(this, findViewById(R.id.banner_container));
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder2),
                findViewById(R.id.native_ad_container));

    }


}
