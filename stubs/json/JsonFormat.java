// Thin stand-in for kotlinx-serialization's Json under the name the other version's code uses.
package json;

import kotlinx.serialization.json.Json;

/** A configured JSON format. */
public final class JsonFormat {

    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }
}
