// A stand-in for the app's backend, used by the launcher and the tests (the real servers can't be had):
// the in-memory state of BackendServer and the work each endpoint does on it. Every method answers with
// the JSON the app's result model reads (the serialized names of app.core.*ApiModel / *Result classes).
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Holds the in-memory data the server's routes read and change, seeded in the constructor: one
 * cashier, players, withdrawal codes, operations, notifications, countries, partners and sessions.
 * Each change is turned into the JSON object or array the route sends back. Public methods
 * synchronize on the instance, and the server's direct edits of cashier lock the same object. Most
 * refusals come back as a Success false body with a message rather than an exception. login issues
 * a token pair kept in two maps, session drops expired tokens, and refresh reissues both tokens so
 * the old pair stops working.
 */
public final class BackendState {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Operation kinds of OperationResponse.Move. */
    public static final int MOVE_DEPOSIT = 1, MOVE_PAYOUT = 2;
    /** Device statuses of the fingerprint check (KEY_STATE_FINGER_PRINT keeps 1 until told otherwise). */
    public static final int DEVICE_OK = 1, DEVICE_BLOCKED = 2;
    /** Activation (verification) request statuses. */
    public static final int REQUEST_CREATED = 1, REQUEST_SENT = 2, REQUEST_APPROVED = 3, REQUEST_REJECTED = 4;

    public static final class Cashier {
        public String userId = "7001", login = "cashier", password = "secret1", name = "Anna Kassir";
        public int cashId = 4242, refId = 11, currencyId = 1, radius = 5000;
        public String cashName = "Office 42", location = "Main street 1", currencyName = "Euro", currencyCode = "EUR", currencySymbol = "€";
        public double balance = 10000, imperiumBalance = 0, cashierLimits = 50000, shiftTime = 8, minBet = 1, minDep = 1, maxDep = 5000;
        public double gpsLatitude = 52.52, gpsLongitude = 13.405;
        public boolean needVerification = false, balanceControl = true, deposit = true, withdraw = true, checkLink = true, agentDeposit = true, helpDesk = true;
        public List<Long> eposAccounts = new ArrayList<>(List.of(100001L, 100002L));
        public String fcmToken, webPayToken, lastGeo;
        /** How many times a push token was sent (UpsertDeviceToken). */
        public int tokenUploads;
        public Activation activation;
    }

    public static final class Player {
        public final long id;
        public final String token, name, email;
        public double balance;
        Player(long id, String token, String name, String email, double balance) {
            this.id = id; this.token = token; this.name = name; this.email = email; this.balance = balance;
        }
    }

    public static final class Withdrawal {
        public final String code;
        public final long playerId;
        public final double sum;
        public boolean paid;
        Withdrawal(String code, long playerId, double sum) { this.code = code; this.playerId = playerId; this.sum = sum; }
    }

    public static final class Operation {
        public final long id, userId, dateUnix;
        public final int move;
        public final double sum;
        public boolean cancel;
        Operation(long id, int move, long userId, double sum, long dateUnix) {
            this.id = id; this.move = move; this.userId = userId; this.sum = sum; this.dateUnix = dateUnix;
        }
    }

    public static final class Notification {
        public final String id, title, body, type, imageUrl;
        public final Instant createdAt;
        public int status;
        Notification(String id, String title, String body, String type, Instant createdAt, int status) {
            this.id = id; this.title = title; this.body = body; this.type = type; this.imageUrl = null;
            this.createdAt = createdAt; this.status = status;
        }
    }

    public static final class Activation {
        public final String code;
        public int status = REQUEST_CREATED;
        public final List<String> files = new ArrayList<>();
        Activation(String code) { this.code = code; }
    }

    static final class Session {
        String token, refreshToken;
        long tokenExpiry, refreshExpiry;
        final long sessionId;
        Session(long sessionId) { this.sessionId = sessionId; }
    }

    public final Cashier cashier = new Cashier();
    public final Map<Long, Player> players = new LinkedHashMap<>();
    /** Register bodies as sent (country, contactBy, phone, nickname, ...), by the new player's id. */
    public final Map<Long, JsonObject> registrations = new LinkedHashMap<>();
    public final Map<String, Withdrawal> withdrawals = new LinkedHashMap<>();
    public final List<Operation> operations = new ArrayList<>();
    public final Map<String, Notification> notifications = new LinkedHashMap<>();
    public final Map<Integer, String[]> countries = new LinkedHashMap<>();
    public final List<Long> partners = new ArrayList<>(List.of(500100L, 500200L));
    public final List<String> blockedDevices = new ArrayList<>();
    /** update_info.json per "path_update/build_type": versionCode, minSupported, requiredFor, blockedFor. */
    public final Map<String, int[][]> updates = new LinkedHashMap<>();
    /** Remote UI strings per language code ("en"...), key to text. */
    public final Map<String, Map<String, String>> translations = new TreeMap<>();
    public long translationsUpdated;
    /** Lifetimes of issued tokens, in seconds; a test can shorten them to see a refresh. */
    public long tokenLifetime = 3600, refreshLifetime = 30L * 24 * 3600;
    /** While set, the cash desk calls (cashdbcore/*) answer 503 with this as the detail, as in a maintenance window. */
    public volatile String unavailable;
    /** Replies to these paths ("cashdbcore/GetLastOperations") are held back until the latch opens (60 s at most), as on a slow network. */
    public final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();
    final ZoneId zone = ZoneId.systemDefault();
    private final Map<String, Session> byToken = new LinkedHashMap<>(), byRefresh = new LinkedHashMap<>();
    private long nextOperationId = 900001, nextPlayerId = 100101, nextSessionId = 1;

    BackendState() {
        long now = now();
        addPlayer(100001, "ut-100001", "Ivan Petrov", "ivan@example.org", 250);
        addPlayer(100002, "ut-100002", "Maria Lopez", "maria@example.org", 1200);
        addPlayer(100003, "ut-100003", "John Smith", "john@example.org", 0);
        // The partners are players too: the profile's partner check finds them by id first.
        addPlayer(500100, "ut-500100", "Lena Novak", "lena@example.org", 0);
        addPlayer(500200, "ut-500200", "Omar Haddad", "omar@example.org", 0);
        withdrawals.put("WD1001", new Withdrawal("WD1001", 100001, 100));
        withdrawals.put("WD1002", new Withdrawal("WD1002", 100002, 300));
        withdrawals.put("WD1003", new Withdrawal("WD1003", 100002, 50));
        record(MOVE_DEPOSIT, 100001, 150, now - 3600);
        record(MOVE_PAYOUT, 100002, 200, now - 26 * 3600);
        record(MOVE_DEPOSIT, 100002, 500, now - 3 * 24 * 3600);
        record(MOVE_DEPOSIT, 100003, 80, now - 5 * 24 * 3600).cancel = true;
        record(MOVE_DEPOSIT, 100001, 40, now - 40L * 24 * 3600);
        Instant today = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        notify("n-1", "Limit raised", "Your daily cashier limit is now 50000 EUR.", "info", today.minus(2, ChronoUnit.HOURS), 0);
        notify("n-2", "Maintenance", "Payments pause tonight from 02:00 to 02:30.", "warning", today.minus(1, ChronoUnit.DAYS), 0);
        notify("n-3", "Welcome", "Your cash desk is open.", "info", today.minus(10, ChronoUnit.DAYS), 1);
        countries.put(1, new String[]{"Germany", "+49"});
        countries.put(2, new String[]{"Spain", "+34"});
        countries.put(3, new String[]{"Kenya", "+254"});
        countries.put(4, new String[]{"Brazil", "+55"});
        updates.put("cash_new_architecture/mobCash", new int[][]{{2, 0}, {}, {}});
        translations.put("en", new TreeMap<>(Map.of("bottom_nav_main", "Main", "bottom_nav_support", "Support")));
        translations.put("es", new TreeMap<>(Map.of("bottom_nav_main", "Inicio", "bottom_nav_support", "Soporte")));
        translationsUpdated = now - 24 * 3600;
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String randomToken() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** A JSON object from name/value pairs, values turned to JSON by Gson (null stays null). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    public synchronized Player addPlayer(long id, String token, String name, String email, double balance) {
        Player p = new Player(id, token, name, email, balance);
        players.put(id, p);
        return p;
    }

    private Operation record(int move, long userId, double sum, long when) {
        Operation op = new Operation(nextOperationId++, move, userId, sum, when);
        operations.add(op);
        return op;
    }

    private void notify(String id, String title, String body, String type, Instant at, int status) {
        notifications.put(id, new Notification(id, title, body, type, at, status));
    }

    private Player playerByToken(String token) {
        if (token == null) return null;
        for (Player p : players.values()) if (p.token.equals(token)) return p;
        return null;
    }

    // ---- session ----

    /** Admin/Cash/Auth: LoginResult {Success, Value:{Token, TokenExpiry, RefreshToken, RefreshExpiry, TimeLeft, UserData}, Error, ErrorCode}. */
    public synchronized JsonObject login(Integer cashId, String login, String password) {
        if (cashId == null || login == null || login.isBlank() || password == null || password.isEmpty())
            return obj("Success", false, "Value", null, "Error", "Cash number, login and password are required", "ErrorCode", 2);
        if (cashId != cashier.cashId || !login.equals(cashier.login) || !password.equals(cashier.password))
            return obj("Success", false, "Value", null, "Error", "Wrong cash number, login or password", "ErrorCode", 1);
        Session s = issue(new Session(nextSessionId++));
        JsonObject value = obj("Token", s.token, "TokenExpiry", s.tokenExpiry, "RefreshToken", s.refreshToken,
                "RefreshExpiry", s.refreshExpiry, "TimeLeft", s.tokenExpiry - now(),
                "UserData", obj("UserId", cashier.userId, "SessionId", s.sessionId));
        return obj("Success", true, "Value", value, "Error", null, "ErrorCode", 0);
    }

    private Session issue(Session s) {
        byToken.remove(s.token);
        byRefresh.remove(s.refreshToken);
        long now = now();
        s.token = randomToken();
        s.refreshToken = randomToken();
        s.tokenExpiry = now + tokenLifetime;
        s.refreshExpiry = now + refreshLifetime;
        byToken.put(s.token, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    /** The session of a bearer token, or null when the token is unknown or expired. */
    synchronized Session session(String token) {
        Session s = token == null ? null : byToken.get(token);
        return s == null || s.tokenExpiry <= now() ? null : s;
    }

    /** Ends every bearer token as its expiry would (the refresh tokens stay good). */
    public synchronized void expireTokens() { byToken.values().forEach(s -> s.tokenExpiry = 0); }

    /** Admin/Cash/RefreshToken: RefreshTokenResultApiModel {Success, Value:{RefreshToken, Token, TokenExpiry}}; the old pair stops working. */
    public synchronized JsonObject refresh(String refreshToken) {
        Session s = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (s == null || s.refreshExpiry <= now()) return obj("Success", false, "Value", null);
        issue(s);
        return obj("Success", true, "Value", obj("RefreshToken", s.refreshToken, "Token", s.token, "TokenExpiry", s.tokenExpiry));
    }

    /** cashdbcore/CheckFingerPrint: {Success, Message, Close, ErrorId, Status} with Status 1 (allowed) or 2 (blocked). */
    public synchronized JsonObject checkFingerprint(String deviceHash) {
        if (deviceHash == null || deviceHash.isBlank())
            return obj("Success", false, "Message", "Device hash is required", "Close", false, "ErrorId", 0, "Status", null);
        int status = blockedDevices.contains(deviceHash) ? DEVICE_BLOCKED : DEVICE_OK;
        return obj("Success", true, "Message", null, "Close", false, "ErrorId", 0, "Status", status);
    }

    // ---- cash desk ----

    /** cashdbcore/Setting: CashSettingsResult. */
    public synchronized JsonObject settings() {
        Cashier c = cashier;
        JsonObject data = obj("Location", c.location, "Name", c.cashName, "Cashier", c.name, "ShiftTime", c.shiftTime,
                "Verification", c.needVerification, "CashierLimits", c.cashierLimits, "RefId", c.refId,
                "BalanceControl", c.balanceControl, "IsImperium", false,
                "Permiss", obj("Deposite", c.deposit, "Withdraw", c.withdraw, "VirifyAgent", true, "CheckLink", c.checkLink,
                        "AgentDeposit", c.agentDeposit, "HelpDesk", c.helpDesk),
                "Currency", obj("Id", c.currencyId, "Name", c.currencyName, "Code", c.currencyCode, "Symbol", c.currencySymbol),
                "Geo", obj("Radius", c.radius, "GpsLongitude", String.valueOf(c.gpsLongitude), "GpsLatitude", String.valueOf(c.gpsLatitude)),
                "AmountSettings", obj("ConfirmedSum", c.maxDep, "MinBet", c.minBet, "MinDep", c.minDep, "MaxDep", c.maxDep));
        return obj("Success", true, "Message", null, "Close", false, "Reboot", 0, "ErrorId", 0, "Data", data);
    }

    /** cashdbcore/GetBalance: BalanceResultApiModel. */
    public synchronized JsonObject balance() {
        return obj("Close", false, "ErrorId", 0, "Success", true, "Message", null,
                "Balance", cashier.balance, "ImperiumBalance", cashier.imperiumBalance);
    }

    /** cashdbcore/User/Get: {Success, Message, User:{UserId, Name, Token}}. */
    public synchronized JsonObject findUser(Long cashId, String userId) {
        if (cashId == null || cashId != cashier.cashId) return obj("Success", false, "Message", "Unknown cash desk", "User", null);
        Long id = parseLong(userId);
        Player p = id == null ? null : players.get(id);
        if (p == null) return obj("Success", false, "Message", "User " + userId + " not found", "User", null);
        return obj("Success", true, "Message", null, "User", obj("UserId", String.valueOf(p.id), "Name", p.name, "Token", p.token));
    }

    /** cashdbcore/Deposit/Add: DepositResultApiModel. Raises the player's balance and lowers the cash desk's. */
    public synchronized JsonObject deposit(String userToken, Double amount) {
        Player p = playerByToken(userToken);
        String refusal = p == null ? "Unknown player"
                : !cashier.deposit ? "Deposits are not allowed for this cash desk"
                : amount == null || amount.isNaN() || amount <= 0 ? "Amount must be positive"
                : amount < cashier.minDep ? "Amount is below the minimum deposit " + cashier.minDep
                : amount > cashier.maxDep ? "Amount is above the maximum deposit " + cashier.maxDep
                : cashier.balanceControl && amount > cashier.balance ? "Not enough money on the cash desk balance" : null;
        if (refusal != null) return opResult(0, false, refusal);
        p.balance += amount;
        cashier.balance -= amount;
        record(MOVE_DEPOSIT, p.id, amount, now());
        return opResult(amount, true, "Deposit of " + amount + " to " + p.id + " done");
    }

    /** cashdbcore/DeleteDeposit: DeleteDepositResultApiModel. Cancels a deposit of the player whose token is given. */
    public synchronized JsonObject deleteDeposit(Long operId, String userToken) {
        Player p = playerByToken(userToken);
        Operation op = null;
        for (Operation o : operations) if (operId != null && o.id == operId) op = o;
        String refusal = op == null ? "Operation not found"
                : p == null || op.userId != p.id ? "Operation belongs to another player"
                : op.move != MOVE_DEPOSIT ? "Only deposits can be cancelled"
                : op.cancel ? "Operation is already cancelled"
                : p.balance < op.sum ? "Player balance is lower than the deposit" : null;
        if (refusal != null) return opResult(0, false, refusal);
        op.cancel = true;
        p.balance -= op.sum;
        cashier.balance += op.sum;
        return opResult(op.sum, true, "Deposit " + op.id + " cancelled");
    }

    private static JsonObject opResult(double summa, boolean success, String message) {
        return obj("Summa", summa, "Success", success, "Message", message, "Close", false, "ErrorId", 0, "Reboot", 0);
    }

    private String withdrawalRefusal(Withdrawal w, String userToken) {
        if (w == null) return "Wrong code";
        if (userToken != null && !userToken.isEmpty()) {
            Player p = playerByToken(userToken);
            if (p == null || p.id != w.playerId) return "The code belongs to another player";
        }
        if (w.paid) return "The code is already paid";
        return cashier.withdraw ? null : "Payouts are not allowed for this cash desk";
    }

    /** cashdbcore/Deposit/CheckCodePayout: CheckWithdrawalCodeResultModelApi {Success, Message, Sum, Close, ErrorId}. */
    public synchronized JsonObject checkPayoutCode(String userToken, String code) {
        Withdrawal w = code == null ? null : withdrawals.get(code.trim());
        String refusal = withdrawalRefusal(w, userToken);
        return obj("Success", refusal == null, "Message", refusal, "Sum", refusal == null ? w.sum : null, "Close", false, "ErrorId", 0);
    }

    /** cashdbcore/Deposit/Payout: DepositWithdrawalResulModelApi. Pays a withdrawal code once; the cash desk balance grows by the sum. */
    public synchronized JsonObject payout(String code, String userToken) {
        Withdrawal w = code == null ? null : withdrawals.get(code.trim());
        String refusal = withdrawalRefusal(w, userToken);
        if (refusal != null) return opResult(0, false, refusal);
        w.paid = true;
        cashier.balance += w.sum;
        record(MOVE_PAYOUT, w.playerId, w.sum, now());
        return opResult(w.sum, true, "Code " + w.code + " paid");
    }

    private static JsonObject operationJson(Operation o) {
        return obj("DateUnix", o.dateUnix, "Sum", o.sum, "Move", o.move, "OperationId", o.id, "Cancel", o.cancel,
                "UserId", o.userId, "OperationHide", null);
    }

    /** cashdbcore/GetOperations: the operations between two bounds (dates or date-times as the app sends them), newest first. */
    public synchronized JsonArray operations(long from, long to) {
        JsonArray out = new JsonArray();
        for (Operation o : newestFirst()) if (o.dateUnix >= from && o.dateUnix <= to) out.add(operationJson(o));
        return out;
    }

    /** cashdbcore/GetLastOperations: the ten newest operations. */
    public synchronized JsonArray lastOperations() {
        JsonArray out = new JsonArray();
        for (Operation o : newestFirst()) if (out.size() < 10) out.add(operationJson(o));
        return out;
    }

    private List<Operation> newestFirst() {
        List<Operation> list = new ArrayList<>(operations);
        list.sort((a, b) -> a.dateUnix != b.dateUnix ? Long.compare(b.dateUnix, a.dateUnix) : Long.compare(b.id, a.id));
        return list;
    }

    /**
     * cashdbcore/GetDepositUser: the cash desk's deposits in the period (cancelled ones left out), newest first,
     * as the app reads them (LimitHistoryResultApiModel = OperationResponse).
     */
    public synchronized JsonArray depositsByUser(long from, long to) {
        JsonArray out = new JsonArray();
        for (Operation o : newestFirst()) {
            if (o.move != MOVE_DEPOSIT || o.cancel || o.dateUnix < from || o.dateUnix > to) continue;
            out.add(operationJson(o));
        }
        return out;
    }

    /** Seconds since the epoch of a period bound: yyyy-MM-dd (whole day) or yyyy-MM-ddTHH:mm:ss. */
    long bound(String text, boolean end) {
        String s = text.trim();
        if (s.contains("T")) return LocalDateTime.parse(s).atZone(zone).toEpochSecond();
        LocalDate d = LocalDate.parse(s);
        return (end ? d.atTime(23, 59, 59) : d.atStartOfDay()).atZone(zone).toEpochSecond();
    }

    /** cashdbcore/VerifyAgent: DepositVerifyResultApiModel / PartnerCheckResult {Success, Message:{MesId, Message}}. */
    public synchronized JsonObject verifyAgent(Long userId) {
        boolean partner = userId != null && partners.contains(userId);
        String text = partner ? "User " + userId + " is an official partner" : "User " + userId + " is not a partner";
        return obj("Success", partner, "Message", obj("MesId", partner ? 1 : 2, "Message", text));
    }

    /** cashdbcore/SaveGeo: keeps the cash desk's last reported position, when it lies within the desk's radius. */
    public synchronized JsonObject saveGeo(Double latitude, Double longitude) {
        if (latitude == null || longitude == null || Math.abs(latitude) > 90 || Math.abs(longitude) > 180)
            return obj("Success", false, "Message", "Latitude and longitude are required");
        // A position farther than the cash desk's radius (metres, haversine) from its place is refused.
        double dLat = Math.toRadians(latitude - cashier.gpsLatitude), dLon = Math.toRadians(longitude - cashier.gpsLongitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(cashier.gpsLatitude)) * Math.cos(Math.toRadians(latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        if (2 * 6371000 * Math.asin(Math.sqrt(h)) > cashier.radius)
            return obj("Success", false, "Message", "The position is outside the cash desk's radius");
        cashier.lastGeo = latitude + "," + longitude;
        return obj("Success", true, "Message", null);
    }

    // ---- EPOS (prepaid balance) ----

    /** cashdbcore/GetAccounts: AccountsResponse {Success, Message, Data:[long]}. */
    public synchronized JsonObject accounts() {
        return obj("Success", true, "Message", null, "Data", cashier.eposAccounts);
    }

    /** cashdbcore/PrepaidBalance/Token: {Success, Token, Error}; the token opens the payment page. Null (refused) while the desk's balance can't prepay. */
    public synchronized JsonObject webPayToken() {
        if (cashier.balance <= 0) return null;
        cashier.webPayToken = randomToken();
        return obj("Success", true, "Token", cashier.webPayToken, "Error", null);
    }

    /** cashdbcore/PrepaidBalance/UserToken: AccountTokenResultModelApi {Success, Message}. */
    public synchronized JsonObject accountToken(Long userId) {
        if (userId == null || !cashier.eposAccounts.contains(userId))
            return obj("Success", false, "Message", "Account " + userId + " is not linked to this cash desk");
        return obj("Success", true, "Message", null);
    }

    // ---- notifications ----

    private static JsonObject notificationJson(Notification n) {
        return obj("id", n.id, "title", n.title, "body", n.body, "type", n.type, "imageUrl", n.imageUrl,
                "createdAt", n.createdAt.toString(), "status", n.status);
    }

    /** cashdbcore/Pushes/GetAll: every notification, newest first. */
    public synchronized JsonArray allNotifications() {
        List<Notification> list = new ArrayList<>(notifications.values());
        list.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        JsonArray out = new JsonArray();
        for (Notification n : list) out.add(notificationJson(n));
        return out;
    }

    /** cashdbcore/Pushes/Get: one notification, or null when the id is unknown. */
    public synchronized JsonObject notification(String id) {
        Notification n = id == null ? null : notifications.get(id);
        return n == null ? null : notificationJson(n);
    }

    /** cashdbcore/Pushes/SetStatus: false when the id is unknown. */
    public synchronized boolean setNotificationStatus(String id, Integer status) {
        Notification n = id == null ? null : notifications.get(id);
        if (n == null || status == null) return false;
        n.status = status;
        return true;
    }

    // ---- registration ----

    /** agentservice/registrations/GetCountries: {success, message, data:[{id, name, phoneCode}]}. */
    public synchronized JsonObject countries() {
        JsonArray data = new JsonArray();
        countries.forEach((id, c) -> data.add(obj("id", id, "name", c[0], "phoneCode", c[1])));
        return obj("success", true, "message", null, "data", data);
    }

    /** agentservice/registrations/Register: RegisterResultModelApi {success, message}; adds a player. */
    public synchronized JsonObject register(JsonObject r) {
        String first = BackendServer.str(r, "firstName"), last = BackendServer.str(r, "lastName");
        String email = BackendServer.str(r, "email"), phone = BackendServer.str(r, "phoneNumber");
        Long country = BackendServer.num(r, "countryId");
        String refusal = blank(first) || blank(last) ? "First and last name are required"
                : blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "A valid email is required"
                : blank(phone) ? "Phone number is required"
                : country == null || !countries.containsKey(country.intValue()) ? "Unknown country" : null;
        if (refusal == null)
            for (Player p : players.values()) if (p.email != null && p.email.equalsIgnoreCase(email)) refusal = "Email already used";
        if (refusal != null) return obj("success", false, "message", refusal);
        long id = nextPlayerId++;
        addPlayer(id, "ut-" + id, first.trim() + " " + last.trim(), email.trim(), 0);
        registrations.put(id, r.deepCopy());
        return obj("success", true, "message", "Player " + id + " registered");
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    // ---- verification ----

    /** cashdbcore/GetActivationRequestStatus: RequestStatus {Success, Message, Status, VerificationCode}. */
    public synchronized JsonObject activationStatus() {
        Activation a = cashier.activation;
        if (a == null) return obj("Success", false, "Message", "Request not found", "Status", null, "VerificationCode", null);
        String[] names = {"", "Created", "Sent", "Approved", "Rejected"};
        return obj("Success", true, "Message", names[a.status], "Status", a.status, "VerificationCode", a.code);
    }

    /** cashdbcore/AddActivationRequest: AddActivationRequestModelApi {Success, Message, Code}. */
    public synchronized JsonObject addActivationRequest() {
        Activation a = cashier.activation;
        if (a != null && a.status != REQUEST_REJECTED) return obj("Success", false, "Message", "Request already exists", "Code", null);
        cashier.activation = a = new Activation(String.format("%06d", RANDOM.nextInt(1_000_000)));
        return obj("Success", true, "Message", null, "Code", a.code);
    }

    /** cashdbcore/SendActivationRequest: {Success, Message}; the files of a created request go to review. */
    public synchronized JsonObject sendActivationRequest(List<String> files) {
        Activation a = cashier.activation;
        String refusal = a == null ? "Request not found"
                : a.status != REQUEST_CREATED ? "Request already sent"
                : files.isEmpty() ? "No file attached" : null;
        if (refusal != null) return obj("Success", false, "Message", refusal);
        a.files.addAll(files);
        a.status = REQUEST_SENT;
        return obj("Success", true, "Message", "Request sent");
    }

    /** What a reviewer does with a sent request: approval ends the need for verification. */
    public synchronized void reviewActivation(boolean approve) {
        Activation a = cashier.activation;
        if (a == null || a.status != REQUEST_SENT) throw new IllegalStateException("No request under review");
        a.status = approve ? REQUEST_APPROVED : REQUEST_REJECTED;
        if (approve) cashier.needVerification = false;
    }

    // ---- app update and translations ----

    /** androidclient/{path}/{build}/update_info.json: AppUpdateResultApiModel, or null for an unknown pair. */
    public synchronized JsonObject updateInfo(String key, String fileUrl) {
        int[][] u = updates.get(key);
        if (u == null) return null;
        return obj("versionCode", u[0][0], "updateURL", fileUrl, "fullUpdateURL", fileUrl,
                "requiredFor", u[1], "blockedFor", u[2], "minSupported", u[0][1]);
    }

    /** translate/v1/mobile/GetTranslationsOfKeys: TranslateStringApiModel, the language's keys when changed after lastUpd. */
    public synchronized JsonObject translations(String language, long lastUpdate) {
        JsonArray keys = new JsonArray();
        if (translationsUpdated > lastUpdate)
            translations.getOrDefault(language, Map.of()).forEach((key, text) -> keys.add(obj("keyText", key, "translations",
                    List.of(Map.of("language", 1, "text", text, "updateDate", translationsUpdated)))));
        return obj("lastUpdate", translationsUpdated, "keys", keys);
    }

    /** The server's side of a push: a new unread notification for the cash desk; its id is what the push carries. */
    public synchronized String push(String title, String body) {
        String id = "n-" + (notifications.size() + 1);
        notify(id, title, body, "info", Instant.now().truncatedTo(ChronoUnit.SECONDS), 0);
        return id;
    }

    static Long parseLong(String s) {
        try {
            return s == null ? null : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
