/*
 * Advice screen that shows a banner, one native ad slot and an interstitial request, and sends a
 * tap on its one wired image banner to the AdviceTwo screen. The tap goes through
 * displayInterstitial, and the next screen starts inside the MyCallback passed to it. onCreate
 * sets the layout first, then requests the ads, then looks up and wires the views.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.ConnectionDetector;
import com.weltatec.randomgirlvideocall.R;
import com.weltatec.randomgirlvideocall.loadintertialads;
import com.facebook.ads.NativeAdLayout;

public class CODELAB_Advice_AdviceOneActivity extends AppCompatActivity implements View.OnClickListener {

    private ConnectionDetector connectionDetector;

    private ImageView imgFree, imgBannerSix;

    public int getContentView() {
        return R.layout.advice_activity_advice_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout from getContentView; the lookups for the banner, native slot and image views all
        // depend on it being set here first.
        setContentView(getContentView());

//        Interstitial
        loadintertialads.getInstance().loadintertialads(CODELAB_Advice_AdviceOneActivity.this);

//        Banner
        loadintertialads.getInstance().banner(CODELAB_Advice_AdviceOneActivity.this, findViewById(R.id.banner_container));

//        Native One
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_AdviceOneActivity.this, frameLayout, nativeAdLayout);

        initialization();
        // setViewListener reads imgBannerSix, so it must follow initialization or it throws a
        // NullPointerException.
        setViewListener();
        connectionDetector = new ConnectionDetector(this);

    }

    public void initialization() {

        imgFree = findViewById(R.id.imgFree);

        imgBannerSix = findViewById(R.id.imgBannerSix);

    }

    public void setViewListener() {
        imgBannerSix.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // imgBannerSix is the only view registered with this listener, so it is the only id
        // handled.
        switch (v.getId()) {

            case R.id.imgBannerSix:

                loadintertialads.getInstance().displayInterstitial(CODELAB_Advice_AdviceOneActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // This runs only when the ad helper invokes callbackCall. This activity
                        // stays on the back stack beneath the AdviceTwo screen.
                        startActivity(new Intent(CODELAB_Advice_AdviceOneActivity.this, CODELAB_Advice_AdviceTwoActivity.class));
                    }
                });
                break;

        }
    }
}
