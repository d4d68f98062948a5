/*
 * Signs a user in: it checks that both fields are filled, then posts the credentials through
 * Retrofit. When the response carries a non-null data object, it saves the profile, token, room
 * flags and the whole data object as JSON in preferences. It then opens KitchenRoomActivity in
 * online mode. The click handler copies the field text into strUsername and strPass, and loginPojo
 * reads them from there. A loader is shown before the request and hidden in both callbacks.
 */
package com.welvolor.atbdigitalhomeautomation.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.welvolor.atbdigitalhomeautomation.R;
import com.welvolor.atbdigitalhomeautomation.pojo.LoginPojo;
import com.welvolor.atbdigitalhomeautomation.services.ApiClass;
import com.welvolor.atbdigitalhomeautomation.services.Constants;
import com.welvolor.atbdigitalhomeautomation.utils.Helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private Activity sActivity;

    private Button btnLogin;
    private EditText edUsername,edPass;
    /**
     * Filled by the login click handler just before loginPojo sends them.
     */
    private String strUsername="";
    private String strPass="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sActivity=this;
        getIds();
        onClick();
        edUsername.setText("");
        edPass.setText("");
    }

    private void onClick()
    {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at tap time, so the request uses the text as it stands when the button is
                // pressed.
                strUsername=edUsername.getText().toString();
                strPass=edPass.getText().toString();

                // Username is checked before password, so at most one toast is shown per tap.
                if (strUsername.equals(""))
                {
                    Toast.makeText(sActivity,"Please enter username",Toast.LENGTH_SHORT).show();
                }
                else if (strPass.equals(""))
                {
                    Toast.makeText(sActivity,"Please enter password",Toast.LENGTH_SHORT).show();
                }
                else {
                    loginPojo();
                }
            }
        });
    }

    private void getIds()
    {
        btnLogin=findViewById(R.id.btnLogin);
        edUsername=findViewById(R.id.edUsername);
        edPass=findViewById(R.id.edPass);
    }

    /**
     * enqueue returns at once; Retrofit on Android delivers onResponse or onFailure on the main
     * thread, so the toasts and startActivity run there.
     */
    public void loginPojo()
    {
        Helper.showLoader(sActivity);
        Call<LoginPojo> call = ApiClass.loginPojoApi(strUsername,strPass);

        call.enqueue(new Callback<LoginPojo>() {

            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                Helper.hideLoader();

                // Success needs both a body and its data. A non-2xx status gives a null body in
                // Retrofit, so it takes the else branch.
                if (response.body()!=null && response.body().data!=null) {
                    Toast.makeText(sActivity,"Login Successfully",Toast.LENGTH_SHORT).show();

                    Helper.setString(sActivity,Constants.USERNAME,response.body().data.username);
                    Helper.setString(sActivity,Constants.USERNAME,response.body().data.username);
                    Helper.setString(sActivity,Constants.mobileNo,response.body().data.mob_no);
                    Helper.setString(sActivity,Constants.token,response.body().data.api_token);
                    Helper.setString(sActivity,Constants.Human_Alert,response.body().data.Human_Alert);

                    // These flags decide tile visibility in KitchenRoomActivity.checkData, where
                    // "1" shows a tile.
                    Helper.setString(sActivity,Constants.bedroom1,response.body().data.bedroom1);
                    Helper.setString(sActivity,Constants.bedroom2,response.body().data.bedroom2);
                    Helper.setString(sActivity,Constants.bedroom3,response.body().data.bedroom3);
                    Helper.setString(sActivity,Constants.bedroom4,response.body().data.bedroom4);

                    Helper.setString(sActivity,Constants.kitchen1,response.body().data.kitchen1);
                    Helper.setString(sActivity,Constants.kitchen2,response.body().data.kitchen2);
                    // The whole data object is kept as JSON so SettingsActivity can rebuild it
                    // with Gson.
                    Helper.setString(sActivity,Constants.LOGINRESPONSE,new Gson().toJson(response.body().data));
                    // "onoff" "on" sends the user down the online branch of every tile.
                    startActivity(new Intent(getApplicationContext(), KitchenRoomActivity.class).putExtra("onoff","on"));
                }
                else
                {
                    Toast.makeText(sActivity,"Please enter correct details",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                // The loader is hidden on network failure too, so it never stays on screen.
                Helper.hideLoader();
                Toast.makeText(sActivity,"Please enter correct details",Toast.LENGTH_SHORT).show();
            }
        });

    }
}
