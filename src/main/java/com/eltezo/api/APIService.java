/*
 * Declares the HTTP calls the app makes through Retrofit: each method only describes a request,
 * and the Call it returns sends it when the caller runs execute or enqueue. Content-Type and
 * Authorization are passed in as headers on every call. Bodies in both directions go through the
 * Gson converter set in RetrofitClient. Paths in an annotation resolve against the base URL, and
 * methods with @Url take the path from the caller instead.
 */
package com.eltezo.api;

import com.eltezo.pojo.AssessorLocationResponse;
import com.eltezo.pojo.DataSyncPojo;
import com.eltezo.pojo.DataSyncResponse;
import com.eltezo.pojo.LabResponse;
import com.eltezo.pojo.LocationUpdateResponse;
import com.eltezo.pojo.LoginRequest;
import com.eltezo.pojo.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIService {

    /**
     * Sends the LoginRequest as a JSON body to tokens under the base URL; this is the only call
     * here without an Authorization header.
     */
    @POST("tokens")
    Call<LoginResponse> loginrequest(@Header("Content-Type") String contenttype,
                                     @Body LoginRequest loginRequest);

    @GET("labs")
    Call<LabResponse> labrequest(@Header("Content-Type") String contenttype,
                                 @Header("Authorization") String Authorization);

    @GET
    Call<LabResponse> profilePicture(@Header("Content-Type") String contenttype,
                                     @Header("Authorization") String Authorization,
                                     @Url String url,
                                     @Query("limit") int limit,
                                     @Query("offset") int offset);

    /**
     * Gson turns the whole DataSyncPojo, nested sections included, into the PUT body.
     */
    @PUT
    Call<DataSyncResponse> dataSyncUpdate(@Header("Content-Type") String contenttype,
                                          @Header("Authorization") String Authorization,
                                          @Url String url, @Body DataSyncPojo dataSyncPojo);

    @GET
    Call<LabResponse> getlablist(@Header("Content-Type") String contenttype,
                                     @Header("Authorization") String Authorization,
                                     @Url String url,
                                     @Query("limit") int limit,
                                     @Query("offset") int offset);

    /**
     * Latitude and longitude travel as query parameters of a POST with no body; LocationUpdate and
     * LABUPDATE below take the same parameters but return LocationUpdateResponse.
     */
    @POST
    Call<AssessorLocationResponse> assessorUpdate(@Header("Content-Type") String contenttype,
                                          @Header("Authorization") String Authorization,
                                          @Url String url,
                                          @Query("latitude") String latitude,
                                          @Query("longitude") String longitude);

    @POST
    Call<LocationUpdateResponse> LocationUpdate(@Header("Content-Type") String contenttype,
                                      @Header("Authorization") String Authorization,
                                      @Url String url,
                                      @Query("latitude") String latitude,
                                      @Query("longitude") String longitude);

    @POST
    Call<LocationUpdateResponse> LABUPDATE(@Header("Content-Type") String contenttype,
                                           @Header("Authorization") String Authorization,
                                           @Url String url,
                                           @Query("latitude") String latitude,
                                           @Query("longitude") String longitude);

}
