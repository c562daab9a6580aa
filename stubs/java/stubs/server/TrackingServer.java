// Stand-in for the app's two remote services, which cannot be reached here: the vehicle-tracking backend
// (ApiService, served under /api/) and the trip / reverse-geocode service (GeolineApiService, served under
// /places/v1/). A plain JDK HttpServer on 127.0.0.1 that keeps users, vehicles, tracks, geofences, share
// links, alert settings and trips in memory, seeded from stubs/seed.json, and computes every answer from
// the request and that state.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Start with {@code TrackingServer.start()} (or {@code main}); point the tracking service at
 * {@link #apiUrl()} and the trip / geocode service at {@link #placesUrl()}. Tokens from {@code login}
 * (or {@code Auth}) go in {@code Authorization: Bearer ...}; an unknown or expired one gets HTTP 498.
 * Errors answer {@code {"message": ..., "status_code": ...}}.
 */
public final class TrackingServer implements AutoCloseable {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] VEHICLE_TYPES = {"", "Bike", "Car", "Truck", "Bus", "Truck", "Lifter", "Loader", "Marker",
            "Person", "Pet", "Jcb", "Tanker", "Taxi", "Tractor"};

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final LocalDateTime started = LocalDateTime.now().withNano(0);

    // ---- state ----
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Vehicle> vehicles = new LinkedHashMap<>();
    private final Map<Integer, Geofence> geofences = new LinkedHashMap<>();
    private final Map<Integer, Link> links = new LinkedHashMap<>();
    private final Map<Integer, Trip> trips = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<String> freeDevices = new ArrayList<>();
    private final JsonArray countries;
    private final JsonObject dealer;
    private final JsonArray alertTypes;
    private final JsonArray places;
    private final long tokenMinutes;
    private int nextId = 1000;

    static final class User {
        int id, clientId, roleId;
        String name, email, password, mobile, apiKey, createdAt, fcmToken;
        Map<String, String> fcmRegistration;
        final Map<Integer, Integer> alertSettings = new HashMap<>();
    }

    static final class Vehicle {
        int id, clientId, typeId, speedLimit, immobilizer, safeParking;
        String imei, name, enginePassword, installed, expires, sim;
        double odoBase;
        final List<Pos> track = new ArrayList<>();
    }

    static final class Pos {
        int id, speed, ignition, heading;
        LocalDateTime t;
        double lat, lng, km;
    }

    static final class Geofence {
        int id, clientId, radius;
        String name, createdAt, updatedAt;
        double lat, lng;
    }

    static final class Link {
        int id, vehicleId, clientId;
        String code, expiry, createdAt;
    }

    static final class Trip {
        int id, vehicleId, type, status;
        LocalDateTime start, end;
        String startAddress, endAddress, startLat, startLng, endLat, endLng;
    }

    static final class Session {
        int userId;
        LocalDateTime expires;
    }

    /** An error answered as {"message", "status_code"} with the same HTTP code. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private TrackingServer(JsonObject seed, int port) throws IOException {
        tokenMinutes = seed.has("token_minutes") ? seed.get("token_minutes").getAsLong() : 720;
        countries = seed.getAsJsonArray("countries");
        dealer = seed.getAsJsonObject("dealer");
        alertTypes = seed.getAsJsonArray("alert_types");
        places = seed.getAsJsonArray("places");
        for (JsonElement e : seed.getAsJsonArray("free_devices")) freeDevices.add(e.getAsString());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.clientId = o.get("client_id").getAsInt();
            u.roleId = o.get("role_id").getAsInt();
            u.name = o.get("name").getAsString();
            u.email = o.get("email").getAsString();
            u.password = o.get("password").getAsString();
            u.mobile = o.get("mobile_no").getAsString();
            u.apiKey = o.get("api_key").getAsString();
            u.createdAt = o.get("created_at").getAsString();
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("geofences")) {
            JsonObject o = e.getAsJsonObject();
            Geofence g = new Geofence();
            g.id = o.get("id").getAsInt();
            g.clientId = o.get("client_id").getAsInt();
            g.name = o.get("location_short_name").getAsString();
            g.lat = o.get("latitude").getAsDouble();
            g.lng = o.get("longitude").getAsDouble();
            g.radius = o.get("radius").getAsInt();
            g.createdAt = g.updatedAt = started.format(TS);
            geofences.put(g.id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("vehicles")) {
            JsonObject o = e.getAsJsonObject();
            Vehicle v = new Vehicle();
            v.id = o.get("id").getAsInt();
            v.clientId = o.get("client_id").getAsInt();
            v.imei = o.get("imei").getAsString();
            v.name = o.get("name").getAsString();
            v.typeId = o.get("type_id").getAsInt();
            v.enginePassword = o.get("engine_password").getAsString();
            v.speedLimit = o.get("speed_limit").getAsInt();
            v.odoBase = o.get("odometer_km").getAsDouble();
            v.installed = o.get("installed").getAsString();
            v.expires = o.get("expires").getAsString();
            v.sim = o.get("sim").getAsString();
            JsonArray start = o.getAsJsonArray("start");
            buildTrack(v, start.get(0).getAsDouble(), start.get(1).getAsDouble(),
                    o.get("ends_minutes_ago").getAsLong(), o.getAsJsonArray("track"));
            vehicles.put(v.id, v);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free port with the seed from stubs/seed.json (or the file named by -Dstubs.seed). */
    public static TrackingServer start() throws IOException {
        return start(0);
    }

    public static TrackingServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("stubs.seed", "stubs/seed.json"));
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return new TrackingServer(JsonParser.parseReader(r).getAsJsonObject(), port);
        }
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Base URL of the tracking service (ApiService). */
    public String apiUrl() {
        return baseUrl() + "api/";
    }

    /** Base URL of the trip and reverse-geocode service (GeolineApiService). */
    public String placesUrl() {
        return baseUrl() + "places/v1/";
    }

    /** Ends every session at once, as if all tokens had expired. */
    private final List<String> requests = new ArrayList<>();

    /** How many requests have come to paths that start with this one (e.g. "/api/single_dashboard"). */
    public synchronized int requestsTo(String pathPrefix) {
        int n = 0;
        for (String r : requests) if (r.startsWith(pathPrefix)) n++;
        return n;
    }

    /** The FCM token last sent for the user with this e-mail (generate_fcm_token), or null. */
    public synchronized String fcmTokenOf(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) return u.fcmToken;
        }
        return null;
    }

    /** The fields of the last generate_fcm_token request for the user with this e-mail, or null. */
    public synchronized Map<String, String> fcmRegistrationOf(String email) {
        User u = userByEmail(email);
        return u == null ? null : u.fcmRegistration;
    }

    public synchronized void expireAllTokens() {
        sessions.clear();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        TrackingServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Tracking stand-in listening on " + s.baseUrl());
        System.out.println("  tracking service:         " + s.apiUrl());
        System.out.println("  trip / geocode service:   " + s.placesUrl());
    }

    // ---------------------------------------------------------------- seed track

    private void buildTrack(Vehicle v, double lat, double lng, long endsMinutesAgo, JsonArray segments) {
        long total = 0;
        for (JsonElement s : segments) total += s.getAsJsonArray().get(0).getAsLong();
        LocalDateTime t = started.minusMinutes(endsMinutesAgo + total);
        double km = 0;
        int heading = 0;
        for (JsonElement s : segments) {
            JsonArray seg = s.getAsJsonArray();
            int minutes = seg.get(0).getAsInt(), speed = seg.get(1).getAsInt(), ign = seg.get(2).getAsInt();
            heading = seg.get(3).getAsInt();
            int step = ign == 0 ? 10 : 1;
            for (int m = 0; m < minutes; m += step) {
                int len = Math.min(step, minutes - m);
                addPos(v, t, lat, lng, km, speed, ign, heading);
                double d = speed * len / 60.0;
                lat += d * Math.cos(Math.toRadians(heading)) / 111.32;
                lng += d * Math.sin(Math.toRadians(heading)) / (111.32 * Math.cos(Math.toRadians(lat)));
                km += d;
                t = t.plusMinutes(len);
            }
        }
        if (!segments.isEmpty()) {
            JsonArray last = segments.get(segments.size() - 1).getAsJsonArray();
            addPos(v, t, lat, lng, km, last.get(1).getAsInt(), last.get(2).getAsInt(), heading);
        }
    }

    private void addPos(Vehicle v, LocalDateTime t, double lat, double lng, double km, int speed, int ign, int heading) {
        Pos p = new Pos();
        p.id = v.id * 100000 + v.track.size() + 1;
        p.t = t;
        p.lat = Math.round(lat * 1e6) / 1e6;
        p.lng = Math.round(lng * 1e6) / 1e6;
        p.km = km;
        p.speed = speed;
        p.ignition = ign;
        p.heading = heading;
        v.track.add(p);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            requests.add(path);
            Map<String, String> p = params(ex);
            Object body;
            if (path.startsWith("/api/")) {
                body = tracking(ex.getRequestMethod(), path.substring(5), p, ex);
            } else if (path.startsWith("/places/v1/")) {
                body = geoline(ex.getRequestMethod(), path.substring(11), p, ex);
            } else if (path.startsWith("/share/")) {
                body = sharedLink(path.substring(7));
            } else {
                throw new ApiError(404, "Not found: " + path);
            }
            if (body instanceof String) {
                type = "text/csv";
                out = ((String) body).getBytes(StandardCharsets.UTF_8);
            } else {
                out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            code = e.code;
            out = gson.toJson(obj("message", e.getMessage(), "status_code", e.code)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 400;
            out = gson.toJson(obj("message", "Bad request: " + e, "status_code", 400)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Query string, form fields and JSON body fields, all as strings in one map. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else {
            parseForm(text, p);
        }
        return p;
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The first of the given keys that is present; a missing field is a 422. */
    private static String req(Map<String, String> p, String... keys) {
        String v = opt(p, keys);
        if (v == null || v.isEmpty()) throw new ApiError(422, "The " + keys[0] + " field is required.");
        return v;
    }

    private static String opt(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.get(k) != null) return p.get(k);
        return null;
    }

    private static int num(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(422, "Not a number: " + s);
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data, String message) {
        return obj("data", data, "message", message, "status_code", 200, "success", true);
    }

    private static Map<String, Object> done(String message) {
        return obj("data", "", "message", message, "status_code", 200, "success", true);
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
    }

    private User auth(HttpExchange ex) {
        String token = bearer(ex);
        Session s = sessions.get(token);
        if (s == null || s.expires.isBefore(LocalDateTime.now())) {
            sessions.remove(token);
            throw new ApiError(498, "The Token is Expired");
        }
        User u = users.get(s.userId);
        if (u == null) throw new ApiError(498, "The Token is Expired");
        return u;
    }

    private String newSession(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        Session s = new Session();
        s.userId = u.id;
        s.expires = LocalDateTime.now().plusMinutes(tokenMinutes);
        sessions.put(token, s);
        return token;
    }

    // ---------------------------------------------------------------- tracking service (/api/)

    private Object tracking(String method, String path, Map<String, String> p, HttpExchange ex) {
        String[] seg = path.split("/");
        String route = method + " " + (seg.length > 1 && !path.startsWith("Dealer") && !path.startsWith("alert_notification/")
                ? path.substring(0, path.lastIndexOf('/') + 1) + "{id}" : path);
        String id = seg[seg.length - 1];
        switch (route) {
            case "POST login": return login(req(p, "email"), req(p, "password"));
            case "POST validate_user_details": return validateUser(p);
            case "POST online_user_save": return saveOnlineUser(p);
            case "GET country": return obj("data", countries, "success", true);
            default: break;
        }
        User u = auth(ex);
        switch (route) {
            case "POST generate_fcm_token":
                u.fcmToken = req(p, "fcm_token");
                u.fcmRegistration = p;
                return obj("message", "Token saved successfully", "status_code", 200, "success", true);
            case "POST logout":
                sessions.remove(bearer(ex));
                return obj("data", "Logged out successfully", "status_code", 200, "success", true);
            case "GET user_delete": return deleteUser(u);
            case "POST change_user_password": return changePassword(u, p);
            case "POST online_vehicle_save": return saveVehicle(u, p);
            case "GET Dealer/GetDealerDetails": {
                Map<String, Object> d = obj("Data", dealer, "Message", "Success");
                return obj("data", d, "message", "Success", "status", 200, "status_code", 200, "success", true);
            }
            case "GET multi_dashboard": {
                List<Object> list = new ArrayList<>();
                for (Vehicle v : vehicles.values()) if (v.clientId == u.clientId) list.add(dashboard(v));
                return obj("data", list, "status_code", 200, "success", true);
            }
            case "GET single_dashboard/{id}": return obj("data", dashboard(vehicle(u, id)), "status_code", 200, "success", true);
            case "GET VehicleList/SearchByVehicle/{id}": {
                Map<String, Object> d = obj("Data", deviceDetail(vehicle(u, id)), "Message", "Success");
                return obj("data", d, "message", "Success", "status", 200, "status_code", 200, "success", true);
            }
            case "POST vehicle_today_distance": {
                Vehicle v = vehicle(u, req(p, "device_imei"));
                LocalDateTime midnight = LocalDate.now().atStartOfDay();
                return obj("data", obj("today_distance", round(distance(range(v, midnight, LocalDateTime.now())))), "success", true);
            }
            case "POST all_alert": return ok(alerts(u, null), "Success");
            case "POST device_alert": return ok(alerts(u, vehicle(u, req(p, "device_imei", "imei", "deviceimei", "deviceImei", "device_id"))), "Success");
            case "POST alert_notifications_list": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : alertTypes) {
                    int t = e.getAsJsonObject().get("id").getAsInt();
                    list.add(obj("id", t, "alert_type_id", t, "alert_type", e.getAsJsonObject().get("name").getAsString(),
                            "user_status", u.alertSettings.getOrDefault(t, 1)));
                }
                return ok(list, "Success");
            }
            case "POST alert_notification/store": {
                int t = num(req(p, "alert_type_id"));
                if (!alertTypeExists(t)) throw new ApiError(404, "Alert type not found");
                if (num(req(p, "user_id")) != u.id) throw new ApiError(403, "You can change only your own settings");
                u.alertSettings.put(t, num(req(p, "user_status")) == 0 ? 0 : 1);
                return obj("message", "Notification setting updated", "status_code", 200, "success", true);
            }
            case "POST get_playback_report": return playback(vehicle(u, req(p, "deviceimei", "device_imei")), p);
            case "POST get_keyonoff_report": return keyOnOff(vehicle(u, req(p, "device_imei")), p);
            case "POST executive_report_temp": return vpr(vehicle(u, req(p, "device_imei")), p);
            case "POST speed_report": return overSpeed(vehicle(u, req(p, "device_imei")), p);
            case "POST get_parking_report": return stretches(vehicle(u, req(p, "device_imei")), p, q -> q.ignition == 0, "parking_duration");
            case "POST get_idle_report": return stretches(vehicle(u, req(p, "device_imei")), p, q -> q.ignition == 1 && q.speed == 0, "idle_duration");
            case "POST get_distance_report": return distanceReport(vehicle(u, req(p, "device_imei")), p);
            case "POST geofence_report": return geofenceReport(u, vehicle(u, req(p, "device_imei")), p);
            case "POST share_link_list": return linkList(u, vehicle(u, req(p, "vehicle_id")));
            case "POST link_save": return createLink(u, p);
            case "DELETE share_link_delete/{id}": {
                Link l = links.get(num(id));
                if (l == null || l.clientId != u.clientId) throw new ApiError(404, "Link not found");
                links.remove(l.id);
                return obj("data", "", "status_code", 200, "success", true, "message", "Link deleted successfully");
            }
            case "GET geo_fence": {
                List<Object> list = new ArrayList<>();
                for (Geofence g : geofences.values()) if (g.clientId == u.clientId) list.add(geofenceJson(g));
                return obj("data", list, "status_code", 200, "success", true);
            }
            case "POST geo_fence": {
                Geofence g = new Geofence();
                g.id = ++nextId;
                g.clientId = u.clientId;
                g.createdAt = LocalDateTime.now().withNano(0).format(TS);
                fillGeofence(g, p);
                geofences.put(g.id, g);
                return obj("message", "Geofence saved successfully", "status_code", 200, "success", true);
            }
            case "PUT geo_fence/{id}": {
                fillGeofence(geofence(u, id), p);
                return obj("message", "Geofence updated successfully", "status_code", 200, "success", true);
            }
            case "DELETE geo_fence/{id}": {
                geofences.remove(geofence(u, id).id);
                return obj("message", "Geofence deleted successfully", "status_code", 200, "success", true);
            }
            case "PUT config/speed_update/{id}": {
                Vehicle v = vehicle(u, id);
                int limit = num(req(p, "speed_limit"));
                if (limit <= 0 || limit > 250) throw new ApiError(422, "Speed limit must be between 1 and 250");
                v.speedLimit = limit;
                return done("Speed limit updated to " + limit + " km/h");
            }
            case "PUT config/immobilizer_option/{id}": {
                Vehicle v = vehicle(u, id);
                if (!v.enginePassword.equals(req(p, "engine_password"))) throw new ApiError(401, "Invalid engine password");
                v.immobilizer = num(req(p, "immobilizer_option")) == 1 ? 1 : 0;
                return done(v.immobilizer == 1 ? "Engine cut command sent" : "Engine restore command sent");
            }
            case "PUT config/safe_parking/{id}": {
                Vehicle v = vehicle(u, id);
                v.safeParking = num(req(p, "safe_parking", "safeParking", "status")) == 1 ? 1 : 0;
                return done(v.safeParking == 1 ? "Safe parking enabled" : "Safe parking disabled");
            }
            case "PUT config/odometer_update/{id}": {
                Vehicle v = vehicle(u, id);
                double odo = Double.parseDouble(req(p, "odometer").trim());
                if (odo < 0) throw new ApiError(422, "Odometer cannot be negative");
                v.odoBase = odo - (v.track.isEmpty() ? 0 : v.track.get(v.track.size() - 1).km);
                return done("Odometer updated to " + odo);
            }
            case "PUT change_vehicletype/{id}": {
                Vehicle v = vehicle(u, id);
                int t = num(req(p, "vehicle_type_id"));
                if (t < 1 || t >= VEHICLE_TYPES.length) throw new ApiError(422, "Unknown vehicle type " + t);
                v.typeId = t;
                return done("Vehicle type changed to " + VEHICLE_TYPES[t]);
            }
            default:
                throw new ApiError(404, "No such endpoint: " + method + " /api/" + path);
        }
    }

    private Object login(String email, String password) {
        User u = userByEmail(email);
        if (u == null || !u.password.equals(password)) throw new ApiError(401, "Invalid email or password");
        String token = newSession(u);
        Map<String, Object> user = obj("admin_id", null, "client_id", u.clientId, "created_at", u.createdAt, "created_by", 1,
                "dealer_id", dealer.get("Id").getAsInt(), "deleted_at", null, "deleted_by", null, "distributor_id", null,
                "email", u.email, "email_verified_at", null, "id", u.id, "ip_address", "127.0.0.1", "name", u.name,
                "role_id", u.roleId, "staff_id", null, "status", 1, "subdealer_id", null, "updated_at", u.createdAt,
                "updated_by", null, "vehicle_owner_id", null);
        return obj("data", obj("token", token, "token_id", String.valueOf(sessions.size()), "user", user, "api_key", u.apiKey),
                "status_code", 200, "success", true);
    }

    private User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private void checkNewAccount(String email, String barcode, String mobile) {
        if (!email.contains("@")) throw new ApiError(422, "The email must be a valid email address.");
        if (userByEmail(email) != null) throw new ApiError(409, "The email has already been taken.");
        for (User u : users.values()) if (u.mobile.equals(mobile)) throw new ApiError(409, "The mobile no has already been taken.");
        checkFreeDevice(barcode);
    }

    private void checkFreeDevice(String barcode) {
        for (Vehicle v : vehicles.values()) if (v.imei.equals(barcode)) throw new ApiError(409, "This device is already registered.");
        if (!freeDevices.contains(barcode)) throw new ApiError(404, "Unknown device barcode " + barcode);
    }

    /** Checks the sign-up details and answers the one-time code the app then asks the user for. */
    private Object validateUser(Map<String, String> p) {
        checkNewAccount(req(p, "email"), req(p, "barcode_no"), req(p, "mobile_no"));
        req(p, "name");
        return obj("message", 100000 + random.nextInt(900000), "status_code", 200, "success", true);
    }

    private Object saveOnlineUser(Map<String, String> p) {
        String email = req(p, "email"), barcode = req(p, "barcode_no"), mobile = req(p, "mobile_no");
        String password = req(p, "password");
        checkNewAccount(email, barcode, mobile);
        if (!password.equals(req(p, "c_password"))) throw new ApiError(422, "The password confirmation does not match.");
        if (password.length() < 6) throw new ApiError(422, "The password must be at least 6 characters.");
        User u = new User();
        u.id = ++nextId;
        u.clientId = u.id;
        u.roleId = 3;
        u.name = req(p, "name");
        u.email = email.trim();
        u.password = password;
        u.mobile = mobile;
        u.apiKey = Long.toHexString(random.nextLong());
        u.createdAt = LocalDateTime.now().withNano(0).format(TS);
        users.put(u.id, u);
        addVehicle(u, barcode, req(p, "vehicle_name"), num(req(p, "vehicle_type_id")));
        return obj("message", "Account created successfully", "status_code", 200, "success", true);
    }

    private Object saveVehicle(User u, Map<String, String> p) {
        String barcode = req(p, "barcode_no");
        checkFreeDevice(barcode);
        addVehicle(u, barcode, req(p, "vehicle_name"), num(req(p, "vehicle_type_id")));
        return obj("message", "Vehicle saved successfully", "status_code", 200, "success", true);
    }

    private void addVehicle(User u, String imei, String name, int type) {
        Vehicle v = new Vehicle();
        v.id = ++nextId;
        v.clientId = u.clientId;
        v.imei = imei;
        v.name = name;
        v.typeId = type >= 1 && type < VEHICLE_TYPES.length ? type : 2;
        v.enginePassword = "1234";
        v.speedLimit = 60;
        v.installed = LocalDate.now().toString();
        v.expires = LocalDate.now().plusYears(1).toString();
        v.sim = "";
        freeDevices.remove(imei);
        vehicles.put(v.id, v);
    }

    private Object changePassword(User u, Map<String, String> p) {
        if (num(req(p, "user_id")) != u.id) throw new ApiError(403, "You can change only your own password");
        if (!u.password.equals(req(p, "old_password"))) throw new ApiError(422, "Old password does not match");
        String np = req(p, "new_password");
        if (np.length() < 6) throw new ApiError(422, "The new password must be at least 6 characters.");
        u.password = np;
        return obj("message", "Password changed successfully", "status_code", 200, "success", true);
    }

    private Object deleteUser(User u) {
        removeUser(u);
        return obj("data", "", "message", "Account deleted successfully", "status", "success");
    }

    private void removeUser(User u) {
        users.remove(u.id);
        sessions.values().removeIf(s -> s.userId == u.id);
        boolean clientLeft = false;
        for (User o : users.values()) clientLeft |= o.clientId == u.clientId;
        if (!clientLeft) {
            vehicles.values().removeIf(v -> {
                if (v.clientId == u.clientId) freeDevices.add(v.imei);
                return v.clientId == u.clientId;
            });
            geofences.values().removeIf(g -> g.clientId == u.clientId);
            links.values().removeIf(l -> l.clientId == u.clientId);
        }
    }

    /** A vehicle of the user's client, by IMEI or by id. */
    private Vehicle vehicle(User u, String key) {
        String k = key.trim();
        for (Vehicle v : vehicles.values()) {
            if (v.clientId == u.clientId && (v.imei.equals(k) || String.valueOf(v.id).equals(k))) return v;
        }
        throw new ApiError(404, "Vehicle not found: " + key);
    }

    private Geofence geofence(User u, String id) {
        Geofence g = geofences.get(num(id));
        if (g == null || g.clientId != u.clientId) throw new ApiError(404, "Geofence not found");
        return g;
    }

    private void fillGeofence(Geofence g, Map<String, String> p) {
        g.name = req(p, "location_short_name");
        g.lat = Double.parseDouble(req(p, "latitude"));
        g.lng = Double.parseDouble(req(p, "longitude"));
        g.radius = num(req(p, "radius"));
        if (g.radius <= 0) throw new ApiError(422, "Radius must be positive");
        g.updatedAt = LocalDateTime.now().withNano(0).format(TS);
    }

    private static Map<String, Object> geofenceJson(Geofence g) {
        return obj("active_code", 1, "circle_size", g.radius, "client_id", g.clientId, "created_at", g.createdAt, "id", g.id,
                "latitude", g.lat, "location_short_name", g.name, "longitude", g.lng, "radius", g.radius, "updated_at", g.updatedAt);
    }

    private boolean alertTypeExists(int t) {
        for (JsonElement e : alertTypes) if (e.getAsJsonObject().get("id").getAsInt() == t) return true;
        return false;
    }

    private String alertTypeName(int t) {
        for (JsonElement e : alertTypes) {
            if (e.getAsJsonObject().get("id").getAsInt() == t) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    // ---------------------------------------------------------------- vehicle state

    private Pos last(Vehicle v) {
        return v.track.isEmpty() ? null : v.track.get(v.track.size() - 1);
    }

    private boolean expired(Vehicle v) {
        return LocalDate.parse(v.expires).isBefore(LocalDate.now());
    }

    /** 1 stopped, 2 idle, 3 running, 4 no data, 5 offline (no point for a day), 6 expired. */
    private int status(Vehicle v) {
        Pos p = last(v);
        if (expired(v)) return 6;
        if (p == null) return 4;
        if (p.t.isBefore(LocalDateTime.now().minusDays(1))) return 5;
        if (p.ignition == 0) return 1;
        return p.speed > 0 ? 3 : 2;
    }

    private static int state(Pos p) {
        return p.ignition == 0 ? 1 : p.speed > 0 ? 3 : 2;
    }

    /** How long the last point's state has lasted, up to now. */
    private Duration stateDuration(Vehicle v) {
        Pos p = last(v);
        if (p == null) return Duration.ZERO;
        LocalDateTime since = p.t;
        for (int i = v.track.size() - 1; i >= 0 && state(v.track.get(i)) == state(p); i--) since = v.track.get(i).t;
        return Duration.between(since, LocalDateTime.now());
    }

    private LocalDateTime lastTime(Vehicle v, int ignition) {
        for (int i = v.track.size() - 1; i > 0; i--) {
            Pos a = v.track.get(i - 1), b = v.track.get(i);
            if (b.ignition == ignition && a.ignition != ignition) return b.t;
        }
        return null;
    }

    private double odometer(Vehicle v, Pos p) {
        return round(v.odoBase + (p == null ? 0 : p.km));
    }

    private Map<String, Object> dashboard(Vehicle v) {
        Pos p = last(v);
        int st = status(v);
        LocalDateTime on = lastTime(v, 1), off = lastTime(v, 0);
        double today = distance(range(v, LocalDate.now().atStartOfDay(), LocalDateTime.now()));
        return obj("ac_status", 0, "angle", p == null ? 0 : p.heading, "battery_percentage", 100, "created_at", v.installed + " 00:00:00",
                "device_battery_volt", 4, "device_updatedtime", p == null ? null : p.t.format(TS), "device_imei", Long.parseLong(v.imei),
                "door_status", 0, "expire_date", v.expires, "fuel_litre", null, "gpssignal", p == null ? "0" : "1",
                "gsm_status", p == null ? "0" : "1", "id", v.id, "ignition", p == null ? 0 : p.ignition,
                "imobilizer_status", v.immobilizer, "immobilizer_status", v.immobilizer, "last_duration", hms(stateDuration(v)),
                "last_ignition_off_time", off == null ? null : off.format(TS), "last_ignition_on_time", on == null ? null : on.format(TS),
                "lattitute", p == null ? null : p.lat, "longitute", p == null ? null : p.lng, "odometer", odometer(v, p),
                "power_status", 1, "rpm_value", null, "sec_engine_status", 0, "speed", p == null || st != 3 ? 0 : p.speed,
                "temperature", null, "today_distance", round(today), "updated_at", null, "vehicle_battery_volt", 12.6f,
                "vehicle_current_status", st, "vehicle_name", v.name, "vehicle_status", 1, "vehicle_type", VEHICLE_TYPES[v.typeId],
                "vehicle_type_id", v.typeId, "immobilizer_option", v.immobilizer, "safe_parking", v.safeParking,
                "speed_limit", v.speedLimit, "expiry_status", expired(v) ? 1 : 0, "device_make", "GT06", "device_make_id", "1",
                "device_model_id", "1", "vehicle_id", v.id, "address", null, "installation_date", v.installed, "package_name", null);
    }

    /** The live-track shape (VehicleList/SearchByVehicle). */
    private Map<String, Object> deviceDetail(Vehicle v) {
        Pos p = last(v);
        int st = status(v);
        Duration d = stateDuration(v);
        String statusName = new String[]{"", "Stopped", "Idle", "Running", "No data", "Offline", "Expired"}[st];
        Map<String, Object> meta = obj("BleSupport", 0, "CreationTime", v.installed, "Id", 1, "Ip", "127.0.0.1",
                "LastUpdateOn", v.installed, "Name", "GT06", "Port", "5023");
        Map<String, Object> device = obj("BLESupport", 0, "DeviceImei", v.imei, "DeviceType", 1, "DeviceTypeMeta", meta,
                "DeviceUId", v.imei, "Id", v.id, "InstallationDate", v.installed, "NextRechargeDate", v.expires,
                "SimPhoneNumber", v.sim, "VehicleNo", v.name, "VehicleType", v.typeId);
        Map<String, Object> event = p == null ? null : obj("DO1", v.immobilizer, "DO2", 0, "DO3", 0,
                "DayDistance", round(distance(range(v, LocalDate.now().atStartOfDay(), LocalDateTime.now()))), "EPC", 1,
                "EPV", 12.6, "GpsStatus", 1, "Heading", p.heading, "IPV", 4.1, "Latitude", p.lat, "Longitude", p.lng,
                "ServerSocket", "127.0.0.1:5023", "SoftOdometer", odometer(v, p), "Speed", st == 3 ? p.speed : 0,
                "Temp1", null, "Temp2", null, "Temp3", null, "Temp4", null, "Timestamp", p.t.format(TS));
        Map<String, Object> parking = obj("Latitude", p == null ? null : p.lat, "Longitude", p == null ? null : p.lng, "Status", v.safeParking);
        return obj("ActivationDate", v.installed, "Battery", obj("color", "green", "icon", "battery_full", "status", "100%"),
                "Device", device, "EngineDuration", hms(d), "EngineStatus", p != null && p.ignition == 1 ? "ON" : "OFF",
                "Eventdata", event, "NextRechargeDue", v.expires,
                "Peripherial", obj("AC", 0, "ACC", p == null ? 0 : p.ignition, "Door", 0, "Fuel", null,
                        "OverSpeedLimit", v.speedLimit, "Parking", parking, "Temp", null),
                "PointValidity", obj("CreationTime", v.installed, "CurrentPointType", 1, "CustomerRechargeDue", v.expires,
                        "DeviceId", v.id, "Id", v.id, "LastUpdateOn", p == null ? null : p.t.format(TS), "NextRechargeDue", v.expires),
                "ResultCode", 0, "ResultMessage", new ArrayList<>(), "Status", st,
                "StatusDuration", statusName + " for " + d.toDays() + "." + String.format(Locale.US, "%02d:%02d:%02d",
                        d.toHours() % 24, d.toMinutes() % 60, d.getSeconds() % 60),
                "SubStatus", 0);
    }

    // ---------------------------------------------------------------- history and reports

    /** A request date: "yyyy-MM-dd[ HH:mm[:ss]]", "dd-MM-yyyy" or "dd-MMM-yyyy hh:mm:ss a"; a bare day spans the whole day. */
    static LocalDateTime time(String s, boolean endOfDay) {
        String t = s.trim().replace('T', ' ');
        for (String f : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                LocalDate d = LocalDate.parse(t, DateTimeFormatter.ofPattern(f));
                return endOfDay ? d.atTime(23, 59, 59) : d.atStartOfDay();
            } catch (DateTimeParseException ignored) {
                // next pattern
            }
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "dd-MMM-yyyy hh:mm:ss a"}) {
            try {
                return LocalDateTime.parse(t.length() > 19 && f.startsWith("yyyy") ? t.substring(0, 19) : t,
                        new java.time.format.DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(f).toFormatter(Locale.US));
            } catch (DateTimeParseException ignored) {
                // next pattern
            }
        }
        throw new ApiError(422, "Unreadable date: " + s);
    }

    private List<Pos> range(Vehicle v, LocalDateTime from, LocalDateTime to) {
        List<Pos> out = new ArrayList<>();
        for (Pos p : v.track) if (!p.t.isBefore(from) && !p.t.isAfter(to)) out.add(p);
        return out;
    }

    private List<Pos> range(Vehicle v, Map<String, String> p) {
        LocalDateTime from = time(req(p, "start_day", "FromDate"), false), to = time(req(p, "end_day", "ToDate"), true);
        if (to.isBefore(from)) throw new ApiError(422, "The end date must be after the start date.");
        return range(v, from, to);
    }

    private static double distance(List<Pos> ps) {
        return ps.size() < 2 ? 0 : ps.get(ps.size() - 1).km - ps.get(0).km;
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static String hms(Duration d) {
        long s = Math.max(0, d.getSeconds());
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
    }

    /** Maximal stretches of consecutive points that match; each is [first index, index of the point that ends it]. */
    private static List<int[]> runs(List<Pos> ps, Predicate<Pos> match) {
        List<int[]> out = new ArrayList<>();
        int i = 0;
        while (i < ps.size()) {
            if (!match.test(ps.get(i))) {
                i++;
                continue;
            }
            int j = i;
            while (j + 1 < ps.size() && match.test(ps.get(j + 1))) j++;
            out.add(new int[]{i, Math.min(j + 1, ps.size() - 1)});
            i = j + 1;
        }
        return out;
    }

    private Object playback(Vehicle v, Map<String, String> p) {
        List<Pos> ps = range(v, p);
        List<Object> list = new ArrayList<>();
        for (Pos q : ps) {
            list.add(obj("ac_status", 0, "angle", q.heading, "device_datetime", q.t.format(TS), "device_imei", Long.parseLong(v.imei),
                    "id", q.id, "ignition", q.ignition, "latitude", q.lat, "longitude", q.lng, "odometer", odometer(v, q),
                    "speed", q.speed, "vehicle_name", v.name));
        }
        return obj("data", obj("playback", list, "total_distance", round(distance(ps))), "status_code", 200, "success", true,
                "message", ps.isEmpty() ? "No data found" : "Success");
    }

    private Object keyOnOff(Vehicle v, Map<String, String> p) {
        List<Pos> ps = range(v, p);
        List<Object> list = new ArrayList<>();
        for (int[] r : runs(ps, q -> q.ignition == 1)) {
            Pos a = ps.get(r[0]), b = ps.get(r[1]);
            int max = 0, sum = 0, n = 0;
            for (int i = r[0]; i < r[1]; i++) {
                max = Math.max(max, ps.get(i).speed);
                if (ps.get(i).speed > 0) {
                    sum += ps.get(i).speed;
                    n++;
                }
            }
            list.add(obj("avg_speed", String.valueOf(n == 0 ? 0 : sum / n), "distance", String.valueOf(round(b.km - a.km)),
                    "duration", hms(Duration.between(a.t, b.t)), "end_datetime", b.t.format(TS), "end_latitude", b.lat,
                    "end_longitude", b.lng, "max_speed", String.valueOf(max), "start_datetime", a.t.format(TS),
                    "start_latitude", a.lat, "start_longitude", a.lng, "vehicle_id", v.id, "vehicle_name", v.name));
        }
        return obj("data", list, "status_code", 200, "success", true);
    }

    private Object overSpeed(Vehicle v, Map<String, String> p) {
        String given = opt(p, "speed");
        int limit = given == null || given.trim().isEmpty() ? v.speedLimit : num(given);
        List<Pos> ps = range(v, p);
        List<Object> list = new ArrayList<>();
        for (int[] r : runs(ps, q -> q.speed > limit)) {
            Pos a = ps.get(r[0]), b = ps.get(r[1]);
            list.add(obj("end_device_datetime", b.t.format(TS), "end_latitude", b.lat, "end_longitude", b.lng,
                    "end_odometer", odometer(v, b), "end_speed", ps.get(b.speed > limit ? r[1] : r[1] - 1).speed, "number", v.name, "odometer_difference", round(b.km - a.km),
                    "start_device_datetime", a.t.format(TS), "start_latitude", a.lat, "start_longitude", a.lng,
                    "start_odometer", odometer(v, a), "start_speed", a.speed, "time_difference", hms(Duration.between(a.t, b.t))));
        }
        return obj("data", list, "status_code", 200, "success", true);
    }

    /** Parking (ignition off) or idle (ignition on, standing) stretches; "duration" (minutes) drops shorter ones. */
    private Object stretches(Vehicle v, Map<String, String> p, Predicate<Pos> match, String durationKey) {
        String min = opt(p, "duration");
        long minMinutes = min == null || min.replaceAll("[^0-9]", "").isEmpty() ? 0 : Long.parseLong(min.replaceAll("[^0-9]", ""));
        List<Pos> ps = range(v, p);
        List<Object> list = new ArrayList<>();
        for (int[] r : runs(ps, match)) {
            Pos a = ps.get(r[0]), b = ps.get(r[1]);
            Duration d = Duration.between(a.t, b.t);
            if (d.toMinutes() < minMinutes || d.isZero()) continue;
            list.add(obj("created_at", a.t.format(TS), "deviceimei", Long.parseLong(v.imei), "device_imei", Long.parseLong(v.imei),
                    "end_latitude", b.lat, "end_longitude", b.lng, "end_datetime", b.t.format(TS), "end_location", null, "flag", 1,
                    "id", a.id, "start_latitude", a.lat, "start_longitude", a.lng, "start_datetime", a.t.format(TS),
                    "start_location", null, "updated_at", null, "vehicle_id", v.id, "vehicle_name", v.name, "vehicle_make", "GT06",
                    durationKey, hms(d), "updated_status", 1, "client_id", v.clientId, "total_km", (int) Math.round(a.km)));
        }
        return obj("data", list, "status_code", 200, "success", true);
    }

    private Object distanceReport(Vehicle v, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (List<Pos> day : byDay(range(v, p))) {
            Pos a = day.get(0), b = day.get(day.size() - 1);
            list.add(obj("date", a.t.toLocalDate().toString(), "end_date", b.t.format(TS), "end_latitude", b.lat, "end_longitude", b.lng,
                    "end_odometer", odometer(v, b), "odometer_difference", round(b.km - a.km), "start_date", a.t.format(TS),
                    "start_latitude", a.lat, "start_longitude", a.lng, "start_odometer", odometer(v, a)));
        }
        return obj("data", list, "status_code", 200, "success", true);
    }

    private static List<List<Pos>> byDay(List<Pos> ps) {
        List<List<Pos>> days = new ArrayList<>();
        for (Pos q : ps) {
            if (days.isEmpty() || !days.get(days.size() - 1).get(0).t.toLocalDate().equals(q.t.toLocalDate())) days.add(new ArrayList<>());
            days.get(days.size() - 1).add(q);
        }
        return days;
    }

    /** Per-day performance, one row for each day of the range: distance, speeds and the time spent moving, idle and parked. */
    private Object vpr(Vehicle v, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        List<Pos> all = range(v, p);
        LocalDate last = time(req(p, "end_day", "ToDate"), true).toLocalDate();
        for (LocalDate d = time(req(p, "start_day", "FromDate"), false).toLocalDate(); !d.isAfter(last); d = d.plusDays(1)) {
            List<Pos> day = new ArrayList<>();
            Pos before = null;
            for (Pos q : v.track) if (q.t.toLocalDate().isBefore(d)) before = q;
            for (Pos q : all) if (q.t.toLocalDate().equals(d)) day.add(q);
            if (day.isEmpty()) day.add(before == null ? new Pos() : before);
            long moving = 0, idle = 0, parked = 0;
            int max = 0, min = Integer.MAX_VALUE, sum = 0, n = 0;
            for (int i = 0; i + 1 < day.size(); i++) {
                Pos q = day.get(i);
                long s = Duration.between(q.t, day.get(i + 1).t).getSeconds();
                if (q.ignition == 0) parked += s;
                else if (q.speed == 0) idle += s;
                else {
                    moving += s;
                    max = Math.max(max, q.speed);
                    min = Math.min(min, q.speed);
                    sum += q.speed;
                    n++;
                }
            }
            Pos a = day.get(0), b = day.get(day.size() - 1);
            list.add(obj("ac_duration", "00:00:00", "avg_speed", n == 0 ? 0.0 : round((double) sum / n), "deviceimei", Long.parseLong(v.imei),
                    "distance", round(b.km - a.km), "enable_fuel_smooth", 0, "end_fuel", null, "end_odometer", odometer(v, b),
                    "fuel_consumed_litre", null, "fuel_dip_litre", null, "fuel_fill_litre", null,
                    "idle_duration", hms(Duration.ofSeconds(idle)), "max_speed", (double) max, "mileage", null, "mileage_per_hour", null,
                    "min_speed", n == 0 ? 0.0 : (double) min, "moving_duration", hms(Duration.ofSeconds(moving)),
                    "parking_duration", hms(Duration.ofSeconds(parked)), "report_date", d.toString(), "start_fuel", null,
                    "start_odometer", odometer(v, a), "trip_duration", hms(Duration.ofSeconds(moving + idle)), "vehicle_id", v.id,
                    "vehicle_name", v.name));
        }
        return obj("data", list, "status_code", 200, "success", true);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static boolean inside(Geofence g, Pos q) {
        return km(g.lat, g.lng, q.lat, q.lng) * 1000 <= g.radius;
    }

    /** Visits of the vehicle to each of the client's geofences: entry point and time, exit point and time. */
    private Object geofenceReport(User u, Vehicle v, Map<String, String> p) {
        List<Pos> ps = range(v, p);
        List<Object> list = new ArrayList<>();
        for (Geofence g : geofences.values()) {
            if (g.clientId != u.clientId) continue;
            for (int[] r : runs(ps, q -> inside(g, q))) {
                Pos a = ps.get(r[0]), b = ps.get(r[1]);
                boolean left = !inside(g, b);
                list.add(obj("ac_status", 0, "assign_geofence_id", g.id, "client_id", g.clientId, "created_at", a.t.format(TS),
                        "distance", round(b.km - a.km), "id", a.id, "ignition_status", a.ignition, "in_datetime", a.t.format(TS),
                        "in_latitude", a.lat, "in_longitude", a.lng, "location_status", left ? 2 : 1,
                        "out_datetime", left ? b.t.format(TS) : null, "out_latitude", left ? b.lat : null,
                        "out_longitude", left ? b.lng : null, "speed", a.speed, "updated_at", null, "vehicle_id", v.id,
                        "vehicle_name", v.name, "location_short_name", g.name));
            }
        }
        return obj("data", list, "status_code", 200, "success", true);
    }

    /** Alerts derived from the stored tracks, with the app's alert type ids: ignition on/off (3/4), over-speed (5), geofence in/out (10/11); newest first. */
    private List<Object> alerts(User u, Vehicle only) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Vehicle v : vehicles.values()) {
            if (v.clientId != u.clientId || (only != null && v != only)) continue;
            for (int i = 1; i < v.track.size(); i++) {
                Pos a = v.track.get(i - 1), b = v.track.get(i);
                if (a.ignition != b.ignition) addAlert(list, u, v, b, b.ignition == 1 ? 3 : 4);
                if (a.speed <= v.speedLimit && b.speed > v.speedLimit) addAlert(list, u, v, b, 5);
                for (Geofence g : geofences.values()) {
                    if (g.clientId == v.clientId && inside(g, a) != inside(g, b)) addAlert(list, u, v, b, inside(g, b) ? 10 : 11);
                }
            }
        }
        list.sort((x, y) -> ((String) y.get("device_updatedtime")).compareTo((String) x.get("device_updatedtime")));
        return new ArrayList<>(list);
    }

    private void addAlert(List<Map<String, Object>> list, User u, Vehicle v, Pos q, int type) {
        if (u.alertSettings.getOrDefault(type, 1) == 0) return;
        list.add(obj("id", q.id * 10 + type, "vehicle_id", v.id, "vehicle_name", v.name, "device_imei", v.imei, "alert_type", alertTypeName(type),
                "alert_type_id", type, "lattitute", q.lat, "longitute", q.lng, "speed", q.speed,
                "device_updatedtime", q.t.format(TS), "created_at", q.t.format(TS)));
    }

    // ---------------------------------------------------------------- share links

    private Object linkList(User u, Vehicle v) {
        List<Object> list = new ArrayList<>();
        for (Link l : links.values()) {
            if (l.vehicleId != v.id) continue;
            list.add(obj("created_at", l.createdAt, "expiry_date", l.expiry, "id", l.id, "link", baseUrl() + "share/" + l.code,
                    "status", active(l) ? "Active" : "Expired", "vehicle_name", v.name));
        }
        return obj("data", list, "status_code", 200, "success", true);
    }

    private static boolean active(Link l) {
        return time(l.expiry, true).isAfter(LocalDateTime.now());
    }

    private Object createLink(User u, Map<String, String> p) {
        Vehicle v = vehicle(u, req(p, "vehicle_id"));
        if (!v.imei.equals(req(p, "device_imei").trim())) throw new ApiError(422, "The device does not belong to this vehicle.");
        Link l = new Link();
        l.expiry = req(p, "expiry_date").trim();
        if (!time(l.expiry, true).isAfter(LocalDateTime.now())) throw new ApiError(422, "The expiry date must be in the future.");
        l.id = ++nextId;
        l.vehicleId = v.id;
        l.clientId = u.clientId;
        l.code = Long.toHexString(random.nextLong());
        l.createdAt = LocalDateTime.now().withNano(0).format(TS);
        links.put(l.id, l);
        return obj("data", baseUrl() + "share/" + l.code, "status_code", 200, "success", true, "message", "Link created successfully");
    }

    /** What a shared link opens: the vehicle's last position while the link is active. */
    private Object sharedLink(String code) {
        for (Link l : links.values()) {
            if (!l.code.equals(code)) continue;
            if (!active(l)) throw new ApiError(410, "This link has expired");
            Vehicle v = vehicles.get(l.vehicleId);
            Pos q = last(v);
            return obj("vehicle_name", v.name, "latitude", q == null ? null : q.lat, "longitude", q == null ? null : q.lng,
                    "speed", q == null ? 0 : q.speed, "device_updatedtime", q == null ? null : q.t.format(TS), "valid_till", l.expiry);
        }
        throw new ApiError(404, "Link not found");
    }

    // ---------------------------------------------------------------- trip / geocode service (/places/v1/)

    private Object geoline(String method, String path, Map<String, String> p, HttpExchange ex) {
        String route = method + " " + path;
        switch (route) {
            case "GET reverse-geocode": return reverseGeocode(req(p, "latlng"), opt(p, "api_key"));
            case "POST Auth": {
                User u = userByEmail(req(p, "LoginId"));
                if (u == null || !u.password.equals(req(p, "Password"))) throw new ApiError(401, "Invalid login id or password");
                return obj("Data", newSession(u), "Message", "Success", "Status", "Success");
            }
            case "GET User/Delete": {
                User u = userByEmail(req(p, "login_id"));
                if (u == null || !u.password.equals(req(p, "password"))) throw new ApiError(401, "Invalid login id or password");
                removeUser(u);
                return obj("data", "", "message", "Account deleted successfully", "status", "success");
            }
            default: break;
        }
        User u = auth(ex);
        switch (route) {
            case "GET Trip/CheckOpenTrip": {
                Trip t = openTrip(vehicle(u, req(p, "DeviceID")));
                if (t == null) return obj("Data", null, "Message", "No open trip", "Status", "Failed");
                return obj("Data", obj("DeviceID", String.valueOf(t.vehicleId), "EndAddress", null, "EndLatitude", null,
                        "EndLongitude", null, "StartAddress", t.startAddress, "StartLatitude", t.startLat, "StartLongitude", t.startLng,
                        "TripEndDate", null, "TripId", t.id, "TripStartDate", t.start.format(TS), "TripStatus", t.status,
                        "TripType", tripTypeName(t.type)), "Message", "Open trip found", "Status", "Success");
            }
            case "POST Trip/StartTrip": {
                Vehicle v = vehicle(u, req(p, "DeviceID"));
                if (openTrip(v) != null) {
                    return obj("Data", obj("InfoCode", 0, "InfoMessage", "A trip is already open", "InsertedId", String.valueOf(openTrip(v).id)),
                            "Message", "A trip is already open", "Status", "Failed");
                }
                Trip t = new Trip();
                t.id = ++nextId;
                t.vehicleId = v.id;
                t.type = num(p.getOrDefault("TripType", "1"));
                t.status = 1;
                t.start = LocalDateTime.now().withNano(0);
                t.startAddress = p.getOrDefault("Address", "");
                t.startLat = req(p, "Latitude");
                t.startLng = req(p, "Longitude");
                trips.put(t.id, t);
                return obj("Data", obj("InfoCode", 1, "InfoMessage", "Trip started", "InsertedId", String.valueOf(t.id)),
                        "Message", "Trip started", "Status", "Success");
            }
            case "POST Trip/EndTrip": {
                Trip t = trips.get(num(req(p, "TripId")));
                Vehicle v = vehicle(u, req(p, "DeviceID"));
                if (t == null || t.vehicleId != v.id) throw new ApiError(404, "Trip not found");
                if (t.status != 1) throw new ApiError(409, "Trip already ended");
                t.status = 2;
                t.end = LocalDateTime.now().withNano(0);
                t.endAddress = p.getOrDefault("Address", "");
                t.endLat = req(p, "Latitude");
                t.endLng = req(p, "Longitude");
                List<Object> one = new ArrayList<>();
                one.add(tripJson(t, v));
                return obj("Data", one, "Message", "Trip ended", "Status", "Success");
            }
            case "POST Trip/TripList": {
                Vehicle v = vehicle(u, req(p, "DeviceID"));
                LocalDateTime from = time(req(p, "FromDate"), false), to = time(req(p, "ToDate"), true);
                int only = num(p.getOrDefault("TripId", "0"));
                List<Object> list = new ArrayList<>();
                for (Trip t : trips.values()) {
                    if (t.vehicleId == v.id && !t.start.isBefore(from) && !t.start.isAfter(to) && (only == 0 || only == t.id)) {
                        list.add(tripJson(t, v));
                    }
                }
                return obj("Data", list, "Message", list.isEmpty() ? "No trips found" : "Success", "Status", "Success");
            }
            case "GET Trip/TripPath": {
                Trip t = trips.get(num(req(p, "TripId")));
                if (t == null || vehicles.get(t.vehicleId) == null || vehicles.get(t.vehicleId).clientId != u.clientId) {
                    throw new ApiError(404, "Trip not found");
                }
                List<Object> list = new ArrayList<>();
                for (Pos q : tripPoints(t)) {
                    list.add(obj("DeviceID", t.vehicleId, "TimeStamp", q.t.format(TS), "latitude", String.valueOf(q.lat),
                            "longitude", String.valueOf(q.lng)));
                }
                return obj("Data", list, "Message", "Success", "Status", "Success");
            }
            case "POST Download/TripReport": {
                Vehicle v = vehicle(u, req(p, "DeviceID"));
                LocalDateTime from = time(req(p, "FromDate"), false), to = time(req(p, "ToDate"), true);
                StringBuilder csv = new StringBuilder("TripId,VehicleNo,TripStartDate,TripEndDate,StartAddress,EndAddress,TotalKm,Duration\n");
                for (Trip t : trips.values()) {
                    if (t.vehicleId != v.id || t.start.isBefore(from) || t.start.isAfter(to)) continue;
                    Map<String, Object> j = tripJson(t, v);
                    csv.append(t.id).append(',').append(v.name).append(',').append(j.get("TripStartDate")).append(',')
                            .append(j.get("TripEndDate")).append(",\"").append(t.startAddress).append("\",\"")
                            .append(t.endAddress == null ? "" : t.endAddress).append("\",").append(j.get("TotalKm")).append(',')
                            .append(j.get("Durtion")).append('\n');
                }
                return csv.toString();
            }
            default:
                throw new ApiError(404, "No such endpoint: " + method + " /places/v1/" + path);
        }
    }

    private Trip openTrip(Vehicle v) {
        for (Trip t : trips.values()) if (t.vehicleId == v.id && t.status == 1) return t;
        return null;
    }

    private List<Pos> tripPoints(Trip t) {
        return range(vehicles.get(t.vehicleId), t.start, t.end == null ? LocalDateTime.now() : t.end);
    }

    /** A trip's type by the name the trip service answers with: 1 personal, 2 business. */
    private static String tripTypeName(int type) {
        return type == 2 ? "Business" : "Personal";
    }

    private Map<String, Object> tripJson(Trip t, Vehicle v) {
        LocalDateTime end = t.end == null ? LocalDateTime.now().withNano(0) : t.end;
        return obj("DeviceID", String.valueOf(v.id), "Durtion", hms(Duration.between(t.start, end)),
                "EndAddress", t.endAddress == null ? "" : t.endAddress, "EndLatitude", t.endLat == null ? "" : t.endLat,
                "EndLongitude", t.endLng == null ? "" : t.endLng, "StartAddress", t.startAddress, "StartLatitude", t.startLat,
                "StartLongitude", t.startLng, "TotalKm", String.valueOf(round(distance(tripPoints(t)))),
                "TripEndDate", t.end == null ? "" : t.end.format(TS), "TripId", t.id, "TripStartDate", t.start.format(TS),
                "TripStatus", t.status, "TripType", tripTypeName(t.type), "VehicleNo", v.name);
    }

    /** Names the nearest seeded place, with distance and compass direction from it. */
    private Object reverseGeocode(String latlng, String apiKey) {
        boolean known = false;
        for (User u : users.values()) known |= u.apiKey.equals(apiKey);
        if (!known) throw new ApiError(401, "Invalid api_key");
        String[] parts = latlng.split(",");
        if (parts.length != 2) throw new ApiError(422, "latlng must be \"lat,lng\"");
        double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new ApiError(422, "latlng out of range");
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : places) {
            JsonObject o = e.getAsJsonObject();
            double d = km(lat, lng, o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
            if (d < bestKm) {
                bestKm = d;
                best = o;
            }
        }
        List<Object> results = new ArrayList<>();
        Map<String, Object> geometry = obj("location", obj("lat", lat, "lng", lng));
        if (best != null) {
            String name = best.get("name").getAsString() + ", " + best.get("region").getAsString();
            String text;
            if (bestKm < 0.2) {
                text = "Near " + name;
            } else {
                double bearing = Math.toDegrees(Math.atan2(
                        (lng - best.get("lng").getAsDouble()) * Math.cos(Math.toRadians(lat)), lat - best.get("lat").getAsDouble()));
                String dir = new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"}[(int) Math.round(((bearing + 360) % 360) / 45) % 8];
                text = String.format(Locale.US, "%.1f km %s of %s", bestKm, dir, name);
            }
            results.add(obj("formatted_address", text, "name", best.get("name").getAsString(), "geometry", geometry));
        }
        results.add(obj("formatted_address", String.format(Locale.US, "%.5f, %.5f", lat, lng), "name", "", "geometry", geometry));
        return obj("results", results, "status", "ok");
    }
}
