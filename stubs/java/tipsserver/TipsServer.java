package tipsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the health tips server that TipsFragment asks, which can't be had here. On the
 * path of TipsFragment's URL it answers with the tips of a text file (one tip a line, read on each
 * request) as a JSON array of {"tip": ...} objects. It listens on this machine only; the JVM's
 * http.proxyHost and http.proxyPort point the app's request at it.
 * Alone: java stubs/java/tipsserver/TipsServer.java [port] [tips file]
 */
public class TipsServer {

    public static final String PATH = "/php_scripts/tips_json.php";

    public static HttpServer start(int port, final Path tipsFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            byte[] body = toJson(Files.readAllLines(tipsFile, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String toJson(List<String> lines) {
        List<String> tips = new ArrayList<>();
        for (String line : lines) {
            if (!line.trim().isEmpty()) {
                tips.add("{\"tip\":\"" + line.trim().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
            }
        }
        return "[" + String.join(",", tips) + "]";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/tips.txt");
        HttpServer server = start(port, file);
        System.out.println("Tips server on http://127.0.0.1:" + server.getAddress().getPort() + PATH + " serving " + file);
    }
}
