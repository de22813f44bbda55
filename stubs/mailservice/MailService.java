/*
 * Stand-in for the agency's mail service, which can't be reached from here: it delivers each mail
 * to an outbox file instead of sending it. Run: java stubs/mailservice/MailService.java PORT [OUTBOX]
 */
package mailservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public class MailService {
    /** The fields each path needs, all there and not blank, before its mail is delivered. */
    static final Map<String, String[]> FIELDS = Map.of(
            "/bikes/mail/service_sendMailToDealer.php", new String[] {"mail_body", "mail_subject"},
            "/bikes/mail/service_messagesending.php", new String[] {"BikeId"});

    public static HttpServer start(int port, Path outbox) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String[] fields = FIELDS.get(path);
            if (fields == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (exchange.getRequestURI().getRawQuery() != null) {
                form = form + "&" + exchange.getRequestURI().getRawQuery();
            }
            Map<String, String> values = new HashMap<>();
            for (String pair : form.split("&")) {
                String[] nameValue = pair.split("=", 2);
                if (nameValue.length == 2) {
                    values.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                            URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
                }
            }
            StringBuilder mail = new StringBuilder(path).append('\n');
            boolean delivered = true;
            for (String field : fields) {
                String value = values.get(field);
                delivered &= value != null && !value.isBlank();
                mail.append(field).append(": ").append(value).append('\n');
            }
            if (delivered) {
                Files.writeString(outbox, mail + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                System.out.print(mail);
            }
            byte[] body = ("[{\"response\":\"" + (delivered ? "Success" : "Failed") + "\"}]")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path outbox = Path.of(args.length > 1 ? args[1] : "outbox.txt");
        start(Integer.parseInt(args[0]), outbox);
        System.out.println("Mail service stand-in on 127.0.0.1:" + args[0] + ", outbox " + outbox);
    }
}
