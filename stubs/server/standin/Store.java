// Stand-in for the shop's back end: its data, in memory, as tables of JSON records seeded from the files of the seed folder.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int lastId = 1000;

    /**
     * Loads every *.json file of the seed folder: each maps table names to their rows. The other files below it
     * (pictures) are kept as if uploaded, under their path in the folder.
     */
    public static Store load(Path seed) throws IOException {
        Store store = new Store();
        List<Path> files;
        try (Stream<Path> list = Files.walk(seed)) {
            files = list.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            if (!file.toString().endsWith(".json")) {
                store.keep(seed.relativize(file).toString().replace('\\', '/'), Files.readAllBytes(file));
                continue;
            }
            JsonObject root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    store.table(table.getKey()).add(row.getAsJsonObject());
                }
            }
        }
        return store;
    }

    /** Synchronized, as the server's handlers are (on the store): a test reads the tables while a request runs. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JsonObject first(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = find(table, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row under a new id (kept in the given id field) and returns it. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        row.addProperty(idField, ++lastId);
        table(table).add(row);
        return row;
    }

    /** Keeps a file (an upload) under this path, and returns the address it is served at. */
    public synchronized String keep(String path, byte[] bytes) {
        files.put("/" + path, bytes);
        return address(path);
    }

    /** The file kept under this path of its address, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** The address of a file kept under this path (the stand-in answers its host through the app's proxy setting). */
    static String address(String path) {
        return "http://files.wholesale.example/" + path;
    }

    public synchronized String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    public synchronized void signOut(String token) {
        sessions.remove(token);
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
