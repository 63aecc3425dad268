/*
 * Shows what happens when a request carries a token the server no longer accepts. The device holds
 * the member's first token, and a second issueToken replaces it on the server. Changing the
 * password from SetPwdActivity must then send the user to LoginActivity on a cleared task, leaving
 * the stored password unchanged.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.welrania.taicangtc.R;

import me.jessyan.art.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.server.Member;

public class SessionTest extends AccountTestCase {

    @Test
    public void aRequestWithAnOutdatedTokenOpensLoginOverAClearedTask() {
        Context app = RuntimeEnvironment.getApplication();
        Member member = server.store().memberByPhone(LoginTest.PHONE);
        SpUtils.putString(app, "id", member.id);
        // This token is the one saved on the device; the next issueToken call makes it outdated.
        SpUtils.putString(app, "token", server.store().issueToken(member));
        server.store().issueToken(member); // logged in elsewhere since

        SetPwdActivity setPwd = launch(SetPwdActivity.class);
        type(setPwd, R.id.oldPwd, "abc12345");
        type(setPwd, R.id.newPwd, "new12345");
        type(setPwd, R.id.surePwd, "new12345");
        setPwd.findViewById(R.id.btn_sure).performClick();
        await(() -> shadowOf(setPwd).peekNextStartedActivity() != null);

        Intent login = shadowOf(setPwd).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // The request was rejected for its token, so the old password is still in place.
        assertEquals("abc12345", member.password);
    }
}
