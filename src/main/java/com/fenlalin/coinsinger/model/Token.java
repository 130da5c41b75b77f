package com.fenlalin.coinsinger.model;

/**
 * The sign-in token; as JSON ({"token": ...}) it is the body of the login request.
 */
public class Token {
    private String token;

    public Token(String token) {
        this.token = token;
    }
}
