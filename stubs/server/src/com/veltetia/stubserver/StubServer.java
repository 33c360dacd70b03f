// Stand-in for the app's backend (which can't be had here): a small HTTP server on this machine that speaks the
// app's protocol. Each POST body is the AES text of a JSON object of string parameters (Utils.AesUtils), its
// "Content-Etag" header the sign of those parameters (Utils.MapToString.statusBarHide); every answer is the AES text
// of {code, msg, data}. What it is told is kept in memory (Store). It also takes the Qiniu stand-in's uploads
// (POST /upload) and serves them under GET /files/<key>, the img_domain that sys/configures reports.
// Start: see README.md ("The stand-in server").
package com.veltetia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.veltetia.yiniu.Utils.AesUtils;
import com.veltetia.yiniu.Utils.MapToString;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** code the app's BaseCallBack treats as an invalid token */
    public static final int TOKEN_INVALID = 401;

    public interface Handler {
        Object handle(Req req);
    }

    /** A refused request: answered as {code, msg, data: null}. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String msg) {
            this(400, msg);
        }
    }

    /** One decrypted request: its parameters and, when its token is known, the customer. */
    public static class Req {
        public final Map<String, String> params;
        final Store store;

        Req(Map<String, String> params, Store store) {
            this.params = params;
            this.store = store;
        }

        public String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** a parameter that must be there and not empty */
        public String need(String key, String msg) {
            String v = str(key);
            if (v.trim().isEmpty()) throw new ApiError(msg);
            return v;
        }

        public Store.Customer customer() {
            Store.Customer c = store.byToken(str("token"));
            if (c == null) throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
            return c;
        }
    }

    public final Store store = new Store();
    /** while true the server drops every connection, as when the phone has no network */
    public volatile boolean unreachable;
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer http;

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        AccountApi.register(this);
        OwnerHomeApi.register(this);
        BuildingApi.register(this);
        TenancyApi.register(this);
        LockApi.register(this);
        TenantSideApi.register(this);
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** base URL of this server, ending in "/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        if (unreachable) {
            ex.close();
            return;
        }
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/(1-1/)?", "");
            if (Uploads.serve(this, path, ex)) return;
            Handler h = handlers.get(path);
            Map<String, Object> answer = new LinkedHashMap<>();
            if (h == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                Map<String, String> params = decode(readAll(ex.getRequestBody()));
                String sign = ex.getRequestHeaders().getFirst("Content-Etag");
                if (!params.isEmpty() && !MapToString.statusBarHide(params).equals(sign)) {
                    throw new ApiError(403, "签名错误");
                }
                Object data;
                synchronized (store) {
                    data = h.handle(new Req(params, store));
                }
                answer.put("code", 200);
                answer.put("msg", "success");
                answer.put("data", data);
            } catch (ApiError e) {
                answer.put("code", e.code);
                answer.put("msg", e.getMessage());
                answer.put("data", null);
            }
            send(ex, 200, "application/json; charset=utf-8",
                    AesUtils.encrypt(gson.toJson(answer)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, String> decode(byte[] body) throws Exception {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new HashMap<>();
        Map<String, String> m = gson.fromJson(AesUtils.decrypt(text), new TypeToken<Map<String, String>>() { }.getType());
        return m == null ? new HashMap<>() : m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer server = new StubServer(port).start();
        System.out.println("stand-in server on " + server.url());
        // the backend's work done outside the app, one line each on standard input
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words.length == 4 && words[0].equals("wifi-lock")) {
                    System.out.println(LockApi.wifiLock(server, words[1], words[2], words[3]));
                } else if (!line.isBlank()) {
                    System.out.println("commands: wifi-lock TOPIC ROOM LOCK (registers a Wi-Fi lock to a room)");
                }
            } catch (ApiError e) {
                System.out.println("! " + e.getMessage());
            }
        }
    }
}
