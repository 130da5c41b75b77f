/*
 * Holds one page of songs together with a page number that defaults to 0.
 */
package com.fenlalin.coinsinger.model;

import java.util.ArrayList;

public class MainBigSongList {
    int page = 0;
    ArrayList<Song> songs = new ArrayList<>();

    public MainBigSongList(){

    }

    public MainBigSongList(int page){
        this.page = page;
    }

    public MainBigSongList(int page, ArrayList<Song> songs){
        this.page = page;
        this.songs = songs;
    }

    public ArrayList<Song> getSongs() {
        return songs;
    }

    public void addSong(Song song){
        songs.add(song);
    }

    /**
     * Replaces the list reference itself rather than copying the entries.
     */
    public void setSongs(ArrayList<Song> songs){
        this.songs = songs;
    }

    public int getPage(){
        return page;
    }

    /**
     * Numbers entries five per page, counting from 1: page 0 starts at 1 and page 2 starts at 11.
     */
    public int getStartNum(){
        return page*5+1;
    }
}
