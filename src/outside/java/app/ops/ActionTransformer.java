/*
 * Runs one of four actions on its input, chosen by kind, each using the stored decodedPoint: kind
 * 0 runs a pending request's operation and resumes its continuation, kind 1 caches a draw command
 * built from a draw cache, kind 2 sets a cursor handle on a property receiver, and any other kind
 * writes the point as a long value.
 */
package app.ops;

import app.async.Resumable;
import app.base.Failure;
import app.base.NoValue;
import app.core.DrawCommand;
import app.drawing.DrawCache;
import app.functional.UnaryFunction;
import app.graphics.GraphicsAction;
import app.graphics.Outline;
import app.prefkeys.Keys;
import app.prefs.ValueWriter;
import app.semantics.PropertyReceiver;
import app.shapes.ShapeFactory;
import app.text.HandleAnchor;
import app.text.HandleInfo;
import app.text.SelectionKeys;
import app.ui2.HandleKind;

public final class ActionTransformer implements UnaryFunction
{
    public final long decodedPoint;

    public final int kind;

    public ActionTransformer( int kind, long decodedPoint )
    {
        this.kind = kind;
        this.decodedPoint = decodedPoint;
    }

    @Override
    public final Object apply( Object input )
    {
        switch( kind )
        {
            case 0:
                Object response = (PendingRequest) input;
                long point = this.decodedPoint;
                UnaryFunction operation = ( (PendingRequest) response ).operation;
                // Nothing runs unless both operation and continuation are set; either way the
                // result is NoValue.
                if( operation != null )
                {
                    Resumable continuation = ( (PendingRequest) response ).continuation;
                    if( continuation != null )
                    {
                        Object data;
                        // A throw from the operation is wrapped in a Failure and passed to the
                        // continuation instead of propagating.
                        try
                        {
                            data = operation.apply( point );
                        }
                        catch( Throwable throwable )
                        {
                            data = new Failure( throwable );
                        }
                        continuation.resume( data );
                    }
                }
                return NoValue.INSTANCE;
            case 1:
                DrawCache ref = (DrawCache) input;
                DrawCache surface = ref;
                // Density is the float held in the upper 32 bits of the packed size, halved: if
                // those bits encode 100f, density is 50f.
                float density = Float.intBitsToFloat( (int) ( ref.sizeSource.packedSize() >> 32 ) ) / 2;

                Outline matrix = ShapeFactory.build( surface, density );
                GraphicsAction action = new GraphicsAction( 5, this.decodedPoint );
                DrawCommand rule = new DrawCommand( density, matrix, action );
                return surface.cache( rule );
            case 2:
                PropertyReceiver heading = (PropertyReceiver) input;
                heading.set( SelectionKeys.HANDLE, new HandleInfo( HandleKind.Cursor, this.decodedPoint, HandleAnchor.Middle, true ) );
                return NoValue.INSTANCE;
            // Kinds other than 0, 1 and 2 land here and return null rather than NoValue.
            default:
                ( (ValueWriter) input ).putLong( Keys.VALUE_KEY, this.decodedPoint );
                return null;
        }
    }
}
