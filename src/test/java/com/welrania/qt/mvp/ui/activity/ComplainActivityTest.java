/*
 * Walks from the Me tab to the feedback screen, checks the two seeded complaints and their
 * replies, sends a new complaint after a refused empty one, and confirms that the store holds it
 * and a reopened screen lists it.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class ComplainActivityTest extends SignedInTestCase {

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height: the list below the form shows both
    public void complaintsShowTheirRepliesAndASentOneIsListed() {
        MainActivity main = launchMain();
        main.findViewById(R.id.tab_me).performClick();
        // Idling lets the Me tab inflate before tv_suggestion is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_suggestion).performClick();
        ComplainActivity complain = next(main, ComplainActivity.class);
        RecyclerView list = complain.findViewById(R.id.recyclerView);
        // Both seeded complaints must load before the texts are read.
        await(() -> list.getAdapter().getItemCount() == 2);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("建议: 希望增加夜间包月", "2024-06-01 20:30:00",
                "建议: 上海东路泊位离场后仍在计费", "回复: 已核实并退还多收的2元", "2024-05-21 09:00:00")));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.lly02).getVisibility()); // no reply yet

        complain.findViewById(R.id.bt_commit).performClick(); // no description: nothing is sent
        assertEquals("请输入问题描述", lastToast());
        // rb_complain selects the type that is stored as problemType "0".
        complain.findViewById(R.id.rb_complain).performClick();
        ((EditText) complain.findViewById(R.id.et_title)).setText("缴费");
        ((EditText) complain.findViewById(R.id.et_content)).setText("支付成功但仍显示欠费");
        complain.findViewById(R.id.bt_commit).performClick();
        await(complain::isFinishing);
        // Index 2 is the row appended after the two seeded complaints.
        JsonObject sent = server.store().table("complaints").get(2);
        assertEquals("0", sent.get("problemType").getAsString());
        assertEquals("缴费", sent.get("problemTitle").getAsString());

        // The form has finished, so the list is reopened from the main screen to show three
        // entries.
        main.findViewById(R.id.tv_suggestion).performClick();
        ComplainActivity again = next(main, ComplainActivity.class);
        RecyclerView relisted = again.findViewById(R.id.recyclerView);
        await(() -> relisted.getAdapter().getItemCount() == 3);
        // Idles so the newly loaded rows are bound before their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(relisted).contains("建议: 支付成功但仍显示欠费"));
    }
}
