// Stand-in backend for tests, not the real service. Start: java -cp <classes>:fastjson-1.2.83.jar stubserver.StubServer [port]
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves POST por/api/name, GET media/name and GET uploads/name on 127.0.0.1.
 * Every start reads the seed again, so no state outlives stop().
 */
public final class StubServer {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final String IV_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;
    private final String signKey;
    private final byte[] replyKey;
    private final File smsDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private int uploadSeq;

    private StubServer(int port) throws IOException {
        signKey = System.getProperty("todance.signKey", "todance-sign-key-dev");
        replyKey = System.getProperty("todance.replyKey", "todance-reply-16").getBytes(StandardCharsets.UTF_8);
        if (replyKey.length != 16 && replyKey.length != 24 && replyKey.length != 32) {
            throw new IllegalStateException("todance.replyKey must be 16, 24 or 32 bytes for AES, got " + replyKey.length);
        }
        smsDir = new File(System.getProperty("todance.smsDir", "target/stubserver/sms"));
        api = new Api(new Store(loadSeed()), this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Binds 127.0.0.1:port (0 picks a free port) with fresh state from the seed. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8093);
        System.out.println("stub server on http://127.0.0.1:" + server.port() + "/");
    }

    private static JSONObject loadSeed() throws IOException {
        File file = new File(System.getProperty("todance.seed", "stubs/stubserver/seed.json"));
        if (file.isFile()) {
            return JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed not found: " + file.getAbsolutePath());
            return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            int api = path.indexOf("/por/api/");
            int up = path.indexOf("/uploads/");
            int media = path.indexOf("/media/");
            if (api >= 0 && "POST".equals(ex.getRequestMethod())) {
                String base = "http://" + ex.getRequestHeaders().getFirst("Host") + path.substring(0, api + 1);
                byte[] out = reply(answer(ex, path.substring(api + 9), base), base);
                send(ex, 200, "text/plain; charset=utf-8", out);
            } else if (up >= 0 && uploads.containsKey(path.substring(up + 9))) {
                String name = path.substring(up + 9);
                send(ex, 200, mime(name), uploads.get(name));
            } else if (media >= 0) {
                String name = path.substring(media + 7);
                String type = mime(name);
                boolean image = type.startsWith("image");
                send(ex, 200, image ? "image/png" : type, image ? PNG : ("media " + name).getBytes(StandardCharsets.UTF_8));
            } else if (path.contains("/share/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private JSONObject answer(HttpExchange ex, String name, String base) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Req q = new Req(base);
        byte[] body = readAll(ex.getRequestBody());
        List<String[]> signed = type != null && type.startsWith("multipart/")
                ? q.parseMultipart(body, type) : q.parseForm(new String(body, StandardCharsets.UTF_8));
        for (String h : new String[]{"token", "mid", "latitude", "longitude"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            q.headers.put(h, v == null ? "" : v);
        }
        if (!sign(signed).equals(q.s("sign"))) return Api.err(403, "签名错误");
        return api.call(name, q);
    }

    /** MD5 of "k1=v1&...&kn=vn" + key over every text field but sign, sorted as the client sorts. */
    private String sign(List<String[]> pairs) {
        List<String[]> list = new ArrayList<>();
        for (String[] p : pairs) if (!p[0].equals("sign")) list.add(p);
        Collator cmp = Collator.getInstance(Locale.CHINA);
        list.sort((a, b) -> Integer.signum(cmp.compare(a[0], b[0])));
        StringBuilder sb = new StringBuilder();
        for (String[] p : list) sb.append(sb.length() == 0 ? "" : "&").append(p[0]).append('=').append(p[1]);
        return md5(sb.append(signKey).toString());
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of {"iv": Base64(ivText), "value": Base64(AES/CBC/NoPadding of the zero-padded JSON)}. */
    private byte[] reply(JSONObject res, String base) {
        byte[] plain = JSON.toJSONString(res).getBytes(StandardCharsets.UTF_8);
        byte[] padded = new byte[(plain.length + 15) / 16 * 16];
        System.arraycopy(plain, 0, padded, 0, plain.length);
        StringBuilder iv = new StringBuilder();
        synchronized (random) {
            for (int i = 0; i < 16; i++) iv.append(IV_CHARS.charAt(random.nextInt(IV_CHARS.length())));
        }
        try {
            Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(replyKey, "AES"),
                    new IvParameterSpec(iv.toString().getBytes(StandardCharsets.UTF_8)));
            JSONObject env = new JSONObject();
            env.put("iv", Base64.getEncoder().encodeToString(iv.toString().getBytes(StandardCharsets.UTF_8)));
            env.put("value", Base64.getEncoder().encodeToString(c.doFinal(padded)));
            return Base64.getEncoder().encode(env.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A deep copy in which stored relative paths ("media/x.png", "uploads/x.png") carry the base the request used. */
    static Object absolute(Object o, String base) {
        if (o instanceof Map) {
            JSONObject c = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) c.put(String.valueOf(e.getKey()), absolute(e.getValue(), base));
            return c;
        }
        if (o instanceof List) {
            JSONArray c = new JSONArray();
            for (Object x : (List<?>) o) c.add(absolute(x, base));
            return c;
        }
        if (o instanceof String) {
            String s = (String) o;
            if (s.startsWith("media/") || s.startsWith("uploads/") || s.startsWith("share/")) return base + s;
        }
        return o;
    }

    /** Stores an uploaded file and returns its relative path. */
    String save(Req.Part part) {
        String name;
        synchronized (uploads) {
            name = "u" + (++uploadSeq) + "_" + part.filename.replaceAll("[^A-Za-z0-9._-]", "");
        }
        uploads.put(name, part.bytes);
        return "uploads/" + name;
    }

    void writeSms(String phone, String code) {
        try {
            smsDir.mkdirs();
            Files.write(new File(smsDir, phone + ".txt").toPath(), code.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String mime(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        return "image/png";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
