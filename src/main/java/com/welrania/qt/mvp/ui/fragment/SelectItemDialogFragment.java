/*
 * Multi-select list dialog: it shows the items from a BeanHolder in a RecyclerView and, when the
 * confirm button is tapped, joins the names of the checked rows into one string for the host
 * activity. onCreate builds the data source and the adapter. onCreateView then finds the views and
 * calls initViews, which needs all of them, so onCreate must run first.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.adapter.SelectItemAdapter;
import com.welrania.qt.app.ui.data.BeanHolder;
import com.welrania.qt.mvp.temp.SelectItemBeam;
import com.welrania.taicangtc.R;

import java.util.List;

import me.jessyan.art.utils.LogUtils;

public class SelectItemDialogFragment extends DialogFragment {

    private View rootView;
    private RecyclerView recyclerView;
    private TextView ensureButton;
    private BeanHolder itemSource;
    private SelectItemAdapter adapter;

    public SelectItemDialogFragment() {
    }

    private void initViews() {

        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearlayoutmanager);
        recyclerView.setHasFixedSize(true);
        //设置多选
        adapter.setChoiceMode(2);
        adapter.setData(itemSource.getItems());
        recyclerView.setAdapter(adapter);
        // Checked positions are read by key in ascending order, and each name is followed by one
        // backslash: checking rows 0 and 2, named A and C, gives "A\C\". The string reaches the
        // host only if it implements ItemSelectListener; the dialog closes either way.
        ensureButton.setOnClickListener(v -> {
            SparseBooleanArray booleanArray = adapter.getCheckedItemPositions();
            List<SelectItemBeam> items = adapter.getData();
            StringBuilder items_str = new StringBuilder();
            for (int i=0;i<booleanArray.size();i++){
                LogUtils.debugInfo(booleanArray.keyAt(i)+items.get(booleanArray.keyAt(i)).mName);
                items_str.append(items.get(booleanArray.keyAt(i)).mName + "\\");
            }
            if(getActivity() instanceof ItemSelectListener){
                ((ItemSelectListener)getActivity()).onItemsSelected(items_str.toString());
            }
            dismiss();
        });
    }

    public static SelectItemDialogFragment newInstance() {
        Bundle args = new Bundle();
        SelectItemDialogFragment fragment = new SelectItemDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemSource = new BeanHolder();
        adapter = new SelectItemAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title bar; this request has to come before the dialog shows its
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.fragment_select_item_layout, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        ensureButton = (TextView)rootView.findViewById(R.id.btn_ensure);
        initViews();
        return rootView;
    }
}
