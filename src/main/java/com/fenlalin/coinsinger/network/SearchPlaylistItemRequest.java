/*
 * Search request for playlist items, sent as a GET to the item search path and read into
 * PlaylistItemDTO; the caller stores the query with setParameters, and getParams adds those values
 * on top of the parameters the base class supplies.
 */
package com.fenlalin.coinsinger.network;

import android.content.Context;

import com.fenlalin.coinsinger.model.PlaylistItemDTO;

import java.util.Map;

public class SearchPlaylistItemRequest extends BaseRequest<PlaylistItemDTO> {

    public SearchPlaylistItemRequest(Context context, CustomListener<PlaylistItemDTO> listener) {
        super(context, Method.GET, Urls.API_SEARCH_PLAYLIST_ITEM_LIST, listener);

    }

    private String channelId;
    private String searchText;
    private String pageToken;

    private boolean isUseYoutubeApi = false;

    public void setParameters(String channelId, String searchText, String pageToken, boolean isUseYoutubeApi) {
        this.channelId = channelId;
        this.searchText = searchText;
        this.pageToken = pageToken;
        this.isUseYoutubeApi = isUseYoutubeApi;
    }

    @Override
    public Class getClassType() {
        return PlaylistItemDTO.class;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = super.getParams();

        // Null values are left out entirely rather than sent empty; the page token goes under the
        // key nextPageToken.
        if (channelId != null)
            params.put("channelId", channelId);

        if (searchText != null)
            params.put("text", searchText);

        if (pageToken != null)
            params.put("nextPageToken", pageToken);

        // Always sent, as "true" or "false"; it is false when setParameters was never called.
        params.put("flag", String.valueOf(isUseYoutubeApi));

        return params;
    }
}
