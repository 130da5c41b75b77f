/*
 * Sends analytics events to a server as one JSON POST through a Volley queue, and supports only
 * saving: the fetch, count and delete operations throw. saveEvents runs the events through the
 * shared EventFilter, builds the request body with app info, version, a UTC timestamp and extra
 * parameters, then postEvents queues an EventsPostRequest. A successful reply carries an
 * "event_type_filter" list that is written back into the same EventFilter, so each server response
 * changes what the next saveEvents call sends.
 */
package com.zenvitec.bi.data.repository.event.remote;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenvitec.bi.data.filter.EventFilter;
import com.zenvitec.bi.data.model.EventData;
import com.zenvitec.bi.data.model.mapper.EventDataJsonMapper;
import com.zenvitec.bi.data.repository.app.AppInfoHolder;
import com.zenvitec.bi.data.repository.event.EventsDataSource;
import com.zenvitec.bi.entity.AppInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsRemoteDataSource implements EventsDataSource {
    private final RequestQueue requestQueue;

    private final UrlBuilder urlBuilder;
    private final HeadersBuilder headersBuilder;
    private final ParamsBuilder paramsBuilder;
    private final AppInfoHolder appInfoHolder;
    private final EventDataJsonMapper jsonMapper;
    /**
     * Shared between sends: filterOut reads it before each post, and updateFilteringWords rewrites
     * it when a post succeeds.
     */
    private final EventFilter eventFilter;

    public EventsRemoteDataSource(RequestQueue requestQueue,
                                  UrlBuilder urlBuilder,
                                  HeadersBuilder headersBuilder,
                                  ParamsBuilder paramsBuilder,
                                  AppInfoHolder appInfoHolder,
                                  EventFilter eventFilter) {
        this(requestQueue, urlBuilder, headersBuilder, paramsBuilder, appInfoHolder, new EventDataJsonMapper(), eventFilter);
    }

    /**
     * Package-private so the JSON mapper can be supplied; the public constructor passes a new
     * EventDataJsonMapper.
     */
    EventsRemoteDataSource(RequestQueue requestQueue,
                           UrlBuilder urlBuilder,
                           HeadersBuilder headersBuilder,
                           ParamsBuilder paramsBuilder,
                           AppInfoHolder appInfoHolder,
                           EventDataJsonMapper jsonMapper,
                           EventFilter eventFilter) {
        this.requestQueue = requestQueue;
        this.urlBuilder = urlBuilder;
        this.headersBuilder = headersBuilder;
        this.paramsBuilder = paramsBuilder;
        this.appInfoHolder = appInfoHolder;
        this.jsonMapper = jsonMapper;
        this.eventFilter = eventFilter;
    }

    @Override
    public void saveEvents(Collection<EventData> events, OnEventsSavedListener listener) {
        // Only filtered events are sent, but the listener is told about all of them
        JSONObject requestBody = buildRequestBody(eventFilter.filterOut(events));
        // A null body means a JSONException while building it, so failure is reported right away
        // and no request is queued.
        if (requestBody != null) {
            postEvents(events, requestBody, listener);
        } else {
            listener.onFailure();
        }
    }

    @Override
    public void getEvents(OnEventsLoadedListener listener) {
        throw new RuntimeException("Fetching events is not implemented.");
    }

    @Override
    public void getEventsCount(OnEventsCountLoadedListener listener) {
        throw new RuntimeException("Fetching events count is not implemented.");
    }

    @Override
    public void deleteEvents(Collection<EventData> events, OnEventsDeletedListener listener) {
        throw new RuntimeException("Deleting events is not implemented.");
    }

    private JSONObject buildRequestBody(Collection<EventData> events) {
        final AppInfo appInfo = appInfoHolder.getAppInfo();
        JSONObject request = new JSONObject();

        try {
            request.put("events", jsonMapper.transform(events));
            request.put("version", paramsBuilder.getVersion());
            request.put("timestamp", currentTimestamp());
            // Without app info the body simply has no app_id or guid keys.
            if (appInfo != null) {
                request.put("app_id", appInfo.getAppId());
                request.put("guid", appInfo.getGuid());
            }

            // These entries are put after the fixed keys, so any key they share, such as
            // "version", replaces the earlier value because JSONObject.put overwrites.
            final Map<String, Object> otherParams = paramsBuilder.build();
            for (final String key : otherParams.keySet()) {
                request.put(key, otherParams.get(key));
            }
        } catch (JSONException e) {
            // Any JSONException discards the partly built body and returns null for saveEvents to
            // handle.
            return null;
        }

        return request;
    }

    private void postEvents(final Collection<EventData> events, JSONObject requestBody, final EventsDataSource.OnEventsSavedListener listener) {
        String url = urlBuilder.getUrl();
        AppInfo appInfo = appInfoHolder.getAppInfo();
        // Headers come from the app info as it is at send time, and headersBuilder receives it
        // even when it is null.
        Map<String, String> headers = headersBuilder.getHeaders(appInfo);

        EventsPostRequest eventsPostRequest = new EventsPostRequest(url, headers, requestBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optJSONArray gives null when the key is missing or is not an array, and that
                // null is passed to updateFilteringWords unchanged.
                JSONArray usedWords = response.optJSONArray("event_type_filter");
                eventFilter.updateFilteringWords(usedWords);
                listener.onEventsSaved(events);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailure();
            }
        });

        // The request runs asynchronously, so saveEvents returns before either listener callback
        // fires.
        requestQueue.add(eventsPostRequest);
    }

    /**
     * A new SimpleDateFormat is made on each call because the class is not thread-safe; the result
     * is UTC to the second with a literal 'Z' and no milliseconds.
     */
    private String currentTimestamp() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(new Date());
    }
}
