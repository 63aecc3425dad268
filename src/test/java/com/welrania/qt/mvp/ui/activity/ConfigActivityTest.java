/*
 * Checks the settings screen and what it leads to: every entry's target screen, the about and
 * auto-pay notes, logging out, and changing the password against the stored member.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Settings, opened from the Me page's gear. */
public class ConfigActivityTest extends SignedInTestCase {

    @Test
    public void entriesOpenTheirScreens() {
        ConfigActivity config = launch(ConfigActivity.class);
        // Each pair is a view id and the class it must start; Object[][] lets one loop cover them,
        // with casts on the way out.
        Object[][] entries = {{R.id.tv_info, UserInfoActivity.class}, {R.id.tv_name, SetPwdActivity.class},
                {R.id.lly_car_num, CarManagerActivity.class}, {R.id.tv_auto_info, AutoInfoActivity.class},
                {R.id.tv_our, IntroduceOurActivity.class}};
        for (Object[] entry : entries) {
            config.findViewById((Integer) entry[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click's intent.
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aboutShowsTheVersionAndTheAutoPayNotesTheirQuestions() {
        assertTrue(texts(launch(IntroduceOurActivity.class).getWindow().getDecorView()).contains("版本:1.0"));
        AutoInfoActivity notes = launch(AutoInfoActivity.class);
        // The first text found in each view must open with the question and answer prefixes.
        assertTrue(texts(notes.findViewById(R.id.tv_info)).get(0).startsWith("Q: "));
        assertTrue(texts(notes.findViewById(R.id.tv_info2)).get(0).startsWith("A: "));
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        ConfigActivity config = launch(ConfigActivity.class);
        config.findViewById(R.id.tv_exit).performClick();

        // Logging out needs no server round trip: the screen is finishing right after the click.
        assertTrue(config.isFinishing());
        Intent login = shadowOf(config).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the task, so back from the login screen cannot reach a
        // signed-in screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SpUtils.getBoolean(RuntimeEnvironment.getApplication(), "login_first"));
        // The token is left as an empty string, and login_first reads false.
        assertEquals("", SpUtils.getString(RuntimeEnvironment.getApplication(), "token"));
    }

    @Test
    public void changingTheLoginPasswordTakesTheOldOne() {
        SetPwdActivity setPwd = openSetPwd();
        // The old password matches the seeded member's password.
        type(setPwd, "abc12345", "newpass88", "newpass88");
        setPwd.findViewById(R.id.btn_sure).performClick();
        await(setPwd::isFinishing);

        assertEquals("修改密码成功", lastToast());
        assertEquals("newpass88", server.store().member(member.id).password);
    }

    @Test
    public void aConfirmationThatDiffersSendsNothing() {
        SetPwdActivity setPwd = openSetPwd();
        type(setPwd, "abc12345", "newpass88", "newpass99");
        setPwd.findViewById(R.id.btn_sure).performClick();
        // Idling gives any posted request a chance to run, so the unchanged password shows nothing
        // was sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(setPwd.isFinishing());
        assertEquals("abc12345", server.store().member(member.id).password);
    }

    private static SetPwdActivity openSetPwd() {
        ConfigActivity config = launch(ConfigActivity.class);
        config.findViewById(R.id.tv_name).performClick();
        // The password screen is reached through its settings entry, as a user would.
        return next(config, SetPwdActivity.class);
    }

    private static void type(SetPwdActivity setPwd, String old, String fresh, String again) {
        ((EditText) setPwd.findViewById(R.id.oldPwd)).setText(old);
        ((EditText) setPwd.findViewById(R.id.newPwd)).setText(fresh);
        ((EditText) setPwd.findViewById(R.id.surePwd)).setText(again);
    }
}
