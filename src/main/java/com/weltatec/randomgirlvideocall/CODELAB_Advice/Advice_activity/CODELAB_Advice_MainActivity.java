/*
 * Entry screen of the advice section: after loading an interstitial, a banner and two native ad
 * slots, it binds four banner images and two text links to one click handler, and each of them
 * shows the interstitial and then opens another advice screen. Control runs from onCreate to
 * initialization, which finds the views and starts their animation, and then to setViewListener,
 * which registers the activity as listener; swapping the last two would leave the fields null. The
 * switch in onClick maps each view id to its target activity.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.ConnectionDetector;
import com.weltatec.randomgirlvideocall.R;
import com.weltatec.randomgirlvideocall.loadintertialads;

public class CODELAB_Advice_MainActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = CODELAB_Advice_MainActivity.class.getSimpleName();
    private ConnectionDetector connectionDetector;
    private ImageView imgBannerOne, imgBannerTwo, imgBannerThree, imgBannerFour;
    private TextView txtJoinLive, txtJoinVideo;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below, including those for the
        // ad containers, searches this inflated hierarchy.
        setContentView(getContentView());
        // The interstitial is prepared up front because any of the six clickable views will ask to
        // display it.
        loadintertialads.getInstance().loadintertialads(this);
        loadintertialads.getInstance().banner(this, findViewById(R.id.banner_container));
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.native_ad_container));
        // Two independent native slots are filled, each placeholder paired with its own container.
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder2), findViewById(R.id.native_ad_container2));
        initialization();
        setViewListener();
        connectionDetector = new ConnectionDetector(CODELAB_Advice_MainActivity.this);
    }

    public void initialization() {
        imgBannerOne = findViewById(R.id.imgBannerOne);
        imgBannerTwo = findViewById(R.id.imgBannerTwo);
        imgBannerThree = findViewById(R.id.imgBannerThree);
        imgBannerFour = findViewById(R.id.imgBannerFour);
        txtJoinLive = findViewById(R.id.txtJoinLive);
        txtJoinVideo = findViewById(R.id.txtJoinVideo);

        // One Animation object is shared by both text links, and it can only be started after
        // txtJoinLive and txtJoinVideo have been found.
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
        txtJoinLive.startAnimation(animation);
        txtJoinVideo.startAnimation(animation);
    }

    public void setViewListener() {
        imgBannerOne.setOnClickListener(this);
        imgBannerTwo.setOnClickListener(this);
        imgBannerThree.setOnClickListener(this);
        imgBannerFour.setOnClickListener(this);
        // The text links go to the same targets as two of the banners: txtJoinLive matches
        // imgBannerFour and txtJoinVideo matches imgBannerOne.
        txtJoinLive.setOnClickListener(this);
        txtJoinVideo.setOnClickListener(this);
    }

    public void onClick(View v) {
        // Cases are keyed on view id, and any other id falls through the switch and does nothing.
        // Each case opens its activity only from callbackCall, after loadintertialads hands
        // control back.
        switch (v.getId()) {
            case R.id.imgBannerFour:
                loadintertialads.getInstance().displayInterstitial(this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_MainActivity.this, CODELAB_Advice_DetailsActivity.class));
                    }
                });
                break;
            case R.id.imgBannerOne:
                loadintertialads.getInstance().displayInterstitial(this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_MainActivity.this, CODELAB_Advice_AdviceActivity.class));
                    }
                });
                break;
            // imgBannerThree starts the information chain, which continues through InformationOne
            // and InformationTwo.
            case R.id.imgBannerThree:
                loadintertialads.getInstance().displayInterstitial(this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_MainActivity.this, CODELAB_Advice_InformationActivity.class));
                    }
                });
                break;
            // imgBannerTwo is the only view that reaches CODELAB_Advice_AdviceInformationActivity.
            case R.id.imgBannerTwo:
                loadintertialads.getInstance().displayInterstitial(this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_MainActivity.this, CODELAB_Advice_AdviceInformationActivity.class));
                    }
                });
                break;
            case R.id.txtJoinLive:
                loadintertialads.getInstance().displayInterstitial(this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_MainActivity.this, CODELAB_Advice_DetailsActivity.class));
                    }
                });
                break;
            case R.id.txtJoinVideo:
                loadintertialads.getInstance().displayInterstitial(this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_MainActivity.this, CODELAB_Advice_AdviceActivity.class));
                    }
                });
                break;
        }
    }

    /**
     * Returns the layout id that onCreate passes to setContentView.
     */
    public int getContentView() {
        return R.layout.advice_activity_main;
    }
}
