/*
 * Runs the invoice flow: the apply screen, picking paid records grouped by month, the invoice form
 * with its validation, the result screen, and the invoice history with its detail and dial link.
 * The service station and phone come in as intent extras from openApply, and each list is pulled
 * down through loaded() before rows are tapped. The new invoice is checked as the row the store
 * holds afterwards.
 */
package com.welrania.qt.mvp.ui.activity;

import static com.welrania.qt.mvp.ui.activity.ParkingRecordActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InvoiceApplyActivityTest extends SignedInTestCase {

    @Test
    public void applyForAnInvoiceOnTwoPaidRecordsOfTwoMonths() {
        InvoiceApplyActivity apply = openApply();
        // The phone shown comes from the servicePhone extra.
        assertTrue(texts(apply.getWindow().getDecorView()).contains("电话: 0512-53531234"));
        apply.findViewById(R.id.btGoApply).performClick();
        BillApplyActivity records = next(apply, BillApplyActivity.class);
        // Six rows: a header and records for each of the two months.
        RecyclerView list = loaded(records, R.id.refreshLayout, 6);
        // The first four texts are the June header and then the first June record.
        assertEquals(List.of("2024年06月", "上海东路(人民路-县府街)", "2024-06-03 10:50:00", "6.0元"), texts(list).subList(0, 4));
        // Position 1 is that 6.0 record; with the 8.00 one the total is 14.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(4).itemView.performClick(); // 2024年05月, 太仓市民广场停车场 8.00
        // Picking the two records gives the count and the total.
        assertTrue(((TextView) records.findViewById(R.id.tv_num)).getText().toString().startsWith("2个停车记录,共计:14"));
        records.findViewById(R.id.bt_play).performClick();

        BillApplyGoActivity go = next(records, BillApplyGoActivity.class);
        // The form's amount starts at the picked total.
        assertEquals("14.0", ((EditText) go.findViewById(R.id.etMoney)).getText().toString());
        ((EditText) go.findViewById(R.id.etBillHeader)).setText("苏州云泊科技有限公司");
        ((EditText) go.findViewById(R.id.etBillName)).setText("停车费");
        // Choosing a company invoice makes the tax id required, so this first submit is refused.
        go.findViewById(R.id.rbCompany).performClick();
        go.findViewById(R.id.superButton).performClick();
        await(() -> "请输入纳税人识别号!".equals(lastToast()));
        ((EditText) go.findViewById(R.id.etId)).setText("91320585MA1XXXXX0Q");
        ((EditText) go.findViewById(R.id.etMoney)).setText("");
        go.findViewById(R.id.superButton).performClick();
        await(() -> "请输入发票金额!".equals(lastToast()));
        ((EditText) go.findViewById(R.id.etMoney)).setText("14.0");
        go.findViewById(R.id.superButton).performClick();
        await(() -> "申领发票成功！".equals(lastToast()));

        BillApplyResultActivity result = next(go, BillApplyResultActivity.class);
        result.findViewById(R.id.btSuccess).performClick();
        // Tapping btSuccess finishes the record list, the form and the result screen together.
        assertTrue(records.isFinishing() && go.isFinishing() && result.isFinishing());
        // Index 1 is the row after the seeded invoice; idList keeps the order in which the records
        // were picked.
        JsonObject invoice = server.store().table("invoices").get(1);
        assertEquals("苏州云泊科技有限公司|91320585MA1XXXXX0Q|14.0|1|停车费|[\"BP20240603105000\",\"BK20240522151000\"]",
                String.join("|", invoice.get("invoiceTitle").getAsString(), invoice.get("invoiceTfn").getAsString(),
                        invoice.get("invoiceMoney").getAsString(), invoice.get("invoiceCoategory").getAsString(),
                        invoice.get("invoiceInfo").getAsString(), invoice.get("idList").toString()));

        shadowOf(Looper.getMainLooper()).idle(); // the button takes a second tap once the looper has run
        apply.findViewById(R.id.btGoApply).performClick();
        BillApplyActivity again = next(apply, BillApplyActivity.class);
        // The two invoiced records are no longer offered, so the list drops from six rows to four.
        assertTrue(texts(loaded(again, R.id.refreshLayout, 4)).containsAll(List.of("太仓万达广场停车场", "县府街(东亭路-上海路)")));
    }

    @Test
    public void nothingPickedIsRefused() {
        InvoiceApplyActivity apply = openApply();
        apply.findViewById(R.id.btGoApply).performClick();
        BillApplyActivity records = next(apply, BillApplyActivity.class);
        loaded(records, R.id.refreshLayout, 6);
        records.findViewById(R.id.bt_play).performClick();
        await(() -> "发票申领不能为0元".equals(lastToast()));
        // A zero total starts no next screen.
        assertEquals(null, shadowOf(records).getNextStartedActivity());
    }

    @Test
    public void historyShowsAnInvoicesDetailAndDialsTheServiceDesk() {
        // Granting CALL_PHONE lets the dial link start its activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        InvoiceApplyActivity apply = openApply();
        click(apply.findViewById(R.id.titleBar), "开票历史");
        BillHistoryActivity history = next(apply, BillHistoryActivity.class);
        // The history list lives in a layout with a different id but is loaded the same way: one
        // month header and one invoice.
        RecyclerView list = loaded(history, R.id.swipeRefreshLayout, 2);
        assertTrue(texts(list).containsAll(List.of("2024年04月", "张伟", "10.0元", "已领取")));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        BillDetailActivity detail = next(history, BillDetailActivity.class);
        await(() -> texts(detail.getWindow().getDecorView()).contains("个人/非企业"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("¥10.0", "发票抬头: 张伟", "发票内容: 停车费",
                "审核结果: 审核成功", "领取: 2024-04-23 15:20:00", "领取网点:太仓市上海东路88号停车服务中心")));
        TextView phone = detail.findViewById(R.id.tvPhone);
        ((Spanned) phone.getText()).getSpans(0, phone.length(), ClickableSpan.class)[0].onClick(phone);
        // The dial intent is started asynchronously; peeking leaves it in place for the following
        // get.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:0512-53531234", dial.getDataString());
    }

    private InvoiceApplyActivity openApply() { // as the Me page opens it
        return launch(InvoiceApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvoiceApplyActivity.class)
                .putExtra("serviceStation", "太仓市上海东路88号停车服务中心").putExtra("servicePhone", "0512-53531234"));
    }

    /** Pulls the screen's list down and waits for this many rows (month headers included). */
    private static RecyclerView loaded(Activity screen, int refreshLayout, int rows) {
        // autoRefresh returns false when no refresh starts, so the assertion catches a pull that
        // did nothing.
        assertTrue(((SmartRefreshLayout) screen.findViewById(refreshLayout)).autoRefresh());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The adapter count includes month headers.
        await(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }
}
