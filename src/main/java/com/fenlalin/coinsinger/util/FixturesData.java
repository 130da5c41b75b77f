/*
 * Supplies random ids, names and messages for chat list fixtures. They come from fixed in-memory
 * lists held in package-level statics. Every avatar and group image uses the same bundled drawable
 * resource URI.
 */
package com.fenlalin.coinsinger.util;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

/**
 * Random sample data for the chat list fixtures.
 */
abstract class FixturesData {

    /**
     * One shared generator. Each pick below is uniform over its list's size.
     */
    static SecureRandom rnd = new SecureRandom();

    private static final String AVATAR = "android.resource://com.fenlalin.coinsinger/drawable/icon_unknown_profile";

    static ArrayList<String> groupChatImages = new ArrayList<>(Collections.nCopies(3, AVATAR));

    static ArrayList<String> groupChatTitles = new ArrayList<>(Arrays.asList("둘이서 노래방", "셋이서 노래방", "넷이서 노래방"));

    private static final ArrayList<String> names = new ArrayList<>(Arrays.asList("민지", "서준", "하은", "도윤", "지우"));

    private static final ArrayList<String> messages = new ArrayList<>(Arrays.asList(
            "안녕하세요!", "오늘 노래 잘 들었어요.", "같이 불러요!", "라이브룸에서 만나요.", "좋아요 눌렀어요."));

    static String getRandomId() {
        // The id is the decimal text of a random UUID's low 64 bits, so it may start with a minus
        // sign.
        return Long.toString(UUID.randomUUID().getLeastSignificantBits());
    }

    static String getRandomAvatar() {
        return AVATAR;
    }

    static String getRandomName() {
        // nextInt(size) returns 0..size-1, so every index is valid. With five names, each one
        // comes up about one time in five.
        return names.get(rnd.nextInt(names.size()));
    }

    static String getRandomMessage() {
        return messages.get(rnd.nextInt(messages.size()));
    }
}
