// Stand-in for the app's backend (the real one is not available): used by the tests and by the
// README's quick start. One port serves the app, auth and live hosts; their paths do not collide.
package stubserver;

/*
 * JSON shapes of the answers (the app's model classes are written to match; names follow the
 * serializers in app/api/models and the Gson names in nl/garleza/app/api/models):
 *
 * User (POST /token, GET /api/account/ObtainLocalAccessTokenExternal):
 *   {"access_token": string, "token_type": "bearer", "expires_in": int (seconds),
 *    "refresh_token": string, "as:client_id": string, "userName": string (the email),
 *    ".issued": string (RFC 1123), ".expires": string (RFC 1123), "accountId": string}
 *   errors: 400 {"error": "invalid_grant" | "unsupported_grant_type", "error_description": string}
 * Customer (GET /api/customer/):
 *   {"name": string, "surName": string, "email": string, "lang": string, "addresses": [CustomerAddress]}
 * CustomerAddress:
 *   {"id": string, "street": string, "buildingNr": string, "buildingNrEx": string, "city": string,
 *    "zipCode": string, "status": string ("Ok" or e.g. "AwaitingVerification"),
 *    "bba": string (monthly payment in euros, e.g. "145.00"), "energyYearStartsOn": string (month 1-12),
 *    "eEan": {"ean": string}, "gEan": {"ean": string} | null, "p1Device": Device | null}
 * Device: {"deviceId": string, "name": string}
 * Ean (GET /api/eans, a JSON array of these, [] when none):
 *   {"city": string, "street": string, "buildingNr": string, "buildingNrEx": string ("" for none),
 *    "type": "ELK" | "GAS", "ean": string}
 * AddAddress answer: the new address id as a bare JSON number, e.g. 3 (read by the app as a String).
 * Usage (GET /api/p4/{ean}/{yyyyMMdd|yyyyMM|yyyy}):
 *   {"totalUsage": Registr, "totalUsagePrev": Registr, "totalCost": Registr, "totalCostPrev": Registr,
 *    "aData": [AData], "totalCost2": float (net euros of the period: all five cost registers)}
 *   totals cover aData; *Prev cover the previous day / month / year.
 * AData: {"time": "yyyy-MM-dd HH:mm:ss" (bucket start, local time), "usage": Registr, "cost": Registr}
 *   one per hour (day query), day (month query) or month (year query), from the period start up to the
 *   last complete hour; aData[i] of a year is month i+1, of a month day i+1 (getPeriodCost indexes).
 *   Derived by the app, not sent: timeUsage = usage r180+r181+r182, timeCosts = cost r180+r181+r182.
 * Registr: {"r180": float, "r181": float, "r182": float, "r281": float, "r282": float}
 *   r180 gas (m3), r181/r182 electricity taken low/normal tariff (kWh), r281/r282 fed back (kWh);
 *   in cost registers euros, fed-back registers negative (credit).
 * Live (GET /api/{deviceId}/lastdata[?last=n]): {"<ISO instant>": LiveEntry, ...} newest first,
 *   one every 10 s; without last the last 10 minutes, with last=n the newest n.
 * LiveEntry: {"power": double (W, net: negative while feeding back), "eurosPerHour": double (negative
 *   while feeding back), "powerL1": double, "powerL2": double, "powerL3": double (W, same sign as power),
 *   "ampereL1": double, "ampereL2": double, "ampereL3": double (A, never negative)}
 * PowerMeasure (GET /api/{deviceId}/power/minmax): {"min": double, "max": double} (W, today so far)
 * Other errors: {"message": string} with 400, 401 (plus WWW-Authenticate: Bearer), 403, 404 or 405.
 * register, changepassword and ChangeCustomer answer 200 "OK" with an empty body.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter MOVED_IN = DateTimeFormatter.ofPattern("dd-MM-uuuu");
    private static final int MIN_PASSWORD = 6;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Clock clock;
    private final SecureRandom random = new SecureRandom();
    private volatile boolean log;

    // All state below is guarded by this.
    private Seed seed;
    private Meter meter;
    private ZoneId zone;
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private int nextAddressId;
    private int nextAccountId;

    private record Session(String email, String clientId, Instant expires) {}

    private record Reply(int status, String body) {}

    /** Ends a request with a status and a {"message": ...} body (or a given JSON body). */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Object body;

        ApiError(int status, String message) {
            this(status, message, Map.of("message", message));
        }

        ApiError(int status, String message, Object body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    private StubServer(HttpServer http, ExecutorService pool, Clock clock) {
        this.http = http;
        this.pool = pool;
        this.clock = clock;
        reset();
    }

    /** Starts on 127.0.0.1 at port (0 = any free port) with the system clock. */
    public static StubServer start(int port) {
        return start(port, Clock.systemUTC());
    }

    /** As {@link #start(int)}, with a clock of the caller's choice (e.g. a fixed one in tests). */
    public static StubServer start(int port, Clock clock) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, pool, clock);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Reloads the seed and forgets every registration and change made since. Tokens already issued
     * stay valid, so that a request still under way from an earlier session is not refused, and its
     * refused refresh does not log out the screens of the next one.
     */
    public synchronized void reset() {
        seed = Seed.load();
        zone = ZoneId.of(seed.timeZone);
        meter = new Meter(seed, zone);
        nextAddressId = 1;
        nextAccountId = 1;
        for (Seed.User u : seed.users) {
            nextAccountId = Math.max(nextAccountId, parseIntOr(u.accountId, 0) + 1);
            for (Seed.Address a : u.customer.addresses) {
                nextAddressId = Math.max(nextAddressId, parseIntOr(a.id, 0) + 1);
            }
        }
    }

    /** Makes every access token issued so far expired (refresh tokens stay valid). */
    public synchronized void expireAccessTokens() {
        accessTokens.replaceAll((token, s) -> new Session(s.email(), s.clientId(), Instant.EPOCH));
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.log = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP plumbing and routing

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                reply = route(ex, body);
            }
        } catch (ApiError e) {
            reply = new Reply(e.status, GSON.toJson(e.body));
            if (e.status == 401) {
                ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            }
        } catch (Exception e) {
            reply = new Reply(500, GSON.toJson(Map.of("message", String.valueOf(e))));
        }
        if (log) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status());
        }
        try {
            if (reply.body() == null) {
                ex.sendResponseHeaders(reply.status(), -1);
            } else {
                byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(reply.status(), bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (IOException ignored) {
            // The client went away.
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex, String body) {
        String method = ex.getRequestMethod();
        List<String> seg = new ArrayList<>();
        for (String s : ex.getRequestURI().getRawPath().split("/")) {
            if (!s.isEmpty()) {
                seg.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
        }
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        int n = seg.size();
        if (n == 1 && is(seg, 0, "token")) {
            need(method, "POST");
            return token(parseForm(body));
        }
        if (n < 2 || !is(seg, 0, "api")) {
            throw new ApiError(404, "No route for " + method + " " + ex.getRequestURI().getPath());
        }
        if (n == 3 && is(seg, 1, "account")) {
            if (is(seg, 2, "ObtainLocalAccessTokenExternal")) {
                need(method, "GET");
                return externalLogin(query.get("provider"), query.get("token"));
            }
            if (is(seg, 2, "register")) {
                need(method, "POST");
                return register(json(body));
            }
            if (is(seg, 2, "changepassword")) {
                need(method, "POST");
                return changePassword(user(auth), json(body));
            }
        }
        if (is(seg, 1, "customer") && n <= 3) {
            Seed.User user = user(auth);
            if (n == 2) {
                need(method, "GET");
                return ok(customerJson(user));
            }
            if (is(seg, 2, "ChangeCustomer")) {
                need(method, "POST");
                return changeCustomer(user, json(body));
            }
            if (is(seg, 2, "AddAddress")) {
                need(method, "POST");
                return addAddress(user, json(body));
            }
        }
        if (n == 2 && is(seg, 1, "eans")) {
            user(auth);
            need(method, "GET");
            return ok(eans(query.get("zipCode"), query.get("buildingNr")));
        }
        if (n == 4 && is(seg, 1, "p4")) {
            Seed.User user = user(auth);
            need(method, "GET");
            return ok(usage(user, seg.get(2), seg.get(3)));
        }
        if ((n == 3 && is(seg, 2, "lastdata")) || (n == 4 && is(seg, 2, "power") && is(seg, 3, "minmax"))) {
            Seed.User user = user(auth);
            need(method, "GET");
            Seed.RegistryEntry elk = liveMeter(user, seg.get(1));
            if (n == 4) {
                double[] mm = meter.minMax(elk, clock.instant());
                return ok(obj("min", mm[0], "max", mm[1]));
            }
            int history = seed.live.historyMinutes * 60 / seed.live.sampleSeconds;
            int count = query.get("last") == null ? history : parseIntOr(query.get("last"), -1);
            if (count < 1) {
                throw new ApiError(400, "last must be a positive number");
            }
            return ok(meter.liveEntries(elk, clock.instant(), Math.min(count, 8640)));
        }
        throw new ApiError(404, "No route for " + method + " " + ex.getRequestURI().getPath());
    }

    // ---------------------------------------------------------------- auth host

    private Reply token(Map<String, String> form) {
        String grant = form.getOrDefault("grant_type", "");
        String clientId = form.get("client_id");
        if (grant.equals("password")) {
            Seed.User user = findUser(form.get("username"));
            if (user == null || !user.password.equals(form.get("password"))) {
                throw tokenError("invalid_grant", "The user name or password is incorrect.");
            }
            return ok(issue(user, clientId));
        }
        if (grant.equals("refresh_token")) {
            Session old = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
            Seed.User user = old == null ? null : findUser(old.email());
            if (user == null) {
                throw tokenError("invalid_grant", "The refresh token is invalid or was already used.");
            }
            return ok(issue(user, clientId != null ? clientId : old.clientId()));
        }
        throw tokenError("unsupported_grant_type", "grant_type must be password or refresh_token");
    }

    private Reply externalLogin(String provider, String token) {
        for (Seed.ExternalLogin login : seed.externalLogins) {
            if (login.provider.equalsIgnoreCase(String.valueOf(provider)) && login.token.equals(token)) {
                Seed.User user = findUser(login.email);
                if (user == null) {
                    throw new ApiError(400, "No account is registered for this external login.");
                }
                return ok(issue(user, ""));
            }
        }
        throw new ApiError(400, "Unknown provider or invalid external token.");
    }

    private Reply register(JsonObject body) {
        String email = str(body, "userName");
        String password = str(body, "password");
        if (email == null || !email.contains("@")) {
            throw new ApiError(400, "userName must be an email address.");
        }
        if (findUser(email) != null) {
            throw new ApiError(400, "Email " + email + " is already registered.");
        }
        checkNewPassword(password, str(body, "confirmPassword"));
        Seed.User user = new Seed.User();
        user.email = email.trim();
        user.password = password;
        user.accountId = String.valueOf(nextAccountId++);
        user.customer = new Seed.Customer();
        user.customer.name = "";
        user.customer.surName = "";
        user.customer.lang = str(body, "lang") == null ? "en" : str(body, "lang");
        seed.users.add(user);
        return new Reply(200, null);
    }

    private Reply changePassword(Seed.User user, JsonObject body) {
        if (!user.password.equals(str(body, "currentPassword"))) {
            throw new ApiError(400, "Incorrect password.");
        }
        checkNewPassword(str(body, "newPassword"), str(body, "confirmNewPassword"));
        user.password = str(body, "newPassword");
        return new Reply(200, null);
    }

    private static void checkNewPassword(String password, String confirmation) {
        if (password == null || password.length() < MIN_PASSWORD) {
            throw new ApiError(400, "The password must be at least " + MIN_PASSWORD + " characters long.");
        }
        if (!password.equals(confirmation)) {
            throw new ApiError(400, "The password and confirmation password do not match.");
        }
    }

    private Map<String, Object> issue(Seed.User user, String clientId) {
        Instant now = clock.instant();
        long lifetime = seed.tokenLifetimeSeconds;
        Instant expires = now.plusSeconds(lifetime);
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, new Session(user.email, clientId, expires));
        refreshTokens.put(refresh, new Session(user.email, clientId, null));
        return obj("access_token", access, "token_type", "bearer", "expires_in", (int) lifetime,
                "refresh_token", refresh, "as:client_id", clientId == null ? "" : clientId,
                "userName", user.email,
                ".issued", DateTimeFormatter.RFC_1123_DATE_TIME.format(now.atOffset(ZoneOffset.UTC)),
                ".expires", DateTimeFormatter.RFC_1123_DATE_TIME.format(expires.atOffset(ZoneOffset.UTC)),
                "accountId", user.accountId);
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The user of a valid, unexpired "Bearer" token; 401 otherwise. */
    private Seed.User user(String authorization) {
        String prefix = "bearer ";
        if (authorization == null || !authorization.toLowerCase(Locale.ROOT).startsWith(prefix)) {
            throw new ApiError(401, "Authorization has been denied for this request.");
        }
        String token = authorization.substring(prefix.length()).trim();
        Session session = accessTokens.get(token);
        if (session != null && !clock.instant().isBefore(session.expires())) {
            accessTokens.remove(token);
            session = null;
        }
        Seed.User user = session == null ? null : findUser(session.email());
        if (user == null) {
            throw new ApiError(401, "Authorization has been denied for this request.");
        }
        return user;
    }

    private Seed.User findUser(String email) {
        for (Seed.User u : seed.users) {
            if (email != null && u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    private static ApiError tokenError(String error, String description) {
        return new ApiError(400, description, obj("error", error, "error_description", description));
    }

    // ---------------------------------------------------------------- app host

    private Map<String, Object> customerJson(Seed.User user) {
        Seed.Customer c = user.customer;
        List<Object> addresses = new ArrayList<>();
        for (Seed.Address a : c.addresses) {
            Object device = a.p1Device == null ? null : obj("deviceId", a.p1Device.deviceId, "name", a.p1Device.name);
            addresses.add(obj("id", a.id, "street", a.street, "buildingNr", a.buildingNr,
                    "buildingNrEx", a.buildingNrEx, "city", a.city, "zipCode", a.zipCode, "status", a.status,
                    "bba", a.bba, "energyYearStartsOn", a.energyYearStartsOn,
                    "eEan", eanJson(a.eEan), "gEan", eanJson(a.gEan), "p1Device", device));
        }
        return obj("name", c.name, "surName", c.surName, "email", user.email, "lang", c.lang, "addresses", addresses);
    }

    private static Object eanJson(String ean) {
        return ean == null || ean.isEmpty() ? null : obj("ean", ean);
    }

    private Reply changeCustomer(Seed.User user, JsonObject body) {
        String name = str(body, "name");
        String surName = str(body, "surName");
        if (name == null && surName == null) {
            throw new ApiError(400, "name or surName is required.");
        }
        if (name != null) {
            user.customer.name = name;
        }
        if (surName != null) {
            user.customer.surName = surName;
        }
        return new Reply(200, null);
    }

    private List<Object> eans(String zipCode, String buildingNr) {
        if (zipCode == null || parseIntOr(buildingNr, -1) < 0) {
            throw new ApiError(400, "zipCode and a numeric buildingNr are required.");
        }
        List<Object> found = new ArrayList<>();
        for (Seed.RegistryEntry e : registryAt(zipCode, buildingNr.trim(), null)) {
            found.add(obj("city", e.city, "street", e.street, "buildingNr", e.buildingNr,
                    "buildingNrEx", nz(e.buildingNrEx), "type", e.type, "ean", e.ean));
        }
        return found;
    }

    private Reply addAddress(Seed.User user, JsonObject body) {
        String zip = str(body, "zipCode");
        int number = parseIntOr(str(body, "buildingNr"), -1);
        String suffix = nz(str(body, "buildingNrEx")).trim();
        String meterCode = nz(str(body, "elecMeterNumber"));
        if (zip == null || number < 0) {
            throw new ApiError(400, "zipCode and buildingNr are required.");
        }
        if (meterCode.length() < 8 || !meterCode.chars().allMatch(Character::isLetterOrDigit)) {
            throw new ApiError(400, "elecMeterNumber must be at least 8 letters or digits.");
        }
        String movedIn = nz(str(body, "movedInDate")).trim();
        if (!movedIn.isEmpty()) {
            try {
                if (LocalDate.parse(movedIn, MOVED_IN).isAfter(LocalDate.now(clock.withZone(zone)))) {
                    throw new ApiError(400, "movedInDate lies in the future.");
                }
            } catch (DateTimeParseException e) {
                throw new ApiError(400, "movedInDate must be dd-MM-yyyy.");
            }
        }
        String yearStart = nz(str(body, "energyYearStartsOn")).trim();
        yearStart = yearStart.isEmpty() ? "1" : yearStart;
        int month = parseIntOr(yearStart, 0);
        if (month < 1 || month > 12) {
            throw new ApiError(400, "energyYearStartsOn must be a month number 1-12.");
        }
        String number1 = String.valueOf(number);
        Seed.RegistryEntry elk = registryEan(str(body, "eEan"), "ELK", zip, number1, suffix);
        if (elk == null) {
            throw new ApiError(400, "eEan is not an electricity connection at this address.");
        }
        String gasEan = nz(str(body, "gEan")).trim();
        Seed.RegistryEntry gas = gasEan.isEmpty() ? null : registryEan(gasEan, "GAS", zip, number1, suffix);
        if (!gasEan.isEmpty() && gas == null) {
            throw new ApiError(400, "gEan is not a gas connection at this address.");
        }
        for (Seed.User u : seed.users) {
            for (Seed.Address a : u.customer.addresses) {
                if (elk.ean.equals(a.eEan) || (gas != null && gas.ean.equals(a.gEan))) {
                    throw new ApiError(400, "This connection is already linked to an address.");
                }
            }
        }
        Seed.Address a = new Seed.Address();
        a.id = String.valueOf(nextAddressId++);
        a.title = str(body, "title");
        a.street = elk.street;
        a.city = elk.city;
        a.zipCode = normZip(zip);
        a.buildingNr = number1;
        a.buildingNrEx = suffix;
        a.status = "AwaitingVerification";
        a.energyYearStartsOn = String.valueOf(month);
        a.eEan = elk.ean;
        a.gEan = gas == null ? null : gas.ean;
        a.movedInDate = movedIn;
        List<Seed.RegistryEntry> meters = gas == null ? List.of(elk) : List.of(elk, gas);
        a.bba = String.format(Locale.ROOT, "%.2f", meter.monthlyEstimate(meters, now()));
        user.customer.addresses.add(a);
        return new Reply(200, a.id);
    }

    private Map<String, Object> usage(Seed.User user, String ean, String date) {
        Seed.RegistryEntry entry = registry(ean);
        if (entry == null) {
            throw new ApiError(404, "Unknown EAN " + ean);
        }
        boolean own = user.customer.addresses.stream().anyMatch(a -> ean.equals(a.eEan) || ean.equals(a.gEan));
        if (!own) {
            throw new ApiError(403, "EAN " + ean + " does not belong to this customer.");
        }
        try {
            return meter.usage(entry, date, now());
        } catch (IllegalArgumentException | DateTimeParseException e) {
            throw new ApiError(400, e.getMessage());
        }
    }

    // ---------------------------------------------------------------- live host

    /** The electricity meter of the address holding the device; 404 unknown, 403 someone else's. */
    private Seed.RegistryEntry liveMeter(Seed.User user, String deviceId) {
        for (Seed.User u : seed.users) {
            for (Seed.Address a : u.customer.addresses) {
                if (a.p1Device != null && deviceId.equals(a.p1Device.deviceId)) {
                    if (u != user) {
                        throw new ApiError(403, "Device " + deviceId + " does not belong to this customer.");
                    }
                    Seed.RegistryEntry elk = registry(a.eEan);
                    if (elk == null) {
                        throw new ApiError(404, "Device " + deviceId + " has no electricity meter.");
                    }
                    return elk;
                }
            }
        }
        throw new ApiError(404, "Unknown device " + deviceId);
    }

    // ---------------------------------------------------------------- helpers

    private LocalDateTime now() {
        return LocalDateTime.ofInstant(clock.instant(), zone);
    }

    private Seed.RegistryEntry registry(String ean) {
        for (Seed.RegistryEntry e : seed.eanRegistry) {
            if (e.ean.equals(ean)) {
                return e;
            }
        }
        return null;
    }

    private Seed.RegistryEntry registryEan(String ean, String type, String zip, String number, String suffix) {
        for (Seed.RegistryEntry e : registryAt(zip, number, suffix)) {
            if (e.ean.equals(ean == null ? null : ean.trim()) && e.type.equals(type)) {
                return e;
            }
        }
        return null;
    }

    /** Registry entries at a zip code and house number, and house-number suffix unless null. */
    private List<Seed.RegistryEntry> registryAt(String zip, String number, String suffix) {
        List<Seed.RegistryEntry> found = new ArrayList<>();
        for (Seed.RegistryEntry e : seed.eanRegistry) {
            if (normZip(e.zipCode).equals(normZip(zip)) && e.buildingNr.equals(number)
                    && (suffix == null || nz(e.buildingNrEx).equalsIgnoreCase(suffix))) {
                found.add(e);
            }
        }
        return found;
    }

    private static String normZip(String zip) {
        return zip.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }

    private static boolean is(List<String> seg, int i, String name) {
        return seg.get(i).equalsIgnoreCase(name);
    }

    private static void need(String method, String wanted) {
        if (!method.equals(wanted)) {
            throw new ApiError(405, "Use " + wanted + " here.");
        }
    }

    private static Reply ok(Object body) {
        return new Reply(200, GSON.toJson(body));
    }

    private static JsonObject json(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // Answered below.
        }
        throw new ApiError(400, "The body must be a JSON object.");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static int parseIntOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
