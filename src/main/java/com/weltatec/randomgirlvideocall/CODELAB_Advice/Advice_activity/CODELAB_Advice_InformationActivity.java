/*
 * Second screen in the information chain: it inflates its layout, asks the shared loadintertialads
 * singleton for an interstitial, a banner and two native ad slots, then lets a tap on imgBannerSix
 * lead on to CODELAB_Advice_InformationOneActivity. onCreate sets the content view before any
 * lookup, and initialization must fill the view fields before setViewListener reads them.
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

public class CODELAB_Advice_InformationActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = CODELAB_Advice_InformationActivity.class.getSimpleName();
    private ImageView imgFree, imgBannerSix;
    private ConnectionDetector connectionDetector;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // The interstitial is prepared here because onClick later asks the same singleton to
        // display one.
        loadintertialads.getInstance().loadintertialads(this);
        loadintertialads.getInstance().banner(this, findViewById(R.id.banner_container));
        // Each refreshAd call pairs a placeholder with its own container, and this screen fills
        // two such slots.
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.native_ad_container));
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder2), findViewById(R.id.native_ad_container2));
        initialization();
        setViewListener();
        connectionDetector = new ConnectionDetector(CODELAB_Advice_InformationActivity.this);
    }

    public void initialization() {
        imgFree = findViewById(R.id.imgFree);
        imgBannerSix = findViewById(R.id.imgBannerSix);
    }

    public void setViewListener() {
        // Only imgBannerSix gets a listener, so onClick handles a single id and imgFree takes no
        // clicks.
        imgBannerSix.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBannerSix:
                // The next activity starts only inside callbackCall, so navigation waits until the
                // ads helper invokes that callback; if it never does, the tap leads nowhere.
                loadintertialads.getInstance().displayInterstitial(this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(CODELAB_Advice_InformationActivity.this, CODELAB_Advice_InformationOneActivity.class));
                    }
                });
                break;
        }
    }

    public int getContentView() {
        return R.layout.advice_activity_information;
    }
}
