/*
 * Gson model of the login reply fetched by ApiClass.loginPojoApi: message and errorMsg strings
 * plus a Data object with the user's contact details, a Human_Alert value, one string per room and
 * an api_token.
 */
package com.welvolor.atbdigitalhomeautomation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginPojo {



        @SerializedName("message")
        @Expose
        public String message;
        @SerializedName("data")
        @Expose
        public Data data;
        @SerializedName("errorMsg")
        @Expose
        public String errorMsg;

        public static class Data {

            @SerializedName("mob_no")
            @Expose
            public String mob_no;
            @SerializedName("email")
            @Expose
            public String email;
            @SerializedName("address")
            @Expose
            public String address;
            @SerializedName("Human_Alert")
            @Expose
            public String Human_Alert;
            @SerializedName("name")
            @Expose
            public String name;
            @SerializedName("username")
            @Expose
            public String username;
            /**
             * The six room keys have the same spellings as the bedroom1 to kitchen2 strings in
             * Constants.
             */
            @SerializedName("kitchen2")
            @Expose
            public String kitchen2;
            @SerializedName("kitchen1")
            @Expose
            public String kitchen1;
            @SerializedName("bedroom4")
            @Expose
            public String bedroom4;
            @SerializedName("bedroom3")
            @Expose
            public String bedroom3;
            @SerializedName("bedroom2")
            @Expose
            public String bedroom2;
            @SerializedName("bedroom1")
            @Expose
            public String bedroom1;
            /**
             * The update and timer methods in ApiClass take a token argument that they pass to
             * APIClient1.getClient; of the models here, this reply is the only one that carries a
             * token.
             */
            @SerializedName("api_token")
            @Expose
            public String api_token;

        }

}
