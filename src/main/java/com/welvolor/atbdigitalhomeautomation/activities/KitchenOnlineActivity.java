/*
 * Reuses the bedroom screen for a kitchen, with the TV slot's switch, timer and fields carrying
 * the fridge. An instance initializer renames the third timer slot, and the overrides pick the
 * kitchen layout, room name, read call and update call. The read maps the kitchen reply into the
 * bedroom data class, so showRoom and every inherited listener work unchanged, and each post maps
 * that data back to the kitchen form.
 */
package com.welvolor.atbdigitalhomeautomation.activities;

import com.welvolor.atbdigitalhomeautomation.R;
import com.welvolor.atbdigitalhomeautomation.pojo.BedroomPojo;
import com.welvolor.atbdigitalhomeautomation.pojo.CommonPojo;
import com.welvolor.atbdigitalhomeautomation.pojo.KitchenPojo;
import com.welvolor.atbdigitalhomeautomation.services.APIClient1;
import com.welvolor.atbdigitalhomeautomation.services.ApiClass;
import com.welvolor.atbdigitalhomeautomation.services.ApiInterface;
import com.welvolor.atbdigitalhomeautomation.utils.Helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Online screen of one kitchen ("check" = 1 or 2): the bedroom screen with the fridge in the TV's
 * slot and no human alert.
 */
public class KitchenOnlineActivity extends BedRoomOnlineActivity {

    {
        // Runs after the parent's field initializers and before onCreate, so the kitchen's timer
        // reads and posts send "Fridge"; the array is created per instance, so bedroom screens
        // keep "tv".
        timerSwitches[2]="Fridge";
    }

    @Override
    protected int layout()
    {
        return R.layout.activity_kitchen_online;
    }

    /** The strings of Constants.kitchen1 and kitchen2. */
    @Override
    protected String roomName(String check)
    {
        // The extra "1" gives "kitchen1".
        return "kitchen"+check;
    }

    @Override
    protected void readRoom()
    {
        Helper.showLoader(sActivity);
        APIClient1.getClient(token).create(ApiInterface.class).apiKitchenPojo(room).enqueue(new Callback<KitchenPojo>() {
            @Override
            public void onResponse(Call<KitchenPojo> call, Response<KitchenPojo> response) {
                Helper.hideLoader();
                // A reply without data toasts through showRoom, as on the bedroom screen.
                showRoom(response.body()==null || response.body().data==null ? null : toRoom(response.body().data));
            }

            @Override
            public void onFailure(Call<KitchenPojo> call, Throwable t) {
                Helper.hideLoader();
                showRoom(null);
            }
        });
    }

    /** The TV's slot carries the fridge: tv goes out as Fridge, TV_Mode as Fridge_Mode. */
    @Override
    protected Call<CommonPojo> updateRoom(BedroomPojo.Data d)
    {
        // Thirteen values with the room last and no human alert, so Human_Alert, left null by
        // toRoom, is never sent.
        return ApiClass.kitchenUpdateApi(token,d.light,d.Light_Mode,d.night_light,d.Night_light_Mode,d.tv,d.TV_Mode,d.fan_status,d.fan_speed,d.Fan_Temp_Speed_Status,d.Fan_Temp_Speed,d.Fan_Mode,d.Temp_From,d.Temp_To,room);
    }

    private static BedroomPojo.Data toRoom(KitchenPojo.Data k)
    {
        // Human_Alert is not set here and stays null; the switches and timers are unaffected.
        BedroomPojo.Data d=new BedroomPojo.Data();
        d.light=k.light;
        d.Light_Mode=k.Light_Mode;
        d.night_light=k.night_light;
        d.Night_light_Mode=k.Night_light_Mode;
        // The fridge's state and mode fill the TV fields, so switchTv and its timer row drive the
        // fridge.
        d.tv=k.Fridge;
        d.TV_Mode=k.Fridge_Mode;
        d.fan_status=k.fan_status;
        d.fan_speed=k.fan_speed;
        d.Fan_Temp_Speed_Status=k.Fan_Temp_Speed_Status;
        d.Fan_Temp_Speed=k.Fan_Temp_Speed;
        d.Fan_Mode=k.Fan_Mode;
        d.Temp_From=k.Temp_From;
        d.Temp_To=k.Temp_To;
        d.wifi_signal=k.wifi_signal;
        d.Humidity=k.Humidity;
        d.temperature=k.temperature;
        return d;
    }
}
