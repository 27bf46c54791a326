/*
 * Stand-in for the ads/app-list server that the splash POSTs to (ads_url), which cannot be reached here. It answers
 * POST /AppAPI/get_ads_n_app.php?app_id=N with the file N.json of a data folder (stubs/ads for the app's start), and
 * 404 for an app id with no file. It listens on 127.0.0.1 only, on the port given (0 = any free one).
 */
package com.weltatec.randomgirlvideocall;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class AdsServer {
    private AdsServer() {
    }

    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/AppAPI/get_ads_n_app.php", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            File data = new File(dataDir, query.replaceFirst("^app_id=(\\d+)$", "$1") + ".json");
            byte[] body = new byte[0];
            int status = 405;
            if ("POST".equals(exchange.getRequestMethod())) {
                status = query.matches("app_id=\\d+") && data.isFile() ? 200 : 404;
                body = status == 200 ? Files.readAllBytes(data.toPath()) : "{\"error\":\"unknown app id\"}".getBytes("UTF-8");
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The splash's ads_url on this server for an app id. */
    public static String url(HttpServer server, int appId) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort()
                + "/AppAPI/get_ads_n_app.php?app_id=" + appId;
    }
}
