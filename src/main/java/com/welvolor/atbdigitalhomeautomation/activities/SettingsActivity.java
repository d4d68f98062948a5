/*
 * Shows the signed-in user's email, name and mobile number, rebuilt from the login JSON that
 * LoginActivity stores. It also offers logout, which clears preferences and starts LoginActivity
 * as the only activity in a new task.
 */
package com.welvolor.atbdigitalhomeautomation.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.welvolor.atbdigitalhomeautomation.R;
import com.welvolor.atbdigitalhomeautomation.pojo.LoginPojo;
import com.welvolor.atbdigitalhomeautomation.services.Constants;
import com.welvolor.atbdigitalhomeautomation.utils.Helper;

public class SettingsActivity extends AppCompatActivity {

    private Activity sActivity;

    private TextView txtEmail,txtName,txtMobile;
    private Button btnLogout;
    private String checkScreen="";
    private LoginPojo.Data loginPojo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        checkScreen=getIntent().getStringExtra("checkscreen");
        sActivity=this;
        getIds();
        onClick();

        // Only when the username read is non-null is the stored login JSON parsed and shown.
        if (Helper.getString(getApplicationContext(), Constants.USERNAME) !=null)
        {
            // Gson rebuilds the Data object from the JSON that LoginActivity saved under
            // LOGINRESPONSE.
            loginPojo=new Gson().fromJson(Helper.getString(sActivity, Constants.LOGINRESPONSE),LoginPojo.Data.class);

            txtEmail.setText(loginPojo.email);
            txtName.setText(loginPojo.name);
            txtMobile.setText(loginPojo.mob_no);
        }
    }

    private void onClick()
    {
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preferences are cleared before the login screen starts.
                Helper.clearPref(sActivity);
                // NEW_TASK with CLEAR_TASK removes every existing activity in the task, so Back
                // cannot return to the signed-in screens.
                startActivity(new Intent(getApplicationContext(),LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }

    private void getIds()
    {
        txtMobile=findViewById(R.id.txtMobile);
        txtEmail=findViewById(R.id.txtEmail);
        txtName=findViewById(R.id.txtName);
        btnLogout=findViewById(R.id.btnLogout);
    }
}
