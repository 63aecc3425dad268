/*
 * Tests the in-app web pages through Robolectric's ShadowWebView. The first test opens the
 * value-added services page from the home menu and checks three things: the loaded address and
 * title, that a page title replaces the screen's title, that links are loaded by the screen
 * itself, and that Back steps through the web history instead of closing the screen. The second
 * starts AgentWebActivity with the title and HTML that the wallet hands it and checks that the
 * HTML is loaded as data.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class WebViewActivityTest extends SignedInTestCase {
    /**
     * The exact address expected from the menu, query string included, so any change to the
     * parameters the screen appends fails the equality checks below.
     */
    private static final String SERVICES = "http://h5.example/whtcH5/app/views/whtc/addBusiness.html?userid=1000000000000000001&usercode=00000000000";

    /**
     * Reads the centre text of the CommonTitleBar, which is where both screens show their title.
     */
    private static String title(android.app.Activity screen) {
        return ((CommonTitleBar) screen.findViewById(R.id.titleBar)).getCenterTextView().getText().toString();
    }

    @Test
    public void valueAddedServicesShowThePageWithItsOwnTitleAndGoBackThroughItsLinks() {
        MainActivity main = launchMain();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        // Position 2 is the third menu item, the one HomeFragmentTest also maps to
        // WebViewActivity.
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        WebViewActivity page = next(main, WebViewActivity.class);
        WebView web = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("增值服务", title(page));
        assertEquals(SERVICES, shadow.getLastLoadedUrl());

        // The title reported by the page replaces the menu's title, as the next assertion shows.
        shadow.getWebChromeClient().onReceivedTitle(web, "车主服务");
        assertEquals("车主服务", title(page));

        // The link is only followed after a page has finished loading.
        shadow.getWebViewClient().onPageFinished(web, SERVICES);
        // A true result means the client loads the link into the same WebView itself, which is why
        // the last loaded URL changes to the link.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://h5.example/detail.html"));
        assertEquals("http://h5.example/detail.html", shadow.getLastLoadedUrl());
        shadow.getWebViewClient().onPageFinished(web, "http://h5.example/detail.html");
        shadow.setCanGoBack(true); // as the platform's WebView has it after a link
        // With history available, KEYCODE_BACK is consumed (true) and goes back in the WebView, so
        // the services address is loaded again and the activity does not finish.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(SERVICES, shadow.getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }

    @Test
    public void signingPageShowsWhatTheWalletHandsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentWebActivity.class);
        intent.putExtra("title", "用户签约"); // as MyWallerActivity opens it with the signing text
        // The "url" extra carries HTML markup, not an address.
        intent.putExtra("url", "<p>签约</p>");
        AgentWebActivity page = launch(AgentWebActivity.class, intent);
        assertEquals("用户签约", title(page));
        // AgentWebActivity does not put the WebView straight into container: it is the first child
        // of container's first child.
        ViewGroup host = (ViewGroup) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0);
        WebView web = (WebView) host.getChildAt(0);
        // The markup is passed to loadDataWithBaseURL, so the check reads the shadow's last data
        // load rather than getLastLoadedUrl.
        assertEquals("<p>签约</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
