package app.ops;

import app.functional.UnaryFunction;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * One function object whose behaviour is chosen by kind. Only kind 20 (the live entries keyed by
 * instant) is in the build; any other kind is a wiring error.
 */
public final class DispatchTransformer implements UnaryFunction
{
    public final int kind;

    public DispatchTransformer( int kind )
    {
        this.kind = kind;
    }

    @Override
    public final Object apply( Object input )
    {
        int op = this.kind;
        switch( op )
        {
            case 20:
            {
                Map<String, ? extends Object> source = (Map) input;

                // Keeps the source's iteration order. If two strings parse to equal keys, the
                // later value wins.
                LinkedHashMap result2 = new LinkedHashMap( MapsKt.mapCapacity( source.size() ) );
                for( Map.Entry newKey : source.entrySet() )
                {
                    Object parsedKey = DateTimeFormatter.ISO_INSTANT.parse( (CharSequence) newKey.getKey(), Instant.FROM );
                    result2.put( (Instant) parsedKey, newKey.getValue() );
                }
                return result2;
            }
            default:
                throw new AssertionError(op);
        }
    }
}
