/*
 * Details screen that requests an interstitial, a banner and two native ad slots, and sends two
 * image banners straight to advice screens. Unlike its siblings, it starts the next activity
 * directly with startActivity, without calling displayInterstitial. It also queries
 * ConnectionDetector in onResume, which runs after onCreate has created the detector.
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

public class CODELAB_Advice_DetailsOneActivity extends AppCompatActivity implements View.OnClickListener {
    private ConnectionDetector connectionDetector;

    private ImageView imgFree, imgBannerFour, imgBannerEight;

    public int getContentView() {
        return R.layout.advice_activity_details_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());

//        Interstitial
        loadintertialads.getInstance().loadintertialads(CODELAB_Advice_DetailsOneActivity.this);

//        Banner
        loadintertialads.getInstance().banner(CODELAB_Advice_DetailsOneActivity.this, findViewById(R.id.banner_container));

//        Native One
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_DetailsOneActivity.this, frameLayout, nativeAdLayout);

//        Native Two
        FrameLayout frameLayout2 = findViewById(R.id.fl_adplaceholder2);
        NativeAdLayout nativeAdLayout2 = findViewById(R.id.native_ad_container2);
        // Each native slot gets its own refreshAd call with its own FrameLayout and
        // NativeAdLayout. The second pair uses the ids ending in 2.
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_DetailsOneActivity.this, frameLayout2, nativeAdLayout2);

        initialization();
        // setViewListener reads imgBannerFour and imgBannerEight, so initialization must assign
        // them first.
        setViewListener();
        // This is assigned last in onCreate, and onResume reads it. The framework calls onResume
        // after onCreate, so the field is set by then.
        connectionDetector = new ConnectionDetector(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, not only on first launch.
        connectionDetector.isConnectingToInternet();
    }

    public void initialization() {

        imgFree = findViewById(R.id.imgFree);

        imgBannerFour = findViewById(R.id.imgBannerFour);
        imgBannerEight = findViewById(R.id.imgBannerEight);

    }

    public void setViewListener() {
        imgBannerFour.setOnClickListener(this);
        imgBannerEight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // imgBannerEight opens AdviceThree and imgBannerFour opens AdviceOne. Both start
        // immediately on the tap, and this screen stays on the back stack.
        switch (v.getId()) {

            case R.id.imgBannerEight:
                Intent intent2 = new Intent(CODELAB_Advice_DetailsOneActivity.this, CODELAB_Advice_AdviceThreeActivity.class);
                startActivity(intent2);
                break;

            case R.id.imgBannerFour:
                Intent intent = new Intent(CODELAB_Advice_DetailsOneActivity.this, CODELAB_Advice_AdviceOneActivity.class);
                startActivity(intent);
                break;
        }
    }
}
