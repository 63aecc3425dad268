/*
 * Checks that the button on TestActivity passes a fixed order number to the UnionPay assistant and
 * that the payment result never closes the screen.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import com.unionpay.UPPayAssistEx;
import com.welrania.qt.AppTestCase;

import org.junit.Test;

public class TestActivityTest extends AppTestCase {

    @Test
    public void unionPayTestButtonPaysTheFixedOrderInTestMode() {
        TestActivity screen = launch(TestActivity.class);
        ViewGroup root = (ViewGroup) screen.findViewById(android.R.id.content);
        ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("638426053674840701501 01", UPPayAssistEx.lastOrderForTest());
        assertFalse(screen.isFinishing()); // unpaid here; the screen's callbacks change nothing

        // The static stub's result is changed for the second click only and set back to "cancel"
        // in finally, so later tests do not see "success".
        UPPayAssistEx.setPayResultForTest("success");
        try {
            ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
            assertFalse(screen.isFinishing());
        } finally {
            UPPayAssistEx.setPayResultForTest("cancel");
        }
    }
}
