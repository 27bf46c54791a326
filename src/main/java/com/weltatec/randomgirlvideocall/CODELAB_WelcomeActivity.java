/*
 * Shows two intro slides once, then hands off to CODELAB_SplashActivity. Skip and done both store
 * "True" in AppPrefs before leaving, and later launches that read "True" forward straight to the
 * splash.
 */
package com.weltatec.randomgirlvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.AppPrefs;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.SampleSlide;
import com.github.paolorotolo.appintro.AppIntro;

public class CODELAB_WelcomeActivity extends AppIntro {

    private AppPrefs appPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        appPrefs = new AppPrefs(this);
        // "True" means the intro has already been seen. equals is called on the stored value, so
        // AppPrefs must return a non-null string. finish() does not end this method, so the slides
        // below are still added before the activity closes.
        if (appPrefs.getIsFirstTimeLoading().equals("True")) {
            startActivity(new Intent(CODELAB_WelcomeActivity.this, CODELAB_SplashActivity.class));
            finish();
        }

        addSlide(SampleSlide.newInstance(R.layout.advice_wc_layout1));
        addSlide(SampleSlide.newInstance(R.layout.advice_wc_layout2));
        setProgressIndicator();
        setColorDoneText(getResources().getColor(R.color.colorPrimary));
        setColorSkipButton(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // The flag is written before leaving, so the next launch skips the slides even if the user
        // closed them with skip.
        appPrefs.setIsFirstTimeLoading("True");
        startActivity(new Intent(CODELAB_WelcomeActivity.this, CODELAB_SplashActivity.class));
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        appPrefs.setIsFirstTimeLoading("True");
        startActivity(new Intent(CODELAB_WelcomeActivity.this, CODELAB_SplashActivity.class));
        finish();
    }
}
