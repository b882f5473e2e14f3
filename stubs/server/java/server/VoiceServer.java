// Stand-in for the app's backend (stubs/server): http on 127.0.0.1:80 and https on 127.0.0.1:443 for the
// app's host names, a self-signed certificate made with keytool, dispatch on the Host header.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class VoiceServer {
    static final String[] HOSTS = {"app.example", "api.example", "voice.example", "oss.example", "www.voice-app.example", "voice-pay.example"};
    static final String PASS = "changeit";
    static final Gson GSON = new Gson();
    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService pool;
    private static Api api;

    /** Starts both listeners (project root = system property voice.server.home, else the working directory). */
    public static synchronized void start() throws Exception {
        if (http != null) return;
        Path home = Paths.get(System.getProperty("voice.server.home", ".")).toAbsolutePath().normalize();
        Path work = home.resolve("target/server");
        api = new Api(home.resolve("stubs/server/data"), work);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "voice-server");
            t.setDaemon(true);
            return t;
        });
        SSLContext tls = tls(work.resolve("tls"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext("/", VoiceServer::handle);
            s.setExecutor(pool);
            s.start();
        }
        log("listening on http://127.0.0.1:80 and https://127.0.0.1:443; trust store " + work.resolve("tls/truststore.jks"));
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
        http = https = null;
        api = null;
    }

    /** For test code only (no HTTP route): marks an order paid, which makes its buyer VIP. */
    public static synchronized boolean setOrderPaid(String orderNo) {
        return api != null && api.setPaid(orderNo);
    }

    /** For test code: the last sign-in code the server made for a mobile number (also printed on the console). */
    public static synchronized String verifyCode(String mobile) {
        return api == null ? null : api.codes.get(mobile);
    }

    /** For test code: the ad reports received, e.g. "reportAdShow [\"7\"]". */
    public static List<String> adReports() {
        return copy(a -> a.adReports);
    }

    /** For test code: the positions getAd was asked for, e.g. "splash". */
    public static List<String> adsAsked() {
        return copy(a -> a.adsAsked);
    }

    private static synchronized List<String> copy(Function<Api, List<String>> list) {
        if (api == null) return List.of();
        synchronized (api) {
            return new ArrayList<>(list.apply(api));
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    static void log(String s) {
        System.out.println("[voice-server] " + s);
    }

    /** Key store and trust store for the host names, made once with keytool under target/server/tls. */
    static SSLContext tls(Path dir) throws Exception {
        Path ks = dir.resolve("server.p12"), ts = dir.resolve("truststore.jks"), crt = dir.resolve("server.crt");
        if (!Files.exists(ks) || !Files.exists(ts)) {
            Files.createDirectories(dir);
            Files.deleteIfExists(ks);
            Files.deleteIfExists(ts);
            StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
            for (String h : HOSTS) san.append(",dns:").append(h);
            keytool("-genkeypair", "-alias", "voice", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=app.example, O=voice backend stand-in", "-ext", san.toString(),
                    "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS);
            keytool("-exportcert", "-rfc", "-alias", "voice", "-keystore", ks.toString(), "-storepass", PASS, "-file", crt.toString());
            keytool("-importcert", "-noprompt", "-alias", "voice", "-file", crt.toString(),
                    "-keystore", ts.toString(), "-storetype", "JKS", "-storepass", PASS);
        }
        KeyStore k = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) {
            k.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(k, PASS.toCharArray());
        // The first TLS provider serves (Conscrypt under Robolectric: SunJSSE's engine breaks once Conscrypt
        // is first); making an engine now sets the chosen provider up before the test installs another.
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(kmf.getKeyManagers(), null, null);
        c.createSSLEngine();
        return c;
    }

    private static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req(ex);
            Object[] res;
            try {
                res = switch (r.host) {
                    case "oss.example" -> api.media(r.path);
                    case "www.voice-app.example", "voice-pay.example" -> new Object[]{"text/html; charset=utf-8", Media.page(r.path)};
                    default -> r.path.startsWith("/api/") ? api.handle(r) : api.media(r.path);
                };
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = new Object[]{500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)};
            }
            int status = res.length == 3 ? (Integer) res[0] : 200;
            byte[] body = (byte[]) res[res.length - 1];
            ex.getResponseHeaders().set("Content-Type", (String) res[res.length - 2]);
            ex.sendResponseHeaders(status, "HEAD".equals(r.method) ? -1 : body.length);
            if (!"HEAD".equals(r.method)) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(body);
                }
            }
        }
    }

    /** One request: query, form, JSON and multipart text fields merged into p; file parts in files. */
    static final class Req {
        final String method, host, path;
        final com.sun.net.httpserver.Headers headers;
        final JsonObject p = new JsonObject();
        final Map<String, Part> files = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            headers = ex.getRequestHeaders();
            String h = String.valueOf(headers.getFirst("Host")).toLowerCase();
            host = h.contains(":") && !h.startsWith("[") ? h.substring(0, h.indexOf(':')) : h;
            path = ex.getRequestURI().getRawPath();
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(headers.getFirst("Content-Type")), type = ct.toLowerCase();
            if (body.length == 0) return;
            if (type.startsWith("multipart/")) multipart(body, ct.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
            else if (type.contains("x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8));
            else {
                JsonElement j = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (j.isJsonObject()) j.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            }
        }

        private void form(String q) {
            if (q == null) return;
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                p.addProperty(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void multipart(byte[] b, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = find(b, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2, next = find(b, sep, start);
                if (next < 0 || start >= b.length) break;
                int headEnd = find(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(b, headEnd + 4, next - 2);
                String name = attr(head, "name"), file = attr(head, "filename");
                if (name != null) {
                    if (file != null) files.put(files.containsKey(name) ? name + files.size() : name, new Part(file, data));
                    else p.addProperty(name, new String(data, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int find(byte[] b, byte[] s, int from) {
            outer:
            for (int i = from; i <= b.length - s.length; i++) {
                for (int j = 0; j < s.length; j++) if (b[i + j] != s[j]) continue outer;
                return i;
            }
            return -1;
        }

        String str(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(str(k).replaceAll("\\.0+$", ""));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v.trim();
        }
    }

    record Part(String filename, byte[] data) {
    }

    private VoiceServer() {
    }
}
