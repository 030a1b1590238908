/*
 * Stand-in for the quiz server the app talks to. It keeps all state in memory (per instance),
 * seeds players and the day's questions from /quiz-data.json on the class path, and serves the
 * same REST paths the app's Retrofit contracts use. It exists for tests and for the start
 * command; it is not a real game server.
 */
package quizserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QuizServer {

    /** Question as stored in the data file. */
    static final class Question {
        String id;
        String className;
        String question;
        String questionImage;
        List<String> answers;
        int rightAnswer;
        int points;
    }

    /** A player's own state for one of the day's questions. */
    static final class Daily {
        final Question q;
        int status;
        int trys;
        Daily(Question q) { this.q = q; }
    }

    /** One question sent by a player to a friend; it sits in both the sender's and the friend's lists. */
    static final class Sent {
        final Question q;
        final Player sender;
        final Player friend;
        final String sendDate = Instant.now().toString();
        Sent(Question q, Player sender, Player friend) { this.q = q; this.sender = sender; this.friend = friend; }
    }

    static final class Player {
        String id, name, email, password, cpf;
        int score;
        transient Map<String, Daily> daily;
        transient List<Sent> received;
        transient List<Sent> sent;
    }

    static final class Data {
        List<Player> players;
        List<Question> questions;
    }

    /** A reply: HTTP status plus a JSON-serialisable body. */
    private record Reply(int code, Object body) { }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Object lock = new Object();
    private final List<Question> questions;
    private final List<Player> players = new ArrayList<>();
    private final Map<String, Player> tokens = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    public QuizServer() {
        InputStream in = QuizServer.class.getResourceAsStream("/quiz-data.json");
        if (in == null) throw new IllegalStateException("/quiz-data.json not found on the class path");
        Data data;
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = GSON.fromJson(r, Data.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /quiz-data.json", e);
        }
        questions = data.questions;
        for (Player p : data.players) addPlayer(p);
    }

    private void addPlayer(Player p) {
        p.daily = new LinkedHashMap<>();
        for (Question q : questions) p.daily.put(q.id, new Daily(q));
        p.received = new ArrayList<>();
        p.sent = new ArrayList<>();
        players.add(p);
    }

    /** Binds 127.0.0.1 on a free port, starts serving and returns the base URL (with trailing slash). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
        executor = null;
    }

    public static void main(String[] args) throws IOException {
        QuizServer s = new QuizServer();
        System.out.println(s.start());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            if ((method.equals("GET") || method.equals("HEAD")) && path.startsWith("images/")) {
                serveImage(ex, path.substring("images/".length()));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Reply reply;
            synchronized (lock) {
                reply = route(method, path.split("/", -1), ex, body);
            }
            send(ex, reply.code(), GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            send(ex, 500, GSON.toJson(Map.of("erro", "Erro interno: " + e)).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        InputStream in = name.matches("[A-Za-z0-9_.-]+\\.png") ? QuizServer.class.getResourceAsStream("/" + name) : null;
        if (in == null) {
            send(ex, 404, GSON.toJson(Map.of("erro", "Não encontrado")).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
            return;
        }
        try (in) { send(ex, 200, in.readAllBytes(), "image/png"); }
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean noBody = bytes.length == 0 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(code, noBody ? -1 : bytes.length);
        if (!noBody) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static Reply notFound() { return new Reply(404, Map.of("erro", "Não encontrado")); }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static JsonObject json(String body) {
        try {
            JsonElement e = GSON.fromJson(body, JsonElement.class);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    private Player caller(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return tokens.get(h.substring(7).trim());
    }

    private String newToken(Player p) {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), p);
        return sb.toString();
    }

    // ---------------------------------------------------------------- routing (runs under lock)

    private Reply route(String method, String[] seg, HttpExchange ex, String body) {
        String path = String.join("/", seg);
        if (method.equals("POST") && path.equals("api/quiz/auth/login")) return login(body);
        if (method.equals("POST") && path.equals("api/quiz/players")) return register(body);

        boolean known = (method.equals("GET") && (path.equals("api/quiz/players/me") || path.equals("api/quiz/questions/sent")
                || path.equals("api/quiz/questions/received") || path.equals("api/quiz/players/search")
                || path.equals("api/quiz/rank")))
                || (method.equals("PUT") && (path.equals("api/quiz/questions/answer")
                || (seg.length == 5 && path.startsWith("api/quiz/questions/skip/") && !seg[4].isEmpty())
                || (seg.length == 6 && path.startsWith("api/quiz/questions/send/") && !seg[4].isEmpty() && !seg[5].isEmpty())));
        if (!known) return notFound();
        Player me = caller(ex);
        if (me == null) return new Reply(401, Map.of("erro", "Não autorizado"));

        switch (path) {
            case "api/quiz/players/me": return status(me);
            case "api/quiz/questions/sent": return new Reply(200, me.sent.stream().map(s -> sentView(s, false)).toList());
            case "api/quiz/questions/received": return new Reply(200, me.received.stream().map(s -> sentView(s, true)).toList());
            case "api/quiz/players/search":
                return new Reply(200, players.stream().filter(p -> p != me).map(QuizServer::userSearch).toList());
            case "api/quiz/rank": return rank(me, query(ex.getRequestURI().getRawQuery()));
            case "api/quiz/questions/answer": return answer(me, body);
            default:
                return seg[3].equals("skip") ? skip(me, seg[4]) : forward(me, seg[4], seg[5]);
        }
    }

    private Reply login(String body) {
        Map<String, String> f = query(body);
        String email = f.getOrDefault("Username", "").trim();
        String password = f.getOrDefault("Password", "");
        for (Player p : players) {
            if (p.email.equalsIgnoreCase(email) && p.password.equals(password)) {
                return new Reply(200, Map.of("token", newToken(p)));
            }
        }
        return new Reply(401, Map.of("erro", "Usuário ou senha inválidos"));
    }

    private Reply register(String body) {
        JsonObject o = json(body);
        if (o == null) return new Reply(400, Map.of("erro", "Corpo da requisição inválido"));
        for (String key : new String[] {"name", "cpf", "email", "password"}) {
            if (str(o, key) == null) return new Reply(400, Map.of("erro", "Campo obrigatório ausente: " + key));
        }
        String email = str(o, "email");
        for (Player p : players) {
            if (p.email.equalsIgnoreCase(email)) return new Reply(409, Map.of("erro", "E-mail já cadastrado"));
        }
        Player p = new Player();
        int n = players.size() + 1;
        while (findPlayer("p" + n) != null) n++;
        p.id = "p" + n;
        p.name = str(o, "name"); p.cpf = str(o, "cpf"); p.email = email; p.password = o.get("password").getAsString();
        addPlayer(p);
        return new Reply(200, Map.of("token", newToken(p)));
    }

    private Player findPlayer(String id) {
        for (Player p : players) if (p.id.equals(id)) return p;
        return null;
    }

    private Map<String, Object> questionView(Question q, int status, int trys) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.id);
        m.put("className", q.className);
        m.put("status", status);
        m.put("trys", trys);
        m.put("question", q.question);
        if (q.questionImage != null) m.put("questionImage", baseUrl + q.questionImage);
        m.put("answers", q.answers);
        m.put("points", q.points);
        return m;
    }

    /** A sent question: as the friend sees it (received, with playerName) or as the sender sees it (with friendName). */
    private Map<String, Object> sentView(Sent s, boolean asReceived) {
        int senderStatus = s.sender.daily.get(s.q.id).status;
        Map<String, Object> m = questionView(s.q, asReceived ? 0 : senderStatus, 0);
        m.put("playerName", s.sender.name);
        m.put("friendName", s.friend.name);
        m.put("IP", s.sender.id);
        m.put("IA", s.friend.id);
        m.put("sendDate", s.sendDate);
        return m;
    }

    private static Map<String, Object> userSearch(Player p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id); m.put("name", p.name); m.put("score", p.score);
        return m;
    }

    private Reply status(Player me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("name", me.name);
        m.put("score", me.score);
        m.put("id", me.id);
        m.put("recivedQuestions", me.received.size());
        m.put("questions", me.daily.values().stream().map(d -> questionView(d.q, d.status, d.trys)).toList());
        return new Reply(200, m);
    }

    private Reply rank(Player me, Map<String, String> q) {
        int page = parse(q.get("page"), 0), size = parse(q.get("size"), 10);
        if (page < 0) page = 0;
        if (size <= 0) size = 10;
        List<Player> sorted = new ArrayList<>(players);
        sorted.sort(Comparator.comparingInt((Player p) -> -p.score).thenComparing(p -> p.name).thenComparing(p -> p.id));
        long from = (long) page * size;
        List<Map<String, Object>> slice = sorted.stream().skip(from).limit(size).map(QuizServer::userSearch).toList();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("playersRank", slice);
        m.put("position", sorted.indexOf(me) + 1);
        return new Reply(200, m);
    }

    private static int parse(String s, int dflt) {
        try { return s == null ? dflt : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    private Reply skip(Player me, String questionId) {
        Daily d = me.daily.get(questionId);
        if (d == null || d.status != 0) return new Reply(409, Map.of("code", 409));
        d.status = 2;
        return new Reply(200, Map.of("code", 200));
    }

    private static Map<String, Object> answerReply(boolean right, boolean more, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rightAnswer", right); m.put("moreChances", more); m.put("message", message);
        return m;
    }

    private Reply answer(Player me, String body) {
        JsonObject o = json(body);
        String questionId = o == null ? null : str(o, "questionId");
        JsonElement a = o == null ? null : o.get("answer");
        int index;
        try {
            if (questionId == null || a == null || a.isJsonNull()) throw new NumberFormatException();
            index = a.getAsInt();
        } catch (RuntimeException e) {
            return new Reply(400, answerReply(false, false, "Requisição inválida: informe questionId e answer"));
        }

        // 1. A question a friend sent to the caller.
        for (Sent s : me.received) {
            if (!s.q.id.equals(questionId)) continue;
            me.received.remove(s);
            s.sender.sent.remove(s);
            boolean right = index == s.q.rightAnswer;
            Daily senderDaily = s.sender.daily.get(s.q.id);
            if (right) {
                me.score += 2 * s.q.points;
                senderDaily.status = 6;
                return new Reply(200, answerReply(true, false, "Você acertou e ganhou " + (2 * s.q.points) + " pontos!"));
            }
            senderDaily.status = 4;
            return new Reply(200, answerReply(false, false,
                    "Resposta errada. A resposta certa era: " + s.q.answers.get(s.q.rightAnswer)));
        }

        // 2. The caller's own question of the day.
        Daily d = me.daily.get(questionId);
        if (d == null) return new Reply(404, answerReply(false, false, "Questão não encontrada"));
        if (d.status != 0) return new Reply(409, answerReply(false, false, "Esta questão não está mais aberta para resposta"));
        if (index == d.q.rightAnswer) {
            d.status = 5;
            me.score += d.q.points;
            return new Reply(200, answerReply(true, false, "Você acertou e ganhou " + d.q.points + " pontos!"));
        }
        if (d.trys == 0) {
            d.trys = 1;
            return new Reply(200, answerReply(false, true, "Resposta errada, você tem mais uma chance"));
        }
        d.status = 3;
        return new Reply(200, answerReply(false, false,
                "Resposta errada. A resposta certa era: " + d.q.answers.get(d.q.rightAnswer)));
    }

    private Reply forward(Player me, String questionId, String friendId) {
        Player friend = findPlayer(friendId);
        if (friend == null) return new Reply(404, Map.of("message", "Amigo não encontrado"));
        if (friend == me) return new Reply(400, Map.of("message", "Você não pode enviar uma questão para si mesmo"));
        Daily d = me.daily.get(questionId);
        if (d == null) return new Reply(404, Map.of("message", "Questão não encontrada"));
        if (d.status != 0) return new Reply(409, Map.of("message", "Esta questão não pode mais ser enviada"));
        for (Sent s : friend.received) {
            if (s.q.id.equals(questionId)) return new Reply(409, Map.of("message", "Seu amigo já recebeu esta questão"));
        }
        Sent s = new Sent(d.q, me, friend);
        d.status = 1;
        friend.received.add(s);
        me.sent.add(s);
        return new Reply(200, Map.of("message", ""));
    }
}
