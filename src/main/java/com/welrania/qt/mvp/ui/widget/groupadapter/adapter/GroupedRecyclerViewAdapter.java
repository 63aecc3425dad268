/*
 * Flattens a two-level model into RecyclerView positions. Subclasses report the groups, the
 * children per group and whether each group has a header and a footer, and the adapter computes
 * counts and maps every flat position back to a kind, group and child with a linear scan. Layouts
 * are inflated per kind, binding goes to the matching abstract bind method, and child rows get a
 * click handler that reports group and child at click time. Every answer is recomputed from the
 * subclass on each call, so after data changes the subclass must call changeDataSet or
 * changeGroup.
 */
package com.welrania.qt.mvp.ui.widget.groupadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.mvp.ui.widget.groupadapter.holder.BaseViewHolder;

/**
 * RecyclerView adapter over groups: each group is an optional header, its children, and an
 * optional footer, laid out one after the other.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    public void changeDataSet() {
        notifyDataSetChanged();
    }

    /**
     * The start is the sum of the earlier groups' sizes; e.g. if group 0 has a header, two
     * children and a footer (4 items) and group 1 has three children only, changeGroup(1) notifies
     * positions 4 to 6. Only a change is reported, so the group's item count must stay the same.
     */
    public void changeGroup(int groupPosition) {
        int start = 0;
        for (int g = 0; g < groupPosition; g++) {
            start += countOf(g);
        }
        notifyItemRangeChanged(start, countOf(groupPosition));
    }

    private int countOf(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    /** {type, group, child} of an adapter position. */
    private int[] locate(int position) {
        // With the groups above, position 5 skips group 0's header, two children and footer,
        // leaving 1, which is child 1 of group 1; a position at or past getItemCount throws.
        for (int g = 0; g < getGroupCount(); g++) {
            if (hasHeader(g)) {
                if (position == 0) {
                    return new int[]{TYPE_HEADER, g, -1};
                }
                position--;
            }
            int children = getChildrenCount(g);
            if (position < children) {
                return new int[]{TYPE_CHILD, g, position};
            }
            position -= children;
            if (hasFooter(g)) {
                if (position == 0) {
                    return new int[]{TYPE_FOOTER, g, -1};
                }
                position--;
            }
        }
        throw new IndexOutOfBoundsException("no item at position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            count += countOf(g);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType here is always one of the three kind constants, so the layout cannot vary by
        // group.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, at[1]);
        } else if (at[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[1]);
        } else {
            onBindChildViewHolder(holder, at[1], at[2]);
            // The listener is replaced on each bind and relocates from getAdapterPosition at click
            // time, so positions stay right after items shift; clicks while the position is
            // NO_POSITION are dropped.
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (onChildClickListener != null && current != RecyclerView.NO_POSITION) {
                    int[] now = locate(current);
                    onChildClickListener.onChildClick(this, holder, now[1], now[2]);
                }
            });
        }
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
