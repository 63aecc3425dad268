package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrania.qt.AppTestCase;
import com.welrania.taicangtc.R;

import org.junit.Test;

public class UserActivityTest extends AppTestCase {

    /** The login the row at this position shows, once scrolled to. */
    private static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void pagesUsersFromTheServerAndRefreshesFromTheStart() {
        UserActivity screen = launch(UserActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swipeRefreshLayout);
        // Paginate adds a loading row after the users
        await(() -> list.getAdapter().getItemCount() >= 11 && !refresh.isRefreshing() && !screen.loading);
        // the first page starts after id 1 (since=1), ten per page
        assertEquals("user-002", row(list, 0));
        assertEquals("user-011", row(list, 9));

        int before = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(before); // to the end of the list, where the loading row is
        await(() -> list.getAdapter().getItemCount() == before + 11 && !screen.loading);
        assertEquals("user-012", row(list, before));
        assertEquals("user-021", row(list, before + 9));

        row(list, 0); // a pull to refresh starts at the top
        screen.onRefresh();
        await(() -> list.getAdapter().getItemCount() == 11 && !refresh.isRefreshing());
        assertEquals("user-002", row(list, 0));
    }

    @Test
    public void aFirstPageWithNoUsersLeavesOnlyTheLoadingRow() {
        UserActivity screen;
        SwipeRefreshLayout refresh;
        synchronized (server.store()) { // the server answers only once the store is let go
            server.store().table("users").clear();
            screen = launch(UserActivity.class);
            refresh = screen.findViewById(R.id.swipeRefreshLayout);
            await(refresh::isRefreshing);
        }
        await(() -> !refresh.isRefreshing());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
