package com.welrania.qt.mvp.ui.utils.ucadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that caches child views by id and offers chained setters.
 */
public class BaseViewHolder2 extends RecyclerView.ViewHolder {
  /**
   * Fixed view types for the header and footer rows; BaseRecyclerAdapter generates item types
   * above 263.
   */
  public final static int HEADER = 0x00000010;  // 16
  public final static int FOOTER = 0x00000011;  // 17
  
  private final SparseArray<View> views;

  private Context context;

  public BaseViewHolder2(View view, Context context) {
    super(view);
    views = new SparseArray<View>();
    this.context = context;
  }

  /**
   * Set a click listener on a view.
   *
   * @param viewId
   *          The view id.
   * @param listener
   *          The click listener.
   * @return The ViewHolder for chaining.
   */
  public BaseViewHolder2 setOnClickListener2(int viewId, View.OnClickListener listener) {
    getView(viewId).setOnClickListener(listener);
    return this;
  }

  /**
   * Find a view in the item view, caching the result.
   *
   * @param viewId
   *          The view id.
   * @return The view, or null if the item view has none with this id.
   */
  public <TView extends View> TView getView(int viewId) {
    // The lookup is cached after the first call; a missing id caches null, and findViewById runs
    // again on the next call.
    View view = views.get(viewId);
    if (view == null) {
      view = itemView.findViewById(viewId);
      views.put(viewId, view);
    }
    // This cast is unchecked, so a wrong type fails where the caller uses the result.
    return (TView) view;
  }

  /**
   * Add an action to set the background for a view.
   * 
   * @param viewId
   *          The view id.
   * @param backgroundRes
   *          A resource to use as a background.
   * @return The ViewHolder for chaining.
   */
  public BaseViewHolder2 setBackgroundResource(int viewId, int backgroundRes) {
    getView(viewId).setBackgroundResource(backgroundRes);
    return this;
  }
  
  /**
   * Will set the text of a TextView.
   *
   * @param viewId   The view id.
   * @param value    The text to put in the text view.
   * @return The BaseViewHolder for chaining.
   */
  public BaseViewHolder2 setText(int viewId, CharSequence value) {
    ((TextView) getView(viewId)).setText(value);
    return this;
  }

  /**
   * Will set the image of an ImageView from a resource id.
   * 
   * @param viewId
   *          The view id.
   * @param imageResId
   *          The image resource id.
   * @return The BaseViewHolder for chaining.
   */
  public BaseViewHolder2 setImageResource(int viewId, int imageResId) {
    ((ImageView) getView(viewId)).setImageResource(imageResId);
    return this;
  }
  /**
   * Add an action to set the visibility of a view.
   * 
   * @param viewId
   *          The view id.
   * @param visibility
   *          True for View.VISIBLE, false for View.GONE.
   * @return The BaseViewHolder for chaining.
   */
  public BaseViewHolder2 setVisible(int viewId, boolean visibility) {
    // Hidden views use GONE, not INVISIBLE, so they take no space.
    getView(viewId).setVisibility(visibility ? View.VISIBLE : View.GONE);
    return this;
  }

  public BaseViewHolder2 setTextColor(int viewId, int textColor) {
    ((TextView) getView(viewId)).setTextColor(textColor);
    return this;
  }

  public BaseViewHolder2 setTextSize(int viewId, int size) {
    ((TextView) getView(viewId)).setTextSize(size);
    return this;
  }
}
