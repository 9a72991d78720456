package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the peer servers that can't be had here: customer-service, permission-service,
 * wework-sdk-service, the pay service, the partner open platform and the SMS gateway. It records each
 * request and answers each path with what its user set (JSON, bytes or an HTTP error); a path with no
 * answer gets 404. It serves HTTP, or HTTPS with a key store its user gives.
 * By hand: {@code java -cp stubs/target/classes stubs.StubHttpServer [port [path=jsonFile ...]]}.
 */
public class StubHttpServer implements AutoCloseable {

    /**
     * One request as the server received it.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Request(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private static class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private StubHttpServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * HTTP on the given port of 127.0.0.1 (0 for a free one).
     */
    public static StubHttpServer start(int port) throws IOException {
        return new StubHttpServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    /**
     * HTTPS on the given port of 127.0.0.1, with the key and certificate of a PKCS12 key store.
     */
    public static StubHttpServer startHttps(int port, File keyStoreFile, char[] password)
            throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        return new StubHttpServer(server);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Answers the path with 200 and the JSON text.
     */
    public StubHttpServer answer(String path, String json) {
        return answer(path, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    public StubHttpServer answer(String path, int status, String contentType, byte[] body) {
        answers.put(path, new Answer(status, contentType, body));
        return this;
    }

    /**
     * Answers the path with the HTTP error status and no body.
     */
    public StubHttpServer fail(String path, int status) {
        return answer(path, status, "text/plain", new byte[0]);
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The newest request to the path, or null.
     */
    public Request last(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    public void clear() {
        answers.clear();
        requests.clear();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.putAll(exchange.getRequestHeaders());
        String path = exchange.getRequestURI().getPath();
        requests.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), headers, body));

        Answer answer = answers.getOrDefault(path, new Answer(404, "text/plain", new byte[0]));
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        if (answer.body.length > 0) {
            exchange.getResponseBody().write(answer.body);
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        StubHttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        for (int i = 1; i < args.length; i++) {
            String[] pathAndFile = args[i].split("=", 2);
            server.answer(pathAndFile[0], 200, "application/json;charset=UTF-8",
                    java.nio.file.Files.readAllBytes(new File(pathAndFile[1]).toPath()));
        }
        System.out.println("stub server on http://127.0.0.1:" + server.getPort());
    }
}
