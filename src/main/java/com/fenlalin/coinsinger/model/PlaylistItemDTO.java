package com.fenlalin.coinsinger.model;

import java.util.ArrayList;

/**
 * A page of the playlist item search, as the reply's JSON: the songs found and the next page token.
 */
public class PlaylistItemDTO {
    String nextPageToken;
    ArrayList<Song> items;
}
