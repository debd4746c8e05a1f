/*
 * Turns the JSON login answer into a VodApi.LoginInfo and stores it in objectRef.i. The b method
 * opens a JsonReader on the Reader it receives and walks the top-level object. Each field inside
 * user_info goes to readUser, and each field inside server_info goes to readServer; both fill the
 * same info. Any other top-level field is skipped. Each helper call must consume exactly one
 * value, or the enclosing readObject loses its place.
 */
package app.playlist;

import android.util.JsonReader;

import java.io.Reader;

import kc.JsonUtils;

/** Reads the login answer (user_info and server_info) into a LoginInfo held by objectRef. */
public final class LoginResponseHandler extends qa.h_2 implements pa.l_2 {
    public final qa.o_2 objectRef;

    public LoginResponseHandler(qa.o_2 objectRef) {
        super(1);
        this.objectRef = objectRef;
    }

    @Override
    public final Object b(Object obj) {
        VodApi.LoginInfo info = new VodApi.LoginInfo();
        // The try-with-resources closes the reader even when parsing throws, and an IOException is
        // rethrown unchecked through VodApi.sneakyThrow.
        try (JsonReader reader = JsonUtils.newReader((Reader) obj)) {
            JsonUtils.readObject(reader, section -> {
                if ("user_info".equals(section)) {
                    JsonUtils.readObject(reader, name -> readUser(reader, name, info));
                } else if ("server_info".equals(section)) {
                    JsonUtils.readObject(reader, name -> readServer(reader, name, info));
                } else {
                    VodApi.skip(reader);
                }
                return kotlin.Unit.INSTANCE;
            });
        } catch (java.io.IOException e) {
            throw VodApi.sneakyThrow(e);
        }
        // objectRef.i is set only after the whole document has been read, so a failed parse leaves
        // its earlier value in place.
        objectRef.i = info;
        return kotlin.Unit.INSTANCE;
    }

    static Object readUser(JsonReader reader, String name, VodApi.LoginInfo info) {
        switch (name) {
            case "status": info.status = JsonUtils.readValue(reader); break;
            case "max_connections": info.maxConnections = JsonUtils.readValue(reader); break;
            case "message": info.message = JsonUtils.readValue(reader); break;
            // When readValue gives null, intOr falls back to 0, so a missing auth leaves
            // authorized false; only a result of 1 sets it.
            case "auth": info.authorized = VodApi.intOr(JsonUtils.readValue(reader), 0) == 1; break;
            case "active_cons": info.activeConnections = VodApi.intOr(JsonUtils.readValue(reader), 0); break;
            case "allowed_output_formats": info.allowedFormats = VodApi.readStrings(reader); break;
            case "exp_date": {
                Integer seconds = xa.h_2.Q(String.valueOf(JsonUtils.readValue(reader)));
                // Stored in milliseconds, so 90 becomes 90000; the 1000L literal makes the product
                // a long. A null, zero or negative result leaves expiry null.
                info.expiry = seconds != null && seconds > 0 ? seconds * 1000L : null;
                break;
            }
            // Unknown keys must still be consumed, or the reader would treat the next value as a
            // field name.
            default: VodApi.skip(reader);
        }
        return kotlin.Unit.INSTANCE;
    }

    static Object readServer(JsonReader reader, String name, VodApi.LoginInfo info) {
        switch (name) {
            case "url": info.serverUrl = JsonUtils.readValue(reader); break;
            case "server_protocol": info.protocol = JsonUtils.readValue(reader); break;
            case "port": info.port = JsonUtils.readValue(reader); break;
            case "https_port": info.httpsPort = JsonUtils.readValue(reader); break;
            case "timezone": info.timezone = JsonUtils.readValue(reader); break;
            default: VodApi.skip(reader);
        }
        return kotlin.Unit.INSTANCE;
    }
}
