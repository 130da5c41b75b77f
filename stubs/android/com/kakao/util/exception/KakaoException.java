// Stand-in for the Kakao SDK's KakaoException: what its calls throw when they can't go ahead.
package com.kakao.util.exception;

public class KakaoException extends RuntimeException {
    public KakaoException(String message) {
        super(message);
    }
}
