// Stand-in for ChatKit's ViewHolder: binds one item. ChatKit's views are looked up by ChatKit's id names,
// which the row layouts declare (a build merges ChatKit's ids into the app's R).
package com.stfalcon.chatkit.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);

    protected <T extends View> T find(String idName) {
        return itemView.findViewById(itemView.getResources().getIdentifier(idName, "id", itemView.getContext().getPackageName()));
    }
}
