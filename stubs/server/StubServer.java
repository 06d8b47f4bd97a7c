/*
 * Stand-in for the safety-training platform's backend (no package serves it). A plain HTTPS server,
 * JDK only, that answers the endpoint paths the app calls from the data file data/api.json, whatever
 * host the app named (stubs/hosts points them all here):
 *   java stubs/server/StubServer.java <bindAddr> <keystore.p12> <storepass> <dataDir>
 * It listens on bindAddr:443 and prints one line per request. An entry of api.json is the JSON answer,
 * read through a few keys of its own (all dropped from the answer):
 *   $html, $button  a GET gets a small HTML page with that title (and a button running that script)
 *   "$ref:<path>"   as the entry, or as a top-level value: that entry, or that entry's list
 *   $alias          {param: other}: a parameter also read under another name
 *   $params         default request parameters
 *   $list           the list key (default: the first top-level array)
 *   $where          {field: value} rows kept
 *   $filter         {param: field} rows whose field equals the parameter (or starts with it and a ","),
 *                   "~field" for rows whose field contains it; an absent or empty parameter keeps all
 *   $item, $rows    {from, param, key, into}: the row of from's list (or of $rows) whose key equals the
 *                   parameter is merged into the answer's object "into" ("" = the answer itself)
 *   $login, $fail   the answer merged with the user whose userName and pwd match, else $fail
 *   $if             {where, then}: when the answer's fields (after $item) have where's values, then's
 *                   values are merged into it
 *   $save           {into, match, set, put}: the rows of into's list whose fields equal the parameters
 *                   named in match {field: param} keep set's values and the parameters named in put
 *                   {field: param} from then on (what an upload or an edit changes); with $fail, no
 *                   such row answers $fail
 * The list is then paged by page or pageIndex (from 1) and pageSize. Unknown paths answer 404; image
 * paths get a small PNG, document paths a small HTML page.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    static Map<String, Object> api;
    static byte[] png;
    static final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    public static void main(String[] args) throws Exception {
        api = asMap(new Json(new String(Files.readAllBytes(Paths.get(args[3], "api.json")), StandardCharsets.UTF_8)).value());
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new Color(0x9EC5E8));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        png = b.toByteArray();

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            ks.load(in, args[2].toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, args[2].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(args[0], 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", StubServer::handle);
        server.start();
        out.println("stub server on https://" + args[0] + ":443");
    }

    static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = params(ex);
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] body;
            Map<String, Object> entry = entry(path);
            String lower = path.toLowerCase();
            if (entry == null && lower.matches(".*\\.(png|jpe?g|gif|bmp|webp)")) {
                type = "image/png";
                body = png;
            } else if (entry == null && lower.matches(".*\\.(pdf|docx?|xlsx?|pptx?|txt)")) {
                type = "text/html; charset=utf-8";
                body = html(path.substring(path.lastIndexOf('/') + 1), new ArrayList<>());
            } else if (entry == null) {
                status = 404;
                type = "text/plain; charset=utf-8";
                body = "not found".getBytes(StandardCharsets.UTF_8);
            } else if (entry.get("$html") != null && "GET".equals(ex.getRequestMethod())) {
                type = "text/html; charset=utf-8";
                body = html((String) entry.get("$html"), asList(entry.get("$button")));
            } else {
                body = Json.write(answer(entry, params)).getBytes(StandardCharsets.UTF_8);
            }
            out.println(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + path + " " + show(params) + " -> " + status);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace(out);
        } finally {
            ex.close();
        }
    }

    /** The entry for a path (following "$ref:" aliases), as a fresh copy, or null. */
    static Map<String, Object> entry(String path) {
        Object e = api.get(path);
        while (e instanceof String && ((String) e).startsWith("$ref:")) {
            e = api.get(((String) e).substring(5));
        }
        return e == null ? null : asMap(copy(e));
    }

    static Map<String, Object> answer(Map<String, Object> e, Map<String, String> params) throws Exception {
        Map<String, String> p = new LinkedHashMap<>();
        for (Map.Entry<String, Object> a : asMap(e.get("$alias")).entrySet()) {
            String v = params.get(a.getKey());
            if (v != null && !v.isEmpty() && !params.containsKey(String.valueOf(a.getValue()))) p.put(String.valueOf(a.getValue()), v);
        }
        for (Map.Entry<String, Object> d : asMap(e.get("$params")).entrySet()) {
            p.putIfAbsent(d.getKey(), String.valueOf(d.getValue()));
        }
        for (Map.Entry<String, String> q : params.entrySet()) {
            if (!q.getValue().isEmpty() || !p.containsKey(q.getKey())) p.put(q.getKey(), q.getValue());
        }
        for (Map.Entry<String, Object> v : e.entrySet()) {
            if (v.getValue() instanceof String && ((String) v.getValue()).startsWith("$ref:")) {
                Map<String, Object> other = entry(((String) v.getValue()).substring(5));
                v.setValue(other == null ? new ArrayList<>() : list(other));
            }
        }
        String listKey = listKey(e);
        if (listKey != null) {
            List<Object> rows = new ArrayList<>();
            for (Object r : asList(e.get(listKey))) {
                if (keep(asMap(r), asMap(e.get("$where")), asMap(e.get("$filter")), p)) rows.add(r);
            }
            String size = p.get("pageSize");
            if (size != null && !size.isEmpty()) {
                int n = Math.max(1, toInt(size));
                int page = Math.max(1, toInt(p.containsKey("page") ? p.get("page") : p.get("pageIndex")));
                int from = Math.min(rows.size(), (page - 1) * n);
                rows = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + n)));
            }
            e.put(listKey, rows);
        }
        Object items = e.get("$item");
        for (Object it : items instanceof List ? asList(items) : List.of(items == null ? Map.of() : items)) {
            Map<String, Object> spec = asMap(it);
            String value = p.get(String.valueOf(spec.get("param")));
            if (value == null) continue;
            List<Object> rows = spec.get("from") == null ? asList(e.get("$rows")) : list(entry((String) spec.get("from")));
            for (Object r : rows) {
                if (value.equals(str(asMap(r).get(spec.get("key"))))) {
                    merge(e, String.valueOf(spec.get("into") == null ? "" : spec.get("into")), asMap(r));
                    break;
                }
            }
        }
        Map<String, Object> when = asMap(e.get("$if"));
        if (!when.isEmpty() && keep(e, asMap(when.get("where")), Map.of(), p)) merge(e, "", asMap(when.get("then")));
        Map<String, Object> save = asMap(e.get("$save"));
        Map<String, Object> match = new LinkedHashMap<>();
        for (Map.Entry<String, Object> m : asMap(save.get("match")).entrySet()) match.put(m.getKey(), p.get(str(m.getValue())));
        boolean saved = false;
        for (Object r : list(asMap(api.get(str(save.get("into")))))) {
            if (!keep(asMap(r), match, Map.of(), p)) continue;
            asMap(r).putAll(asMap(save.get("set")));
            for (Map.Entry<String, Object> f : asMap(save.get("put")).entrySet()) {
                if (p.containsKey(str(f.getValue()))) asMap(r).put(f.getKey(), p.get(str(f.getValue())));
            }
            saved = true;
        }
        if (!save.isEmpty() && !saved && e.get("$fail") != null) e = asMap(e.get("$fail"));
        if (e.get("$login") != null) {
            Map<String, Object> user = null;
            for (Object u : list(entry("users"))) {
                Map<String, Object> m = asMap(u);
                if (str(m.get("userName")).equals(p.get("userName")) && str(m.get("pwd")).equals(p.get("pwd"))) user = m;
            }
            if (user == null) {
                e = asMap(e.get("$fail"));
            } else {
                merge(e, "", user);
                byte[] md5 = MessageDigest.getInstance("MD5").digest((p.get("userName") + ":" + p.get("pwd")).getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte x : md5) hex.append(String.format("%02x", x));
                e.put("codon", hex.toString());
            }
        }
        e.keySet().removeIf(k -> k.startsWith("$"));
        return e;
    }

    static boolean keep(Map<String, Object> row, Map<String, Object> where, Map<String, Object> filter, Map<String, String> p) {
        for (Map.Entry<String, Object> w : where.entrySet()) {
            if (!str(w.getValue()).equals(str(row.get(w.getKey())))) return false;
        }
        for (Map.Entry<String, Object> f : filter.entrySet()) {
            String want = p.get(f.getKey());
            String field = (String) f.getValue();
            if (want == null || want.isEmpty()) continue;
            if (field.startsWith("~")) {
                if (!str(row.get(field.substring(1))).contains(want)) return false;
            } else {
                String have = str(row.get(field));
                if (!have.equals(want) && !have.startsWith(want + ",")) return false;
            }
        }
        return true;
    }

    static void merge(Map<String, Object> answer, String into, Map<String, Object> row) {
        Map<String, Object> target = answer;
        if (!into.isEmpty()) {
            if (!(answer.get(into) instanceof Map)) answer.put(into, new LinkedHashMap<String, Object>());
            target = asMap(answer.get(into));
        }
        for (Map.Entry<String, Object> f : row.entrySet()) {
            if (!f.getKey().equals("pwd")) target.put(f.getKey(), copy(f.getValue()));
        }
    }

    static String listKey(Map<String, Object> e) {
        if (e.get("$list") != null) return (String) e.get("$list");
        for (Map.Entry<String, Object> v : e.entrySet()) {
            if (!v.getKey().startsWith("$") && v.getValue() instanceof List) return v.getKey();
        }
        return null;
    }

    static List<Object> list(Map<String, Object> e) {
        String k = e == null ? null : listKey(e);
        return k == null ? new ArrayList<>() : asList(e.get(k));
    }

    /** Query string, form-urlencoded body or multipart body, as one map (files shown by name and size). */
    static Map<String, String> params(HttpExchange ex) throws Exception {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) {
            String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                String value = part.substring(h + 4).replaceAll("\r\n$", "");
                String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    p.put(name, "<file " + head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") + ", " + value.length() + " bytes>");
                } else {
                    p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    static void form(String s, Map<String, String> p) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            if (!k.isEmpty()) p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    static String show(Map<String, String> p) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String v = e.getValue();
            if (v.length() > 60) v = v.substring(0, 40) + "...(" + v.length() + " chars)";
            s.append(s.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(v);
        }
        return s.toString();
    }

    static byte[] html(String title, List<Object> button) {
        String t = title.replace("&", "&amp;").replace("<", "&lt;");
        String b = button.size() < 2 ? "" : "<button onclick=\"" + String.valueOf(button.get(1)).replace("\"", "&quot;") + "\">" + button.get(0) + "</button>";
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>" + t + "</h3>" + b + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 1;
        }
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> asList(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static Object copy(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : asMap(o).entrySet()) m.put(e.getKey(), copy(e.getValue()));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : asList(o)) l.add(copy(x));
            return l;
        }
        return o;
    }

    /** A small JSON reader (objects keep their key order) and writer. */
    static class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    i++; // ':'
                    m.put(k, value());
                    ws();
                    if (s.charAt(i++) == '}') return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i++) == ']') return l;
                }
            }
            if (c == '"') return string();
            for (String w : new String[]{"true", "false", "null"}) {
                if (s.startsWith(w, i)) {
                    i += w.length();
                    return w.equals("null") ? null : Boolean.valueOf(w);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("bad JSON at " + start);
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c == '\\') {
                    c = s.charAt(i++);
                    if (c == 'u') {
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    } else {
                        b.append(c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
                    }
                } else {
                    b.append(c);
                }
            }
        }

        void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        static String write(Object o) {
            if (o == null) return "null";
            if (o instanceof Map) {
                StringBuilder b = new StringBuilder("{");
                for (Map.Entry<String, Object> e : asMap(o).entrySet()) {
                    if (b.length() > 1) b.append(',');
                    b.append(write(e.getKey())).append(':').append(write(e.getValue()));
                }
                return b.append('}').toString();
            }
            if (o instanceof List) {
                StringBuilder b = new StringBuilder("[");
                for (Object x : asList(o)) {
                    if (b.length() > 1) b.append(',');
                    b.append(write(x));
                }
                return b.append(']').toString();
            }
            if (o instanceof String) {
                StringBuilder b = new StringBuilder("\"");
                for (char c : ((String) o).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                return b.append('"').toString();
            }
            return String.valueOf(o);
        }
    }
}
