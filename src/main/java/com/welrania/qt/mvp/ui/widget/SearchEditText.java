/*
 * Single-line text field that treats the IME search action, or a hardware Enter press, as a
 * search: it hides the soft keyboard and passes the current text to the registered
 * OnSearchClickListener. The editor action listener set in init does all the work, so calling
 * setOnEditorActionListener on this view again replaces it and searching stops.
 */
package com.welrania.qt.mvp.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One-line search field: the keyboard's search key (or Enter) hides the keyboard and hands the
 * text to the OnSearchClickListener.
 */
public class SearchEditText extends AppCompatEditText {
    private OnSearchClickListener listener;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            // Only the key-down of Enter counts, so one press fires one search; event may be null
            // for IME actions, hence the null check.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
                if (listener != null) {
                    // A null Editable is sent as an empty string, so listeners never receive null.
                    listener.onSearchClick(this, getText() == null ? "" : getText().toString());
                }
                // Returning true consumes the action; any other action returns false and falls
                // through to default handling.
                return true;
            }
            return false;
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.listener = listener;
    }

    public interface OnSearchClickListener {
        void onSearchClick(View view, String text);
    }
}
