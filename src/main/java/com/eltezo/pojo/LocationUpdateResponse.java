package com.eltezo.pojo;

/**
 * The portal's answer to a location update.
 */
public class LocationUpdateResponse {

    /**
     * false when the answer omits it, as a primitive boolean defaults to false.
     */
    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
