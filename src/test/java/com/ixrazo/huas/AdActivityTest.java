/*
 * Drives AdActivity under Robolectric and checks that it hands over to SplashActivity after the
 * stub ad's countdown, on a tap, on a load error and on a return after stop. It also checks that a
 * permission result does not reload the ad. The main looper is idled by hand because the stub SDK
 * posts its answers to it.
 */
package com.ixrazo.huas;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixrazo.huas.base.BaseApp;
import com.ixrazo.huas.ui.activity.MainActivity;
import com.ixrazo.huas.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    /**
     * This is captured before each test body runs, so restoreAdId writes back the value the app
     * started with after a test changes the shared static.
     */
    private final String adId = BaseApp.ADID;

    @After
    public void restoreAdId() {
        BaseApp.ADID = adId;
    }

    private static ActivityController<AdActivity> launch() {
        // setup runs create, start, postCreate, resume and visible. The extra idle then delivers
        // the stub's posted load answer and onAdShow.
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static ViewGroup container(Activity activity) {
        return activity.findViewById(R.id.splash_container);
    }

    private static void assertWentOnTo(Class<?> next, Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(next.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherShowsTheSplashAdThenGoesOnAfterTheCountdown() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApp.getInstance());
        AdActivity activity = launch().get();
        // At launch, one request asks for three permissions, and the loaded splash view is the
        // container's only child.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(1, container(activity).getChildCount());

        // Five seconds covers the stub's 3000 ms countdown, after which onAdTimeOver fires.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertWentOnTo(SplashActivity.class, activity);
        assertEquals(0, container(activity).getChildCount());
    }

    @Test
    public void tappingTheAdSkipsIt() {
        AdActivity activity = launch().get();
        container(activity).getChildAt(0).performClick();
        assertWentOnTo(SplashActivity.class, activity);
    }

    @Test
    public void loadErrorGoesOn() {
        // An empty code id makes the stub answer onError(-2) on the next loop, which launch idles.
        BaseApp.ADID = "";
        AdActivity activity = launch().get();
        assertWentOnTo(SplashActivity.class, activity);
    }

    @Test
    public void noPermissionResultLoadsAgainWhileTheAdIsOn() {
        AdActivity activity = launch().get();
        View first = container(activity).getChildAt(0);
        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;

        // With one permission denied, the container must still hold the same view object, so the
        // result started no new ad load.
        activity.onRequestPermissionsResult(10000, permissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        assertSame(first, container(activity).getChildAt(0));

        activity.onRequestPermissionsResult(10000, permissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        assertSame(first, container(activity).getChildAt(0));
    }

    @Test
    public void comingBackAfterStopGoesOn() {
        ActivityController<AdActivity> controller = launch();
        // No idle follows, so the activity must move on during the return itself, not after the
        // countdown.
        controller.pause().stop().restart().start().resume();
        assertWentOnTo(SplashActivity.class, controller.get());
    }

    @Test
    public void splashActivityLeadsToMainActivity() {
        assertWentOnTo(MainActivity.class, Robolectric.buildActivity(SplashActivity.class).setup().get());
    }
}
