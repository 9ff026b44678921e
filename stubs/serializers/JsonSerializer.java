// Thin stand-in for the kotlinx-serialization converter's string serializer under the name the code uses.
package serializers;

import json.JsonFormat;

import kotlinx.serialization.KSerializer;

/** Reads and writes JSON text with a format. */
public final class JsonSerializer {

    private final JsonFormat format;

    public JsonSerializer(JsonFormat format) {
        this.format = format;
    }

    public Object decode(KSerializer<Object> loader, String text) {
        return format.json.decodeFromString(loader, text);
    }

    public String encode(KSerializer<Object> saver, Object value) {
        return format.json.encodeToString(saver, value);
    }
}
