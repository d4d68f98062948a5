/*
 * Gson model of the kitchen status reply returned by ApiInterface.apiKitchenPojo, with a nested
 * Data object of String-typed switch, mode, fan and sensor values. It matches the bedroom model
 * except that Fridge and Fridge_Mode take the place of the tv pair, and it has no Human_Alert
 * value.
 */
package com.welvolor.atbdigitalhomeautomation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KitchenPojo {


        @SerializedName("message")
        @Expose
        public String message;
        @SerializedName("data")
        @Expose
        public Data data;
        @SerializedName("errorMsg")
        @Expose
        public String errorMsg;

        /**
         * Each field's key is the literal in its SerializedName, matched case-sensitively; keys
         * absent from the reply leave the field null.
         */
        public static class Data {

            @SerializedName("night_light")
            @Expose
            public String night_light;
            @SerializedName("light")
            @Expose
            public String light;
            @SerializedName("Night_light_Mode")
            @Expose
            public String Night_light_Mode;
            @SerializedName("Light_Mode")
            @Expose
            public String Light_Mode;
            /**
             * kitchenUpdateApi fills Fridge_Mode and Fridge from its TV_Mode and tv arguments, so
             * these two fields hold the values for that slot.
             */
            @SerializedName("Fridge_Mode")
            @Expose
            public String Fridge_Mode;
            @SerializedName("fan_status")
            @Expose
            public String fan_status;
            @SerializedName("fan_speed")
            @Expose
            public String fan_speed;
            @SerializedName("Fridge")
            @Expose
            public String Fridge;
            @SerializedName("wifi_signal")
            @Expose
            public String wifi_signal;
            @SerializedName("Humidity")
            @Expose
            public String Humidity;
            @SerializedName("temperature")
            @Expose
            public String temperature;
            @SerializedName("Fan_Temp_Speed_Status")
            @Expose
            public String Fan_Temp_Speed_Status;
            @SerializedName("Fan_Temp_Speed")
            @Expose
            public String Fan_Temp_Speed;
            @SerializedName("Fan_Mode")
            @Expose
            public String Fan_Mode;
            @SerializedName("Temp_From")
            @Expose
            public String Temp_From;
            @SerializedName("Temp_To")
            @Expose
            public String Temp_To;

        }
}
