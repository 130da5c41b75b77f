// Stand-in for the BuzzAd benefit SDK's ArticlesAdapter: the feed's article rows.
package com.zenvitec.buzzad.benefit.presentation.feed.article;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;

import java.util.ArrayList;
import java.util.List;

public abstract class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<NativeArticle> articles = new ArrayList<>();

    public void setArticles(List<NativeArticle> articles) {
        this.articles.clear();
        this.articles.addAll(articles);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, articles.get(position));
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, NativeArticle article);
}
