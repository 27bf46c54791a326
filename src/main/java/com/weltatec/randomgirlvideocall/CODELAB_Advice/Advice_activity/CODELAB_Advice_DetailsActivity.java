/*
 * Hub screen that requests an interstitial, a banner and two native ad slots, blinks a download
 * prompt, and sends three image banners to three different screens. Each routed tap calls
 * displayInterstitial on the shared loadintertialads instance. The target activity starts only
 * inside the MyCallback passed to that call. Views are looked up in initialization and wired in
 * setViewListener, in that order, after setContentView has loaded the layout by id.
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

public class CODELAB_Advice_DetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = CODELAB_Advice_DetailsActivity.class.getSimpleName();
    private ConnectionDetector connectionDetector;

    private ImageView imgFree, imgBannerTwo, imgBannerFour, imgBannerEight;
    private TextView txtJoinDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is given inline here, while the sibling screens return it from
        // getContentView. Every later lookup searches this layout.
        setContentView(R.layout.advice_activity_details);

//        Interstitial
        loadintertialads.getInstance().loadintertialads(CODELAB_Advice_DetailsActivity.this);

//        Banner
        loadintertialads.getInstance().banner(CODELAB_Advice_DetailsActivity.this, findViewById(R.id.banner_container));

//        Native One
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_DetailsActivity.this, frameLayout, nativeAdLayout);

//        Native Two
        FrameLayout frameLayout2 = findViewById(R.id.fl_adplaceholder2);
        NativeAdLayout nativeAdLayout2 = findViewById(R.id.native_ad_container2);
        // The second native slot uses the ids ending in 2. It is a separate refreshAd call with
        // its own container pair, so neither slot depends on the other.
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_DetailsActivity.this, frameLayout2, nativeAdLayout2);

        // initialization must run before setViewListener, because the listener calls use the three
        // banner fields it assigns.
        initialization();
        setViewListener();
        connectionDetector = new ConnectionDetector(this);

    }

    public void initialization() {

        imgFree = findViewById(R.id.imgFree);

        imgBannerFour = findViewById(R.id.imgBannerFour);
        imgBannerTwo = findViewById(R.id.imgBannerTwo);
        imgBannerEight = findViewById(R.id.imgBannerEight);

        txtJoinDownload = findViewById(R.id.txtJoinDownload);
        // The blink starts during onCreate, so the prompt is animating from the first frame the
        // user sees.
        txtJoinDownload.startAnimation(AnimationUtils.loadAnimation(CODELAB_Advice_DetailsActivity.this, R.anim.blink_animation));

    }

    /**
     * All three banners share this activity as their listener, and onClick tells them apart by
     * view id.
     */
    public void setViewListener() {
        imgBannerFour.setOnClickListener(this);
        imgBannerTwo.setOnClickListener(this);
        imgBannerEight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routing is imgBannerEight to DetailsTwo, imgBannerFour to InformationOne and
        // imgBannerTwo to DetailsOne. Every case waits for the interstitial callback before
        // starting its activity.
        switch (v.getId()) {

            case R.id.imgBannerEight:
                loadintertialads.getInstance().displayInterstitial(CODELAB_Advice_DetailsActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // startActivity runs inside callbackCall, so navigation happens only when
                        // the ad helper invokes the callback, not directly on the tap.
                        startActivity(new Intent(CODELAB_Advice_DetailsActivity.this, CODELAB_Advice_DetailsTwoActivity.class));
                    }
                });
                break;

            case R.id.imgBannerFour:
                loadintertialads.getInstance().displayInterstitial(CODELAB_Advice_DetailsActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_DetailsActivity.this, CODELAB_Advice_InformationOneActivity.class));
                    }
                });
                break;


            case R.id.imgBannerTwo:
                loadintertialads.getInstance().displayInterstitial(CODELAB_Advice_DetailsActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_DetailsActivity.this, CODELAB_Advice_DetailsOneActivity.class));
                    }
                });

                break;

        }
    }
}
