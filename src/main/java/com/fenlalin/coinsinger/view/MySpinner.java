/*
 * Spinner that also reports re-selection of the current item. AppCompatSpinner does not call the
 * listener when the position is unchanged, so the override calls the stored listener itself.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class MySpinner extends AppCompatSpinner {
    /**
     * Mirrors the listener given to the base class so setSelection can call it directly; it is
     * null until one is set.
     */
    AdapterView.OnItemSelectedListener listener = null;
    public MySpinner(Context context) {
        super(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        // Must be compared before super.setSelection changes the selection; for example,
        // setSelection(2) while item 2 is selected gives true, and the listener is called once
        // below.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);

        // re-selecting the current item still notifies the listener
        if (sameSelected && listener != null) {
            listener.onItemSelected(this,this.getSelectedView(),position,this.getSelectedItemId());
        }
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener);
        this.listener = listener;
    }
}
