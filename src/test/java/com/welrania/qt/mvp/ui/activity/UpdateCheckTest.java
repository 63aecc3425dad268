/*
 * Edits the server's appVersion row and checks the dialog MainActivity shows from it: an optional
 * update that can be dismissed, a forced update that cannot, and no dialog when the versions are
 * the same. serverVersion writes the row before launch, and awaitOffer waits for the latest alert
 * dialog. The no-update test instead waits for the "update-check" thread to finish before checking
 * that no dialog appeared.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.welrania.qt.SignedInTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The version check MainActivity runs on every resume; the installed versionCode is 1. */
public class UpdateCheckTest extends SignedInTestCase {

    @Test
    public void newerVersionIsOfferedAndMayBePutOff() {
        // versionCode "2" is higher than the installed 1, so an update is offered.
        serverVersion("2", false);
        launch(MainActivity.class);
        AlertDialog offer = awaitOffer();

        // The title is built from versionName and the message comes from versionMsg, both set in
        // serverVersion.
        assertEquals("发现新版本 1.1", shadowOf(offer).getTitle().toString());
        assertEquals("停车记录可按月查看", shadowOf(offer).getMessage().toString());
        assertTrue(shadowOf(offer).isCancelable());
        // The negative button dismisses an optional offer.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> !offer.isShowing());
    }

    @Test
    public void forcedVersionCannotBeDismissedAndInstallsOnConsent() {
        serverVersion("2", true);
        MainActivity main = launch(MainActivity.class);
        AlertDialog offer = awaitOffer();

        assertFalse(shadowOf(offer).isCancelable());
        // A forced update hides the negative button and cannot be cancelled, so the only way out
        // is to install.
        assertEquals(View.GONE, offer.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The installer is started asynchronously after consent, so the test waits for it to
        // appear.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        // The started intent carries the Android package archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The forced dialog stays up even after the install has started.
        assertTrue(offer.isShowing());
    }

    @Test
    public void sameVersionSaysNothing() {
        launch(MainActivity.class);
        // No dialog can appear after the check thread has ended, so the null check only runs once
        // it is gone.
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("update-check")));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private void serverVersion(String versionCode, boolean force) {
        synchronized (server.store()) {
            // Only the first appVersion row is edited; the server answers from that row.
            JsonObject version = server.store().table("appVersion").get(0);
            version.addProperty("versionCode", versionCode);
            version.addProperty("versionName", "1.1");
            version.addProperty("versionMsg", "停车记录可按月查看");
            version.addProperty("force", force);
        }
    }

    private static AlertDialog awaitOffer() {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        return offer;
    }
}
