// Stand-in backend for tests: in-memory tables loaded from seed.json. Start: java -cp <classes>:fastjson-1.2.83.jar stubserver.StubServer [port]
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Tables are lists of JSON rows; seed keys holding arrays become tables, the other keys stay in meta. */
final class Store {
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    final JSONObject meta = new JSONObject();
    final Map<String, String> sms = new HashMap<>();

    Store(JSONObject seed) {
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getValue() instanceof JSONArray) {
                List<JSONObject> rows = t(e.getKey());
                for (Object o : (JSONArray) e.getValue()) rows.add(((JSONObject) o).clone());
            } else {
                meta.put(e.getKey(), e.getValue());
            }
        }
    }

    List<JSONObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JSONObject get(String table, String key, int id) {
        for (JSONObject row : t(table)) if (row.getIntValue(key) == id) return row;
        return null;
    }

    JSONObject find(String table, Predicate<JSONObject> p) {
        for (JSONObject row : t(table)) if (p.test(row)) return row;
        return null;
    }

    List<JSONObject> all(String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : t(table)) if (p.test(row)) out.add(row);
        return out;
    }

    /** Newest first: by createtime, then by id. */
    static List<JSONObject> newest(List<JSONObject> rows, String idKey) {
        rows.sort(Comparator.comparing((JSONObject r) -> r.getString("createtime"), Comparator.nullsFirst(Comparator.naturalOrder()))
                .thenComparingInt(r -> r.getIntValue(idKey)).reversed());
        return rows;
    }

    int count(String table, Predicate<JSONObject> p) {
        int n = 0;
        for (JSONObject row : t(table)) if (p.test(row)) n++;
        return n;
    }

    /** Adds the row with the next free id under idKey. */
    JSONObject insert(String table, String idKey, JSONObject row) {
        int max = 0;
        for (JSONObject r : t(table)) max = Math.max(max, r.getIntValue(idKey));
        row.put(idKey, max + 1);
        t(table).add(row);
        return row;
    }

    boolean remove(String table, Predicate<JSONObject> p) {
        return t(table).removeIf(p);
    }

    static <T> List<T> page(List<T> rows, int page, int num) {
        int from = Math.min(rows.size(), page * num);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + num)));
    }
}
