/*
 * Subclasses give a layout per position and fill rows in convert; the layout id doubles as the
 * view type. Every inflated row gets a click listener that, in multiple choice mode, flips the
 * row's entry in checkedPositions and redraws the list. Checks are kept by position and are
 * cleared whenever the mode or the data is set.
 */
package com.welrania.qt.mvp.ui.widget;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with a ListView-style multiple choice mode: after setChoiceMode(2) a tap
 * toggles the row; the state is in getCheckedItemPositions() and, for Checkable items, on the
 * item itself.
 */
public abstract class AbsRecycleAdapter<T> extends RecyclerView.Adapter<AbsRecycleAdapter.VH> {
    /**
     * Same value as ListView's CHOICE_MODE_MULTIPLE; in any other mode a tap does nothing here.
     */
    private static final int CHOICE_MODE_MULTIPLE = 2;

    private List<T> data = new ArrayList<>();
    private int choiceMode;
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public abstract void convert(VH holder, T data, int position);

    public abstract int getLayoutId(int position);

    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        checkedPositions.clear();
    }

    public void setData(List<T> data) {
        // The caller's list is kept, not copied, and null becomes an empty list so that
        // getItemCount never meets null.
        this.data = data != null ? data : new ArrayList<>();
        checkedPositions.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public SparseBooleanArray getCheckedItemPositions() {
        // The live array is returned, so later taps show up in it.
        return checkedPositions;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getLayoutId; the row is inflated without attaching
        // because RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        VH holder = new VH(view);
        // The position is read at click time, so it follows any moves since binding; NO_POSITION
        // is ignored in onItemClick.
        view.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position), position);
    }

    private void onItemClick(int position) {
        if (position == RecyclerView.NO_POSITION || choiceMode != CHOICE_MODE_MULTIPLE) {
            return;
        }
        // Unset positions read as false, so the first tap checks a row.
        boolean checked = !checkedPositions.get(position);
        checkedPositions.put(position, checked);
        T item = data.get(position);
        if (item instanceof Checkable) {
            ((Checkable) item).setChecked(checked);
        }
        notifyDataSetChanged();
    }

    public static class VH extends BaseViewHolder2 {

        public VH(View itemView) {
            super(itemView, itemView.getContext());
        }

        public VH setImageResid(int id, int resId) {
            setImageResource(id, resId);
            return this;
        }
    }
}
