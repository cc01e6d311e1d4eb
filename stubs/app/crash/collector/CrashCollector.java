/*
 * Stand-in for the crash collector server that app.crash.upload posts to. It is an HTTP server on
 * the loopback address and a free port that records each request's path and body and answers
 * {"code":0} (or another status, set with answerStatus). Start it from code with start(), or from
 * a shell with main(); point the library at it with -Dapp.crash.server=<baseUrl()>.
 */
package app.crash.collector;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashCollector implements Closeable {

    /** One request as received: its path (no query) and its body. */
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Request> received = new CopyOnWriteArrayList<>();
    private volatile int status = 200;
    private volatile boolean print;

    private CrashCollector(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            Request request = new Request(exchange.getRequestURI().getPath(), body.toString(StandardCharsets.UTF_8));
            received.add(request);
            if (print) {
                System.out.println("POST " + request.path + " " + request.body);
            }
            byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** Starts on a free port of the loopback address. */
    public static CrashCollector start() throws IOException {
        return new CrashCollector(0);
    }

    /** http://127.0.0.1:PORT, the value for app.crash.server. */
    public String baseUrl() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public List<Request> received() {
        return received;
    }

    /** Answers later requests with this HTTP status (200 by default). */
    public void answerStatus(int status) {
        this.status = status;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** java -cp target/classes app.crash.collector.CrashCollector [port]: prints each request until killed. */
    public static void main(String[] args) throws IOException {
        CrashCollector c = new CrashCollector(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        c.print = true;
        System.out.println("crash collector at " + c.baseUrl() + "  (-Dapp.crash.server=" + c.baseUrl() + ")");
    }
}
