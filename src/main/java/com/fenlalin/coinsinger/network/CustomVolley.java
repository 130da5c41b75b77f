/*
 * Process-wide holder for the Volley RequestQueue and the API server address that BaseRequest puts
 * in front of every path. init(context) must run before any request is built or getRequestQueue is
 * called.
 */
package com.fenlalin.coinsinger.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public class CustomVolley {
    private static CustomVolley mInstance;
    private RequestQueue mRequestQueue;
    private Context mContext;
    private String mApiServer;

    /**
     * Created lazily; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized CustomVolley getInstance() {
        if (mInstance == null) {
            mInstance = new CustomVolley();
        }

        return mInstance;
    }

    /**
     * Turns off Volley debug logging and builds the queue on HurlStack; calling init again
     * replaces the queue and the context.
     */
    public void init(Context context) {
        VolleyLog.DEBUG = false;

        mContext = context;
        mRequestQueue = Volley.newRequestQueue(mContext, new HurlStack());
        setApiServer();
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null)
            throw new IllegalStateException("ForseeVolley isn't initialized.");

        return mRequestQueue;
    }

    public void setApiServer(){
        this.mApiServer = "https://api.server.example";
    }

    public String getApiServer(){
        return mApiServer;
    }
}
