// Stand-in for rxhttp.wrapper.cookie.CookieStore (RxHttp 2.x, not served here): an OkHttp CookieJar
// that keeps cookies in memory and in one file in the given folder.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {

    private final File file;
    private List<String[]> entries;

    public CookieStore(File directory) {
        file = new File(directory, "cookies");
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        load();
        String origin = url.scheme() + "://" + url.host() + "/";
        for (Cookie cookie : cookies) {
            Iterator<String[]> it = entries.iterator();
            while (it.hasNext()) {
                Cookie old = parse(it.next());
                if (old == null || (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path()))) {
                    it.remove();
                }
            }
            entries.add(new String[]{origin, cookie.toString()});
        }
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        load();
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (String[] entry : entries) {
            Cookie cookie = parse(entry);
            if (cookie != null && cookie.expiresAt() > now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private static Cookie parse(String[] entry) {
        HttpUrl origin = HttpUrl.parse(entry[0]);
        return origin == null ? null : Cookie.parse(origin, entry[1]);
    }

    private void load() {
        if (entries != null) {
            return;
        }
        entries = new ArrayList<>();
        try {
            if (file.isFile()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    String[] entry = line.split("\t", 2);
                    if (entry.length == 2) {
                        entries.add(entry);
                    }
                }
            }
        } catch (Exception ignored) {
            // An unreadable file starts an empty store.
        }
    }

    private void save() {
        StringBuilder text = new StringBuilder();
        long now = System.currentTimeMillis();
        for (String[] entry : entries) {
            Cookie cookie = parse(entry);
            if (cookie != null && cookie.persistent() && cookie.expiresAt() > now) {
                text.append(entry[0]).append('\t').append(entry[1]).append('\n');
            }
        }
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            // Cookies stay in memory when the file cannot be written.
        }
    }
}
