/*
 * Static helpers that build one Retrofit Call per server action: each packs its arguments into a
 * HashMap of form fields, creates an ApiInterface from a client and returns the Call without
 * running it, so the caller must execute or enqueue it. Login goes through APIClient.getClient()
 * with no token, while the bedroom, kitchen and timer methods pass their token to
 * APIClient1.getClient. Each relative path is given through the @Url parameter and resolved
 * against that client's base URL.
 */
package com.welvolor.atbdigitalhomeautomation.services;

import com.welvolor.atbdigitalhomeautomation.pojo.CommonPojo;
import com.welvolor.atbdigitalhomeautomation.pojo.LoginPojo;
import com.welvolor.atbdigitalhomeautomation.pojo.TimerPojo;

import java.util.HashMap;

import retrofit2.Call;

public class ApiClass {

    /**
     * Sends customer_id and password as form fields to the login path; Retrofit's FieldMap rejects
     * a null value, so both arguments must be non-null.
     */
    public static Call<LoginPojo> loginPojoApi(String customer_id, String password){
        HashMap<String,String> para =new HashMap<>();
        para.put("customer_id",customer_id);
        para.put("password",password);
        ApiInterface apiInterface= APIClient.getClient().create(ApiInterface.class);
        return apiInterface.apiLoginPojo("login",para);
    }

    /**
     * All fourteen switch values go into the form under their own names, and checkType is appended
     * to the path, so checkType "bedroom2" posts to bedroom-update/bedroom2.
     */
    public static Call<CommonPojo> bedroomUpdateApi(String tokenMain,String light, String Light_Mode,String night_light,String Night_light_Mode, String tv, String TV_Mode, String fan_status, String fan_speed,String Fan_Temp_Speed_Status, String Fan_Temp_Speed, String Fan_Mode,String Temp_From,String Temp_To,String Human_Alert,String checkType){
        HashMap<String,String> para =new HashMap<>();
        para.put("light",light);
        para.put("Light_Mode",Light_Mode);
        para.put("night_light",night_light);
        para.put("Night_light_Mode",Night_light_Mode);
        para.put("tv",tv);
        para.put("TV_Mode",TV_Mode);
        para.put("fan_status",fan_status);
        para.put("fan_speed",fan_speed);
        para.put("Fan_Temp_Speed_Status",Fan_Temp_Speed_Status);
        para.put("Fan_Temp_Speed",Fan_Temp_Speed);
        para.put("Fan_Mode",Fan_Mode);
        para.put("Temp_From",Temp_From);
        para.put("Temp_To",Temp_To);
        para.put("Human_Alert",Human_Alert);

        ApiInterface apiInterface = APIClient1.getClient(tokenMain).create(ApiInterface.class);
        return apiInterface.apiBedroomUpdateApi("bedroom-update/"+checkType,para);

    }

    /**
     * Posts the switch and room to timer-activity and parses the reply as a TimerPojo holding a
     * list of timer entries.
     */
    public static Call<TimerPojo> timerPojoApi(String tokenMain,String FOR_WHAT_SWITCH, String ROOM){
        HashMap<String,String> para =new HashMap<>();
        para.put("FOR_WHAT_SWITCH",FOR_WHAT_SWITCH);
        para.put("ROOM",ROOM);
        ApiInterface apiInterface = APIClient1.getClient(tokenMain).create(ApiInterface.class);
        return apiInterface.apiTimerPojo("timer-activity",para);

    }

    /**
     * Takes the same argument order as bedroomUpdateApi without Human_Alert; thirteen fields are
     * posted to kitchen-update/ followed by checkType.
     */
    public static Call<CommonPojo> kitchenUpdateApi(String access_token,String light, String Light_Mode,String night_light,String Night_light_Mode, String tv, String TV_Mode, String fan_status, String fan_speed,String Fan_Temp_Speed_Status, String Fan_Temp_Speed, String Fan_Mode,String Temp_From,String Temp_To, String checkType){
        HashMap<String,String> para =new HashMap<>();
        para.put("light",light);
        para.put("Light_Mode",Light_Mode);
        para.put("night_light",night_light);
        para.put("Night_light_Mode",Night_light_Mode);
        // in the kitchen the tv switch slot drives the fridge
        para.put("Fridge",tv);
        para.put("Fridge_Mode",TV_Mode);
        para.put("fan_status",fan_status);
        para.put("fan_speed",fan_speed);
        para.put("Fan_Temp_Speed_Status",Fan_Temp_Speed_Status);
        para.put("Fan_Temp_Speed",Fan_Temp_Speed);
        para.put("Fan_Mode",Fan_Mode);
        para.put("Temp_From",Temp_From);
        para.put("Temp_To",Temp_To);

        ApiInterface apiInterface = APIClient1.getClient(access_token).create(ApiInterface.class);
        return apiInterface.apiKitchenUpdate("kitchen-update/"+checkType,para);

    }

    /**
     * Posts six of the TimerPojo.Data keys to timer-activity-update, leaving out TIME and DATE.
     */
    public static Call<CommonPojo> timerUpdateApi(String tokenMain,String ROOM, String FOR_WHAT_SWITCH, String ACTIVE_FOR, String ACTIVE_STATUS, String Timer_Hour, String Timer_Mnt){
        HashMap<String,String> para =new HashMap<>();
        para.put("ROOM",ROOM);
        para.put("FOR_WHAT_SWITCH",FOR_WHAT_SWITCH);
        para.put("ACTIVE_FOR",ACTIVE_FOR);
        para.put("ACTIVE_STATUS",ACTIVE_STATUS);
        para.put("Timer_Hour",Timer_Hour);
        para.put("Timer_Mnt",Timer_Mnt);
        ApiInterface apiInterface = APIClient1.getClient(tokenMain).create(ApiInterface.class);
        return apiInterface.apiTimerUpdate("timer-activity-update",para);

    }
}
