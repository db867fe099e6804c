// A stand-in for the app's backend, used by the launcher and the tests (the real servers can't be had):
// one HTTP server (JDK com.sun.net.httpserver + Gson) answering the calls the app's Retrofit interfaces make
// (com.lorrabex.*.data.api.*), over the in-memory BackendState. Start it with BackendServer.start(port)
// (port 0 = any free port), point the app's base URL at baseUrl(), stop it with stop().
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {

    /** One request as the handlers see it; session is set for authorized cashdbcore calls. */
    static final class Call {
        String method, path, host;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        String contentType;
        BackendState.Session session;

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw new BadRequest("A JSON object is expected");
            return e.getAsJsonObject();
        }
    }

    record Reply(int status, String type, byte[] body) {
        static Reply json(JsonElement e) { return json(200, e); }
        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", BackendState.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
        /** The error body the app's ExceptionHandler reads (ApiErrorModel: detail, status). */
        static Reply problem(int status, String title, String detail) {
            return json(status, BackendState.obj("type", "about:blank", "title", title, "status", status, "detail", detail));
        }
    }

    interface Route { Reply handle(Call call) throws Exception; }

    static final class BadRequest extends RuntimeException {
        BadRequest(String message) { super(message); }
    }

    private final HttpServer server;
    private final BackendState state = new BackendState();
    private final Map<String, Route> routes = new HashMap<>();
    private final byte[] apk = buildApk();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        BackendState s = state;
        // session
        routes.put("POST Admin/Cash/Auth", c -> {
            JsonObject b = c.json();
            Long cashId = num(b, "CashId");
            return Reply.json(s.login(cashId == null ? null : cashId.intValue(), str(b, "Login"), str(b, "Password")));
        });
        routes.put("POST Admin/Cash/RefreshToken", c -> Reply.json(s.refresh(str(c.json(), "RefreshToken"))));
        routes.put("POST cashdbcore/CheckFingerPrint", c -> Reply.json(s.checkFingerprint(strLike(c.json(), "hash"))));
        // cash desk
        routes.put("GET cashdbcore/Setting", c -> Reply.json(s.settings()));
        routes.put("GET cashdbcore/GetBalance", c -> Reply.json(s.balance()));
        routes.put("POST cashdbcore/User/Get", c -> {
            JsonObject b = c.json();
            return Reply.json(s.findUser(num(b, "cashId"), str(b, "userId")));
        });
        routes.put("POST cashdbcore/Deposit/Add", c -> {
            JsonObject b = c.json();
            return Reply.json(s.deposit(str(b, "userToken"), dbl(b, "amount")));
        });
        routes.put("GET cashdbcore/Deposit/CheckCodePayout", c -> Reply.json(s.checkPayoutCode(c.query.get("UserToken"), c.query.get("Code"))));
        routes.put("POST cashdbcore/Deposit/Payout", c -> {
            JsonObject b = c.json();
            return Reply.json(s.payout(str(b, "code"), str(b, "userToken")));
        });
        routes.put("POST cashdbcore/DeleteDeposit", c -> {
            JsonObject b = c.json();
            return Reply.json(s.deleteDeposit(num(b, "operId"), str(b, "userToken")));
        });
        routes.put("GET cashdbcore/GetOperations", c -> Reply.json(s.operations(bound(c, "from", false), bound(c, "to", true))));
        routes.put("GET cashdbcore/GetLastOperations", c -> Reply.json(s.lastOperations()));
        routes.put("GET cashdbcore/GetDepositUser", c -> Reply.json(s.depositsByUser(bound(c, "from", false), bound(c, "to", true))));
        Route verifyAgent = c -> Reply.json(s.verifyAgent(BackendState.parseLong(c.query.get("userId"))));
        routes.put("GET cashdbcore/VerifyAgent", verifyAgent);
        routes.put("POST cashdbcore/VerifyAgent", verifyAgent);
        routes.put("POST cashdbcore/SaveGeo", c -> {
            JsonObject b = c.json();
            return Reply.json(s.saveGeo(dblLike(b, "lat"), dblLike(b, "lon")));
        });
        // EPOS
        routes.put("GET cashdbcore/GetAccounts", c -> Reply.json(s.accounts()));
        routes.put("POST cashdbcore/PrepaidBalance/Token", c -> {
            JsonObject token = s.webPayToken();
            return token != null ? Reply.json(token) : Reply.problem(409, "Conflict", "The cash desk has no balance to prepay a deposit");
        });
        routes.put("POST cashdbcore/PrepaidBalance/UserToken", c -> Reply.json(s.accountToken(num(c.json(), "userId"))));
        routes.put("GET paysystems/deposit/", this::paymentPage);
        // notifications
        routes.put("GET cashdbcore/Pushes/GetAll", c -> Reply.json(s.allNotifications()));
        routes.put("POST cashdbcore/Pushes/Get", c -> {
            String id = str(c.json(), "id");
            JsonObject n = s.notification(id);
            return n == null ? Reply.problem(404, "Not Found", "Notification " + id + " not found") : Reply.json(n);
        });
        routes.put("POST cashdbcore/Pushes/SetStatus", c -> {
            JsonObject b = c.json();
            String id = str(b, "id");
            Long status = num(b, "status");
            return s.setNotificationStatus(id, status == null ? null : status.intValue())
                    ? Reply.json(BackendState.obj("Success", true, "Message", null))
                    : Reply.problem(404, "Not Found", "Notification " + id + " not found");
        });
        routes.put("POST cashdbcore/DevicesStorage/UpsertDeviceToken", c -> {
            String token = str(c.json(), "token");
            if (token == null || token.isBlank()) throw new BadRequest("token is required");
            synchronized (s) { s.cashier.fcmToken = token; s.cashier.tokenUploads++; }
            return Reply.json(BackendState.obj("Success", true, "Message", null));
        });
        // registration
        routes.put("GET agentservice/registrations/GetCountries", c -> Reply.json(s.countries()));
        routes.put("POST agentservice/registrations/Register", c -> Reply.json(s.register(c.json())));
        // verification
        routes.put("GET cashdbcore/NeedVerification", c -> {
            synchronized (s) { return Reply.json(BackendState.obj("verification", s.cashier.needVerification)); }
        });
        routes.put("GET cashdbcore/GetActivationRequestStatus", c -> Reply.json(s.activationStatus()));
        routes.put("POST cashdbcore/AddActivationRequest", c -> Reply.json(s.addActivationRequest()));
        routes.put("POST cashdbcore/SendActivationRequest", c -> Reply.json(s.sendActivationRequest(multipartFiles(c))));
        // translations
        routes.put("GET translate/v1/mobile/GetTranslationsOfKeys", c -> {
            Long last = BackendState.parseLong(c.query.getOrDefault("lastUpd", "0"));
            return Reply.json(s.translations(c.query.getOrDefault("lng", "en"), last == null ? 0 : last));
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1:port; port 0 takes any free port (see port()). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() { return server.getAddress().getPort(); }

    /** The base URL the app's Retrofit clients take, ending in a slash. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The live state: tests may read it or change it (block a device, add a player, review a request). */
    public BackendState state() { return state; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        BackendState.Cashier c = b.state.cashier;
        System.out.println("Backend stand-in at " + b.baseUrl() + " - cash " + c.cashId + ", login " + c.login + ", password " + c.password);
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        try {
            Call c = new Call();
            c.method = ex.getRequestMethod();
            c.path = path.startsWith("/") ? path.substring(1) : path;
            c.host = ex.getRequestHeaders().getFirst("Host");
            c.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            parseQuery(ex.getRequestURI().getRawQuery(), c.query);
            try (InputStream in = ex.getRequestBody()) { c.body = in.readAllBytes(); }
            reply = dispatch(c, ex.getRequestHeaders().getFirst("Authorization"));
        } catch (BadRequest | DateTimeParseException | com.google.gson.JsonParseException e) {
            reply = Reply.problem(400, "Bad Request", e.getMessage());
        } catch (Exception e) {
            reply = Reply.problem(500, "Internal Server Error", String.valueOf(e));
        }
        // A held reply goes out from its own thread once the test lets it, the others meanwhile.
        CountDownLatch hold = state.held.get(path.startsWith("/") ? path.substring(1) : path);
        if (hold != null) {
            Reply held = reply;
            Thread t = new Thread(() -> {
                try { hold.await(60, TimeUnit.SECONDS); send(ex, held); } catch (Exception ignored) { }
            }, "backend-held-reply");
            t.setDaemon(true);
            t.start();
            return;
        }
        send(ex, reply);
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) { out.write(reply.body()); }
    }

    private Reply dispatch(Call c, String authorization) throws Exception {
        if (c.path.startsWith("androidclient/")) return update(c);
        Route route = routes.get(c.method + " " + c.path);
        if (route == null) {
            boolean otherMethod = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + c.path));
            return otherMethod ? Reply.problem(405, "Method Not Allowed", c.method + " " + c.path)
                    : Reply.problem(404, "Not Found", c.path);
        }
        if (c.path.startsWith("cashdbcore/")) {
            if (state.unavailable != null) return Reply.problem(503, "Service Unavailable", state.unavailable);
            String token = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                    ? authorization.substring(7).trim() : null;
            c.session = state.session(token);
            if (c.session == null)
                return Reply.problem(401, "Unauthorized", token == null ? "A bearer token is required" : "The token is unknown or expired");
        }
        return route.handle(c);
    }

    /** androidclient/{path_update}/{build_type}/update_info.json and the file it names ({build_type}.apk). */
    private Reply update(Call c) {
        String[] parts = c.path.split("/");
        if (!c.method.equals("GET") || parts.length != 4) return Reply.problem(404, "Not Found", c.path);
        String key = parts[1] + "/" + parts[2];
        String fileUrl = "http://" + (c.host != null ? c.host : "127.0.0.1:" + port()) + "/androidclient/" + key + "/" + parts[2] + ".apk";
        JsonObject info = state.updateInfo(key, fileUrl);
        if (info == null) return Reply.problem(404, "Not Found", c.path);
        if (parts[3].equals("update_info.json")) return Reply.json(info);
        if (parts[3].equals(parts[2] + ".apk")) return new Reply(200, "application/vnd.android.package-archive", apk);
        return Reply.problem(404, "Not Found", c.path);
    }

    /** The page the EPOS WebView opens: paysystems/deposit/?type=2&whence=2&ref_id=..&h_token=<cashier token>. */
    private Reply paymentPage(Call c) {
        BackendState.Session s = state.session(c.query.get("h_token"));
        String html = s == null ? "<html><body><h1>Session expired</h1></body></html>"
                : "<html><body><h1>Prepaid deposit</h1><p>Cash desk " + state.cashier.cashId + ", partner "
                  + c.query.get("ref_id") + "</p></body></html>";
        return new Reply(s == null ? 401 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The package served is a zip holding only a text META-INF/MANIFEST.MF, so unlike a real APK
     * it has no AndroidManifest.xml or code and cannot be installed.
     */
    private static byte[] buildApk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write("Manifest-Version: 1.0\nCreated-By: backend stand-in\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    // ---- request helpers ----

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private long bound(Call c, String name, boolean end) {
        String v = c.query.get(name);
        if (v == null || v.isBlank()) throw new BadRequest(name + " is required");
        return state.bound(v, end);
    }

    /** A member looked up regardless of case, as request models name fields either way. */
    private static JsonElement member(JsonObject o, String name) {
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) return e.getValue();
        return null;
    }

    /** The first member whose name contains the given part (case ignored), for request fields known only by meaning. */
    private static JsonElement memberLike(JsonObject o, String part) {
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().toLowerCase().contains(part) && !e.getValue().isJsonNull()) return e.getValue();
        return null;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = member(o, name);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String strLike(JsonObject o, String part) {
        JsonElement e = memberLike(o, part);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static Long num(JsonObject o, String name) {
        return BackendState.parseLong(str(o, name));
    }

    private static Double toDouble(JsonElement e) {
        try {
            return e == null || !e.isJsonPrimitive() ? null : Double.valueOf(e.getAsString().trim());
        } catch (NumberFormatException x) {
            return null;
        }
    }

    private static Double dbl(JsonObject o, String name) { return toDouble(member(o, name)); }

    private static Double dblLike(JsonObject o, String part) { return toDouble(memberLike(o, part)); }

    /** The file parts (those with a file name) of a multipart/form-data body, as "name (size bytes)". */
    private static List<String> multipartFiles(Call c) {
        String type = c.contentType == null ? "" : c.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) throw new BadRequest("multipart/form-data is expected");
        String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        List<String> files = new ArrayList<>();
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            int size = part.length() - headersEnd - 4 - (part.endsWith("\r\n") ? 2 : 0);
            files.add(m.group(1) + " (" + size + " bytes)");
        }
        return files;
    }
}
