/* Stand-in for the firm's practice-management server, for the app's tests and for running the app by hand.
 * It answers the app's /api/v1.0/{tenant}/{Controller}/{Action} calls over HTTPS on 127.0.0.1 from in-memory
 * data seeded from data.json (never written back). Codes a real server would mail (OTP) or leave to an
 * authenticator app (two-factor code) are printed to stdout and readable through currentOtp/currentTwoFactorCode.
 * A second port (443 by default) plays the upload hosts' file server (/api/FileUpload/SaveFileIntoTemp); both
 * ports serve /files/… (the firm's logo, download links) without authorization. Sign-in is here; the data
 * calls are in SearchApi, CaseApi and OfficeApi, the data in Store. */
package com.dordenex.casengine.stub;

import com.dordenex.casengine.stub.Store.User;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static com.dordenex.casengine.stub.Wire.json;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern API_PATH = Pattern.compile("/api/v1\\.0/([^/]+)/(.+)");
    private static final String TRUSTED = "TRUSTED";

    /** A sign-in that still waits for its two-factor code and/or its OTP; keyed by authorizationCode. */
    static final class Attempt {
        final String code = UUID.randomUUID().toString();
        final User user;
        final String tenant;
        String twoFactorKey, twoFactorCode, otp, qrCodeUrl;

        Attempt(User user, String tenant) {
            this.user = user;
            this.tenant = tenant;
        }
    }

    static final class Credentials {
        String userName, password;
    }

    /** One request; `path` holds the groups of the matched route pattern. */
    record Req(HttpExchange exchange, String tenant, Matcher path, Map<String, String> query, String body) {
        String q(String name) {
            return query.get(name);
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(String method, Pattern path, Handler handler) {
    }

    /** Thrown by handlers to answer with a non-2xx status and a JSON body. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A non-JSON answer (a served file). */
    record Raw(byte[] bytes, String contentType) {
    }

    private final HttpsServer server, fileServer;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Store data;
    private final CaseApi cases;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Attempt> attempts = new HashMap<>();

    private StubServer(HttpsServer server, HttpsServer fileServer, Store data) {
        this.server = server;
        this.fileServer = fileServer;
        this.data = data;
        this.cases = new CaseApi(this, data);
        route("GET", "Auth/VerifyTenant", this::verifyTenant);
        route("GET", "BeforeLogin/GetAppSettingBeforeLogin", this::appSetting);
        route("POST", "Auth/GetToken", this::getToken);
        route("POST", "Auth/TwoFactorValidation", this::twoFactorValidation);
        route("POST", "Auth/IPVerification", this::ipVerification);
        route("POST", "Auth/ResendOTP", this::resendOtp);
        route("POST", "Auth/ForgotCredentials", this::forgotCredentials);
        new SearchApi(this, data).routes();
        cases.routes();
        new OfficeApi(this, data, cases).routes();
    }

    /** As below, with the file server on port 443 (where the app's fixed upload hosts are reached). */
    public static StubServer start(int port, String keystorePath, String keystorePassword, String dataPath) throws Exception {
        return start(port, keystorePath, keystorePassword, dataPath, 443);
    }

    /**
     * Port 0 picks a free port (also for filePort; a negative filePort opens no file server). The file server
     * listens on the loopback address in -Dstub.fileHost (default 127.0.0.1), where the hosts file that the
     * app's JVM reads puts the fixed upload hosts. The key store is
     * PKCS12 holding the server's key and certificate; both ports use it. Stored files are read from the folder
     * "files" next to the data file.
     */
    public static StubServer start(int port, String keystorePath, String keystorePassword, String dataPath, int filePort)
            throws Exception {
        char[] password = keystorePassword.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystorePath)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        // No provider named: asking for SunJSSE while Robolectric has Conscrypt first breaks the JVM's TLS.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer https = https(tls, "127.0.0.1", port),
                files = filePort < 0 ? null : https(tls, System.getProperty("stub.fileHost", "127.0.0.1"), filePort);
        StubServer stub = new StubServer(https, files, Store.load(Path.of(dataPath)));
        for (HttpsServer s : files == null ? List.of(https) : List.of(https, files)) {
            s.createContext("/", stub::respond);
            s.setExecutor(stub.executor);
            s.start();
        }
        return stub;
    }

    private static HttpsServer https(SSLContext tls, String host, int port) throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        return https;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The file server's port, or -1 without one. */
    public int filePort() {
        return fileServer == null ? -1 : fileServer.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        if (fileServer != null) {
            fileServer.stop(0);
        }
        executor.shutdownNow();
    }

    /** The OTP the user's pending sign-in waits for (the one "mailed" last), or null. */
    public synchronized String currentOtp(String userName) {
        Attempt a = pending(userName);
        return a == null ? null : a.otp;
    }

    /** The two-factor code the user's pending sign-in waits for, or null. */
    public synchronized String currentTwoFactorCode(String userName) {
        Attempt a = pending(userName);
        return a == null ? null : a.twoFactorCode;
    }

    public static void main(String[] args) throws Exception {
        String keystore = System.getProperty("stub.keystore");
        String password = System.getProperty("stub.keystorePassword");
        if (keystore == null || password == null) {
            throw new IllegalArgumentException("set -Dstub.keystore=<PKCS12 file> and -Dstub.keystorePassword=<password>");
        }
        StubServer stub = start(Integer.getInteger("stub.port", 8443), keystore, password,
                System.getProperty("stub.data", "stubs/server/data.json"), Integer.getInteger("stub.filePort", 443));
        System.out.println("Stub server: https://127.0.0.1:" + stub.port() + "/" + stub.data.tenant
                + ", file server on port " + stub.filePort());
        Thread.currentThread().join();
    }

    // ---- routing and JSON -------------------------------------------------------------------------------

    /** `pattern` is a regex over the path after /api/v1.0/{tenant}/; its groups reach the handler as Req.path. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pattern), handler));
    }

    private void respond(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = dispatch(exchange);
        } catch (Fail f) {
            status = f.status;
            body = f.body;
        } catch (Exception e) {
            status = 500;
            body = json("StatusCode", 500, "Message", String.valueOf(e));
        }
        Raw raw = body instanceof Raw file ? file : new Raw(GSON.toJson(body).getBytes(UTF_8), "application/json; charset=utf-8");
        byte[] bytes = raw.bytes();
        exchange.getResponseHeaders().set("Content-Type", raw.contentType());
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Object dispatch(HttpExchange exchange) throws Exception {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String body = new String(bytes, UTF_8);
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (method.equals("GET") && path.startsWith("/files/")) {
            return file(path.substring("/files/".length()));
        }
        if (method.equals("POST") && path.equals("/api/FileUpload/SaveFileIntoTemp")) {
            return cases.saveFileIntoTemp(exchange.getRequestHeaders().getFirst("Content-Type"), bytes);
        }
        Matcher api = API_PATH.matcher(path);
        if (api.matches()) {
            for (Route route : routes) {
                Matcher m = route.path.matcher(api.group(2));
                if (route.method.equals(method) && m.matches()) {
                    return route.handler.handle(new Req(exchange, api.group(1), m,
                            query(exchange.getRequestURI().getRawQuery()), body));
                }
            }
        }
        throw new Fail(404, json("StatusCode", 404, "Message", "Not found: " + method + " " + path));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
        }
        return query;
    }

    /** A published download ("<token>/<name>") or a file of the data's "files" folder (the logo). */
    private Raw file(String name) throws IOException {
        byte[] bytes = data.published.get(name);
        Path stored = data.files.resolve(name).normalize();
        if (bytes == null && !name.contains("/") && stored.startsWith(data.files) && Files.isRegularFile(stored)) {
            bytes = Files.readAllBytes(stored);
        }
        if (bytes == null) {
            throw new Fail(404, json("StatusCode", 404, "Message", "No file " + name));
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return new Raw(bytes, type == null ? "application/octet-stream" : type);
    }

    /** "https://<host the client named>", for links to this server. */
    static String origin(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "https://" + (host == null ? "127.0.0.1:" + exchange.getLocalAddress().getPort() : host);
    }

    /** The JSON body as the given class; 400 when it is missing or not JSON. */
    static <T> T body(Req r, Class<T> type) {
        try {
            T body = GSON.fromJson(r.body(), type);
            if (body != null) {
                return body;
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw new Fail(400, json("StatusCode", 400, "Message", "Expected a JSON " + type.getSimpleName()));
    }

    /** The body the sign-in screens read from an HTTP 500 (LoginErrorResponse). */
    private static Fail loginError(int statusCode, String message) {
        return new Fail(500, json("StatusCode", statusCode, "Message", message));
    }

    private boolean known(Req r) {
        return data.tenant.equals(r.tenant);
    }

    /** For data endpoints: the user behind "Authorization: bearer <token>"; unknown firm 404, bad token 401. */
    User user(Req r) {
        if (!known(r)) {
            throw new Fail(404, json("StatusCode", 404, "Message", "Unknown firm: " + r.tenant));
        }
        String header = r.exchange.getRequestHeaders().getFirst("Authorization");
        User user = header != null && header.regionMatches(true, 0, "bearer ", 0, 7) ? tokens.get(header.substring(7).trim()) : null;
        if (user == null) {
            throw new Fail(401, json("StatusCode", 401, "Message", "Missing or unknown token"));
        }
        return user;
    }

    // ---- sign-in -----------------------------------------------------------------------------------------

    private Object verifyTenant(Req r) {
        return json("message", known(r) ? "Firm found" : "No firm at this address", "status", known(r));
    }

    private Object appSetting(Req r) {
        if (!known(r)) {
            throw new Fail(404, json("StatusCode", 404, "Message", "Unknown firm: " + r.tenant));
        }
        return data.appSetting;
    }

    /*
     * In every sign-in answer the two flags say which step is still due, which is how the screens branch:
     * twoFactorEnabled -> two-factor screen; ipVerificationEnabled -> OTP screen, unless otpMessage is
     * "TRUSTED" (sent when an IP-checked user signs in from a trusted IP). The final answer carries the token.
     */
    private Object getToken(Req r) {
        if (!known(r)) {
            throw loginError(404, "Unknown firm: " + r.tenant);
        }
        Credentials c = GSON.fromJson(r.body, Credentials.class);
        User user = c == null || c.userName == null ? null : data.users.stream()
                .filter(u -> u.userName.equalsIgnoreCase(c.userName.trim())).findFirst().orElse(null);
        if (user == null || !user.password.equals(c.password)) {
            throw loginError(401, "Invalid user name or password");
        }
        attempts.values().removeIf(a -> a.user == user);
        Attempt a = new Attempt(user, r.tenant);
        if (!user.twoFactor) {
            return ipStep(a, r.q("IPaddress"));
        }
        a.twoFactorKey = twoFactorKey();
        a.twoFactorCode = digits();
        a.qrCodeUrl = origin(r.exchange()) + "/files/qr/" + a.code + ".png";
        data.published.put("qr/" + a.code + ".png", qrCode("otpauth://totp/" + a.tenant + ":" + user.userName
                + "?secret=" + a.twoFactorKey + "&issuer=" + a.tenant));
        attempts.put(a.code, a);
        System.out.println("[stub] two-factor code of " + user.userName + ": " + a.twoFactorCode);
        boolean trusted = user.trustedIPs.contains(r.q("IPaddress"));
        return signIn(a, null, user.ipVerification && !trusted, user.ipVerification && trusted ? TRUSTED : null);
    }

    private Object twoFactorValidation(Req r) {
        Attempt a = attempt(r, r.q("UserID"), r.q("AuthorizationCode"));
        if (a.twoFactorCode == null) {
            throw loginError(400, "No two-factor code is due for this sign-in");
        }
        if (!a.twoFactorCode.equals(r.q("TwoFactorCode"))) {
            throw loginError(401, "Invalid two-factor code");
        }
        a.twoFactorCode = null;
        return ipStep(a, r.q("IPaddress"));
    }

    private Object ipVerification(Req r) {
        Attempt a = attempt(r, r.q("UserID"), r.q("AuthorizationCode"));
        if (a.twoFactorCode != null || a.otp == null) {
            throw loginError(400, "No OTP is due for this sign-in");
        }
        if (!a.otp.equals(r.q("OTP"))) {
            throw loginError(401, "Invalid OTP");
        }
        String ip = r.q("IPaddress");
        if (ip != null && !ip.isEmpty() && !a.user.trustedIPs.contains(ip)) {
            a.user.trustedIPs.add(ip);
        }
        return finish(a);
    }

    private Object resendOtp(Req r) {
        Attempt a = attempt(r, r.q("userID"), r.q("authorizationCode"));
        if (a.otp == null) {
            throw loginError(400, "No OTP is due for this sign-in");
        }
        mailOtp(a);
        return json("status", true, "Message", "A new OTP was sent to " + a.user.emailID);
    }

    private Object forgotCredentials(Req r) {
        if (!known(r)) {
            throw new Fail(404, json("status", false, "message", "Unknown firm: " + r.tenant));
        }
        String email = r.q("EmailId") == null ? "" : r.q("EmailId").trim();
        User user = data.users.stream().filter(u -> u.emailID.equalsIgnoreCase(email)).findFirst().orElse(null);
        if (user == null) {
            throw new Fail(404, json("status", false, "message", "No user is registered with this e-mail address"));
        }
        System.out.println("[stub] mail to " + user.emailID + ": " + r.q("CredentialType") + " reset instructions");
        return json("status", true, "message", "Instructions were sent to " + user.emailID);
    }

    /** After the password (and two-factor code): an IP-checked user on an untrusted IP gets an OTP, else a token. */
    private Object ipStep(Attempt a, String ip) {
        if (!a.user.ipVerification || a.user.trustedIPs.contains(ip)) {
            return finish(a);
        }
        attempts.put(a.code, a);
        mailOtp(a);
        return signIn(a, null, true, "OTP sent to your e-mail address");
    }

    private Object finish(Attempt a) {
        attempts.remove(a.code);
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, a.user);
        return signIn(a, token, false, a.user.ipVerification ? TRUSTED : null);
    }

    /** LoginBeanDataResponseV3; tenantID is the tenant the app signed in with (its QR path). */
    private static Object signIn(Attempt a, String token, boolean ipVerificationDue, String otpMessage) {
        boolean twoFactorDue = a.twoFactorCode != null;
        return json("userID", String.valueOf(a.user.userID), "userName", a.user.userName, "emailID", a.user.emailID,
                "token", token, "refreshToken", null, "ipVerificationEnabled", ipVerificationDue, "otpMessage", otpMessage,
                "twoFactorEnabled", twoFactorDue,
                "twoFactorMessage", twoFactorDue ? "Enter the 6-digit code of your authenticator app" : null,
                "twoFactorManualEntryKey", a.twoFactorKey,
                "twoFactorQRCodeURL", a.qrCodeUrl,
                "authorizationCode", a.code, "tenantID", a.tenant);
    }

    /** The QR code (PNG) that an authenticator app scans to learn the two-factor key. */
    private static byte[] qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The pending sign-in named by the query's user id and authorization code. */
    private Attempt attempt(Req r, String userId, String authorizationCode) {
        if (!known(r)) {
            throw loginError(404, "Unknown firm: " + r.tenant);
        }
        Attempt a = authorizationCode == null ? null : attempts.get(authorizationCode);
        if (a == null || !String.valueOf(a.user.userID).equals(userId) || !a.tenant.equals(r.tenant)) {
            throw loginError(401, "This sign-in has expired, please sign in again");
        }
        return a;
    }

    private Attempt pending(String userName) {
        return attempts.values().stream().filter(a -> a.user.userName.equals(userName)).findFirst().orElse(null);
    }

    private void mailOtp(Attempt a) {
        a.otp = digits();
        System.out.println("[stub] mail to " + a.user.emailID + ": your OTP is " + a.otp);
    }

    private static String digits() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    private static String twoFactorKey() {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return key.toString();
    }
}
