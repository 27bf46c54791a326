/*
 * Covers the more-apps grid, the exit list and the rate screen with Robolectric. Both lists read
 * the static CODELAB_SplashActivity.app_list, which each test fills with three stub apps. Their
 * tests check the shown names, that a tap starts the app's link, the buttons and back navigation,
 * and an "App Not Found" toast when no activity resolves a link. The rate tests check that a
 * rating or a submit starts the market link, falling back to the web link when only a browser
 * resolves, and that back and cancel leave the screen.
 */
package com.weltatec.randomgirlvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.randomgirlvideocall.CODELAB_MoreApp.CODELAB_ExitActivity;
import com.weltatec.randomgirlvideocall.CODELAB_MoreApp.CODELAB_MoreAppActivity;
import com.weltatec.randomgirlvideocall.CODELAB_MoreApp.CODELAB_MoreAppModal;
import com.weltatec.randomgirlvideocall.CODELAB_MoreApp.CODELAB_RateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens that show the fetched apps, and the rate screen the exit leads to. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppTest {
    /**
     * Expected store link whenever every intent resolves, as it does while Robolectric's activity
     * check is off.
     */
    private static final String MARKET = "market://details?id=com.weltatec.randomgirlvideocall";
    /**
     * Expected fallback, used once nothing resolves MARKET.
     */
    private static final String WEB = "https://play.google.com/store/apps/details?id=com.weltatec.randomgirlvideocall";
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void apps() {
        // The list is static and outlives earlier tests, so it is cleared to hold exactly these
        // three entries.
        CODELAB_SplashActivity.app_list.clear();
        for (String name : new String[] {"One", "Two", "Three"}) {
            CODELAB_MoreAppModal entry = new CODELAB_MoreAppModal();
            entry.setApp_name(name);
            entry.setApp_logo_url("https://ads.example/" + name + ".png");
            entry.setApp_link("market://details?id=example." + name);
            CODELAB_SplashActivity.app_list.add(entry);
        }
    }

    private static RecyclerView.ViewHolder row(Activity activity, int id, int position) {
        // Idling lets the RecyclerView lay out first; findViewHolderForAdapterPosition returns
        // null for a position that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(id)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theGridShowsTheAppsInFourColumnsAndItsButtonsLeadOn() {
        Activity more = Robolectric.buildActivity(CODELAB_MoreAppActivity.class).setup().get();
        RecyclerView grid = more.findViewById(R.id.grid_More_Apps);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View cell = row(more, R.id.grid_More_Apps, 1).itemView;
        assertEquals("Two", ((TextView) cell.findViewById(R.id.txtname)).getText().toString());
        // In the grid the logo takes the click, while in the exit list the whole row does.
        cell.findViewById(R.id.imglogo).performClick();
        assertEquals(Uri.parse("market://details?id=example.Two"), Screens.started().getData());

        Screens.tap(more, R.id.llStart);
        assertEquals(CODELAB_StartActivity.class.getName(), Screens.next());
        more.onBackPressed();
        assertEquals(CODELAB_ExitActivity.class.getName(), Screens.next());
        assertTrue(more.isFinishing());
    }

    @Test
    public void theExitListCyclesBackgroundsAndItsButtonsLeadOn() {
        Activity exit = Robolectric.buildActivity(CODELAB_ExitActivity.class).setup().get();
        // Rows 0, 1 and 2 must use these drawables in order, checked by the resource id each
        // background was created from.
        int[] backgrounds = {R.drawable.special_app_bg, R.drawable.special_app_bg1, R.drawable.special_app_bg2};
        for (int i = 0; i < 3; i++) {
            View row = row(exit, R.id.rv_app, i).itemView;
            assertEquals(CODELAB_SplashActivity.app_list.get(i).getApp_name(),
                    ((TextView) row.findViewById(R.id.txt_appname)).getText().toString());
            assertEquals(backgrounds[i], shadowOf(row.getBackground()).getCreatedFromResId());
        }
        row(exit, R.id.rv_app, 2).itemView.performClick();
        assertEquals(Uri.parse("market://details?id=example.Three"), Screens.started().getData());

        Screens.tap(exit, R.id.btnNo);
        assertEquals(CODELAB_StartActivity.class.getName(), Screens.next());
        assertTrue(exit.isFinishing());
        // Yes and back each run on a new exit screen, since the first one has already finished;
        // both must open the rate screen.
        for (Runnable leave : new Runnable[] {
                () -> Screens.tap(Robolectric.buildActivity(CODELAB_ExitActivity.class).setup().get(), R.id.btnYes),
                () -> Robolectric.buildActivity(CODELAB_ExitActivity.class).setup().get().onBackPressed()}) {
            leave.run();
            assertEquals(CODELAB_RateActivity.class.getName(), Screens.next());
        }
    }

    @Test
    public void aLinkThatNoAppOpensToastsAppNotFound() {
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which both screens must turn into the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity more = Robolectric.buildActivity(CODELAB_MoreAppActivity.class).setup().get();
        row(more, R.id.grid_More_Apps, 0).itemView.findViewById(R.id.imglogo).performClick();
        assertEquals("App Not Found", ShadowToast.getTextOfLatestToast());

        // Reset so the next assertion cannot pass on the grid's toast.
        ShadowToast.reset();
        Activity exit = Robolectric.buildActivity(CODELAB_ExitActivity.class).setup().get();
        row(exit, R.id.rv_app, 0).itemView.performClick();
        assertEquals("App Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheMarketCancelClosesTheAppAndBackGoesToTheStartScreen() {
        Activity rate = Robolectric.buildActivity(CODELAB_RateActivity.class).setup().get();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        // Setting the rating alone starts the market link, before any submit.
        assertEquals(Uri.parse(MARKET), Screens.started().getData());
        Screens.tap(rate, R.id.ratingSubmitButton);
        assertEquals(Uri.parse(MARKET), Screens.started().getData());

        rate.onBackPressed();
        assertEquals(CODELAB_StartActivity.class.getName(), Screens.next());
        assertTrue(rate.isFinishing());

        Activity cancelled = Robolectric.buildActivity(CODELAB_RateActivity.class).setup().get();
        Screens.tap(cancelled, R.id.ratingcancel);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void withNoMarketAppRatingFallsBackToTheWebLink() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "example.browser";
        browser.activityInfo.name = "example.browser.Browser";
        // Only the web link resolves, to a made-up browser, so the market link fails and the
        // screens must fall back.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);

        Activity rate = Robolectric.buildActivity(CODELAB_RateActivity.class).setup().get();
        Screens.tap(rate, R.id.ratingSubmitButton);
        assertEquals(Uri.parse(WEB), Screens.started().getData());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(2);
        // A rating of 2 starts the same link, as 4 did in the test above.
        assertEquals(Uri.parse(WEB), Screens.started().getData());

        Activity start = Robolectric.buildActivity(CODELAB_StartActivity.class).setup().get();
        // The start screen's rate button falls back in the same way.
        Screens.tap(start, R.id.imgRate);
        assertEquals(Uri.parse(WEB), Screens.started().getData());
    }
}
