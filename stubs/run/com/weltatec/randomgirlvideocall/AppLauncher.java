/*
 * The app's start here, where Robolectric stands in for the device. It starts the ads-server stand-in on 127.0.0.1,
 * launches the activity that the manifest names as launcher, then, as the device would, starts each activity the app
 * asks for (pointing a splash's ads_url at the stand-in before it is created) while the main looper and its clock
 * run, and prints each screen it reaches with the texts it shows. Where a screen waits for a person it delivers the
 * taps of -Dtaps in order (comma-separated; each the id name or the text of a view on the screen, or "back"), and
 * stops when none are left. Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dtaps=...
 */
package com.weltatec.randomgirlvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppLauncher.TaskShadow.class)
public class AppLauncher {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Test
    public void run() throws Exception {
        server = AdsServer.start(0, new File("stubs/ads"));
        try {
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();
            String taps = System.getProperty("taps", "").trim();
            for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
                if (screens.isEmpty()) {
                    break;
                }
                System.out.println("> tap " + tap.trim());
                tap(tap.trim());
                settle();
            }
        } finally {
            server.stop(0);
        }
    }

    /** Runs the main looper and its clock until nothing has happened for two seconds. */
    private void settle() throws Exception {
        long quietUntil = System.currentTimeMillis() + 2000;
        boolean changed = false;
        while (System.currentTimeMillis() < quietUntil && !screens.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (follow()) {
                changed = true;
                quietUntil = System.currentTimeMillis() + 2000;
            }
            Thread.sleep(20);
        }
        if (screens.isEmpty()) {
            System.out.println("== (the app has closed)");
        } else if (!changed) {
            print();
        }
    }

    /** Starts what the app asked for and closes what it finished; tells whether the screen changed. */
    private boolean follow() throws Exception {
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            changed |= open(intent);
        }
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (TaskShadow.affinityFinished) {
                screen.get().finish();
            }
            if (screen.get().isFinishing()) {
                boolean top = screen == screens.peek();
                screens.remove(screen);
                (top ? screen.pause().stop() : screen).destroy();
                if (top && !screens.isEmpty()) {
                    screens.peek().start().resume();
                }
                changed |= top;
            }
        }
        TaskShadow.affinityFinished = false;
        if (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!screens.isEmpty()) {
                print();
            }
        }
        return changed;
    }

    private boolean open(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            System.out.println("   (opens outside the app: " + intent.getAction() + " " + intent.getData() + ")");
            return false;
        }
        ActivityController<? extends Activity> screen =
                Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent);
        if (screen.get() instanceof CODELAB_SplashActivity) {
            CODELAB_SplashActivity splash = (CODELAB_SplashActivity) screen.get();
            splash.ads_url = AdsServer.url(server, Integer.parseInt(Uri.parse(splash.ads_url).getQueryParameter("app_id")));
        }
        if (!screens.isEmpty() && !screens.peek().get().isFinishing()) {
            screens.peek().pause().stop();
        }
        screens.push(screen);
        screen.setup();
        return true;
    }

    private void tap(String what) {
        Activity activity = screens.peek().get();
        if (what.equalsIgnoreCase("back")) {
            activity.onBackPressed();
            return;
        }
        View view = find(root(activity), what);
        // a label on a clickable image or row: the tap lands on what is clickable next to it or around it
        while (view != null && !view.isClickable() && view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            view = parent;
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).isClickable()) {
                    view = parent.getChildAt(i);
                }
            }
        }
        if (view == null) {
            System.out.println("   (nothing called '" + what + "' on this screen)");
        } else {
            view.performClick();
        }
    }

    private static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static View find(View view, String what) {
        if (what.equals(idName(view)) || view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().trim().equalsIgnoreCase(what)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        return view.getId() >>> 24 != 0x7f ? null : view.getResources().getResourceEntryName(view.getId());
    }

    private void print() {
        Activity activity = screens.peek().get();
        List<String> texts = new ArrayList<>();
        collect(root(activity), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    /** Every text shown, scrolled out of sight or not, but not that of a page beside the one on screen. */
    private static void collect(View view, List<String> texts) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0
                && at[0] < view.getRootView().getWidth() && at[0] + view.getWidth() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** finishAffinity closes every screen of the app's one task on a device; Robolectric closes only the caller. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        static boolean affinityFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            affinityFinished = true;
            super.finishAffinity();
        }
    }
}
