/*
 * Base Volley request that sends to a path under the API server held by CustomVolley, reads the
 * body as UTF-8 JSON and passes the result to a CustomListener according to the response's "code"
 * field. A "0000" code is mapped by Gson onto the subclass's getClassType() and passed to
 * onSuccessResponse. Any other code passes the "msg" text to onOtherResponse, and exceptions go to
 * onError. Subclasses supply getParams, which become the query string for GET requests.
 */
package com.fenlalin.coinsinger.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenlalin.coinsinger.model.User;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest<T> extends Request<JSONObject> {
    protected Context mContext;
    private CustomListener<T> mListener;
    /**
     * Shared by every request of every subclass and built lazily by getGson.
     */
    private static Gson mGson;
    protected User mUser;

    public BaseRequest(Context context, int method, String url, CustomListener<T> listener,
                          Response.ErrorListener errorListener) {
        // CustomVolley.init must have run before this point, because the server prefix is read
        // here and fixed into the URL.
        super(method, CustomVolley.getInstance().getApiServer() + url, errorListener);
        // Default Volley initial timeout, one retry, backoff multiplier 1.
        this.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, 1.0f));
        mContext = context;
        mListener = listener;
        mUser = User.getInstance(context);
    }

    public BaseRequest(Context context, String url, CustomListener<T> listener, Response.ErrorListener errorListener) {
        this(context, Method.POST, url, listener, errorListener);
    }

    public BaseRequest(Context context, int method, String url, CustomListener<T> listener) {
        this(context, method, url, listener, null);
    }

    public BaseRequest(Context context, String url, CustomListener<T> listener) {
        this(context, url, listener, null);
    }

    public abstract Class<T> getClassType();

    /**
     * Empty by default; subclasses override it to add fields, which getUrl appends for GET and
     * Volley sends as the form body for POST.
     */
    @Override
    protected Map<String, String> getParams() {
        return new HashMap<String, String>();
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decoded as UTF-8 whatever charset the response headers declare.
            String jsonString =
                    new String(response.data, "utf-8");
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failures become a ParseError, which Volley hands to deliverError.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(super.getUrl());
        if (getMethod() == Method.GET) {
            int index = 1;
            String key, value;

            for (Map.Entry<String, String> param : this.getParams().entrySet()) {
                try {
                    key = URLEncoder.encode(param.getKey(), "UTF-8");
                    value = URLEncoder.encode(param.getValue(), "UTF-8");

                    // index picks the separator: "?" before the first pair and "&" after it. For
                    // params q="a b" and n="2" the URL gains ?q=a+b&n=2, with the pairs in HashMap
                    // iteration order, which is unspecified.
                    if(index == 1) {
                        sb.append("?" + key + "=" + value);
                    } else {
                        sb.append("&" + key + "=" + value);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                index++;
            }
        }

        return sb.toString();
    }



    /**
     * Errors go to the CustomListener instead of the Response.ErrorListener given to the
     * constructor; without a listener the error is dropped.
     */
    @Override
    public void deliverError(VolleyError error) {
        if (mListener != null) {
            mListener.onError(mContext, error);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void deliverResponse(JSONObject response) {
        try {
            // A missing code falls back to "E9999", which is not "0000", so it takes the
            // onOtherResponse path, with an empty message if msg is also absent.
            String code = response.optString("code", "E9999");

            if (code.equals("0000")) {
                // The whole JSON object, code and msg included, is serialized again and mapped
                // onto T; Gson ignores keys that T has no field for.
                T result = getGson().fromJson(response.toString(), getClassType());
                mListener.onSuccessResponse(result);
            }
            else {
                String msg = response.optString("msg", "");
                mListener.onOtherResponse(mContext, msg);
            }
        } catch (Exception e) {
            // This also catches exceptions thrown by onSuccessResponse itself, so a failing
            // success handler ends up in onError.
            mListener.onError(mContext, e);
        }
    }

    /**
     * serializeNulls and pretty printing only change toJson output, while deliverResponse only
     * reads with this instance.
     */
    protected Gson getGson() {
        if (mGson == null) {
            mGson = new GsonBuilder()
                    .serializeNulls().setPrettyPrinting().create();
        }
        return mGson;
    }
}
