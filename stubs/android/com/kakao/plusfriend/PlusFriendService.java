// Stand-in for the Kakao SDK's PlusFriendService. Opening a channel chat needs the app's Kakao app key
// (com.kakao.sdk.AppKey in the manifest), which this build has none of, so chat throws as the SDK does.
package com.kakao.plusfriend;

import android.content.Context;

import com.kakao.util.exception.KakaoException;

public class PlusFriendService {
    private static final PlusFriendService INSTANCE = new PlusFriendService();

    public static PlusFriendService getInstance() {
        return INSTANCE;
    }

    public void chat(Context context, String plusFriendId) {
        throw new KakaoException("Kakao app key (com.kakao.sdk.AppKey) is not declared; can't open the chat with " + plusFriendId);
    }
}
