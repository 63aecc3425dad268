/*
 * Writes the session straight into the prefs through SpUtils, so tests skip the login screens. The
 * guide and login_first flags are set to true and the permissions granted before any screen
 * launches. launchMain then returns the main screen only after its data has arrived.
 */
package com.welrania.qt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.welrania.qt.mvp.ui.activity.MainActivity;

import me.jessyan.art.utils.SpUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import standin.server.Member;

/** Starts as the seed's member right after a login (session in the prefs), with the main screen's permissions granted. */
public abstract class SignedInTestCase extends AppTestCase {
    protected Member member;

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        // Member 10001 must exist in the server's store; the id and a token issued for that member
        // are what the app sends.
        member = server.store().member("10001");
        SpUtils.putString(app, "id", member.id);
        SpUtils.putString(app, "token", server.store().issueToken(member));
        SpUtils.putBoolean(app, "guide", true);
        SpUtils.putBoolean(app, "login_first", true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The main screen, once its home tab shows the recommended car park. */
    protected MainActivity launchMain() {
        MainActivity main = launch(MainActivity.class);
        // Waits for any visible text ending in km, the recommended car park's distance. A screen
        // without it fails after await's timeout.
        await(() -> texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("km")));
        return main;
    }
}
