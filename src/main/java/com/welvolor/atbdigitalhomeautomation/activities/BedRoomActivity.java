/*
 * Drives a bedroom screen whose six views each send a fixed infrared code through the phone's
 * consumer IR service. onCreate inflates the layout, looks up the IR manager and only toasts
 * whether an emitter is present, so the screen still opens without one. It then binds views in
 * getIds and attaches listeners in onClick, an order that must be kept because the listeners are
 * set on the fields getIds fills. Each click passes its code to sendIrCode, which converts it with
 * NECConverter and transmits it, re-checking the emitter on every call.
 */
package com.welvolor.atbdigitalhomeautomation.activities;

import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvolor.atbdigitalhomeautomation.R;
import com.welvolor.atbdigitalhomeautomation.utils.NECConverter;

public class BedRoomActivity extends AppCompatActivity {
    private ConsumerIrManager irManager;
    private LinearLayout linFan;
    private LinearLayout linLight;
    private LinearLayout linNightLight;
    private LinearLayout linTv;
    private TextView txtAdd;
    private TextView txtSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bed_room);
        // getSystemService can return null when the service is absent, so the result is tested for
        // null before hasIrEmitter is called on it.
        this.irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        if (this.irManager == null) {
            Toast.makeText(this, "Your phone does not support IR.", Toast.LENGTH_SHORT).show();
        } else if (!this.irManager.hasIrEmitter()) {
            Toast.makeText(this, "Your phone does not support IR", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Device supports IR emitter.", Toast.LENGTH_SHORT).show();
        }
        // Runs after setContentView because findViewById searches the inflated layout; called
        // earlier, every lookup would return null.
        getIds();
        // Must follow getIds: each listener is attached to a field that getIds assigns, and a null
        // field would throw here.
        onClick();
    }

    // Transmits an NEC-encoded code on a 38 kHz carrier
    private void sendIrCode(int hexCode) {
        // The null test comes first so hasIrEmitter is never called on a missing service; if
        // either test fails, only the failure toast is shown.
        if (this.irManager != null && this.irManager.hasIrEmitter()) {
            int[] pattern = NECConverter.convertHexToNecPattern(hexCode);
            // transmit takes the carrier frequency in hertz and a pattern of alternating on and
            // off durations in microseconds.
            this.irManager.transmit(38000, pattern);
            Toast.makeText(this, "IR Code Sent!", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "IR not supported on this device!", Toast.LENGTH_SHORT).show();
    }

    private void onClick() {
        this.txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BedRoomActivity.this.sendIrCode(16718055);
            }
        });
        this.txtSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BedRoomActivity.this.sendIrCode(16730805);
            }
        });
        this.linLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BedRoomActivity.this.sendIrCode(16753245);
            }
        });
        this.linNightLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BedRoomActivity.this.sendIrCode(16736925);
            }
        });
        this.linFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BedRoomActivity.this.sendIrCode(16720605);
            }
        });
        this.linTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BedRoomActivity.this.sendIrCode(16769565);
            }
        });
    }

    private void getIds() {
        this.txtAdd = findViewById(R.id.txtAdd);
        this.txtSub = findViewById(R.id.txtSub);
        this.linLight = findViewById(R.id.linLight);
        this.linNightLight = findViewById(R.id.linNightLight);
        this.linFan = findViewById(R.id.linFan);
        this.linTv = findViewById(R.id.linTv);
    }
}
