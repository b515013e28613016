// Stand-in backend for tests: the por/api endpoints. Start: java -cp <classes>:fastjson-1.2.83.jar stubserver.StubServer [port]
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

final class Api {
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("appup", "smscode", "login", "aboutus", "dancetype"));
    private static final List<String> PROFILE = Arrays.asList("nickname", "face", "sex", "birthday", "city", "constellation",
            "dance", "hobbys", "heights", "weight", "bio", "privilege");
    private static final Set<String> EDITABLE = new HashSet<>(Arrays.asList("face", "nickname", "bio", "sex", "birthday",
            "dance", "hobbys", "city", "heights", "weight", "constellation"));
    /** Comment and collection kinds: kind -> {table, id key}. */
    private static final Map<String, String[]> KINDS = new HashMap<>();

    static {
        KINDS.put("video", new String[]{"videos", "videoid"});
        KINDS.put("article", new String[]{"articles", "artid"});
        KINDS.put("song", new String[]{"sheets", "sheetid"});
        KINDS.put("topic", new String[]{"topics", "topicid"});
    }

    private final Store db;
    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Req, JSONObject>> handlers = new HashMap<>();

    Api(Store db, StubServer server) {
        this.db = db;
        this.server = server;
        // account and profile
        handlers.put("smscode", this::smscode);
        handlers.put("login", this::login);
        handlers.put("appup", q -> ok("ok", db.meta.getJSONObject("appversion")));
        handlers.put("aboutus", q -> ok("ok", db.meta.getJSONObject("about")));
        handlers.put("dancetype", q -> list(map(db.t("dancetypes"), r -> o("name", r.getString("name")))));
        handlers.put("editProfile", this::editProfile);
        handlers.put("userinfo", this::userinfo);
        handlers.put("editdata", this::editdata);
        handlers.put("photoAlbum", q -> list(album(q.me)));
        handlers.put("addImages", this::addImages);
        handlers.put("delImages", this::delImages);
        handlers.put("clickfollow", this::clickfollow);
        handlers.put("fans", q -> people(q, true));
        handlers.put("follow", q -> people(q, false));
        // news
        handlers.put("newsnum", this::newsnum);
        handlers.put("newComment", this::newComment);
        handlers.put("seeMyDate", this::seeMyDate);
        handlers.put("seeMyUser", this::seeMyUser);
        // friends
        handlers.put("makeFriends", this::makeFriends);
        handlers.put("superLikeUser", this::superLikeUser);
        handlers.put("clickSuperLike", this::clickSuperLike);
        handlers.put("delSuperLike", this::delSuperLike);
        // block: videos
        handlers.put("street", this::street);
        handlers.put("videolist", q -> list(page(q, map(videos(q.s("typeid")), this::vid))));
        handlers.put("videojx", q -> list(page(q, map(featured(), this::vid))));
        handlers.put("guessLike", q -> list(page(q, map(guessed(), this::vid))));
        handlers.put("videoinfo", this::videoinfo);
        handlers.put("videoPlay", q -> played("video", q.i("videoid")));
        handlers.put("videoCollection", q -> collect("video", q.i("videoid"), q));
        handlers.put("videoCreatepl", q -> addComment("video", q.i("videoid"), q));
        handlers.put("videoDeletepl", q -> delComment("video", q));
        handlers.put("videoComLike", q -> likeComment("video", q));
        handlers.put("videoPlist", q -> list(comments("video", q.i("videoid"), q, true)));
        handlers.put("search", this::search);
        handlers.put("userCollection", this::userCollection);
        // block: articles and songs
        handlers.put("articleList", q -> list(page(q, map(articles(q.i("type")), this::art))));
        handlers.put("articleInfo", this::articleInfo);
        handlers.put("articleCreatepl", q -> addComment("article", q.i("artid"), q));
        handlers.put("articleCollection", q -> collect("article", q.i("artid"), q));
        handlers.put("articleComLike", q -> likeComment("article", q));
        handlers.put("articleDeletepl", q -> delComment("article", q));
        handlers.put("songsheet", q -> list(page(q, map(Store.newest(db.all("sheets", r -> true), "sheetid"), this::sheet))));
        handlers.put("songlist", this::songlist);
        handlers.put("songPlaynum", this::songPlaynum);
        handlers.put("songPlist", q -> list(comments("song", q.i("sheetid"), q, true)));
        handlers.put("songCreatepl", q -> addComment("song", q.i("sheetid"), q));
        handlers.put("songCollection", q -> collect("song", q.i("sheetid"), q));
        handlers.put("songComlike", q -> likeComment("song", q));
        handlers.put("songDeletepl", q -> delComment("song", q));
        // block: vip and dancer certification
        handlers.put("vipPrivilege", q -> ok("ok", o("vipmoney", copy(db.t("vipmoney")), "list", copy(db.t("privileges")))));
        handlers.put("vipbuy", this::vipbuy);
        handlers.put("dancerzStatus", q -> ok("ok", o("ischeck", certificate(q.mid()) == null ? 0
                : certificate(q.mid()).getIntValue("ischeck"))));
        handlers.put("dancerz", this::dancerz);
        // radio: activities (programs) and topics
        handlers.put("radioStation", this::radioStation);
        handlers.put("dtFollow", this::dtFollow);
        handlers.put("userActivity", q -> list(page(q, map(Store.newest(db.all("activities",
                r -> r.getIntValue("mid") == owner(q)), "actid"), r -> act(r, q.me)))));
        handlers.put("signupList", this::signupList);
        handlers.put("usertopic", q -> list(page(q, map(Store.newest(db.all("topics",
                r -> r.getIntValue("mid") == owner(q)), "topicid"), r -> topic(r, q.me)))));
        handlers.put("activityInfo", this::activityInfo);
        handlers.put("createActivity", this::createActivity);
        handlers.put("signup", this::signup);
        handlers.put("signupUser", this::signupUser);
        handlers.put("report", this::report);
        handlers.put("topicLabel", this::topicLabel);
        handlers.put("topicDynamic", this::topicDynamic);
        handlers.put("createTopic", this::createTopic);
        handlers.put("topicinfo", this::topicinfo);
        handlers.put("delTopic", this::delTopic);
        handlers.put("topiclike", this::topiclike);
        handlers.put("topicComment", q -> list(comments("topic", q.i("topicid"), q, true)));
        handlers.put("topicCreatepl", q -> addComment("topic", q.i("topicid"), q));
        handlers.put("topicDeletepl", q -> delComment("topic", q));
        handlers.put("topicComlike", q -> likeComment("topic", q));
    }

    JSONObject call(String name, Req q) {
        Function<Req, JSONObject> h = handlers.get(name);
        if (h == null) return err(404, "接口不存在");
        synchronized (db) {
            String token = q.headers.get("token");
            String mid = q.headers.get("mid");
            JSONObject u = token.isEmpty() ? null : db.find("users", r -> token.equals(r.getString("token")));
            if (u != null && !mid.isEmpty() && !mid.equals(u.getString("mid"))) u = null;
            if (u == null && !PUBLIC.contains(name)) return err(104, "登录已过期，请重新登录");
            q.me = u;
            if (u != null) {
                double lat = toDouble(q.headers.get("latitude")), lng = toDouble(q.headers.get("longitude"));
                if (lat != 0 || lng != 0) {
                    u.put("lat", lat);
                    u.put("lng", lng);
                }
            }
            return (JSONObject) StubServer.absolute(h.apply(q), q.base);
        }
    }

    // ---------------------------------------------------------------- account and profile

    private JSONObject smscode(Req q) {
        String phone = q.s("phone");
        if (!phone.matches("1\\d{10}")) return err(201, "请输入正确的手机号");
        String code = String.format("%04d", random.nextInt(10000));
        db.sms.put(phone, code);
        server.writeSms(phone, code);
        return ok("发送成功", null);
    }

    private JSONObject login(Req q) {
        String phone = q.s("phone");
        if (!phone.matches("1\\d{10}")) return err(201, "请输入正确的手机号");
        if (q.s("code").isEmpty() || !q.s("code").equals(db.sms.get(phone))) return err(201, "验证码错误");
        db.sms.remove(phone);
        JSONObject u = db.find("users", r -> phone.equals(r.getString("username")));
        if (u == null) {
            u = db.insert("users", "mid", o("username", phone, "createtime", now(), "photo_album", new JSONArray()));
            u.put("imtoken", "sig-" + StubServer.md5(phone + random.nextLong()));
        }
        u.put("token", StubServer.md5(phone + System.nanoTime() + random.nextLong()));
        u.put("source", q.s("source"));
        u.put("device_no", q.s("device_no"));
        return ok("登录成功", self(u));
    }

    private JSONObject editProfile(Req q) {
        if (q.s("nickname").trim().isEmpty()) return err(201, "请输入昵称");
        if (!q.s("sex").equals("男") && !q.s("sex").equals("女")) return err(201, "请选择性别");
        if (q.files.containsKey("face")) q.me.put("face", server.save(q.files.get("face")));
        for (String k : new String[]{"nickname", "birthday", "sex", "dance"}) q.me.put(k, q.s(k).trim());
        return ok("保存成功", self(q.me));
    }

    private JSONObject userinfo(Req q) {
        int to = q.i("tomid");
        if (to == 0 || to == q.mid()) return ok("ok", self(q.me));
        JSONObject u = user(to);
        if (u == null) return err(201, "用户不存在");
        db.insert("visits", "id", o("mid", q.mid(), "tomid", to, "createtime", now()));
        return ok("ok", pub(u, q.me));
    }

    private JSONObject editdata(Req q) {
        String key = q.s("key");
        if (!EDITABLE.contains(key)) return err(201, "不支持修改该资料");
        String value;
        if (key.equals("face")) {
            if (!q.files.containsKey("face")) return err(201, "请选择头像");
            value = server.save(q.files.get("face"));
        } else {
            value = q.s("value").trim();
        }
        if (key.equals("nickname") && value.isEmpty()) return err(201, "昵称不能为空");
        if (key.equals("sex") && !value.equals("男") && !value.equals("女")) return err(201, "请选择性别");
        q.me.put(key, value);
        return ok("修改成功", o(key, value));
    }

    private JSONObject addImages(Req q) {
        if (q.files.isEmpty()) return err(201, "请选择图片");
        List<String> names = new ArrayList<>(q.files.keySet());
        names.sort(Comparator.comparingInt(n -> n.matches("image\\d+") ? Integer.parseInt(n.substring(5)) : 0));
        JSONArray album = album(q.me);
        for (String n : names) album.add(server.save(q.files.get(n)));
        return ok("上传成功", null);
    }

    private JSONObject delImages(Req q) {
        String url = relative(q.s("imageurls"));
        return album(q.me).remove(url) ? ok("删除成功", null) : err(201, "图片不存在");
    }

    private JSONObject clickfollow(Req q) {
        int to = q.i("tomid");
        if (to == q.mid()) return err(201, "不能关注自己");
        if (user(to) == null) return err(201, "用户不存在");
        boolean on = toggle("follows", o("mid", q.mid(), "tomid", to));
        return ok(on ? "关注成功" : "已取消关注", o("isfollow", on ? 1 : 0));
    }

    /** fans: who follows the owner; follow: whom the owner follows. Flags are seen from the caller. */
    private JSONObject people(Req q, boolean fans) {
        int owner = owner(q);
        List<JSONObject> rows = Store.newest(db.all("follows", r -> r.getIntValue(fans ? "tomid" : "mid") == owner), "id");
        if (fans && owner == q.mid() && q.page() == 0 && !rows.isEmpty()) q.me.put("fansread", maxId(rows, "id"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : page(q, rows)) {
            JSONObject u = user(f.getIntValue(fans ? "mid" : "tomid"));
            if (u == null) continue;
            int mid = u.getIntValue("mid");
            out.add(o("mid", mid, "nickname", str(u, "nickname"), "face", str(u, "face"), "bio", str(u, "bio"),
                    "sex", str(u, "sex"), "age", age(u.getString("birthday")),
                    "isfollow", follows(q.mid(), mid) ? 1 : 0, "isfans", follows(mid, q.mid()) ? 1 : 0));
        }
        return list(out);
    }

    // ---------------------------------------------------------------- news

    private JSONObject newsnum(Req q) {
        int me = q.mid();
        int fansread = q.me.getIntValue("fansread"), comread = q.me.getIntValue("comread");
        JSONObject d = o("fansnum", db.count("follows", r -> r.getIntValue("tomid") == me && r.getIntValue("id") > fansread),
                "comnum", db.count("comments", r -> r.getIntValue("comid") > comread && isMineByOther(r, me)),
                "seeDate", "", "seeNickname", "", "likeDate", "", "likeNickname", "");
        List<JSONObject> visits = Store.newest(db.all("visits", r -> r.getIntValue("tomid") == me), "id");
        if (!visits.isEmpty()) {
            d.put("seeDate", datestr(visits.get(0).getString("createtime")));
            d.put("seeNickname", str(user(visits.get(0).getIntValue("mid")), "nickname") + "看过你");
        }
        List<JSONObject> likes = Store.newest(db.all("superlikes", r -> r.getIntValue("tomid") == me), "id");
        if (!likes.isEmpty()) {
            d.put("likeDate", datestr(likes.get(0).getString("createtime")));
            d.put("likeNickname", str(user(likes.get(0).getIntValue("mid")), "nickname") + "超级喜欢你");
        }
        return ok("ok", d);
    }

    private JSONObject newComment(Req q) {
        int me = q.mid();
        List<JSONObject> rows = Store.newest(db.all("comments", r -> isMineByOther(r, me)), "comid");
        if (q.page() == 0 && !rows.isEmpty()) q.me.put("comread", maxId(rows, "comid"));
        return list(map(page(q, rows), c -> {
            JSONObject row = cmt(c, q.me);
            JSONObject t = target(c.getString("kind"), c.getIntValue("pid"));
            row.put("type", collectionType(c.getString("kind"), t));
            row.put("titles", str(t, "titles"));
            row.put("coverimage", cover(t));
            return row;
        }));
    }

    /** Visitors of the caller grouped by day, newest day first; userlist holds the first five visitors of the day. */
    private JSONObject seeMyDate(Req q) {
        Map<String, List<JSONObject>> days = visitorsByDay(q.mid());
        List<JSONObject> groups = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> e : days.entrySet()) {
            groups.add(o("dates", e.getKey(), "num", e.getValue().size(), "userlist", arr(page(e.getValue(), 0, 5))));
        }
        return list(page(q, groups));
    }

    private JSONObject seeMyUser(Req q) {
        List<JSONObject> day = visitorsByDay(q.mid()).get(q.s("dates"));
        return list(page(q, day == null ? new ArrayList<>() : day));
    }

    private Map<String, List<JSONObject>> visitorsByDay(int me) {
        Map<String, List<JSONObject>> days = new LinkedHashMap<>();
        Set<String> seen = new HashSet<>();
        for (JSONObject v : Store.newest(db.all("visits", r -> r.getIntValue("tomid") == me), "id")) {
            String day = v.getString("createtime").substring(0, 10);
            JSONObject u = user(v.getIntValue("mid"));
            if (u == null || !seen.add(day + "/" + u.getIntValue("mid"))) continue;
            days.computeIfAbsent(day, k -> new ArrayList<>()).add(o("mid", u.getIntValue("mid"), "image", str(u, "face"),
                    "nickname", str(u, "nickname"), "sex", str(u, "sex"), "age", age(u.getString("birthday")),
                    "datestr", datestr(v.getString("createtime"))));
        }
        return days;
    }

    // ---------------------------------------------------------------- friends

    private JSONObject makeFriends(Req q) {
        JSONObject me = q.me;
        boolean vip = vip(me);
        List<String> sexes = split(q.s("sex")), dances = split(q.s("dance")), hobbys = split(q.s("hobbys"));
        List<String> stars = vip ? split(q.s("constellation")) : new ArrayList<>();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : db.t("users")) {
            int mid = u.getIntValue("mid");
            if (mid == me.getIntValue("mid") || str(u, "nickname").isEmpty() || str(u, "sex").isEmpty()) continue;
            int age = age(u.getString("birthday"));
            if (!sexes.isEmpty() && !sexes.contains(str(u, "sex"))) continue;
            if (!inRange(age, q.i("age_min"), q.i("age_max"))) continue;
            if (!dances.isEmpty() && disjoint(dances, split(str(u, "dance")))) continue;
            if (!hobbys.isEmpty() && disjoint(hobbys, split(str(u, "hobbys")))) continue;
            if (vip) {
                if (!inRange(toInt(str(u, "heights")), q.i("heights_min"), q.i("heights_max"))) continue;
                if (!inRange(toInt(str(u, "weight")), q.i("weight_min"), q.i("weight_max"))) continue;
                if (q.i("isvip") == 1 && !vip(u)) continue;
                if (!stars.isEmpty() && !stars.contains(str(u, "constellation"))) continue;
                if (q.i("dynamic") == 1 && !postedLately(mid)) continue;
            }
            JSONObject row = pub(u, me);
            row.put("distance", distance(me, u));
            row.put("km", km(me, u));
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble((JSONObject r) -> r.getDoubleValue("km")).thenComparingInt(r -> r.getIntValue("mid")));
        for (JSONObject r : rows) r.remove("km");
        List<JSONObject> seeuser = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (JSONObject v : Store.newest(db.all("visits", r -> r.getIntValue("tomid") == me.getIntValue("mid")), "id")) {
            JSONObject u = user(v.getIntValue("mid"));
            if (u != null && seen.add(u.getIntValue("mid")) && seeuser.size() < 5) {
                seeuser.add(o("mid", u.getIntValue("mid"), "face", str(u, "face")));
            }
        }
        return ok("ok", o("list", arr(page(q, rows)), "seeuser", arr(seeuser)));
    }

    private JSONObject superLikeUser(Req q) {
        List<JSONObject> rows = Store.newest(db.all("superlikes", r -> r.getIntValue("tomid") == q.mid()), "id");
        return list(map(page(q, rows), s -> {
            JSONObject u = user(s.getIntValue("mid"));
            return o("mid", s.getIntValue("mid"), "nickname", str(u, "nickname"), "face", str(u, "face"), "sex", str(u, "sex"),
                    "age", age(u == null ? null : u.getString("birthday")), "city", str(u, "city"), "isvip", vip(u) ? 1 : 0,
                    "imun", "user" + s.getIntValue("mid"), "sendmsg", s.getString("sendmsg"),
                    "createtime", s.getString("createtime"), "datestr", datestr(s.getString("createtime")));
        }));
    }

    private JSONObject clickSuperLike(Req q) {
        int to = q.i("tomid");
        if (to == q.mid()) return err(201, "不能超级喜欢自己");
        if (user(to) == null) return err(201, "用户不存在");
        if (q.s("sendmsg").trim().isEmpty()) return err(201, "请输入留言");
        JSONObject s = db.find("superlikes", r -> r.getIntValue("mid") == q.mid() && r.getIntValue("tomid") == to);
        if (s == null) s = db.insert("superlikes", "id", o("mid", q.mid(), "tomid", to));
        s.put("sendmsg", q.s("sendmsg").trim());
        s.put("createtime", now());
        return ok("超级喜欢已送达", null);
    }

    private JSONObject delSuperLike(Req q) {
        int from = q.i("tomid");
        return db.remove("superlikes", r -> r.getIntValue("mid") == from && r.getIntValue("tomid") == q.mid())
                ? ok("删除成功", null) : err(201, "记录不存在");
    }

    // ---------------------------------------------------------------- block: videos, articles, songs

    private JSONObject street(Req q) {
        JSONArray types = new JSONArray();
        types.add(o("name", "推荐", "typeid", "1000"));
        for (JSONObject t : db.t("videotypes")) types.add(o("name", t.getString("name"), "typeid", t.getString("typeid")));
        return ok("ok", o("videotype", types, "banner", copy(db.t("banners")), "hotype", copy(db.t("hotype")),
                "videojx", arr(map(page(featured(), 0, 4), this::vid)),
                "userlike", arr(map(page(guessed(), 0, 4), this::vid)),
                "viptext", db.meta.getString("viptext")));
    }

    private List<JSONObject> videos(String typeid) {
        return Store.newest(db.all("videos", r -> typeid.isEmpty() || typeid.equals("1000") || typeid.equals(r.getString("typeid"))), "videoid");
    }

    private List<JSONObject> featured() {
        return Store.newest(db.all("videos", r -> r.getIntValue("isjx") == 1), "videoid");
    }

    private List<JSONObject> guessed() {
        List<JSONObject> rows = db.all("videos", r -> true);
        rows.sort(Comparator.comparingInt((JSONObject r) -> -r.getIntValue("playnum")).thenComparingInt(r -> r.getIntValue("videoid")));
        return rows;
    }

    private JSONObject videoinfo(Req q) {
        JSONObject v = db.get("videos", "videoid", q.i("videoid"));
        if (v == null) return err(201, "视频不存在");
        int id = v.getIntValue("videoid");
        JSONObject d = vid(v);
        d.put("createtime", v.getString("createtime"));
        d.put("plnum", plnum("video", id));
        d.put("scnum", scnum("video", id));
        d.put("issc", collected("video", id, q.mid()) ? 1 : 0);
        JSONArray others = new JSONArray();
        for (JSONObject o : videos(v.getString("typeid"))) {
            if (o.getIntValue("videoid") == id || others.size() >= 10) continue;
            JSONObject row = vid(o);
            int oid = o.getIntValue("videoid");
            row.put("scnum", scnum("video", oid));
            row.put("plnum", plnum("video", oid));
            row.put("issc", collected("video", oid, q.mid()) ? "1" : "0");
            others.add(row);
        }
        d.put("videolist", others);
        d.put("comment", arr(comments("video", id, q, true)));
        JSONObject res = ok("ok", d);
        res.put("shareUrl", "share/video/" + id);
        return res;
    }

    private JSONObject search(Req q) {
        String kw = q.s("keyword").trim().toLowerCase(Locale.ROOT);
        Predicate<JSONObject> hit = r -> (str(r, "titles") + "\n" + str(r, "intros") + "\n" + str(r, "introduce"))
                .toLowerCase(Locale.ROOT).contains(kw);
        switch (q.s("type")) {
            case "1":
            case "2":
                return list(page(q, map(articles(q.i("type")), this::art, hit)));
            case "3":
                return list(page(q, map(videos(""), this::vid, hit)));
            case "4":
                List<JSONObject> songs = db.all("songs", hit);
                songs.sort(Comparator.comparingInt(r -> r.getIntValue("id")));
                return list(page(q, map(songs, this::mus)));
            default:
                return err(201, "搜索类型错误");
        }
    }

    private JSONObject userCollection(Req q) {
        String type = q.s("type");
        String kind = type.equals("3") ? "song" : type.equals("4") ? "video" : "article";
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : Store.newest(db.all("collections", r -> r.getIntValue("mid") == q.mid() && kind.equals(r.getString("kind"))), "id")) {
            JSONObject t = target(kind, c.getIntValue("pid"));
            if (t == null || (kind.equals("article") && !type.equals(t.getString("type")))) continue;
            out.add(kind.equals("song") ? sheet(t) : kind.equals("video") ? vid(t) : art(t));
        }
        return list(page(q, out));
    }

    /** The numbering of userCollection: 1/2 article of that type, 3 song sheet, 4 video; 5 topic. */
    private static int collectionType(String kind, JSONObject target) {
        switch (kind) {
            case "article":
                return target == null ? 1 : target.getIntValue("type");
            case "song":
                return 3;
            case "video":
                return 4;
            default:
                return 5;
        }
    }

    private List<JSONObject> articles(int type) {
        return Store.newest(db.all("articles", r -> r.getIntValue("type") == type), "artid");
    }

    private JSONObject articleInfo(Req q) {
        JSONObject a = db.get("articles", "artid", q.i("artid"));
        if (a == null) return err(201, "文章不存在");
        a.put("playnum", a.getIntValue("playnum") + 1);
        int id = a.getIntValue("artid");
        JSONObject d = art(a);
        JSONObject author = user(a.getIntValue("mid"));
        d.put("face", str(author, "face"));
        d.put("nickname", str(author, "nickname"));
        d.put("issc", collected("article", id, q.mid()) ? 1 : 0);
        d.put("harfurl", "share/article/" + id);
        d.put("comment", arr(comments("article", id, q, false)));
        JSONObject res = ok("ok", d);
        res.put("shareUrl", "share/article/" + id);
        return res;
    }

    private JSONObject songlist(Req q) {
        JSONObject s = db.get("sheets", "sheetid", q.i("sheetid"));
        if (s == null) return err(201, "歌单不存在");
        int id = s.getIntValue("sheetid");
        JSONObject d = sheet(s);
        JSONObject author = user(s.getIntValue("mid"));
        d.put("face", str(author, "face"));
        d.put("nickname", str(author, "nickname"));
        d.put("issc", collected("song", id, q.mid()) ? 1 : 0);
        List<JSONObject> songs = db.all("songs", r -> r.getIntValue("sheetid") == id);
        songs.sort(Comparator.comparingInt(r -> r.getIntValue("id")));
        d.put("songlist", arr(page(q, map(songs, this::mus))));
        JSONObject res = ok("ok", d);
        res.put("shareUrl", "share/song/" + id);
        return res;
    }

    private JSONObject songPlaynum(Req q) {
        JSONObject s = db.get("sheets", "sheetid", q.i("sheetid"));
        if (s == null) return err(201, "歌单不存在");
        s.put("playnum", s.getIntValue("playnum") + 1);
        return ok("ok", o("playnum", s.getIntValue("playnum"), "playnumstr", numstr(s.getIntValue("playnum"))));
    }

    private JSONObject played(String kind, int id) {
        JSONObject t = target(kind, id);
        if (t == null) return err(201, "内容不存在");
        t.put("playnum", t.getIntValue("playnum") + 1);
        return ok("ok", o("playnum", t.getIntValue("playnum"), "playnumstr", numstr(t.getIntValue("playnum"))));
    }

    private JSONObject vipbuy(Req q) {
        JSONObject pack = db.get("vipmoney", "vipid", q.i("vipid"));
        if (pack == null) return err(201, "会员套餐不存在");
        int paytype = q.i("paytype");
        if (paytype != 1 && paytype != 2) return err(201, "请选择支付方式");
        String orderno = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", random.nextInt(10000));
        db.insert("orders", "id", o("orderno", orderno, "mid", q.mid(), "vipid", pack.getIntValue("vipid"),
                "price", pack.getString("price"), "days", pack.getIntValue("days"), "paytype", paytype, "status", 0, "createtime", now()));
        if (paytype == 1) {
            return ok("ok", o("alipay", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderno
                    + "&total_amount=" + pack.getString("price") + "&sign=" + StubServer.md5(orderno)));
        }
        String nonce = StubServer.md5(orderno + random.nextLong()).substring(0, 16);
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        return ok("ok", o("wechat", o("appid", "wxstubappid", "mch_id", "1000000001", "prepay_id", "wx" + orderno,
                "nonce_str", nonce, "timestamp", stamp, "sign", StubServer.md5(orderno + nonce + stamp).toUpperCase(Locale.ROOT))));
    }

    private JSONObject certificate(int mid) {
        List<JSONObject> rows = Store.newest(db.all("dancerz", r -> r.getIntValue("mid") == mid), "id");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JSONObject dancerz(Req q) {
        JSONObject last = certificate(q.mid());
        if (last != null && last.getIntValue("ischeck") == 1) return err(201, "资料审核中，请耐心等待");
        if (last != null && last.getIntValue("ischeck") == 5) return err(201, "您已通过认证");
        for (String k : new String[]{"name", "full_name", "mobile", "idcard"}) {
            if (q.s(k).trim().isEmpty()) return err(201, "请填写完整资料");
        }
        if (!q.files.containsKey("idcardimage")) return err(201, "请上传身份证照片");
        JSONObject row = o("mid", q.mid(), "ischeck", 1, "createtime", now());
        for (String k : new String[]{"name", "sex", "videourl", "dance_style", "address", "bio", "full_name", "mobile", "idcard"}) {
            row.put(k, q.s(k));
        }
        row.put("idcardimage", server.save(q.files.get("idcardimage")));
        row.put("images", images(q));
        db.insert("dancerz", "id", row);
        return ok("提交成功，请等待审核", null);
    }

    // ---------------------------------------------------------------- radio

    private JSONObject radioStation(Req q) {
        List<JSONObject> labels = labels();
        return ok("ok", o("topicLabel", arr(page(labels, 0, 8)), "activity", arr(page(q, feed(q.me, r -> true)))));
    }

    private JSONObject dtFollow(Req q) {
        Set<Integer> followed = new HashSet<>();
        for (JSONObject f : db.all("follows", r -> r.getIntValue("mid") == q.mid())) followed.add(f.getIntValue("tomid"));
        return list(page(q, feed(q.me, r -> followed.contains(r.getIntValue("mid")))));
    }

    /** Activities and topics by the chosen authors, newest first, without the ones the viewer reported. */
    private List<JSONObject> feed(JSONObject viewer, Predicate<JSONObject> author) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : db.t("activities")) {
            if (author.test(a) && !reported(viewer, 1, a.getIntValue("actid"))) rows.add(act(a, viewer));
        }
        for (JSONObject t : db.t("topics")) {
            if (author.test(t) && !reported(viewer, 2, t.getIntValue("topicid"))) rows.add(topic(t, viewer));
        }
        return Store.newest(rows, "pid");
    }

    private JSONObject signupList(Req q) {
        int owner = owner(q);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : Store.newest(db.all("signups", r -> r.getIntValue("mid") == owner), "id")) {
            JSONObject a = db.get("activities", "actid", s.getIntValue("actid"));
            if (a != null) out.add(act(a, q.me));
        }
        return list(page(q, out));
    }

    private JSONObject activityInfo(Req q) {
        JSONObject a = db.get("activities", "actid", q.i("actid"));
        if (a == null) return err(201, "节目不存在");
        a.put("playnum", a.getIntValue("playnum") + 1);
        return ok("ok", act(a, q.me));
    }

    private JSONObject createActivity(Req q) {
        if (!vip(q.me)) return err(201, "开通会员后才能发布节目");
        for (String k : new String[]{"titles", "province", "city", "address", "times"}) {
            if (q.s(k).trim().isEmpty()) return err(201, "请填写完整信息");
        }
        if (millis(q.s("times")) == 0) return err(201, "时间格式错误");
        JSONObject row = o("mid", q.mid(), "playnum", 0, "createtime", now(), "images", images(q));
        for (String k : new String[]{"titles", "province", "city", "area", "address", "times"}) row.put(k, q.s(k).trim());
        db.insert("activities", "actid", row);
        return ok("发布成功", null);
    }

    private JSONObject signup(Req q) {
        JSONObject a = db.get("activities", "actid", q.i("actid"));
        if (a == null) return err(201, "节目不存在");
        int actid = a.getIntValue("actid");
        if (a.getIntValue("mid") == q.mid()) return err(201, "不能报名自己发布的节目");
        if (ended(a)) return err(201, "节目已结束");
        if (db.find("signups", r -> r.getIntValue("actid") == actid && r.getIntValue("mid") == q.mid()) != null) {
            return err(201, "您已报名");
        }
        db.insert("signups", "id", o("mid", q.mid(), "actid", actid, "createtime", now()));
        return ok("报名成功", null);
    }

    private JSONObject signupUser(Req q) {
        int actid = q.i("actid");
        if (db.get("activities", "actid", actid) == null) return err(201, "节目不存在");
        return list(map(page(q, Store.newest(db.all("signups", r -> r.getIntValue("actid") == actid), "id")), s -> {
            JSONObject u = user(s.getIntValue("mid"));
            return o("mid", s.getIntValue("mid"), "nickname", str(u, "nickname"), "face", str(u, "face"), "sex", str(u, "sex"),
                    "age", age(u == null ? null : u.getString("birthday")), "imun", "user" + s.getIntValue("mid"),
                    "createtime", s.getString("createtime"), "datestr", datestr(s.getString("createtime")));
        }));
    }

    private JSONObject report(Req q) {
        int type = q.i("type"), pid = q.i("pid");
        if (type != 1 && type != 2) return err(201, "举报类型错误");
        if ((type == 1 ? db.get("activities", "actid", pid) : db.get("topics", "topicid", pid)) == null) return err(201, "内容不存在");
        if (!reported(q.me, type, pid)) db.insert("reports", "id", o("mid", q.mid(), "type", type, "pid", pid, "createtime", now()));
        return ok("举报成功，已为您屏蔽该内容", null);
    }

    private JSONObject topicLabel(Req q) {
        return list(page(q, labels()));
    }

    private JSONObject topicDynamic(Req q) {
        JSONObject l = db.get("labels", "labelid", q.i("labelid"));
        if (l == null) return err(201, "话题不存在");
        int id = l.getIntValue("labelid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : feed(q.me, t -> true)) if (r.getIntValue("type") == 2 && r.getJSONArray("labelids").contains(id)) rows.add(r);
        JSONObject d = label(l);
        d.put("list", arr(page(q, rows)));
        return ok("ok", d);
    }

    private JSONObject createTopic(Req q) {
        if (q.s("titles").trim().isEmpty()) return err(201, "请输入内容");
        JSONArray ids = new JSONArray();
        for (String s : split(q.s("labelids"))) {
            int id = toInt(s);
            if (db.get("labels", "labelid", id) != null && !ids.contains(id)) ids.add(id);
        }
        if (ids.isEmpty()) return err(201, "请选择话题");
        db.insert("topics", "topicid", o("mid", q.mid(), "titles", q.s("titles").trim(), "labelids", ids,
                "images", images(q), "playnum", 0, "createtime", now()));
        return ok("发布成功", null);
    }

    private JSONObject topicinfo(Req q) {
        JSONObject t = db.get("topics", "topicid", q.i("topicid"));
        if (t == null) return err(201, "话题不存在");
        t.put("playnum", t.getIntValue("playnum") + 1);
        return ok("ok", topic(t, q.me));
    }

    private JSONObject delTopic(Req q) {
        JSONObject t = db.get("topics", "topicid", q.i("topicid"));
        if (t == null) return err(201, "话题不存在");
        if (t.getIntValue("mid") != q.mid()) return err(201, "只能删除自己的话题");
        int id = t.getIntValue("topicid");
        db.t("topics").remove(t);
        for (JSONObject c : db.all("comments", r -> "topic".equals(r.getString("kind")) && r.getIntValue("pid") == id)) {
            dropComment(c);
        }
        db.remove("likes", r -> "topic".equals(r.getString("kind")) && r.getIntValue("pid") == id);
        db.remove("reports", r -> r.getIntValue("type") == 2 && r.getIntValue("pid") == id);
        return ok("删除成功", null);
    }

    private JSONObject topiclike(Req q) {
        JSONObject t = db.get("topics", "topicid", q.i("topicid"));
        if (t == null) return err(201, "话题不存在");
        int id = t.getIntValue("topicid");
        boolean on = toggle("likes", o("mid", q.mid(), "kind", "topic", "pid", id));
        return ok(on ? "点赞成功" : "已取消点赞", o("islike", on ? 1 : 0, "xhnum", likes("topic", id)));
    }

    // ---------------------------------------------------------------- comments and collections

    private List<JSONObject> comments(String kind, int pid, Req q, boolean paged) {
        List<JSONObject> rows = Store.newest(db.all("comments", r -> kind.equals(r.getString("kind")) && r.getIntValue("pid") == pid), "comid");
        return map(paged ? page(q, rows) : rows, c -> cmt(c, q.me));
    }

    private JSONObject addComment(String kind, int pid, Req q) {
        if (target(kind, pid) == null) return err(201, "内容不存在");
        String contents = q.s("contents").trim();
        if (contents.isEmpty()) return err(201, "请输入评论内容");
        JSONObject c = db.insert("comments", "comid", o("kind", kind, "pid", pid, "mid", q.mid(), "contents", contents, "createtime", now()));
        return ok("评论成功", cmt(c, q.me));
    }

    private JSONObject delComment(String kind, Req q) {
        int comid = q.i("comid");
        JSONObject c = db.find("comments", r -> r.getIntValue("comid") == comid && kind.equals(r.getString("kind")));
        if (c == null) return err(201, "评论不存在");
        if (c.getIntValue("mid") != q.mid() && ownerOf(c) != q.mid()) return err(201, "无权删除该评论");
        dropComment(c);
        return ok("删除成功", null);
    }

    private void dropComment(JSONObject c) {
        int comid = c.getIntValue("comid");
        db.t("comments").remove(c);
        db.remove("likes", r -> "comment".equals(r.getString("kind")) && r.getIntValue("pid") == comid);
    }

    private JSONObject likeComment(String kind, Req q) {
        int comid = q.i("comid");
        if (db.find("comments", r -> r.getIntValue("comid") == comid && kind.equals(r.getString("kind"))) == null) {
            return err(201, "评论不存在");
        }
        boolean on = toggle("likes", o("mid", q.mid(), "kind", "comment", "pid", comid));
        return ok(on ? "点赞成功" : "已取消点赞", o("islike", on ? 1 : 0, "xhnum", likes("comment", comid)));
    }

    private JSONObject collect(String kind, int pid, Req q) {
        if (target(kind, pid) == null) return err(201, "内容不存在");
        boolean on = toggle("collections", o("mid", q.mid(), "kind", kind, "pid", pid));
        return ok(on ? "收藏成功" : "已取消收藏", o("issc", on ? 1 : 0, "scnum", scnum(kind, pid)));
    }

    /** Removes the row matching every key of the given row, or adds it (with id and createtime); true when added. */
    private boolean toggle(String table, JSONObject key) {
        Predicate<JSONObject> same = r -> {
            for (String k : key.keySet()) if (!String.valueOf(key.get(k)).equals(String.valueOf(r.get(k)))) return false;
            return true;
        };
        if (db.remove(table, same)) return false;
        key.put("createtime", now());
        db.insert(table, "id", key);
        return true;
    }

    private JSONObject target(String kind, int id) {
        String[] k = KINDS.get(kind);
        return k == null ? null : db.get(k[0], k[1], id);
    }

    private int ownerOf(JSONObject comment) {
        JSONObject t = target(comment.getString("kind"), comment.getIntValue("pid"));
        return t == null ? 0 : t.getIntValue("mid");
    }

    private boolean isMineByOther(JSONObject comment, int me) {
        return comment.getIntValue("mid") != me && ownerOf(comment) == me;
    }

    private int plnum(String kind, int pid) {
        return db.count("comments", r -> kind.equals(r.getString("kind")) && r.getIntValue("pid") == pid);
    }

    private int scnum(String kind, int pid) {
        return db.count("collections", r -> kind.equals(r.getString("kind")) && r.getIntValue("pid") == pid);
    }

    private int likes(String kind, int pid) {
        return db.count("likes", r -> kind.equals(r.getString("kind")) && r.getIntValue("pid") == pid);
    }

    private boolean liked(String kind, int pid, int mid) {
        return db.find("likes", r -> r.getIntValue("mid") == mid && kind.equals(r.getString("kind")) && r.getIntValue("pid") == pid) != null;
    }

    private boolean collected(String kind, int pid, int mid) {
        return db.find("collections", r -> r.getIntValue("mid") == mid && kind.equals(r.getString("kind")) && r.getIntValue("pid") == pid) != null;
    }

    // ---------------------------------------------------------------- rows as the app reads them

    private JSONObject self(JSONObject u) {
        JSONObject o = pub(u, u);
        o.put("token", u.getString("token"));
        o.put("imtoken", str(u, "imtoken"));
        o.put("username", str(u, "username"));
        return o;
    }

    private JSONObject pub(JSONObject u, JSONObject viewer) {
        int mid = u.getIntValue("mid");
        JSONObject o = o("mid", mid, "imun", "user" + mid, "identifier", "user" + mid);
        for (String k : PROFILE) o.put(k, str(u, k));
        o.put("age", age(u.getString("birthday")));
        o.put("isvip", vip(u) ? 1 : 0);
        o.put("viptime", vip(u) ? u.getString("viptime") : "");
        int fs = db.count("follows", r -> r.getIntValue("tomid") == mid);
        int gz = db.count("follows", r -> r.getIntValue("mid") == mid);
        int xh = db.count("superlikes", r -> r.getIntValue("tomid") == mid);
        for (JSONObject t : db.all("topics", r -> r.getIntValue("mid") == mid)) xh += likes("topic", t.getIntValue("topicid"));
        o.put("fstotal", fs);
        o.put("fstotalstr", numstr(fs));
        o.put("gztotal", gz);
        o.put("gztotalstr", numstr(gz));
        o.put("xhtotal", xh);
        o.put("xhtotalstr", numstr(xh));
        o.put("isfollow", viewer != null && follows(viewer.getIntValue("mid"), mid) ? 1 : 0);
        JSONObject cert = certificate(mid);
        o.put("isrz", cert != null && cert.getIntValue("ischeck") == 5 ? "1" : "0");
        o.put("photo_album", arr(new ArrayList<>(album(u))));
        return o;
    }

    private JSONObject vid(JSONObject v) {
        int times = v.getIntValue("times");
        return o("videoid", v.getIntValue("videoid"), "typeid", str(v, "typeid"), "coverimage", str(v, "coverimage"),
                "titles", str(v, "titles"), "videourl", str(v, "videourl"), "isvip", v.getIntValue("isvip"),
                "playnum", v.getIntValue("playnum"), "playnumstr", numstr(v.getIntValue("playnum")),
                "times", times, "timestr", String.format("%02d:%02d", times / 60, times % 60));
    }

    private JSONObject art(JSONObject a) {
        int id = a.getIntValue("artid");
        return o("artid", id, "mid", a.getIntValue("mid"), "type", a.getIntValue("type"), "titles", str(a, "titles"),
                "introduce", str(a, "introduce"), "coverimage", str(a, "coverimage"), "isvip", a.getIntValue("isvip"),
                "playnum", a.getIntValue("playnum"), "playnumstr", numstr(a.getIntValue("playnum")),
                "scnum", scnum("article", id), "plnum", plnum("article", id),
                "createtime", str(a, "createtime"), "datestr", datestr(a.getString("createtime")));
    }

    private JSONObject sheet(JSONObject s) {
        int id = s.getIntValue("sheetid");
        return o("sheetid", id, "mid", s.getIntValue("mid"), "titles", str(s, "titles"), "coverimage", str(s, "coverimage"),
                "num", db.count("songs", r -> r.getIntValue("sheetid") == id), "playnum", s.getIntValue("playnum"),
                "playnumstr", numstr(s.getIntValue("playnum")), "scnum", scnum("song", id), "plnum", plnum("song", id),
                "createtime", str(s, "createtime"));
    }

    private JSONObject mus(JSONObject m) {
        return o("id", m.getIntValue("id"), "sheetid", m.getIntValue("sheetid"), "titles", str(m, "titles"),
                "intros", str(m, "intros"), "coverimage", str(m, "coverimage"), "playurl", str(m, "playurl"),
                "playnum", m.getIntValue("playnum"));
    }

    private JSONObject cmt(JSONObject c, JSONObject viewer) {
        int comid = c.getIntValue("comid");
        String kind = c.getString("kind");
        JSONObject u = user(c.getIntValue("mid"));
        JSONObject o = o("comid", comid, "mid", c.getIntValue("mid"), "tomid", 0, "contents", str(c, "contents"),
                "xhnum", likes("comment", comid), "plnum", 0,
                "islike", viewer != null && liked("comment", comid, viewer.getIntValue("mid")) ? 1 : 0,
                "createtime", str(c, "createtime"), "datestr", datestr(c.getString("createtime")),
                "nickname", str(u, "nickname"), "face", str(u, "face"),
                "artid", 0, "sheetid", 0, "topicid", 0, "videoid", 0,
                "isauthor", ownerOf(c) != 0 && ownerOf(c) == c.getIntValue("mid") ? 1 : 0);
        o.put(KINDS.get(kind)[1], c.getIntValue("pid"));
        return o;
    }

    /** A program (type 1) as a radio row; pid is its actid. */
    private JSONObject act(JSONObject a, JSONObject viewer) {
        int id = a.getIntValue("actid");
        int me = viewer == null ? 0 : viewer.getIntValue("mid");
        JSONObject o = radioRow(1, id, a);
        o.put("actid", id);
        for (String k : new String[]{"province", "city", "area", "address", "times"}) o.put(k, str(a, k));
        o.put("usernum", db.count("signups", r -> r.getIntValue("actid") == id));
        o.put("isadd", db.find("signups", r -> r.getIntValue("actid") == id && r.getIntValue("mid") == me) == null ? 0 : 1);
        o.put("isend", ended(a) ? 1 : 0);
        return o;
    }

    /** A topic (type 2) as a radio row; pid is its topicid. */
    private JSONObject topic(JSONObject t, JSONObject viewer) {
        int id = t.getIntValue("topicid");
        JSONObject o = radioRow(2, id, t);
        o.put("topicid", id);
        JSONArray names = new JSONArray(), ids = new JSONArray();
        JSONArray labelids = t.getJSONArray("labelids");
        for (int i = 0; labelids != null && i < labelids.size(); i++) {
            JSONObject l = db.get("labels", "labelid", labelids.getIntValue(i));
            if (l != null) {
                names.add(l.getString("name"));
                ids.add(l.getIntValue("labelid"));
            }
        }
        o.put("label", names);
        o.put("labelids", ids);
        o.put("city", str(user(t.getIntValue("mid")), "city"));
        o.put("times", datestr(t.getString("createtime")));
        o.put("islike", viewer != null && liked("topic", id, viewer.getIntValue("mid")) ? 1 : 0);
        o.put("xhnum", likes("topic", id));
        o.put("plnum", plnum("topic", id));
        return o;
    }

    private JSONObject radioRow(int type, int id, JSONObject r) {
        JSONObject u = user(r.getIntValue("mid"));
        JSONArray images = r.getJSONArray("images");
        return o("type", type, "pid", id, "actid", 0, "topicid", 0, "mid", r.getIntValue("mid"),
                "face", str(u, "face"), "nickname", str(u, "nickname"), "sex", str(u, "sex"),
                "age", age(u == null ? null : u.getString("birthday")), "titles", str(r, "titles"),
                "images", images == null ? new JSONArray() : arr(new ArrayList<>(images)), "label", new JSONArray(),
                "province", "", "city", "", "area", "", "address", "", "times", "",
                "usernum", 0, "isadd", 0, "isend", 0, "islike", 0, "xhnum", 0, "plnum", 0,
                "playnum", r.getIntValue("playnum"), "createtime", str(r, "createtime"), "datestr", datestr(r.getString("createtime")));
    }

    private List<JSONObject> labels() {
        List<JSONObject> rows = map(db.t("labels"), this::label);
        rows.sort(Comparator.comparingInt((JSONObject r) -> -r.getIntValue("num")).thenComparingInt(r -> r.getIntValue("labelid")));
        return rows;
    }

    private JSONObject label(JSONObject l) {
        int id = l.getIntValue("labelid");
        return o("labelid", id, "name", str(l, "name"), "coverimage", str(l, "coverimage"),
                "num", db.count("topics", t -> t.getJSONArray("labelids") != null && t.getJSONArray("labelids").contains(id)));
    }

    // ---------------------------------------------------------------- helpers

    private JSONObject user(int mid) {
        return db.get("users", "mid", mid);
    }

    /** tomid of the request, or the caller when it is empty or 0. */
    private int owner(Req q) {
        return q.i("tomid") == 0 ? q.mid() : q.i("tomid");
    }

    private boolean follows(int mid, int tomid) {
        return db.find("follows", r -> r.getIntValue("mid") == mid && r.getIntValue("tomid") == tomid) != null;
    }

    private boolean reported(JSONObject viewer, int type, int pid) {
        return viewer != null && db.find("reports", r -> r.getIntValue("mid") == viewer.getIntValue("mid")
                && r.getIntValue("type") == type && r.getIntValue("pid") == pid) != null;
    }

    private boolean postedLately(int mid) {
        long since = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
        Predicate<JSONObject> p = r -> r.getIntValue("mid") == mid && millis(r.getString("createtime")) >= since;
        return db.count("topics", p) + db.count("activities", p) > 0;
    }

    private static boolean ended(JSONObject activity) {
        return millis(activity.getString("times")) < System.currentTimeMillis();
    }

    private static boolean vip(JSONObject u) {
        String t = u == null ? null : u.getString("viptime");
        return t != null && t.length() >= 10 && t.substring(0, 10).compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) >= 0;
    }

    private static JSONArray album(JSONObject u) {
        JSONArray a = u.getJSONArray("photo_album");
        if (a == null) {
            a = new JSONArray();
            u.put("photo_album", a);
        }
        return a;
    }

    private JSONArray images(Req q) {
        JSONArray out = new JSONArray();
        List<String> names = new ArrayList<>();
        for (String n : q.files.keySet()) if (n.matches("image\\d+")) names.add(n);
        names.sort(Comparator.comparingInt(n -> Integer.parseInt(n.substring(5))));
        for (String n : names) out.add(server.save(q.files.get(n)));
        return out;
    }

    private static String cover(JSONObject t) {
        if (t == null) return "";
        if (t.getString("coverimage") != null) return t.getString("coverimage");
        JSONArray images = t.getJSONArray("images");
        return images == null || images.isEmpty() ? "" : images.getString(0);
    }

    /** "http://host/uploads/x.png" -> "uploads/x.png", as stored. */
    private static String relative(String url) {
        for (String dir : new String[]{"uploads/", "media/"}) {
            int i = url.indexOf(dir);
            if (i >= 0) return url.substring(i);
        }
        return url;
    }

    private static double km(JSONObject a, JSONObject b) {
        if (!a.containsKey("lat") || !b.containsKey("lat")) return 1e9;
        double la1 = Math.toRadians(a.getDoubleValue("lat")), la2 = Math.toRadians(b.getDoubleValue("lat"));
        double dlng = Math.toRadians(b.getDoubleValue("lng") - a.getDoubleValue("lng"));
        double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dlng);
        return 6371 * Math.acos(Math.max(-1, Math.min(1, c)));
    }

    private static String distance(JSONObject a, JSONObject b) {
        double km = km(a, b);
        return km >= 1e9 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    private static boolean inRange(int v, int min, int max) {
        return max <= 0 || (v >= min && v <= max);
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split("[,，]")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    private static boolean disjoint(List<String> a, List<String> b) {
        for (String s : a) if (b.contains(s)) return false;
        return true;
    }

    private static int maxId(List<JSONObject> rows, String key) {
        int max = 0;
        for (JSONObject r : rows) max = Math.max(max, r.getIntValue(key));
        return max;
    }

    private static String str(JSONObject o, String key) {
        String v = o == null ? null : o.getString(key);
        return v == null ? "" : v;
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Epoch millis of "yyyy-MM-dd[ HH:mm[:ss]]", 0 when unreadable. */
    static long millis(String t) {
        if (t == null) return 0;
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                return fmt.parse(t.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    static String datestr(String t) {
        long at = millis(t), d = System.currentTimeMillis() - at;
        if (at == 0) return "";
        if (d < 60_000L) return "刚刚";
        if (d < 3_600_000L) return d / 60_000L + "分钟前";
        if (d < 86_400_000L) return d / 3_600_000L + "小时前";
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        c.setTimeInMillis(at);
        return new SimpleDateFormat(c.get(Calendar.YEAR) == year ? "MM-dd" : "yyyy-MM-dd").format(new Date(at));
    }

    static String numstr(int n) {
        return n >= 10000 ? String.format(Locale.ROOT, "%.1fw", n / 10000.0) : String.valueOf(n);
    }

    static int age(String birthday) {
        long at = millis(birthday);
        if (at == 0) return 0;
        Calendar b = Calendar.getInstance(), now = Calendar.getInstance();
        b.setTimeInMillis(at);
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
        return Math.max(0, age);
    }

    private static <T> List<T> page(Req q, List<T> rows) {
        return Store.page(rows, q.page(), q.num());
    }

    private static <T> List<T> page(List<T> rows, int page, int num) {
        return Store.page(rows, page, num);
    }

    private static List<JSONObject> map(List<JSONObject> rows, Function<JSONObject, JSONObject> f) {
        return map(rows, f, r -> true);
    }

    private static List<JSONObject> map(List<JSONObject> rows, Function<JSONObject, JSONObject> f, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) if (keep.test(r)) out.add(f.apply(r));
        return out;
    }

    private static JSONArray copy(List<JSONObject> rows) {
        JSONArray out = new JSONArray();
        for (JSONObject r : rows) out.add(r.clone());
        return out;
    }

    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject ok(String msg, Object data) {
        JSONObject o = o("code", 200, "msg", msg);
        if (data != null) o.put("data", data);
        return o;
    }

    static JSONObject err(int code, String msg) {
        return o("code", code, "msg", msg);
    }

    private static JSONObject list(List<?> rows) {
        return ok("ok", o("list", arr(rows)));
    }

    private static JSONArray arr(List<?> rows) {
        return new JSONArray(new ArrayList<Object>(rows));
    }
}
