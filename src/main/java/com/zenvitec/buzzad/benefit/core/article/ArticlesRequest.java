/*
 * Builds a Volley GET that fetches content articles from the server's /content/articles URL for an
 * ArticlesRequestListener. The constructor fixes the query string from app, unit, page size, user
 * profile, query key and optional categories, and getHeaders supplies the auth header at send
 * time. The body is parsed with Gson into ArticlesResponse, then deliverResponse passes the
 * articles and the result's query key to the listener, or a ParseError if the result is missing.
 * Errors from the network layer go to the listener through a static error listener.
 */
package com.zenvitec.buzzad.benefit.core.article;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.models.Article;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder;
import com.zenvitec.lib.BuzzLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Map;

public class ArticlesRequest extends Request<ArticlesResponse> {

    public interface ArticlesRequestListener {
        void onSuccess(Collection<Article> articles, String queryKey);

        void onFailure(Response<ArticlesResponse> response);
    }

    /**
     * Nullable; callbacks check it before each call.
     */
    final ArticlesRequestListener listener;

    public ArticlesRequest(Context context,
                           String appId,
                           String unitId,
                           int pageSize,
                           UserProfile userProfile,
                           String queryKey,
                           ArticleCategory[] categories,
                           ArticlesRequestListener listener) {
        // Static helpers are used here because instance state does not exist until super returns.
        super(Method.GET,
                buildUrl(buildParams(context, appId, unitId, userProfile, categories, queryKey, pageSize)),
                createErrorListener(listener));

        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Fetched per call, so a refreshed auth token is picked up by a request built before the
        // refresh.
        return BuzzAdBenefit.getInstance().getCore().getRequestHeaderWithAuthToken();
    }

    @Override
    protected Response<ArticlesResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // Volley's parseCharset uses the Content-Type charset, or ISO-8859-1 if the header
            // names none.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new Gson();
            return Response.success(gson.fromJson(jsonString, ArticlesResponse.class), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            Response<ArticlesResponse> errorResponse = Response.error(new ParseError(e));
            if (listener != null) {
                listener.onFailure(errorResponse);
            }
            return errorResponse;
        }
    }

    @Override
    protected void deliverResponse(ArticlesResponse response) {
        if (listener != null) {
            // An empty body makes Gson return null, and a missing "result" leaves the field null;
            // either way the listener gets a ParseError.
            if (response == null || response.result == null) {
                Response<ArticlesResponse> parseError = Response.error(new ParseError());
                listener.onFailure(parseError);
            } else {
                // The second argument is the query key from the server's result, not the one this
                // request sent.
                listener.onSuccess(response.result.articles, response.result.queryKey);
            }
        }
    }

    private static Map<String, String> buildParams(Context context, String appId, String unitId, UserProfile userProfile, ArticleCategory[] articleCategories, String queryKey, int pageSize) {
        ParamsBuilder builder = new ParamsBuilder(context);

        // Place type and ad types are fixed here, so every call asks for the NATIVE format only,
        // whatever the caller wants.
        return builder
                .add(ParamsBuilder.Key.OsVersion)
                .add(ParamsBuilder.Key.UserAgent)
                .add(ParamsBuilder.Key.AppId, appId)
                .add(ParamsBuilder.Key.UnitId, unitId)
                .add(ParamsBuilder.Key.SdkVersion)
                .add(ParamsBuilder.Key.Locale)
                .add(ParamsBuilder.Key.TimeZone)
                .add(ParamsBuilder.Key.DeviceName)
                .add(ParamsBuilder.Key.PlaceType, "0")
                .add(ParamsBuilder.Key.Types, "{\"NATIVE\":[]}")
                .add(ParamsBuilder.Key.Size, Integer.toString(pageSize))
                .categories(joinCategories(articleCategories))
                .userProfile(userProfile)
                .queryKey(queryKey)
                .compact()
                .build();
    }


    private static String joinCategories(ArticleCategory[] articleCategories) {
        // A null or empty array gives null rather than an empty string.
        if ((articleCategories == null) || (articleCategories.length < 1)) {
            return null;
        }

        // Elements are joined by their toString values, so two categories A and B become "A,B".
        return TextUtils.join(",", articleCategories);
    }

    private static String buildUrl(Map<String, String> params) {
        String url = BuzzAdBenefitCore.getServerUrl() + "/content/articles";
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) {
            // Each parameter is encoded by Uri.Builder and added in map iteration order.
            uri.appendQueryParameter(key, params.get(key));
        }
        return uri.build().toString();
    }

    private static Response.ErrorListener createErrorListener(final ArticlesRequestListener listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The error is logged even when there is no listener to tell.
                BuzzLog.e("ArticlesRequest", volleyError);
                if (listener != null) {
                    listener.onFailure(Response.<ArticlesResponse>error(volleyError));
                }
            }
        };
    }
}
