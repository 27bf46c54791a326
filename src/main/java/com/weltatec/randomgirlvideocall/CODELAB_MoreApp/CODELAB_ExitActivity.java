/*
 * Exit screen: shows the shared app list from CODELAB_SplashActivity in a vertical list and offers
 * two buttons. No returns to CODELAB_StartActivity, while Yes and the back key both move on to
 * CODELAB_RateActivity; every path finishes this activity after starting the next, so it leaves
 * the back stack.
 */
package com.weltatec.randomgirlvideocall.CODELAB_MoreApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.randomgirlvideocall.CODELAB_SplashActivity;
import com.weltatec.randomgirlvideocall.CODELAB_StartActivity;
import com.weltatec.randomgirlvideocall.R;

public class CODELAB_ExitActivity extends Activity {

    TextView btnYes, btnNo;
    RecyclerView rv_app;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_exit);


        btnNo = findViewById(R.id.btnNo);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CODELAB_ExitActivity.this, CODELAB_StartActivity.class);
                startActivity(i);
                finish();
            }
        });

        btnYes = findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent i = new Intent(CODELAB_ExitActivity.this, CODELAB_RateActivity.class);
                startActivity(i);
                finish();
            }
        });

        rv_app = findViewById(R.id.rv_app);
        // A default LinearLayoutManager stacks rows vertically.
        rv_app.setLayoutManager(new LinearLayoutManager(this));
        // The list is static and also read by the more-apps screen, so changes made elsewhere show
        // up here on the next bind; the adapter accepts any Activity.
        CODELAB_SpecialAppAdapter adapter = new CODELAB_SpecialAppAdapter(this, CODELAB_SplashActivity.app_list);
        rv_app.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Same destination as the Yes button.
        startActivity(new Intent(this, CODELAB_RateActivity.class));
        finish();
    }
}
