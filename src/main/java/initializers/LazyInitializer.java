// A merged lazy-initializer lambda of the other version's build: kind 6 makes the serializer of Usage.aData.
package initializers;

import app.api.models.UsageItemSerializer;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

/** Kind 6: the list serializer of usage items. */
public final class LazyInitializer implements Function0<Object> {

    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayListSerializer(UsageItemSerializer.INSTANCE);
    }
}
