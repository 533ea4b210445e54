// Stand-in for the recovery mail server, which cannot be had here (JDK only, no Android):
// takes POST /api/v1/public/mails/send (email, password) and delivers the mail as a file in an outbox folder.
package ralretia.stubs.mail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class MailServer {

    static final String SEND_PATH = "/api/v1/public/mails/send";

    private static final Pattern ADDRESS = Pattern.compile("[^@\\s<>\",;]+@[^@\\s<>\",;.]+(\\.[^@\\s<>\",;.]+)+");

    private final HttpServer server;
    private final Path outbox;

    private MailServer(HttpServer server, Path outbox) {
        this.server = server;
        this.outbox = outbox;
    }

    /** Listens on 127.0.0.1 (port 0: any free port) and writes each mail it delivers into outbox. */
    public static MailServer start(int port, File outbox) throws IOException {
        Path folder = Files.createDirectories(outbox.toPath()).toAbsolutePath();
        InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        MailServer mailServer = new MailServer(server, folder);
        server.createContext("/", mailServer::handle);
        server.start();
        return mailServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: MailServer PORT OUTBOX_DIR");
            System.exit(2);
        }
        MailServer mailServer = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("mail server on http://127.0.0.1:" + mailServer.getPort() + ", outbox " + mailServer.outbox);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().equals(SEND_PATH)) {
                answer(exchange, 404, "{\"error\":\"not found\"}");
            } else if (!exchange.getRequestMethod().equals("POST")) {
                exchange.getResponseHeaders().set("Allow", "POST");
                answer(exchange, 405, "{\"error\":\"method not allowed\"}");
            } else {
                send(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.toLowerCase(java.util.Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            answer(exchange, 400, "{\"error\":\"expected an application/x-www-form-urlencoded body\"}");
            return;
        }
        Map<String, String> form;
        try (InputStream in = exchange.getRequestBody()) {
            form = parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            answer(exchange, 400, "{\"error\":\"malformed form body\"}");
            return;
        }
        String email = form.get("email");
        String password = form.get("password");
        if (email == null || !ADDRESS.matcher(email).matches()) {
            answer(exchange, 400, "{\"error\":\"email is not a valid address\"}");
            return;
        }
        if (password == null || password.isEmpty()) {
            answer(exchange, 400, "{\"error\":\"password is empty\"}");
            return;
        }
        Path mail = deliver(email, password);
        answer(exchange, 200, "{\"status\":\"sent\",\"mail\":\"" + mail.getFileName() + "\"}");
    }

    /** Writes the message for the address aside, then moves it into the outbox, so the outbox only shows whole mails. */
    private Path deliver(String email, String password) throws IOException {
        String message = "To: " + email + "\r\n"
            + "Subject: Your password\r\n"
            + "Date: " + DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now()) + "\r\n"
            + "Content-Type: text/plain; charset=UTF-8\r\n"
            + "\r\n"
            + "Your password is: " + password + "\r\n";
        Path draft = Files.createTempFile("mail-", ".eml");
        Files.write(draft, message.getBytes(StandardCharsets.UTF_8));
        return Files.move(draft, outbox.resolve(draft.getFileName()));
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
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

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
