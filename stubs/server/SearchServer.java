// Stand-in for the search API the app calls; answers /country, /2/search, /2/has_summary,
// /2/summary, /ac/, /click, /feedback/tldr and /img/<id>.png from the corpus file beside it
// (stubs/server/corpus.tsv). Plain JDK only. Run: java stubs/server/SearchServer.java PORT
// (system properties: stubs.corpus = corpus path, stubs.country = answer of /country).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class SearchServer {

    /** One corpus row. level: 0 safe, 1 suggestive, 2 adult (see safeSearch in search()). */
    record Item(String kind, String id, int level, String url, String title, String text, String extra) {}

    /** A search kept under its id: the query, the items returned, the clicks and the TLDR feedback. */
    static final class Search {
        final String query;
        final List<Item> results;
        final List<String> clicks = Collections.synchronizedList(new ArrayList<>());
        volatile String feedback = "none";

        Search(String query, List<Item> results) {
            this.query = query;
            this.results = results;
        }
    }

    /** A request the server cannot serve, answered with this status and a Result failure. */
    static final class Fault extends RuntimeException {
        final int status;

        Fault(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+");
    static final Pattern IMG = Pattern.compile("/img/([a-z0-9]+)\\.png");
    static final SecureRandom RANDOM = new SecureRandom();

    final List<Item> items;
    final Map<String, Integer> vocabulary = new HashMap<>();
    final Map<String, Search> searches = new ConcurrentHashMap<>();

    SearchServer(List<Item> items) {
        this.items = items;
        for (Item item : items) {
            for (String word : words(item.title() + " " + item.text())) {
                vocabulary.merge(word, 1, Integer::sum);
            }
        }
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with the corpus at stubs.corpus. */
    public static HttpServer start(int port) throws IOException {
        List<Item> items = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of(System.getProperty("stubs.corpus", "stubs/server/corpus.tsv")))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t", -1);
            items.add(new Item(f[0], f[1], Integer.parseInt(f[2]), f[3], f[4], f[5], f.length > 6 ? f[6] : ""));
        }
        SearchServer stub = new SearchServer(items);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    void handle(HttpExchange ex) throws IOException {
        String requestId = hex();
        ex.getResponseHeaders().set("X-Request-Id", requestId);
        try (ex) {
            try {
                Map<String, String> p = params(ex);
                String path = ex.getRequestURI().getPath();
                boolean post = ex.getRequestMethod().equals("POST");
                if (!ex.getRequestMethod().equals("GET") && !(post && (path.equals("/click") || path.equals("/feedback/tldr")))) {
                    throw new Fault(405, "method not allowed");
                }
                Matcher img = IMG.matcher(path);
                if (img.matches()) {
                    image(ex, img.group(1), p);
                    return;
                }
                switch (path) {
                    case "/country" -> send(ex, 200, obj("value", System.getProperty("stubs.country", "US")));
                    case "/2/search" -> send(ex, 200, obj("value", search(p, base(ex))));
                    case "/2/has_summary" -> {
                        Search s = searches.get(need(p, "search_id"));
                        send(ex, 200, obj("value", s != null && s.results.stream().anyMatch(i -> i.kind().equals("web"))));
                    }
                    case "/2/summary" -> send(ex, 200, obj("value", summary(need(p, "search_id"))));
                    case "/ac", "/ac/" -> send(ex, 200, obj("term", need(p, "query"), "suggestions", suggest(need(p, "query"))));
                    case "/click" -> {
                        find(p).clicks.add(need(p, "u"));
                        noContent(ex);
                    }
                    case "/feedback/tldr" -> {
                        Search s = find(p);
                        String value = need(p, "value");
                        if (!List.of("good", "bad", "none").contains(value)) {
                            throw new Fault(400, "value must be good, bad or none");
                        }
                        s.feedback = value;
                        noContent(ex);
                    }
                    default -> throw new Fault(404, "no such path");
                }
            } catch (Fault f) {
                send(ex, f.status, obj("error", "client", "id", requestId));
            } catch (RuntimeException | IOException e) {
                send(ex, 500, obj("error", "server", "id", requestId));
            }
        }
    }

    /**
     * type web|news|images picks the items; safeSearch off shows every level, strict only level 0,
     * anything else (moderate) levels 0 and 1. Items match when they hold a query word; they rank
     * by the number of words matched, then by score (3 a word in the title, 1 in the text).
     */
    Map<String, Object> search(Map<String, String> p, String base) {
        String query = need(p, "q");
        String kind = switch (p.getOrDefault("type", "web")) {
            case "web" -> "web";
            case "news" -> "news";
            case "images" -> "image";
            default -> throw new Fault(400, "unknown type");
        };
        int limit;
        try {
            limit = Integer.parseInt(p.getOrDefault("limit", "20"));
        } catch (NumberFormatException e) {
            throw new Fault(400, "bad limit");
        }
        if (limit < 1) {
            throw new Fault(400, "bad limit");
        }
        String safe = p.getOrDefault("safeSearch", "moderate");
        int maxLevel = safe.equals("off") ? 2 : safe.equals("strict") ? 0 : 1;
        List<String> words = words(query);
        List<Item> hits = match(words, kind, maxLevel);
        List<String> correction = null;
        String fixed = "true".equals(p.get("no_correct")) ? null : correct(words);
        if (fixed != null && hits.isEmpty()) {
            words = words(fixed);
            hits = match(words, kind, maxLevel);
            correction = List.of("CORRECTION", fixed);
        } else if (fixed != null) {
            correction = List.of("SUGGESTION", fixed);
        }
        List<Item> shown = new ArrayList<>(hits.subList(0, Math.min(limit, hits.size())));
        List<Object> found = results(shown, words, base);
        if (kind.equals("web") && hits.isEmpty()) {
            // No web match: a bare marker row, where the app lists the other engines it knows.
            found.add(obj("type", "Alt_search_engine"));
        }
        Map<String, Object> webs = obj("results", found, "correction", correction, "total", hits.size());
        if (kind.equals("web")) {
            List<Item> news = match(words, "news", maxLevel);
            List<Item> images = match(words, "image", maxLevel);
            news = news.subList(0, Math.min(3, news.size()));
            images = images.subList(0, Math.min(6, images.size()));
            webs.put("featured_news", news.isEmpty() ? null : results(news, words, base));
            webs.put("featured_images", images.isEmpty() ? null : results(images, words, base));
            webs.values().removeIf(Objects::isNull);
        }
        String id = hex();
        searches.put(id, new Search(query, shown));
        webs.put("search_id", id);
        return webs;
    }

    List<Item> match(List<String> words, String kind, int maxLevel) {
        Map<Item, int[]> ranks = new HashMap<>();
        for (Item item : items) {
            if (!item.kind().equals(kind) || item.level() > maxLevel) {
                continue;
            }
            Set<String> title = new HashSet<>(words(item.title()));
            Set<String> text = new HashSet<>(words(item.text()));
            int matched = 0, score = 0;
            for (String w : new LinkedHashSet<>(words)) {
                if (title.contains(w) || text.contains(w)) {
                    matched++;
                    score += title.contains(w) ? 3 : 1;
                }
            }
            if (matched > 0) {
                ranks.put(item, new int[]{matched, score});
            }
        }
        return items.stream().filter(ranks::containsKey)
                .sorted(Comparator.comparingInt((Item i) -> -ranks.get(i)[0]).thenComparingInt(i -> -ranks.get(i)[1]))
                .collect(Collectors.toList());
    }

    /** The query with each unknown word of 4+ letters replaced by the nearest corpus word, or null if none changes. */
    String correct(List<String> words) {
        boolean changed = false;
        List<String> out = new ArrayList<>();
        for (String w : words) {
            String best = w;
            if (w.length() >= 4 && !vocabulary.containsKey(w)) {
                int bestDistance = w.length() >= 6 ? 3 : 2;
                for (String v : new TreeSet<>(vocabulary.keySet())) {
                    int d = distance(w, v);
                    if (d < bestDistance || d == bestDistance && !best.equals(w) && vocabulary.get(v) > vocabulary.get(best)) {
                        best = v;
                        bestDistance = d;
                    }
                }
            }
            changed |= !best.equals(w);
            out.add(best);
        }
        return changed ? String.join(" ", out) : null;
    }

    static int distance(String a, String b) {
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            row[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int up = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = up;
            }
        }
        return row[b.length()];
    }

    List<Object> results(List<Item> list, List<String> words, String base) {
        List<Object> out = new ArrayList<>();
        for (Item item : list) {
            Map<String, Object> r = switch (item.kind()) {
                case "web" -> page("Organic", item.url(), item.title(), bold(item.text(), words));
                case "news" -> page("News", item.url(), item.title(), bold(item.text(), words));
                default -> page("Image", item.url(), item.title(), null);
            };
            // News carry their age first, then (like web pages) their sitelinks.
            String links = item.kind().equals("news") ? item.extra().replaceFirst("^[^;]*;?", "") : item.extra();
            if (!item.kind().equals("image") && !links.isEmpty()) {
                List<Object> full = new ArrayList<>();
                for (String link : links.split(";")) {
                    String[] f = link.split("\\|");
                    full.add(page("Sitelink", f[1], f[0], f[2]));
                }
                List<Object> shortList = full.stream().limit(4).map(o -> obj("type", "Sitelink", "url", ((Map<?, ?>) o).get("url"),
                        "title", ((Map<?, ?>) o).get("title"))).collect(Collectors.toList());
                r.put("sitelinks", obj("full", full, "short", shortList));
            }
            if (item.kind().equals("news")) {
                String age = item.extra().split(";")[0];
                long n = Long.parseLong(age.substring(0, age.length() - 1));
                Duration d = age.endsWith("m") ? Duration.ofMinutes(n) : age.endsWith("h") ? Duration.ofHours(n) : Duration.ofDays(n);
                r.put("first_seen", Instant.now().minus(d).truncatedTo(ChronoUnit.SECONDS).toString());
                r.put("img", base + "img/" + item.id() + ".png?w=120&h=80");
            } else if (item.kind().equals("image")) {
                String[] size = item.extra().split("x");
                r.put("src", base + "img/" + item.id() + ".png?w=120&h=80");
                r.put("image_id", base + "img/" + item.id() + ".png?w=" + size[0] + "&h=" + size[1]);
                r.put("host_page", item.url());
                r.put("width", Integer.parseInt(size[0]));
                r.put("height", Integer.parseInt(size[1]));
            }
            out.add(r);
        }
        return out;
    }

    static Map<String, Object> page(String type, String url, String title, String snippet) {
        return obj("type", type, "url", url, "visual_url", visual(url), "icon", url.startsWith("http://") ? "NotSecure" : null,
                "protocol", url.substring(0, url.indexOf(':')), "title", title, "snippet", snippet);
    }

    /** "https://a.example/b/c" → "a.example › b › c". */
    static String visual(String url) {
        return String.join(" › ", url.replaceFirst("^[a-z]+://", "").replaceAll("/+$", "").split("/"));
    }

    static String bold(String text, List<String> words) {
        return WORD.matcher(text).replaceAll(m -> words.contains(m.group().toLowerCase(Locale.ROOT)) ? "<b>" + m.group() + "</b>" : m.group());
    }

    /**
     * One paragraph a top web result (up to 3): its sentences, those holding a query word
     * annotated with the result's reference number.
     */
    Map<String, Object> summary(String searchId) {
        Search s = searches.get(searchId);
        if (s == null) {
            throw new Fault(404, "unknown search id");
        }
        List<Item> top = s.results.stream().filter(i -> i.kind().equals("web")).limit(3).collect(Collectors.toList());
        if (top.isEmpty()) {
            throw new Fault(404, "no web results");
        }
        List<String> words = words(s.query);
        List<Object> answer = new ArrayList<>(), references = new ArrayList<>();
        Set<String> covered = new HashSet<>();
        for (int n = 1; n <= top.size(); n++) {
            Item item = top.get(n - 1);
            List<Object> parts = new ArrayList<>();
            for (String sentence : item.text().split("(?<=[.!?])\\s+")) {
                List<String> found = words(sentence);
                found.retainAll(words);
                covered.addAll(found);
                parts.add(found.isEmpty() ? obj("text", sentence) : obj("text", sentence, "annotation_number", n, "reference_text", sentence));
            }
            answer.add(obj("paragraph", parts));
            references.add(obj("index", n, "url", item.url(), "visual_url", visual(item.url()), "title", item.title()));
        }
        double score = words.isEmpty() ? 0 : (double) covered.size() / new HashSet<>(words).size();
        return obj("answer", answer, "score", score, "references", references);
    }

    /**
     * Lowercase titles starting with the query, then the query with its last word completed from
     * the words of the safe items that hold all its earlier words.
     */
    List<String> suggest(String query) {
        String q = query.toLowerCase(Locale.ROOT).stripLeading();
        Set<String> out = new LinkedHashSet<>();
        if (q.isBlank()) {
            return List.of();
        }
        int cut = q.lastIndexOf(' ') + 1;
        String prefix = q.substring(cut);
        for (Item item : items) {
            if (item.level() == 0 && item.title().toLowerCase(Locale.ROOT).startsWith(q)) {
                out.add(item.title().toLowerCase(Locale.ROOT));
            }
        }
        List<String> before = words(q.substring(0, cut));
        Set<String> safeWords = new TreeSet<>();
        for (Item item : items) {
            List<String> words = words(item.title() + " " + item.text());
            if (item.level() == 0 && words.containsAll(before)) {
                safeWords.addAll(words);
            }
        }
        for (String w : safeWords) {
            if (!prefix.isEmpty() && w.startsWith(prefix) && !w.equals(prefix)) {
                out.add(q.substring(0, cut) + w);
            }
        }
        return out.stream().limit(8).collect(Collectors.toList());
    }

    /** A solid PNG coloured from the id; w and h (default 120x80) are scaled down to fit in 400x400. */
    void image(HttpExchange ex, String id, Map<String, String> p) throws IOException {
        if (items.stream().noneMatch(i -> i.id().equals(id) && !i.kind().equals("web"))) {
            throw new Fault(404, "no such image");
        }
        double w, h;
        try {
            w = Integer.parseInt(p.getOrDefault("w", "120"));
            h = Integer.parseInt(p.getOrDefault("h", "80"));
        } catch (NumberFormatException e) {
            throw new Fault(400, "bad size");
        }
        if (w < 1 || h < 1) {
            throw new Fault(400, "bad size");
        }
        double scale = Math.min(1, 400 / Math.max(w, h));
        BufferedImage image = new BufferedImage((int) Math.max(1, w * scale), (int) Math.max(1, h * scale), BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        Arrays.fill(pixels, Color.HSBtoRGB((id.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        image.setRGB(0, 0, image.getWidth(), image.getHeight(), pixels, 0, image.getWidth());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        ex.getResponseBody().write(png.toByteArray());
    }

    Search find(Map<String, String> p) {
        Search s = searches.get(need(p, "search_id"));
        if (s == null) {
            throw new Fault(404, "unknown search id");
        }
        return s;
    }

    /** The server's own address as the client named it, e.g. "http://127.0.0.1:8080/". */
    static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
    }

    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String query : new String[]{ex.getRequestURI().getRawQuery(), body}) {
            if (query != null && query.contains("=")) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    p.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return p;
    }

    static String need(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null) {
            throw new Fault(400, "missing " + key);
        }
        return value;
    }

    static List<String> words(String text) {
        return WORD.matcher(text.toLowerCase(Locale.ROOT)).results().map(MatchResult::group).collect(Collectors.toList());
    }

    static String hex() {
        return String.format("%016x", RANDOM.nextLong());
    }

    static void noContent(HttpExchange ex) throws IOException {
        ex.sendResponseHeaders(204, -1);
    }

    static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = json(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** An ordered JSON object from key, value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    static String json(Object o) {
        if (o instanceof Map<?, ?> m) {
            return m.entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue())).collect(Collectors.joining(",", "{", "}"));
        }
        if (o instanceof List<?> l) {
            return l.stream().map(SearchServer::json).collect(Collectors.joining(",", "[", "]"));
        }
        if (o instanceof String s) {
            StringBuilder b = new StringBuilder("\"");
            for (char c : s.toCharArray()) {
                b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return b.append('"').toString();
        }
        return String.valueOf(o);
    }
}
