package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renletra.miwifarm.utils.Secret.AesEncryption;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the game's server: a loopback HTTP server (JDK com.sun.net.httpserver) that answers
 * the HomeService paths under /v1/ and /v2/ with the beans' envelope {statusCode, message, data,
 * timeStamp} and keeps in memory what the app changes; it serves the release's APK over http:// and
 * https:// too. This file holds the server, the routing, the request helpers and the state tests may
 * reach; the routes live in the *Routes files.
 */
public class GameServer {

    /** The seeded user's phone and password (they pass the app's PhoneUtil checks). */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "farm2024ab";

    /** The ad SDK per place: [0] splash, [1] video, [2] banner. */
    public final List<String> sdkNames = new ArrayList<>(Arrays.asList("点客", "点客", "点客"));

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final KeyPair keyPair;
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> resetKeys = new HashMap<>();
    public final Map<String, Map<String, Object>> devices = new HashMap<>();
    final List<String> states = new ArrayList<>();
    final List<Map<String, Object>> notices = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Farm coins donated per day (yyyy-MM-dd), all users together. */
    final Map<String, Integer> contributeTotals = new HashMap<>();
    private int lastUserId;
    public final Map<String, Object> release = map("versionCode", 1, "versionName", "1.0", "versionIntroduce", "首个版本",
            "releaseVersion", "1", "link", "", "forceUpdate", false, "coinReward", 0);
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer server;
    /** The download port: one loopback port that answers both http:// and https://. */
    private ServerSocket both;

    interface Route {
        Object answer(Call call) throws Exception;
    }

    /** A refused request: answered with this statusCode and message. */
    static class Refused extends RuntimeException {
        final int statusCode;

        Refused(int statusCode, String message) {
            super(message);
            this.statusCode = statusCode;
        }
    }

    GameServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keyPair = generator.generateKeyPair();
        addUser(PHONE, PASSWORD);
        SignRoutes.add(this);
        MainRoutes.add(this);
        FarmRoutes.add(this);
        UserRoutes.add(this);
        TradeRoutes.add(this);
    }

    public static GameServer start() {
        try {
            GameServer gameServer = new GameServer();
            gameServer.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            gameServer.server.createContext("/", gameServer::handle);
            gameServer.server.start();
            System.setProperty("miwifarm.api", "http://127.0.0.1:" + gameServer.port() + "/");
            gameServer.serveBoth(gameServer.tls());
            byte[] apk = new byte[4096];
            gameServer.random.nextBytes(apk);
            gameServer.publish(1, "1.0", apk);
            return gameServer;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    int port() {
        return server.getAddress().getPort();
    }

    /**
     * Makes this server's key and certificate for 127.0.0.1 (JDK keytool) and has this JVM trust the certificate
     * through the standard trust-store setting (javax.net.ssl.trustStore), as a device trusts its server.
     */
    private SSLContext tls() throws Exception {
        Path dir = Files.createTempDirectory("gameserver");
        Path keys = dir.resolve("server.p12");
        Path trust = dir.resolve("trust.p12");
        dir.toFile().deleteOnExit();
        trust.toFile().deleteOnExit();
        String password = randomHex(8);
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "gameserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=IP:127.0.0.1", "-storetype", "PKCS12", "-keystore", keys.toString(), "-storepass", password)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool could not make the certificate");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            keyStore.load(in, password.toCharArray());
        }
        Files.delete(keys);
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("gameserver", keyStore.getCertificate("gameserver"));
        try (OutputStream out = Files.newOutputStream(trust)) {
            trustStore.store(out, password.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", password);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    /**
     * Answers the download port as one host answers http:// and https:// on their default ports: a connection
     * that opens with a TLS handshake record (0x16) goes to a TLS socket with this server's certificate, the
     * others to the plain server, and the TLS socket's connections are relayed to the plain server too.
     */
    private void serveBoth(SSLContext tls) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ServerSocket decrypt = tls.getServerSocketFactory().createServerSocket(0, 50, loopback);
        both = new ServerSocket(0, 50, loopback);
        accept(decrypt, client -> relay(client, -1, port()));
        accept(both, client -> {
            int first = client.getInputStream().read();
            relay(client, first, first == 0x16 ? decrypt.getLocalPort() : port());
        });
    }

    /** Hands each connection of the server socket to the relay, on a thread of its own. */
    private static void accept(ServerSocket serverSocket, Relay relay) {
        daemon(() -> {
            while (true) {
                Socket client = serverSocket.accept();
                daemon(() -> relay.relay(client));
            }
        });
    }

    /** Copies the connection both ways to the loopback port, the byte already read (if any) first. */
    private static void relay(Socket from, int first, int port) throws IOException {
        Socket to = new Socket(InetAddress.getByName("127.0.0.1"), port);
        if (first >= 0) {
            to.getOutputStream().write(first);
        }
        daemon(() -> {
            try (Socket answer = from) {
                to.getInputStream().transferTo(answer.getOutputStream());
            }
        });
        try (Socket request = to) {
            from.getInputStream().transferTo(request.getOutputStream());
        }
    }

    interface Relay {
        void relay(Socket client) throws IOException;
    }

    interface Io {
        void run() throws IOException;
    }

    /** Runs on a daemon thread; an I/O error ends it, as when a peer closes its connection. */
    private static void daemon(Io io) {
        Thread thread = new Thread(() -> {
            try {
                io.run();
            } catch (IOException ended) {
                // the connection is over
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** Publishes a release: its version, and its APK, served at the release's link over http:// and https://. */
    public synchronized void publish(int versionCode, String versionName, byte[] apk) {
        files.put("release" + versionCode + ".apk", apk);
        release.put("versionCode", versionCode);
        release.put("versionName", versionName);
        release.put("link", "127.0.0.1:" + both.getLocalPort() + "/v1/file/release" + versionCode + ".apk");
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        start();
        System.out.println(System.getProperty("miwifarm.api"));
    }

    /** The last SMS code issued to this phone, as the phone would show it (null if none). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Gives the user with this phone more diamonds, as friends' contributions would. */
    public synchronized void addDiamonds(String phone, int diamonds) {
        userByPhone(phone).diamonds += diamonds;
    }

    /** Closes the order board of the user with this phone: it then answers with no data. */
    public synchronized void closeOrders(String phone) {
        userByPhone(phone).ordersClosed = true;
    }

    /** Adds a user who can log in with this phone and password. */
    public synchronized void addUser(String phone, String password) {
        User user = newUser();
        user.phone = phone;
        user.password = password;
    }

    /** Sets the level of the user with this phone, as if the user had reached it. */
    public synchronized void setLevel(String phone, int level) {
        userByPhone(phone).level = level;
    }

    User newUser() {
        User user = new User(++lastUserId);
        users.add(user);
        return user;
    }

    /** Adds a route; a path segment "*" matches any one segment. */
    void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        try {
            Call call = new Call(exchange);
            Route route = find(call);
            if (route == null) {
                status = 404;
                answer = envelope(404, "no such path", null);
            } else {
                answer = route.answer(call);
            }
        } catch (Refused e) {
            answer = envelope(e.statusCode, e.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            answer = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes;
        if (answer instanceof byte[]) {
            bytes = (byte[]) answer;
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route find(Call call) {
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String[] key = entry.getKey().split(" ");
            String[] pattern = key[1].split("/");
            if (!key[0].equals(call.method) || !pattern[0].equals(call.version) || pattern.length != call.path.length + 1) {
                continue;
            }
            boolean match = true;
            for (int i = 1; i < pattern.length && match; i++) {
                match = pattern[i].equals("*") || pattern[i].equals(call.path[i - 1]);
            }
            if (match) {
                return entry.getValue();
            }
        }
        return null;
    }

    static Map<String, Object> envelope(int statusCode, Object message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("statusCode", statusCode);
        map.put("message", message);
        map.put("data", data);
        // seconds with a fraction, as a string: read as double by some beans, cut at the "." by others
        map.put("timeStamp", BigDecimal.valueOf(System.currentTimeMillis(), 3).toPlainString());
        return map;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(200, "成功", data);
    }

    /** A map from alternating keys and values, in that order. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    User userByPhone(String phone) {
        for (User user : users) {
            if (phone != null && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    /** The login answer's data: a new token for this user and the key Secrets.sign uses. */
    Map<String, Object> session(User user) {
        String token = randomHex(24);
        tokens.put(token, user);
        return map("attemptTime", String.valueOf(System.currentTimeMillis() + 7L * 24 * 3600 * 1000),
                "jwt", token,
                "refreshKey", randomHex(16),
                "signPub", Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
    }

    /** One request: verb, version ("v1"/"v2"), path segments after the version, query and body. */
    class Call {
        final String method;
        final String version;
        final String[] path;
        final Map<String, String> query = new HashMap<>();
        final String token;
        final byte[] body;
        final String contentType;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String[] all = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            version = all[0];
            path = Arrays.copyOfRange(all, 1, all.length);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            token = exchange.getRequestHeaders().getFirst("Authorization");
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            body = exchange.getRequestBody().readAllBytes();
        }

        /** The path segment at i (after the version). */
        String seg(int i) {
            return path[i];
        }

        /** The logged-in user of the Authorization token; 403 when missing or unknown. */
        User user() {
            User user = token == null ? null : tokens.get(token);
            if (user == null) {
                throw new Refused(403, "登录已过期，请重新登录");
            }
            return user;
        }

        /** The body as plain JSON. */
        JsonObject json() {
            return gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        }

        /** The decrypted `data` of a signed body (AcceptJsonVO), as text. */
        String signedText() {
            JsonObject vo = json();
            String machineCode = vo.get("machineCode").getAsString();
            String aesPassword = AesEncryption.getAesPassword(machineCode);
            String key = aesPassword.length() > 8 ? aesPassword.substring(0, 8) : aesPassword;
            try {
                byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
                Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)),
                        new IvParameterSpec(keyBytes, 0, 8));
                return new String(cipher.doFinal(Base64.getDecoder().decode(vo.get("data").getAsString())), StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new Refused(400, "签名数据无法解密");
            }
        }

        /** The decrypted `data` of a signed body, as JSON. */
        JsonObject signed() {
            return gson.fromJson(signedText(), JsonObject.class);
        }
    }

    /** A string member of a JSON object, or null. */
    static String str(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
