/*
 * Last screen of the chain: it shows its layout with a banner and one native ad slot, offers no
 * onward navigation, leaves setViewListener empty and never loads an interstitial.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.ConnectionDetector;
import com.weltatec.randomgirlvideocall.R;
import com.weltatec.randomgirlvideocall.loadintertialads;

public class CODELAB_Advice_InformationTwoActivity extends AppCompatActivity {

    private ImageView imgFree;
    private ConnectionDetector connectionDetector;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        loadintertialads.getInstance().banner(this, findViewById(R.id.banner_container));
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.native_ad_container));
        initialization();
        connectionDetector = new ConnectionDetector(CODELAB_Advice_InformationTwoActivity.this);
    }

    protected void onResume() {
        super.onResume();
        // connectionDetector is already set here because onCreate finishes before the first
        // onResume, and the check reruns each time the screen comes back to the foreground.
        connectionDetector.isConnectingToInternet();
    }

    public void setViewListener() {
    }

    public void initialization() {
        imgFree = findViewById(R.id.imgFree);
    }

    public int getContentView() {
        return R.layout.advice_activity_information_two;
    }
}
