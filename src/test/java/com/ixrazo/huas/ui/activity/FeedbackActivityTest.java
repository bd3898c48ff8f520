/*
 * Checks that FeedbackActivity enables submit, with a different background, only while the field
 * has text. It also checks that submit shows a toast and closes, and that back closes.
 */
package com.ixrazo.huas.ui.activity;

import static com.ixrazo.huas.ui.activity.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixrazo.huas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a freshly built activity.
     */
    private final FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

    @Test
    public void submitIsEnabledOnlyWhileTheFieldHasText() {
        assertFalse(activity.commit.isEnabled());
        activity.content.setText("好用");
        assertTrue(activity.commit.isEnabled());
        // getCreatedFromResId names the drawable resource that the current background was loaded
        // from.
        assertEquals(R.mipmap.btn_login, shadowOf(activity.commit.getBackground()).getCreatedFromResId());
        activity.content.setText("");
        assertFalse(activity.commit.isEnabled());
        assertEquals(R.mipmap.btn_unselected, shadowOf(activity.commit.getBackground()).getCreatedFromResId());
    }

    @Test
    public void submitShowsTheToastAndCloses() {
        activity.content.setText("好用");
        // The shared helper idles the main looper after clicking, which the debounced listener
        // needs.
        click(activity.commit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCloses() {
        click(activity.feedBack);
        assertTrue(activity.isFinishing());
    }
}
