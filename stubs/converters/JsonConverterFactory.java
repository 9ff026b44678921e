// Thin stand-in for the kotlinx-serialization Retrofit converter under the name the code uses.
package converters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import serializers.JsonSerializer;

/** Converts bodies of types that have a serializer to and from JSON with the given format. */
public final class JsonConverterFactory extends Converter.Factory {

    private final MediaType contentType;
    private final JsonSerializer serializer;

    public JsonConverterFactory(MediaType contentType, JsonSerializer serializer) {
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final KSerializer<Object> loader = (KSerializer<Object>) SerializersKt.serializer(type);
        return body -> serializer.decode(loader, body.string());
    }

    @SuppressWarnings("unchecked")
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        final KSerializer<Object> saver = (KSerializer<Object>) SerializersKt.serializer(type);
        return value -> RequestBody.create(contentType, serializer.encode(saver, value));
    }
}
