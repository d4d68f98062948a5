/*
 * Shows up to four bedroom tiles and two kitchen tiles according to room flags saved in
 * preferences, and sends each tap to an offline IR screen or an online screen. The choice depends
 * on the "onoff" extra ("on" or "off") passed by LoginActivity or OnlineOfflineActivity. onCreate
 * binds the views, attaches the listeners and applies the flags, in that order, and then sets
 * checkDeviceIR. A stored username sets it straight away, and without one it is set by probing the
 * IR hardware. Every listener reads checkScreen and checkDeviceIR only at tap time, so both are
 * settled before a user can tap.
 */
package com.welvolor.atbdigitalhomeautomation.activities;

import android.app.Activity;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvolor.atbdigitalhomeautomation.R;
import com.welvolor.atbdigitalhomeautomation.services.Constants;
import com.welvolor.atbdigitalhomeautomation.utils.Helper;

public class KitchenRoomActivity extends AppCompatActivity {

    /**
     * Holds this activity as the context for the preference reads in checkData.
     */
    private Activity sActivity;

    /**
     * Tile containers whose visibility checkData sets from the stored room flags.
     */
    LinearLayout linRoom1,linRoom2,linRoom3,linRoom4,linKitchen1,linKitchen2;
    /**
     * Assigned only when no username is stored; on the logged-in path it stays null.
     */
    private ConsumerIrManager irManager;
    /**
     * Gates the offline screens: true when a user is stored or when the phone reports an IR
     * emitter.
     */
    private boolean checkDeviceIR=false;
    /**
     * Mode from the caller, "on" for the online screens and "off" for the offline IR screens.
     */
    private String checkScreen="";
    private ImageView imgSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_room);

        sActivity=this;
        // Read once here; every tile listener compares it again on each tap.
        checkScreen=getIntent().getStringExtra("onoff");
        // Must run before onClick and checkData, because both dereference the view fields it
        // assigns.
        getIds();
        onClick();
        checkData();
        // A non-empty username, written by LoginActivity after a successful login, marks a
        // logged-in user: the settings icon is shown and offline taps are allowed without probing
        // the hardware.
        if (!Helper.getString(getApplicationContext(), Constants.USERNAME).equals(""))
        {
            imgSettings.setVisibility(View.VISIBLE);
            checkDeviceIR=true;
        }
        else {
            // getSystemService can return null for this service, and that case is handled below.
            irManager = (ConsumerIrManager) getSystemService(this.CONSUMER_IR_SERVICE);
            if (irManager == null) {

                Toast.makeText(this, "Your phone does not support IR.", Toast.LENGTH_SHORT).show();
                checkDeviceIR = false;

            } else {
                // The service can exist without an emitter, so the emitter itself is checked as
                // well.
                if (!irManager.hasIrEmitter()) {
                    Toast.makeText(this, "Your phone does not support IR", Toast.LENGTH_SHORT).show();
                    checkDeviceIR = false;
                } else {
                    Toast.makeText(this, "Device supports IR emitter.", Toast.LENGTH_SHORT).show();
                    checkDeviceIR = true;
                }

            }
        }

    }

    /**
     * Each tile is shown only when its stored flag equals exactly "1", and any other value,
     * including empty, hides it with GONE so it takes no layout space. For example, bedroom1 "1"
     * and bedroom2 "0" leave linRoom1 visible and remove linRoom2.
     */
    private void checkData()
    {
        if (Helper.getString(sActivity,Constants.bedroom1).equals("1"))
        {
            linRoom1.setVisibility(View.VISIBLE);
        }
        else {
            linRoom1.setVisibility(View.GONE);
        }
        if (Helper.getString(sActivity,Constants.bedroom2).equals("1"))
        {
            linRoom2.setVisibility(View.VISIBLE);
        }
        else {
            linRoom2.setVisibility(View.GONE);
        }
        if (Helper.getString(sActivity,Constants.bedroom3).equals("1"))
        {
            linRoom3.setVisibility(View.VISIBLE);
        }
        else {
            linRoom3.setVisibility(View.GONE);
        }
        if (Helper.getString(sActivity,Constants.bedroom4).equals("1"))
        {
            linRoom4.setVisibility(View.VISIBLE);
        }
        else {
            linRoom4.setVisibility(View.GONE);
        }

        if (Helper.getString(sActivity,Constants.kitchen1).equals("1"))
        {
            linKitchen1.setVisibility(View.VISIBLE);
        }
        else {
            linKitchen1.setVisibility(View.GONE);
        }

        if (Helper.getString(sActivity,Constants.kitchen2).equals("1"))
        {
            linKitchen2.setVisibility(View.VISIBLE);
        }
        else {
            linKitchen2.setVisibility(View.GONE);
        }
    }

    /**
     * Each room tile makes the same three-way choice. With IR usable and mode "off" it opens the
     * offline screen. With mode "on" it opens the online screen, whatever the IR state, and passes
     * the tile's index as "check". Otherwise it shows a toast. For example, mode "off" on a phone
     * without an emitter falls through to the toast.
     */
    private void onClick()
    {
        linRoom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDeviceIR && checkScreen.equals("off"))
                {
                    // The offline bedroom screen gets no index, so all four bedroom tiles open the
                    // same screen.
                    startActivity(new Intent(getApplicationContext(),BedRoomActivity.class));
                }
                else if (checkScreen.equals("on"))
                {
                    // "check" tells the online screen which bedroom was tapped, "1" to "4" across
                    // the four tiles.
                    startActivity(new Intent(getApplicationContext(),BedRoomOnlineActivity.class).putExtra("check","1"));
                }
                else {
                    Toast.makeText(getApplicationContext(), "Your phone does not support IR", Toast.LENGTH_SHORT).show();
                }
            }
        });
        linRoom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDeviceIR&& checkScreen.equals("off"))
                {
                    startActivity(new Intent(getApplicationContext(),BedRoomActivity.class));
                }

                else if (checkScreen.equals("on"))
                {
                    startActivity(new Intent(getApplicationContext(),BedRoomOnlineActivity.class).putExtra("check","2"));

                }
                else {
                    Toast.makeText(getApplicationContext(), "Your phone does not support IR", Toast.LENGTH_SHORT).show();
                }
            }
        });
        linRoom3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDeviceIR&& checkScreen.equals("off"))
                {
                    startActivity(new Intent(getApplicationContext(),BedRoomActivity.class));
                }
                else if (checkScreen.equals("on"))
                {
                    startActivity(new Intent(getApplicationContext(),BedRoomOnlineActivity.class).putExtra("check","3"));
                }
                else {
                    Toast.makeText(getApplicationContext(), "Your phone does not support IR", Toast.LENGTH_SHORT).show();
                }
            }
        });
        linRoom4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDeviceIR&& checkScreen.equals("off"))
                {
                    startActivity(new Intent(getApplicationContext(),BedRoomActivity.class));
                }
                else if (checkScreen.equals("on"))
                {

                    startActivity(new Intent(getApplicationContext(),BedRoomOnlineActivity.class).putExtra("check","4"));
                }
                else {
                    Toast.makeText(getApplicationContext(), "Your phone does not support IR", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Opens settings with no further check; the icon is made visible only for a stored user.
        imgSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),SettingsActivity.class));
            }
        });

        linKitchen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDeviceIR&& checkScreen.equals("off"))
                {
                    // Both kitchen tiles open the same offline screen, with no index.
                    startActivity(new Intent(getApplicationContext(),KitchenActiivty.class));
                }
                else if (checkScreen.equals("on")) {
                    // Kitchen indices are "1" and "2", matching linKitchen1 and linKitchen2.
                    startActivity(new Intent(getApplicationContext(),KitchenOnlineActivity.class).putExtra("check","1"));
                }
                else {
                    Toast.makeText(getApplicationContext(), "Your phone does not support IR", Toast.LENGTH_SHORT).show();
                }

            }
        });
        linKitchen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDeviceIR&& checkScreen.equals("off"))
                {
                    startActivity(new Intent(getApplicationContext(),KitchenActiivty.class));
                }
                else if (checkScreen.equals("on")) {
                    startActivity(new Intent(getApplicationContext(),KitchenOnlineActivity.class).putExtra("check","2"));
                }
                else {
                    Toast.makeText(getApplicationContext(), "Your phone does not support IR", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    /**
     * Binds every field used by onClick and checkData to its id in activity_kitchen_room.
     */
    private void getIds()
    {
        imgSettings=findViewById(R.id.imgSettings);
        linRoom1=findViewById(R.id.linRoom1);
        linRoom2=findViewById(R.id.linRoom2);
        linRoom3=findViewById(R.id.linRoom3);
        linRoom4=findViewById(R.id.linRoom4);

        linKitchen1=findViewById(R.id.linKitchen1);
        linKitchen2=findViewById(R.id.linKitchen2);
    }
}
