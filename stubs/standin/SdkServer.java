package standin;

import com.ss.union.game.sdk.core.base.config.SdkConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.*;

import java.io.IOException;
import java.net.*;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.*;

/**
 * Stands in for the SDK's server: an HTTP server on loopback (port of server_url) answering each SDK call from what
 * it is sent; state in memory.
 */
public class SdkServer {
    // settings tests may change; reset() restores them
    public static boolean realNameRequired, realNameLoginMode;
    public static int guestMinutes = 60;

    private static final String[] TYPES = {"游戏问题", "充值问题", "账号问题", "其他"};
    private static final Map<String, Account> accounts = new HashMap<>(); // by device id
    private static final List<Topic> topics = new ArrayList<>();
    private static long seq;
    private static HttpServer server;
    // the request being answered: params, files {name, bytes as ISO-8859-1}, account
    private static Map<String, String> args;
    private static List<String[]> files;
    private static Account me;

    public static class Account {
        public boolean verified, adult;
        final String userId = "u" + ++seq, openId = "o" + seq, token = UUID.randomUUID().toString();
        long firstQuery;
    }

    static class Topic {
        final long id = ++seq, time = System.currentTimeMillis() / 1000;
        final Account owner = me;
        final String type = arg("feedback_type_name"), content = arg("content");
        final List<Reply> replies = new ArrayList<>();
        boolean closed;

        JSONObject json() {
            return o("id", id, "feedback_type_name", type, "content", content, "status", closed ? 1 : 0, "create_time", time);
        }
    }

    static class Reply {
        final long id = ++seq;
        final String content = arg("content"), images = arg("images");
        boolean helpful, read;

        JSONObject json() {
            return o("id", id, "content", content, "images", images, "helpful", helpful);
        }
    }

    // an error answer; codes 404xx go with HTTP 404
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static synchronized void start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(SdkConfig.get("server_url")).getPort()), 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", SdkServer::serve);
            server.start();
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized void reset() {
        accounts.clear();
        topics.clear();
        realNameRequired = realNameLoginMode = false;
        guestMinutes = 60;
    }

    // lets tests set an account's verified/adult flags
    public static synchronized Account account(String userId) {
        return find(a -> a.userId.equals(userId));
    }

    static synchronized void serve(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), ISO_8859_1), text;
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Object data = null;
        int status = 200;
        args = new HashMap<>();
        files = new ArrayList<>();
        form(ex.getRequestURI().getRawQuery());
        if (ct != null && ct.startsWith("multipart/form-data")) {
            for (String part : body.split("\\Q--" + ct.substring(ct.indexOf("boundary=") + 9) + "\\E")) {
                int h = part.indexOf("\r\n\r\n");
                if (h > 0) {
                    String head = part.substring(0, h), value = part.substring(h + 4, part.length() - 2), file = attr(head, "filename");
                    if (file == null) {
                        args.put(attr(head, "name"), utf8(value));
                    } else {
                        files.add(new String[]{utf8(file), value});
                    }
                }
            }
        } else {
            form(utf8(body));
        }
        try {
            data = answer(ex.getRequestURI().getPath());
            text = data instanceof String ? (String) data
                    : o("code", 0, "message", "success", "time", System.currentTimeMillis() / 1000, "data", data).toString();
        } catch (Fail f) {
            status = f.code / 100 == 404 ? 404 : 200;
            text = o("code", f.code, "message", f.getMessage()).toString();
        }
        byte[] out = text.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", (data instanceof String ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static Object answer(String path) {
        String page = path.equals("/protocol/user") ? "用户协议" : path.equals("/protocol/privacy") ? "隐私政策" : null;
        if (page != null) {
            return "<html><body><h1>" + page + "</h1><p>请仔细阅读本" + page + "。</p></body></html>";
        }
        if (arg("app_id").isEmpty()) {
            throw new Fail(40001, "invalid app_id");
        }
        Account a = accounts.get(arg("device_id"));
        switch (path) {
            case "/sdk/init":
                return o("ab_config", o("group", (arg("device_id").hashCode() & 1) == 0 ? "A" : "B"),
                        "real_name_required", realNameRequired);
            case "/account/login":
                a = accounts.computeIfAbsent(arg("device_id"), k -> new Account());
                return o("user_id", a.userId, "open_id", a.openId, "token", a.token, "real_name_verified", a.verified,
                        "adult", a.adult, "real_name_login_mode", realNameLoginMode, "show_real_name_dialog", true);
            case "/real_name/check_device":
                return o("show_link_tips", a == null || !a.verified, "link_tips", "根据国家规定，请尽快完成实名认证。");
            case "/feedback/config":
                JSONArray types = new JSONArray();
                for (int i = 0; i < TYPES.length; i++) {
                    types.put(o("id", i + 1, "name", TYPES[i]));
                }
                return types;
        }
        // the rest need user_id + token or open_id + login_token
        me = a = find(x -> x.token.equals(arg("token")) && x.userId.equals(arg("user_id"))
                || x.token.equals(arg("login_token")) && x.openId.equals(arg("open_id")));
        if (a == null) {
            throw new Fail(40100, "invalid token");
        }
        Topic t = null;
        Reply r = null;
        int open = 0, unread = 0;
        JSONArray list = new JSONArray();
        for (Topic x : topics) {
            if (x.owner == a) {
                t = ("" + x.id).equals(arg("thread_id")) ? x : t;
                open += x.closed ? 0 : 1;
                list.put(x.json());
                for (Reply y : x.replies) {
                    if (("" + y.id).equals(arg("thread_id"))) {
                        r = y;
                        t = x;
                    }
                    unread += y.read ? 0 : 1;
                }
            }
        }
        switch (path) {
            case "/real_name/verify":
                // Verification here checks only the id number's form, checksum and birth date; the
                // name need only be non-blank and is never matched to the id, unlike a real-name
                // service.
                LocalDate birth = birth(arg("id_number"));
                if (arg("name").isBlank() || birth == null) {
                    throw new Fail(40002, "身份证号码无效");
                }
                a.verified = true;
                a.adult = !birth.plusYears(18).isAfter(LocalDate.now());
                return o("valid", true, "adult", a.adult);
            case "/anti_addiction/info":
                if (a.firstQuery == 0) {
                    a.firstQuery = System.currentTimeMillis();
                }
                long left = a.verified ? (a.adult ? guestMinutes : 0)
                        : Math.max(0, guestMinutes - (System.currentTimeMillis() - a.firstQuery) / 60000);
                return o("remaining_time", left, "is_in_minor_limit", a.verified && !a.adult, "force_real_name", !a.verified);
            case "/feedback/status":
                return o("unread_thread_count", open, "unread_reply_count", unread);
            case "/feedback/threads":
                return o("threads", list);
            case "/feedback/submit":
                topics.add(t = new Topic());
                return o("id", t.id);
            case "/feedback/upload_images":
                list = new JSONArray();
                for (String[] f : files) {
                    list.put(o("id", ++seq, "name", f[0], "size", f[1].length()));
                }
                return list;
            case "/feedback/helpful":
                if (r != null) {
                    r.helpful = Boolean.parseBoolean(arg("is_helpful"));
                    t.closed |= r.helpful;
                    return r.json();
                }
                break;
            case "/feedback/reply":
                if (t != null) {
                    t.replies.add(r = new Reply());
                    return r.json();
                }
                break;
            case "/feedback/thread_detail":
                if (t != null) {
                    list = new JSONArray();
                    for (Reply y : t.replies) {
                        y.read = true;
                        list.put(y.json());
                    }
                    return o("thread", t.json(), "replies", list);
                }
                break;
            default:
                throw new Fail(40400, "not found");
        }
        throw new Fail(40404, "thread not found");
    }

    static Account find(Predicate<Account> test) {
        for (Account a : accounts.values()) {
            if (test.test(a)) {
                return a;
            }
        }
        return null;
    }

    // the birth date of a valid GB 11643 id number, else null
    static LocalDate birth(String id) {
        try {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
            }
            LocalDate d = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return id.matches("[0-9]{17}[0-9X]") && "10X98765432".charAt(sum % 11) == id.charAt(17) && !d.isAfter(LocalDate.now()) ? d : null;
        } catch (Exception e) {
            return null;
        }
    }

    static JSONObject o(Object... pairs) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                o.put((String) pairs[i], pairs[i + 1]);
            }
            return o;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static String arg(String key) {
        return args.getOrDefault(key, "");
    }

    static void form(String s) {
        if (s != null) {
            for (String kv : s.split("&")) {
                String[] p = kv.split("=", 2);
                args.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
            }
        }
    }

    static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"") + key.length() + 4;
        return i < key.length() + 4 ? null : head.substring(i, head.indexOf('"', i));
    }

    static String utf8(String iso) {
        return new String(iso.getBytes(ISO_8859_1), UTF_8);
    }
}
