// A merged lambda class of the other version's build: the costs chart's error loggers (10, 11) and the JSON setup of the API and the login (12).
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import timber.log.Timber;

/**
 * Blocks 10 and 11 log the throwable they are given (g). Block 12 configures a JSON format to skip keys the models do not declare, and to read an unquoted
 * value as a string (the AddAddress answer, an id, is read as a String).
 */
public final class IndexedLambda implements Function1<JsonBuilder, Unit>, functions.KotlinFunction1 {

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

    @Override
    public Object g(Object throwable) {
        Timber.e((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
