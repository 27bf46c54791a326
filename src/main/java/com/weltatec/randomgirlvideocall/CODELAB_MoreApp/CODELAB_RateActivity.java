/*
 * Rating screen: loads a banner and a native ad through the loadintertialads singleton, and sends
 * the user to this app's store listing whenever the rating bar changes or submit is tapped. Each
 * store launch first tries the market URI and falls back to the web listing when no app handles
 * it. Cancel calls finishAffinity, while back opens CODELAB_StartActivity and finishes this
 * screen.
 */
package com.weltatec.randomgirlvideocall.CODELAB_MoreApp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.weltatec.randomgirlvideocall.CODELAB_StartActivity;
import com.weltatec.randomgirlvideocall.R;
import com.weltatec.randomgirlvideocall.loadintertialads;

public class CODELAB_RateActivity extends Activity {
    LinearLayout banner_container;
    RatingBar ratingBar;
    String ratingValue;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        findViewById(R.id.ratingcancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // finishAffinity finishes this activity and those beneath it in the task with the
                // same affinity.
                finishAffinity();
            }
        });
        loadintertialads.getInstance().banner(this, findViewById(R.id.banner_container7));
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder),
                findViewById(R.id.native_ad_container));

        Button ratingSubmitButton = findViewById(R.id.ratingSubmitButton);
        this.ratingBar = findViewById(R.id.ratingBar);
        this.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            // Opens the listing on any change; neither rating nor fromUser is consulted.
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                try {
                    // getPackageName supplies this app's own id for the listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        ratingSubmitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Stores the rating as text, for example 4.0 for four stars, before opening the
                // listing.
                ratingValue = String.valueOf(ratingBar.getRating());

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
    }

    public void onBackPressed() {
        startActivity(new Intent(this, CODELAB_StartActivity.class));
        finish();
    }
}
