/*
 * Checks HttpUtils in two parts: getFullMap, which turns request parameters into the signed,
 * encoded form map, and exec, which routes a server reply to the success or the failure callback.
 * The exec test runs a local JDK HttpServer that answers according to the posted operation_type.
 * Each call blocks in Wait.until until a callback has fired. stopServer runs after every test, and
 * its null check covers the test that never starts a server.
 */
package com.veldedex.library.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.testing.Wait;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void fullMapKeepsKeyOrderEncodesPlusEmptiesNullAndSignsTheRawValues() throws Exception {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("operation_type", "do_login");
        params.put("mobile", "+8613800000000");
        params.put("token", null);
        params.put("page", 2);

        TreeMap<String, Object> full = HttpUtils.getFullMap(params);

        // TreeMap keeps its keys sorted, so the added sign key lands between page and token rather
        // than at the end.
        assertEquals("[mobile, operation_type, page, sign, token]", full.keySet().toString());
        // In the map the leading + is percent-encoded as %2B, yet the sign below is computed over
        // the raw +.
        assertEquals("%2B8613800000000", full.get("mobile"));
        // A null value becomes the empty string, and the integer 2 becomes the string "2".
        assertEquals("", full.get("token"));
        assertEquals("2", full.get("page"));
        // Expected sign: each key and its raw value are concatenated in key order with no
        // separators, and token adds only its name. The result is MD5-hashed and written as 32
        // lowercase hex digits; %032x keeps the leading zeros that BigInteger drops.
        String signed = "mobile+8613800000000" + "operation_typedo_login" + "page2" + "token";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), full.get("sign"));
    }

    @Test
    public void execHandsResultInfoToOnSuccessAndErrMsgToOnFailure() throws Exception {
        // Port 0 lets the OS choose a free port, which getAddress reads back to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The reply depends only on whether the form body contains operation_type=good:
            // result_code 0 with a result_info object, or code 3 with err_msg.
            String body = form.contains("operation_type=good")
                    ? "{\"result_code\":0,\"result_info\":{\"list\":[1,2]}}"
                    : "{\"result_code\":3,\"err_msg\":\"refused\",\"result_info\":{}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        Answer good = call(url, "good");
        Answer bad = call(url, "bad");

        // onSuccess receives result_info as JSON text and onFailure receives err_msg; the field of
        // the callback that did not run stays null.
        assertEquals("{\"list\":[1,2]}", good.success);
        assertNull(good.failure);
        assertEquals("refused", bad.failure);
        assertNull(bad.success);
    }

    private static Answer call(String url, String operation) {
        Context context = RuntimeEnvironment.getApplication();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("operation_type", operation);
        final Answer answer = new Answer();
        // init is given this server's URL before every call.
        HttpUtils http = HttpUtils.getInstance(context).init(url);
        http.exec(http.createApi(ApiService.class).goLogin(HttpUtils.getFullMap(params)), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String t) {
                answer.success = t;
                answer.done = true;
            }

            @Override
            public void onFailure(String msg) {
                answer.failure = msg;
                answer.done = true;
            }
        });
        // exec answers through a callback, so the helper polls the done flag until either callback
        // has run.
        Wait.until(() -> answer.done);
        return answer;
    }

    private static class Answer {
        /**
         * volatile, because the callback may run on a thread other than the one that polls.
         */
        volatile boolean done;
        String success;
        String failure;
    }
}
