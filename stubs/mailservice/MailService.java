/*
 * Stand-in for the agency's mail service, which can't be reached from here: it delivers each mail
 * to an outbox file instead of sending it. It answers over HTTPS with a certificate that keytool
 * makes at start, behind a proxy port that tunnels each CONNECT to it.
 * Run: java stubs/mailservice/MailService.java PORT [OUTBOX]
 */
package mailservice;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class MailService {
    /** The fields each path needs, all there and not blank, before its mail is delivered. */
    static final Map<String, String[]> FIELDS = Map.of(
            "/bikes/mail/service_sendMailToDealer.php", new String[] {"mail_body", "mail_subject"},
            "/bikes/mail/service_messagesending.php", new String[] {"BikeId"});

    /** Presents the stand-in's certificate and trusts it, for a client that calls it. */
    public static SSLContext context;

    /** Returns the proxy port's socket; closing it stops the service. */
    public static ServerSocket start(int port, Path outbox) throws Exception {
        File keys = Files.createTempDirectory("mailservice").resolve("keys.p12").toFile();
        char[] password = "mailservice".toCharArray();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
                "-keystore", keys.getPath(), "-storepass", "mailservice", "-dname", "CN=www.mailservice.example",
                "-ext", "SAN=dns:www.mailservice.example").inheritIO().start().waitFor();
        KeyStore store = KeyStore.getInstance(keys, password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("PKIX");
        keyManagers.init(store, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX");
        trustManagers.init(store);
        context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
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
        ServerSocket proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try {
                while (true) {
                    tunnel(proxy.accept(), server.getAddress().getPort());
                }
            } catch (Exception closed) {
                server.stop(0);
            }
        }).start();
        return proxy;
    }

    /** Answers a CONNECT and then joins the client to the HTTPS port; any other request gets 405. */
    static void tunnel(Socket client, int httpsPort) throws Exception {
        StringBuilder head = new StringBuilder();
        InputStream in = client.getInputStream();
        while (!head.toString().endsWith("\r\n\r\n") && head.length() < 8192) {
            int b = in.read();
            if (b < 0) {
                break;
            }
            head.append((char) b);
        }
        OutputStream out = client.getOutputStream();
        if (!head.toString().startsWith("CONNECT ")) {
            out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            client.close();
            return;
        }
        Socket service = new Socket(InetAddress.getLoopbackAddress(), httpsPort);
        out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        pipe(in, service);
        pipe(service.getInputStream(), client);
    }

    static void pipe(InputStream from, Socket to) {
        new Thread(() -> {
            try {
                from.transferTo(to.getOutputStream());
                to.shutdownOutput();
            } catch (Exception closed) {
                // The other side has gone.
            }
        }).start();
    }

    public static void main(String[] args) throws Exception {
        Path outbox = Path.of(args.length > 1 ? args[1] : "outbox.txt");
        start(Integer.parseInt(args[0]), outbox);
        System.out.println("Mail service stand-in: proxy 127.0.0.1:" + args[0] + ", outbox " + outbox);
    }
}
