/*
 * Runs AuthenticationActivity, always reached from CertificationActivity, against the test
 * server's authentications and files tables. One test uploads an ID photo and passes the check.
 * The other submits a number already in use, then one that fails the check, reopens the screen to
 * read the stored refusal, and resubmits. Each step waits on a toast because submit itself does
 * not wait.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import java.io.IOException;
import java.util.List;

import me.jessyan.art.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The real-name check: from the certification entry, with an ID photo; a number already used, a refusal and its reason. */
public class AuthenticationTest extends SignedInTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void passesTheRealNameCheck() throws IOException {
        // The upload name checked below embeds this phone, which the app reads from the userCode
        // preference.
        SpUtils.putString(app, "userCode", member.phone);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With both the camera permission and a camera feature present, the photo tap gets past
        // the checks and opens a gallery pick.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        AuthenticationActivity check = open();
        CarAuthenticationTest.pickPhoto(check, R.id.img_zm, server);
        await(() -> "图片上传成功".equals(lastToast()));
        // The first file name must be "02", twelve digits, "11", the member's phone and ".jpg".
        assertTrue(server.store().table("files").get(0).get("name").getAsString().matches("02\\d{12}11" + member.phone + "\\.jpg"));

        submit(check, "张伟", "320585198805120037");
        await(() -> "实名认证通过!".equals(lastToast()));
        assertTrue(check.isFinishing());
        // Index 1 because the table starts with one row, and the new check is appended after it.
        JsonObject row = server.store().table("authentications").get(1);
        assertEquals(List.of(member.id, "张伟", "320585198805120037", "1"), List.of(row.get("userId").getAsString(),
                row.get("realName").getAsString(), row.get("idNum").getAsString(), row.get("authenticationStatus").getAsString()));
    }

    @Test
    public void aNumberInUseOrInvalidIsRefusedWithItsReason() {
        submit(open(), "张伟", "32058519950823004X");
        await(() -> "此人已被其他用户实名认证".equals(lastToast()));
        // The refusal appends nothing, and the table still holds only its starting row.
        assertEquals(1, server.store().table("authentications").size());

        submit(open(), "张伟", "320585209901010015");
        await(() -> "您未通过认证".equals(lastToast()));

        AuthenticationActivity again = loaded(open());
        assertEquals("原因:身份证信息校验未通过", ((TextView) again.findViewById(R.id.tvReason)).getText().toString());
        assertEquals("重新认证", ((TextView) again.findViewById(R.id.bt_play)).getText().toString());
        // The stored number comes back masked: the first six and last four digits are kept and the
        // eight between them become stars.
        assertEquals("320585********0015", ((EditText) again.findViewById(R.id.idCard)).getText().toString());
        assertEquals(member.phone, ((EditText) again.findViewById(R.id.phone)).getText().toString());
        submit(again, "张伟", "320585198805120037");
        await(() -> "实名认证通过!".equals(lastToast()));

        AuthenticationActivity passed = loaded(open());
        assertEquals(View.GONE, passed.findViewById(R.id.bt_play).getVisibility());
        // Once the check has passed, the form is read-only and has no submit button.
        assertTrue(!passed.findViewById(R.id.realName).isEnabled());
    }

    /** The check as Me's real-name entry opens it (a member without an earlier check gets an empty form). */
    private AuthenticationActivity open() {
        CertificationActivity entry = launch(CertificationActivity.class);
        entry.findViewById(R.id.llyUserManage).performClick();
        return next(entry, AuthenticationActivity.class);
    }

    /** Once the earlier check has filled the form. */
    private AuthenticationActivity loaded(AuthenticationActivity check) {
        // The phone field filling in is taken as the sign that the earlier check's data has
        // arrived.
        await(() -> member.phone.equals(((EditText) check.findViewById(R.id.phone)).getText().toString()));
        return check;
    }

    private static void submit(AuthenticationActivity check, String name, String idNum) {
        ((EditText) check.findViewById(R.id.realName)).setText(name);
        ((EditText) check.findViewById(R.id.idCard)).setText(idNum);
        // Only clicks; callers wait for the resulting toast.
        check.findViewById(R.id.bt_play).performClick();
    }
}
