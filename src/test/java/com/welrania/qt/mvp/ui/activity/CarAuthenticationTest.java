/*
 * These tests drive the vehicle-photo screens against the in-process parking server. They cover an
 * appeal that uploads two photos and writes a vehicleApprovals row, and the camera paths when the
 * permission is refused or no camera exists. They also cover a refused car that is edited and
 * resubmitted from its detail screen. pickPhoto and refuse are package-visible helpers. uploads()
 * counts the files table under the store's lock, which is the same lock the store edits here take.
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
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.model.entity.MebVehicleDto;
import com.welrania.taicangtc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import me.jessyan.art.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.server.ParkingServer;

/** Vehicle authentication with photos: the appeal for a plate bound elsewhere, and a refused car resubmitted. */
public class CarAuthenticationTest extends SignedInTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedInAsLoginLeavesIt() {
        // The screen reads the login's phone from SpUtils under "userCode", and the uploaded file
        // names checked below end with that phone.
        SpUtils.putString(app, "userCode", member.phone);
    }

    @Test
    public void appealsWithTwoUploadedPhotos() throws IOException {
        // The photo buttons open the picker only when both the camera feature and the CAMERA grant
        // are present. The second test shows the Settings and toast paths taken without them.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With formPager 1 the screen submits an appeal, as the toast and the vehicleApprovals row
        // show. plateColor "0" is displayed as 蓝色.
        CarAuthenticationActivity appeal = launch(CarAuthenticationActivity.class, new Intent(app, CarAuthenticationActivity.class)
                .putExtra("formPager", 1).putExtra("plate", "苏E99999").putExtra("plateColor", "0"));
        assertEquals("蓝色", ((TextView) appeal.findViewById(R.id.plateColor)).getText().toString());
        ((EditText) appeal.findViewById(R.id.carOwner)).setText("张伟");

        // Photos are picked one at a time, and each pick waits for its upload. So files rows 0 and
        // 1 are the licence and the car picture, in that order.
        pickPhoto(appeal, R.id.drivingLicensePic, server);
        pickPhoto(appeal, R.id.userCarPicture, server);
        List<JsonObject> uploads = server.store().table("files");
        String licence = uploads.get(0).get("name").getAsString();
        // Each name is "02", then twelve digits, then a slot (11 for the licence, 12 for the car
        // picture), then the member's phone and ".jpg".
        assertTrue(licence, licence.matches("02\\d{12}11" + member.phone + "\\.jpg"));
        assertTrue(uploads.get(1).get("name").getAsString().matches("02\\d{12}12" + member.phone + "\\.jpg"));
        // More than 100 characters of data shows that the picture's content was uploaded, not an
        // empty body.
        assertTrue(uploads.get(0).get("data").getAsString().length() > 100);

        appeal.findViewById(R.id.btSure).performClick();
        // Submission is asynchronous, so the toast is read only after the screen starts finishing.
        await(appeal::isFinishing);
        assertEquals("申诉已提交,请等待审核", lastToast());
        JsonObject row = server.store().table("vehicleApprovals").get(0);
        // owenerName is the field name the server row uses. approvalStatus "1" is the state the
        // appeal is filed in, which matches the "wait for review" toast.
        assertEquals(List.of(member.id, "苏E99999", "张伟", licence, "1"), List.of(row.get("userId").getAsString(),
                row.get("plate").getAsString(), row.get("owenerName").getAsString(), row.get("drivingLic").getAsString(),
                row.get("approvalStatus").getAsString()));
    }

    @Test
    public void withoutCameraOrPermissionNoPhotoIsTaken() {
        CarAuthenticationActivity appeal = launch(CarAuthenticationActivity.class, new Intent(app, CarAuthenticationActivity.class)
                .putExtra("plate", "苏E99999").putExtra("plateColor", "0"));
        appeal.findViewById(R.id.drivingLicensePic).performClick();
        // Without the CAMERA grant the RxPermissions request is still waiting. Answering it with a
        // denial makes the screen open the system Settings.
        refuse(appeal);
        // The Settings intent is started after the permission result is handled, so the test waits
        // for it.
        await(() -> shadowOf(appeal).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(appeal).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        appeal.findViewById(R.id.userCarPicture).performClick();
        await(() -> "请确认您安装了相机应用".equals(lastToast()));
        // This drains every intent the screen started and checks that none is a gallery pick, so
        // no photo flow began without a camera.
        for (Intent started; (started = shadowOf(appeal).getNextStartedActivity()) != null; ) {
            assertTrue(!Intent.ACTION_GET_CONTENT.equals(started.getAction()));
        }
    }

    @Test
    public void aRefusedCarShowsItsReasonAndIsSentAgain() {
        // The store is edited under its lock. The two file rows register lic.jpg and pan.jpg as
        // uploads, and the first car becomes refused (status "3") with a reason.
        synchronized (server.store()) {
            for (String file : new String[] {"lic.jpg", "pan.jpg"}) {
                JsonObject upload = new JsonObject();
                upload.addProperty("name", file);
                server.store().table("files").add(upload);
            }
            JsonObject car = server.store().table("cars").get(0);
            car.addProperty("approvalStatus", "3");
            car.addProperty("reason", "行驶证照片不清晰");
        }
        // The extra is built from the edited row, so the DTO carries status 3 and the reason that
        // the detail screen shows.
        MebVehicleDto refused = new com.google.gson.Gson().fromJson(server.store().table("cars").get(0).toString(),
                MebVehicleDto.class);
        refused.setDrivingLic("lic.jpg");
        refused.setPanorama("pan.jpg");
        CarBindDetailActivity detail = launch(CarBindDetailActivity.class,
                new Intent(app, CarBindDetailActivity.class).putExtra("MebVehicleDto", refused));
        assertEquals("未通过原因: 行驶证照片不清晰", ((TextView) detail.findViewById(R.id.resultCheck)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lly_bottom).getVisibility());
        ((EditText) detail.findViewById(R.id.frameNumber)).setText("LSVAM4187C2184847");

        detail.findViewById(R.id.btSure).performClick();
        await(detail::isFinishing);
        JsonObject car = server.store().table("cars").get(0);
        // After resubmission the same row is back at status "1", keeps the licence name, has its
        // reason cleared to "", and stores the typed frame number as vehNo.
        assertEquals(List.of("1", "lic.jpg", "", "LSVAM4187C2184847"), List.of(car.get("approvalStatus").getAsString(),
                car.get("drivingLic").getAsString(), car.get("reason").getAsString(), car.get("vehNo").getAsString()));

        // Only the DTO changes here. With status 1 the screen hides its bottom bar and disables
        // editing.
        refused.setApprovalStatus("1");
        CarBindDetailActivity locked = launch(CarBindDetailActivity.class,
                new Intent(app, CarBindDetailActivity.class).putExtra("MebVehicleDto", refused));
        assertEquals(View.GONE, locked.findViewById(R.id.lly_bottom).getVisibility());
        assertTrue(!locked.findViewById(R.id.carOwner).isEnabled());
    }

    /** Taps the photo, picks a new picture in the gallery the screen opens, and waits for its upload. */
    static void pickPhoto(Activity screen, int photoId, ParkingServer server) throws IOException {
        // This is the files count before the tap; the final wait compares against it.
        int before = uploads(server);
        screen.findViewById(photoId).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The screen starts the gallery pick with request code 23.
        assertEquals(23, pick.requestCode);
        // A 64x48 PNG in the cache dir serves as the picked picture. Putting the before count in
        // the name gives each pick its own file.
        File photo = new File(screen.getCacheDir(), "gallery" + before + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering RESULT_OK with the file's Uri as data is what the screen gets back from a
        // gallery, and it starts the upload.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> uploads(server) > before);
    }

    private static int uploads(ParkingServer server) {
        // The count is read under the store's lock, the same lock the store edits in these tests
        // take.
        synchronized (server.store()) {
            return server.store().table("files").size();
        }
    }

    /** The user refuses the camera and ticks "don't ask again". */
    static void refuse(Activity screen) {
        // This also makes sure the RxPermissions fragment has been added before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle(); // the permission is asked from the main loop
        RxPermissions.RequestFragment asking = (RxPermissions.RequestFragment) ((androidx.fragment.app.FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("RxPermissions");
        // Only the camera is denied here; storage is granted.
        asking.onRequestPermissionsResult(42, new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
    }
}
