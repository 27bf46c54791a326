/*
 * Third screen in the chain, following the same pattern as the previous one: inflate the layout,
 * load an interstitial, a banner and one native ad slot, then let a tap on imgBannerEight go to
 * CODELAB_Advice_InformationTwoActivity. View lookups happen in initialization, which must run
 * before setViewListener attaches the click handler to the field it filled.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.ConnectionDetector;
import com.weltatec.randomgirlvideocall.R;
import com.weltatec.randomgirlvideocall.loadintertialads;

public class CODELAB_Advice_InformationOneActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView imgFree, imgBannerEight;
    private ConnectionDetector connectionDetector;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // The interstitial is loaded here because onClick will ask the singleton to show it;
        // unlike the previous screen, only one native slot follows.
        loadintertialads.getInstance().loadintertialads(this);
        loadintertialads.getInstance().banner(this, findViewById(R.id.banner_container));
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.native_ad_container));
        initialization();
        setViewListener();
        connectionDetector = new ConnectionDetector(CODELAB_Advice_InformationOneActivity.this);
    }

    public void initialization() {
        imgFree = findViewById(R.id.imgFree);
        imgBannerEight = findViewById(R.id.imgBannerEight);
    }

    public void setViewListener() {
        imgBannerEight.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBannerEight:
                // startActivity sits inside the callback, so the move to the final screen happens
                // only when loadintertialads calls callbackCall.
                loadintertialads.getInstance().displayInterstitial(this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_InformationOneActivity.this, CODELAB_Advice_InformationTwoActivity.class));
                    }
                });
                break;
        }
    }

    public int getContentView() {
        return R.layout.advice_activity_information_one;
    }
}
