/*
 * Launcher screen: it goes straight to the dashboard when a token is saved; otherwise it checks
 * that both fields are filled and then logs in. The login call and the centres call run one after
 * the other. The token from the first call is saved with the user name, then sent as a Bearer
 * header to fetch the assigned centres, which go into the database. One progress dialog spans both
 * calls and is closed by whichever callback ends the chain, and reaching the dashboard always
 * finishes this screen.
 */
package com.eltezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.eltezo.R;
import com.eltezo.api.APIService;
import com.eltezo.api.ApiUtils;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.dialogs.MyDialog;
import com.eltezo.pojo.LabResponse;
import com.eltezo.pojo.LoginRequest;
import com.eltezo.pojo.LoginResponse;
import com.eltezo.util.AppConstant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: logs the assessor in, keeps the token and the assigned centres, and opens the
 * centres list. A saved token goes straight there.
 */
public class LoginActivity extends BaseActivity {

    private EditText et_username, et_password;
    private MyDialog dialog;
    private APIService mAPIService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before setContentView, so on this path no view field or dialog is ever set.
        if (getFromPrefs(AppConstant.accessToken).length() > 0) {
            openDashboard();
            return;
        }
        setContentView(R.layout.activity_login);
        setTitle("Login");
        et_username = (EditText) findViewById(R.id.et_username);
        et_password = (EditText) findViewById(R.id.et_password);
        dialog = new MyDialog(this);
        mAPIService = ApiUtils.getAPIService();
        Button btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user name is trimmed; the password is sent exactly as typed.
                String username = et_username.getText().toString().trim();
                String password = et_password.getText().toString();
                if (username.length() == 0) {
                    Toast.makeText(LoginActivity.this, "Please enter user name", Toast.LENGTH_LONG).show();
                } else if (password.length() == 0) {
                    Toast.makeText(LoginActivity.this, "Please enter password", Toast.LENGTH_LONG).show();
                } else {
                    login(username, password);
                }
            }
        });
    }

    private void login(final String username, String password) {
        dialog.ShowProgressDialog();
        mAPIService.loginrequest("application/json", new LoginRequest(username, password)).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A non-success HTTP answer gives Retrofit a null body, so it also lands in the
                // invalid-login branch.
                if (response.body() != null && response.body().getToken() != null) {
                    saveIntoPrefs(AppConstant.accessToken, response.body().getToken());
                    saveIntoPrefs(AppConstant.USER_NAME, username);
                    // The dialog stays open here; getLabs closes it.
                    getLabs(response.body().getToken());
                } else {
                    dialog.CancelProgressDialog();
                    Toast.makeText(LoginActivity.this, "Invalid user name or password", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                dialog.CancelProgressDialog();
                Toast.makeText(LoginActivity.this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getLabs(String token) {
        mAPIService.labrequest("application/json", "Bearer " + token).enqueue(new Callback<LabResponse>() {
            @Override
            public void onResponse(Call<LabResponse> call, Response<LabResponse> response) {
                dialog.CancelProgressDialog();
                if (response.body() != null && response.body().getRows() != null) {
                    DataBaseHandler.getInstance(LoginActivity.this).INSERT_COLLECTION(response.body().getRows());
                }
                // The dashboard opens even when the body has no rows, and then shows whatever the
                // database already holds.
                openDashboard();
            }

            @Override
            public void onFailure(Call<LabResponse> call, Throwable t) {
                dialog.CancelProgressDialog();
                Toast.makeText(LoginActivity.this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show();
                // A failed centres fetch still lets the user in, since the token is already saved.
                openDashboard();
            }
        });
    }

    private void openDashboard() {
        startActivity(new Intent(this, DashboardActivity.class));
        // Finishing removes the login screen, so pressing back on the dashboard does not return to
        // it.
        finish();
    }
}
