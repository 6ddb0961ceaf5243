/*
 * Callers chain addQueryParam, addBodyParam and addFiles to fill three insertion-ordered maps,
 * then call enqueue. enqueue runs send on a shared thread pool. send builds the URL from the query
 * map, writes the body for POST, and turns the status and reply into a NetResponse. Any exception
 * becomes an error response, and the result is handed to MainThreadUtils, where a non-null body
 * picks onNetSuccess.
 */
package com.ss.union.game.sdk.common.net.base.http.request;

import com.ss.union.game.sdk.common.net.base.http.response.NetResponse;
import com.ss.union.game.sdk.common.thread.MainThreadUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's one HTTP engine: sends off the main thread (form-encoded, multipart/form-data once files are added) and
 * calls back on the main thread with the JSON reply, or an HTTP status and reason, or -1 and an I/O failure.
 */
public abstract class NetRequest {
    /**
     * Shared by every request; a cached pool adds threads as needed and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final String url;
    private final boolean post;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> body = new LinkedHashMap<>();
    private final Map<String, List<File>> files = new LinkedHashMap<>();

    NetRequest(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    /**
     * A null value is stored as "", so it is sent as "key=".
     */
    public NetRequest addQueryParam(String key, String value) {
        query.put(key, value == null ? "" : value);
        return this;
    }

    public NetRequest addBodyParam(String key, String value) {
        body.put(key, value == null ? "" : value);
        return this;
    }

    /**
     * Any entry, even an empty list, switches a POST to multipart. The files are read only when
     * send runs.
     */
    public NetRequest addFiles(String name, List<File> list) {
        files.put(name, list);
        return this;
    }

    public void enqueue(final NetCallback callback) {
        EXECUTOR.execute(() -> {
            NetResponse<JSONObject, NetRequest> response;
            try {
                // Anything thrown by send ends up in the catch below, including a JSONException
                // from a 2xx reply that is not a JSON object.
                response = send();
            } catch (Exception e) {
                response = new NetResponse<>(null, -1, e.getMessage());
            }
            final NetResponse<JSONObject, NetRequest> r = response;
            MainThreadUtils.runOnMainThread(() -> {
                // The body is null only for an HTTP error or a caught exception, so the body alone
                // decides which callback runs.
                if (r.body != null) {
                    callback.onNetSuccess(this, r);
                } else {
                    callback.onNetError(this, r);
                }
            });
        });
    }

    private NetResponse<JSONObject, NetRequest> send() throws Exception {
        String q = form(query), b = "lg" + System.nanoTime();
        // An empty query map gives "", so the URL is used as given, with no trailing "?".
        HttpURLConnection c = (HttpURLConnection) new URL(q.isEmpty() ? url : url + "?" + q).openConnection();
        // Both waits are capped at 15 seconds; a timeout throws and is reported as the -1 error.
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        if (post) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", files.isEmpty() ? "application/x-www-form-urlencoded"
                    : "multipart/form-data; boundary=" + b);
            // Closing the stream here ends the upload before getResponseCode reads the reply.
            try (OutputStream out = c.getOutputStream()) {
                if (files.isEmpty()) {
                    out.write(form(body).getBytes("UTF-8"));
                } else {
                    for (Map.Entry<String, String> e : body.entrySet()) {
                        out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
                                + e.getValue() + "\r\n").getBytes("UTF-8"));
                    }
                    // Each file in a list becomes its own part under the list's key, streamed from
                    // disk.
                    for (Map.Entry<String, List<File>> e : files.entrySet()) {
                        for (File f : e.getValue()) {
                            out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                    + "\"; filename=\"" + f.getName() + "\"\r\n\r\n").getBytes("UTF-8"));
                            try (InputStream in = new FileInputStream(f)) {
                                copy(in, out);
                            }
                            out.write("\r\n".getBytes("UTF-8"));
                        }
                    }
                    out.write(("--" + b + "--\r\n").getBytes("UTF-8"));
                }
            }
        }
        int status = c.getResponseCode();
        // Integer division sorts statuses by class: 204 / 100 is 2, so the body is read, while 404
        // / 100 is 4, so the status and reason are returned.
        if (status / 100 != 2) {
            return new NetResponse<>(null, status, c.getResponseMessage());
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            copy(in, reply);
        }
        // A 2xx reply must be a JSON object; an empty body makes the JSONObject constructor throw.
        return new NetResponse<>(new JSONObject(reply.toString("UTF-8")), 0, "");
    }

    private static String form(Map<String, String> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Joins the pairs with & and URL-encodes both sides, e.g. {"a": "x y", "b": "1"} gives
            // a=x+y&b=1.
            sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
    }
}
