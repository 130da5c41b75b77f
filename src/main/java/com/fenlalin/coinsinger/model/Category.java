package com.fenlalin.coinsinger.model;

import java.util.ArrayList;

/**
 * A song category from GET v1/prefixs/{id}. Some lists give its id as category_idx instead of idx.
 * A cover category carries its YouTube playlist as playlist_id.
 * next is the paging cursor of its song list: "1" for the first page, null after the last.
 * Categories sort by their numeric idx.
 */
public class Category implements Comparable<Category> {
    private String idx;
    private String category_idx;
    private String name;
    private String playlist_id;
    private String next = "1";
    private ArrayList<Song> songs = new ArrayList<>();
    private ArrayList<MainBigSongList> mainBigSongLists = new ArrayList<>();

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getCategory_idx() {
        return category_idx;
    }

    public String getName() {
        return name;
    }

    public String getPlaylist_id() {
        return playlist_id;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public ArrayList<Song> getSongs() {
        return songs;
    }

    public void setSongs(ArrayList<Song> songs) {
        this.songs = songs;
    }

    public ArrayList<MainBigSongList> getMainBigSongLists() {
        return mainBigSongLists;
    }

    @Override
    public int compareTo(Category o) {
        return Integer.compare(Integer.parseInt(idx), Integer.parseInt(o.idx));
    }
}
