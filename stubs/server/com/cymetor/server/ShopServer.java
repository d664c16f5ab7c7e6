// Stand-in for the shop's server (not part of the app): a small HTTP server on loopback that answers the app's endpoints
// from in-memory state seeded by stubs/server/seed.json (or the file the system property shop.seed names).
package com.cymetor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ShopServer {
    private final HttpServer http;
    private final JSONObject data;

    private ShopServer(HttpServer http, JSONObject data) {
        this.http = http;
        this.data = data;
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static ShopServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String seedFile = System.getProperty("shop.seed", "stubs/server/seed.json");
            JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
            ShopServer server = new ShopServer(http, seed);
            http.createContext("/", new ShopHandler(seed, server.url()));
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The server's live data, as the shop's staff would edit it. */
    public JSONObject data() {
        return data;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }
}
