package com.welvolor.atbdigitalhomeautomation.services;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on Constants.base_url that sends the login's api_token on each request as a Bearer token.
 */
public class APIClient1 {

    public static Retrofit getClient(final String token)
    {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token).build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(Constants.base_url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
