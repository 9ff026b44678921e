/*
 * Holds a titled collection with three text fields, a url and a list of items, and keeps only the
 * constructor arguments whose bits are set in a presence mask. A static table of lazy child
 * serializers supplies the serializer for items, a list whose elements are read and written with
 * CustomerAddressSerializer.
 */
package app.api.models;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class Catalog {
    public static final CustomerCompanion Companion = new CustomerCompanion();
    /**
     * Indexed by property order: only index 4, for items, holds a serializer, and the four string
     * slots stay null.
     */
    public static final Lazy[] $childSerializers;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String url;
    public final List items;

    // Bits of seen mark the properties that were present in the decoded input.
    public Catalog(int seen, String title, String subtitle, String summary, String url, List items) {
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }

        if ((seen & 4) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }

        if ((seen & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }

        // A missing items element gives an empty list, not null. With only the four strings
        // present, seen is 15, bit 16 is clear and items becomes emptyList().
        if ((seen & 16) == 0) {
            this.items = CollectionsKt.emptyList();
            return;
        }
        this.items = items;
    }

    static {
        Function0 itemsSerializerFactory = new Function0() {
            public final KSerializer invoke() {
                return new ArrayListSerializer(CustomerAddressSerializer.INSTANCE);
            }
        };
        // PUBLICATION mode builds the list serializer on first use without a lock; racing threads
        // may each run the factory, but only one result is kept.
        $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, itemsSerializerFactory)};
    }

}
