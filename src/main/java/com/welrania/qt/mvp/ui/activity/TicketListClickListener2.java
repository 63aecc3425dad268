/*
 * Sends clicks from a TicketListActivity view, after the base class filters rapid repeats, to the
 * activity's single onViewClicked handler for all its views.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketListClickListener2 extends DebouncingOnClickListener {
  final TicketListActivity_ViewBinding binding;
  final TicketListActivity activity;

  TicketListClickListener2(TicketListActivity_ViewBinding ticketListActivity_ViewBinding, TicketListActivity ticketListActivity) {
    this.binding = ticketListActivity_ViewBinding;
    this.activity = ticketListActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
