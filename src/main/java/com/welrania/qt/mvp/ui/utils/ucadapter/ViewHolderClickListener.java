/*
 * Click handler on an item view that reports the clicked item to the adapter's
 * onItemClickListener, resolving the position at click time rather than at creation.
 */
package com.welrania.qt.mvp.ui.utils.ucadapter;

import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {
  final BaseRecyclerAdapter adapter;
  final BaseViewHolder2 holder;
  
  ViewHolderClickListener(BaseRecyclerAdapter adapter, BaseViewHolder2 holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // A negative position means the holder is no longer tied to an item, so the click is dropped;
    // otherwise the header offset is removed to index data.
    int adapterPosition = holder.getAdapterPosition();
    if (adapterPosition < 0) {
      return;
    }
    int position = adapterPosition - adapter.getHeaderCount();
    adapter.onItemClickListener
            .onItemClick(v, adapter.data.get(position), position);
  }
}
