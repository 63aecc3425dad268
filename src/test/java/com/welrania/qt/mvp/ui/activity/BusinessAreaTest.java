/*
 * Lists BusinessAreaActivity's places near the member and searches them by name, checking the text
 * of the RecyclerView rows.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;

/** The places of the business areas around me, nearest first, and searched by name. */
public class BusinessAreaTest extends SignedInTestCase {

    @Test
    public void listsThePlacesNearbyWithTheirKind() {
        BusinessAreaActivity areas = launch(BusinessAreaActivity.class);
        RecyclerView rows = areas.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() > 0);
        // Waiting for any item and then asserting exactly three makes a wrong count fail with its
        // number instead of timing out.
        assertEquals(3, rows.getAdapter().getItemCount()); // the district further than 5 km is left out
        List<String> texts = texts(rows);
        // Each row gives six texts: name, address, distance, a number, kind and a note. Twelve
        // texts cover the first two rows, at 0.41 km and then 1.51 km.
        assertEquals(List.of("上海东路道路泊位", "太仓市上海东路", "0.41km", "18", "道路", "首小时免费", "万达商圈", "太仓市上海东路188号",
                "1.51km", "120", "商圈", "商圈停车场3个"), texts.subList(0, 12));
    }

    @Test
    public void searchesByNameAndSaysWhenNothingMatches() {
        BusinessAreaActivity areas = launch(BusinessAreaActivity.class);
        RecyclerView rows = areas.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() == 3);
        SearchEditText search = areas.findViewById(R.id.searchEditText);
        search.setText("万达");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows).contains("万达商圈"));

        search.setText("科教新城");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty result is checked through the message in loadDataLayout, not through the
        // adapter.
        await(() -> texts(areas.findViewById(R.id.loadDataLayout)).contains("暂无附近商圈信息"));
    }
}
