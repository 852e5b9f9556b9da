/*
 * Stand-in for the app's back ends, which cannot be reached from here: ETP (login, trips,
 * emplacement GeoJSON, ETP token), EPP (park metadata, staffs, photo upload), SEM (users, push
 * devices, MessagePack messages), the back office that serves the trips' images, and the tracker
 * vendor's contact API (CreateContact). One HTTP server on loopback, each back end under its own
 * path prefix; its data is read from standin/data.json and what the app sends is kept in memory.
 *
 * As a process: java standin.server.StandinServer [port [data.json]] (port 0 picks a free one);
 * it prints the -D settings that point the app at it. In tests: start(0), useAsBackEnds(), stop().
 */
package standin.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.msgpack.jackson.dataformat.MessagePackFactory;

public final class StandinServer {

    /** Path prefix of each back end on this server. */
    public static final String ETP = "etp/";
    public static final String EPP = "epp/";
    public static final String SEM = "api/sem/";
    public static final String BACK_OFFICE = "backoffice/";
    public static final String VENDOR = "Connect/";

    /** The system properties the app reads its base URLs from, with the prefix each one takes. */
    public static final Map<String, String> URL_PROPERTIES = new LinkedHashMap<>();

    static {
        URL_PROPERTIES.put("sensa.etp.url", ETP);
        URL_PROPERTIES.put("sensa.epp.url", EPP);
        URL_PROPERTIES.put("sensa.sem.url", SEM);
        URL_PROPERTIES.put("sensa.images.url", BACK_OFFICE);
        URL_PROPERTIES.put("sensa.rockstar.url", VENDOR);
    }

    /** A photo posted to EPP: the form fields and the file part. */
    public static final class Upload {
        public final Map<String, String> fields;
        public final String fileName;
        public final byte[] bytes;

        Upload(Map<String, String> fields, String fileName, byte[] bytes) {
            this.fields = fields;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private final ObjectMapper json = new ObjectMapper();
    private final ObjectMapper msgpack = new ObjectMapper(new MessagePackFactory());
    private final JsonNode data;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "standin-server");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<String, JsonNode> semUsers = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, List<JsonNode>> semDevices = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Map<String, Object>> semMessages = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonNode> etpTokens = Collections.synchronizedList(new ArrayList<>());
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger eventIds = new AtomicInteger();
    private final Set<String> issuedEventIds = ConcurrentHashMap.newKeySet();

    private StandinServer(int port, InputStream dataStream) throws IOException {
        data = json.readTree(dataStream);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the given port (0: any free one) with the data file shipped beside this class. */
    public static StandinServer start(int port) throws IOException {
        try (InputStream in = StandinServer.class.getClassLoader().getResourceAsStream("standin/data.json")) {
            if (in == null) throw new IOException("standin/data.json is not on the class path");
            return new StandinServer(port, in);
        }
    }

    public static StandinServer start(int port, InputStream data) throws IOException {
        return new StandinServer(port, data);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's base URLs at this server. */
    public void useAsBackEnds() {
        URL_PROPERTIES.forEach((property, prefix) -> System.setProperty(property, url() + prefix));
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // What the app sent, for tests to read.

    public Map<String, JsonNode> semUsers() {
        synchronized (semUsers) { return new LinkedHashMap<>(semUsers); }
    }

    public List<JsonNode> semDevices(String userId) {
        synchronized (semDevices) { return new ArrayList<>(semDevices.getOrDefault(userId, List.of())); }
    }

    public List<Map<String, Object>> semMessages() {
        synchronized (semMessages) { return new ArrayList<>(semMessages); }
    }

    public List<JsonNode> etpTokens() {
        synchronized (etpTokens) { return new ArrayList<>(etpTokens); }
    }

    public List<Upload> uploads() {
        synchronized (uploads) { return new ArrayList<>(uploads); }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandinServer server;
        if (args.length > 1) {
            try (InputStream in = new FileInputStream(args[1])) { server = start(port, in); }
        } else {
            server = start(port);
        }
        System.out.println("Stand-in back ends on " + server.url());
        URL_PROPERTIES.forEach((property, prefix) -> System.out.println("  -D" + property + "=" + server.url() + prefix));
    }

    // Requests

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            reply = route(exchange, segments(exchange.getRequestURI().getRawPath()), body);
        } catch (Exception e) {
            reply = jsonReply(400, Map.of("error", String.valueOf(e.getMessage())));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Path segments, each percent-decoded on its own so that an escaped '/' stays inside its segment. */
    private static List<String> segments(String rawPath) {
        List<String> segments = new ArrayList<>();
        for (String segment : rawPath.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        return segments;
    }

    private Reply route(HttpExchange exchange, List<String> path, byte[] body) throws IOException {
        String method = exchange.getRequestMethod();
        String p = String.join("/", path) + "/";
        if (p.startsWith(ETP)) return etp(method, path.subList(1, path.size()), exchange, body);
        if (p.startsWith(EPP)) return epp(method, path.subList(1, path.size()), exchange, body);
        if (p.startsWith(SEM)) return sem(method, path.subList(2, path.size()), body);
        if (p.startsWith(BACK_OFFICE) && method.equals("GET")) return image(path);
        if (p.startsWith(VENDOR) && method.equals("GET") && path.size() == 2 && path.get(1).equals("CreateContact")) {
            return createContact(query(exchange.getRequestURI().getRawQuery()).get("appKey"));
        }
        return notFound();
    }

    // ETP

    private Reply etp(String method, List<String> path, HttpExchange exchange, byte[] body) throws IOException {
        String p = String.join("/", path);
        if (method.equals("POST") && p.equals("api/trips/list")) {
            Map<String, String> form = query(new String(body, StandardCharsets.UTF_8));
            return login(form.get("email"), form.get("password"));
        }
        if (method.equals("GET") && path.size() == 5 && p.startsWith("api/trips/") && path.get(4).equals("mobile")) {
            return trip(path.get(2), path.get(3));
        }
        if (method.equals("GET") && path.size() == 5 && p.startsWith("frontend/json/parks/")) {
            return emplacement(path.get(3), path.get(4));
        }
        if (method.equals("POST") && p.equals("frontend/getrockparams.php")) {
            JsonNode param = json.readTree(body);
            if (user("travellerid", param.path("travellerId").asText()) == null) {
                return jsonReply(404, Map.of("result", 1, "message", "Unknown traveller"));
            }
            etpTokens.add(param);
            return jsonReply(200, Map.of("result", 0));
        }
        return notFound();
    }

    private Reply login(String email, String password) {
        JsonNode user = email == null ? null : user("email", email);
        if (user == null || !user.path("password").asText().equals(password)) {
            return jsonReply(200, Map.of("result", 1, "message", "Wrong email or password"));
        }
        List<Map<String, Object>> trips = new ArrayList<>();
        for (JsonNode tripId : user.path("trips")) {
            JsonNode trip = data.path("trips").path(tripId.asText());
            trips.add(Map.of("tripid", tripId.asText(), "name", trip.path("name").asText()));
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("travellerid", user.path("travellerid").asText());
        message.put("firstname", user.path("firstname").asText());
        message.put("lastname", user.path("lastname").asText());
        message.put("email", user.path("email").asText());
        message.put("trips", trips);
        return jsonReply(200, Map.of("result", 0, "message", message));
    }

    private Reply trip(String travellerId, String tripId) {
        JsonNode user = user("travellerid", travellerId);
        JsonNode trip = data.path("trips").get(tripId);
        boolean owned = false;
        if (user != null) {
            for (JsonNode id : user.path("trips")) owned |= id.asText().equals(tripId);
        }
        if (!owned || trip == null) {
            return jsonReply(200, Map.of("result", 1, "message", "Trip not found"));
        }
        return jsonReply(200, Map.of("result", 0, "message", trip));
    }

    private Reply emplacement(String parkId, String source) {
        JsonNode geometry = data.path("layers").path(parkId).get(source);
        if (geometry == null) return notFound();
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("type", "Feature");
        feature.put("id", source + ".1");
        feature.put("geometry_name", "geom");
        feature.put("geometry", geometry);
        Map<String, Object> collection = new LinkedHashMap<>();
        collection.put("type", "FeatureCollection");
        collection.put("totalFeatures", 1);
        collection.put("features", List.of(feature));
        return jsonReply(200, collection);
    }

    private JsonNode user(String field, String value) {
        for (JsonNode user : data.path("users")) {
            if (user.path(field).asText().equals(value)) return user;
        }
        return null;
    }

    // EPP

    private Reply epp(String method, List<String> path, HttpExchange exchange, byte[] body) {
        JsonNode park = path.isEmpty() ? null : data.path("parks").get(path.get(path.size() - 1));
        if (method.equals("GET") && path.size() == 2 && path.get(0).equals("metadatas") && park != null) {
            ObjectNode metadata = park.path("metadata").deepCopy();
            for (JsonNode list : metadata) {
                if (!list.isArray()) continue;
                for (JsonNode item : list) {
                    String imageUrl = item.path("imageUrl").asText();
                    if (!imageUrl.startsWith("http")) ((ObjectNode) item).put("imageUrl", url() + BACK_OFFICE + imageUrl);
                }
            }
            return jsonReply(200, metadata);
        }
        if (method.equals("GET") && path.size() == 3 && path.get(0).equals("users") && path.get(1).equals("staffs") && park != null) {
            JsonNode staffs = park.path("staffs");
            return jsonReply(200, Map.of("total", staffs.size(), "items", staffs));
        }
        if (method.equals("POST") && path.size() == 1 && path.get(0).equals("images")) {
            return upload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        }
        return notFound();
    }

    private Reply upload(String contentType, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        String fileName = null;
        byte[] file = null;
        for (Multipart.Part part : Multipart.parse(contentType, body)) {
            if (part.fileName != null) {
                fileName = part.fileName;
                file = part.content;
            } else {
                fields.put(part.name, new String(part.content, StandardCharsets.UTF_8));
            }
        }
        if (file == null || file.length == 0) {
            return jsonReply(400, Map.of("result", 1, "message", "No image"));
        }
        uploads.add(new Upload(fields, fileName, file));
        return jsonReply(200, Map.of("result", 0, "file", fileName));
    }

    // SEM

    private Reply sem(String method, List<String> path, byte[] body) throws IOException {
        if (method.equals("PUT") && path.size() == 2 && path.get(0).equals("users")) {
            semUsers.put(path.get(1), json.readTree(body));
            return jsonReply(200, Map.of("id", path.get(1)));
        }
        if (method.equals("POST") && path.size() == 3 && path.get(0).equals("users") && path.get(2).equals("devices")) {
            if (!semUsers.containsKey(path.get(1))) {
                return jsonReply(404, Map.of("error", "Unknown user " + path.get(1)));
            }
            semDevices.computeIfAbsent(path.get(1), k -> Collections.synchronizedList(new ArrayList<>())).add(json.readTree(body));
            return jsonReply(200, Map.of("id", path.get(1)));
        }
        if (method.equals("POST") && path.size() == 2 && path.get(0).equals("messages") && path.get(1).equals("send")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> message = msgpack.readValue(body, Map.class);
            semMessages.add(message);
            // The app writes eid as one string, its eids joined by ", ". A message addressed to an
            // event id issued here keeps it; any other opens a new one.
            String first = String.valueOf(message.get("eid")).split(",")[0].trim();
            String eventId = issuedEventIds.contains(first) ? first : "EV" + eventIds.incrementAndGet();
            issuedEventIds.add(eventId);
            return jsonReply(200, Map.of("event_id", eventId));
        }
        return notFound();
    }

    // Back office images and the vendor API

    private Reply image(List<String> path) {
        JsonNode color = data.path("images").get(path.get(path.size() - 1));
        if (color == null) return notFound();
        return new Reply(200, "image/png", Png.solid(4, 4, Integer.parseInt(color.asText().substring(1), 16)));
    }

    private Reply createContact(String appKey) {
        JsonNode contact = appKey == null ? null : data.path("contacts").get(appKey);
        if (contact == null) {
            return jsonReply(403, Map.of("status", 1, "login", "", "password", ""));
        }
        return jsonReply(200, Map.of("status", 0, "login", contact.path("login").asText(),
                "password", contact.path("password").asText()));
    }

    // Helpers

    private Reply jsonReply(int code, Object value) {
        try {
            return new Reply(code, "application/json", json.writeValueAsBytes(value));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null) return values;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = Arrays.copyOf(pair.split("=", 2), 2);
            values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv[1] == null ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return values;
    }
}
