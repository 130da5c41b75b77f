/*
 * Builds a Volley GET that fetches ads and reports them to an AdsRequestListener. The constructor
 * turns app, unit, user and device values into query parameters on the server's /ads URL, and
 * getHeaders adds the auth header when the request is sent. The JSON body is parsed with Gson into
 * AdsResponse on Volley's worker, then deliverResponse hands the ads and paging key to the
 * listener, or a ParseError when no result came back. Network and HTTP errors reach the listener
 * through the error listener made before super runs; adding the request to a queue is left to the
 * caller.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import android.content.Context;
import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder;
import com.zenvitec.lib.BuzzLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Map;

public class AdsRequest extends Request<AdsResponse> {

    /**
     * Each constant holds a JSON key and value fragment; toJsonArray wraps them in braces, so
     * {NATIVE, VAST} gives {"NATIVE":[],"VAST":[]}.
     */
    enum AdFormat {
        NATIVE("\"NATIVE\":[]"),
        VIDEO("\"VIDEO\":[]"),
        IMAGE("\"IMAGE\":[\"FULLSCREEN\", \"INTERSTITIAL\", \"VERTICAL\"]"),
        VAST("\"VAST\":[]");

        final String json;

        AdFormat(String json) {
            this.json = json;
        }

        static String toJsonArray(AdFormat[] formats) {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            for (AdFormat format : formats) {
                sb.append(format.json).append(",");
            }
            // Drops only the trailing comma; with an empty array the last character is "{" and the
            // result is "{}".
            if (sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
            sb.append("}");
            return sb.toString();
        }
    }

    public interface AdsRequestListener {
        void onSuccess(Collection<Ad> ads, String queryKey);
        void onFailure(Response<AdsResponse> response);
    }

    /**
     * May be null; every callback path checks it before use.
     */
    final AdsRequestListener listener;

    public AdsRequest(Context context, String appId, String unitId, UserProfile userProfile, String types, boolean anonymously, AdsRequestListener listener) {
        // Asks for one ad and no paging key.
        this(context, appId, unitId, userProfile, types, anonymously, 1, null, listener);
    }

    public AdsRequest(Context context, String appId, String unitId, UserProfile userProfile,
                      String types, boolean anonymously, int adsPerRequest, String pagingKey, AdsRequestListener listener) {
        // The helpers are static because they run inside the super call, before instance fields
        // exist; the URL and all its parameters are therefore fixed when the request is built.
        super(Method.GET,
                buildUrl(buildParams(context, appId, unitId, userProfile, types, adsPerRequest, pagingKey, anonymously)),
                createErrorListener(listener));

        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Read from the core each time Volley asks, so the auth token is the one current at send
        // time.
        return BuzzAdBenefit.getInstance().getCore().getRequestHeaderWithAuthToken();
    }

    @Override
    protected Response<AdsResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header; Volley's parseCharset falls back to
            // ISO-8859-1 when none is given.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new Gson();
            // Cache headers from the response let Volley cache the result as the server allows.
            return Response.success(gson.fromJson(jsonString, AdsResponse.class), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            Response<AdsResponse> errorResponse = Response.error(new ParseError(e));
            if (listener != null) {
                listener.onFailure(errorResponse);
            }
            return errorResponse;
        }
    }

    @Override
    protected void deliverResponse(AdsResponse response) {
        if (listener != null) {
            // Gson returns null for an empty body, and a body without "result" leaves the field
            // null; both are reported as a ParseError.
            if (response == null || response.result == null) {
                Response<AdsResponse> parseError = Response.error(new ParseError());
                listener.onFailure(parseError);
            } else {
                listener.onSuccess(response.result.ads, response.result.pagingKey);
            }
        }
    }

    private static Map<String, String> buildParams(Context context, String appId, String unitId, UserProfile userProfile, String types, int size, String pagingKey, Boolean anonymously) {
        ParamsBuilder builder = new ParamsBuilder(context);
        // The Anonymous key is added first and only when requested; otherwise it is absent, not
        // "false".
        if (anonymously) {
            builder.add(ParamsBuilder.Key.Anonymous, "true");
            BuzzLog.d("AdsRequest", "Request ads anonymously");
        }
        return builder
                .add(ParamsBuilder.Key.OsVersion)
                .add(ParamsBuilder.Key.UserAgent)
                .add(ParamsBuilder.Key.AppId, appId)
                .add(ParamsBuilder.Key.UnitId, unitId)
                .add(ParamsBuilder.Key.SdkVersion)
                .add(ParamsBuilder.Key.Locale)
                .add(ParamsBuilder.Key.TimeZone)
                .add(ParamsBuilder.Key.DeviceName)
                .add(ParamsBuilder.Key.Types, types)
                .add(ParamsBuilder.Key.Size, String.valueOf(size))
                .add(ParamsBuilder.Key.MccMnc)
                .add(ParamsBuilder.Key.NetworkType)
                .userProfile(userProfile)
                .pagingKey(pagingKey)
                .compact()
                .build();
    }

    private static String buildUrl(Map<String, String> params) {
        String url = BuzzAdBenefitCore.getServerUrl() + "/ads";
        Uri.Builder uri = Uri.parse(url).buildUpon();
        // Each pair is appended as an encoded query parameter, in the map's iteration order.
        for (String key : params.keySet()) {
            uri.appendQueryParameter(key, params.get(key));
        }
        return uri.build().toString();
    }

    private static Response.ErrorListener createErrorListener(final AdsRequestListener listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                BuzzLog.e("AdsRequest", volleyError);
                if (listener != null) {
                    // The failure response wraps the VolleyError, so the listener can read its
                    // network response or cause.
                    listener.onFailure(Response.<AdsResponse>error(volleyError));
                }
            }
        };
    }
}
