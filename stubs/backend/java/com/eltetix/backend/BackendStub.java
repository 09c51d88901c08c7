// Stand-in for the Eltetix app's backend (NOT the real one): an in-memory HTTP server on 127.0.0.1
// (JDK com.sun.net.httpserver + Gson) answering the endpoints of shared/api-spec.md for real.
// Tests: BackendStub b = BackendStub.start(0); ... b.baseUrl(), b.store() ...; b.stop();
// Alone: java -cp <classes>:gson-2.10.1.jar com.eltetix.backend.BackendStub [port, default 8089]
package com.eltetix.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendStub {
  /** Demo account seeded on every start (see Seed). */
  public static final String DEMO_EMAIL = "demo@example.com", DEMO_PASSWORD = "demo1234";
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  interface Handler { JsonElement handle(Req r) throws Exception; }
  record Route(String method, Pattern pattern, boolean auth, Handler h) {}
  record Part(String name, String filename, String type, byte[] data) {}

  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1;
    final int status;
    Fail(int status, String message) { super(message); this.status = status; }
  }

  private final Store store = new Store();
  private final List<Route> routes = new ArrayList<>();
  private final HttpServer http;
  private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "backend-stub");
    t.setDaemon(true);
    return t;
  });

  private BackendStub(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::exchange);
    http.setExecutor(pool);
  }

  public static BackendStub start(int port) {
    try {
      BackendStub b = new BackendStub(port);
      Api api = new Api(b);
      api.register();
      Seed.load(b, api);
      b.http.start();
      return b;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static void main(String[] args) throws InterruptedException {
    BackendStub b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    System.out.println("Backend stand-in on " + b.baseUrl() + " (demo user " + DEMO_EMAIL + " / " + DEMO_PASSWORD + ")");
    Thread.currentThread().join();
  }

  public int port() { return http.getAddress().getPort(); }
  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
  public Store store() { return store; }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  /** route = "METHOD path", path relative to the base URL with {name} segments; a trailing slash is optional. */
  void on(String route, boolean auth, Handler h) {
    String[] mp = route.split(" ");
    String rx = Arrays.stream(mp[1].replaceAll("/$", "").split("(?=\\{)|(?<=})")).map(x -> x.matches("\\{\\w+}") ? "(?<" + x.substring(1, x.length() - 1) + ">[^/]+)" : Pattern.quote(x)).collect(Collectors.joining());
    routes.add(new Route(mp[0], Pattern.compile(rx + "/?"), auth, h));
  }

  private void exchange(HttpExchange ex) throws IOException {
    try (ex) {
      Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath().replaceFirst("^/+", ""), ex.getRequestURI().getRawQuery(),
          ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"));
      JsonElement out;
      try {
        synchronized (store) { out = dispatch(r, ex.getRequestHeaders().getFirst("Authorization")); }
      } catch (Fail f) {
        r.status = f.status;
        out = error(f.getMessage());
      } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
        r.status = 400;
        out = error("Malformed request: " + e.getMessage());
      } catch (Exception e) {
        e.printStackTrace();
        r.status = 500;
        out = error(e.toString());
      }
      boolean raw = r.raw != null && r.status == 200;
      byte[] bytes = raw ? r.raw : GSON.toJson(out).getBytes(UTF_8);
      ex.getResponseHeaders().set("Content-Type", raw ? r.rawType : "application/json; charset=utf-8");
      ex.sendResponseHeaders(r.status, bytes.length);
      ex.getResponseBody().write(bytes);
    }
  }

  JsonElement dispatch(Req r, String authorization) throws Exception {
    boolean known = false;
    for (Route rt : routes) {
      Matcher m = rt.pattern.matcher(r.path);
      if (!m.matches()) continue;
      known = true;
      if (!rt.method.equals(r.method)) continue;
      r.m = m;
      String t = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7) ? authorization.substring(7).trim() : null;
      r.user = t == null ? null : store.userForAccess(t);
      if (rt.auth && r.user == null) throw new Fail(401, t == null ? "Authentication credentials were not provided." : "Given token not valid for any token type");
      return rt.h.handle(r);
    }
    throw known ? new Fail(405, "Method \"" + r.method + "\" not allowed.") : new Fail(404, "Not found.");
  }

  static JsonObject error(String message) { return Api.o("errors", List.of(Api.o("message", message))); }

  /** One request: path parameters, query, body (JSON or multipart), the caller, and a raw (non-JSON) answer if set. */
  static final class Req {
    final String method, path, type;
    final byte[] body;
    final Map<String, List<String>> query = new HashMap<>();
    JsonObject user;
    Matcher m;
    int status = 200;
    byte[] raw;
    String rawType;
    private JsonObject json;
    private List<Part> parts;

    Req(String method, String path, String rawQuery, byte[] body, String type) {
      this.method = method;
      this.path = path;
      this.body = body;
      this.type = type;
      for (String kv : rawQuery == null ? new String[0] : rawQuery.split("&")) {
        String[] a = kv.split("=", 2);
        if (!kv.isEmpty()) query.computeIfAbsent(URLDecoder.decode(a[0], UTF_8), k -> new ArrayList<>()).add(a.length > 1 ? URLDecoder.decode(a[1], UTF_8) : "");
      }
    }

    String p(String k) { return URLDecoder.decode(m.group(k), UTF_8); }
    String q(String k) { return qs(k).isEmpty() ? null : qs(k).get(0); }
    List<String> qs(String k) { return query.getOrDefault(k, List.of()); }
    String uid() { return Store.str(user, "id"); }
    boolean multipart() { return type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/"); }

    JsonObject json() {
      String s = multipart() ? "" : new String(body, UTF_8).trim();
      return json != null ? json : (json = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject());
    }

    /** A text field of a JSON body or multipart form; null when absent. */
    String val(String k) {
      Part pt = part(k);
      return !multipart() ? Store.str(json(), k) : pt == null ? null : new String(pt.data, UTF_8).trim();
    }

    /** A list field: a JSON array, or repeated multipart parts named k or k[i]; blanks dropped. */
    List<String> vals(String k) {
      List<String> out = new ArrayList<>();
      JsonElement e = json().get(k);
      if (multipart()) parts().stream().filter(pt -> isField(pt, k)).forEach(pt -> out.add(new String(pt.data, UTF_8).trim()));
      else if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
      else if (e != null && !e.isJsonNull()) out.add(e.getAsString());
      out.removeIf(String::isEmpty);
      return out;
    }

    boolean has(String k) { return multipart() ? parts().stream().anyMatch(pt -> isField(pt, k)) : json().has(k); }
    Part part(String k) { return parts().stream().filter(pt -> pt.name.equals(k)).findFirst().orElse(null); }
    private static boolean isField(Part pt, String k) { return pt.name.equals(k) || pt.name.matches(Pattern.quote(k) + "\\[\\d*]"); }

    List<Part> parts() {
      if (parts != null) return parts;
      parts = new ArrayList<>();
      Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(multipart() ? type : "");
      if (!bm.find()) return parts;
      byte[] delim = ("--" + bm.group(1)).getBytes(UTF_8), crlf2 = "\r\n\r\n".getBytes(UTF_8);
      for (int pos = indexOf(body, delim, 0), next, head; pos >= 0; pos = next) {
        int start = pos + delim.length;
        if (start + 1 >= body.length || body[start] == '-' && body[start + 1] == '-') break;
        next = indexOf(body, delim, start);
        head = indexOf(body, crlf2, start);
        if (next < 0 || head < 0 || head > next) break;
        String h = new String(body, start, head - start, UTF_8);
        parts.add(new Part(Objects.toString(header(h, "\\bname=\"([^\"]*)\""), ""), header(h, "filename=\"([^\"]*)\""),
            header(h, "(?i)content-type:\\s*([^\\r\\n;]+)"), Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2))));
      }
      return parts;
    }

    private static String header(String h, String rx) {
      Matcher m = Pattern.compile(rx).matcher(h);
      return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
      outer:
      for (int i = from; i <= a.length - b.length; i++) {
        for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
        return i;
      }
      return -1;
    }
  }
}
