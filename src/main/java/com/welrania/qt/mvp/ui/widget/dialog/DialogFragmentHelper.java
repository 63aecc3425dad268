/*
 * Shows a titled list in a DialogFragment and reports which item was tapped. showListDialog sets
 * the fragment's fields directly instead of putting them in arguments. Because of that, a fragment
 * the system recreates from saved state has no title, items or listener, so it closes itself in
 * onCreate.
 */
package com.welrania.qt.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialogs as DialogFragments.
 */
public class DialogFragmentHelper {
    /**
     * Every list dialog is added under this same tag.
     */
    private static final String LIST_TAG = DialogFragmentHelper.class.getSimpleName() + ":list";

    /**
     * A titled list of items; the listener gets the index of the item tapped.
     */
    public static void showListDialog(FragmentManager fragmentManager, String title, String[] items,
                                      IDialogResultListener<Integer> listener, boolean cancelable) {
        ListDialogFragment fragment = new ListDialogFragment();
        // These are plain field assignments, so the values live only in this instance and are lost
        // if the fragment is recreated.
        fragment.title = title;
        fragment.items = items;
        fragment.listener = listener;
        fragment.setCancelable(cancelable);
        fragment.show(fragmentManager, LIST_TAG);
    }

    public static class ListDialogFragment extends DialogFragment {
        String title;
        String[] items;
        IDialogResultListener<Integer> listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Restored with a recreated activity, it has neither items nor listener: it closes, to be opened again.
            if (savedInstanceState != null) {
                // A non-null state means the fragment was recreated, and its title, items and
                // listener are all null. The dialog closes, and the caller has to show it again.
                dismiss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setTitle(title)
                    .setItems(items, (dialog, which) -> {
                        if (listener != null) {
                            listener.onDataResult(which);
                        }
                    })
                    .create();
        }
    }
}
