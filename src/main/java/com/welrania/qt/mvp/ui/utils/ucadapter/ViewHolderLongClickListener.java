/*
 * Long-click handler mirroring the click handler, passing the item at the holder's current
 * position to onItemLongClickListener.
 */
package com.welrania.qt.mvp.ui.utils.ucadapter;

import android.view.View;

class ViewHolderLongClickListener implements View.OnLongClickListener {
  final BaseRecyclerAdapter adapter;
  final BaseViewHolder2 holder;
  
  ViewHolderLongClickListener(BaseRecyclerAdapter adapter, BaseViewHolder2 holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onLongClick(View v) {
    int adapterPosition = holder.getAdapterPosition();
    if (adapterPosition < 0) {
      // Returns true even when the holder has no position, so the long press is always consumed
      // and no click follows it.
      return true;
    }
    int position = adapterPosition - adapter.getHeaderCount();
    adapter.onItemLongClickListener
            .onItemLongClick(v, adapter.data.get(position), position);
    return true;
  }
}
