/*
 * Wraps one saved search for a history list row, shown with a leading "# ". Its delete and search
 * clicks are passed to SearchViewModel through static Handlers, and each step is skipped when that
 * Handler is null.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.fenlalin.coinsinger.model.dao.SearchDAO;

public class SearchHistoryListItemViewModel {

    private ObservableField<String> searchText = new ObservableField<>();
    private SearchDAO dao;

    public SearchHistoryListItemViewModel(SearchDAO dao) {
        this.dao = dao;
        this.searchText.set(dao.getSearchText());
    }

    /**
     * Built from text alone, this item has no SearchDAO, so getDao returns null.
     */
    public SearchHistoryListItemViewModel(String searchText) {
        this.searchText.set(searchText);
    }

    public ObservableField<String> getSearchText() {
        return searchText;
    }

    public SearchDAO getDao() {
        return dao;
    }

    @BindingAdapter("historyTextSearch")
    public static void setTitle(TextView textView, ObservableField<String> text) {
        textView.setText("# " + text.get());
    }

    public void onClickDelete() {

        // Deletes only a still-valid record, then asks the search screen to reload its history.
        if(dao.isValid()) {
            dao.delete(dao);
            if(SearchViewModel.mSearchHistoryListRefresh != null)
                SearchViewModel.mSearchHistoryListRefresh.sendEmptyMessage(0);
        }
    }

    public void onClickSearch() {
        Bundle bundle = new Bundle();
        // The query travels in the message's data Bundle under the key searchText.
        bundle.putString("searchText", searchText.get());
        if(SearchViewModel.mSearchHistoryItemClick != null) {
            Message msg = SearchViewModel.mSearchHistoryItemClick.obtainMessage();
            msg.setData(bundle);
            SearchViewModel.mSearchHistoryItemClick.sendMessage(msg);
        }
    }
}
