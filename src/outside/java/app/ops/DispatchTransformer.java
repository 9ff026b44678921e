package app.ops;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.base.NoValue;
import app.callbacks.Callback;
import app.collect.EmptyResult;
import app.collect.MapSizing;
import app.core.IndexedSupplier;
import app.core.Orientation;
import app.edit.SurroundingDelete;
import app.functional.UnaryFunction;
import app.grid.Position;
import app.json.JsonSettings;
import app.json.JsonValue;
import app.json.LazyDescriptor;
import app.jsonio.Quoting;
import app.keys.Key;
import app.logging.ErrorLogger;
import app.modules.Modules;
import app.nodes.Node;
import app.params.Parameter;
import app.parsing.KeyParser;
import app.rx.WrappedError;
import app.semantics.PropertyKeys;
import app.semantics.PropertyReceiver;
import app.serialization.DescriptorBuilder;
import app.snapshots.Snapshots;
import app.state.StateMap;
import app.text.EditState;
import app.textbreak.BoundaryFinder;
import app.ui2.OrientedOffset;
import app.ui2.TextBoundaries;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One function object whose behaviour is chosen by kind. Every kind not matched below, including
 * negative values and values from 29 up, falls to the default branch, which tests a Character for
 * 't' or 'T'.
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
            case 0:
            {
                Object v = (CallbackHolder) input;
                Callback unexpected = ( (CallbackHolder) v ).callback;

                // A null callback is allowed and is simply skipped.
                if( unexpected != null )
                {
                    unexpected.run();
                }
                return NoValue.INSTANCE;
            }
            case 1:
            {
                List list = (List) input;
                // Expects a list of at least two numbers: index 0 is the line and index 1 the
                // depth.
                int minUncompletedAbsoluteLine = ( (Number) list.get( 0 ) ).intValue();
                int startDepth = ( (Number) list.get( 1 ) ).intValue();
                return new Position( minUncompletedAbsoluteLine, startDepth );
            }
            case 2:
                return EmptyResult.INSTANCE;
            case 3:
                // Returned boxed as an Integer.
                return -1;
            case 4:
            {
                Throwable error = (Throwable) input;
                Throwable cause = error;
                // Unwraps one level of WrappedError so the cause type decides the handling. IO and
                // interrupt failures are dropped.
                if( error instanceof WrappedError )
                {
                    cause = error.getCause();
                }
                if( cause instanceof IOException || cause instanceof InterruptedException )
                {
                    // ignored
                }
                else if( cause instanceof NullPointerException || cause instanceof IllegalArgumentException )
                {
                    Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    // With no handler on the current thread, the exception is dropped silently.
                    if( currentHandler != null )
                    {
                        currentHandler.uncaughtException( Thread.currentThread(), cause );
                    }
                }
                else if( cause instanceof IllegalStateException )
                {
                    Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    if( currentHandler != null )
                    {
                        currentHandler.uncaughtException( Thread.currentThread(), cause );
                    }
                }
                else
                {
                    // Logs the error as received, still wrapped, not the unwrapped cause.
                    ErrorLogger.INSTANCE.log( error, "Undeliverable exception received, not sure what to do" );
                }

                return NoValue.INSTANCE;
            }
            case 5:
            {
                PropertyReceiver y = (PropertyReceiver) input;
                y.set( PropertyKeys.MARKER, NoValue.INSTANCE );
                return NoValue.INSTANCE;
            }
            case 6:
                return NoValue.INSTANCE;
            case 7:
                return NoValue.INSTANCE;
            case 8:
            {
                EditState state = (EditState) input;
                String text = state.buffer.text;
                // The int cast keeps the low 32 bits of selection, which are used as the cursor
                // offset.
                int cursor = (int) ( state.selection & 0xFFFFFFFF );
                int end;
                // At offset 0 nothing precedes the cursor, so null is returned and nothing is
                // deleted.
                if( cursor > 0 )
                {
                    BoundaryFinder finder = TextBoundaries.boundaryFinder();
                    if( finder == null )
                    {
                        // Without a boundary finder, step back one code point so that a surrogate
                        // pair is removed whole.
                        end = Character.offsetByCodePoints( text, cursor, -1 );
                    }
                    else
                    {
                        // The search starts at cursor - 1. A negative result falls back to
                        // stepping back one code point.
                        end = finder.preceding( text, cursor - 1 );
                        if( end < 0 )
                        {
                            end = Character.offsetByCodePoints( text, cursor, -1 );
                        }
                    }
                }
                else
                {
                    end = -1;
                }
                Object start = null;
                if( end != -1 )
                {
                    // Turns the boundary into a count of characters before the cursor. For
                    // example, cursor 5 and boundary 3 delete 2 before the cursor.
                    end = ( (int) ( state.selection & 0xFFFFFFFF ) ) - end;
                    start = new SurroundingDelete( end, 0 );
                }
                return start;
            }
            case 9:
            {
                EditState state = (EditState) input;
                String text = state.buffer.text;
                int cursor = (int) ( state.selection & 0xFFFFFFFF );
                // -1 means there is no boundary after the cursor, and null is returned.
                int next = TextBoundaries.nextBoundary( cursor, text );
                Object result = null;
                if( next != -1 )
                {
                    // Turns the boundary into a count after the cursor. For example, cursor 2 and
                    // boundary 4 delete 2 after it.
                    next = next - ( (int) ( state.selection & 0xFFFFFFFF ) );
                    result = new SurroundingDelete( 0, next );
                }
                return result;
            }
            case 10:
            {
                EditState state = (EditState) input;
                Number number = state.previousWordOffset();
                Object obj = null;
                // A null offset means there is no previous word, so null is returned. Otherwise
                // the span from the offset up to the cursor is deleted before it.
                if( number != null )
                {
                    int start = number.intValue();
                    int cursor = (int) ( state.selection & 0xFFFFFFFF );
                    int length = cursor - start;
                    obj = new SurroundingDelete( length, 0 );
                }
                return obj;
            }
            case 11:
            {
                EditState state = (EditState) input;
                Number number = state.nextWordOffset();
                Object obj = null;
                // A null offset means there is no next word. Otherwise the span from the cursor up
                // to the offset is deleted after it.
                if( number != null )
                {
                    int end = number.intValue();
                    int cursor = (int) ( state.selection & 0xFFFFFFFF );
                    int length = end - cursor;
                    obj = new SurroundingDelete( 0, length );
                }
                return obj;
            }
            case 12:
            {
                EditState state = (EditState) input;
                Number number = state.previousLineOffset();
                Object obj = null;
                // Same shape as the previous-word case, using the line offset.
                if( number != null )
                {
                    int start = number.intValue();
                    int cursor = (int) ( state.selection & 0xFFFFFFFF );
                    int length = cursor - start;
                    obj = new SurroundingDelete( length, 0 );
                }
                return obj;
            }
            case 13:
            {
                EditState state = (EditState) input;
                Number number = state.nextLineOffset();
                Object obj = null;
                // Same shape as the next-word case, using the line offset.
                if( number != null )
                {
                    int end = number.intValue();
                    int cursor = (int) ( state.selection & 0xFFFFFFFF );
                    int length = end - cursor;
                    obj = new SurroundingDelete( 0, length );
                }
                return obj;
            }
            case 14:
            {
                List<Object> responseModel = (List<Object>) input;
                Object second = responseModel.get( 1 );
                // Index 1 must be a Boolean, where true selects Vertical.
                boolean expects12Elements = ( (Boolean) second ).booleanValue();
                Orientation orientation = expects12Elements ? Orientation.Vertical : Orientation.Horizontal;
                Object first = responseModel.get( 0 );
                // Index 0 must be a boxed Float; any other Number type fails the cast.
                float weight = ( (Float) first ).floatValue();
                return new OrientedOffset( orientation, weight );
            }
            case 15:
            {
                DescriptorBuilder serializerFactory = (DescriptorBuilder) input;

                // Elements are registered in this order, and supplier indices 25 to 29 pair with
                // these names.
                IndexedSupplier primitiveSupplier = new IndexedSupplier( 25 );

                DescriptorBuilder.addElement( serializerFactory, "JsonPrimitive", new LazyDescriptor( primitiveSupplier ) );

                IndexedSupplier nullSupplier = new IndexedSupplier( 26 );

                DescriptorBuilder.addElement( serializerFactory, "JsonNull", new LazyDescriptor( nullSupplier ) );

                IndexedSupplier literalSupplier = new IndexedSupplier( 27 );

                DescriptorBuilder.addElement( serializerFactory, "JsonLiteral", new LazyDescriptor( literalSupplier ) );

                IndexedSupplier objectSupplier = new IndexedSupplier( 28 );

                DescriptorBuilder.addElement( serializerFactory, "JsonObject", new LazyDescriptor( objectSupplier ) );

                IndexedSupplier arraySupplier = new IndexedSupplier( 29 );

                DescriptorBuilder.addElement( serializerFactory, "JsonArray", new LazyDescriptor( arraySupplier ) );
                return NoValue.INSTANCE;
            }
            case 16:
            {
                Map.Entry<String, JsonValue> e = (Map.Entry<String, JsonValue>) input;
                String s = e.getKey();
                JsonValue jsonElement = e.getValue();
                // Builds the key through Quoting.appendQuoted, then a colon, then the value's
                // string form.
                StringBuilder builder = new StringBuilder();
                Quoting.appendQuoted( s, builder );
                StringBuilder result = builder.append( ':' ).append( jsonElement );
                return result.toString();
            }
            case 17:
            {
                Parameter parameter = (Parameter) input;
                Node instance = parameter.parent;
                // Returns the parent only when it is itself a Parameter, otherwise null.
                Parameter node = instance instanceof Parameter ? (Parameter) instance : null;
                return (Object) node;
            }
            case 18:
            {
                Parameter object = (Parameter) input;
                // A null name or value is printed as "null".
                return object.name + "=" + object.value;
            }
            case 19:
            {
                Context context = (Context) input;
                Intent intent = new Intent().setAction( "android.intent.action.PROCESS_TEXT" ).setType( "text/plain" );
                PackageManager pm = context.getPackageManager();
                List<ResolveInfo> availableActivities = pm.queryIntentActivities( intent, 0 );

                // Presized for the case where every activity is kept.
                List<ResolveInfo> result = new ArrayList<>( availableActivities.size() );
                for( ResolveInfo info : availableActivities )
                {
                    // Activities from this app's own package are always kept. Others are dropped
                    // when not exported, or when they need a permission this app has not been
                    // granted.
                    if( !context.getPackageName().equals( info.activityInfo.packageName ) && ( !info.activityInfo.exported || info.activityInfo.permission != null && context.checkSelfPermission( info.activityInfo.permission ) != PackageManager.PERMISSION_GRANTED ) )
                    {
                        // not exported or insufficient permissions
                        continue;
                    }
                    result.add( info );
                }
                return result;
            }
            case 20:
            {
                Map<String, ? extends Object> source = (Map) input;

                // Keeps the source's iteration order. If two strings parse to equal keys, the
                // later value wins.
                LinkedHashMap result2 = new LinkedHashMap( MapSizing.capacityFor( source.size() ) );
                for( Map.Entry newKey : source.entrySet() )
                {
                    Object parsedKey = KeyParser.DEFAULT.parse( (CharSequence) newKey.getKey(), Key.FACTORY );
                    result2.put( (Key) parsedKey, newKey.getValue() );
                }
                return result2;
            }
            case 21:
            {
                JsonSettings settings = (JsonSettings) input;

                // Mutates the given settings in place, so the caller's instance is changed.
                settings.lenient = true;
                settings.skipUnknownKeys = true;
                settings.encodeDefaults = true;

                settings.module = Modules.DEFAULT;
                return NoValue.INSTANCE;
            }
            case 22:
            {
                Map<String, String> map = (Map<String, String>) input;
                return (Object) new StateMap( map );
            }
            case 23:
                // Identity: returns the input unchanged.
                return input;
            case 24:
                // Observers run while Snapshots.LOCK is held. The size is read once, so observers
                // added during the loop are not called this time.
                synchronized( Snapshots.LOCK )
                {
                    List observers = (List) Snapshots.observers;
                    int count = observers.size();
                    for( int index = 0; index < count; index++ )
                    {
                        ( (UnaryFunction) observers.get( index ) ).apply( input );
                    }
                }
                return NoValue.INSTANCE;
            case 25:
                return NoValue.INSTANCE;
            case 26:
                // True only for null input.
                return ( (Object) input == null );
            case 27:
            {
                Character c3 = (Character) input;
                // Unboxing throws on a null input.
                return c3 == '-';
            }
            case 28:
            {
                Character dash = (Character) input;
                return dash == '-';
            }
            default:
            {
                Character c4 = (Character) input;
                Boolean p = ( c4 == 't' || c4 == 'T' );
                return p;
            }
        }
    }
}
