// A stand-in for the support chat server, used by the tests and the launcher (the real one can't be had):
// one plain ServerSocket speaking HTTP/1.1 and WebSocket (RFC 6455, text frames), Gson for the JSON.
//   POST .../widget/v2/auth      LoginBodyData {language, auth:{type, token}, info, microApp} -> AuthToken
//                                {accessToken, refreshToken, expiresAt "yyyy-MM-ddTHH:mm:ss" GMT}; 403 once banned
//   POST .../widget/v2/upload    multipart part "file" (+ query path), header Authorization = an accessToken
//                                -> {mediaId, fileName}; the file is kept; without one 401, or 403 once banned
//   GET  .../widget/v2/unread    {unreadMessageCount} of the client of the Authorization token
//   GET  .../media/<mediaId>     the stored file
//   GET  .../widget/v2/widget    WebSocket upgrade; header Authorization = an accessToken from auth
// Frames in (JSON, "target" names the call): GetChat, GetChatMessages {payload:{limit}}, GetDownloadMediaLink
// {payload:{mediaId}}, ReadMessages {payload:{chatId, lastId}}, SetTyping, SendMessage {payload:{text, mediaIds}}.
// Frames out: replies {type:3, invocationId, result:{data, status}}, pushed messages {type:1, target:"ReceiveMessage",
// data:{message, dialogId, chatId}}, read markers {type:1, target:"ReadMessages", data:{tracker, chatId}},
// typing {type:1, target:"SetTyping", data:{chatId, fromId, action}}, errors {type:7, error}.
// It keeps one conversation per client, answers each message as an operator from what it received, and can be
// told to mark the client banned or to write as the operator. Any other request is passed to `upstream` (e.g. a
// BackendServer) when one is given, so one base URL serves both.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SupportServer {

    public static final String OPERATOR_ID = "op-1", OPERATOR_NAME = "Support operator";

    /** One stored message of a conversation. */
    public static final class Message {
        public final int id;
        public final String fromId, text;
        public final long createdAt;
        public final List<String> mediaIds;
        Message(int id, String fromId, String text, List<String> mediaIds) {
            this.id = id; this.fromId = fromId; this.text = text; this.mediaIds = mediaIds;
            this.createdAt = System.currentTimeMillis() / 1000;
        }
    }

    /** One stored upload. */
    public static final class Media {
        public final String id, fileName, mimeType, path;
        public final byte[] bytes;
        Media(String id, String fileName, String mimeType, String path, byte[] bytes) {
            this.id = id; this.fileName = fileName; this.mimeType = mimeType; this.path = path; this.bytes = bytes;
        }
    }

    /** A client's chat: its messages, what the client has read, and its open sockets. */
    public static final class Conversation {
        public final String clientId, chatId;
        public final List<Message> messages = new ArrayList<>();
        public int lastReadByClient, lastReadByOperator;
        final List<Peer> peers = new CopyOnWriteArrayList<>();
        Conversation(String clientId) { this.clientId = clientId; this.chatId = "chat-" + clientId; }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final ServerSocket server;
    private final String upstream;
    private final Map<String, String> tokens = new LinkedHashMap<>();          // access token -> client id
    private final Map<String, Conversation> chats = new LinkedHashMap<>();      // client id -> chat
    private final Map<String, Media> media = new LinkedHashMap<>();
    private volatile boolean banned;
    private int nextMessageId = 1;
    /** How long an access token lives, in seconds (the app re-authenticates a minute before the end). */
    public volatile long tokenLifetime = 600;

    private SupportServer(int port, String upstream) throws IOException {
        this.server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        this.upstream = upstream == null ? null : upstream.replaceAll("/+$", "");
        Thread accept = new Thread(this::acceptLoop, "support-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts on port (0 = any free one); requests it doesn't serve go to upstream (may be null). */
    public static SupportServer start(int port, String upstream) throws IOException { return new SupportServer(port, upstream); }

    public String baseUrl() { return "http://127.0.0.1:" + server.getLocalPort() + "/"; }

    public void stop() {
        try { server.close(); } catch (IOException ignored) { }
        synchronized (this) { for (Conversation c : chats.values()) for (Peer p : c.peers) p.close(); }
    }

    /** From now on the support login answers 403 (and open sockets are closed with 4003). */
    public void setBanned(boolean banned) {
        this.banned = banned;
        if (banned) synchronized (this) { for (Conversation c : chats.values()) for (Peer p : c.peers) p.close(); }
    }

    public synchronized List<Conversation> conversations() { return new ArrayList<>(chats.values()); }

    public synchronized Media media(String id) { return media.get(id); }

    /** Writes to the client as the operator would, and pushes it to its open sockets. */
    public synchronized Message operatorSays(String clientId, String text) {
        Conversation c = chat(clientId);
        Message m = add(c, OPERATOR_ID, text, List.of());
        push(c, pushed(c, m));
        return m;
    }

    // ---------------------------------------------------------------- HTTP

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "support-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            while (true) {
                String head = readHead(in);
                if (head == null) return;
                String[] lines = head.split("\r\n");
                String[] start = lines[0].split(" ");
                if (start.length < 2) return;
                String method = start[0], target = start[1];
                Map<String, String> headers = new LinkedHashMap<>();
                for (int i = 1; i < lines.length; i++) {
                    int colon = lines[i].indexOf(':');
                    if (colon > 0) headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
                }
                String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
                String query = target.contains("?") ? target.substring(target.indexOf('?') + 1) : "";
                if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                    upgrade(socket, in, out, path, headers);
                    return;
                }
                byte[] body = readBody(in, headers);
                respond(out, method, path, query, target, headers, body);
                if ("close".equalsIgnoreCase(headers.get("connection"))) return;
            }
        } catch (IOException ignored) {
        }
    }

    private void respond(OutputStream out, String method, String path, String query, String target,
                         Map<String, String> headers, byte[] body) throws IOException {
        try {
            if (method.equals("POST") && path.endsWith("/widget/v2/auth")) {
                if (banned) { send(out, 403, problem(403, "Forbidden", "The support chat is closed for this account")); return; }
                JsonObject b = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                send(out, 200, login(b));
            } else if (method.equals("POST") && path.endsWith("/widget/v2/upload")) {
                if (clientOf(headers) == null && banned) { send(out, 403, problem(403, "Forbidden", "Banned")); return; }
                if (clientOf(headers) == null) { send(out, 401, problem(401, "Unauthorized", "A support access token is expected")); return; }
                send(out, 200, upload(headers.get("content-type"), body, param(query, "path")));
            } else if (method.equals("GET") && path.endsWith("/widget/v2/unread")) {
                String clientId = clientOf(headers);
                if (clientId == null) { send(out, 401, problem(401, "Unauthorized", "A support access token is expected")); return; }
                JsonObject o = new JsonObject();
                o.addProperty("unreadMessageCount", unread(clientId));
                send(out, 200, o);
            } else if (method.equals("GET") && path.contains("/media/")) {
                Media m = media(path.substring(path.lastIndexOf('/') + 1));
                if (m == null) { send(out, 404, problem(404, "Not Found", "No such media")); return; }
                writeResponse(out, 200, m.mimeType, m.bytes);
            } else if (upstream != null) {
                proxy(out, method, target, headers, body);
            } else {
                send(out, 404, problem(404, "Not Found", method + " " + path));
            }
        } catch (RuntimeException e) {
            send(out, 400, problem(400, "Bad Request", String.valueOf(e.getMessage())));
        }
    }

    private synchronized JsonObject login(JsonObject body) {
        JsonObject auth = body.has("auth") && body.get("auth").isJsonObject() ? body.getAsJsonObject("auth") : new JsonObject();
        String token = auth.has("token") && !auth.get("token").isJsonNull() ? auth.get("token").getAsString() : "";
        if (token.isEmpty()) throw new IllegalArgumentException("auth.token is empty");
        // One client per token: the same cashier token finds the same conversation again.
        String clientId = "client-" + sha256(token).substring(0, 12);
        chat(clientId);
        String access = "sa-" + random(), refresh = "sr-" + random();
        tokens.put(access, clientId);
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        o.addProperty("expiresAt", LocalDateTime.now(ZoneOffset.UTC).plusSeconds(tokenLifetime).format(EXPIRY));
        return o;
    }

    private synchronized JsonObject upload(String contentType, byte[] body, String path) {
        if (contentType == null || !contentType.contains("boundary=")) throw new IllegalArgumentException("multipart body expected");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        for (byte[] part : split(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1))) {
            int sep = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (sep < 0) continue;
            String partHead = new String(part, 0, sep, StandardCharsets.ISO_8859_1);
            if (!partHead.contains("name=\"file\"")) continue;
            String fileName = between(partHead, "filename=\"", "\"");
            String type = "application/octet-stream";
            for (String l : partHead.split("\r\n")) if (l.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = l.substring(13).trim();
            int end = part.length;
            if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n') end -= 2;
            byte[] bytes = java.util.Arrays.copyOfRange(part, sep + 4, end);
            String id = "m" + random().substring(0, 10);
            media.put(id, new Media(id, fileName == null ? id : fileName, type, path, bytes));
            JsonObject o = new JsonObject();
            o.addProperty("mediaId", id);
            o.addProperty("fileName", fileName == null ? id : fileName);
            return o;
        }
        throw new IllegalArgumentException("no part named file");
    }

    private void proxy(OutputStream out, String method, String target, Map<String, String> headers, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(upstream + target).openConnection();
        c.setRequestMethod(method);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (!h.getKey().equals("host") && !h.getKey().equals("content-length") && !h.getKey().equals("connection")) c.setRequestProperty(h.getKey(), h.getValue());
        }
        if (body.length > 0) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) { o.write(body); }
        }
        int status = c.getResponseCode();
        InputStream r = status >= 400 ? c.getErrorStream() : c.getInputStream();
        byte[] bytes = r == null ? new byte[0] : r.readAllBytes();
        String type = c.getContentType();
        writeResponse(out, status, type == null ? "application/octet-stream" : type, bytes);
    }

    // ---------------------------------------------------------------- WebSocket

    private void upgrade(Socket socket, InputStream in, OutputStream out, String path, Map<String, String> headers) throws IOException {
        String clientId = clientOf(headers);
        if (!path.endsWith("/widget/v2/widget") || clientId == null || banned) {
            send(out, clientId == null ? 401 : banned ? 403 : 404, problem(401, "Unauthorized", "A support access token is expected"));
            return;
        }
        String accept = Base64.getEncoder().encodeToString(sha1(headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Conversation chat;
        synchronized (this) { chat = chat(clientId); }
        Peer peer = new Peer(socket, out);
        chat.peers.add(peer);
        try {
            while (true) {
                String text = peer.readText(in);
                if (text == null) break;
                onFrame(chat, peer, text);
            }
        } finally {
            chat.peers.remove(peer);
        }
    }

    private synchronized void onFrame(Conversation c, Peer peer, String text) {
        JsonObject f;
        try {
            f = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            peer.send(error("Malformed frame"));
            return;
        }
        String target = f.has("target") ? f.get("target").getAsString() : "";
        int invocation = f.has("invocationId") ? f.get("invocationId").getAsInt() : 0;
        JsonObject payload = f.has("payload") && f.get("payload").isJsonObject() ? f.getAsJsonObject("payload") : new JsonObject();
        switch (target) {
            case "GetChat" -> peer.send(reply(invocation, chatInfo(c)));
            case "GetChatMessages" -> {
                int limit = payload.has("limit") ? payload.get("limit").getAsInt() : 50;
                JsonArray list = new JsonArray();
                List<Message> all = c.messages;
                for (Message m : all.subList(Math.max(0, all.size() - limit), all.size())) list.add(message(m));
                JsonObject data = new JsonObject();
                data.add("messages", list);
                data.add("users", users(c));
                peer.send(reply(invocation, data));
            }
            case "GetDownloadMediaLink" -> {
                String id = payload.has("mediaId") ? payload.get("mediaId").getAsString() : "";
                if (!media.containsKey(id)) { peer.send(error("No media " + id)); return; }
                JsonObject data = new JsonObject();
                data.addProperty("uri", baseUrl() + "media/" + id);
                data.addProperty("expiryIn", System.currentTimeMillis() / 1000 + 3600); // the link's end, in epoch seconds
                peer.send(reply(invocation, data));
            }
            case "ReadMessages" -> {
                int last = payload.has("lastId") ? payload.get("lastId").getAsInt() : 0;
                c.lastReadByClient = Math.max(c.lastReadByClient, last);
                JsonObject tracker = new JsonObject();
                tracker.addProperty("userId", c.clientId);
                tracker.addProperty("createdAt", System.currentTimeMillis() / 1000);
                tracker.addProperty("messageId", c.lastReadByClient);
                tracker.addProperty("trackerType", "Read");
                JsonObject data = new JsonObject();
                data.add("tracker", tracker);
                data.addProperty("chatId", c.chatId);
                push(c, event("ReadMessages", data));
            }
            case "SetTyping" -> { /* the operator's screen would show it; nothing to answer */ }
            case "SendMessage" -> {
                String body = payload.has("text") && !payload.get("text").isJsonNull() ? payload.get("text").getAsString() : null;
                List<String> ids = new ArrayList<>();
                if (payload.has("mediaIds")) for (JsonElement e : payload.getAsJsonArray("mediaIds")) ids.add(e.getAsString());
                for (String id : ids) if (!media.containsKey(id)) { peer.send(error("No media " + id)); return; }
                if ((body == null || body.isBlank()) && ids.isEmpty()) { peer.send(error("Empty message")); return; }
                Message m = add(c, c.clientId, body, ids);
                peer.send(reply(invocation, message(m)));
                // The operator reads what came and answers it.
                c.lastReadByOperator = m.id;
                JsonObject typing = new JsonObject();
                typing.addProperty("chatId", c.chatId);
                typing.addProperty("fromId", OPERATOR_ID);
                JsonObject action = new JsonObject();
                action.addProperty("$type", "SendMessageTypingAction");
                action.addProperty("type", "SendMessageTypingAction");
                typing.add("action", action);
                push(c, event("SetTyping", typing));
                Message answer = add(c, OPERATOR_ID, answer(body, ids), List.of());
                push(c, pushed(c, answer));
            }
            default -> peer.send(error("Unknown target " + target));
        }
    }

    /** The operator's answer, made from what the client wrote and sent. */
    private String answer(String text, List<String> mediaIds) {
        StringBuilder b = new StringBuilder();
        for (String id : mediaIds) {
            Media m = media.get(id);
            b.append("I received your file ").append(m.fileName).append(" (").append(m.bytes.length).append(" bytes). ");
        }
        if (text != null && !text.isBlank()) {
            String t = text.trim();
            String lower = t.toLowerCase(Locale.ROOT);
            if (lower.matches("^(hi|hello|hey|good (morning|afternoon|evening))\\b.*")) b.append("Hello! How can I help you? ");
            if (t.endsWith("?")) b.append("You asked: \"").append(t).append("\" - I am checking it now. ");
            else if (b.length() == 0 || !lower.matches("^(hi|hello|hey).*")) b.append("Noted: \"").append(t).append("\". ");
        }
        return b.toString().trim();
    }

    private synchronized int unread(String clientId) {
        Conversation c = chat(clientId);
        int unread = 0;
        for (Message m : c.messages) if (!m.fromId.equals(c.clientId) && m.id > c.lastReadByClient) unread++;
        return unread;
    }

    private Message add(Conversation c, String fromId, String text, List<String> mediaIds) {
        Message m = new Message(nextMessageId++, fromId, text, mediaIds);
        c.messages.add(m);
        return m;
    }

    private Conversation chat(String clientId) { return chats.computeIfAbsent(clientId, Conversation::new); }

    private synchronized String clientOf(Map<String, String> headers) {
        String auth = headers.get("authorization");
        if (auth == null) return null;
        if (auth.startsWith("Bearer ")) auth = auth.substring(7);
        return tokens.get(auth.trim());
    }

    private JsonObject chatInfo(Conversation c) {
        JsonObject chat = new JsonObject();
        chat.addProperty("id", c.chatId);
        chat.addProperty("operatorInvokeAllowed", true);
        chat.addProperty("unreadMessageCount", unread(c.clientId));
        chat.addProperty("lastReadInboxMessageId", c.lastReadByClient);
        chat.addProperty("lastReadOutboxMessageId", String.valueOf(c.lastReadByOperator));
        JsonArray participants = new JsonArray();
        participants.add(c.clientId);
        participants.add(OPERATOR_ID);
        chat.add("participants", participants);
        if (!c.messages.isEmpty()) {
            Message last = c.messages.get(c.messages.size() - 1);
            JsonObject lm = new JsonObject();
            lm.addProperty("fromId", last.fromId);
            lm.addProperty("text", last.text);
            lm.addProperty("id", last.id);
            lm.addProperty("createdAt", last.createdAt);
            chat.add("lastMessage", lm);
        }
        JsonObject data = new JsonObject();
        data.add("chat", chat);
        JsonArray users = new JsonArray();
        for (JsonElement u : users(c)) {
            JsonObject o = u.getAsJsonObject().deepCopy();
            o.addProperty("publicId", o.get("id").getAsString());
            users.add(o);
        }
        data.add("users", users);
        return data;
    }

    private JsonArray users(Conversation c) {
        JsonArray users = new JsonArray();
        JsonObject client = new JsonObject();
        client.addProperty("$type", "Client");
        client.addProperty("id", c.clientId);
        client.add("name", null);
        users.add(client);
        JsonObject operator = new JsonObject();
        operator.addProperty("$type", "Operator");
        operator.addProperty("id", OPERATOR_ID);
        operator.addProperty("name", OPERATOR_NAME);
        users.add(operator);
        return users;
    }

    private JsonObject message(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("fromId", m.fromId);
        o.addProperty("text", m.text);
        o.addProperty("type", m.mediaIds.isEmpty() ? "Text" : "Media");
        o.addProperty("createdAt", m.createdAt);
        JsonArray medias = new JsonArray();
        for (String id : m.mediaIds) {
            Media md = media.get(id);
            JsonObject x = new JsonObject();
            x.addProperty("id", id);
            x.addProperty("type", md.mimeType.startsWith("image/") ? "Photo" : md.mimeType.startsWith("video/") ? "Video" : "Document");
            x.addProperty("size", md.bytes.length);
            x.addProperty("mimeType", md.mimeType);
            x.add("link", null);
            JsonArray attributes = new JsonArray();
            JsonObject name = new JsonObject();
            name.addProperty("name", md.fileName);
            name.addProperty("type", "FileName");
            attributes.add(name);
            x.add("attributes", attributes);
            medias.add(x);
        }
        o.add("medias", medias);
        return o;
    }

    private JsonObject pushed(Conversation c, Message m) {
        JsonObject data = new JsonObject();
        data.add("message", message(m));
        data.addProperty("dialogId", c.chatId);
        data.addProperty("chatId", c.chatId);
        return event("ReceiveMessage", data);
    }

    private static JsonObject reply(int invocation, JsonObject data) {
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("status", 0);
        JsonObject o = new JsonObject();
        o.addProperty("type", 3);
        o.addProperty("invocationId", invocation);
        o.add("result", result);
        return o;
    }

    private static JsonObject event(String target, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("target", target);
        o.add("data", data);
        return o;
    }

    private static JsonObject error(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 7);
        o.addProperty("error", text);
        return o;
    }

    private static void push(Conversation c, JsonObject frame) { for (Peer p : c.peers) p.send(frame); }

    /** One open socket: text frames out (unmasked), frames in (masked, as a client sends them). */
    static final class Peer {
        private final Socket socket;
        private final OutputStream out;
        Peer(Socket socket, OutputStream out) { this.socket = socket; this.out = out; }

        synchronized void send(JsonObject frame) {
            try { writeFrame(0x1, BackendState.GSON.toJson(frame).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        }

        synchronized void close() {
            try { writeFrame(0x8, new byte[] {0x0f, (byte) 0xa3}); socket.close(); } catch (IOException ignored) { } // 4003
        }

        private void writeFrame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(0x80 | opcode);
            if (payload.length < 126) b.write(payload.length);
            else if (payload.length < 65536) { b.write(126); b.write(payload.length >> 8); b.write(payload.length); }
            else { b.write(127); for (int i = 7; i >= 0; i--) b.write((int) ((long) payload.length >> (8 * i))); }
            b.write(payload);
            out.write(b.toByteArray());
            out.flush();
        }

        /** The next text message (continuations joined); pings answered; null on close. */
        String readText(InputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return null;
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) { len = 0; for (int i = 0; i < 8; i++) len = (len << 8) | in.read(); }
                // A frame whose mask bit is clear is read as it stands here, whereas RFC 6455
                // requires a server to close the connection when a client sends an unmasked frame.
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 0x8) {
                    synchronized (this) { writeFrame(0x8, payload.length >= 2 ? java.util.Arrays.copyOf(payload, 2) : new byte[0]); }
                    return null;
                }
                if (opcode == 0x9) { synchronized (this) { writeFrame(0xA, payload); } continue; }
                if (opcode == 0xA) continue;
                message.write(payload);
                if ((b0 & 0x80) != 0) return message.toString(StandardCharsets.UTF_8);
            }
        }
    }

    // ---------------------------------------------------------------- plumbing

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int state = 0, c;
        while ((c = in.read()) >= 0) {
            b.write(c);
            state = (c == '\r' && (state == 0 || state == 2)) ? state + 1 : (c == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
            if (state == 4) return b.toString(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            while (true) {
                StringBuilder line = new StringBuilder();
                int c;
                while ((c = in.read()) >= 0 && c != '\n') if (c != '\r') line.append((char) c);
                int size = Integer.parseInt(line.toString().split(";")[0].trim(), 16);
                if (size == 0) { readHead2(in); return b.toByteArray(); }
                b.write(in.readNBytes(size));
                in.read(); in.read();
            }
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length));
    }

    /** Skips the trailer of a chunked body: header lines up to an empty one. */
    private static void readHead2(InputStream in) throws IOException {
        int c, length = 0;
        while ((c = in.read()) >= 0) {
            if (c == '\n') { if (length == 0) return; length = 0; }
            else if (c != '\r') length++;
        }
    }

    private static void send(OutputStream out, int status, JsonObject body) throws IOException {
        writeResponse(out, status, "application/json; charset=utf-8", BackendState.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void writeResponse(OutputStream out, int status, String type, byte[] body) throws IOException {
        out.write(("HTTP/1.1 " + status + " " + (status < 400 ? "OK" : "Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static JsonObject problem(int status, String title, String detail) {
        return BackendState.obj("type", "about:blank", "title", title, "status", status, "detail", detail);
    }

    private static String param(String query, String name) {
        for (String p : query.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).equals(name)) return java.net.URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static List<byte[]> split(byte[] body, byte[] delimiter) {
        List<byte[]> parts = new ArrayList<>();
        int from = indexOf(body, delimiter, 0);
        while (from >= 0) {
            int start = from + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            parts.add(java.util.Arrays.copyOfRange(body, start, next));
            from = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0) return null;
        int j = s.indexOf(b, i + a.length());
        return j < 0 ? null : s.substring(i + a.length(), j);
    }

    private static String random() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String sha256(String s) {
        try {
            StringBuilder r = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) r.append(String.format("%02x", x));
            return r.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static byte[] sha1(String s) {
        try { return MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.ISO_8859_1)); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        SupportServer s = start(port, args.length > 1 ? args[1] : null);
        System.out.println("support server at " + s.baseUrl());
        // The accept thread is a daemon: the launcher waits here until it is stopped.
        try { Thread.currentThread().join(); } catch (InterruptedException e) { s.stop(); }
    }
}
