/*
 * Builds multipart/form-data bodies and uploads them with HttpURLConnection, blocking the calling
 * thread until the server answers. uploadFile wraps one file in a single-entry part map. post
 * writes the whole body into memory, sends it with a fixed length and the default headers, and
 * returns the response text. An exception goes to onError, and a 2xx response body goes to
 * onFinish, both on the calling thread. writeMultipart and contentType are also used by
 * FeedbackEngine, which sends the same body format through Volley.
 */
package com.daldero.voice.engine;

import android.content.Context;

import com.daldero.voice.utils.HttpHeaderUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

/**
 * 文件上传（multipart/form-data），阻塞执行，回调在调用线程
 */
public class HttpAssist {

    /**
     * Used only by the static uploadFile, which sends under the "avatar" field.
     */
    private static final String AVATAR_URL = "https://voice.example/api/user/uploadAvatar";

    public interface HttpCallBackListener {
        void onFinish(String response);

        void onError(Exception e);
    }

    public HttpAssist() {
    }

    /**
     * 上传头像，返回后结果已交给listener
     */
    public static void uploadFile(File file, Context context, HttpCallBackListener listener) {
        new HttpAssist().uploadFile(AVATAR_URL, "avatar", file, context, listener);
    }

    /**
     * Blocks until the upload ends, so it must run off the main thread, where Android rejects
     * network calls. onError gets any exception from post; otherwise onFinish gets the body.
     */
    public void uploadFile(String url, String field, File file, Context context, HttpCallBackListener listener) {
        String response;
        try {
            response = post(url, Collections.singletonMap(field, file), context);
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        listener.onFinish(response);
    }

    private static String post(String url, Map<String, ?> parts, Context context) throws IOException {
        // A fresh random boundary is made for each request; it goes into both the header and the
        // body.
        String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            // Built with null params because there is no query string here; the null check
            // tolerates a missing map.
            Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(context, null);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            // Set after the default headers so it replaces any Content-Type they carry.
            conn.setRequestProperty("Content-Type", contentType(boundary));
            // The body is buffered in memory so its exact length is known before sending; file
            // contents are therefore held in memory in full.
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            writeMultipart(body, parts, boundary);
            // Fixing the length sets Content-Length and streams the buffer without
            // HttpURLConnection buffering it a second time.
            conn.setFixedLengthStreamingMode(body.size());
            try (OutputStream out = conn.getOutputStream()) {
                body.writeTo(out);
            }
            int code = conn.getResponseCode();
            // Integer division keeps only the status class: 201 / 100 = 2 passes, while 404 / 100
            // = 4 throws "HTTP 404" without reading the error body.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                return read(in);
            }
        } finally {
            // Runs on both success and exception, so the connection is released either way.
            conn.disconnect();
        }
    }

    static String contentType(String boundary) {
        return "multipart/form-data; boundary=" + boundary;
    }

    /**
     * File值作为文件分段，集合值逐个同名分段，其余按文本分段
     */
    static void writeMultipart(OutputStream out, Map<String, ?> parts, String boundary) throws IOException {
        // Each entry becomes one part, or one part per element with the same name when the value
        // is Iterable; a List of two Files under "img" yields two "img" parts. Parts follow the
        // map's iteration order.
        for (Map.Entry<String, ?> part : parts.entrySet()) {
            if (part.getValue() instanceof Iterable) {
                for (Object value : (Iterable<?>) part.getValue()) {
                    writePart(out, part.getKey(), value, boundary);
                }
            } else {
                writePart(out, part.getKey(), part.getValue(), boundary);
            }
        }
        // The closing delimiter "--boundary--" ends the body; an empty map produces only this
        // line.
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }

    private static void writePart(OutputStream out, String name, Object value, String boundary) throws IOException {
        StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(name).append('"');
        if (value instanceof File) {
            File file = (File) value;
            // The type is guessed from the file-name extension, so "a.png" gives image/png; an
            // unknown extension falls back to application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            head.append("; filename=\"").append(file.getName()).append("\"\r\n")
                    .append("Content-Type: ").append(type == null ? "application/octet-stream" : type).append("\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            // Copies the file in 8 KB chunks; a missing file throws FileNotFoundException, which
            // is an IOException.
            try (InputStream in = new FileInputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
        } else {
            // Non-file values are written through their toString, and a null value becomes an
            // empty part.
            head.append("\r\n\r\n").append(value == null ? "" : value);
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The CRLF ends the part's content before the next delimiter or the closing line.
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            bytes.write(buf, 0, n);
        }
        // All bytes are collected before decoding, so a multi-byte UTF-8 character split across
        // two 4 KB reads still decodes correctly.
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
