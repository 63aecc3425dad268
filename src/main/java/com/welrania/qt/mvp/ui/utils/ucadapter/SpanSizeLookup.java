/*
 * Tells a GridLayoutManager how many columns each adapter position spans. Header and footer fill
 * the whole row, while items take one column unless the adapter's spanSizeProvider decides.
 */
package com.welrania.qt.mvp.ui.utils.ucadapter;

import androidx.recyclerview.widget.GridLayoutManager;

class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final BaseRecyclerAdapter adapter;
  final GridLayoutManager layoutManager;
  
  SpanSizeLookup(BaseRecyclerAdapter adapter, GridLayoutManager layoutManager) {
    this.adapter = adapter;
    this.layoutManager = layoutManager;
  }

  @Override
  public int getSpanSize(int position) {
    switch (adapter.getItemViewType(position)) {
      // Header and footer take the whole row
      case BaseViewHolder2.HEADER:
      case BaseViewHolder2.FOOTER:
        return layoutManager.getSpanCount();
      default:
        if (adapter.spanSizeProvider == null) {
          return 1;
        }
        // The provider receives a data index, with the header offset removed.
        return adapter.spanSizeProvider.getSpanSize(layoutManager, position - adapter.getHeaderCount());
    }
  }
}
