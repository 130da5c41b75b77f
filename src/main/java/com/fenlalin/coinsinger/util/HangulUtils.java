package com.fenlalin.coinsinger.util;

/**
 * Initial-consonant (chosung) search for Korean text.
 */
public class HangulUtils {

    private static final String INITIALS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";

    /**
     * When searchKeyword is made only of consonant letters, value with each Hangul syllable turned
     * into its initial consonant ("노래" becomes "ㄴㄹ"); otherwise value unchanged.
     */
    public static String getHangulInitialSound(String value, String searchKeyword) {
        for (char c : searchKeyword.toCharArray())
            if (c < 'ㄱ' || c > 'ㅎ') return value;
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray())
            sb.append(c >= '가' && c <= '힣' ? INITIALS.charAt((c - '가') / 588) : c);
        return sb.toString();
    }
}
