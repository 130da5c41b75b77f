/*
 * Holds the title, date and contents of one board as observable fields, each set once from the
 * constructor arguments.
 */
package com.fenlalin.coinsinger.viewmodel;

import androidx.databinding.ObservableField;

public class BoardViewModel {

    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> date = new ObservableField<>();
    private ObservableField<String> contents = new ObservableField<>();

    public BoardViewModel(String title, String date, String contents){
        this.title.set(title);
        this.date.set(date);
        this.contents.set(contents);
    }

    public ObservableField<String> getDate() {
        return date;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getContents() {
        return contents;
    }
}
