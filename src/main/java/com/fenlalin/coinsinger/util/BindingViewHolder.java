/*
 * Generic RecyclerView holder that binds its item view once, at construction, and then hands out
 * that typed binding.
 */
package com.fenlalin.coinsinger.util;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder holding the data binding of its item view.
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * Returns the same instance for the holder's whole life.
     */
    public T binding() {
        return binding;
    }
}
