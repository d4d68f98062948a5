package com.welvolor.atbdigitalhomeautomation.services;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on Constants.base_url as it stands when called, with no token: the login call.
 */
public class APIClient {

    public static Retrofit getClient()
    {
        return new Retrofit.Builder()
                .baseUrl(Constants.base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
