// Part of the stand-in backend (see StubServer): takes the Qiniu stand-in's multipart uploads and serves the files.
package com.veltetia.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Uploads {

    private Uploads() {
    }

    /** POST /upload (multipart: token, key, file) and GET /files/<key>; false for any other path */
    static boolean serve(StubServer server, String path, HttpExchange ex) throws IOException {
        // The token part is never read here, so any upload is accepted; Qiniu checks the upload
        // token and rejects a request whose token is missing or invalid.
        if (path.equals("upload") && ex.getRequestMethod().equals("POST")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> parts = multipart(StubServer.readAll(ex.getRequestBody()),
                    type.substring(type.indexOf("boundary=") + 9));
            byte[] file = parts.get("file");
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8)
                    : UUID.randomUUID().toString();
            if (file == null) {
                StubServer.send(ex, 400, "application/json", "{\"error\":\"no file\"}".getBytes(StandardCharsets.UTF_8));
                return true;
            }
            synchronized (server.store) {
                server.store.files.put(key, file);
            }
            // The hash sent back is the hex MD5 of the file, while Qiniu returns its own etag of
            // the content, so the two values differ for the same file.
            String json = server.gson.toJson(Map.of("key", key, "hash", md5(file)));
            StubServer.send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("files/")) {
            byte[] file;
            synchronized (server.store) {
                file = server.store.files.get(path.substring(6));
            }
            if (file == null) StubServer.send(ex, 404, "text/plain", new byte[0]);
            else StubServer.send(ex, 200, "application/octet-stream", file);
            return true;
        }
        return false;
    }

    /** the parts of a multipart/form-data body by field name */
    static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int headStart = pos + delimiter.length() + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + delimiter, headEnd + 4);
            if (headEnd < 0 || next < 0) break;
            String head = text.substring(headStart, headEnd);
            int n = head.indexOf("name=\"");
            if (n >= 0) {
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                parts.put(name, text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
            pos = next + 2;
        }
        return parts;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
