/*
 * Drives the advice screens with Robolectric from a table of source screen, tapped view and
 * expected target. Each row builds the source, pauses and resumes it, taps the view and compares
 * the class of the next started intent, then builds the target to show it opens on its own. After
 * the table it checks that the hub's two join labels carry an animation and that the
 * advice-information banner tap finishes its screen.
 */
package com.weltatec.randomgirlvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_AdviceActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_AdviceInformationActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_AdviceOneActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_AdviceThreeActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_AdviceTwoActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_DetailsActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_DetailsOneActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_DetailsTwoActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_InformationActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_InformationOneActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_InformationTwoActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdviceTest {

    /** Each screen, a view its onClick handles, and the screen that tap opens. */
    private static final Object[][] TAPS = {
            {CODELAB_Advice_MainActivity.class, R.id.imgBannerOne, CODELAB_Advice_AdviceActivity.class},
            {CODELAB_Advice_MainActivity.class, R.id.imgBannerTwo, CODELAB_Advice_AdviceInformationActivity.class},
            {CODELAB_Advice_MainActivity.class, R.id.imgBannerThree, CODELAB_Advice_InformationActivity.class},
            {CODELAB_Advice_MainActivity.class, R.id.imgBannerFour, CODELAB_Advice_DetailsActivity.class},
            {CODELAB_Advice_MainActivity.class, R.id.txtJoinLive, CODELAB_Advice_DetailsActivity.class},
            {CODELAB_Advice_MainActivity.class, R.id.txtJoinVideo, CODELAB_Advice_AdviceActivity.class},
            {CODELAB_Advice_AdviceActivity.class, R.id.imgBannerFive, CODELAB_Advice_AdviceOneActivity.class},
            {CODELAB_Advice_AdviceActivity.class, R.id.imgBannerEight, CODELAB_Advice_AdviceThreeActivity.class},
            {CODELAB_Advice_AdviceInformationActivity.class, R.id.imgBannerEight, CODELAB_Advice_AdviceActivity.class},
            {CODELAB_Advice_AdviceOneActivity.class, R.id.imgBannerSix, CODELAB_Advice_AdviceTwoActivity.class},
            {CODELAB_Advice_AdviceTwoActivity.class, R.id.imgBannerEight, CODELAB_Advice_AdviceThreeActivity.class},
            {CODELAB_Advice_DetailsActivity.class, R.id.imgBannerTwo, CODELAB_Advice_DetailsOneActivity.class},
            {CODELAB_Advice_DetailsActivity.class, R.id.imgBannerFour, CODELAB_Advice_InformationOneActivity.class},
            {CODELAB_Advice_DetailsActivity.class, R.id.imgBannerEight, CODELAB_Advice_DetailsTwoActivity.class},
            {CODELAB_Advice_DetailsOneActivity.class, R.id.imgBannerFour, CODELAB_Advice_AdviceOneActivity.class},
            {CODELAB_Advice_DetailsOneActivity.class, R.id.imgBannerEight, CODELAB_Advice_AdviceThreeActivity.class},
            {CODELAB_Advice_DetailsTwoActivity.class, R.id.imgBannerFour, CODELAB_Advice_AdviceOneActivity.class},
            {CODELAB_Advice_DetailsTwoActivity.class, R.id.imgBannerTwo, CODELAB_Advice_AdviceTwoActivity.class},
            {CODELAB_Advice_InformationActivity.class, R.id.imgBannerSix, CODELAB_Advice_InformationOneActivity.class},
            {CODELAB_Advice_InformationOneActivity.class, R.id.imgBannerEight, CODELAB_Advice_InformationTwoActivity.class},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void eachAdviceScreenOpensAndResumesAndItsTapsLeadWhereItsOnClickSays() {
        for (Object[] tap : TAPS) {
            // The cast is unchecked because the table holds plain Objects; setup runs create,
            // start, postCreate, resume and visible.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity((Class<? extends Activity>) tap[0]).setup();
            // A second pause and resume runs each screen's onResume again after onPause, which
            // setup alone does not do.
            screen.pause().resume();
            // performClick calls the listener the screen registered, with no touch event needed.
            Screens.tap(screen.get(), (Integer) tap[1]);
            Class<?> target = (Class<?>) tap[2];
            // Screens.next pops one intent from the queue, so a tap that started a second intent
            // would leave it to be compared against the next row. A failure names both ends, e.g.
            // class …CODELAB_Advice_MainActivity -> class …CODELAB_Advice_DetailsActivity for
            // txtJoinLive.
            assertEquals(tap[0] + " -> " + target, target.getName(), Screens.next());
            // The target is built with a plain intent, so it must open without anything the
            // tapping screen might pass it.
            Robolectric.buildActivity(target.asSubclass(Activity.class)).setup();
        }
        Activity hub = Robolectric.buildActivity(CODELAB_Advice_MainActivity.class).setup().get();
        // getAnimation is non-null only after an Animation was set or started on the view, so both
        // labels must have one once setup ends.
        assertNotNull(hub.findViewById(R.id.txtJoinLive).getAnimation());
        assertNotNull(hub.findViewById(R.id.txtJoinVideo).getAnimation());
        // the advice-information banner replaces its own screen
        Activity information = Robolectric.buildActivity(CODELAB_Advice_AdviceInformationActivity.class).setup().get();
        Screens.tap(information, R.id.imgBannerEight);
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        assertTrue(information.isFinishing());
    }
}
