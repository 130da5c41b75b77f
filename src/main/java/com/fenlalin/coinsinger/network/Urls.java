/*
 * Constants for the API host and endpoint paths, each path built by prefixing API_SERVICE_DIR, so
 * API_SEARCH_PLAYLIST_ITEM_LIST becomes "/service/item/search".
 */
package com.fenlalin.coinsinger.network;

public class Urls {
    public static final boolean DEBUG_MODE = false;

    public static final String FILE_PROVIDER = "com.fenlalin.coinsinger.provider";

    /**
     * Both host constants hold the same value, so the same host is used whichever of the two is
     * chosen.
     */
    public static final String API_SERVER_DEBUG = "https://api.service.example";
    public static final String API_SERVER_RELEASE = "https://api.service.example";

    public static final String API_SERVICE_DIR = "/service";

    // 플레이리스트
    public static final String API_GET_PLAYLIST_LIST = API_SERVICE_DIR + "/playlist";
    /**
     * The random variants only append /random to their base path.
     */
    public static final String API_GET_PLAYLIST_RANDOM_LIST = API_SERVICE_DIR + "/playlist/random";

    // 플레이리스트 아이템(노래)
    public static final String API_GET_PLAYLIST_ITEM_LIST = API_SERVICE_DIR + "/item";
    public static final String API_GET_PLAYLIST_ITEM_RANDOM_LIST = API_SERVICE_DIR +"/item/random";
    public static final String API_SEARCH_PLAYLIST_ITEM_LIST = API_SERVICE_DIR + "/item/search";

    //v2 노래추천
    public static final String API_GET_NEWEST_LIST = "/service/v2/list/newest";

    // 노래 정보
    public static final String API_GET_SONG_INFO = API_SERVICE_DIR + "/song";
}
