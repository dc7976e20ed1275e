/*
 * Stand-in for the app's web API server (https://backend.example/EMobileEye/api/*.php), which
 * can't be had here. Everything is kept in memory and seeded from stubs/server/seed.json
 * (districts with their thanas, and stolen IMEIs); no sellers are seeded. Only the JDK's
 * com.sun.net.httpserver plus Gson are used. Tests start it in-process with ApiServer.start(0)
 * and point the app at baseUrl(); main() runs it standalone.
 */
package com.ixvodex.eyehrp.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final String PREFIX = "/EMobileEye/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String BAD_SESSION = "Invalid session, please login again";

    /** Shape of seed.json. */
    private static final class Seed {
        List<SeedDistrict> districts = new ArrayList<>();
        List<SeedStolen> stolen = new ArrayList<>();
    }
    private static final class SeedDistrict {
        String districtid, districtname;
        List<Map<String, String>> thanas = new ArrayList<>(); // each {"thanaid", "thananame"}
    }
    private static final class SeedStolen { String imei, text; }

    /** One api_gadget_add.php record: the form as posted. */
    private record Gadget(String sellerId, LocalDate day, Map<String, String> form) {
        /** The record in DetailsList's JSON shape. */
        Map<String, Object> row() {
            return obj("reportedtype", val(form, "selleraction"), "reportedcustomer", val(form, "customername"),
                    "reportedmobile", val(form, "customermobile"), "reportedcnic", val(form, "customercnic"),
                    "reportedmake", val(form, "phonemake"), "reported_model", val(form, "phonemodel"),
                    "reportedimei1", val(form, "phoneimei1"), "reported_imei2", val(form, "phoneimei2"));
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Seed seed;
    private final Map<String, Map<String, String>> sellers = new LinkedHashMap<>();
    private final List<Gadget> gadgets = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextUserId = 1;

    private ApiServer(int port, Path seedPath) {
        try (Reader r = Files.newBufferedReader(seedPath, StandardCharsets.UTF_8)) {
            Seed s = GSON.fromJson(r, Seed.class);
            seed = s == null ? new Seed() : s;
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-api");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) {
        return start(port, Path.of("stubs/server/seed.json"));
    }

    public static ApiServer start(int port, Path seed) {
        return new ApiServer(port, seed);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Bytes of an image stored by api_image_upload.php, or null. */
    public synchronized byte[] uploadedImage(String storedName) {
        return images.get(storedName);
    }

    /** The form of the index-th sale api_gadget_add.php saved. */
    public synchronized Map<String, String> savedSale(int index) {
        return gadgets.get(index).form();
    }

    /** A registered seller's fields as api_seller_add.php received them, or null. */
    public synchronized Map<String, String> registeredSeller(String username) {
        return findByUsername(username);
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if (ct == null || ct.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            int status = 200;
            Object reply;
            try {
                reply = switch (path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "") {
                    case "api/api_get_district.php" -> districts();
                    case "api/api_get_thana.php" -> thanas(p);
                    case "api/api_image_upload.php" -> upload(ct, body);
                    case "api/api_seller_add.php" -> register(p);
                    case "api/api_selleruser_login.php" -> login(p);
                    case "api/api_sellerprofile_update.php" -> updateProfile(p);
                    case "api/api_sellerpassword_update.php" -> updatePassword(p);
                    case "api/api_get_sellerprofile.php" -> profile(p);
                    case "api/api_gadget_add.php" -> addGadget(p);
                    case "api/api_gadget_seller_logs.php" -> logs(p);
                    case "api/api_gadget_detail.php" -> imei(p);
                    default -> null;
                };
                if (reply == null) {
                    status = 404;
                    reply = obj("success", 0, "message", "Not found: " + path);
                }
            } catch (RuntimeException e) { // a bug in this stub, not an API answer
                status = 500;
                reply = obj("success", 0, "message", "Stub server error: " + e);
            }
            byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                into.put(k, v); // malformed %-escape: keep the raw text
            }
        }
    }

    /** Builds an ordered JSON object from key, value, key, value, ... */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String val(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private synchronized Object districts() {
        List<Object> list = new ArrayList<>();
        for (SeedDistrict d : seed.districts) {
            list.add(obj("districtid", d.districtid, "districtname", d.districtname));
        }
        return obj("success", 1, "districtlist", list);
    }

    private synchronized Object thanas(Map<String, String> p) {
        String id = val(p, "districtid");
        for (SeedDistrict d : seed.districts) {
            if (d.districtid.equals(id)) return obj("success", 1, "thanalist", d.thanas);
        }
        return obj("success", 0, "thanalist", List.of());
    }

    private synchronized Object upload(String contentType, byte[] body) {
        String boundary = contentType == null ? null : headerParam(contentType, "boundary");
        if (boundary != null && contentType.toLowerCase().startsWith("multipart/")) {
            for (Part part : parseMultipart(body, boundary)) {
                if (!"upload_doc".equals(part.name) || part.filename == null || part.filename.isEmpty()) {
                    continue;
                }
                String fn = part.filename;
                String ext = fn.matches("(?s).*\\.[A-Za-z0-9]{1,10}") ? fn.substring(fn.lastIndexOf('.')) : "";
                String stored = "img_" + UUID.randomUUID().toString().replace("-", "") + ext.toLowerCase();
                images.put(stored, part.data);
                return obj("success", 1, "message", "Image uploaded",
                        "imagelist", List.of(obj("storeimage", stored)));
            }
        }
        return obj("success", 0, "message", "No file uploaded", "imagelist", List.of());
    }

    /** A seller is kept as the registration form's fields plus "id" and "token" (session). */
    private static final String[] REQUIRED = {"sellerusername", "sellerpassword", "sellername",
        "sellermobile", "sellercnic", "selleremail", "sellershopname", "sellermarketname",
        "sellershopaddress", "sellerdistrict", "sellerthana", "sellerimg"};

    private synchronized Object register(Map<String, String> p) {
        for (String k : REQUIRED) {
            if (val(p, k).isEmpty()) return obj("success", 0, "message", "Missing field: " + k);
        }
        if (findByUsername(val(p, "sellerusername")) != null) {
            return obj("success", 0, "message", "Username already exists");
        }
        Map<String, String> s = new HashMap<>();
        for (String k : REQUIRED) s.put(k, val(p, k));
        s.put("sellerpassword", p.get("sellerpassword"));
        s.put("sellerlat", val(p, "sellerlat"));
        s.put("sellerlog", val(p, "sellerlog"));
        s.put("id", String.valueOf(nextUserId++));
        s.put("token", "");
        sellers.put(s.get("id"), s);
        return obj("success", 1, "message", "Seller registered successfully");
    }

    private Map<String, String> findByUsername(String username) {
        for (Map<String, String> s : sellers.values()) {
            if (s.get("sellerusername").equalsIgnoreCase(username)) return s;
        }
        return null;
    }

    private synchronized Object login(Map<String, String> p) {
        Map<String, String> s = findByUsername(val(p, "username"));
        if (s == null || !s.get("sellerpassword").equals(p.get("password"))) {
            return obj("success", 0, "message", "Invalid username or password");
        }
        s.put("token", UUID.randomUUID().toString().replace("-", "")); // new random session token
        return obj("success", 1, "message", "Login successful", "selleruserlist", List.of(sellerJson(s, true)));
    }

    /** Seller JSON for LoginResponse; AccountStatus uses the same keys minus usertoken. */
    private static Map<String, Object> sellerJson(Map<String, String> s, boolean withToken) {
        Map<String, Object> m = obj("usercnic", s.get("sellercnic"), "usercontact", s.get("sellermobile"),
                "useremail", s.get("selleremail"), "userid", s.get("id"), "userimage", s.get("sellerimg"),
                "usermarketname", s.get("sellermarketname"), "username", s.get("sellerusername"),
                "usershopaddres", s.get("sellershopaddress"), "usershopname", s.get("sellershopname"),
                "userstatus", "1", "usertitle", s.get("sellername"));
        if (withToken) m.put("usertoken", s.get("token"));
        return m;
    }

    /** The signed-in seller whose current session token matches, or null. */
    private Map<String, String> session(Map<String, String> p, String idField) {
        Map<String, String> s = sellers.get(val(p, idField));
        return s != null && !s.get("token").isEmpty() && s.get("token").equals(p.get("token")) ? s : null;
    }

    private static Object badSession(String listKey) {
        return listKey == null ? obj("success", 0, "message", BAD_SESSION)
                : obj("success", 0, "message", BAD_SESSION, listKey, List.of());
    }

    private static final String[] PROFILE_FIELDS = {"sellername", "sellermobile", "selleremail",
        "sellershopname", "sellermarketname", "sellershopaddress", "sellerimg"};

    private synchronized Object updateProfile(Map<String, String> p) {
        Map<String, String> s = session(p, "userid");
        if (s == null) return badSession("selleruserlist");
        for (String k : PROFILE_FIELDS) {
            if (!val(p, k).isEmpty()) s.put(k, val(p, k)); // missing/empty (e.g. sellerimg) keeps old
        }
        return obj("success", 1, "message", "Profile updated", "selleruserlist", List.of(sellerJson(s, true)));
    }

    private synchronized Object updatePassword(Map<String, String> p) {
        Map<String, String> s = session(p, "userid");
        if (s == null) return badSession(null);
        String pw = p.get("userpassword");
        if (pw == null || pw.trim().isEmpty()) {
            return obj("success", 0, "message", "Password cannot be empty");
        }
        s.put("sellerpassword", pw);
        return obj("success", 1, "message", "Password updated successfully");
    }

    private synchronized Object profile(Map<String, String> p) {
        Map<String, String> s = session(p, "userid");
        if (s == null) return badSession("selleruserlist");
        return obj("success", 1, "message", "Account active", "selleruserlist", List.of(sellerJson(s, false)));
    }

    private synchronized Object addGadget(Map<String, String> p) {
        Map<String, String> s = session(p, "sellerid");
        if (s == null) return badSession(null);
        gadgets.add(new Gadget(s.get("id"), LocalDate.now(), Map.copyOf(p)));
        return obj("success", 1, "message", "Record saved successfully");
    }

    private synchronized Object logs(Map<String, String> p) {
        Map<String, String> s = session(p, "sellerid");
        if (s == null) return badSession("gadgetsellerloglist");
        LocalDate day = parseDay(val(p, "sellerdate"));
        if (day == null) {
            return obj("success", 0, "message", "Invalid date, expected yyyy-MM-dd",
                    "gadgetsellerloglist", List.of());
        }
        List<Object> list = new ArrayList<>();
        for (Gadget g : gadgets) {
            if (g.sellerId().equals(s.get("id")) && g.day().equals(day)) list.add(g.row());
        }
        return obj("success", 1, "message", list.isEmpty() ? "No records found" : "Records found",
                "gadgetsellerloglist", list);
    }

    /** Accepts yyyy-MM-dd only (2026-01-05, not 2026-1-5); null otherwise. */
    static LocalDate parseDay(String s) {
        try {
            return LocalDate.parse(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private synchronized Object imei(Map<String, String> p) {
        if (session(p, "user_id") == null) return badSession("gadgetstolenlist");
        String imei = val(p, "imei");
        for (SeedStolen st : seed.stolen) {
            if (st.imei.equals(imei)) {
                return obj("success", 1, "message", "Stolen IMEI",
                        "gadgetstolenlist", List.of(obj("gadgetstolen", st.text)));
            }
        }
        return obj("success", 0, "message", "No record found", "gadgetstolenlist", List.of());
    }

    private record Part(String name, String filename, byte[] data) { }

    /** Value of key=value or key="value" in a header such as Content-Type or Content-Disposition. */
    private static String headerParam(String header, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + key + "\\s*=\\s*(?:\"([^\"]*)\"|([^;\\s]*))")
                .matcher(header);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = {'\r', '\n', '\r', '\n'};
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int end = indexOf(body, next, start);
            if (end < 0) break;
            int hEnd = indexOf(body, crlf2, start);
            if (hEnd >= 0 && hEnd <= end) {
                String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
                String name = null, filename = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        name = headerParam(line.substring(20), "name");
                        filename = headerParam(line.substring(20), "filename");
                    }
                }
                parts.add(new Part(name, filename, Arrays.copyOfRange(body, hEnd + 4, end)));
            }
            pos = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
