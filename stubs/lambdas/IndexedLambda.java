// Stand-in for a merged lambda class of the other version's build; only the JSON setup (12) is used.
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Block 12 configures a JSON format to skip keys the models do not declare, and to read an unquoted
 * value as a string (the AddAddress answer, an id, is read as a String).
 */
public final class IndexedLambda implements Function1<JsonBuilder, Unit> {

    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        return Unit.INSTANCE;
    }
}
