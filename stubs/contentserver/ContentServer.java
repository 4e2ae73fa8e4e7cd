// Stands in for the content server (https://v2.content.example/api/v2/): a local HTTP server over content.json.
//
// start() serves on 127.0.0.1 at a free port and sets the "content.base.url" system property (which the
// l.d0 stand-in uses in place of the app's base URL); stop() shuts it down, so calls fail as with no server.
// Test-only call: setEmpty(categoryId, true) makes that category answer no chapters; setEmpty(categoryId,
// false) undoes it. Run alone with main(): it prints the base URL and serves until killed.
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers each request by rereading content.json and walking every category's chapters. A chapters
 * request lists the chapters, without their exercises, of the category named by the categoryId
 * query parameter. An exercises request lists the exercises of the chapter named by chapterId, and
 * gives each one a link back to this server's pdf path. A pdf path returns a PDF built from the
 * chapter name, the exercise name and the page count. Any other path gets a 404 with success
 * false, and an emptied category answers an empty list.
 */
public class ContentServer {
    private static final Set<String> emptied = ConcurrentHashMap.newKeySet();
    private static HttpServer server;
    private static String baseUrl;

    public static void main(String[] args) {
        System.out.println(start());
    }

    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/";
        server.createContext("/api/v2/", ContentServer::handle);
        server.start();
        System.setProperty("content.base.url", baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void setEmpty(String categoryId, boolean empty) {
        if (empty) {
            emptied.add(categoryId);
        } else {
            emptied.remove(categoryId);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/v2/".length());
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        JsonArray categories;
        try (InputStreamReader reader = new InputStreamReader(
                ContentServer.class.getResourceAsStream("/contentserver/content.json"), StandardCharsets.UTF_8)) {
            categories = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("categories");
        }
        JsonArray items = new JsonArray();
        byte[] pdf = null;
        for (JsonElement category : categories) {
            String categoryId = category.getAsJsonObject().get("categoryId").getAsString();
            for (JsonElement chapterElement : category.getAsJsonObject().getAsJsonArray("chapters")) {
                JsonObject chapter = chapterElement.getAsJsonObject();
                JsonArray exercises = (JsonArray) chapter.remove("exercises");
                boolean inCategory = categoryId.equals(query.get("categoryId")) && !emptied.contains(categoryId);
                if (path.equals("chapters") && inCategory) {
                    items.add(chapter);
                }
                for (JsonElement exerciseElement : exercises) {
                    JsonObject exercise = exerciseElement.getAsJsonObject();
                    String id = exercise.get("id").getAsString();
                    if (path.equals("exercises") && inCategory
                            && chapter.get("id").getAsString().equals(query.get("chapterId"))) {
                        exercise.addProperty("link", baseUrl + "pdf/" + id + ".pdf");
                        items.add(exercise);
                    } else if (path.equals("pdf/" + id + ".pdf")) {
                        pdf = pdf(chapter.get("name").getAsString() + " - " + exercise.get("name").getAsString(),
                                exercise.get("pages").getAsInt());
                    }
                }
            }
        }
        byte[] body;
        if (pdf != null) {
            body = pdf;
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        } else if (path.equals("chapters") || path.equals("exercises")) {
            JsonObject response = new JsonObject();
            response.addProperty("success", true);
            response.add(path, items);
            body = response.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            body = "{\"success\":false}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        }
        if (exchange.getResponseCode() == -1) {
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A small real PDF: one Helvetica text line per page naming the exercise and the page. */
    static byte[] pdf(String title, int pages) {
        StringBuilder kids = new StringBuilder();
        String[] objects = new String[3 + 2 * pages];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        objects[2] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 20 Tf 72 720 Td (" + title + ", page " + (i + 1) + " of " + pages + ") Tj ET";
            kids.append(4 + 2 * i).append(" 0 R ");
            objects[3 + 2 * i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >>"
                    + " /Contents " + (5 + 2 * i) + " 0 R >>";
            objects[4 + 2 * i] = "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream";
        }
        objects[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>";
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefOffset = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xrefOffset).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
