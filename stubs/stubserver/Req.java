// Stand-in backend for tests: one parsed request. Start: java -cp <classes>:fastjson-1.2.83.jar stubserver.StubServer [port]
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    final String base;
    final Map<String, String> fields = new HashMap<>();
    final Map<String, Part> files = new LinkedHashMap<>();
    final Map<String, String> headers = new HashMap<>();
    JSONObject me;

    Req(String base) {
        this.base = base;
    }

    String s(String key) {
        String v = fields.get(key);
        return v == null ? "" : v;
    }

    int i(String key) {
        try {
            return Integer.parseInt(s(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    int page() {
        return Math.max(0, i("page"));
    }

    int num() {
        int n = i("page_num");
        return n > 0 ? n : 10;
    }

    int mid() {
        return me == null ? 0 : me.getIntValue("mid");
    }

    /** Returns the pairs as signed: names and values still percent-encoded. */
    List<String[]> parseForm(String body) throws UnsupportedEncodingException {
        List<String[]> pairs = new ArrayList<>();
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            pairs.add(new String[]{k, v});
            fields.putIfAbsent(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return pairs;
    }

    /** Text parts go to fields and are returned raw for signing; parts with a filename go to files. */
    List<String[]> parseMultipart(byte[] body, String contentType) {
        List<String[]> pairs = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return pairs;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = param(head, "name");
            String filename = param(head, "filename");
            if (name != null && filename != null) {
                files.putIfAbsent(name, new Part(filename, content));
            } else if (name != null) {
                String value = new String(content, StandardCharsets.UTF_8);
                pairs.add(new String[]{name, value});
                fields.putIfAbsent(name, value);
            }
            pos = next;
        }
        return pairs;
    }

    private static String param(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(key + "=")) {
                    return piece.substring(key.length() + 1).replace("\"", "")
                            .replace("%22", "\"").replace("%0D", "\r").replace("%0A", "\n");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
