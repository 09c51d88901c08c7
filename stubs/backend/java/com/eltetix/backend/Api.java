// Stand-in for the Eltetix app's backend (NOT the real one): the routes of shared/api-spec.md and their handlers.
// Collections: users tokens categories languages tags hosts channels shows episodes likes saves subs playlists
// playlist_items sochgrams soch_likes soch_saves live_streams live_votes notifications banners curated brands
// host_reads natives monetizations rss_imports plays locations password_resets. Whatever belongs to a user
// (a like, a playlist, a created show) carries "user" = that user's id.
package com.eltetix.backend;

import com.eltetix.backend.BackendStub.Fail;
import com.eltetix.backend.BackendStub.Handler;
import com.eltetix.backend.BackendStub.Part;
import com.eltetix.backend.BackendStub.Req;
import com.google.gson.*;
import java.io.InputStream;
import java.io.StringReader;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import static com.eltetix.backend.BackendStub.GSON;
import static com.eltetix.backend.Store.is;
import static com.eltetix.backend.Store.str;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers the app's HTTP routes: register() binds each route to a lambda on BackendStub, and every
 * handler reads the request through Req and keeps its data as Gson objects in the Store's named
 * collections, with owned rows linked by their "user" id. List routes pass their results through
 * page(), which answers count, next, previous and results; most other answers are wrapped under
 * "payload". Writes go through save(), which applies a field spec and stores uploads as media
 * URLs. Deletes go through drop(), which also removes the rows that point at the deleted id. own()
 * answers 404 for another user's row.
 */
final class Api {
  private static final boolean A = true, P = false;
  // Field specs for save()/apply(): "?b" boolean, "#n" int, "*l" int list, "@l" string list, "+t" tags by name, "src>dst" rename.
  private static final String SHOW = "name description rating #language ?abusive_content ?explicit_content ?is_unlisted ?is_published *categories @channels @hosts +tags",
      EPISODE = "name description episode_type #episode_number ?is_unlisted ?is_published publish_date @shows +tags",
      HOST = "first_name last_name email description gender ?is_unlisted +tags", CHANNEL = "name description ?is_published ?is_paid ?is_unlisted +tags",
      PLAYLIST = "playlist_name playlist_description playlist_privacy", SOCH = "title ?is_published *categories show episode",
      PROFILE = "#age *categories gender phone_number *preferred_languages user.first_name>first_name user.last_name>last_name user_type>role";
  // File parts: "a>b" also copies the URL to b, "!" clears the field on an empty part, "~" sets the audio's duration.
  private static final String[] SHOW_FILES = {"show_image>show_compressed_image", "banner_image", "intro", "trailer"},
      EPISODE_FILES = {"episode_image>episode_compressed_image", "~file"};
  private final BackendStub b;
  private final Store st;
  private final String base, placeholder;
  private final Req none = new Req("GET", "", null, new byte[0], null);

  Api(BackendStub b) {
    this.b = b;
    st = b.store();
    base = b.baseUrl();
    placeholder = base + "media/placeholder.png";
  }

  private void on(String route, boolean auth, Handler h) { b.on(route, auth, h); }
  private void list(String route, boolean auth, Function<Req, List<? extends JsonElement>> f) { b.on(route, auth, r -> page(r, f.apply(r))); }

  void register() {
    on("POST v1/signup/", P, r -> {
      String mail = lower(need(r, "email")), pw = need(r, "password"), spec = "first_name last_name gender phone_number role #age *categories *preferred_languages";
      if (st.first("users", is("email", mail)) != null) throw new Fail(400, "A user with this email already exists.");
      save(r, new JsonObject(), spec);
      var u = save(r, st.addUser(mail, pw, "", ""), spec);
      u.addProperty("country_code", countryCode(str(u, "phone_number")));
      return pay(profile(welcome(u)));
    });
    on("POST v1/login/", P, r -> {
      var u = st.first("users", is("email", lower(r.val("email"))));
      if (u == null || !st.checkPassword(u, r.val("password"))) throw new Fail(400, "Invalid credentials");
      return signIn(u);
    });
    on("POST v1/google/auth/", P, r -> {
      String t = need(r, "id_token"), mail = t.contains("@") ? lower(t) : "google-" + Store.sha256(t).substring(0, 10) + "@example.com";
      JsonObject jwt = claims(t); // a JWT id token names its user (its signature is not checked here)
      if (jwt != null && str(jwt, "email") != null) mail = lower(str(jwt, "email"));
      var u = st.first("users", is("email", mail));
      if (u == null) welcome(u = st.addUser(mail, null, jwt != null ? Objects.toString(str(jwt, "given_name"), "") : "Google",
          jwt != null ? Objects.toString(str(jwt, "family_name"), "") : "User")).addProperty("has_profile", false);
      return signIn(u);
    });
    on("POST v1/password-reset/", P, r -> {
      String mail = lower(need(r, "email"));
      if (st.first("users", is("email", mail)) == null) throw new Fail(404, "No account uses this email address.");
      st.add("password_resets", o("email", mail));
      return msg("A password reset link has been sent to " + mail);
    });
    on("POST v1/token/refresh/", P, r -> {
      var t = st.token(r.val("refresh"), "refresh");
      if (t == null) throw new Fail(401, "Token is invalid or expired");
      return o("access", st.issue(str(t, "user"), "access"));
    });
    on("POST v1/eltetix-notifications/update-firebase-token", A, r -> {
      r.user.addProperty("firebase_token", r.val("firebase_token"));
      return pay("Firebase token updated");
    });
    on("POST v1/management/location-log", P, r -> pay(st.add("locations", r.json().deepCopy())));
    on("POST reporting", P, r -> {
      var p = r.json().deepCopy();
      p.addProperty("id", st.nextInt("plays"));
      p.addProperty("received_at", now());
      return st.add("plays", p);
    });
    on("GET media/{name}", P, r -> {
      r.raw = found(st.media(r.p("name")));
      r.rawType = st.mediaType(r.p("name"));
      return null;
    });

    for (String[] l : new String[][] {{"management/dynamic-banners-list", "banners"}, {"all-categories/", "categories"},
        {"all-languages/", "languages"}, {"channels/all-tags/", "tags"}, {"listener/categories", "categories"}, {"monetization/brands", "brands"},
        {"monetization/host-read-sponsorships", "host_reads"}, {"monetization/native-sponsorships", "natives"}, {"management/live-stream", "live_streams"}})
      list("GET v1/" + l[0], P, r -> st.all(l[1]));
    on("GET v1/monetization/brands/{id}/", P, r -> found(st.get("brands", r.p("id"))));
    list("GET v1/listener/categories/{id}", P, r -> cards(shows(s -> has(s, "categories", r.p("id")))));
    list("GET v1/listener/shows/categories", P, r -> cards(shows(s -> r.qs("cat_id").isEmpty() || r.qs("cat_id").stream().anyMatch(c -> has(s, "categories", c)))));
    list("GET v1/listener/hosts/{id}", P, r -> {
      String h = id(found(st.get("hosts", r.p("id"))));
      return cards(shows(s -> has(s, "hosts", h)));
    });
    list("GET v1/listener/top-charts", P, r -> cards(top(shows(s -> true), this::plays)));
    list("GET v1/listener/new-released", P, r -> cards(top(shows(s -> true), Api::time)));
    list("GET v1/listener/eltetix-originals", P, r -> cards(shows(s -> bool(s, "original"))));
    list("GET v1/listener/popular-shows", P, r -> cards(top(shows(s -> true), s -> 10L * st.where("subs", is("show", id(s))).size() + plays(s))));
    list("GET v1/listener/shows", P, r -> cards(shows(s -> true)));
    list("GET v1/listener/eltetix-recommendations", P, r -> cards(top(shows(s -> true), s -> st.where("likes", l -> has(st.get("episodes", str(l, "episode")), "shows", id(s))).size())));
    // Explore loads it for guests too (their header is "Bearer " with no token), so it needs no user.
    list("GET v1/listener/top-episodes", P, r -> full(top(episodes(e -> true), e -> st.where("plays", is("episode_played", id(e))).size()), r.uid(), null));
    on("GET v1/listener/search", A, r -> {
      String q = Objects.toString(lower(r.q("q")), "");
      Predicate<String> m = t -> !q.isEmpty() && t != null && t.toLowerCase(Locale.ROOT).contains(q);
      return o("shows", cards(shows(s -> m.test(str(s, "name")))),
          "hosts", map(st.where("hosts", h -> !bool(h, "is_unlisted") && m.test(str(h, "first_name") + " " + str(h, "last_name"))), this::hostCard),
          "episodes", full(episodes(e -> m.test(str(e, "name"))), r.uid(), null));
    });
    list("GET v1/management/eltetix-playlist", P, r -> map(top(st.all("curated"), c -> -num(c, "playlist_order")), this::curated));
    on("GET v1/management/eltetix-playlist/{id}", P, r -> curated(found(st.first("curated", c -> eq(c, "id", r.p("id")) || eq(c, "slug", r.p("id"))))));

    list("GET v1/listener/show/{id}", A, r -> {
      var s = showRef(r.p("id"));
      if (!visible(s) && !eq(s, "user", r.uid())) throw nf();
      var eps = episodes(e -> has(e, "shows", id(s)));
      Collections.reverse(eps); // oldest first: the show page lists this order under "Oldest" and reverses it for "Newest"
      var l = full(eps, r.uid(), id(s));
      for (int i = 0; i < l.size(); i++) l.get(i).getAsJsonObject().addProperty("effective_order_index", i + 1);
      return l;
    });
    on("POST v1/listener/subscribed-show/subscribe", A, r -> mark(r, "subs", "show", "shows", id(showRef(need(r, "show_id"))), plain("Subscribed successfully")));
    on("DELETE v1/listener/subscribed-show/{id}/unsubscribe", A, r -> unmark(r, "subs", "show", id(showRef(r.p("id"))), plain("Unsubscribed successfully")));
    list("GET v1/listener/subscribed-show/list", A, r -> cards(mine("subs", r).stream().map(x -> st.get("shows", str(x, "show"))).filter(Objects::nonNull).toList()));
    list("GET v1/listener/liked-episodes/", A, r -> rows(r, "likes", x -> true, "episode", "episodes", "liked_episode", e -> full(e, r.uid(), null)));
    on("POST v1/listener/liked-episodes/", A, r -> mark(r, "likes", "episode", "episodes", need(r, "liked_episode"), pay("Episode liked")));
    on("DELETE v1/listener/episode/{id}", A, r -> unmark(r, "likes", "episode", r.p("id"), msg("Episode unliked")));
    on("DELETE v1/listener/liked-episodes/{id}/", A, r -> unmark(r, "likes", "id", r.p("id"), msg("Episode unliked")));
    list("GET v1/listener/saved-episodes/", A, r -> rows(r, "saves", x -> true, "episode", "episodes", "saved_episode", e -> full(e, r.uid(), null)));
    on("POST v1/listener/saved-episodes/", A, r -> mark(r, "saves", "episode", "episodes", need(r, "saved_episode"), pay("Episode saved")));
    on("DELETE v1/listener/saved-episodes/{id}/", A, r -> unmark(r, "saves", "id", r.p("id"), msg("Episode removed from saved")));

    list("GET v1/listener/playlists/", A, r -> mine("playlists", r));
    on("POST v1/listener/playlists/", A, r -> pay(st.add("playlists", save(r, o("user", r.uid(), "playlist_name", need(r, "playlist_name"), "playlist_privacy", "Public",
        "playlist_image", ""), PLAYLIST, "!playlist_image"))));
    on("PATCH v1/listener/playlists/{id}/", A, r -> pay(st.add("playlists", save(r, own("playlists", r), PLAYLIST, "!playlist_image"))));
    on("DELETE v1/listener/playlists/{id}/", A, r -> drop("playlists", id(own("playlists", r)), "Playlist", "playlist_items.playlist"));
    on("POST v1/listener/playlists/{id}/episodes/", A, r -> {
      String pl = id(own("playlists", r)), e = id(found(st.get("episodes", need(r, "playlist_episode"))));
      if (st.first("playlist_items", x -> eq(x, "playlist", pl) && eq(x, "episode", e)) != null) throw new Fail(400, "This episode is already in the playlist.");
      st.add("playlist_items", o("user", r.uid(), "playlist", pl, "episode", e));
      return pay("Episode added to playlist");
    });
    list("GET v1/listener/playlists/{id}/episodes/", A, r -> {
      String pl = id(own("playlists", r));
      var l = rows(r, "playlist_items", is("playlist", pl), "episode", "episodes", "playlist_episode", e -> full(e, r.uid(), null));
      l.forEach(x -> x.add("playlist", o("id", pl)));
      return l;
    });
    on("DELETE v1/listener/playlists/{id}/episodes/{row}/", A, r -> {
      var x = own("playlist_items", r.p("row"), r);
      if (!eq(x, "playlist", id(own("playlists", r)))) throw nf();
      return drop("playlist_items", id(x), "Playlist episode");
    });

    list("GET v1/sochgram/listener/", A, r -> sochs(r, s -> true));
    list("GET v1/sochgram/listener/category/{id}", A, r -> sochs(r, s -> has(s, "categories", r.p("id"))));
    on("GET v1/sochgram/listener/categories", P, r -> {
      var c = GSON.toJsonTree(st.all("categories"));
      return o("count", c.getAsJsonArray().size(), "result", c, "results", c);
    });
    on("POST v1/sochgram/listener/liked-sochgrams/", A, r -> mark(r, "soch_likes", "sochgram", "sochgrams", need(r, "sochgram"), pay("Sochgram liked")));
    on("DELETE v1/sochgram/listener/unlike-sochgram/{id}", A, r -> unmark(r, "soch_likes", "sochgram", r.p("id"), pay("Sochgram unliked")));
    on("POST v1/sochgram/listener/saved-sochgrams/", A, r -> mark(r, "soch_saves", "sochgram", "sochgrams", need(r, "sochgram"), pay("Sochgram saved")));
    on("DELETE v1/sochgram/listener/unsaved-sochgram/{id}", A, r -> unmark(r, "soch_saves", "sochgram", r.p("id"), pay("Sochgram removed from saved")));
    list("GET v1/sochgram/listener/saved-sochgrams/", A, r -> rows(r, "soch_saves", x -> true, "sochgram", "sochgrams", "sochgram", s -> feedItem(s, r.uid())));
    on("POST v1/sochgram/creator/", A, r -> {
      if (r.vals("categories").isEmpty()) throw new Fail(400, "categories: This list may not be empty.");
      var e = st.get("episodes", r.val("episode"));
      return pay(soch(st.add("sochgrams", save(r, o("user", r.uid(), "title", need(r, "title"), "sochgram_image", placeholder, "clipped_file", "",
          "clipped_mp4", e == null ? "" : str(e, "file"), "duration", e == null ? 0 : num(e, "duration"), "is_published", true, "show", null, "episode", null),
          SOCH, "sochgram_image", "~clipped_file>clipped_mp4")), r.uid()));
    });
    on("PATCH v1/sochgram/creator/{id}/", A, r -> pay(soch(st.add("sochgrams", save(r, own("sochgrams", r), SOCH, "sochgram_image", "~clipped_file>clipped_mp4")), r.uid())));
    on("DELETE v1/sochgram/creator/{id}/", A, r -> drop("sochgrams", id(own("sochgrams", r)), "Sochgram", "soch_likes.sochgram", "soch_saves.sochgram"));
    for (boolean pub : new boolean[] {false, true})
      list("GET v1/sochgram/creator/" + (pub ? "" : "un") + "published/", A,
          r -> map(mine("sochgrams", r).stream().filter(s -> bool(s, "is_published") == pub).toList(), s -> soch(s, r.uid())));

    on("GET v1/management/stream-meta-data", P, r -> {
      var ls = found(r.q("stream_id") == null ? st.first("live_streams", x -> true) : st.get("live_streams", r.q("stream_id")));
      return o("id", id(ls), "schedule_date", Objects.toString(r.q("date"), today()), "schedule", ls.has("schedule") ? ls.get("schedule") : schedule());
    });
    for (String kind : List.of("like", "dislike"))
      on("POST v1/management/eltetix-live/" + kind, A, r -> {
        String slug = need(r, "liked_slug");
        st.removeWhere("live_votes", row(r.uid(), "slug", slug));
        st.add("live_votes", o("user", r.uid(), "slug", slug, "vote", kind));
        return pay("You " + kind + "d this show");
      });
    on("GET v1/management/eltetix-live/check-like-dislike", A, r -> {
      String v = str(st.first("live_votes", row(r.uid(), "slug", r.q("liked_slug"))), "vote");
      return pay(o("is_liked", "like".equals(v), "is_disliked", "dislike".equals(v)));
    });

    list("GET v1/eltetix-notifications/list", A, r -> mine("notifications", r));
    on("GET v1/eltetix-notifications/list/notification-count", A, r -> o("total",
        mine("notifications", r).stream().filter(n -> r.q("is_seen") == null || bool(n, "is_seen") == Boolean.parseBoolean(r.q("is_seen"))).count()));
    on("POST v1/eltetix-notifications/list/{id}/mark-notification-seen", A, r -> {
      own("notifications", r).addProperty("is_seen", true);
      return plain("Notification marked as seen");
    });
    on("GET v1/eltetix-notifications/list/clear-notifications", A, r -> {
      st.removeWhere("notifications", is("user", r.uid()));
      return plain("Notifications cleared");
    });

    on("GET v1/profile/", A, r -> {
      if (!bool(r.user, "has_profile")) throw new Fail(404, "No Profile matches the given query.");
      return pay(profile(r.user));
    });
    on("POST v1/create/profile/", A, r -> pay(editProfile(r)));
    on("PATCH v1/profile/edit/", A, r -> {
      var p = editProfile(r);
      p.add("user", pick(r.user, "id email first_name last_name"));
      return p;
    });
    on("DELETE v1/delete-user-account", A, r -> {
      mine("shows", r).forEach(s -> deleteShow(id(s)));
      for (String c : st.names()) st.removeWhere(c, is("user", r.uid()));
      st.remove("users", r.uid());
      return o("message", "Account deleted successfully");
    });

    on("GET v1/shows/dashboard", A, r -> {
      List<JsonObject> shows = mine("shows", r), plays = st.where("plays", p -> shows.stream().anyMatch(s -> played(p, s)));
      long since = System.currentTimeMillis() - 30 * 86_400_000L;
      return pay(o("shows", shows.size(), "episodes", mine("episodes", r).size(), "channels", mine("channels", r).size(),
          "total_listens", plays.size(), "last_thirty_day_listens", plays.stream().filter(p -> time(p) > since).count()));
    });
    for (String k : List.of("show", "episode"))
      on("GET v1/management/" + k + "-analytics", A, r -> {
        var x = own(k + "s", r.q(k + "_id"), r);
        var a = analytics(r, st.where("plays", p -> k.equals("show") ? played(p, x) : eq(p, "episode_played", id(x))), k);
        a.addProperty("show_rss_link", Objects.toString(str(x, "rss_link"), ""));
        return a;
      });
    list("GET v1/shows/", A, r -> mine("shows", r));
    on("POST v1/shows/", A, r -> pay(st.add("shows", save(r, newShow(r.uid(), need(r, "name")), SHOW, SHOW_FILES))));
    on("GET v1/shows/{id}/", A, r -> pay(own("shows", r)));
    on("PATCH v1/shows/{id}/", A, r -> pay(st.add("shows", save(r, own("shows", r), SHOW, SHOW_FILES))));
    on("DELETE v1/shows/{id}/", A, r -> deleteShow(id(own("shows", r))));
    list("GET v1/showallepisodes", A, r -> top(st.where("episodes", e -> eq(e, "user", r.uid()) && (r.q("show_id") == null || has(e, "shows", r.q("show_id")))), Api::time));
    list("GET v1/shows/{id}/episodes/", A, r -> {
      String sid = id(own("shows", r));
      return top(st.where("episodes", e -> has(e, "shows", sid)), Api::time);
    });
    on("POST v1/shows/{id}/episodes/", A, r -> pay(episode(r, null)));
    on("GET v1/shows/{id}/episodes/{eid}/", A, r -> pay(ownEpisode(r)));
    on("PATCH v1/shows/{id}/episodes/{eid}/", A, r -> pay(episode(r, ownEpisode(r))));
    on("DELETE v1/shows/{id}/episodes/{eid}/", A, r -> deleteEpisode(id(ownEpisode(r))));

    list("GET v1/host/", A, r -> mine("hosts", r));
    on("POST v1/host/create/", A, r -> pay(host(r, o("user", r.uid(), "added_by", r.uid(), "first_name", need(r, "first_name"), "host_image", placeholder))));
    on("GET v1/host/{id}/", A, r -> pay(own("hosts", r)));
    on("PATCH v1/host/{id}/edit/", A, r -> pay(host(r, own("hosts", r))));
    list("GET v1/channels/", A, r -> mine("channels", r));
    on("POST v1/channels/create/", A, r -> pay(st.add("channels", save(r, o("user", r.uid(), "name", need(r, "name"), "is_published", true), CHANNEL))));
    on("GET v1/channels/{id}/", A, r -> own("channels", r));
    on("PATCH v1/channels/{id}/edit/", A, r -> pay(st.add("channels", save(r, own("channels", r), CHANNEL))));
    for (String[] c : new String[][] {{"host", "hosts", "Host"}, {"channels", "channels", "Channel"}})
      on("PATCH v1/" + c[0] + "/{id}/delete/", A, r -> {
        String id = id(own(c[1], r));
        st.where("shows", s -> has(s, c[1], id)).forEach(s -> s.getAsJsonArray(c[1]).remove(new JsonPrimitive(id)));
        return drop(c[1], id, c[2]);
      });

    list("GET v1/monetization/", A, r -> mine("monetizations", r));
    on("POST v1/monetization/", A, r -> {
      var s = own("shows", need(r, "monetized_show"), r);
      found(st.get("brands", need(r, "chosen_sponsor")));
      return pay(st.add("monetizations", save(r, o("user", r.uid(), "show", id(s), "monetized_show", str(s, "name"), "proposal_status", "Pending",
          "listener_stats_pic", "", "monetization_pitch_file", ""), "chosen_sponsor monetization_pitch native_sponsors host_rolls>host_read_roll",
          "listener_stats_pic", "monetization_pitch_file")));
    });
    on("DELETE v1/monetization/{id}/", A, r -> drop("monetizations", id(own("monetizations", r)), "Monetization proposal"));
    on("POST v1/ingested-rss", A, this::rssStart);
    on("PATCH v1/ingested-rss/{id}", A, this::rssFinish);
  }

  private JsonObject signIn(JsonObject u) {
    var p = pick(u, "email first_name last_name profile_image");
    p.addProperty("user_id", id(u));
    p.addProperty("access", st.issue(id(u), "access"));
    p.addProperty("refresh", st.issue(id(u), "refresh"));
    return pay(p);
  }

  JsonObject welcome(JsonObject u) {
    var shows = shows(s -> true);
    for (int i = 0; i < Math.min(2, shows.size()); i++)
      notify(id(u), i == 0 ? "Welcome to Eltetix" : "Trending now", (i == 0 ? "Start with " : "Everyone is listening to ") + str(shows.get(i), "name"), shows.get(i));
    return u;
  }

  private void notify(String uid, String title, String body, JsonObject show) {
    st.add("notifications", o("user", uid, "title", title, "body", body, "image", str(show, "show_image"), "is_seen", false, "redirection_link", str(show, "slug")));
  }

  private static JsonObject profile(JsonObject u) {
    var p = pick(u, "id email first_name last_name age categories gender phone_number country_code preferred_languages profile_image");
    p.add("user_type", u.get("role"));
    p.addProperty("pincode", Objects.toString(str(u, "pincode"), ""));
    return p;
  }

  private JsonObject editProfile(Req r) {
    var u = save(r, r.user, PROFILE, "profile_image");
    u.addProperty("country_code", countryCode(str(u, "phone_number")));
    u.addProperty("has_profile", true);
    return profile(u);
  }

  private static String countryCode(String phone) {
    return phone != null && phone.startsWith("+") && phone.length() > 10 ? phone.substring(0, phone.length() - 10) : "";
  }

  JsonObject newShow(String uid, String name) {
    return save(none, o("user", uid, "added_by", uid, "name", name, "slug", slug("shows", name), "show_image", placeholder, "show_compressed_image", placeholder,
        "pre_roll", null, "language", 1, "rating", "U", "is_published", true, "original", false), SHOW, SHOW_FILES);
  }

  JsonObject newEpisode(String uid, String name, String show) {
    return save(none, o("user", uid, "added_by", uid, "name", name, "slug", slug("episodes", name), "episode_image", placeholder, "episode_compressed_image", placeholder,
        "file", "", "duration", 0, "episode_number", st.where("episodes", e -> has(e, "shows", show)).size() + 1, "episode_type", "Full", "is_published", true,
        "publish_date", today(), "shows", List.of(show)), EPISODE, EPISODE_FILES);
  }

  private JsonObject ownEpisode(Req r) {
    var e = own("episodes", r.p("eid"), r);
    if (!has(e, "shows", id(own("shows", r)))) throw nf();
    return e;
  }

  private JsonObject episode(Req r, JsonObject e) {
    String sid = id(own("shows", r));
    boolean wasLive = e != null && visibleEpisode(e);
    Part a = r.part("file");
    if (e == null && (a == null || a.data().length == 0)) throw new Fail(400, "file: No file was submitted.");
    save(r, e = e != null ? e : newEpisode(r.uid(), need(r, "name"), sid), EPISODE, EPISODE_FILES);
    Set<String> shows = new LinkedHashSet<>(strings(e, "shows"));
    shows.removeIf(s -> !eq(st.get("shows", s), "user", r.uid()));
    e.add("shows", GSON.toJsonTree(shows.isEmpty() ? Set.of(sid) : shows));
    st.add("episodes", e);
    if (!wasLive && visibleEpisode(e))
      for (String s : strings(e, "shows"))
        for (JsonObject sub : st.where("subs", is("show", s)))
          notify(str(sub, "user"), "New episode of " + str(st.get("shows", s), "name"), str(e, "name"), st.get("shows", s));
    return e;
  }

  private JsonObject host(Req r, JsonObject h) {
    save(r, h, HOST, "host_image").addProperty("joined_platform", st.first("users", is("email", lower(str(h, "email")))) != null);
    return st.add("hosts", h);
  }

  /** Reads the feed now (only from 127.x/localhost; this server's own URLs are answered in-process) and waits for the OTP. */
  private JsonObject rssStart(Req r) throws Exception {
    String link = need(r, "rss_link"), xml;
    URI u;
    try {
      u = new URI(link);
    } catch (URISyntaxException e) {
      throw new Fail(400, "Enter a valid URL.");
    }
    String host = Objects.toString(u.getHost(), "");
    if (!List.of("http", "https").contains(u.getScheme()) || !(host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]")))
      throw new Fail(400, "This stand-in backend imports only RSS feeds served on this machine (127.0.0.1 or localhost).");
    if (u.getPort() == b.port()) {
      Req in = new Req("GET", u.getRawPath().replaceFirst("^/+", ""), u.getRawQuery(), new byte[0], null);
      b.dispatch(in, null);
      xml = in.raw == null ? "" : new String(in.raw, UTF_8);
    } else {
      var c = (HttpURLConnection) u.toURL().openConnection(Proxy.NO_PROXY);
      c.setInstanceFollowRedirects(false);
      c.setConnectTimeout(5000);
      c.setReadTimeout(10000);
      try (InputStream in = c.getInputStream()) {
        xml = new String(in.readAllBytes(), UTF_8);
      } catch (Exception e) {
        throw new Fail(400, "Could not fetch the RSS feed: " + e);
      }
    }
    // A new OTP confirms each import; the answer's payload.otp stands for the mail to the feed's owner.
    String otp = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
    var rec = st.add("rss_imports", o("user", r.uid(), "rss_link", link, "otp", otp, "status", "pending", "feed", parseFeed(xml)));
    return pay(o("message", "An OTP has been sent to the e-mail address of the feed's owner.", "rss_id", id(rec), "otp", otp));
  }

  private JsonObject rssFinish(Req r) {
    JsonObject rec = own("rss_imports", r), f = rec.getAsJsonObject("feed");
    if (!str(rec, "otp").equals(r.val("otp"))) throw new Fail(400, "Invalid OTP.");
    if ("imported".equals(str(rec, "status"))) throw new Fail(400, "This feed has already been imported.");
    var s = newShow(r.uid(), str(f, "title").isEmpty() ? "Imported show" : str(f, "title"));
    s.addProperty("description", str(f, "description"));
    s.addProperty("rss_link", str(rec, "rss_link"));
    if (!str(f, "image").isEmpty()) for (String k : List.of("show_image", "show_compressed_image")) s.addProperty(k, str(f, "image"));
    st.add("shows", s);
    for (JsonElement x : f.getAsJsonArray("items")) {
      JsonObject it = x.getAsJsonObject(), e = newEpisode(r.uid(), str(it, "title").isEmpty() ? "Episode" : str(it, "title"), id(s));
      long d = 0;
      for (String part : str(it, "duration").split(":")) d = d * 60 + (part.matches("\\d+") ? Long.parseLong(part) : 0);
      e.addProperty("duration", d);
      e.addProperty("description", str(it, "description"));
      e.addProperty("file", str(it, "file"));
      try {
        e.addProperty("publish_date", ZonedDateTime.parse(str(it, "pub"), DateTimeFormatter.RFC_1123_DATE_TIME).toLocalDate().toString());
      } catch (RuntimeException ignored) {
      }
      st.add("episodes", e);
    }
    rec.addProperty("status", "imported");
    rec.addProperty("show", id(s));
    return s;
  }

  private static JsonObject parseFeed(String xml) {
    try {
      var f = DocumentBuilderFactory.newInstance();
      f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      var ch = (Element) f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getElementsByTagName("channel").item(0);
      JsonArray items = new JsonArray();
      NodeList nl = ch.getElementsByTagName("item");
      for (int i = 0; i < nl.getLength(); i++) {
        Element it = (Element) nl.item(i), enc = child(it, "enclosure");
        items.add(o("title", text(it, "title"), "description", text(it, "description"), "file", enc == null ? "" : enc.getAttribute("url"),
            "duration", text(it, "itunes:duration"), "pub", text(it, "pubDate")));
      }
      var img = child(ch, "itunes:image");
      return o("title", text(ch, "title"), "description", text(ch, "description"), "image", img != null ? img.getAttribute("href") : text(child(ch, "image"), "url"), "items", items);
    } catch (Exception e) {
      throw new Fail(400, "The link does not point to a readable RSS feed.");
    }
  }

  private static Element child(Element p, String tag) {
    for (Node n = p == null ? null : p.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element e && e.getTagName().equals(tag)) return e;
    return null;
  }

  private static String text(Element p, String tag) {
    var e = child(p, tag);
    return e == null ? "" : e.getTextContent().trim();
  }

  private JsonObject schedule() {
    var shows = shows(s -> true);
    var sc = new JsonObject();
    var odd = Map.of("02:40-03:00", "02:40-3:00", "03:40-04:00", " 03:40-04:00", "05:40-06:00", "05:40-6:00");
    for (int i = 0, a = 0, z = 20; i < 72 && !shows.isEmpty(); i++, a += 20, z += 20) {
      String k = String.format("%02d:%02d-%02d:%02d", a / 60, a % 60, z / 60 % 24, z % 60);
      var s = shows.get(i % shows.size());
      sc.add(odd.getOrDefault(k, k), o("title", str(s, "name"), "description", str(s, "description"), "image", str(s, "show_image"), "show_slug", str(s, "slug")));
    }
    return sc;
  }

  /** Listen counts of plays (POST reporting) over the last time_delta days, the period before, and per day and listener. */
  private JsonObject analytics(Req r, List<JsonObject> plays, String prefix) {
    long span = Long.parseLong(Objects.toString(r.q("time_delta"), "60")) * 86_400_000L, now = System.currentTimeMillis();
    long cur = plays.stream().filter(p -> time(p) > now - span).count(), prev = plays.stream().filter(p -> time(p) <= now - span && time(p) > now - 2 * span).count();
    Map<String, Long> perDay = new TreeMap<>();
    plays.stream().filter(p -> time(p) > now - span).forEach(p -> perDay.merge(Instant.ofEpochMilli(time(p)).toString().substring(0, 10), 1L, Long::sum));
    var byListener = plays.stream().collect(Collectors.groupingBy(Api::listener, LinkedHashMap::new, Collectors.toList())).values();
    return o(prefix + "_all_listens", plays.size(), prefix + "_unique_listener_count", byListener.size(),
        "growth_listen", cur - prev, "listen_growth_prct", prev == 0 ? (cur > 0 ? 100.0 : 0.0) : (cur - prev) * 100.0 / prev,
        "per_date_listen_date_range", perDay.entrySet().stream().map(x -> o("created_at__date", x.getKey(), "daily_count", x.getValue())).toList(),
        "episode_listened_data", byListener.stream().map(l -> o("times_played", "" + l.size(), "duration_played", l.stream().mapToInt(p -> num(p, "duration_played")).sum())).toList());
  }

  private static String listener(JsonObject p) { return Objects.toString(str(p, "user"), "").isEmpty() ? "ip:" + str(p, "ip") : str(p, "user"); }
  private static boolean played(JsonObject p, JsonObject s) { return eq(p, "show_played", id(s)) || eq(p, "show_played", str(s, "slug")); }
  private long plays(JsonObject s) { return st.where("plays", p -> played(p, s)).size(); }

  private JsonObject deleteShow(String id) {
    for (JsonObject e : st.where("episodes", e -> has(e, "shows", id))) {
      e.getAsJsonArray("shows").remove(new JsonPrimitive(id));
      if (e.getAsJsonArray("shows").isEmpty()) deleteEpisode(id(e));
    }
    return drop("shows", id, "Show", "subs.show", "monetizations.show");
  }

  private JsonObject deleteEpisode(String id) { return drop("episodes", id, "Episode", "likes.episode", "saves.episode", "playlist_items.episode"); }

  /** Removes col/id and the rows that point at it ("collection.field"); answers a message payload. */
  private JsonObject drop(String col, String id, String what, String... cascade) {
    st.remove(col, id);
    for (String c : cascade) st.removeWhere(c.split("\\.")[0], is(c.split("\\.")[1], id));
    return msg(what + " deleted successfully");
  }

  /** Copies the request's fields named in spec into x (absent ones get "", false, 0 or [] unless x has them) and keeps its file parts. */
  private JsonObject save(Req r, JsonObject x, String spec, String... files) {
    for (String f : spec.split(" ")) {
      char c = f.charAt(0);
      String[] k = (Character.isLetter(c) ? f : f.substring(1)).split(">");
      String src = k[0], dst = k[k.length - 1], v = r.val(src);
      try {
        if (!r.has(src) || c == '#' && (v == null || v.isBlank())) {
          if (!x.has(dst)) x.add(dst, c == '?' ? new JsonPrimitive(false) : c == '#' ? new JsonPrimitive(0) : "*@+".indexOf(c) >= 0 ? new JsonArray() : new JsonPrimitive(""));
        } else switch (c) {
          case '?' -> x.addProperty(dst, Boolean.parseBoolean(v));
          case '#' -> x.addProperty(dst, Integer.parseInt(v.trim()));
          case '*' -> x.add(dst, GSON.toJsonTree(r.vals(src).stream().map(Integer::parseInt).toList()));
          case '@' -> x.add(dst, GSON.toJsonTree(r.vals(src)));
          case '+' -> x.add(dst, tags(r.vals(src)));
          default -> x.addProperty(dst, Objects.toString(v, ""));
        }
      } catch (NumberFormatException e) {
        throw new Fail(400, dst + ": A valid integer is required.");
      }
    }
    for (String f : files) {
      String[] k = f.replaceAll("[!~]", "").split(">");
      Part p = upload(x, r, k[0], f.startsWith("!"));
      if (p != null && k.length > 1) x.add(k[1], x.get(k[0]));
      if (p != null && f.startsWith("~")) x.addProperty("duration", seconds(p.data()));
      if (!x.has(k[0])) x.add(k[0], JsonNull.INSTANCE);
    }
    return x;
  }

  private JsonArray tags(List<String> names) {
    var a = new JsonArray();
    for (String n : names) {
      var t = st.first("tags", x -> n.equalsIgnoreCase(str(x, "name")));
      a.add(pick(t != null ? t : st.add("tags", o("id", st.nextInt("tags"), "name", n)), "id name"));
    }
    return a;
  }

  /** Keeps a non-empty file part as /media/<name> and sets o[name] to its URL; an empty part is "no file", or clears the field when clear. */
  private Part upload(JsonObject o, Req r, String name, boolean clear) {
    Part p = r.part(name);
    if (p != null && p.data().length == 0 && clear) o.addProperty(name, "");
    if (p == null || p.data().length == 0) return null;
    String fn = Objects.toString(p.filename(), ""), key = st.token().substring(0, 16) + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')).replaceAll("[^\\w.]", "") : "");
    st.putMedia(key, p.type() != null && p.type().matches("[\\w.+-]+/[\\w.+-]+") ? p.type()
        : Objects.toString(URLConnection.guessContentTypeFromName(fn), "application/octet-stream"), p.data());
    o.addProperty(name, base + "media/" + key);
    return p;
  }

  /** The length of a WAV from its header; of other audio (mp3...) as Debian's ffprobe measures it, 0 when it can't. */
  static int seconds(byte[] d) {
    int rate = d.length > 44 && new String(d, 0, 4, UTF_8).equals("RIFF") ? ByteBuffer.wrap(d, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() : 0;
    if (rate > 0) return Math.round((d.length - 44) / (float) rate);
    try {
      var f = java.nio.file.Files.createTempFile("upload", null);
      try {
        java.nio.file.Files.write(f, d);
        var p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.toString()).start();
        String out = new String(p.getInputStream().readAllBytes(), UTF_8).trim();
        return p.waitFor() == 0 ? (int) Math.round(Double.parseDouble(out)) : 0;
      } finally {
        java.nio.file.Files.delete(f);
      }
    } catch (Exception e) {
      return 0;
    }
  }

  /** The payload of a JWT (header.payload.signature), or null when [t] is none. */
  static JsonObject claims(String t) {
    String[] p = t.split("\\.");
    try {
      return p.length == 3 ? JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), UTF_8)).getAsJsonObject() : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** ?page=N (10 a page) or ?offset=K&per_page=P; no parameters = everything. count is always the total. */
  private JsonObject page(Req r, List<? extends JsonElement> items) {
    int n = items.size(), from = 0, size = Math.max(n, 1);
    String off = r.q("offset"), per = r.q("per_page"), pg = r.q("page");
    boolean byPage = pg != null && off == null && per == null;
    if (byPage) from = (Integer.parseInt(pg) - 1) * (size = 10);
    else if (off != null || per != null) {
      from = Integer.parseInt(Objects.toString(off, "0"));
      size = Integer.parseInt(Objects.toString(per, "30"));
    }
    if (from < 0 || size < 1) throw new Fail(400, "Invalid page.");
    int to = Math.min(n, from + size);
    String link = base + r.path + (byPage ? "?page=" : "?offset=");
    return o("count", n, "next", to >= n ? null : link + (byPage ? from / size + 2 : to + "&per_page=" + size),
        "previous", from == 0 ? null : link + (byPage ? from / size : Math.max(0, from - size) + "&per_page=" + size), "results", items.subList(Math.min(from, n), to));
  }

  private List<JsonObject> shows(Predicate<JsonObject> p) { return st.where("shows", s -> visible(s) && p.test(s)); }
  private List<JsonObject> episodes(Predicate<JsonObject> p) { return top(st.where("episodes", e -> visibleEpisode(e) && p.test(e)), Api::time); }
  private static boolean visible(JsonObject s) { return bool(s, "is_published") && !bool(s, "is_unlisted"); }

  private boolean visibleEpisode(JsonObject e) {
    return visible(e) && Objects.toString(str(e, "publish_date"), "").compareTo(today()) <= 0 && strings(e, "shows").stream().anyMatch(s -> visible(st.get("shows", s)));
  }

  private JsonObject showRef(String x) { return found(st.first("shows", s -> eq(s, "id", x) || eq(s, "slug", x))); }

  private JsonObject hostCard(JsonObject h) {
    var c = pick(h, "id first_name last_name description host_image");
    c.addProperty("name", (str(h, "first_name") + " " + str(h, "last_name")).trim());
    return c;
  }

  private JsonArray refs(List<String> ids, String col, Function<JsonObject, JsonObject> view) {
    var a = new JsonArray();
    ids.stream().map(i -> st.get(col, i)).filter(Objects::nonNull).forEach(x -> a.add(view.apply(x)));
    return a;
  }

  private List<JsonElement> cards(List<JsonObject> shows) {
    return map(shows, s -> {
      var c = pick(s, "id slug name description show_image show_compressed_image created_at intro trailer");
      c.add("hosts", refs(strings(s, "hosts"), "hosts", this::hostCard));
      return c;
    });
  }

  private List<JsonElement> full(List<JsonObject> eps, String uid, String lead) { return map(eps, e -> full(e, uid, lead)); }

  /** EpisodeFull for the caller: is_liked, and its shows (lead first) with is_subscribe, categories and hosts. */
  private JsonObject full(JsonObject e, String uid, String lead) {
    var v = pick(e, "id slug name description episode_image episode_compressed_image file duration publish_date created_at updated_at episode_number episode_type");
    v.addProperty("is_liked", st.first("likes", row(uid, "episode", id(e))) != null);
    var ids = strings(e, "shows");
    ids.sort(Comparator.comparing(x -> !x.equals(lead)));
    v.add("shows", refs(ids, "shows", s -> {
      var c = pick(s, "id slug name description show_image show_compressed_image");
      c.addProperty("is_subscribe", st.first("subs", row(uid, "show", id(s))) != null);
      c.add("categories", refs(strings(s, "categories"), "categories", x -> pick(x, "id name")));
      c.add("hosts", refs(strings(s, "hosts"), "hosts", this::hostCard));
      return c;
    }));
    return v;
  }

  private JsonObject curated(JsonObject c) {
    var v = pick(c, "id title slug description playlist_order");
    v.add("shows_list", GSON.toJsonTree(map(cards(strings(c, "shows").stream().map(i -> st.get("shows", i)).filter(s -> s != null && visible(s)).toList()), s -> o("show", s))));
    return v;
  }

  private List<JsonElement> sochs(Req r, Predicate<JsonObject> p) {
    return map(top(st.where("sochgrams", s -> bool(s, "is_published") && p.test(s)), Api::time), s -> feedItem(s, r.uid()));
  }

  /** A feed or saved-list item (AllSochgramListResponse.Result): its show as an object, with a null slug when it has none. */
  private JsonObject feedItem(JsonObject s, String uid) {
    var v = soch(s, uid);
    var sh = st.get("shows", str(s, "show"));
    v.add("show", sh == null ? o("slug", null) : pick(sh, "id slug name"));
    return v;
  }

  private JsonObject soch(JsonObject s, String uid) {
    JsonObject v = s.deepCopy(), u = st.get("users", str(s, "user")), sh = st.get("shows", str(s, "show"));
    v.add("categories", refs(strings(s, "categories"), "categories", x -> x));
    v.addProperty("is_liked", st.first("soch_likes", row(uid, "sochgram", id(s))) != null);
    v.addProperty("is_saved", st.first("soch_saves", row(uid, "sochgram", id(s))) != null);
    v.addProperty("total_likes", st.where("soch_likes", is("sochgram", id(s))).size());
    v.addProperty("total_comments", 0);
    v.add("show_host", sh == null ? JsonNull.INSTANCE : refs(strings(sh, "hosts"), "hosts", this::hostCard));
    v.add("user", o("id", str(s, "user"), "first_name", str(u, "first_name"), "last_name", str(u, "last_name"), "profile", o("profile_image", u == null ? null : u.get("profile_image"))));
    return v;
  }

  /** The caller's rows of col (passing filter) whose target still exists, as {"id": row id, key: view(target)}, newest first. */
  private List<JsonObject> rows(Req r, String col, Predicate<JsonObject> filter, String field, String targetCol, String key, Function<JsonObject, JsonElement> view) {
    var out = new ArrayList<JsonObject>();
    for (JsonObject x : mine(col, r)) {
      var t = st.get(targetCol, str(x, field));
      if (t != null && filter.test(x)) out.add(o("id", id(x), key, view.apply(t)));
    }
    return out;
  }

  private JsonObject mark(Req r, String col, String field, String targetCol, String target, JsonObject reply) {
    found(st.get(targetCol, target));
    if (st.first(col, row(r.uid(), field, target)) == null) st.add(col, o("user", r.uid(), field, target));
    return reply;
  }

  private JsonObject unmark(Req r, String col, String field, String v, JsonObject reply) {
    if (st.removeWhere(col, row(r.uid(), field, v)) == 0) throw nf();
    return reply;
  }

  private JsonObject own(String col, String id, Req r) {
    var o = st.get(col, id);
    if (!eq(o, "user", r.uid())) throw nf();
    return o;
  }

  private JsonObject own(String col, Req r) { return own(col, r.p("id"), r); }

  private List<JsonObject> mine(String col, Req r) {
    var l = st.where(col, is("user", r.uid()));
    Collections.reverse(l);
    return l;
  }

  private String slug(String col, String name) {
    String s0 = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""), s = s0.isEmpty() ? col : s0;
    for (int i = 2; st.first(col, is("slug", s)) != null; i++) s = (s0.isEmpty() ? col : s0) + "-" + i;
    return s;
  }

  static JsonObject o(Object... kv) {
    var j = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
    return j;
  }

  static JsonObject pick(JsonObject src, String keys) {
    var o = new JsonObject();
    for (String k : keys.split(" ")) o.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
    return o;
  }

  static <T> List<JsonElement> map(List<T> l, Function<T, ? extends JsonElement> f) { return l.stream().<JsonElement>map(f).toList(); }
  static <T> T found(T t) { if (t == null) throw nf(); return t; }
  static Fail nf() { return new Fail(404, "Not found."); }
  static List<JsonObject> top(List<JsonObject> l, ToLongFunction<JsonObject> f) { l.sort(Comparator.comparingLong(f).reversed()); return l; }
  static String id(JsonObject o) { return str(o, "id"); }
  static boolean eq(JsonObject o, String k, String v) { return v != null && v.equals(str(o, k)); }
  static Predicate<JsonObject> row(String uid, String k, String v) { return o -> eq(o, "user", uid) && eq(o, k, v); }
  static String now() { return Instant.now().toString(); }
  static String today() { return LocalDate.now().toString(); }
  static String lower(String s) { return s == null ? null : s.trim().toLowerCase(Locale.ROOT); }
  static JsonObject pay(Object x) { return o("payload", x); }
  static JsonObject msg(String m) { return pay(o("message", m)); }
  static JsonObject plain(String m) { return o("message", m, "payload", o("message", m)); }
  static boolean has(JsonObject o, String k, String v) { return strings(o, k).contains(v); }

  static String need(Req r, String k) {
    String v = r.val(k);
    if (v == null || v.isBlank()) throw new Fail(400, k + ": This field is required.");
    return v.trim();
  }

  static boolean bool(JsonObject o, String k) {
    var e = o == null ? null : o.get(k);
    return e != null && e.isJsonPrimitive() && e.getAsBoolean();
  }

  static int num(JsonObject o, String k) {
    try {
      return o.get(k).getAsInt();
    } catch (RuntimeException e) {
      return 0;
    }
  }

  static List<String> strings(JsonObject o, String k) {
    var l = new ArrayList<String>();
    var e = o == null ? null : o.get(k);
    if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> l.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
    return l;
  }

  static long time(JsonObject o) {
    try {
      return Instant.parse(str(o, o.has("received_at") ? "received_at" : "created_at")).toEpochMilli();
    } catch (RuntimeException e) {
      return 0;
    }
  }
}
