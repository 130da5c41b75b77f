// Stand-in for ChatKit's DialogsList: a vertical RecyclerView of dialogs.
package com.stfalcon.chatkit.dialogs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IDialog;

/**
 * Passes no style from its XML attributes to the adapter, unlike ChatKit's list.
 */
public class DialogsList extends RecyclerView {
    public DialogsList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <DIALOG extends IDialog> void setAdapter(DialogsListAdapter<DIALOG> adapter) {
        setItemAnimator(new DefaultItemAnimator());
        setLayoutManager(new LinearLayoutManager(getContext(), VERTICAL, false));
        super.setAdapter(adapter);
    }
}
