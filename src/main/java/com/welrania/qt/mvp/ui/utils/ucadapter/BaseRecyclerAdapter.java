/*
 * Serves a list of items to a RecyclerView, with an optional single header view and single footer
 * view around them. Subclasses supply getLayoutId and convert. getItemViewType turns each distinct
 * layout id into a view type, onCreateViewHolder inflates the layout mapped back from that type,
 * and onBindViewHolder fills the holder and may run an entry animation. Adapter positions and data
 * indexes differ by getHeaderCount. The click listeners and SpanSizeLookup read the data, listener
 * and provider fields directly.
 */
package com.welrania.qt.mvp.ui.utils.ucadapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder2> {
  /**
   * The counter is incremented before use, so the first layout id gets view type 264, well away
   * from HEADER (16) and FOOTER (17).
   */
  private int viewTypeCounter = 0x00000100 | 0x00000007;  // 263
  
  /**
   * Two-way mapping filled together in getItemViewType; onCreateViewHolder only receives the view
   * type and looks the layout id up here.
   */
  private Map<Integer, Integer> viewTypeToLayoutId;
  private Map<Integer, Integer> layoutIdToViewType;
  
  private Interpolator interpolator;
  private AnimationType animationType;
  private int animationDuration = 300;
  private boolean animateFirstOnly = false;
  /**
   * Highest adapter position animated so far; starting at -1 lets position 0 animate on its first
   * bind.
   */
  private int lastAnimatedPosition = -1;
  
  private LinearLayout headerLayout, footerLayout;
  private LinearLayout placeholderLayout = null;
  private LinearLayout secondaryLayout = null;
  
  public List<T> data;

  private Context context;
  private LayoutInflater layoutInflater;
  /**
   * Package-private because SpanSizeLookup reads it; when null, every item spans one column.
   */
  SpanSizeProvider spanSizeProvider;
  
  public interface SpanSizeProvider {
    int getSpanSize(GridLayoutManager layoutManager, final int position);
  }

  /**
   * Appends to the current list and refreshes every row; a null argument is ignored.
   */
  public void addData(List<T> data) {
    if (data == null) {
      return;
    }
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.addAll(data);
    notifyDataSetChanged();
  }

  /**
   * Takes an index into data, not an adapter position, so callers subtract getHeaderCount first.
   */
  public T getItem(int position) {
    return data.get(position);
  }

  @Override
  public int getItemCount() {
    // Example: three items with a header and a footer gives 5.
    return data.size() + getHeaderCount() + getFooterCount();
  }
  
  @Override
  public int getItemViewType(int position) {
    // With one header, three items and a footer, position 0 is HEADER, 4 (>= 3 + 1) is FOOTER, and
    // 2 maps to data index 1.
    if (position < getHeaderCount()) {
      return BaseViewHolder2.HEADER;
    } else if (position >= data.size() + getHeaderCount()) {
      return BaseViewHolder2.FOOTER;
    }
    int normalizedPosition = position - getHeaderCount();
    int type = getLayoutId(normalizedPosition, data.get(normalizedPosition));
    // A layout id seen for the first time gets the next counter value, so items sharing a layout
    // share a view type and can recycle each other's holders.
    if (! layoutIdToViewType.containsKey(type)) {
      viewTypeCounter++;
      layoutIdToViewType.put(type, viewTypeCounter);
      viewTypeToLayoutId.put(layoutIdToViewType.get(type),type);
    }
    return layoutIdToViewType.get(type);
  }


  
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
    // The span lookup is only installed if a GridLayoutManager is already set when the adapter
    // attaches.
    if (manager instanceof GridLayoutManager) {
      final GridLayoutManager gridManager = ((GridLayoutManager)manager);
      gridManager.setSpanSizeLookup(new SpanSizeLookup(this, gridManager));
    }
  }



  /**
   * Package-private, like onItemLongClickListener, so the holder click listeners can call it.
   */
  OnItemClickListener onItemClickListener;
  public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
    this.onItemChildClickListener = onItemChildClickListener;
  }
  private OnItemChildClickListener onItemChildClickListener;
  public void setOnItemChildLongClickListener(OnItemChildLongClickListener onItemChildLongClickListener) {
    this.onItemChildLongClickListener = onItemChildLongClickListener;
  }
  private OnItemChildLongClickListener onItemChildLongClickListener;
  public interface OnItemChildClickListener {

  }
  OnItemLongClickListener onItemLongClickListener;
  public interface OnItemChildLongClickListener {

  }
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }
  public interface OnItemClickListener<T> {
    void onItemClick(View view, T item, int position);
  }
  public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
    this.onItemLongClickListener = onItemLongClickListener;

  }
  public interface OnItemLongClickListener<T> {
    void onItemLongClick(View view, T item, int position);
  }

  /**
   * @param context Context used to inflate the item layouts
   * @param data Initial items, or null to start with an empty list
   */
  public BaseRecyclerAdapter(Context context, List<T> data) {
    // A null list becomes an empty one, so getItemCount and getItemViewType can use data.size()
    // without a null check.
    this.data = data == null ? new ArrayList<T>() : data;
    viewTypeToLayoutId = new HashMap<>();
    layoutIdToViewType = new HashMap<>();
    this.context = context;
    layoutInflater = LayoutInflater.from(context);
  }

  public BaseRecyclerAdapter(Context context) {
    this(context, null);
  }



  /**
   * Replace the data in the adapter.
   * @param data The new items
   */
  public void setData(List<T> data) {
    replaceData(data);
  }

  public void setRecords(List<T> data) {
    replaceData(data);
  }

  /**
   * Copies the new items before clearing, so passing the adapter's own list does not empty it; a
   * null list leaves the data unchanged.
   */
  public void replaceData(List<T> data) {
    if (data == null) {
      return;
    }
    // The old size is read first because the removal notification needs the count from before
    // clear().
    int size = this.data.size();
    List<T> newData = new ArrayList<>(data);
    this.data.clear();
    notifyItemRangeRemoved(0, size);
    this.data.addAll(newData);
    notifyItemRangeInserted(0, newData.size());
  }

  /**
   * Notify a change of the item at the given position, with the new item as payload
   * @param position Position of the item to update
   * @param newItem Object to display at the given position
   */
  public void updateItem(int position, T newItem) {
    if (newItem == null) {
      return;
    }
    // A position equal to the list size is ignored, since data.set there would throw.
    if (position == data.size()) {
      return;
    }
    data.set(position, newItem);
    notifyItemChanged(position, newItem);
  }

  @Override
  public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder2 viewHolder;
    switch (viewType) {
      case BaseViewHolder2.HEADER:
        // Header and footer holders wrap the single stored layout instead of inflating a new one.
        viewHolder =
                new BaseViewHolder2(headerLayout, context);
        break;
      case BaseViewHolder2.FOOTER:
        viewHolder =
                new BaseViewHolder2(footerLayout, context);
        break;
      default:
        // The view type came from getItemViewType, which put its layout id in viewTypeToLayoutId.
        // Click listeners are bound only here, and only if they were set before this holder was
        // created.
        viewHolder =
                new BaseViewHolder2(layoutInflater.inflate(viewTypeToLayoutId.get(viewType), parent, false), context);
        bindClickListeners(viewHolder);
    }
    return viewHolder;
  }
  
  protected final void bindClickListeners(final BaseViewHolder2 viewHolder) {
    if (onItemClickListener != null) {
      viewHolder.itemView
      .setOnClickListener(
          new ViewHolderClickListener(this, viewHolder));
    }
    if (onItemLongClickListener != null) {
      viewHolder.itemView
      .setOnLongClickListener(
          new ViewHolderLongClickListener(this, viewHolder));
    }
  }

  /**
   * Convert the item data into the associated view
   * @param holder View holder to fill
   * @param item Item to convert
   * @param position Position in list
   */
  protected abstract void convert(BaseViewHolder2 holder, T item, int position);

  /**
   * Return the associated view type for the item at the given position
   * @param position Position in list
   * @param item Associated item
   * @return item view type
   */
  protected abstract int getLayoutId(int position, T item);

  /**
   * Remove the given item from the underlying data source
   * @param position Position of the item to remove
   */
  public void removeItem(int position) {
    // After removal the later items shift down by one, so their rows are rebound to keep positions
    // current. For example, removing index 2 from five items rebinds indexes 2 and 3. Nothing is
    // rebound when the last item was removed.
    data.remove(position);
    notifyItemRemoved(position);
    if (position != data.size()) {
      notifyItemRangeChanged(position, data.size() - position);
    }
  }

  public int getHeaderCount() {
    // At most one header view exists, so the count is 0 or 1.
    return headerLayout == null ? 0 : 1;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder2 holder, int position) {
    // Header and footer holders have nothing to convert. Items get a data index with the header
    // offset removed.
    int type = getItemViewType(position);
    if (type == BaseViewHolder2.HEADER || type == BaseViewHolder2.FOOTER){
      return;
    }
    convert(holder, getItem(position - getHeaderCount()), position - getHeaderCount());
    runItemAnimation(holder);
  }

  protected final void runItemAnimation(BaseViewHolder2 viewHolder) {
    // A custom provider animates every bind. Otherwise an animation type must be set, and only
    // positions past the last animated one run, so scrolling back up does not replay it. When
    // animateFirstOnly is true, that position check is skipped.
    int viewPosition = viewHolder.getAdapterPosition();
    if (itemAnimatorProvider != null) {
      itemAnimatorProvider.animate(viewHolder.itemView).setDuration(animationDuration).start();
    } else if (animationType != null && (animateFirstOnly || viewPosition > lastAnimatedPosition)) {
      AnimationBuilder builder = new AnimationBuilder();
      builder.setAnimationType(animationType);
      builder.setTarget(viewHolder.itemView);
      builder.setDuration(animationDuration);
      builder.setInterpolator(interpolator);
      builder.start();
      lastAnimatedPosition = viewPosition;
    }
  }




  public int getFooterCount() {
    return footerLayout == null ? 0 : 1;
  }

  public interface ItemAnimatorProvider {
    Animator animate(View itemView);
  }
  private ItemAnimatorProvider itemAnimatorProvider;
}
