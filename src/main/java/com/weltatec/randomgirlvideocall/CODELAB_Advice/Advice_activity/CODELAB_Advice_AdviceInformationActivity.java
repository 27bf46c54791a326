/*
 * Information screen that requests an interstitial, a banner and one native ad slot, then sends a
 * tap on its image banner to the main advice screen through the ad helper's callback. It finishes
 * itself after starting that screen, so going back from the advice screen does not return here. It
 * also queries ConnectionDetector on every resume. That relies on onCreate having created the
 * detector first.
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

public class CODELAB_Advice_AdviceInformationActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = CODELAB_Advice_AdviceInformationActivity.class.getSimpleName();
    private ConnectionDetector connectionDetector;
    private ImageView imgFree, imgBannerEight;

    public int getContentView() {
        return R.layout.advice_activity_advice_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, since findViewById searches only the view set here.
        setContentView(getContentView());

//        Interstitial
        loadintertialads.getInstance().loadintertialads(CODELAB_Advice_AdviceInformationActivity.this);

//        Banner
        loadintertialads.getInstance().banner(CODELAB_Advice_AdviceInformationActivity.this, findViewById(R.id.banner_container));

//        Native One
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_AdviceInformationActivity.this, frameLayout, nativeAdLayout);

        // initialization looks up the banner and attaches its listener in one step, so it must
        // come after setContentView.
        initialization();
        connectionDetector = new ConnectionDetector(this);

    }

    public void initialization() {

        imgFree = findViewById(R.id.imgFree);
        imgBannerEight = findViewById(R.id.imgBannerEight);

        // The listener is an inline anonymous class here, not a separate setViewListener step as
        // on the sibling screens.
        imgBannerEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadintertialads.getInstance().displayInterstitial(CODELAB_Advice_AdviceInformationActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Both calls run only when the ad helper invokes callbackCall. finish
                        // removes this screen from the back stack once the advice screen has been
                        // started.
                        startActivity(new Intent(CODELAB_Advice_AdviceInformationActivity.this, CODELAB_Advice_AdviceActivity.class));
                        finish();
                    }
                });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The framework calls onResume after onCreate, so connectionDetector is already set, and
        // this check repeats each time the screen returns to the foreground.
        connectionDetector.isConnectingToInternet();
    }

    @Override
    public void onClick(View v) {
        finish();
    }


}
