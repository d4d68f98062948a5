/*
 * Retrofit service declarations for the home-automation server: form-encoded POSTs whose relative
 * path is supplied at call time through @Url, and two GETs whose whole relative path is one
 * substituted segment. ApiClass builds the POST calls; each method only describes a request and
 * returns an unexecuted Call typed to its reply model.
 */
package com.welvolor.atbdigitalhomeautomation.services;

import com.welvolor.atbdigitalhomeautomation.pojo.BedroomPojo;
import com.welvolor.atbdigitalhomeautomation.pojo.CommonPojo;
import com.welvolor.atbdigitalhomeautomation.pojo.KitchenPojo;
import com.welvolor.atbdigitalhomeautomation.pojo.LoginPojo;
import com.welvolor.atbdigitalhomeautomation.pojo.TimerPojo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiInterface {

    @FormUrlEncoded
    @POST()
    Call<LoginPojo> apiLoginPojo(@Url String url, @FieldMap HashMap<String,String> para);



    /**
     * The roomType value replaces the whole path, so "bedroom1" requests bedroom1 under the base
     * URL; a slash inside it is percent-encoded rather than adding a path level.
     */
    @GET("{roomType}")
    Call<BedroomPojo> apiBedroomPojo(@Path("roomType") String roomType);

    @GET("{kitchenType}")
    Call<KitchenPojo> apiKitchenPojo(@Path("kitchenType") String roomType);

    @FormUrlEncoded
    @POST()
    Call<CommonPojo> apiBedroomUpdateApi(@Url String url, @FieldMap HashMap<String,String> para);

    @FormUrlEncoded
    @POST()
    Call<CommonPojo> apiKitchenUpdate(@Url String url, @FieldMap HashMap<String,String> para);

    @FormUrlEncoded
    @POST()
    Call<TimerPojo> apiTimerPojo(@Url String url, @FieldMap HashMap<String,String> para);


    @FormUrlEncoded
    @POST()
    Call<CommonPojo> apiTimerUpdate(@Url String url, @FieldMap HashMap<String,String> para);

}
