// Stand-in for the rates web service (Const.BASE_URL), which can't be reached here: a small HTTP
// server, JDK only, listening on 127.0.0.1. It answers the app's two calls, latest and timeseries,
// with cross rates computed from the reference table stubs/rates.txt (a code and its rate against
// USD on each line), the same table on every date.
// Run from the project folder: java stubs/RatesServer.java <port> [table]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class RatesServer {
    private final Map<String, Double> table = new TreeMap<>();

    RatesServer(Path tableFile) throws IOException {
        for (String line : Files.readAllLines(tableFile)) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length == 2) {
                table.put(fields[0], Double.parseDouble(fields[1]));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        RatesServer rates = new RatesServer(Path.of(args.length > 1 ? args[1] : "stubs/rates.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/latest", exchange -> rates.answer(exchange, false));
        server.createContext("/timeseries", exchange -> rates.answer(exchange, true));
        server.start();
        System.out.println("Rates stand-in listening on http://127.0.0.1:" + args[0] + "/");
    }

    private void answer(HttpExchange exchange, boolean timeSeries) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        int status = 200;
        String body;
        try {
            String base = query.getOrDefault("base", "USD");
            if (!table.containsKey(base)) {
                throw new IllegalArgumentException("unknown base " + base);
            }
            if (!timeSeries) {
                body = "{\"base\":\"" + base + "\",\"date\":\"" + LocalDate.now() + "\",\"rates\":"
                        + ratesJson(base, List.copyOf(table.keySet())) + "}";
            } else {
                LocalDate start = date(query, "start_date");
                LocalDate end = date(query, "end_date");
                if (end.isBefore(start)) {
                    throw new IllegalArgumentException("end_date is before start_date");
                }
                String symbols = query.get("symbols");
                String rates = ratesJson(base, symbols == null ? List.copyOf(table.keySet()) : Arrays.asList(symbols.split(",")));
                StringJoiner days = new StringJoiner(",", "{", "}");
                for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                    days.add("\"" + day + "\":" + rates);
                }
                body = "{\"base\":\"" + base + "\",\"start_date\":\"" + start + "\",\"end_date\":\"" + end
                        + "\",\"rates\":" + days + "}";
            }
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"error\":\"" + e.getMessage().replace("\"", "'") + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static LocalDate date(Map<String, String> query, String name) {
        if (!query.containsKey(name)) {
            throw new IllegalArgumentException(name + " is missing");
        }
        return LocalDate.parse(query.get(name));
    }

    // Each known code's rate in base, for the codes asked; unknown codes are left out.
    private String ratesJson(String base, List<String> codes) {
        StringJoiner rates = new StringJoiner(",", "{", "}");
        for (String code : codes) {
            if (table.containsKey(code)) {
                rates.add("\"" + code + "\":" + table.get(code) / table.get(base));
            }
        }
        return rates.toString();
    }
}
