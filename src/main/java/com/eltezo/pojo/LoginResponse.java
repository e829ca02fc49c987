package com.eltezo.pojo;

/**
 * The portal's answer to a log in: the access token for later calls.
 */
public class LoginResponse {

    /**
     * null when the answer carries no token; check before sending it on.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
