// Stand-in for the app's API server (the real one can't be had): a small HTTP server on the JDK's
// com.sun.net.httpserver that answers the app's requests from stubs/server/data.json, with real
// paging, search, favourites, ratings and recent lists, kept in memory. Only the tests and the
// start command (StartApp) start it.
//
// Contract. POST /api.php with a JSON body (Helper.getAPIRequest):
//   {"method": "...", "page": n, "package_name": "...", "id", "search", "user_id", "rate",
//    "message", "plan_id", "payment_id": "..." (as the method needs)}
// Reply: {"success": "1" | "0", "verifyStatus": "1" | "0" | "-1", "message": "...", "items": [...]}
//   success "0": the request could not be answered (unknown method, bad JSON).
//   verifyStatus "-1": the package_name is not the one the server knows; every method answers so.
// Paged methods: page 0 is the whole list, page n >= 1 its n-th block of 10 (empty past the end).
//   app_details             settings: {ads_status, app_open_ad, native_ad_post, native_ad_cat,
//                           ad_network, native_ad_show, reward_credit, ad_ids: {...}}
//   get_home      user_id   sections {id, title, type "live", items: first 10}, then
//                           {id "recent", type "recent"} when the user has opened items
//   home_collections id, page   the section's items
//   get_trending  page      items by views, most first
//   get_latest    page      items, newest (highest id) first
//   get_recent    user_id, page   items the user opened (get_live_id), last first
//   get_category  page      categories {id, name, image}
//   get_cat_items id, page  the category's items
//   get_search    search, page   items whose title holds search (case ignored, %20 is a space)
//   get_search_category search, page   categories whose name holds search
//   get_event     page      events {id, title, date, time, team_one, team_one_logo, team_two,
//                           team_two_logo, post_id}
//   get_live_id   id, user_id   items: [details], similar: items of its category; counts a view
//                           and puts the item first in the user's recent list
//   post_favourite id, user_id   toggles; message "Added to Favourite" / "Removed from Favourite"
//   post_rating   id, user_id, rate (1-5), message   verifyStatus "1" when stored; the reply
//                           also has rate_avg and total_rate
//   get_notification page   notifications {id, title, note, date}, newest first
//   post_notification_delete id   verifyStatus "1" when deleted, "0" when there is no such one
//   get_plans               plans {id, name, price, duration (days), currency}
//   post_transaction plan_id, payment_id   verifyStatus "0": no payment can be verified here
//   user_login    email, password   verifyStatus "1" and items [{user_id}] when they match a
//                           user of the data, else "0"
// Item in a list: {id, title, image, live_type, is_premium}; details add live_url, player_type,
// user_agent, user_agent_name, cat_name, description, views, rate_avg, total_rate, user_rate,
// user_message, is_fav. Paths in the data ("/img/...", "/hls/...") are answered with this
// server's address. GET /img/RRGGBB.png is a plain image of that colour; GET /hls/... serves
// stubs/server/hls (a tiny playlist and its segment).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class ApiServer {

    private static final int PAGE_SIZE = 10;

    public final JSONObject data;
    private final Path dir;
    private HttpServer httpServer;
    private String base;
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Map<String, LinkedList<String>> recent = new HashMap<>();
    private final Map<String, Map<String, Integer>> ratings = new HashMap<>();
    private final Map<String, String> ratingMessages = new HashMap<>();

    public ApiServer(Path dir) throws IOException, JSONException {
        this.dir = dir;
        data = new JSONObject(Files.readString(dir.resolve("data.json")));
    }

    /** The server on stubs/server of the working folder (the project root under Maven). */
    public static ApiServer start() throws IOException, JSONException {
        ApiServer server = new ApiServer(Path.of("stubs", "server"));
        server.start(0);
        return server;
    }

    public void start(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + httpServer.getAddress().getPort();
        httpServer.createContext("/api.php", this::handleApi);
        httpServer.createContext("/img/", this::handleImage);
        httpServer.createContext("/hls/", exchange -> {
            Path file = dir.resolve("hls").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(file)) {
                String type = file.toString().endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t";
                send(exchange, 200, type, Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        httpServer.start();
    }

    public String url() {
        return base + "/api.php";
    }

    public void stop() {
        httpServer.stop(0);
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                reply = answer(request);
            }
        } catch (JSONException e) {
            reply = reply("0", "0", "Bad request: " + e.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject answer(JSONObject request) throws JSONException {
        if (!data.getString("package_name").equals(request.optString("package_name"))) {
            return reply("1", "-1", "This app is not registered with the server");
        }
        String method = request.optString("method");
        int page = request.optInt("page");
        String id = request.optString("id");
        String user = request.optString("user_id");
        String search = request.optString("search").replace("%20", " ").toLowerCase(Locale.ROOT);
        JSONObject reply = reply("1", "1", "");
        switch (method) {
            case "app_details":
                return reply.put("settings", data.getJSONObject("settings"));
            case "get_home":
                return reply.put("items", home(user));
            case "home_collections":
                return reply.put("items", list(items(item -> contains(item.optJSONArray("sections"), id)), page));
            case "get_trending": {
                List<JSONObject> items = items(item -> true);
                items.sort(Comparator.comparingInt((JSONObject item) -> item.optInt("views")).reversed());
                return reply.put("items", list(items, page));
            }
            case "get_latest": {
                List<JSONObject> items = items(item -> true);
                items.sort(Comparator.comparingInt((JSONObject item) -> item.optInt("id")).reversed());
                return reply.put("items", list(items, page));
            }
            case "get_recent":
                return reply.put("items", list(recentItems(user), page));
            case "get_category":
                return reply.put("items", page(objects("categories", cat -> true), page));
            case "get_cat_items":
                return reply.put("items", list(items(item -> item.optString("cat_id").equals(id)), page));
            case "get_search":
                return reply.put("items", list(items(item -> item.optString("title").toLowerCase(Locale.ROOT).contains(search)), page));
            case "get_search_category":
                return reply.put("items", page(objects("categories", cat -> cat.optString("name").toLowerCase(Locale.ROOT).contains(search)), page));
            case "get_event":
                return reply.put("items", page(objects("events", event -> true), page));
            case "get_live_id":
                return liveId(reply, id, user);
            case "post_favourite": {
                if (find("items", id) == null) {
                    return reply("0", "0", "No such item");
                }
                Set<String> favs = favourites.computeIfAbsent(user, key -> new HashSet<>());
                boolean added = favs.add(id);
                if (!added) {
                    favs.remove(id);
                }
                return reply.put("message", added ? "Added to Favourite" : "Removed from Favourite");
            }
            case "post_rating":
                return rating(reply, id, user, request.optString("rate"), request.optString("message"));
            case "get_notification": {
                List<JSONObject> notes = objects("notifications", note -> true);
                notes.sort(Comparator.comparingInt((JSONObject note) -> note.optInt("id")).reversed());
                return reply.put("items", page(notes, page));
            }
            case "post_notification_delete": {
                JSONArray notes = data.getJSONArray("notifications");
                for (int i = 0; i < notes.length(); i++) {
                    if (notes.getJSONObject(i).optString("id").equals(id)) {
                        notes.remove(i);
                        return reply.put("message", "Notification deleted");
                    }
                }
                return reply.put("verifyStatus", "0").put("message", "No such notification");
            }
            case "get_plans":
                return reply.put("items", page(objects("plans", plan -> true), 0));
            case "post_transaction":
                return reply.put("verifyStatus", "0").put("message", "The payment could not be verified");
            case "user_login": {
                List<JSONObject> users = objects("users", u -> u.optString("email").equalsIgnoreCase(request.optString("email"))
                        && u.optString("password").equals(request.optString("password")));
                if (users.isEmpty()) {
                    return reply.put("verifyStatus", "0").put("message", "Wrong email or password");
                }
                return reply.put("message", "Welcome, " + users.get(0).optString("name"))
                        .put("items", new JSONArray().put(new JSONObject().put("user_id", users.get(0).optString("id"))));
            }
            default:
                return reply("0", "0", "Unknown method: " + method);
        }
    }

    private static JSONObject reply(String success, String verifyStatus, String message) {
        try {
            return new JSONObject().put("success", success).put("verifyStatus", verifyStatus)
                    .put("message", message).put("items", new JSONArray());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONArray home(String user) throws JSONException {
        JSONArray sections = new JSONArray();
        for (JSONObject section : objects("sections", section -> true)) {
            String id = section.optString("id");
            JSONArray items = list(items(item -> contains(item.optJSONArray("sections"), id)), 1);
            sections.put(new JSONObject().put("id", id).put("title", section.optString("title")).put("type", "live").put("items", items));
        }
        List<JSONObject> recentItems = recentItems(user);
        if (!recentItems.isEmpty()) {
            sections.put(new JSONObject().put("id", "recent").put("title", "Recently watched").put("type", "recent").put("items", list(recentItems, 1)));
        }
        return sections;
    }

    private JSONObject liveId(JSONObject reply, String id, String user) throws JSONException {
        JSONObject item = find("items", id);
        if (item == null) {
            return reply;
        }
        item.put("views", item.optInt("views") + 1);
        LinkedList<String> list = recent.computeIfAbsent(user, key -> new LinkedList<>());
        list.remove(id);
        list.addFirst(id);

        JSONObject details = listItem(item);
        for (String key : new String[]{"live_url", "player_type", "user_agent", "user_agent_name", "description", "views"}) {
            details.put(key, item.get(key));
        }
        details = absolute(details);
        JSONObject cat = find("categories", item.optString("cat_id"));
        Map<String, Integer> rates = ratings.getOrDefault(id, Map.of());
        details.put("cat_name", cat == null ? "" : cat.optString("name"));
        putRating(details, item);
        details.put("user_rate", rates.containsKey(user) ? String.valueOf(rates.get(user)) : "");
        details.put("user_message", ratingMessages.getOrDefault(id + "/" + user, ""));
        details.put("is_fav", favourites.getOrDefault(user, Set.of()).contains(id));
        String catId = item.optString("cat_id");
        reply.put("items", new JSONArray().put(details));
        return reply.put("similar", list(items(other -> other.optString("cat_id").equals(catId) && !other.optString("id").equals(id)), 0));
    }

    private JSONObject rating(JSONObject reply, String id, String user, String rate, String message) throws JSONException {
        JSONObject item = find("items", id);
        int star;
        try {
            star = Integer.parseInt(rate);
        } catch (NumberFormatException e) {
            star = 0;
        }
        if (item == null || star < 1 || star > 5) {
            return reply.put("verifyStatus", "0").put("message", "The rating could not be stored");
        }
        ratings.computeIfAbsent(id, key -> new HashMap<>()).put(user, star);
        ratingMessages.put(id + "/" + user, message);
        putRating(reply, item);
        return reply.put("message", "Thank you for your rating");
    }

    // The data's own average and count, with the users' ratings added.
    private void putRating(JSONObject target, JSONObject item) throws JSONException {
        Map<String, Integer> rates = ratings.getOrDefault(item.optString("id"), Map.of());
        int total = item.optInt("total_rate") + rates.size();
        double sum = item.optDouble("rate_avg", 0) * item.optInt("total_rate");
        for (int star : rates.values()) {
            sum += star;
        }
        target.put("rate_avg", total == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / total));
        target.put("total_rate", String.valueOf(total));
    }

    private List<JSONObject> recentItems(String user) {
        List<JSONObject> items = new ArrayList<>();
        for (String id : recent.getOrDefault(user, new LinkedList<>())) {
            items.add(find("items", id));
        }
        return items;
    }

    private List<JSONObject> items(Predicate<JSONObject> filter) {
        return objects("items", filter);
    }

    private List<JSONObject> objects(String key, Predicate<JSONObject> filter) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = data.optJSONArray(key);
        for (int i = 0; i < array.length(); i++) {
            if (filter.test(array.optJSONObject(i))) {
                list.add(array.optJSONObject(i));
            }
        }
        return list;
    }

    private JSONObject find(String key, String id) {
        List<JSONObject> found = objects(key, obj -> obj.optString("id").equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean contains(JSONArray array, String value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optString(i).equals(value)) {
                return true;
            }
        }
        return false;
    }

    // A page of items in their list form.
    private JSONArray list(List<JSONObject> items, int page) throws JSONException {
        List<JSONObject> listed = new ArrayList<>();
        for (JSONObject item : items) {
            listed.add(listItem(item));
        }
        return page(listed, page);
    }

    private static JSONObject listItem(JSONObject item) throws JSONException {
        return new JSONObject().put("id", item.optString("id")).put("title", item.optString("title"))
                .put("image", item.optString("image")).put("live_type", item.optString("live_type"))
                .put("is_premium", item.optBoolean("is_premium"));
    }

    private JSONArray page(List<JSONObject> list, int page) throws JSONException {
        int from = page == 0 ? 0 : Math.min(list.size(), (page - 1) * PAGE_SIZE);
        int to = page == 0 ? list.size() : Math.min(list.size(), page * PAGE_SIZE);
        JSONArray array = new JSONArray();
        for (JSONObject obj : list.subList(from, to)) {
            array.put(absolute(obj));
        }
        return array;
    }

    // A copy whose server paths are full addresses of this server.
    private JSONObject absolute(JSONObject obj) throws JSONException {
        JSONObject copy = new JSONObject(obj.toString());
        for (String key : new String[]{"image", "live_url", "team_one_logo", "team_two_logo"}) {
            if (copy.optString(key).startsWith("/")) {
                copy.put(key, base + copy.getString(key));
            }
        }
        return copy;
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String name = Path.of(exchange.getRequestURI().getPath()).getFileName().toString();
        if (!name.matches("[0-9a-fA-F]{6}\\.png")) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(name.substring(0, 6), 16);
        for (int i = 0; i < 96 * 96; i++) {
            image.setRGB(i % 96, i / 96, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
