// Stand-in for the Eltetix app's backend (NOT the real one): the content loaded on every start from
// seed.json (beside this class on the class path), so a fresh app has something to browse. Media (a 2 s 440 Hz WAV tone, flat-colour PNG covers) is made in memory and
// served under /media/; no outside URL appears anywhere.
// Demo user: demo@example.com / demo1234 (BackendStub.DEMO_EMAIL / DEMO_PASSWORD). It owns the seeded hosts,
// shows, episodes and sochgrams, so the creator screens have content too, and has two notifications.
package com.eltetix.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import static com.eltetix.backend.Api.id;
import static com.eltetix.backend.Api.o;
import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Seed {
  static void load(BackendStub b, Api api) throws IOException {
    Store st = b.store();
    JsonObject seed;
    try (var in = new InputStreamReader(Seed.class.getResourceAsStream("seed.json"), UTF_8)) {
      seed = JsonParser.parseReader(in).getAsJsonObject();
    }
    String media = b.baseUrl() + "media/", tone = media + "tone.wav";
    st.putMedia("tone.wav", "audio/wav", wav(8000, 2, 440));
    int[] colours = {0x9e9e9e, 0xe53935, 0x1e88e5, 0x43a047, 0xfb8c00, 0x8e24aa, 0x00897b};
    for (int i = 0; i < colours.length; i++) st.putMedia(i == 0 ? "placeholder.png" : "cover" + i + ".png", "image/png", png(colours[i]));
    List<String> cats = strings(seed, "categories");
    for (int i = 0; i < cats.size(); i++) st.add("categories", o("id", i + 1, "name", cats.get(i), "slug", cats.get(i).toLowerCase(), "description", cats.get(i) + " shows and clips"));
    List<String> langs = strings(seed, "languages"), tags = strings(seed, "tags");
    for (int i = 0; i < langs.size(); i++) st.add("languages", o("id", i + 1, "name", langs.get(i)));
    for (int i = 0; i < tags.size(); i++) st.add("tags", o("id", i + 1, "name", tags.get(i)));

    var demo = json(seed.get("demo_profile").toString(), st.addUser(BackendStub.DEMO_EMAIL, BackendStub.DEMO_PASSWORD, "Demo", "User"));
    String uid = id(demo);
    List<String> hosts = new ArrayList<>();
    for (var h : seed.getAsJsonArray("hosts")) {
      String first = h.getAsJsonObject().get("first_name").getAsString();
      hosts.add(id(st.add("hosts", json("{is_unlisted:false,joined_platform:false,tags:[{id:1,name:talk}]}", json(h.toString(), o("user", uid, "added_by", uid)),
          "email", first.toLowerCase() + "@example.com", "description", first + " hosts shows on Eltetix.",
          "host_image", media + "cover" + (hosts.size() + 4) + ".png"))));
    }

    var shows = seed.getAsJsonArray("shows");
    int perShow = seed.get("episodes_per_show").getAsInt();
    List<JsonObject> made = new ArrayList<>();
    for (int i = 0; i < shows.size(); i++) {
      var d = shows.get(i).getAsJsonObject();
      String name = d.get("name").getAsString(), cover = media + "cover" + (i + 1) + ".png";
      var s = json("{categories:" + d.get("categories") + ",tags:[{id:2,name:weekly}],original:" + d.get("original") + "}", api.newShow(uid, name));
      made.add(st.add("shows", json("{}", s, "description", d.get("description").getAsString(), "hosts", List.of(hosts.get(d.get("host").getAsInt())),
          "show_image", cover, "show_compressed_image", cover, "banner_image", cover, "created_at", Instant.now().minusSeconds(86400L * (40 - 5 * i)).toString())));
      for (int n = 1; n <= perShow; n++) {
        long ago = 30 - 5 * i - n;
        st.add("episodes", json("{duration:2}", api.newEpisode(uid, name + " - Episode " + n, id(s)), "description", "Episode " + n + " of " + name + ".",
            "file", tone, "episode_image", cover, "episode_compressed_image", cover, "publish_date", LocalDate.now().minusDays(ago).toString(),
            "created_at", Instant.now().minusSeconds(86400 * ago).toString()));
      }
    }

    List<String> reads = strings(seed, "host_reads"), natives = strings(seed, "natives");
    for (int i = 0; i < 2; i++) {
      st.add("banners", o("banner", media + "cover" + (i + 1) + ".png", "redirect_to", i == 0 ? "SHOW" : "EPISODE", "redirect_slug", made.get(i).get("slug")));
      st.add("curated", json("{}", seed.getAsJsonArray("curated").get(i).getAsJsonObject().deepCopy(),
          "playlist_order", i + 1, "shows", List.of(id(made.get(2 * i)), id(made.get(2 * i + 1)))));
      st.add("brands", json(seed.getAsJsonArray("brands").get(i).toString(),
          o("brand_image", media + "cover" + (5 + i) + ".png", "brand_category", Api.pick(st.get("categories", 3), "id name slug description"))));
      st.add("host_reads", o("host_read_name", reads.get(i), "host_read_name_description", "A short read by the host."));
      st.add("natives", o("native_sponsorship_name", natives.get(i), "native_sponsorship_description", "Made with the brand."));
      st.add("sochgrams", json("{duration:2,is_published:true,episode:null}", o("user", uid, "title", "Best of " + made.get(i).get("name").getAsString(),
          "sochgram_image", media + "cover" + (i + 1) + ".png", "clipped_file", tone, "clipped_mp4", tone, "show", id(made.get(i)), "categories", List.of(1 + 2 * i))));
    }
    st.add("live_streams", json(seed.get("live_stream").toString(), o("image", media + "cover6.png", "live_stream_link", tone)));
    api.welcome(demo);
  }

  private static List<String> strings(JsonObject seed, String key) {
    List<String> l = new ArrayList<>();
    seed.getAsJsonArray(key).forEach(e -> l.add(e.getAsString()));
    return l;
  }

  /** Copies the fields of a lenient JSON literal, then the key/value pairs, into o. */
  private static JsonObject json(String lenient, JsonObject o, Object... kv) {
    JsonParser.parseString(lenient).getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
    o(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
    return o;
  }

  /** Mono 16-bit PCM WAV of a sine tone. */
  static byte[] wav(int rate, int seconds, double hz) {
    int n = rate * seconds;
    ByteBuffer bb = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
    bb.put("RIFF".getBytes(US_ASCII)).putInt(36 + 2 * n).put("WAVEfmt ".getBytes(US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
        .putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16).put("data".getBytes(US_ASCII)).putInt(2 * n);
    for (int i = 0; i < n; i++) bb.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
    return bb.array();
  }

  static byte[] png(int rgb) throws IOException {
    BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) im.setRGB(x, y, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(im, "png", out);
    return out.toByteArray();
  }
}
