/*
 * Gson adapters that turn ThreeTen date and zone values into JSON strings and back. ZONE_ID uses
 * the zone's id text. create builds an adapter for any temporal type from a formatter and the
 * type's static FROM query, and returns null when the type has no such field.
 */
package nl.garleza.app.api.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery

object ThreeTenTypeAdapters {
    /**
     * nullSafe writes a null value as JSON null and reads JSON null back as null, so write and
     * read never see null.
     */
    val ZONE_ID: TypeAdapter<ZoneId> = object : TypeAdapter<ZoneId>() {
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: ZoneId) {
            out.value(value.id)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): ZoneId {
            return ZoneId.of(reader.nextString())
        }
    }.nullSafe()

    fun <T : TemporalAccessor> create(
        type: Class<T>,
        formatter: DateTimeFormatter
    ): TypeAdapter<T>? {
        // ThreeTen types expose their TemporalQuery as a static FROM field
        val query: TemporalQuery<T> = try {
            // FROM is static, hence the null receiver. ZonedDateTime, Instant and LocalDateTime
            // each have such a field, and the cast is unchecked.
            type.getField("FROM").get(null) as TemporalQuery<T>
        } catch (e: NoSuchFieldException) {
            return null
        } catch (e: IllegalAccessException) {
            return null
        }

        return object : TypeAdapter<T>() {
            @Throws(IOException::class)
            override fun write(out: JsonWriter, value: T) {
                out.value(formatter.format(value))
            }

            @Throws(IOException::class)
            override fun read(reader: JsonReader): T {
                // The query makes parse return T directly. Text that does not match the formatter
                // throws DateTimeParseException.
                return formatter.parse(reader.nextString(), query)
            }
        }.nullSafe()
    }
}
