package api;

import lifecycle.ViewModelLazy;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import lambdas.IndexedLambda;

/**
 * Values the graph's API bindings read: the module's token manager and the JSON format the stored
 * session data is read with.
 */
public final class ApiModule {

    public static final ViewModelLazy tokenManager = new ViewModelLazy();

    public static final Json json = JsonKt.Json(Json.Default, new IndexedLambda(12));

    private ApiModule() {
    }
}
