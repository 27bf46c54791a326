/*
 * Taps through the start screen, menu and room list, and checks each move by the next started
 * intent. The menu's taps must write CODELAB_StartActivity.chattype before starting a screen. The
 * chat screen reads that static on create to pick which of its two views is visible, so the last
 * test sets it before each build.
 */
package com.weltatec.randomgirlvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAdLayout;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity.CODELAB_Advice_MainActivity;
import com.weltatec.randomgirlvideocall.CODELAB_MoreApp.CODELAB_ExitActivity;
import com.weltatec.randomgirlvideocall.CODELAB_Views.CODELAB_MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start screen, menu, room types and the chat screen they lead to. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void theStartScreenOpensTheMenuTheStoreTheDeveloperPageTheChatAndOnBackTheExit() {
        // A static normally filled by the splash fetch; setting it here gives the developer link a
        // known value.
        CODELAB_SplashActivity.ACCOUNT_NAME = "Stub Developer";
        Activity start = Robolectric.buildActivity(CODELAB_StartActivity.class).setup().get();
        Screens.tap(start, R.id.imgStart);
        assertEquals(CODELAB_MenuActivity.class.getName(), Screens.next());
        Screens.tap(start, R.id.imgRate);
        assertEquals(Uri.parse("market://details?id=com.weltatec.randomgirlvideocall"), Screens.started().getData());
        Screens.tap(start, R.id.imgMore);
        // The name goes into the link as it is, space included: id=Stub Developer.
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Stub Developer"), Screens.started().getData());
        Screens.tap(start, R.id.done);
        assertEquals(CODELAB_MainActivity.class.getName(), Screens.next());
        start.onBackPressed();
        assertEquals(CODELAB_ExitActivity.class.getName(), Screens.next());
        assertTrue(start.isFinishing());
    }

    @Test
    public void theMenuSetsTheChatTypeBeforeOpeningRoomsChatOrAdvice() {
        Activity menu = Robolectric.buildActivity(CODELAB_MenuActivity.class).setup().get();
        Screens.tap(menu, R.id.txt_chat);
        // chattype is static, so each tap's value is still there for the next tap to read or
        // overwrite.
        assertEquals("text", CODELAB_StartActivity.chattype);
        assertEquals(CODELAB_MainActivity.class.getName(), Screens.next());
        Screens.tap(menu, R.id.txt_videocall);
        assertEquals("video", CODELAB_StartActivity.chattype);
        assertEquals(CODELAB_RoomTypeActivity.class.getName(), Screens.next());
        Screens.tap(menu, R.id.txt_advice);
        // Expected to be video after the advice tap, the value the videocall tap left.
        assertEquals("video", CODELAB_StartActivity.chattype);
        assertEquals(CODELAB_Advice_MainActivity.class.getName(), Screens.next());
    }

    @Test
    public void everyRoomOpensTheChatScreen() {
        Activity rooms = Robolectric.buildActivity(CODELAB_RoomTypeActivity.class).setup().get();
        int[] slots = {R.id.native_ad_container1, R.id.native_ad_container2, R.id.native_ad_container3, R.id.native_ad_container4};
        for (int slot : slots) {
            // Each of the four native slots must be a NativeAdLayout view.
            assertTrue(rooms.findViewById(slot) instanceof NativeAdLayout);
        }
        List<View> roomViews = new ArrayList<>();
        // Starting at android.R.id.content limits the search to the screen's own layout, leaving
        // out the decor and action bar.
        clickable(rooms.findViewById(android.R.id.content), roomViews);
        // Exactly four views with listeners are expected, one per room; any other clickable view
        // would change the count.
        assertEquals(4, roomViews.size());
        for (View room : roomViews) {
            room.performClick();
            assertEquals(CODELAB_MainActivity.class.getName(), Screens.next());
        }
    }

    private static void clickable(View view, List<View> found) {
        // Only views given an OnClickListener count; a view marked clickable with no listener is
        // skipped.
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        // Recurses depth first; the instanceof check ends the loop at once for plain views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickable(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void theChatScreenShowsTheModeThatTheChatTypeHolds() {
        for (String type : new String[] {"video", "text"}) {
            CODELAB_StartActivity.chattype = type;
            Activity chat = Robolectric.buildActivity(CODELAB_MainActivity.class).setup().get();
            // isShown needs the view and every ancestor to be visible, so a GONE view reads false.
            assertEquals(type.equals("video"), chat.findViewById(R.id.videoCallView).isShown());
            assertEquals(type.equals("text"), chat.findViewById(R.id.textChatView).isShown());
        }
    }
}
