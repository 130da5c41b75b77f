/*
 * An autocomplete text field that never filters its adapter and treats any input as enough to
 * filter, even empty text; its three constructors only pass through to the parent and keep the
 * context.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AutoFirstTextView extends AppCompatAutoCompleteTextView {

    private Context mContext;

    public AutoFirstTextView(Context context) {
        super(context);
        this.mContext = context;
    }

    public AutoFirstTextView(Context context, AttributeSet attr) {
        super(context, attr);
        this.mContext = context;
    }

    public AutoFirstTextView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Returning true drops the parent's minimum-length threshold, so zero typed characters already
     * count as enough to filter.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    // Filtering is disabled; the adapter's items are left unfiltered.
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
    }

    @Override
    public void onFilterComplete(int count) {
    }
}
