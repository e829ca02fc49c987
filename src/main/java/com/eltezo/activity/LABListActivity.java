/*
 * Lists the collection centres of the lab saved in preferences, one page at a time, and sends the
 * device's latest location for the lab or for a chosen centre. onCreate sets up the views and a
 * paging scroll listener, connects a Google API client and loads the first page through
 * getlablist. Later pages come from Nextlablist, steered by the shared fields isLoading,
 * isLastPage, TOTAL_PAGES and currentPage. onConnected starts fused location updates, and
 * onLocationChanged keeps the newest coordinates for labUpdate and LocationUpdate. A click on a
 * row view passes through onClick and a confirm dialog before LocationUpdate posts that centre's
 * id.
 */
package com.eltezo.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.eltezo.R;
import com.eltezo.adapter.LABListAdapter;
import com.eltezo.api.APIService;
import com.eltezo.api.ApiUtils;
import com.eltezo.dialogs.MyDialog;
import com.eltezo.pojo.LabResponse;
import com.eltezo.pojo.LabRowResponse;
import com.eltezo.pojo.LocationUpdateResponse;
import com.eltezo.util.PaginationScrollListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LABListActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, View.OnClickListener {
    protected static final int REQUEST_CHECK_SETTINGS = 0x1;
    private ArrayList<LabRowResponse> lablist;
    private TextView lab_name, lab_id_code;
    private ProgressBar main_progress;
    private Button update_location;
    /**
     * limit_set is the page size sent as the limit on every list request. current_page is the
     * starting page and seeds currentPage.
     */
    private int current_page=1, limit_set=10;
    private LABListAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    private String latitude, longitude;
    private APIService mAPIService;
    private MyDialog dialog;
    private RecyclerView mRecyclerView;
    /**
     * The scroll listener reads isLoading and isLastPage to decide whether a scroll may start
     * another page request.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Set by getlablist from the server's total; stays 0 until the first page arrives.
     */
    private int TOTAL_PAGES = 0;
    /**
     * The server's total row count, which loadMoreItems checks before paging.
     */
    int total_view;
    /**
     * Nextlablist computes its offset from currentPage. The scroll listener and the failure paths
     * move it in step with current_page.
     */
    private int currentPage = current_page;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lab_list);
        setDrawerAndToolbar("Mark location of Collection Centres");
        update_location= (Button) findViewById(R.id.update_location);
        main_progress = (ProgressBar)findViewById(R.id.main_progress);
        dialog = new MyDialog(this);

        //init service
        mAPIService = ApiUtils.getAPIService();
        lablist = new ArrayList<>();
        lab_name=(TextView)findViewById(R.id.lab_name);
        lab_id_code=(TextView)findViewById(R.id.lab_id);
        lab_name.setText(getFromPrefs("Lab_name"));
        lab_id_code.setText(getFromPrefs("Lab_id"));

        mRecyclerView = (RecyclerView) findViewById(R.id.lablist_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LABListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Paging only runs when the total is over 10, so a total of 10 or fewer never
                // sends a second request. The page counters move forward before the call, and
                // Nextlablist reads currentPage as the page to fetch.
                if(total_view>10){
                    isLoading = true;
                    current_page += 1;
                    currentPage += 1;
                    Nextlablist();
                }

            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // The client must be built before connect. Once connected, it calls onConnected, which
        // starts the location updates.
        buildGoogleApiClient();
        mGoogleApiClient.connect();

        getlablist();
        update_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                labUpdate();

            }

        });

    }
    private void getlablist() {
        main_progress.setVisibility(View.VISIBLE);
        // The first request always asks for offset 0 and limit_set rows. The URL takes the lab id
        // and the token from preferences.
        mAPIService.getlablist("application/json", "Bearer " + getFromPrefs("AccessToken"),"https://lab-portal.example:5002/api/collectioncenter/"+getFromPrefs("Lab_id")+"/search",limit_set,0).enqueue(new Callback<LabResponse>() {
            @Override
            public void onResponse(Call<LabResponse> call, Response<LabResponse> response) {
                System.out.println("xxx success");
                main_progress.setVisibility(View.GONE);

                try {
                    // Clearing first keeps lablist from holding rows twice if this runs again. It
                    // also lines lablist up with the positions the adapter shows.
                    lablist.clear();
                    if(response.body().getRows()!=null) {
                        lablist.addAll(response.body().getRows());
                        // If the total is not a whole number, parsing throws into the outer catch,
                        // before any rows reach the adapter.
                        total_view = Integer.parseInt(response.body().getTotal());
                        Float total_float = Float.valueOf(response.body().getTotal());

                        try {
                            // page count: whole pages plus one more for any remainder
                            Float div = total_float / 10;
                            // With a total of 23, div is 2.3 and the floor gives 2. The text after
                            // the dot is "3", so one more page makes 3. With 20, the text is "0"
                            // and the count stays 2. With 0, the count is 0.
                            TOTAL_PAGES = (int) Math.floor(div);
                            String num = String.valueOf(div);
                            num = num.substring(num.indexOf(".") + 1);

                            System.out.println("xxx" + num);
                            int aInt=0;
                            try{
                                aInt = Integer.parseInt(num);

                            } catch(NumberFormatException e) {};
                            if (aInt > 0)
                                TOTAL_PAGES = TOTAL_PAGES + 1;


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // When currentPage equals TOTAL_PAGES, neither branch below runs. For
                        // example, with a total of 7 there is 1 page and currentPage is 1, so no
                        // footer is added and isLastPage stays false. The total_view guard in
                        // loadMoreItems is then what stops further loads.
                        adapter.addAll(lablist);

                        // When currentPage is already past the page count, for example 1 page with
                        // currentPage 2, further scroll loading stops. While more pages remain, the
                        // footer goes below the rows, as Nextlablist removes it before appending.
                        if(currentPage > TOTAL_PAGES) {
                            isLastPage = true;
                        } else if (currentPage < TOTAL_PAGES) adapter.addLoadingFooter();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LabResponse> call, Throwable t) {

                // On failure only the spinner is hidden, and the list stays empty.
                main_progress.setVisibility(View.GONE);

            }
        });
    }

    private void Nextlablist() {
        main_progress.setVisibility(View.VISIBLE);
        // currentPage 3 with limit_set 10 gives offset 20, so that request covers rows 21 to 30.
        int offset  = (currentPage -1) * (limit_set);
        mAPIService.getlablist("application/json", "Bearer "+getFromPrefs("AccessToken"),"https://lab-portal.example:5002/api/collectioncenter/"+getFromPrefs("Lab_id")+"/search",limit_set,offset).enqueue(new Callback<LabResponse>() {
            @Override
            public void onResponse(Call<LabResponse> call, Response<LabResponse> response) {
                System.out.println("xxx success");
                main_progress.setVisibility(View.GONE);
                try {
                    // The footer comes off before new rows are appended, so the rows stay in a
                    // single block above it. Clearing isLoading lets the scroll listener ask for
                    // the next page.
                    adapter.removeLoadingFooter();
                    isLoading = false;

                    if(response.body().getRows()!=null) {
                        // Rows go into lablist in the same order as the adapter, which keeps the
                        // position tags read in onClick pointing at the right centre.
                        lablist.addAll(response.body().getRows());

                        adapter.addAll(response.body().getRows());
                        // On the final page, for example page 3 of 3, isLastPage stops the
                        // listener. Otherwise the footer goes back below the new rows.
                        if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
                        else isLastPage = true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // no rows arrived: the footer goes back and the next scroll asks for this page
                    // again
                    adapter.addLoadingFooter();
                    current_page -= 1;
                    currentPage -= 1;
                }
            }

            @Override
            public void onFailure(Call<LabResponse> call, Throwable t) {
                main_progress.setVisibility(View.GONE);
                // the next scroll asks for this page again
                isLoading = false;
                current_page -= 1;
                currentPage -= 1;
            }
        });
    }

    /**
     * Posts latitude and longitude to the lab's location endpoint. Both fields stay null until the
     * first fix reaches onLocationChanged. The progress dialog closes on either callback, and a
     * toast appears only for a body that reports success.
     */
    private void labUpdate() {
        dialog.ShowProgressDialog();
        getFromPrefs("Lab_id");
        mAPIService.LABUPDATE("application/json", "Bearer "+getFromPrefs("AccessToken"),"https://lab-portal.example:5002/api/labs/updatelocation/"+getFromPrefs("Lab_id"),latitude,longitude).enqueue(new Callback<LocationUpdateResponse>() {
            @Override
            public void onResponse(Call<LocationUpdateResponse> call, Response<LocationUpdateResponse> response) {
                dialog.CancelProgressDialog();
                if (response.body() != null && response.body().getSuccess()) {
                    Toast.makeText(LABListActivity.this,response.body().getMessage(),Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<LocationUpdateResponse> call, Throwable t) {
                dialog.CancelProgressDialog();

            }
        });


    }
    @Override
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the location updates started in onConnected end with the screen
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // If neither fine nor coarse location is granted, no updates are requested and the
        // coordinates keep their last values. No permission request is made here.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                .PERMISSION_GRANTED) {
            return;
        }

        // No interval or priority is set here, so the LocationRequest defaults apply.
        mLocationRequest = new LocationRequest();
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix overwrites both strings. The update calls send whatever pair is current when
        // they run.
        latitude = String.valueOf(location.getLatitude());
        longitude = String.valueOf(location.getLongitude());
        System.out.println("xxx"+latitude+","+longitude);

    }

    private void LocationUpdate(String center_id) {
        dialog.ShowProgressDialog();
        // Same flow as labUpdate, but the centre id picked in the dialog goes into the URL path
        // instead of the lab id.
        mAPIService.LocationUpdate("application/json", "Bearer "+getFromPrefs("AccessToken"),"https://lab-portal.example:5002/api/collectioncenter/updatelocation/"+center_id,latitude,longitude).enqueue(new Callback<LocationUpdateResponse>() {
            @Override
            public void onResponse(Call<LocationUpdateResponse> call, Response<LocationUpdateResponse> response) {
                if (response.body() != null && response.body().getSuccess()) {
                    Toast.makeText(LABListActivity.this,response.body().getMessage(),Toast.LENGTH_LONG).show();
                }
                dialog.CancelProgressDialog();

            }

            @Override
            public void onFailure(Call<LocationUpdateResponse> call, Throwable t) {

                dialog.CancelProgressDialog();

            }
        });

    }



    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
    @Override
    public void onClick(View v) {
        // Rows carry their list position as a tag under R.string.key. The position indexes
        // lablist, so lablist must stay in the same order as the adapter; the loading footer
        // below the rows has no centre.
        if(v.getId()==R.id.ll_lab_list && (int) v.getTag(R.string.key) < lablist.size()){

            // getId is turned into a string because LabLocation and LocationUpdate put it into the
            // URL path.
            int itemPosition = (int) v.getTag(R.string.key);
            LabLocation(String.valueOf(lablist.get(itemPosition).getId()));


        }
    }

    /**
     * The dialog cannot be dismissed by touching outside it, so the user must answer Yes or No.
     * Yes sends the centre id captured as final. No only cancels the dialog.
     */
    private void LabLocation(final String center_id) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Collection Center Location");
        alertDialogBuilder
                .setMessage("Send location of Collection Centre to Server")
                .setCancelable(false)
                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        LocationUpdate(center_id);

                    }
                })
                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }
}
