/*
 * Buffers node operations as a flat int stream of op codes with their int operands, plus a
 * separate object stream, then replays them onto a SlotEditor. Each recording method appends its
 * code and operands, and applyChanges must read both streams back in exactly that order and count.
 * After a full replay both buffers are emptied for reuse; on failure they are left as they are and
 * passed to an ApplyException.
 */
package app.ops;

import app.collections.IntArrayList;
import app.collections.ObjectArrayList;
import app.functional.BinaryFunction;
import app.remember.RememberTracker;
import app.slots.SlotAnchor;
import app.slots.SlotEditor;

/**
 * Records node operations as op codes plus their object arguments and
 * replays them onto a slot editor.
 */
public final class ChangeRecorder implements NodeWriter
{
    /**
     * Op codes interleaved with their int operands; for example moveNodes(4, 7) appends 2, 4, 7.
     */
    public final IntArrayList opCodes = new IntArrayList();
    /**
     * Object operands in recording order; only pushValue, updateValue, setNodeValue and invokeWith
     * add to it.
     */
    public final ObjectArrayList objects = new ObjectArrayList();
    public final Object root;

    public ChangeRecorder( Object root )
    {
        this.root = root;
    }

    /**
     * Walks both streams with separate cursors, moving the op-code cursor past each operand it
     * reads; rememberManager is consulted only when a RemoveCurrent is replayed.
     */
    public final void applyChanges( SlotEditor slots, RememberTracker rememberManager )
    {
    	final IntArrayList theOpcodes = this.opCodes;
    	final int opCodeLimit = theOpcodes.size; // codeSize
    	
        ObjectArrayList deferredForgets = new ObjectArrayList();
        int objectIndex = 0;
        int opCodeIndex = 0;

        try
        {
            while( opCodeIndex < opCodeLimit )
            {
                // code keeps the position of the op code itself; for the stream 2, 4, 7, code is 0
                // and the cursor ends at 3 after both operands are read.
                int code = opCodeIndex;
                opCodeIndex += 1;
                // operand indices advance before each read, so a failure reports the operand's position
                switch( theOpcodes.get( code ) )
                {
                    // InsertNode
                    case 0:
                        slots.insertNode();
                        break;
                    // PushValue
                    case 1:
                        slots.pushValue( objects.get( objectIndex++ ) );
                        break;
                    // MoveNodes
                    case 2:
                        int addr1 = theOpcodes.get( opCodeIndex++ );
                        int addr2 = theOpcodes.get( opCodeIndex++ );
                        slots.moveNodes( addr1, addr2 );
                        break;
                    // MoveNodeBy
                    case 3:
                        int from = theOpcodes.get( opCodeIndex++ );
                        int to = theOpcodes.get( opCodeIndex++ );
                        int size = theOpcodes.get( opCodeIndex++ );
                        slots.moveNodeBy( from, to, size );
                        break;
                    case 4:
                        slots.flush();
                        break;
                    // UpdateValue
                    case 5:
                        int index = theOpcodes.get( opCodeIndex++ );
                        Object data = objects.get( objectIndex++ );
                        slots.updateValue( index, data );
                        break;
                    // SetNodeValue: operands are consumed, nothing is applied
                    case 6:
                        int index2 = theOpcodes.get( opCodeIndex++ );

                        SlotAnchor data2 = (SlotAnchor) objects.get( objectIndex++ );

                        break;
                    // InvokeWith
                    case 7:
                        // invokeWith stores the dispatcher before the argument, so the first read
                        // here is the dispatcher and the second the argument.
                        Object invokeOperation = objects.get( objectIndex++ );
                        BinaryFunction invokeOperationTyped = (BinaryFunction) invokeOperation;
                        slots.invokeWith( objects.get( objectIndex++ ), invokeOperationTyped );
                        break;
                    // RemoveCurrent
                    case 8:
                        // An ObservedSlot still pending in the remember tracker is removed from it
                        // and told it was forgotten; the slot goes into deferredForgets either
                        // way, which is only passed on if replay fails.
                        Object movedSlot = slots.currentSlot;
                        if ( movedSlot instanceof ObservedSlot )
                        {
                            ObservedSlot ref = (ObservedSlot) movedSlot;

                            if ( rememberManager.pending.remove(ref) )
                            {
                                ref.onForgotten();
                            }
                        }
                        deferredForgets.add( movedSlot );
                        slots.removeCurrent();
                        break;
                }
            }
            // Every recorded object must have been consumed; leftovers mean the two streams fell
            // out of step.
            if ( objectIndex != objects.size )
            {
                RuntimeChecks.fail("Applier operation size mismatch" );
            }
            objects.clear();
            // Resetting the size empties the op-code list for the next recording.
            opCodes.size = 0;   
        }
        catch( Exception cause )
        {
            // opCodeIndex - 1 is the last op-code or operand position read before the failure.
            ApplyException mismatchException = new ApplyException( objects, deferredForgets, opCodes, opCodeIndex -1, cause );
            throw mismatchException;
        }
        finally
        {
            // Runs whether replay finished or threw.
            slots.onEnd();
        }
    }

    @Override
    public final void insertNode()
    {
        opCodes.add( 0 );
    }

    @Override
    public final void pushValue( final Object data )
    {
        opCodes.add( 1 );
        objects.add( data );
    }

    @Override
    public final void moveNodes( final int from, final int to )
    {
        opCodes.add( 2 );
        opCodes.add( from );
        opCodes.add( to );
    }

    @Override
    public final void moveNodeBy( final int from, final int to, final int size )
    {
        // Order must match the reads in case 3 of applyChanges: from, then to, then size.
        opCodes.add( 3 );
        opCodes.add( from );
        opCodes.add( to );
        opCodes.add( size );
    }

    @Override
    public final void removeCurrent()
    {
        opCodes.add( 8 );
    }

    @Override
    public final void updateValue( final int nodeIndex, final Object data )
    {
        opCodes.add( 5 );
        opCodes.add( nodeIndex );
        objects.add( data );
    }

    @Override
    public final void setNodeValue( final int index, final Object data )
    {
        opCodes.add( 6 );
        opCodes.add( index );
        // The data must be a SlotAnchor, since replay casts it when consuming the operand.
        objects.add( data );
    }

    @Override
    public final void invokeWith( final Object argument, final BinaryFunction dispatcher )
    {
        opCodes.add( 7 );
        objects.add( dispatcher );
        objects.add( argument );
    }

    @Override
    public final Object getRoot()
    {
        return root;
    }
}
