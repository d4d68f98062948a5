/*
 * Gson model of the bedroom status reply: message and errorMsg strings plus a nested Data object
 * holding the room's switch, mode, fan and sensor values, every one typed as String.
 * ApiInterface.apiBedroomPojo returns it, and ApiClass.bedroomUpdateApi posts form fields back
 * under the same key spellings for the controllable values.
 */
package com.welvolor.atbdigitalhomeautomation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BedroomPojo {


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
         * Keys are matched case-sensitively, so mixed spellings such as Humidity, TV_Mode and
         * fan_status must stay exactly as the server sends them; a key missing from the reply
         * leaves its field null.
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
            @SerializedName("TV_Mode")
            @Expose
            public String TV_Mode;
            @SerializedName("fan_status")
            @Expose
            public String fan_status;
            @SerializedName("fan_speed")
            @Expose
            public String fan_speed;
            @SerializedName("tv")
            @Expose
            public String tv;
            /**
             * wifi_signal, Humidity and temperature are only read here, since bedroomUpdateApi
             * sends no field for any of them.
             */
            @SerializedName("wifi_signal")
            @Expose
            public String wifi_signal;
            @SerializedName("Humidity")
            @Expose
            public String Humidity;
            @SerializedName("temperature")
            @Expose
            public String temperature;
            @SerializedName("Human_Alert")
            @Expose
            public String Human_Alert;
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
