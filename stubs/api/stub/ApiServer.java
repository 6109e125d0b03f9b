/*
 * Stand-in for the app's web API, which no machine here can reach: a small working server on
 * com.sun.net.httpserver. Like the real one it takes POSTed form fields with "tag" naming the call
 * and answers JSON with the status under "error" or "success" (200 on success). It keeps its data
 * (employees, customers, the catalogue, expenses, leave applications, orders) in memory, read from a
 * JSON file at start, and serves the bill images from a folder beside it.
 *
 * By itself: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stub.ApiServer
 * (arguments: [port] [data file]; the defaults are the port of the `url` string and stubs/api/data.json).
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    /** The port of the app's `url` string resource. */
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/api/data.json";

    private final HttpServer server;
    private final JsonObject data;
    private final Path bills;

    public ApiServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        bills = dataFile.resolveSibling("bills");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/bills/", this::bill);
        server.start();
    }

    public static ApiServer start() throws IOException {
        return new ApiServer(DEFAULT_PORT, Paths.get(DEFAULT_DATA));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new ApiServer(port, Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/api/");
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject reply = answer(form);
        send(exchange, 200, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    synchronized JsonObject answer(Map<String, String> form) {
        String tag = String.valueOf(form.get("tag"));
        String empId = form.get("emp_id");
        switch (tag) {
            case "login":
                for (JsonElement e : data.getAsJsonArray("employees")) {
                    JsonObject employee = e.getAsJsonObject();
                    if (str(employee, "username").equals(form.get("username"))
                            && str(employee, "password").equals(form.get("password"))) {
                        JsonObject details = employee.deepCopy();
                        details.remove("password");
                        return status("error", 200, "data", details);
                    }
                }
                return status("error", 401, "message", "Invalid username or password");
            case "fetch_customer":
                return status("success", 200, "items", rows("customers", "customer_type", form.get("customer_type")));
            case "category_list":
                if (find("customers", "customer_id", form.get("customer_id")) == null) {
                    return status("error", 404, "message", "Unknown customer");
                }
                JsonObject catalogue = new JsonObject();
                catalogue.add("category", data.getAsJsonArray("categories").deepCopy());
                return status("error", 200, "data", catalogue);
            case "place_order":
                return placeOrder(form);
            case "view_order":
                JsonObject orders = new JsonObject();
                orders.add("order", ordersOf(empId));
                return status("error", 200, "data", orders);
            case "edit_order":
                JsonObject order = find("orders", "sales_order_id", form.get("sales_order_id"));
                if (order == null || !str(order, "emp_id").equals(empId)) {
                    return status("error", 404, "message", "No such order");
                }
                JsonArray products = orderLines(form.get("products"));
                if (products == null) {
                    return status("error", 400, "message", "Unknown product");
                }
                order.add("product", products);
                return status("error", 200, "message", "Order updated");
            case "view_expence":
                JsonObject expenses = new JsonObject();
                expenses.add("expense", rows("expenses", "emp_id", empId));
                return status("success", 200, "data", expenses);
            case "leave_view":
                JsonObject leaves = new JsonObject();
                leaves.add("leave", rows("leaves", "emp_id", empId));
                return status("error", 200, "data", leaves);
            default:
                return status("error", 400, "message", "Unknown tag " + tag);
        }
    }

    private JsonObject placeOrder(Map<String, String> form) {
        JsonObject customer = find("customers", "customer_id", form.get("customer_id"));
        if (find("employees", "employee_id", form.get("emp_id")) == null || customer == null) {
            return status("error", 404, "message", "Unknown employee or customer");
        }
        JsonArray products = orderLines(form.get("products"));
        if (products == null || products.size() == 0) {
            return status("error", 400, "message", "No products or an unknown product");
        }
        JsonArray orders = data.getAsJsonArray("orders");
        int id = 0;
        for (JsonElement e : orders) {
            id = Math.max(id, Integer.parseInt(str(e.getAsJsonObject(), "sales_order_id")));
        }
        id++;
        JsonObject order = new JsonObject();
        order.addProperty("sales_order_id", String.valueOf(id));
        order.addProperty("so_number", String.format("SO%05d", id));
        order.addProperty("emp_id", form.get("emp_id"));
        order.addProperty("customer_id", str(customer, "customer_id"));
        order.addProperty("customer_companyname", str(customer, "companyname"));
        order.addProperty("customer_contactname", str(customer, "contactname"));
        order.addProperty("ctype", str(customer, "customer_type"));
        order.addProperty("date", LocalDate.now().toString());
        order.addProperty("dispatch_date", form.get("dispatch_date"));
        order.addProperty("bill_to_address", form.get("bill_to_address"));
        order.addProperty("ship_to_address", form.get("ship_to_address"));
        order.addProperty("notes", form.get("notes"));
        order.addProperty("approval_status", "0");
        order.add("product", products);
        orders.add(order);
        return status("error", 200, "message", "Order placed");
    }

    /** The order lines of a "products" field, each named and united from the catalogue; null on an unknown product. */
    private JsonArray orderLines(String products) {
        JsonArray lines = new JsonArray();
        for (JsonElement e : JsonParser.parseString(products == null ? "[]" : products).getAsJsonArray()) {
            JsonObject asked = e.getAsJsonObject();
            JsonObject product = null;
            for (JsonElement c : data.getAsJsonArray("categories")) {
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("product")) {
                    if (str(p.getAsJsonObject(), "product_id").equals(str(asked, "product_id"))) {
                        product = p.getAsJsonObject();
                    }
                }
            }
            if (product == null) {
                return null;
            }
            JsonObject line = new JsonObject();
            for (String key : new String[]{"product_id", "product_name", "unit_id", "unit_name"}) {
                line.addProperty(key, str(product, key));
            }
            line.addProperty("quantity", str(asked, "quantity"));
            lines.add(line);
        }
        return lines;
    }

    /** The orders of one employee, placed and edited ones included. */
    public synchronized JsonArray ordersOf(String empId) {
        return rows("orders", "emp_id", empId);
    }

    private JsonArray rows(String table, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                rows.add(e.deepCopy());
            }
        }
        return rows;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject status(String statusKey, int code, String key, Object value) {
        JsonObject reply = new JsonObject();
        reply.addProperty(statusKey, code);
        if (value instanceof JsonElement) {
            reply.add(key, (JsonElement) value);
        } else {
            reply.addProperty(key, String.valueOf(value));
        }
        return reply;
    }

    private void bill(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/bills/".length());
        Path file = bills.resolve(name);
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
