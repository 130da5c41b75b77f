/*
 * Pairs a chat member with a requested song in a live room. It also has an optional string index
 * and an optional Music object, which can be attached later through setMusic.
 */
package com.fenlalin.coinsinger.model;

public class LiveBookSong {
    String idx;
    ChatMember user;
    Song song;
    Music music;

    public LiveBookSong(ChatMember user, Song song){
        this.user = user;
        this.song = song;
    }

    public LiveBookSong(String idx, ChatMember user, Song song){
        this.idx = idx;
        this.user = user;
        this.song = song;
    }

    public LiveBookSong(ChatMember user, Song song, Music music){
        this.user = user;
        this.song = song;
        this.music = music;
    }


    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public Music getMusic(){
        return music;
    }

    /**
     * Returns the member set by the constructor or by setSinger; the field is named user but is
     * exposed as the singer.
     */
    public ChatMember getSinger() {
        return user;
    }

    public Song getSong(){
        return song;
    }

    public void setSinger(ChatMember user){
        this.user = user;
    }

    public void setSong(Song song){
        this.song = song;
    }

}
