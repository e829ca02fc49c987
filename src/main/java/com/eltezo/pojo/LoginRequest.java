package com.eltezo.pojo;

/**
 * Body of the log in call.
 */
public class LoginRequest {

    /**
     * No getters; these fields exist only to be serialised as the body.
     */
    private String username, password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
