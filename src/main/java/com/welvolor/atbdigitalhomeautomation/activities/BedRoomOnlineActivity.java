/*
 * Shows and controls one room's devices over the network. onCreate stores the token and room name,
 * looks up the views, attaches every listener, then starts one room read and four timer reads;
 * their callbacks put the replies on the views. A user change either edits the shared data object
 * and posts the whole room through updateRoom, or edits the per-slot timer arrays and posts one
 * timer. The showing flag is raised while read values are put on switches, so the listeners
 * attached earlier do not send them back. Subclasses replace the layout, the room name, the read
 * call and the update call.
 */
package com.welvolor.atbdigitalhomeautomation.activities;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvolor.atbdigitalhomeautomation.R;
import com.welvolor.atbdigitalhomeautomation.pojo.BedroomPojo;
import com.welvolor.atbdigitalhomeautomation.pojo.CommonPojo;
import com.welvolor.atbdigitalhomeautomation.pojo.TimerPojo;
import com.welvolor.atbdigitalhomeautomation.services.APIClient1;
import com.welvolor.atbdigitalhomeautomation.services.ApiClass;
import com.welvolor.atbdigitalhomeautomation.services.ApiInterface;
import com.welvolor.atbdigitalhomeautomation.services.Constants;
import com.welvolor.atbdigitalhomeautomation.utils.Helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Online screen of one bedroom ("check" = 1 to 4): reads the room's state from the server, posts
 * every change of a switch or seek bar, and sets each device's timer. KitchenOnlineActivity is its
 * kitchen twin.
 */
public class BedRoomOnlineActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and used as the context for toasts, the loader, stored values and
     * the time picker.
     */
    protected Activity sActivity;
    /**
     * Read from stored values in onCreate and passed to every room and timer call; it is "" when
     * nothing was stored.
     */
    protected String token="";
    /**
     * Built by roomName, for example "bedroom2"; it is the room of the read, the last argument of
     * the update and the ROOM of each timer call.
     */
    protected String room="";
    // FOR_WHAT_SWITCH of each timer: light, night light, the TV's slot and fan.
    protected String[] timerSwitches={"light","night_light","tv","fan"};

    private Switch switchLight,switchNightLight,switchTv,switchFan,switchFanSpeedOn,switchHumanTimer;
    private SeekBar seekbar1,seekbar2;
    private TextView txtFanSpeed1,txtFanSpeed2,txtTemp,txtHumitity;
    private ImageView imgSignal,imgRefresh;
    private View linHuman;
    private Button[] btnTimes,btnOptions;
    private Switch[] switchTimers;
    private TextView[] txtTimers;
    /**
     * The three timer arrays are indexed like timerSwitches. Their defaults stay until a read
     * returns a timer, so a timer posted before then carries hour "0", minute "00" and "ON".
     */
    private String[] timerHours={"0","0","0","0"};
    private String[] timerMinutes={"00","00","00","00"};
    private String[] timerOptions={"ON","ON","ON","ON"};

    // The room as last read; a change updates one field and posts them all.
    protected BedroomPojo.Data data;
    // True while read data is put on the views, so that nothing is posted then.
    private boolean showing=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before getIds, and getIds before onClick, which dereferences
        // the views.
        setContentView(layout());
        sActivity=this;
        token=Helper.getString(sActivity,Constants.token);
        // The extra "2" gives "bedroom2".
        room=roomName(getIntent().getStringExtra("check"));
        getIds();
        onClick();
        // Null on layouts that have no human alert row.
        if (linHuman!=null)
        {
            // Only a stored "1" shows the row; any other value, including "" when nothing is
            // stored, hides it.
            linHuman.setVisibility(Helper.getString(sActivity,Constants.Human_Alert).equals("1") ? View.VISIBLE : View.GONE);
        }
        // The reads are asynchronous and can land in any order, after the listeners are already
        // attached.
        readRoom();
        for (int i=0;i<timerSwitches.length;i++)
        {
            readTimer(i);
        }
    }

    protected int layout()
    {
        return R.layout.activity_bed_room_online;
    }

    /** The strings of Constants.bedroom1 to bedroom4. */
    protected String roomName(String check)
    {
        return "bedroom"+check;
    }

    protected void readRoom()
    {
        // Both callbacks hide the loader, so it stays up only until the room reply or the failure
        // arrives.
        Helper.showLoader(sActivity);
        APIClient1.getClient(token).create(ApiInterface.class).apiBedroomPojo(room).enqueue(new Callback<BedroomPojo>() {
            @Override
            public void onResponse(Call<BedroomPojo> call, Response<BedroomPojo> response) {
                Helper.hideLoader();
                // Retrofit gives a null body for a non-2xx reply, and a reply without data passes
                // null; both end in the toast of showRoom.
                showRoom(response.body()==null ? null : response.body().data);
            }

            @Override
            public void onFailure(Call<BedroomPojo> call, Throwable t) {
                Helper.hideLoader();
                showRoom(null);
            }
        });
    }

    protected Call<CommonPojo> updateRoom(BedroomPojo.Data d)
    {
        // Sends fourteen room values in this fixed order, with the room last; the order must match
        // the parameters of ApiClass.bedroomUpdateApi.
        return ApiClass.bedroomUpdateApi(token,d.light,d.Light_Mode,d.night_light,d.Night_light_Mode,d.tv,d.TV_Mode,d.fan_status,d.fan_speed,d.Fan_Temp_Speed_Status,d.Fan_Temp_Speed,d.Fan_Mode,d.Temp_From,d.Temp_To,d.Human_Alert,room);
    }

    /** Puts a read state on the views; null, for a failed call or a reply without data, toasts. */
    protected void showRoom(BedroomPojo.Data d)
    {
        if (d==null)
        {
            Toast.makeText(sActivity,"Could not read the room",Toast.LENGTH_SHORT).show();
            return;
        }
        // data is replaced only on a successful read; after a failed read it keeps the previous
        // state, or stays null so that the switch and seek listeners send nothing.
        data=d;
        // setChecked fires onCheckedChanged whenever the state changes, so without this flag each
        // read would be posted straight back.
        showing=true;
        switchLight.setChecked("1".equals(d.light));
        switchNightLight.setChecked("1".equals(d.night_light));
        switchTv.setChecked("1".equals(d.tv));
        switchFan.setChecked("1".equals(d.fan_status));
        switchFanSpeedOn.setChecked("1".equals(d.Fan_Temp_Speed_Status));
        // Null on layouts without this switch.
        if (switchHumanTimer!=null)
        {
            switchHumanTimer.setChecked("1".equals(d.Human_Alert));
        }
        // For example "40" gives progress 40; an unreadable or missing value gives 0.
        seekbar1.setProgress(toInt(d.fan_speed));
        // setProgress can run onProgressChanged, which writes the bare progress to the label; this
        // line replaces it with the server's own string.
        txtFanSpeed1.setText(d.fan_speed);
        seekbar2.setProgress(toInt(d.Fan_Temp_Speed));
        txtFanSpeed2.setText(d.Fan_Temp_Speed);
        txtTemp.setText(d.temperature);
        txtHumitity.setText(d.Humidity);
        // wifi_signal "2" picks signal2; values outside 0 to 3 leave the image as it was, and a
        // missing value becomes 0 and picks signal0.
        int[] signals={R.drawable.signal0,R.drawable.signal1,R.drawable.signal2,R.drawable.signal3};
        int signal=toInt(d.wifi_signal);
        if (signal>=0 && signal<signals.length)
        {
            imgSignal.setImageResource(signals[signal]);
        }
        showing=false;
    }

    private void postRoom()
    {
        // Callers return when data is null, so this only posts after a successful read; every
        // field not just changed goes out with its last-read value.
        updateRoom(data).enqueue(messageCallback());
    }

    private void readTimer(final int i)
    {
        // Index i ties the reply to one slot of the timer arrays and views.
        ApiClass.timerPojoApi(token,timerSwitches[i],room).enqueue(new Callback<TimerPojo>() {
            @Override
            public void onResponse(Call<TimerPojo> call, Response<TimerPojo> response) {
                // A missing body or an empty list leaves the defaults and the layout's own text.
                if (response.body()!=null && response.body().data!=null && !response.body().data.isEmpty())
                {
                    // Only the first timer of the list is used.
                    TimerPojo.Data timer=response.body().data.get(0);
                    timerHours[i]=timer.Timer_Hour;
                    timerMinutes[i]=timer.Timer_Mnt;
                    timerOptions[i]=timer.ACTIVE_FOR;
                    txtTimers[i].setText(timerHours[i]+":"+timerMinutes[i]);
                    btnOptions[i].setText(timerOptions[i]);
                    // Keeps the switch listener from posting the value just read.
                    showing=true;
                    switchTimers[i].setChecked("1".equals(timer.ACTIVE_STATUS));
                    showing=false;
                }
            }

            // A failed timer read is silent and the slot keeps its defaults.
            @Override
            public void onFailure(Call<TimerPojo> call, Throwable t) {
            }
        });
    }

    private void postTimer(int i)
    {
        // True only while read values are put on switches.
        if (showing)
        {
            return;
        }
        // ACTIVE_STATUS is taken from the switch at posting time: "1" when on, "0" when off.
        ApiClass.timerUpdateApi(token,room,timerSwitches[i],timerOptions[i],switchTimers[i].isChecked() ? "1" : "0",timerHours[i],timerMinutes[i]).enqueue(messageCallback());
    }

    private Callback<CommonPojo> messageCallback()
    {
        // Shared by room and timer posts: the toast shows the server's message, or the fallback
        // text for a non-2xx reply or a failed call.
        return new Callback<CommonPojo>() {
            @Override
            public void onResponse(Call<CommonPojo> call, Response<CommonPojo> response) {
                Toast.makeText(sActivity,response.body()!=null ? response.body().message : "Could not save the change",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<CommonPojo> call, Throwable t) {
                Toast.makeText(sActivity,"Could not save the change",Toast.LENGTH_SHORT).show();
            }
        };
    }

    private static int toInt(String value)
    {
        try
        {
            // Any exception, including the one from a null value, gives 0: " 40 " gives 40 and
            // "abc" gives 0.
            return Integer.parseInt(value.trim());
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    private void onClick()
    {
        imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the room only; timers are not read again.
                readRoom();
            }
        });

        CompoundButton.OnCheckedChangeListener switchListener=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores changes made while a read is shown and changes made before any read
                // succeeded.
                if (showing || data==null)
                {
                    return;
                }
                String value=isChecked ? "1" : "0";
                // Matches the switch by identity; the last branch catches switchHumanTimer, the
                // only other switch this listener is attached to.
                if (buttonView==switchLight) data.light=value;
                else if (buttonView==switchNightLight) data.night_light=value;
                else if (buttonView==switchTv) data.tv=value;
                else if (buttonView==switchFan) data.fan_status=value;
                else if (buttonView==switchFanSpeedOn) data.Fan_Temp_Speed_Status=value;
                else data.Human_Alert=value;
                postRoom();
            }
        };
        for (Switch s : new Switch[]{switchLight,switchNightLight,switchTv,switchFan,switchFanSpeedOn,switchHumanTimer})
        {
            // Skips switches the layout does not have.
            if (s!=null)
            {
                s.setOnCheckedChangeListener(switchListener);
            }
        }

        SeekBar.OnSeekBarChangeListener seekListener=new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                (seekBar==seekbar1 ? txtFanSpeed1 : txtFanSpeed2).setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Runs only when a touch ends, so one drag makes one post, and nothing is sent
                // before a successful read.
                if (data==null)
                {
                    return;
                }
                if (seekBar==seekbar1) data.fan_speed=String.valueOf(seekBar.getProgress());
                else data.Fan_Temp_Speed=String.valueOf(seekBar.getProgress());
                postRoom();
            }
        };
        seekbar1.setOnSeekBarChangeListener(seekListener);
        seekbar2.setOnSeekBarChangeListener(seekListener);

        for (int n=0;n<timerSwitches.length;n++)
        {
            // A final copy of n, needed by the inner classes below.
            final int i=n;
            btnTimes[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens at the slot's current time in 24-hour form; the default "0"
                    // and "00" open it at 0:00.
                    new TimePickerDialog(sActivity, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
                            // The hour is not padded and the minute is: hour 7, minute 5 give "7"
                            // and "05", shown as "7:05".
                            timerHours[i]=String.valueOf(hourOfDay);
                            timerMinutes[i]=String.format("%02d",minute);
                            txtTimers[i].setText(timerHours[i]+":"+timerMinutes[i]);
                            postTimer(i);
                        }
                    },toInt(timerHours[i]),toInt(timerMinutes[i]),true).show();
                }
            });
            btnOptions[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "ON" becomes "OFF", and any other value, including one read from the server,
                    // becomes "ON".
                    timerOptions[i]="ON".equals(timerOptions[i]) ? "OFF" : "ON";
                    btnOptions[i].setText(timerOptions[i]);
                    postTimer(i);
                }
            });
            switchTimers[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Posts on each change, filtered only by showing; it does not wait for the
                    // room read, so a timer can be posted even when that read failed.
                    postTimer(i);
                }
            });
        }
    }

    private void getIds()
    {
        switchLight=findViewById(R.id.switchLight);
        switchNightLight=findViewById(R.id.switchNightLight);
        switchTv=findViewById(R.id.switchTv);
        switchFan=findViewById(R.id.switchFan);
        switchFanSpeedOn=findViewById(R.id.switchFanSpeedOn);
        switchHumanTimer=findViewById(R.id.switchHumanTimer);
        linHuman=findViewById(R.id.linHuman);
        seekbar1=findViewById(R.id.seekbar1);
        seekbar2=findViewById(R.id.seekbar2);
        txtFanSpeed1=findViewById(R.id.txtFanSpeed1);
        txtFanSpeed2=findViewById(R.id.txtFanSpeed2);
        txtTemp=findViewById(R.id.txtTemp);
        txtHumitity=findViewById(R.id.txtHumitity);
        imgSignal=findViewById(R.id.imgSignal);
        imgRefresh=findViewById(R.id.imgRefresh);

        // Each array lists its views in the order of timerSwitches: light, night light, TV slot,
        // fan.
        btnTimes=new Button[]{findViewById(R.id.btnChooseTime),findViewById(R.id.btnChooseNightTime),findViewById(R.id.btnChooseTvTime),findViewById(R.id.btnChooseFanTime)};
        btnOptions=new Button[]{findViewById(R.id.btnChooseOptionLight),findViewById(R.id.btnChooseOptionNightLight),findViewById(R.id.btnChooseOptionTv),findViewById(R.id.btnChooseOptionFan)};
        switchTimers=new Switch[]{findViewById(R.id.switchLightTimer),findViewById(R.id.switchNightLightTimer),findViewById(R.id.switchTvTimer),findViewById(R.id.switchFanTimer)};
        txtTimers=new TextView[]{findViewById(R.id.txtTimerLight),findViewById(R.id.txtTimerNightLight),findViewById(R.id.txtTimerTvLight),findViewById(R.id.txtTimerFanLight)};
    }
}
