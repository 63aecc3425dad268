package com.welrania.qt.mvp.ui.widget;

import android.util.SparseBooleanArray;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with ListView-style choice modes: with setChoiceMode(1) a tap checks one
 * row, with 2 a tap toggles the row; the state is in getCheckedItemPositions() and, for Checkable
 * items, on the item itself.
 */
public abstract class AbsRecycleAdapter<T> extends RecyclerView.Adapter<AbsRecycleAdapter.VH> {
    public static final int CHOICE_MODE_NONE = 0;
    public static final int CHOICE_MODE_SINGLE = 1;
    public static final int CHOICE_MODE_MULTIPLE = 2;

    private List<T> data = new ArrayList<>();
    private int choiceMode = CHOICE_MODE_NONE;
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public abstract void convert(VH holder, T data, int position);

    public abstract int getLayoutId(int position);

    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        checkedPositions.clear();
    }

    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<>();
        checkedPositions.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public SparseBooleanArray getCheckedItemPositions() {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        VH holder = new VH(view);
        view.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position), position);
    }

    private void onItemClick(int position) {
        if (position == RecyclerView.NO_POSITION || choiceMode == CHOICE_MODE_NONE) {
            return;
        }
        if (choiceMode == CHOICE_MODE_SINGLE) {
            for (int i = 0; i < checkedPositions.size(); i++) {
                setChecked(checkedPositions.keyAt(i), false);
            }
            checkedPositions.clear();
            setChecked(position, true);
        } else {
            setChecked(position, !checkedPositions.get(position));
        }
        notifyDataSetChanged();
    }

    private void setChecked(int position, boolean checked) {
        checkedPositions.put(position, checked);
        T item = data.get(position);
        if (item instanceof Checkable) {
            ((Checkable) item).setChecked(checked);
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public VH(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        private <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public VH setText(int id, String text) {
            TextView tv = getView(id);
            tv.setText(text);
            return this;
        }

        public VH setImageResid(int id, int resId) {
            ImageView iv = getView(id);
            iv.setImageResource(resId);
            return this;
        }
    }
}
