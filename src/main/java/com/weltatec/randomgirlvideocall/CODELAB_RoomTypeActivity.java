/*
 * Room picker that loads an interstitial and fills four native ad slots, each taken from a
 * placeholder and container pair in the layout. roomClick has the single-View signature used for
 * click handlers declared in a layout. Every room leads to the same CODELAB_MainActivity, because
 * the clicked view is never read.
 */
package com.weltatec.randomgirlvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_Views.CODELAB_MainActivity;

public class CODELAB_RoomTypeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bnpe__room_type);
        loadintertialads.getInstance().loadintertialads(this);
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder1), findViewById(R.id.native_ad_container1));
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder2), findViewById(R.id.native_ad_container2));
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder3), findViewById(R.id.native_ad_container3));
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder4), findViewById(R.id.native_ad_container4));
    }

    /**
     * The view argument is ignored, so the chat screen opened is the same whichever room was
     * tapped.
     */
    public void roomClick(View view) {
        loadintertialads.getInstance().displayInterstitial(this, new loadintertialads.MyCallback() {
            @Override
            public void callbackCall() {


                Intent intent = new Intent(CODELAB_RoomTypeActivity.this, CODELAB_MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
