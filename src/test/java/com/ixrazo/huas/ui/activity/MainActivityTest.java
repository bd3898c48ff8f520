/*
 * Checks MainActivity's bottom tabs. Each click shows one fragment and hides the rest, and a
 * fragment is added on the first visit and kept afterwards. The chosen tab's icon and text colour
 * switch to the active style. It also follows the mine tab to FeedbackActivity and checks the
 * installer intent that downloadSuccess builds.
 */
package com.ixrazo.huas.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrazo.huas.R;
import com.ixrazo.huas.ui.fragment.checkFragment;
import com.ixrazo.huas.ui.fragment.homeFragment;
import com.ixrazo.huas.ui.fragment.mineFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Clicks, then lets the debounced click listeners take clicks again. */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns the single fragment that is not hidden and fails if two are shown. It gives null
     * when all are hidden or none were added.
     */
    private Fragment shown() {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private void assertTab(ImageView icon, int iconId, TextView text, int colorId) {
        assertEquals(iconId, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getResources().getColor(colorId), text.getCurrentTextColor());
    }

    @Test
    public void tabsSwitchTheShownFragmentAndTheActiveStyle() {
        click(activity.llTabHome);
        // After the first tab click exactly one fragment exists, so the tab fragments are not all
        // added up front.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(shown() instanceof homeFragment);

        click(activity.llTabCheck);
        assertTrue(shown() instanceof checkFragment);
        assertTab(activity.ivTabCheck, R.mipmap.checked, activity.tvTabCheck, R.color.homeBlue);
        assertTab(activity.ivTabHome, R.mipmap.homepage2x, activity.tvTabHome, R.color.homeGray);

        click(activity.llTabHome);
        // Returning to home creates no new fragment: the count stays at two, home plus check.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(shown() instanceof homeFragment);
        // The active home icon is homepaged2x and the inactive one is homepage2x, as checked
        // above.
        assertTab(activity.ivTabHome, R.mipmap.homepaged2x, activity.tvTabHome, R.color.homeBlue);
        assertTab(activity.ivTabCheck, R.mipmap.check, activity.tvTabCheck, R.color.homeGray);
    }

    @Test
    public void mineTabOpensFeedback() {
        click(activity.llTabMy);
        assertTrue(shown() instanceof mineFragment);
        assertTab(activity.ivTabMy, R.mipmap.myd2x, activity.tvTabMy, R.color.homeBlue);
        // The mine fragment's root view is the feedback entry itself, so clicking it opens
        // FeedbackActivity.
        click(shown().getView());
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadSuccessOpensTheInstaller() {
        // No file needs to exist at this path, because only the intent that was started is
        // checked.
        activity.downloadSuccess("/sdcard/update.apk");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(new File("/sdcard/update.apk")), intent.getData());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
