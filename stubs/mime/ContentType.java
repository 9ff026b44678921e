// Thin stand-in for OkHttp's MediaType under the name the other version's code uses.
package mime;

import okhttp3.MediaType;

/** A media type. */
public final class ContentType {

    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
