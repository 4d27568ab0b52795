/*
 * Backend stand-in: a plain replacement for the app's server, which can't be had here. It answers the form POSTs
 * that the app's Models send to <base URL>index/transf.do (the base URLs are fixed in the code; stubs/hosts maps their
 * host names to this machine) with the JSON that com.veldedex.library.base.bean.Result reads, one handler per
 * operation_type (the *Ops classes), computed from the request and an in-memory store seeded from the seed folder.
 * It also keeps the objects that the OSS SDK PUTs and serves them back by GET.
 *
 * Settings (system properties): backend.seed (seed folder), backend.address (127.0.0.1), backend.httpsPort (443),
 * backend.httpPort (80),
 * backend.smsLog (file the "sent" verification codes are written to), backend.keystore (PKCS12 key, password changeit).
 * POST /reset reloads the seed (the tests start each case from it).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {

    /** A handler for one operation_type: answers result_info, or throws Refused for result_code 1. */
    public interface Op {
        JsonElement run(Params params) throws Refused;
    }

    /** The request is refused: answered with result_code 1 and this err_msg. */
    public static class Refused extends Exception {
        public Refused(String errMsg) {
            super(errMsg);
        }
    }

    private final Path seed;
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private Store store;

    public Backend(Path seed) throws IOException {
        this.seed = seed;
        reset();
    }

    private synchronized void reset() throws IOException {
        store = Store.load(seed);
        ops.clear();
        PageOps.register(ops, store);
        AccountOps.register(ops, store);
        LuluOps.register(ops, store);
        SocialOps.register(ops, store);
        BarOps.register(ops, store);
        PayOps.register(ops, store);
        MatchOps.register(ops, store);
        ShopOps.register(ops, store);
        OrderOps.register(ops, store);
        PlayOps.register(ops, store);
        PartnerOps.register(ops, store);
    }

    public static void main(String[] args) throws Exception {
        Backend backend = new Backend(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed")));
        String keystore = System.getProperty("backend.keystore", "stubs/backend/server.p12");
        int httpsPort = Integer.getInteger("backend.httpsPort", 443);
        int httpPort = Integer.getInteger("backend.httpPort", 80);
        String address = System.getProperty("backend.address", "127.0.0.1");

        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore)));
        HttpServer http = HttpServer.create(new InetSocketAddress(address, httpPort), 0);
        for (HttpServer server : new HttpServer[]{https, http}) {
            server.createContext("/", backend::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        System.out.println("backend stand-in: https on " + httpsPort + ", http on " + httpPort);
    }

    private static SSLContext sslContext(String keystore) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if ("POST".equals(method) && path.endsWith("/index/transf.do")) {
                Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
                send(exchange, 200, "application/json;charset=UTF-8", answer(form).getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(method) && path.equals("/reset")) {
                reset();
                send(exchange, 200, "text/plain", new byte[0]);
            } else if ("PUT".equals(method)) {
                objects.put(objectKey(exchange), body);
                send(exchange, 200, "text/plain", new byte[0]);
            } else if ("GET".equals(method) && objects.containsKey(objectKey(exchange))) {
                send(exchange, 200, "application/octet-stream", objects.get(objectKey(exchange)));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Objects are kept by path: the app builds their public addresses with several host names for one store. */
    private static String objectKey(HttpExchange exchange) {
        return exchange.getRequestURI().getPath();
    }

    /** The JSON answer to one request: result_code 0 with result_info, or 1 with err_msg. */
    synchronized String answer(Map<String, String> form) {
        JsonObject result = new JsonObject();
        String type = form.get("operation_type");
        Op op = type == null ? null : ops.get(type);
        try {
            if (op == null) {
                throw new Refused("未知的operation_type: " + type);
            }
            JsonElement info = op.run(new Params(form));
            result.addProperty("result_code", 0);
            result.addProperty("err_msg", "");
            result.add("result_info", info == null ? JsonNull.INSTANCE : info);
        } catch (Refused refused) {
            result.addProperty("result_code", 1);
            result.addProperty("err_msg", refused.getMessage());
            result.add("result_info", new JsonObject());
        }
        return new Gson().toJson(result);
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(key, value);
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
