// Stand-in for the BuzzAd benefit SDK's DefaultArticlesAdapter: each article as its title.
package com.zenvitec.buzzad.benefit.presentation.feed.article;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;

public class DefaultArticlesAdapter extends ArticlesAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, NativeArticle article) {
        ((TextView) holder.itemView).setText(article.getTitle());
    }
}
