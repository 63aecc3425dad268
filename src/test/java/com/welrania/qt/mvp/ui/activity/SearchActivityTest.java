/*
 * Tests place search started from the Map tab. llySearch starts SearchActivity for a result; the
 * test launches that intent itself, types a keyword and fires the search editor action. Picking a
 * result finishes the search screen. Feeding its result back to MainActivity must move the
 * BaiduMap to the place and list the car parks near it. A keyword with no match shows the empty
 * message and an empty adapter.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.fragment.MapFragmentTest;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Searching a place from the Map tab (the search stand-in's places) and parking around it. */
public class SearchActivityTest extends SignedInTestCase {

    private SearchActivity openSearch(MainActivity main, String keyword) {
        main.findViewById(R.id.llySearch).performClick();
        // Robolectric only records the started intent, so the activity is launched by hand from
        // that intent to keep its extras.
        IntentForResult request = shadowOf(main).peekNextStartedActivityForResult();
        SearchActivity search = launch(SearchActivity.class, request.intent);
        SearchEditText field = search.findViewById(R.id.searchEditText);
        field.setText(keyword);
        // Fires the search the way the keyboard's search key would, instead of relying on typing
        // alone.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void aPickedPlaceMovesTheMapThereAndShowsParkingAroundIt() {
        MainActivity main = launchMain();
        BaiduMap map = MapFragmentTest.showMap(main);
        SearchActivity search = openSearch(main, "医院");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Counts adapter items, not child views, because the rows may not be laid out yet.
        await(() -> list.getAdapter().getItemCount() == 2);
        // In the first row the first two texts are the place name, then its address.
        assertEquals(List.of("太仓市第一人民医院", "太仓市常胜北路58号"), texts(list.getChildAt(0)).subList(0, 2));

        list.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        // Robolectric does not return results by itself, so the search screen's result code and
        // intent are delivered to main by hand.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // With a 1e-9 tolerance, the map centre must be exactly the picked place's coordinates.
        assertEquals(31.4628, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(121.1104, map.getMapStatus().target.longitude, 1e-9);
        // Markers load after the move. Once the first expected one appears, the full list is
        // compared, in this order.
        await(() -> MapFragmentTest.names(map).contains("南洋广场停车场"));
        assertEquals(List.of("南洋广场停车场", "太仓万达广场停车场", "东亭小区共享停车场"), MapFragmentTest.names(map));
    }

    @Test
    public void aKeywordWithNoPlaceSaysSo() {
        MainActivity main = launchMain();
        MapFragmentTest.showMap(main);
        SearchActivity search = openSearch(main, "火星基地");
        await(() -> texts(search.findViewById(R.id.loadDataLayout)).contains("暂未搜到结果"));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
