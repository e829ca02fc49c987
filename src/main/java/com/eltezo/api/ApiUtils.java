/*
 * Builds the APIService proxy from the shared Retrofit client, bound to BASE_URL.
 */
package com.eltezo.api;

public class ApiUtils {

    private ApiUtils() {
    }
    public static final String BASE_URL = "https://api.example:5002/api/";
    public static APIService getAPIService() {
        return RetrofitClient.getClient(BASE_URL).create(APIService.class);
    }

}
