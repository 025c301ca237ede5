// Stand-in for the MultiSDK login server on 127.0.0.1:18089: a POST with mem_id and user_token
// gets a uid derived from mem_id. Alone: java stubs/com/dralevex/loginserver/LoginServer.java
package com.dralevex.loginserver;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.UUID;

public class LoginServer {
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("login server on 127.0.0.1:18089");
    }

    public static synchronized void start() throws Exception {
        if (started)
            return;
        started = true;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        server.createContext("/login", exchange -> {
            String form = "&" + new String(exchange.getRequestBody().readAllBytes());
            int memId = form.indexOf("&mem_id=");
            boolean ok = memId >= 0 && form.contains("&user_token=");
            String answer = ok ? "{\"uid\":\"" + UUID.nameUUIDFromBytes(form.substring(memId + 8).split("&")[0].getBytes()) + "\"}"
                    : "{\"msg\":\"mem_id and user_token are required\"}";
            exchange.sendResponseHeaders(ok ? 200 : 400, answer.length());
            exchange.getResponseBody().write(answer.getBytes());
            exchange.close();
        });
        server.start();
    }
}
