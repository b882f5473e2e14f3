// Stand-in for the app's backend (stubs/server): every /api/ endpoint the engines call, over in-memory
// state seeded from stubs/server/data. Billing never reports paid, ads answer "no ad".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Api {
    static final int NOT_LOGGED_IN = 401, PAGE = 10;
    static final String OSS = "http://oss.example";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Request headers that carry the session id and the device id (HttpHeaderUtils). */
    static final String SESSION = "session", DEVICE = "device";

    final JsonObject app, shop;
    final JsonArray categories, scripts, hotWords;
    final Map<Integer, JsonObject> contents = new LinkedHashMap<>(), files = new LinkedHashMap<>(), scriptById = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    final Map<String, User> sessions = new HashMap<>(), guests = new HashMap<>(), byMobile = new HashMap<>(), byQq = new HashMap<>();
    final Map<String, String> codes = new HashMap<>(), scanTasks = new HashMap<>();
    final Map<String, Integer> freeUsed = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Path uploads;
    final SecureRandom rnd = new SecureRandom();
    int seq = 1000;
    final List<String> adReports = new ArrayList<>(), adsAsked = new ArrayList<>();

    static final class User {
        final String id;
        String nickName, intro = "", avatar = OSS + "/avatar/default.png", mobile = "", birthday = "", vipTime = "";
        boolean guest = true;
        int gender, coins;
        JsonArray labelIds = new JsonArray();
        final Set<Integer> likes = new HashSet<>(), scriptLikes = new HashSet<>();
        final Map<Integer, Integer> favs = new LinkedHashMap<>();
        final Map<Integer, JsonObject> fileFavs = new LinkedHashMap<>();
        final Set<String> checkins = new HashSet<>(), awards = new HashSet<>();
        final List<Integer> exchanged = new ArrayList<>();

        User(String id) {
            this.id = id;
            nickName = "游客" + id;
        }
    }

    record Order(String no, User user, JsonObject vipType, boolean[] paid) {
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    Api(Path data, Path work) throws IOException {
        JsonObject voice = read(data.resolve("voice.json")).getAsJsonObject();
        app = read(data.resolve("app.json")).getAsJsonObject();
        shop = read(data.resolve("shop.json")).getAsJsonObject();
        scripts = read(data.resolve("scripts.json")).getAsJsonObject().getAsJsonArray("scripts");
        categories = voice.getAsJsonArray("categories");
        hotWords = voice.getAsJsonArray("hotWords");
        for (JsonElement e : categories) img(e.getAsJsonObject(), "image", "category");
        for (JsonElement e : voice.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            int id = c.get("id").getAsInt(), n = 0;
            long size = 0;
            img(c, "image", "content");
            for (JsonElement t : c.getAsJsonArray("files")) {
                JsonObject f = obj("id", id * 100 + ++n, "title", t.getAsString(), "contentId", id);
                f.addProperty("file", OSS + "/voice/" + f.get("id") + ".wav");
                byte[] wav = Media.tone(t.getAsString() + id);
                media.put("/voice/" + f.get("id") + ".wav", wav);
                size += wav.length;
                files.put(f.get("id").getAsInt(), f);
            }
            c.addProperty("fileCount", n);
            c.addProperty("fileSize", String.format("%.1fKB", size / 1024.0));
            c.addProperty("tryFile", OSS + "/voice/" + (id * 100 + 1) + ".wav");
            contents.put(id, c);
        }
        for (JsonElement e : scripts) scriptById.put(e.getAsJsonObject().get("id").getAsInt(), img(e.getAsJsonObject(), "image", "script"));
        for (JsonElement e : shop.getAsJsonArray("goods")) img(e.getAsJsonObject(), "cover", "goods");
        for (JsonElement e : app.getAsJsonArray("payWays")) img(e.getAsJsonObject(), "image", "pay");
        uploads = Files.createDirectories(work.resolve("uploads"));
    }

    private static JsonElement read(Path p) throws IOException {
        return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8));
    }

    private static JsonObject img(JsonObject o, String key, String kind) {
        o.addProperty(key, OSS + "/image/" + kind + "_" + o.get("id").getAsString() + ".png");
        return o;
    }

    /** Builds a JSON object from key/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], VoiceServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Files on oss.example: images, voice tones, text-to-voice results and uploads. */
    synchronized Object[] media(String path) {
        byte[] b = media.get(path);
        if (b != null) return new Object[]{"audio/wav", b};
        if (path.endsWith(".png")) return new Object[]{"image/png", media.computeIfAbsent(path, Media::png)};
        if (path.startsWith("/upload/")) {
            Path f = uploads.resolve(path.substring(8)).normalize();
            if (f.startsWith(uploads) && Files.isRegularFile(f)) {
                try {
                    return new Object[]{path.endsWith(".wav") ? "audio/wav" : "application/octet-stream", Files.readAllBytes(f)};
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return new Object[]{404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)};
    }

    synchronized Object[] handle(VoiceServer.Req r) {
        JsonObject out;
        try {
            JsonElement data = route(r, me(r));
            out = obj("code", 0, "message", "");
            if (data instanceof JsonObject o && o.has("pageInfo") && o.has("list")) {
                for (Map.Entry<String, JsonElement> e : o.entrySet()) out.add(e.getKey().equals("list") ? "data" : e.getKey(), e.getValue());
            } else if (data != null) out.add("data", data);
        } catch (Fail f) {
            out = obj("code", f.code, "message", f.getMessage());
        }
        return new Object[]{"application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8)};
    }

    User me(VoiceServer.Req r) {
        return sessions.get(r.header(SESSION));
    }

    static User need(User u) {
        if (u == null) throw new Fail(NOT_LOGGED_IN, "未登录");
        return u;
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    private JsonElement route(VoiceServer.Req r, User u) {
        String p = r.path.replaceAll("/+$", "");
        switch (p) {
            // user, sign-in
            case "/api/user/getVipInfo": return vipInfo(u);
            case "/api/user/loginByUserToken": {
                String dev = r.header(DEVICE);
                User g = !dev.isEmpty() ? guests.get(dev) : u != null && u.guest ? u : null;
                if (g == null) g = newUser();
                if (!dev.isEmpty()) guests.put(dev, g);
                return session(g);
            }
            case "/api/user/getVerifyCode", "/api/user/getVerifyCodeByBindMobile": {
                String m = mobile(r);
                String code = String.format("%06d", rnd.nextInt(1_000_000));
                codes.put(m, code);
                VoiceServer.log("verify code for " + m + ": " + code);
                return null;
            }
            case "/api/user/login": {
                String m = checkCode(r);
                User v = byMobile.computeIfAbsent(m, k -> newUser());
                v.mobile = m;
                if (v.guest) v.nickName = "用户" + m.substring(7);
                v.guest = false;
                return session(v);
            }
            case "/api/user/bindMobile": {
                need(u);
                String m = checkCode(r);
                if (byMobile.containsKey(m) && byMobile.get(m) != u) throw fail("该手机号已绑定其他账号");
                byMobile.put(m, u);
                u.mobile = m;
                u.guest = false;
                return obj("mobile", m);
            }
            case "/api/user/loginByQQ": {
                String id = r.str("openid").isEmpty() ? r.str("uid") : r.str("openid");
                if (id.isEmpty()) throw fail("QQ授权信息缺失");
                User v = byQq.computeIfAbsent(id, k -> newUser());
                if (v.guest) {
                    v.guest = false;
                    if (!r.str("name").isEmpty()) v.nickName = r.str("name");
                    if (!r.str("iconurl").isEmpty()) v.avatar = r.str("iconurl");
                }
                return session(v);
            }
            case "/api/user/loginByWxCode": throw fail("微信授权无效，请使用其他方式登录");
            case "/api/user/updateInfo": {
                need(u);
                String nick = r.str("nickName"), intro = r.str("intro");
                if (!nick.isEmpty()) u.nickName = clean(nick, 16, "昵称");
                if (!intro.isEmpty()) u.intro = clean(intro, 60, "简介");
                if (r.p.has("gender")) u.gender = r.num("gender", u.gender);
                if (!r.str("birthday").isEmpty()) u.birthday = r.str("birthday");
                if (r.p.has("labelIds") && r.p.get("labelIds").isJsonArray()) u.labelIds = r.p.getAsJsonArray("labelIds");
                return obj("nickName", u.nickName, "intro", u.intro, "avatar", u.avatar);
            }
            case "/api/user/uploadAvatar": {
                need(u);
                VoiceServer.Part f = r.files.isEmpty() ? null : r.files.getOrDefault("avatar", r.files.values().iterator().next());
                if (f == null) throw fail("请选择头像");
                u.avatar = store("avatar", f);
                return obj("avatar", u.avatar);
            }
            case "/api/user/getLabel": {
                JsonArray a = new JsonArray();
                int i = 0;
                for (JsonElement e : app.getAsJsonArray("labels")) a.add(obj("id", ++i, "name", e.getAsString()));
                return a;
            }
            case "/api/user/logout": {
                need(u);
                sessions.values().removeIf(v -> v == u);
                guests.values().removeIf(v -> v == u);
                byMobile.values().removeIf(v -> v == u);
                byQq.values().removeIf(v -> v == u);
                return null;
            }
            case "/api/user/shareGotVip": need(u); throw fail("分享奖励暂未开放");
            // billing: orders are made, never paid here
            case "/api/pay/getVipPrice": {
                JsonArray types = new JsonArray(), ways = new JsonArray();
                for (JsonElement e : app.getAsJsonArray("vipTypes")) types.add(pick(e, "id", "name", "remark", "initialPrice", "discountPrice"));
                for (JsonElement e : app.getAsJsonArray("payWays")) ways.add(pick(e, "id", "name", "image"));
                return obj("vipTypes", types, "payWays", ways);
            }
            case "/api/pay/getDiscountPrice": {
                JsonArray ways = new JsonArray();
                for (JsonElement e : app.getAsJsonArray("payWays")) ways.add(pick(e, "id", "name"));
                return obj("vipType", pick(vipType(app.get("discountVipTypeId").getAsInt()), "id", "duration", "initialPrice", "discountPrice"), "payWays", ways);
            }
            case "/api/pay/vipOrder": return order(need(u), r.num("vipTypeId", -1), r.num("payWayId", -1));
            case "/api/pay/queryOrder": {
                Order o = orders.get(r.str("orderNo"));
                if (o == null) throw fail("订单不存在");
                return obj("orderNo", o.no, "orderStatus", o.paid[0] ? 1 : 0);
            }
            // voice packages
            case "/api/voice/listCategory": return categories;
            case "/api/voice/listContent": {
                int n = r.num("categoryId", -1), cat = n == -1 ? categories.get(0).getAsJsonObject().get("id").getAsInt() : n;
                return page(contents.values().stream().filter(c -> c.get("categoryId").getAsInt() == cat).<JsonElement>map(c -> card(c, u)).toList(), r);
            }
            case "/api/voice/viewContent": {
                JsonObject c = content(r.num("contentId", -1));
                JsonArray list = new JsonArray();
                for (JsonElement f : c.getAsJsonArray("files")) {
                    JsonObject file = files.get(c.get("id").getAsInt() * 100 + list.size() + 1);
                    list.add(obj("id", file.get("id"), "title", f, "file", file.get("file"), "itemType", 0,
                            "isLiked", u != null && u.fileFavs.values().stream().anyMatch(v -> v.get("fileId").equals(file.get("id"))) ? 1 : 0));
                }
                JsonObject head = card(c, u);
                head.addProperty("isLiked", u != null && u.likes.contains(c.get("id").getAsInt()) ? 1 : 0);
                head.addProperty("likeCount", sessions.values().stream().distinct().filter(x -> x.likes.contains(c.get("id").getAsInt())).count());
                head.addProperty("isFav", u != null && u.favs.containsValue(c.get("id").getAsInt()) ? 1 : 0);
                return obj("content", head, "fileList", list);
            }
            case "/api/voice/likeContent": {
                int id = content(r.num("contentId", -1)).get("id").getAsInt();
                return obj("isLiked", toggle(need(u).likes, id) ? 1 : 0);
            }
            case "/api/voice/favContent": {
                int id = content(r.num("contentId", -1)).get("id").getAsInt();
                need(u);
                if (u.favs.values().remove(id)) return obj("isFav", 0);
                u.favs.put(++seq, id);
                return obj("isFav", 1);
            }
            case "/api/voice/listFav": {
                List<JsonElement> l = new ArrayList<>();
                need(u).favs.forEach((fav, id) -> l.add(0, obj("id", fav, "type", 1, "content", pick(contents.get(id), "id", "title", "image", "fileSize", "fileCount"))));
                return page(l, r);
            }
            case "/api/voice/deleteFav": {
                if (need(u).favs.remove(r.num("favId", -1)) == null) throw fail("收藏不存在");
                return null;
            }
            case "/api/voice/playFile": {
                JsonObject c = contents.get(file(r.num("fileId", -1)).get("contentId").getAsInt());
                c.addProperty("playCount", c.get("playCount").getAsInt() + 1);
                return null;
            }
            case "/api/voice/favVoiceFile": {
                JsonObject f = file(r.num("voiceFileId", -1));
                if (need(u).fileFavs.values().stream().noneMatch(v -> v.get("fileId").equals(f.get("id")))) {
                    int id = ++seq;
                    u.fileFavs.put(id, obj("id", id, "fileId", f.get("id"), "createTime", LocalDateTime.now().format(TIME)));
                }
                return null;
            }
            case "/api/voice/removeVoiceFileFav": {
                JsonObject f = file(r.num("voiceFileId", -1));
                need(u).fileFavs.values().removeIf(v -> v.get("fileId").equals(f.get("id")));
                return null;
            }
            case "/api/voice/getVoiceFileFavList": {
                List<JsonElement> l = new ArrayList<>();
                for (JsonObject v : need(u).fileFavs.values())
                    l.add(0, obj("id", v.get("id"), "createTime", v.get("createTime"), "userId", Integer.parseInt(u.id),
                            "voiceFile", pick(files.get(v.get("fileId").getAsInt()), "id", "title", "file")));
                return page(l, r);
            }
            case "/api/voice/getTextToVoice": {
                String text = r.str("content");
                if (text.isEmpty()) throw fail("请输入要转换的文字");
                String path = "/tts/" + ++seq + ".wav";
                media.put(path, Media.speech(text));
                return obj("fileUrl", OSS + path);
            }
            case "/api/voice/searchContentForVip": {
                String w = r.str("word").toLowerCase();
                List<JsonElement> l = new ArrayList<>();
                for (JsonObject c : contents.values())
                    if (!w.isEmpty() && (c.get("title").getAsString().toLowerCase().contains(w) || c.getAsJsonArray("files").toString().toLowerCase().contains(w)))
                        l.add(pick(card(c, u), "id", "title", "image", "fileCount", "fileSize", "isLocked", "unlockType", "tryFile"));
                return withKey(page(l, r), r);
            }
            case "/api/voice/searchFileForVip": {
                String w = r.str("word").toLowerCase();
                List<JsonElement> l = new ArrayList<>();
                for (JsonObject f : files.values()) {
                    JsonObject c = card(contents.get(f.get("contentId").getAsInt()), u);
                    if (!w.isEmpty() && (f.get("title").getAsString().toLowerCase().contains(w) || c.get("title").getAsString().toLowerCase().contains(w)))
                        l.add(obj("contentId", c.get("id"), "title", f.get("title"), "file", f.get("file"), "image", c.get("image"),
                                "isLocked", c.get("isLocked"), "unlockType", c.get("unlockType")));
                }
                return withKey(page(l, r), r);
            }
            case "/api/voice/listHotSearch": {
                JsonArray a = new JsonArray();
                for (JsonElement e : hotWords) a.add(obj("word", e));
                return a;
            }
            // moderation, free uses, feedback
            case "/api/app/scanText": {
                String text = r.str("content");
                if (text.isEmpty()) throw fail("请输入要转换的文字");
                for (JsonElement w : app.getAsJsonArray("bannedWords"))
                    if (text.contains(w.getAsString())) throw fail("内容包含违规词“" + w.getAsString() + "”，请修改后再试");
                return null;
            }
            case "/api/app/scanVoice": {
                VoiceServer.Part f = r.files.get("voiceFile");
                if (f == null) throw fail("请上传音频文件");
                String url = store("voice", f), task = "scan" + ++seq;
                scanTasks.put(task, url);
                return obj("taskId", task, "voiceUrl", url);
            }
            case "/api/app/getScanVoiceResult": {
                if (!scanTasks.containsKey(r.str("taskId"))) throw fail("检测任务不存在");
                return obj("scanResult", 1);
            }
            case "/api/app/getUserFreeCount", "/api/app/addUserFree": {
                String key = u != null ? u.id : "device:" + r.header(DEVICE);
                int used = freeUsed.getOrDefault(key, 0) + (p.endsWith("addUserFree") && !vip(u) ? 1 : 0);
                freeUsed.put(key, used);
                return obj("freeCount", Math.max(0, app.get("freeCount").getAsInt() - used));
            }
            case "/api/app/feedback": {
                if (r.str("content").isEmpty()) throw fail("请输入反馈内容");
                feedback.add(obj("userId", u == null ? "" : u.id, "type", r.str("type"), "content", r.str("content"), "contact", r.str("contact")));
                VoiceServer.log("feedback: " + r.str("content"));
                return null;
            }
            case "/api/app/userFeedbackFile": {
                JsonArray saved = new JsonArray();
                for (VoiceServer.Part f : r.files.values()) saved.add(store("feedback", f));
                feedback.add(obj("userId", u == null ? "" : u.id, "type", r.str("type"), "content", r.str("data"), "contact", r.str("contacts"), "files", saved));
                VoiceServer.log("report: " + r.str("data") + " " + saved);
                return null;
            }
            // check-in, coins, goods
            case "/api/task/listCheckin": return checkin(need(u));
            case "/api/task/finishCheckin": {
                need(u);
                int id = r.num("checkinId", -1), today = LocalDate.now().getDayOfWeek().getValue();
                if (id != today) throw fail(id < 1 || id > 7 ? "签到不存在" : "只能签到今天");
                if (!u.checkins.add(LocalDate.now().toString())) throw fail("今日已签到");
                int coins = shop.getAsJsonArray("checkin").get(id - 1).getAsInt();
                u.coins += coins;
                return obj("takeCoinNum", coins, "userCoinNum", u.coins);
            }
            case "/api/task/takeAwardAccumulated": {
                need(u);
                for (JsonElement e : shop.getAsJsonArray("awards")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("id").getAsInt() != r.num("awardId", -1)) continue;
                    int status = awardStatus(u, a);
                    if (status != 0) throw fail(status == 1 ? "奖励已领取" : "签到天数未达标");
                    u.awards.add(week() + ":" + a.get("id"));
                    u.coins += a.get("coinNum").getAsInt();
                    return obj("takeCoinNum", a.get("coinNum"), "userCoinNum", u.coins);
                }
                throw fail("奖励不存在");
            }
            case "/api/task/listGoods": {
                List<JsonElement> l = new ArrayList<>();
                shop.getAsJsonArray("goods").forEach(l::add);
                return page(l, r);
            }
            case "/api/task/exchangeCoin": {
                need(u);
                for (JsonElement e : shop.getAsJsonArray("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    if (g.get("id").getAsInt() != r.num("goodsId", -1)) continue;
                    int left = g.get("limitQuantity").getAsInt(), cost = g.get("coinNum").getAsInt();
                    if (left <= 0) throw new Fail(6006, "商品已兑完");
                    if (u.coins < cost) throw new Fail(6005, "钻石不足，快去签到吧");
                    g.addProperty("limitQuantity", left - 1);
                    u.coins -= cost;
                    u.exchanged.add(g.get("id").getAsInt());
                    return obj("takeCoinNum", cost, "userCoinNum", u.coins);
                }
                throw fail("商品不存在");
            }
            // ads: there is never an ad
            case "/api/ad/getAd", "/api/ad/getAdUnlock": {
                if (p.endsWith("getAd")) adsAsked.add(r.str("position"));
                return new JsonArray();
            }
            case "/api/ad/reportAdShow", "/api/ad/reportAdClick": {
                adReports.add(p.substring(8) + " " + r.p.get("logIds"));
                return null;
            }
            case "/api/ad/reportFinish": return obj("isUnlocked", 0);
            // scripts
            case "/api/script/listScript": {
                boolean rec = r.num("isRecommend", 0) == 1;
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement e : scripts)
                    if (!rec || e.getAsJsonObject().get("recommend").getAsInt() == 1) l.add(pick(e, "id", "title", "image", "viewCount"));
                return page(l, r);
            }
            case "/api/script/viewContent": {
                JsonObject s = script(r.num("contentId", -1));
                s.addProperty("viewCount", s.get("viewCount").getAsInt() + 1);
                JsonObject d = pick(s, "id", "title", "image", "likeCount", "viewCount");
                JsonArray items = new JsonArray();
                for (JsonElement l : s.getAsJsonArray("lines")) items.add(obj("title", l));
                int liked = u != null && u.scriptLikes.contains(s.get("id").getAsInt()) ? 1 : 0;
                d.addProperty("itemCount", items.size());
                d.addProperty("isRecommend", liked);
                d.addProperty("isLiked", liked);
                d.add("items", items);
                return d;
            }
            case "/api/script/likeContent": {
                JsonObject s = script(r.num("contentId", -1));
                boolean on = toggle(need(u).scriptLikes, s.get("id").getAsInt());
                s.addProperty("likeCount", s.get("likeCount").getAsInt() + (on ? 1 : -1));
                return obj("isLiked", on ? 1 : 0);
            }
            default: throw new Fail(404, "接口不存在: " + p);
        }
    }

    /** Test-only: marks an order paid; its buyer becomes VIP for the order's duration. */
    synchronized boolean setPaid(String no) {
        Order o = orders.get(no);
        if (o == null || o.paid[0]) return false;
        o.paid[0] = true;
        LocalDateTime from = vip(o.user) ? LocalDateTime.parse(o.user.vipTime, TIME) : LocalDateTime.now();
        o.user.vipTime = from.plusDays(o.vipType.get("duration").getAsLong()).format(TIME);
        return true;
    }

    private JsonObject vipInfo(User u) {
        JsonObject d = app.getAsJsonObject("config").deepCopy();
        boolean v = vip(u);
        d.addProperty("isLogin", u == null ? 0 : 1);
        d.addProperty("isGuest", u == null || u.guest ? 1 : 0);
        d.addProperty("vipTime", u == null ? "" : u.vipTime);
        d.addProperty("isValid", v ? 1 : 0);
        d.addProperty("vipIsValid", v ? 1 : 0);
        d.addProperty("coinNum", u == null ? 0 : u.coins);
        if (u != null && !u.birthday.isEmpty()) d.addProperty("needSupplement", 0);
        return d;
    }

    static boolean vip(User u) {
        return u != null && !u.vipTime.isEmpty() && LocalDateTime.parse(u.vipTime, TIME).isAfter(LocalDateTime.now());
    }

    private JsonObject order(User u, int typeId, int wayId) {
        JsonObject t = vipType(typeId), way = null;
        for (JsonElement e : app.getAsJsonArray("payWays")) if (e.getAsJsonObject().get("id").getAsInt() == wayId) way = e.getAsJsonObject();
        if (way == null) throw fail("支付方式不存在");
        String no = "VO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + ++seq;
        orders.put(no, new Order(no, u, t, new boolean[1]));
        String money = String.format("%.2f", t.get("discountPrice").getAsInt() / 100.0);
        VoiceServer.log("order " + no + " for user " + u.id + ": " + t.get("name").getAsString() + " " + money);
        switch (way.get("kind").getAsString()) {
            case "h5": return obj("orderNo", no, "payUrl", "http://voice-pay.example/html/pay.html?orderNo=" + no);
            case "mini": return obj("orderNo", no, "openAppId", "gh_voice_standin", "payParam", obj("openAppId", "gh_voice_standin",
                    "reqUserName", "gh_voice_standin", "reqPath", "pages/pay/index?orderNo=" + no, "orderNo", no, "money", money, "body", t.get("name")));
            default: return obj("orderNo", no, "payParam", obj("appId", "wx_voice_standin", "partnerId", "standin", "prepayId", "prepay_" + no,
                    "noncestr", Long.toHexString(rnd.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"));
        }
    }

    private JsonObject vipType(int id) {
        for (JsonElement e : app.getAsJsonArray("vipTypes")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw fail("会员类型不存在");
    }

    private JsonObject checkin(User u) {
        LocalDate monday = week();
        JsonArray days = new JsonArray(), awards = new JsonArray();
        int count = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            boolean signed = u.checkins.contains(d.toString());
            if (signed) count++;
            days.add(obj("id", i + 1, "coinNum", shop.getAsJsonArray("checkin").get(i), "checkinStatus", signed ? 1 : d.equals(LocalDate.now()) ? 0 : 2));
        }
        for (JsonElement e : shop.getAsJsonArray("awards")) {
            JsonObject a = pick(e, "id", "title", "checkinCount");
            a.addProperty("takenStatus", awardStatus(u, e.getAsJsonObject()));
            awards.add(a);
        }
        return obj("currentWeekCheckinCount", count, "checkinList", days, "taskAccruedCheckins", awards);
    }

    private int awardStatus(User u, JsonObject a) {
        if (u.awards.contains(week() + ":" + a.get("id"))) return 1;
        long n = u.checkins.stream().map(LocalDate::parse).filter(d -> !d.isBefore(week())).count();
        return n >= a.get("checkinCount").getAsInt() ? 0 : 2;
    }

    private static LocalDate week() {
        return LocalDate.now().with(DayOfWeek.MONDAY);
    }

    private User newUser() {
        return new User(String.valueOf(10000 + ++seq));
    }

    private JsonObject session(User u) {
        String token = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
        sessions.put(token, u);
        return obj("sessionId", token, "isGuest", u.guest ? 1 : 0,
                "user", obj("id", u.id, "nickName", u.nickName, "intro", u.intro, "avatar", u.avatar, "mobile", u.mobile));
    }

    private static String mobile(VoiceServer.Req r) {
        String m = r.str("mobile");
        if (!m.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return m;
    }

    private String checkCode(VoiceServer.Req r) {
        String m = mobile(r), c = codes.get(m);
        if (c == null || !c.equals(r.str("verifyCode"))) throw fail("验证码错误");
        codes.remove(m);
        return m;
    }

    private String clean(String s, int max, String what) {
        if (s.length() > max) throw fail(what + "不能超过" + max + "个字");
        for (JsonElement w : app.getAsJsonArray("bannedWords"))
            if (s.contains(w.getAsString())) throw fail(what + "包含违规词“" + w.getAsString() + "”");
        return s;
    }

    private String store(String kind, VoiceServer.Part f) {
        String ext = f.filename().contains(".") ? f.filename().substring(f.filename().lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        String name = kind + "_" + ++seq + ext;
        try {
            Files.write(uploads.resolve(name), f.data());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return OSS + "/upload/" + name;
    }

    /** A package as the lists show it, with its lock state for this user. */
    private JsonObject card(JsonObject c, User u) {
        JsonObject o = pick(c, "id", "title", "image", "playCount", "tryFile", "isFree", "unlockType", "fileCount", "fileSize");
        boolean open = c.get("isFree").getAsInt() == 1 || vip(u);
        o.addProperty("isLocked", open ? 0 : 1);
        o.addProperty("unlockTime", open ? LocalDate.now().toString() : "");
        return o;
    }

    private JsonObject content(int id) {
        JsonObject c = contents.get(id);
        if (c == null) throw fail("内容不存在");
        return c;
    }

    private JsonObject file(int id) {
        JsonObject f = files.get(id);
        if (f == null) throw fail("音频不存在");
        return f;
    }

    private JsonObject script(int id) {
        JsonObject s = scriptById.get(id);
        if (s == null) throw fail("剧本不存在");
        return s;
    }

    private static boolean toggle(Set<Integer> set, int id) {
        return set.add(id) || !set.remove(id);
    }

    private static JsonObject pick(JsonElement from, String... keys) {
        JsonObject o = new JsonObject(), f = from.getAsJsonObject();
        for (String k : keys) if (f.has(k)) o.add(k, f.get(k));
        return o;
    }

    /** One page (size 10, 1-based "page" parameter) with its pageInfo. */
    private static JsonObject page(List<JsonElement> all, VoiceServer.Req r) {
        int total = all.size(), pages = Math.max(1, (total + PAGE - 1) / PAGE), page = Math.max(1, r.num("page", 1));
        JsonArray list = new JsonArray();
        all.stream().skip((long) (page - 1) * PAGE).limit(PAGE).forEach(list::add);
        return obj("list", list, "pageInfo", obj("currentPage", page, "currentSize", list.size(), "pageSize", PAGE, "totalPages", pages, "totalSize", total));
    }

    private static JsonObject withKey(JsonObject page, VoiceServer.Req r) {
        page.addProperty("keyWord", r.str("word"));
        return page;
    }
}
