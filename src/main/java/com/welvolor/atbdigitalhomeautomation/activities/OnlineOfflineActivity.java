/*
 * Lets the user choose online or offline mode. Online goes to KitchenRoomActivity with "on" when a
 * username is stored, otherwise to LoginActivity. Offline opens KitchenRoomActivity with "off"
 * without any login. The linItem panel is hidden when the "lock" preference equals "1".
 */
package com.welvolor.atbdigitalhomeautomation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welvolor.atbdigitalhomeautomation.R;
import com.welvolor.atbdigitalhomeautomation.services.Constants;
import com.welvolor.atbdigitalhomeautomation.utils.Helper;

public class OnlineOfflineActivity extends AppCompatActivity {

    private Button btnOnline,btnOffline;
    private LinearLayout linItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_offline);

        linItem=findViewById(R.id.linItem);

        try
        {
            // Any exception from the read is swallowed, leaving linItem with its layout
            // visibility.
            if (Helper.getString(getApplicationContext(), "lock").equals("1"))
            {
                linItem.setVisibility(View.GONE);
            }
            else {
                linItem.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {

        }

        getIds();
        onClick();
    }

    private void onClick()
    {
        btnOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty stored username counts as logged in, so login is skipped.
                if (!Helper.getString(getApplicationContext(), Constants.USERNAME).equals(""))
                {
                    startActivity(new Intent(getApplicationContext(),KitchenRoomActivity.class).putExtra("onoff","on"));
                }
                else {
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                }
            }
        });

        btnOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline mode needs no login; KitchenRoomActivity decides by the IR hardware
                // whether the tiles can be used.
                startActivity(new Intent(getApplicationContext(),KitchenRoomActivity.class).putExtra("onoff","off"));
            }
        });

    }

    private void getIds()
    {
        btnOnline=findViewById(R.id.btnOnline);
        btnOffline=findViewById(R.id.btnOffline);
    }
}
