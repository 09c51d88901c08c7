// Stand-in for the Eltetix app's backend (NOT the real one): the in-memory state behind BackendStub.
// Each collection is an ordered map id -> Gson JsonObject (names listed in Api). Tests may read and change it
// through these methods; all are synchronized on this Store, the lock every request also runs under.
package com.eltetix.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.Predicate;

public final class Store {
  private final Map<String, Map<String, JsonObject>> cols = new LinkedHashMap<>();
  private final Map<String, byte[]> media = new HashMap<>();
  private final Map<String, String> mediaTypes = new HashMap<>();
  private final SecureRandom random = new SecureRandom();
  /** Lifetimes of newly issued tokens, in milliseconds. */
  public volatile long accessTtlMillis = 3_600_000L, refreshTtlMillis = 30 * 86_400_000L;

  public synchronized Map<String, JsonObject> col(String c) { return cols.computeIfAbsent(c, k -> new LinkedHashMap<>()); }
  public synchronized Set<String> names() { return new LinkedHashSet<>(cols.keySet()); }
  public synchronized List<JsonObject> all(String c) { return new ArrayList<>(col(c).values()); }
  public synchronized List<JsonObject> where(String c, Predicate<JsonObject> p) { return new ArrayList<>(col(c).values().stream().filter(p).toList()); }
  public synchronized JsonObject first(String c, Predicate<JsonObject> p) { return col(c).values().stream().filter(p).findFirst().orElse(null); }
  public synchronized JsonObject get(String c, Object id) { return id == null ? null : col(c).get(id.toString()); }
  public synchronized JsonObject remove(String c, Object id) { return col(c).remove(id.toString()); }
  public synchronized int removeWhere(String c, Predicate<JsonObject> p) { return where(c, p).stream().mapToInt(o -> remove(c, o.get("id").getAsString()) != null ? 1 : 0).sum(); }
  public synchronized int nextInt(String c) { return col(c).keySet().stream().filter(k -> k.matches("\\d+")).mapToInt(Integer::parseInt).max().orElse(0) + 1; }

  /** Stores (or re-stores) o under its "id", a new UUID when it has none; stamps created_at once and updated_at always. */
  public synchronized JsonObject add(String c, JsonObject o) {
    if (!o.has("id")) o.addProperty("id", UUID.randomUUID().toString());
    if (!o.has("created_at")) o.addProperty("created_at", Api.now());
    o.addProperty("updated_at", Api.now());
    col(c).put(o.get("id").getAsString(), o);
    return o;
  }

  public static Predicate<JsonObject> is(String k, Object v) { return o -> v != null && v.toString().equals(str(o, k)); }

  public static String str(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  /** A new user with an empty profile; password null = cannot log in with a password. */
  public synchronized JsonObject addUser(String email, String password, String first, String last) {
    String salt = token();
    return add("users", Api.o("email", email.toLowerCase(Locale.ROOT), "first_name", first, "last_name", last, "age", 0, "categories", List.of(),
        "gender", "", "phone_number", "", "country_code", "", "preferred_languages", List.of(), "profile_image", null, "role", "Listener",
        "has_profile", true, "salt", salt, "password_hash", password == null ? null : sha256(salt + password)));
  }

  public synchronized boolean checkPassword(JsonObject u, String password) {
    return password != null && sha256(str(u, "salt") + password).equals(str(u, "password_hash"));
  }

  /** Issues a random "access" or "refresh" token for a user. */
  public synchronized String issue(String userId, String kind) {
    long ttl = kind.equals("access") ? accessTtlMillis : refreshTtlMillis;
    return str(add("tokens", Api.o("id", token(), "user", userId, "kind", kind, "expires", System.currentTimeMillis() + ttl)), "id");
  }

  /** The live token record, or null when unknown, of another kind, expired, or its user is gone. */
  public synchronized JsonObject token(String t, String kind) {
    JsonObject o = get("tokens", t);
    return o != null && kind.equals(str(o, "kind")) && o.get("expires").getAsLong() > System.currentTimeMillis() && get("users", str(o, "user")) != null ? o : null;
  }

  public synchronized JsonObject userForAccess(String t) { return get("users", str(token(t, "access"), "user")); }
  public synchronized void expireAccessTokens() { where("tokens", is("kind", "access")).forEach(o -> o.addProperty("expires", 0)); }

  public synchronized void putMedia(String name, String type, byte[] data) {
    media.put(name, data);
    mediaTypes.put(name, type);
  }

  public synchronized byte[] media(String name) { return media.get(name); }
  public synchronized String mediaType(String name) { return mediaTypes.getOrDefault(name, "application/octet-stream"); }

  String token() {
    byte[] b = new byte[24];
    random.nextBytes(b);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
  }

  static String sha256(String s) {
    try {
      return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
