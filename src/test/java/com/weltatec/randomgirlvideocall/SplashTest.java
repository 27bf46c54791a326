/*
 * Runs the splash against a local AdsServer whose files are named for app ids, setting the
 * splash's ads_url before setup. It checks that a full reply fills the static ad ids, account name
 * and app list, and that the more-apps screen opens after ten seconds of looper time. A non-JSON
 * reply, a missing file or a partial reply must keep the defaults yet still move on. It also
 * checks that a second fetch adds no duplicate apps, and covers both buttons of the no-network
 * alert.
 */
package com.weltatec.randomgirlvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.ConnectionDetector;
import com.weltatec.randomgirlvideocall.CODELAB_MoreApp.CODELAB_MoreAppActivity;
import com.weltatec.randomgirlvideocall.CODELAB_MoreApp.CODELAB_MoreAppModal;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started before and stopped after each test, so no server outlives its test.
     */
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // These statics survive from earlier tests, so they are reset to the values the assertions
        // compare against.
        CODELAB_SplashActivity.app_list.clear();
        CODELAB_SplashActivity.FIRST_AD_NETWORK = 0;
        CODELAB_SplashActivity.GOOGLE_APPID = "";
        CODELAB_SplashActivity.FACEBOOK_I1 = "";
        CODELAB_SplashActivity.ACCOUNT_NAME = "";
        File data = folder.getRoot();
        // 59 is the full stub reply, 7 is not JSON, 8 has only first_ad_network and an empty APPS,
        // and 99 has no file at all.
        Files.copy(new File("stubs/ads/59.json").toPath(), new File(data, "59.json").toPath());
        Files.writeString(new File(data, "7.json").toPath(), "<html>not json</html>");
        Files.writeString(new File(data, "8.json").toPath(), "{\"AD\": {\"first_ad_network\": 5}, \"APPS\": []}");
        server = AdsServer.start(0, data);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private CODELAB_SplashActivity splash(int appId) {
        ActivityController<CODELAB_SplashActivity> controller = Robolectric.buildActivity(CODELAB_SplashActivity.class);
        // Set on the instance before setup, so the splash already has the test address when its
        // lifecycle runs.
        controller.get().ads_url = AdsServer.url(server, appId);
        return controller.setup().get();
    }

    /** Runs the clock a second at a time until the splash opens the next screen; returns that screen. */
    private static String nextScreen() throws InterruptedException {
        String[] next = new String[1];
        Screens.waitFor(() -> {
            // Each poll moves the looper clock one second, so the splash's delayed start fires
            // after a few polls while the fetch runs in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The popped screen is kept in next[0] because Screens.next removes it from the queue.
            return (next[0] = Screens.next()) != null;
        });
        return next[0];
    }

    @Test
    public void aReplyFillsTheAdIdsAndTheAppsAndTheMoreAppsScreenOpensTenSecondsLater() throws Exception {
        CODELAB_SplashActivity splash = splash(59);
        // The fetch runs in real time, so this polls for up to ten seconds until the list fills.
        Screens.waitFor(() -> !CODELAB_SplashActivity.app_list.isEmpty());
        assertEquals(2, CODELAB_SplashActivity.FIRST_AD_NETWORK);
        assertEquals("59_fb_interstitial_1", CODELAB_SplashActivity.FACEBOOK_I1);
        assertEquals("59_fb_video", CODELAB_SplashActivity.VIDEO_ID);
        assertEquals("Stub Developer", CODELAB_SplashActivity.ACCOUNT_NAME);
        assertEquals(Set.of("Flash Light", "Photo Frames", "Voice Recorder"), names());

        // Nine seconds of looper time start nothing; one more opens the more-apps screen and
        // finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(Screens.started());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(CODELAB_MoreAppActivity.class.getName(), Screens.next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aReplyThatIsNotJsonLacksAKeyOrIsAnErrorLeavesTheDefaultsAndTheSplashStillMovesOn() throws Exception {
        // Either a non-JSON reply or no file leaves FIRST_AD_NETWORK at its reset 0, yet the
        // splash still moves on.
        for (int appId : new int[] {7, 99}) {
            splash(appId);
            assertEquals(CODELAB_MoreAppActivity.class.getName(), nextScreen());
            assertEquals(0, CODELAB_SplashActivity.FIRST_AD_NETWORK);
        }
        splash(8);
        assertEquals(CODELAB_MoreAppActivity.class.getName(), nextScreen());
        // keys are read in order: the ones before the missing key are taken, the rest keep their defaults
        assertEquals(5, CODELAB_SplashActivity.FIRST_AD_NETWORK);
        assertEquals("", CODELAB_SplashActivity.GOOGLE_APPID);
        assertEquals("", CODELAB_SplashActivity.ACCOUNT_NAME);
        assertTrue(CODELAB_SplashActivity.app_list.isEmpty());
    }

    @Test
    public void aSecondFetchInTheSameProcessListsEachAppOnce() throws Exception {
        // Two fetches into the same static list must still leave three entries.
        for (int fetch = 0; fetch < 2; fetch++) {
            splash(59);
            assertEquals(CODELAB_MoreAppActivity.class.getName(), nextScreen());
            assertEquals(3, CODELAB_SplashActivity.app_list.size());
        }
        // Counting distinct names also checks that the three entries are three different apps.
        assertEquals(3, names().size());
    }

    @Test
    public void withNoNetworkTheInternetAlertOpensSettingsOrIsDismissed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric starts with a connected active network, so the detector first answers true.
        assertTrue(new ConnectionDetector(app).isConnectingToInternet());
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Kept to restore the network later in this test.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(new ConnectionDetector(app).isConnectingToInternet());

        ActivityController<CODELAB_SplashActivity> controller = Robolectric.buildActivity(CODELAB_SplashActivity.class);
        controller.get().ads_url = AdsServer.url(server, 59);
        controller.setup();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Alert", shadowOf(alert).getTitle().toString());
        // The positive button must start the system settings screen.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, Screens.started().getAction());
        // back from the settings with a network: the fetch runs and the splash moves on
        shadowOf(cm).setActiveNetworkInfo(connected);
        // Replays a return from the settings screen; the fetch that follows shows the network is
        // checked again on this path, not only at create.
        controller.pause().stop().restart().start().resume();
        assertEquals(CODELAB_MoreAppActivity.class.getName(), nextScreen());
        assertEquals(3, CODELAB_SplashActivity.app_list.size());
        // The list is cleared and the network removed again for the dismiss case below.
        CODELAB_SplashActivity.app_list.clear();
        shadowOf(cm).setActiveNetworkInfo(null);

        CODELAB_SplashActivity splash = splash(59);
        alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button only dismisses the alert: nothing is fetched and the splash stays
        // open.
        assertFalse(alert.isShowing());
        assertTrue(CODELAB_SplashActivity.app_list.isEmpty());
        assertFalse(splash.isFinishing());
    }

    private static Set<String> names() {
        Set<String> names = new TreeSet<>();
        for (CODELAB_MoreAppModal app : CODELAB_SplashActivity.app_list) {
            names.add(app.getApp_name());
        }
        return names;
    }
}
