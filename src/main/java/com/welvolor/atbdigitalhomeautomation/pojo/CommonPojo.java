/*
 * Gson model of the reply to the bedroom, kitchen and timer update calls, where data is a single
 * string rather than a nested object.
 */
package com.welvolor.atbdigitalhomeautomation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonPojo {

        @SerializedName("message")
        @Expose
        public String message;
        @SerializedName("data")
        @Expose
        public String data;
        @SerializedName("errorMsg")
        @Expose
        public String errorMsg;
}
