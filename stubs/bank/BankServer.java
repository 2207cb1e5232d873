// Bank server stand-in: an HTTP server on 127.0.0.1 that reads the app's RequestBody XML and answers with ResponseBody XML.
package bank;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;

import com.sun.net.httpserver.HttpServer;

import org.simpleframework.xml.core.Persister;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Port: system property bank.port, else env BANK_PORT, else 8586. Seed: property bank.seed, else env BANK_SEED,
 * else stubs/bank/seed.json. Each area adds its operations by one register method (a map from operation name
 * to handler) listed in AREAS.
 */
public final class BankServer {

    static final List<Consumer<Map<String, Operation>>> AREAS = List.of(
            AuthOperations::register,
            ProductOperations::register,
            PreLoginOperations::register,
            SettingsOperations::register,
            LoanOperations::register,
            CreditOperations::register,
            OtherOperations::register,
            TransferOperations::register,
            PaymentOperations::register,
            EntryOperations::register
    );

    public final Bank bank;
    private final Map<String, Operation> operations = new HashMap<>();
    private final Persister persister = new Persister();
    private HttpServer http;

    public BankServer(Bank bank) {
        this.bank = bank;
        for (Consumer<Map<String, Operation>> area : AREAS) area.accept(operations);
    }

    public static int port() {
        return Integer.parseInt(setting("bank.port", "BANK_PORT", "8586"));
    }

    public static String setting(String property, String env, String fallback) {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty()) v = System.getenv(env);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public static BankServer start() throws IOException {
        Path seed = Paths.get(setting("bank.seed", "BANK_SEED", "stubs/bank/seed.json"));
        BankServer server = new BankServer(Bank.load(seed));
        server.listen(port());
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            byte[] out;
            int status = 200;
            try {
                String xml = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                out = answer(xml).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                log("error: " + e);
                status = 500;
                out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
        });
        http.createContext("/cardform", ProductOperations::cardForm);
        http.start();
        log("listening on 127.0.0.1:" + http.getAddress().getPort());
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** Reads one request envelope, runs its operation and writes the response envelope. */
    public String answer(String xml) throws Exception {
        RequestBody request = persister.read(RequestBody.class, xml, false);
        Operation op = operations.get(request.getOperation());
        ResponseBody response;
        synchronized (bank) {
            Exchange ex = new Exchange(request, bank);
            int history = ex.client == null ? 0 : ex.client.history.size();
            response = op == null ? ex.response() : op.answer(ex);
            LoanOperations.remember(ex, xml, history);
            OtherOperations.seen(ex);
        }
        log(request.getOperation() + (op == null ? " (unknown operation)" : ""));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        persister.write(response, bytes, "utf-8");
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static volatile String lastCode = "";

    /** The last one-time code sent (the same one the log shows). */
    public static String lastCode() {
        return lastCode;
    }

    static void codeSent(String code) {
        lastCode = code;
    }

    static void log(String line) {
        System.out.println("[bank] " + line);
    }
}
