/*
 * Shows a menu with three entries, and each entry opens its next screen only from inside the
 * callback passed to the shared interstitial helper, so nothing starts until that callback is
 * invoked. The two chat entries first write the chosen mode into the static
 * CODELAB_StartActivity.chattype, which other screens can read; the advice entry leaves it as it
 * was. onCreate sets the layout before the ad helper and init look up views, because findViewById
 * can only find views once the layout is inflated.
 */
package com.weltatec.randomgirlvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_MainActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Views.CODELAB_MainActivity;

public class CODELAB_MenuActivity extends AppCompatActivity {

    /**
     * Assigned in init, so these stay null until onCreate has run.
     */
    TextView txt_advice, txt_videocall, txt_chat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        loadintertialads.getInstance().loadintertialads(this);
        loadintertialads.getInstance().refreshAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.native_ad_container));
        init();
    }

    private void init() {
        txt_advice = findViewById(R.id.txt_advice);
        txt_videocall = findViewById(R.id.txt_videocall);
        txt_chat = findViewById(R.id.txt_chat);

        // Advice opens CODELAB_Advice_MainActivity and does not touch chattype, so the last chat
        // mode chosen stays in place.
        txt_advice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadintertialads.getInstance().displayInterstitial(CODELAB_MenuActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {


                        Intent intent = new Intent(CODELAB_MenuActivity.this, CODELAB_Advice_MainActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        txt_videocall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is written before the ad is requested, so it is already set when the
                // callback opens the room picker.
                CODELAB_StartActivity.chattype = "video";
                loadintertialads.getInstance().displayInterstitial(CODELAB_MenuActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {


                        Intent intent = new Intent(CODELAB_MenuActivity.this, CODELAB_RoomTypeActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        txt_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "text" goes straight to CODELAB_MainActivity and skips the room type screen that
                // the video entry passes through.
                CODELAB_StartActivity.chattype = "text";
                loadintertialads.getInstance().displayInterstitial(CODELAB_MenuActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {


                        Intent intent = new Intent(CODELAB_MenuActivity.this, CODELAB_MainActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
