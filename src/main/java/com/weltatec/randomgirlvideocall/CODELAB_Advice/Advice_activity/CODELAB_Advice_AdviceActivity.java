/*
 * Shows an advice screen that requests an interstitial, a banner and two native ad slots when it
 * is created, then sends taps on two image banners to other advice screens. Each routed tap goes
 * through displayInterstitial on the shared loadintertialads instance, and the next activity
 * starts only inside the MyCallback passed to it. onCreate has to set the content view before any
 * lookup. It also has to run initialization before setViewListener, so the listener targets are
 * already assigned.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.ConnectionDetector;
import com.weltatec.randomgirlvideocall.R;
import com.weltatec.randomgirlvideocall.loadintertialads;
import com.facebook.ads.NativeAdLayout;

public class CODELAB_Advice_AdviceActivity extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = CODELAB_Advice_AdviceActivity.class.getSimpleName();
    private ConnectionDetector connectionDetector;

    private ImageView imgFree, imgBannerFive, imgBannerSix, imgBannerEight;
    private TextView txtJoinDownload;

    /**
     * Layout that onCreate passes to setContentView; every id looked up later in this class must
     * exist in it.
     */
    public int getContentView() {
        return R.layout.advice_activity_advice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come first, because findViewById searches the content view and would
        // return null for every id before it is set.
        setContentView(getContentView());

//        Interstitial
        loadintertialads.getInstance().loadintertialads(CODELAB_Advice_AdviceActivity.this);

//        Banner
        loadintertialads.getInstance().banner(CODELAB_Advice_AdviceActivity.this, findViewById(R.id.banner_container));

//        Native One
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        // The first native slot pairs a placeholder FrameLayout with its NativeAdLayout. The
        // second slot below repeats the same call with the ids ending in 2, so the two slots are
        // filled independently.
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_AdviceActivity.this, frameLayout, nativeAdLayout);

//        Native Two
        FrameLayout frameLayout2 = findViewById(R.id.fl_adplaceholder2);
        NativeAdLayout nativeAdLayout2 = findViewById(R.id.native_ad_container2);
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_AdviceActivity.this, frameLayout2, nativeAdLayout2);

        // initialization assigns the banner fields that setViewListener reads. Swapping these two
        // calls would make setViewListener throw a NullPointerException.
        initialization();
        setViewListener();
        connectionDetector = new ConnectionDetector(this);

    }

    public void initialization() {
        imgFree = findViewById(R.id.imgFree);

        imgBannerFive = findViewById(R.id.imgBannerFive);
        imgBannerSix = findViewById(R.id.imgBannerSix);
        imgBannerEight = findViewById(R.id.imgBannerEight);

        txtJoinDownload = findViewById(R.id.txtJoinDownload);
        // The blink starts as soon as the view is found during onCreate, so the prompt is already
        // animating when the screen first appears.
        txtJoinDownload.startAnimation(AnimationUtils.loadAnimation(CODELAB_Advice_AdviceActivity.this, R.anim.blink_animation));

    }

    /**
     * This activity is the one shared click handler, and onClick tells the sources apart by view
     * id.
     */
    public void setViewListener() {
        imgBannerFive.setOnClickListener(this);
        imgBannerSix.setOnClickListener(this);
        imgBannerEight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // imgBannerEight leads to the AdviceThree screen and imgBannerFive to the AdviceOne
        // screen. Any other id leaves the switch with no action.
        switch (v.getId()) {

            case R.id.imgBannerEight:
                loadintertialads.getInstance().displayInterstitial(CODELAB_Advice_AdviceActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // startActivity sits inside the callback, so the new screen opens only
                        // when the ad helper calls callbackCall, not at the moment of the tap.
                        startActivity(new Intent(CODELAB_Advice_AdviceActivity.this, CODELAB_Advice_AdviceThreeActivity.class));
                    }
                });
                break;

            case R.id.imgBannerFive:
                loadintertialads.getInstance().displayInterstitial(CODELAB_Advice_AdviceActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_AdviceActivity.this, CODELAB_Advice_AdviceOneActivity.class));
                    }
                });
                break;
        }
    }
}
