/*
 * Stand-in for the share-report server: GET /share.php?uid=&type=&id= records a user's share and
 * answers the points and experience it won (5 and 2 the first time, 0 and 0 for a repeat).
 * Start: java stubs/server/sharereport/ShareReportServer.java [port]   (default 8086)
 */
package sharereport;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ShareReportServer {

    public static HttpServer start(int port) throws IOException {
        Set<String> shared = ConcurrentHashMap.newKeySet();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/share.php", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String uid = query.getOrDefault("uid", "");
            String answer;
            if (uid.isEmpty()) {
                answer = "{\"info\":\"400\",\"msg\":\"请先登录\"}";
            } else {
                boolean first = shared.add(uid + "|" + query.get("type") + "|" + query.get("id"));
                answer = String.format("{\"info\":\"500\",\"msg\":\"{\\\"add_jifen\\\":%d,\\\"add_empiric\\\":%d}\"}",
                        first ? 5 : 0, first ? 2 : 0);
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        start(port);
        System.out.println("share-report server on http://localhost:" + port + "/");
    }
}
