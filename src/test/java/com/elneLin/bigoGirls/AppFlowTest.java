/*
 * Drives the app through Robolectric from Splash onward, following each started-activity intent
 * into the next screen, and checks what each screen shows and starts. The helpers chain: launch
 * builds Splash and idles the main looper so the posted database answer arrives; next pops the
 * latest started intent and builds that activity from it; home, interestForm and strangers build
 * on these. Screens share the configAds statics (unitAds, sex) that Splash fills, and the shadow
 * application's queue of started intents, which tests pop or clear so that later assertions see
 * only new starts.
 */
package com.elneLin.bigoGirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.squareup.picasso.PicassoProvider;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** What each screen does, reached the way the app reaches it: from Splash. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * Its shadow records every startActivity call; getNextStartedActivity removes the intent it
     * returns, while peekNextStartedActivity leaves it queued.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearDatabase() {
        // DatabaseReference reads this property on every listener call, so a test that names a
        // missing file would otherwise leave all later tests in the same JVM reading that file.
        System.clearProperty("firebase.database");
    }

    /** Android's part: the provider that the manifest declares, then the launcher activity. */
    private Activity launch() {
        // Set up before Splash so that the provider exists when the first screen loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The database answer is posted to the main looper and never runs inside the listener
        // call, so until this idle Splash has neither read unitAds nor started MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Builds the activity that the app started last, as Android would. */
    private <T extends Activity> T next(Class<T> type) {
        // Each call consumes one start; comparing the class name fails at once if the app started
        // some other screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Home, with its request for the camera answered. */
    private MainActivity home() {
        launch();
        MainActivity home = next(MainActivity.class);
        // Drops anything Home started during setup, so later reads see only what the test itself
        // triggers.
        shadowOf(app).clearNextStartedActivities();
        return home;
    }

    private WhoIntrestedWith interestForm() {
        home().findViewById(R.id.btn_start).performClick();
        return next(WhoIntrestedWith.class);
    }

    private int drawableOf(Activity activity, int id) {
        // Yields the resource id the view's drawable was created from, e.g. R.drawable.icon.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchReadsUnitAdsThenOpensHome() {
        Activity splash = launch();
        assertEquals("Live Chat With Strangers", splash.getTitle().toString());
        assertEquals("com.elneLin.videochat", configAds.unitAds.app1Url);
        assertEquals("inter2-placement", configAds.unitAds.inter2);
        next(MainActivity.class);
    }

    @Test
    public void launchWithUnreadableDatabaseStaysOnSplash() {
        // Reading a file that does not exist throws IOException, so the listener gets onCancelled
        // and Splash is expected to start nothing.
        System.setProperty("firebase.database", "no-such-database.json");
        launch();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void homeShowsPromotedAppsBannerAndAsksForCamera() {
        MainActivity home = home();
        assertEquals("Home", home.getSupportActionBar().getTitle());
        assertEquals("Video Chat Rooms", ((TextView) home.findViewById(R.id.textV_app1)).getText().toString());
        assertEquals("Random Call Friends", ((TextView) home.findViewById(R.id.textV_app2)).getText().toString());
        assertEquals("Meet New People", ((TextView) home.findViewById(R.id.textV_app3)).getText().toString());
        assertEquals(R.drawable.icon, drawableOf(home, R.id.imgV_app1));
        assertEquals(R.drawable.icon, drawableOf(home, R.id.imgV_app3));
        assertTrue(((LinearLayout) home.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // isReady returns true for any placement only once UnityAds.initialize has run.
        assertTrue(UnityAds.isReady("i1"));
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void homeDoesNotAskForCameraWhenGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertNull(shadowOf(home()).getLastRequestedPermission());
    }

    @Test
    public void promotedAppOpensStoreThenWebPage() {
        MainActivity home = home();
        home.findViewById(R.id.imgV_app1).performClick();
        assertEquals("market://details?id=com.elneLin.videochat", shadowOf(app).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details?id=com.elneLin.videochat";
        shadowOf(app).checkActivities(true);
        // With checkActivities on, a start that nothing resolves fails; only the web URL gets a
        // resolver, so the store intent from the second click cannot start and the web page is
        // expected instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        home.findViewById(R.id.textV_app1).performClick();
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsSearchesThePublisher() {
        home().findViewById(R.id.btn_more_apps).performClick();
        assertEquals("market://search?q=pub:elneLin", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void interestFormNeedsAgeAndSex() {
        WhoIntrestedWith form = interestForm();
        assertEquals("Your Interest", form.getSupportActionBar().getTitle());
        // Sex picked but no age: the form must refuse with a toast.
        form.findViewById(R.id.radio_woman).performClick();
        form.findViewById(R.id.btn_find).performClick();
        assertEquals("Set Your Interest who want to talk with!", ShadowToast.getTextOfLatestToast());

        form = interestForm();
        ((EditText) form.findViewById(R.id.editTextAge)).setText("25");
        form.findViewById(R.id.btn_find).performClick();
        // Age alone fails too: the count is the first form's toast plus this one, and no screen
        // starts.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The sex is picked, then the form is rotated. */
    @Test
    public void interestFormFillsProgressThenOpensStrangers() throws InterruptedException {
        home().findViewById(R.id.btn_start).performClick();
        // Built through a controller so that recreate can rebuild it the way a rotation does.
        ActivityController<WhoIntrestedWith> controller = Robolectric.buildActivity(WhoIntrestedWith.class, shadowOf(app).getNextStartedActivity()).setup();
        ((EditText) controller.get().findViewById(R.id.editTextAge)).setText("25");
        controller.get().findViewById(R.id.radio_woman).performClick();
        WhoIntrestedWith form = controller.recreate().get();
        form.findViewById(R.id.btn_find).performClick();
        Intent started = null;
        // Polls up to 200 times at 50 ms, about ten seconds, idling the main looper each round,
        // because the progress fill takes real time before StrangersList starts; peek leaves the
        // intent for next to consume.
        for (int wait = 0; started == null && wait < 200; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).peekNextStartedActivity();
        }
        assertEquals(100, ((ProgressBar) form.findViewById(R.id.pb)).getProgress());
        // The picked woman button ends up as "female" on the shared configAds.
        assertEquals("female", configAds.sex);
        next(StrangersList.class);
    }

    /** After the process was killed, the statics that Splash filled are empty again. */
    @Test
    public void screensRestoredWithoutTheConfigStartOverFromSplash() {
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, WhoIntrestedWith.class, StrangersList.class)) {
            // Emptying the statics stands for a killed process; each restored screen must finish
            // and start Splash, which reads the database again and moves on to Home.
            configAds.unitAds = null;
            configAds.sex = "";
            assertTrue(Robolectric.buildActivity(screen).setup(new Bundle()).get().isFinishing());
            next(Splash.class);
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private StrangersList strangers(String sex) {
        launch();
        // Discards Splash's start of MainActivity so the list can be built directly with the sex
        // set below.
        shadowOf(app).getNextStartedActivity();
        configAds.sex = sex;
        StrangersList list = Robolectric.buildActivity(StrangersList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private RecyclerView.ViewHolder firstItem(StrangersList list) {
        // Null until position 0 is laid out; the setup and idle in strangers do that.
        return ((RecyclerView) list.findViewById(R.id.RC_Strangers)).findViewHolderForAdapterPosition(0);
    }

    @Test
    public void strangersGridShowsProfilesOfTheChosenSex() {
        StrangersList list = strangers("female");
        assertEquals("Strangers", list.getSupportActionBar().getTitle());
        // Fifteen profiles for "female", against five for "male" below.
        assertEquals(15, ((RecyclerView) list.findViewById(R.id.RC_Strangers)).getAdapter().getItemCount());
        // Logged once the interstitial has loaded and show has told its listener it was displayed.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "Interstitial ad displayed.".equals(log.msg)));

        StrangersAdapter.ViewHolder man = (StrangersAdapter.ViewHolder) firstItem(strangers("male"));
        assertEquals(5, ((RecyclerView) man.itemView.getParent()).getAdapter().getItemCount());
        assertEquals("James", man.s_name.getText().toString());
        assertEquals(R.drawable.man1, shadowOf(man.s_img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void strangersLogsInterstitialError() {
        launch();
        // With a null placement id, InterstitialAd.loadAd reports onError with "No placement id",
        // which the list logs after this prefix.
        configAds.unitAds.inter2 = null;
        configAds.sex = "male";
        Robolectric.buildActivity(StrangersList.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Interstitial ad failed to load: ")));
    }

    @Test
    public void profileOpensWithItsImage() {
        StrangersList list = strangers("female");
        firstItem(list).itemView.performClick();
        Intent intent = shadowOf(app).peekNextStartedActivity();
        // The tapped position travels as a string, so the first item sends "0".
        assertEquals("0", intent.getStringExtra("id"));
        assertEquals(R.drawable.girl1, drawableOf(next(EditMyProfile.class), R.id.profile_img));
    }

    @Test
    public void upGoesToTheScreenBefore() {
        WhoIntrestedWith form = interestForm();
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityName(form));
        // Parents come from the manifest: Home goes up to Splash, and the list's parent intent
        // targets the interest form.
        assertEquals(Splash.class.getName(), NavUtils.getParentActivityName(Robolectric.buildActivity(MainActivity.class).setup().get()));
        assertEquals(WhoIntrestedWith.class.getName(), NavUtils.getParentActivityIntent(strangers("male")).getComponent().getClassName());
    }
}
