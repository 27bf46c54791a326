/*
 * Advice screen that requests an interstitial, a banner and one native ad slot, and sends taps on
 * imgBannerEight to the AdviceThree screen through the ad helper's callback. The setup order in
 * onCreate is content view, ad requests, view lookup, listener wiring, then the connection
 * detector. Each later step depends on views that the earlier steps make available.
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

public class CODELAB_Advice_AdviceTwoActivity extends AppCompatActivity implements View.OnClickListener {

    private ConnectionDetector connectionDetector;

    private ImageView imgFree, imgBannerEight;

    public int getContentView() {
        return R.layout.advice_activity_advice_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());

//        Interstitial
        loadintertialads.getInstance().loadintertialads(CODELAB_Advice_AdviceTwoActivity.this);

//        Banner
        loadintertialads.getInstance().banner(CODELAB_Advice_AdviceTwoActivity.this, findViewById(R.id.banner_container));

//        Native One
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        // Both native ids must exist in this layout. findViewById returns null otherwise, and a
        // wrong view type throws ClassCastException.
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_AdviceTwoActivity.this, frameLayout, nativeAdLayout);

        initialization();
        // setViewListener uses imgBannerEight, which initialization has just assigned, so the two
        // calls must stay in this order.
        setViewListener();
        connectionDetector = new ConnectionDetector(this);

    }

    public void initialization() {

        imgFree = findViewById(R.id.imgFree);

        imgBannerEight = findViewById(R.id.imgBannerEight);

    }

    public void setViewListener() {
        imgBannerEight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Only imgBannerEight is registered with this listener. Any other id falls through the
        // switch with no effect.
        switch (v.getId()) {

            case R.id.imgBannerEight:

                loadintertialads.getInstance().displayInterstitial(CODELAB_Advice_AdviceTwoActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // The AdviceThree screen opens only when the ad helper calls back. This
                        // screen remains beneath it on the back stack.
                        startActivity(new Intent(CODELAB_Advice_AdviceTwoActivity.this, CODELAB_Advice_AdviceThreeActivity.class));
                    }
                });

                break;

        }
    }
}
