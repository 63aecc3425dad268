/*
 * Forwards debounced clicks from a view wired by the TicketListActivity binding to the activity's
 * shared onViewClicked, which chooses its action by the View.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketListClickListener extends DebouncingOnClickListener {
  final TicketListActivity_ViewBinding binding;
  final TicketListActivity activity;

  TicketListClickListener(TicketListActivity_ViewBinding ticketListActivity_ViewBinding, TicketListActivity ticketListActivity) {
    this.binding = ticketListActivity_ViewBinding;
    this.activity = ticketListActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
