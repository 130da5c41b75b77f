/*
 * Plain holder of a nickname, profile and message, with no methods.
 */
package com.fenlalin.coinsinger.model;

public class AlramMessage {

    String nickname;
    String profile;
    String message;
}
