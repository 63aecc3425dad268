/*
 * Checks editing the signed-in user's profile, opened from the Me tab: the nickname, whether the
 * server accepts or refuses it, the sex picked in a dialog, and the avatar, which goes through
 * picker, crop and upload. openProfile launches MainActivity, stores it in main and opens
 * UserInfoActivity from the avatar, so later checks can see whether the Me page updated too. After
 * each change the test checks the toast, the member record and the text shown on screen.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import me.jessyan.art.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class UserInfoActivityTest extends SignedInTestCase {
    /**
     * main is set by openProfile, and the nickname test reads it afterwards to check the Me page's
     * name.
     */
    private MainActivity main;

    @Test
    public void nicknameIsChangedAndTheMePageFollows() {
        UserInfoActivity info = openProfile();
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(List.of("停车达人", "男", "13800138000")));
        info.findViewById(R.id.tv_name).performClick();
        EditUserInfoActivity edit = next(info, EditUserInfoActivity.class);
        EditText field = edit.findViewById(R.id.edit);
        // The edit field starts with the current nickname from the profile.
        assertEquals("停车达人", field.getText().toString());

        field.setText("");
        ParkingRecordActivityTest.click(edit.findViewById(R.id.titleBar), "保存"); // nothing is sent for an empty name
        shadowOf(Looper.getMainLooper()).idle();
        // An empty name keeps the edit screen open, with no toast to wait for.
        assertTrue(!edit.isFinishing());

        field.setText("周末停车");
        ParkingRecordActivityTest.click(edit.findViewById(R.id.titleBar), "保存");
        await(() -> "昵称设置成功".equals(lastToast()));
        assertTrue(edit.isFinishing());
        // The accepted name is written to member, the server's copy of the user.
        assertEquals("周末停车", member.nickName);
        assertTrue(texts(info.getWindow().getDecorView()).contains("周末停车"));
        // The Me page in MainActivity shows the new name as well, not only the profile screen.
        assertEquals("周末停车", ((TextView) main.findViewById(R.id.userName)).getText().toString());
    }

    @Test
    public void nicknameTheServerRefusesIsNotKept() {
        UserInfoActivity info = openProfile();
        info.findViewById(R.id.tv_name).performClick();
        EditUserInfoActivity edit = next(info, EditUserInfoActivity.class);
        ((EditText) edit.findViewById(R.id.edit)).setText("一个远远超过十六个字的很长很长很长的昵称");
        ParkingRecordActivityTest.click(edit.findViewById(R.id.titleBar), "保存");
        await(() -> "昵称设置失败".equals(lastToast()));
        // The edit screen closes even when the change is refused; the next assertion shows the old
        // name is kept.
        assertTrue(edit.isFinishing());
        assertEquals("停车达人", member.nickName);
    }

    @Test
    public void sexIsChosenInADialog() {
        UserInfoActivity info = openProfile();
        info.findViewById(R.id.tv_six).performClick();
        // Item 0 in the sex dialog is stored as "0" and shown as "女".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> "设置成功".equals(lastToast()));
        assertEquals("0", member.sex);
        assertTrue(texts(info.findViewById(R.id.tv_six)).contains("女"));
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The camera permission and feature are both set up so the photo button can go on to start
        // the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        SpUtils.putString(app, "userCode", member.phone); // as the login keeps it
        UserInfoActivity info = openProfile();
        info.findViewById(R.id.tv_photo).performClick();
        // The picker is started asynchronously, so the test waits for the started intent before
        // taking it.
        await(() -> shadowOf(info).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 2x2 ARGB_8888 bitmap, built from four colours and saved as a PNG at quality 100,
            // is used as the picked picture.
            Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.WHITE}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file's URI is returned, and the screen then starts uCrop for a result.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The crop's output path is read from the crop request, so the file is written where the
        // screen will look for it.
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(picture.toPath(), new File(cropped.getPath()).toPath()); // as uCrop writes its result
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        await(() -> "头像设置成功".equals(lastToast()));
        // The uploaded name is "02", twelve digits, "11", the member's phone and ".jpg"; with
        // phone 13800138000 it ends in "1113800138000.jpg".
        assertTrue(member.userPic, member.userPic.matches("02\\d{12}11" + member.phone + "\\.jpg"));
        // The server keeps the upload under the same name it stores on the member.
        assertEquals(member.userPic, server.store().table("files").get(0).get("name").getAsString());
    }

    private UserInfoActivity openProfile() {
        main = launchMain();
        main.findViewById(R.id.tab_me).performClick();
        // The profile is opened only after the Me tab shows the nickname, so its data has loaded.
        await(() -> texts(main.findViewById(R.id.container)).contains("停车达人"));
        main.findViewById(R.id.img_user).performClick();
        return next(main, UserInfoActivity.class);
    }
}
