/*
 * Starts the welcome screen from the launcher intent and checks both ways out of its two-slide
 * intro: Done on the last slide, and Skip. Each stores "True" through AppPrefs, starts the splash
 * and finishes the intro. With the flag stored, a later launch forwards to the splash and finishes
 * at once.
 */
package com.weltatec.randomgirlvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private Activity launch() {
        // Resolving the launch intent through the package manager also checks that the manifest
        // names the welcome screen as the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CODELAB_WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(CODELAB_WelcomeActivity.class, launcher).setup().get();
    }

    private void tap(Activity activity, String text) {
        // Clicks the first view, depth first, whose text equals the label; an absent label makes
        // withText return null and the click throw.
        Screens.withText(activity.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void doneOnTheLastSlideStoresTheFlagAndOpensTheSplash() {
        Activity intro = launch();
        assertEquals("", new AppPrefs(app).getIsFirstTimeLoading());
        assertTrue(Screens.withText(intro.getWindow().getDecorView(), "1 / 2").isShown());
        tap(intro, "Next");
        assertTrue(Screens.withText(intro.getWindow().getDecorView(), "2 / 2").isShown());
        // Next only moves the slide and starts no activity.
        assertEquals(null, Screens.next());
        tap(intro, "Done");
        assertEquals("True", new AppPrefs(app).getIsFirstTimeLoading());
        assertEquals(CODELAB_SplashActivity.class.getName(), Screens.next());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipStoresTheFlagAndTheNextLaunchGoesStraightToTheSplash() {
        Activity intro = launch();
        tap(intro, "Skip");
        assertEquals("True", new AppPrefs(app).getIsFirstTimeLoading());
        assertEquals(CODELAB_SplashActivity.class.getName(), Screens.next());

        // Preferences persist within the test, so the flag that Skip stored sends this launch
        // straight on.
        Activity again = launch();
        assertEquals(CODELAB_SplashActivity.class.getName(), Screens.next());
        assertTrue(again.isFinishing());
    }
}
