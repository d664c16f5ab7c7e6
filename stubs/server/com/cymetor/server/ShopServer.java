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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.DirectoryStream;
import java.io.File;
import com.alibaba.fastjson.parser.Feature;

public class ShopServer {
    private final HttpServer http;
    private final JSONObject data;
    private ShopHandler handler;

    private ShopServer(HttpServer http, JSONObject data) {
        this.http = http;
        this.data = data;
    }

    /**
     * Binds 127.0.0.1 on a free port and starts serving. The seed is seed.json with the top-level keys of each seed-*.json
     * beside it added; the records (users, orders…) come from and go to the file shop.state names, else start empty.
     */
    public static ShopServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            Path seedFile = Paths.get(System.getProperty("shop.seed", "stubs/server/seed.json"));
            JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8));
            try (DirectoryStream<Path> more = Files.newDirectoryStream(seedFile.toAbsolutePath().getParent(), "seed-*.json")) {
                for (Path p : more) seed.putAll(JSON.parseObject(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)));
            }
            String stateName = System.getProperty("shop.state");
            File stateFile = stateName == null ? null : new File(stateName);
            JSONObject state = stateFile != null && stateFile.isFile()
                    ? JSON.parseObject(new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8), Feature.OrderedField)
                    : new JSONObject(true);
            ShopServer server = new ShopServer(http, seed);
            server.handler = new ShopHandler(seed, state, stateFile, server.url());
            http.createContext("/", server.handler);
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

    /** The server's records (users, tokens, sms codes, orders…), as the shop's staff would see them. */
    public JSONObject state() {
        return handler.state;
    }

    /** Logs the phone in as the SMS login would and returns the token. */
    public String login(String phone) {
        return handler.login(phone);
    }

    /** The last SMS code sent to the phone, as the phone shows it. */
    public String lastCode(String phone) {
        return handler.map("sms").getString(phone);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }
}
