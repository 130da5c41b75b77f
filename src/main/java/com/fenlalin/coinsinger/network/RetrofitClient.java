/*
 * Factory for Retrofit API interfaces that builds a new Retrofit, converter and lenient Gson on
 * every call instead of caching them. Base URLs come from three sources: Constants.basicUrl with a
 * stored preference as fallback, the baseGetUrl string resource, or an address supplied by the
 * caller. Both RetrofitInterface and RetrofitInterfaceNewServer can be created against the
 * Context-based base or a caller-supplied one.
 */
package com.fenlalin.coinsinger.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.util.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static RetrofitInterface getApiService(Context context) {
        Retrofit retrofit = getInstance(context);
        return retrofit.create(RetrofitInterface.class);
    }

    public static RetrofitInterfaceNewServer getNewApiService(Context context) {
        Retrofit retrofit = getInstance(context);
        return retrofit.create(RetrofitInterfaceNewServer.class);
    }

    public static RetrofitInterfaceNewServer getNewApiService(String baseUrl) {
        Retrofit retrofit = getInstance(baseUrl);
        return retrofit.create(RetrofitInterfaceNewServer.class);
    }

    public static RetrofitInterfaceNewServer getDomainService(Context context) {
        Retrofit retrofit = getDomainInstance(context);
        return retrofit.create(RetrofitInterfaceNewServer.class);
    }

    public static RetrofitInterface getApiService(String baseUrl) {
        Retrofit retrofit = getInstance(baseUrl);
        return retrofit.create(RetrofitInterface.class);
    }

    private static Retrofit getInstance(Context context){
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // Connect and read limits are 30 seconds each; the String-based builder sets no client and
        // so runs with OkHttp's default timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();


        String baseUrl = Constants.basicUrl;

        // Falls back to the saved pref_basic_url when the constant is null or empty. If that
        // preference is also absent, the base is empty, and Retrofit.Builder.baseUrl throws
        // IllegalArgumentException for a URL it cannot parse.
        if(baseUrl == null || baseUrl.equalsIgnoreCase("")){
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            baseUrl = prefs.getString("pref_basic_url", "");
        }

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    private static Retrofit getDomainInstance(Context context){
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();


        // Read from resources, so this base ignores both Constants.basicUrl and the preference.
        String baseUrl = context.getResources().getString(R.string.baseGetUrl);

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    private static Retrofit getInstance(String baseUrl){
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Retrofit requires a base URL that has a path to end in "/", so one is appended to the
        // caller's address.
        return new Retrofit.Builder()
                .baseUrl(baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
