/*
 * Gson model of the timer reply from ApiClass.timerPojoApi, where data is a list of timer entries,
 * each naming a room, a switch, its active state and the timer's hour and minute as strings.
 */
package com.welvolor.atbdigitalhomeautomation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimerPojo {
        @SerializedName("message")
        @Expose
        public String message;
        @SerializedName("data")
        @Expose
        public List<Data> data = null;
        @SerializedName("errorMsg")
        @Expose
        public String errorMsg;

        public static class Data {

            @SerializedName("ACTIVE_STATUS")
            @Expose
            public String ACTIVE_STATUS;
            @SerializedName("ACTIVE_FOR")
            @Expose
            public String ACTIVE_FOR;
            @SerializedName("FOR_WHAT_SWITCH")
            @Expose
            public String FOR_WHAT_SWITCH;
            @SerializedName("ROOM")
            @Expose
            public String ROOM;
            @SerializedName("TIME")
            @Expose
            public String TIME;
            @SerializedName("DATE")
            @Expose
            public String DATE;
            /**
             * Timer_Mnt and Timer_Hour use the same keys that timerUpdateApi posts.
             */
            @SerializedName("Timer_Mnt")
            @Expose
            public String Timer_Mnt;
            @SerializedName("Timer_Hour")
            @Expose
            public String Timer_Hour;

        }
}
