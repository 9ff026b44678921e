// Thin stand-in for kotlinx-serialization's Json { } builder function under the name the code uses.
package jsonconfig;

import json.JsonFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Makes a JSON format from the defaults and a configuring block. */
public final class JsonFactory {

    private JsonFactory() {
    }

    public static JsonFormat create(Function1<JsonBuilder, Unit> configure) {
        return new JsonFormat(JsonKt.Json(Json.Default, configure));
    }
}
