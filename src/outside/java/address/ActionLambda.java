package address;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.lifecycle.s0_2;

import app.core.CommandBlock;
import app.core.SuspendBlock;
import app.core.TransferBlock;
import app.costs.Costs;
import app.costs.CostsStore;
import app.coroutines.CoroutineJob;
import app.coroutines.Scopes;
import app.events.Interaction;
import app.flow.StateHolder;
import app.functional.UnaryFunction;
import app.geometry.PointerPosition;
import app.input.KeyEvents;
import app.input.KeyInput;
import app.interaction.EmitBlock;
import app.interaction.InteractionNode;
import app.internal.BooleanHolder;
import app.internal.FunctionRef;
import app.internal.Intrinsics;
import app.lang.Unit;
import app.live.LiveUpdate;
import app.logging.Logger;
import app.nodes.NodeLookup;
import app.observe.ObserverRegistry;
import app.range.TextRanges;
import app.rx.EventSubject;
import app.screen.ScreenAction;
import app.screen.ScreenViewModel;
import app.selection.SelectionCache;
import app.selection.SelectionEditor;
import app.table.HashTable;
import app.target.TransferTarget;
import app.target.TransferTargets;
import app.text.CommitText;
import app.text.TextValue;
import app.transfer.TransferCallback;
import app.transfer.TransferNode;
import app.ui2.DeadKeyCombiner;
import app.ui2.HistoryTracker;
import app.ui2.KeyCommand;
import app.ui2.KeyInputHandler;
import app.util.Lists;

/**
 * A single function object whose behavior is chosen by branch. The types of receiver and obj
 * depend on the branch, and a mismatch fails with ClassCastException. Unlisted branches, like the
 * listed logging ones, pass a Throwable to a Logger receiver.
 */
public final class ActionLambda extends FunctionRef implements UnaryFunction {
    public final int branch;

    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int branch) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                String value = (String) obj;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                StateHolder profileState = profileViewModel.profileState;
                // Cases 0 to 4 replace the profile state with a copy carrying value in one
                // argument slot. They differ only in that slot and in the trailing number passed
                // with it.
                profileState.update(null, UserInformationState.copy((UserInformationState) profileState.getValue(), value, null, null, null, null, null, null, null, null, null, null, false, 4030));
                return Unit.INSTANCE;
            }
            case 1: {
                String value = (String) obj;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                StateHolder profileState = profileViewModel.profileState;
                profileState.update(null, UserInformationState.copy((UserInformationState) profileState.getValue(), null, value, null, null, null, null, null, null, null, null, null, false, 3965));
                return Unit.INSTANCE;
            }
            case 2: {
                String value = (String) obj;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                StateHolder profileState = profileViewModel.profileState;
                profileState.update(null, UserInformationState.copy((UserInformationState) profileState.getValue(), null, null, null, value, null, null, null, null, null, null, null, false, 3831));
                return Unit.INSTANCE;
            }
            case 3: {
                String value = (String) obj;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                StateHolder profileState = profileViewModel.profileState;
                profileState.update(null, UserInformationState.copy((UserInformationState) profileState.getValue(), null, null, null, null, value, null, null, null, null, null, null, false, 3567));
                return Unit.INSTANCE;
            }
            case 4: {
                String value = (String) obj;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                StateHolder profileState = profileViewModel.profileState;
                profileState.update(null, UserInformationState.copy((UserInformationState) profileState.getValue(), null, null, null, null, null, value, null, null, null, null, null, false, 3039));
                return Unit.INSTANCE;
            }
            case 5:
                ((Logger) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 6:
                ((Logger) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 7:
                ((Logger) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 8:
                ((Logger) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 9: {
                float floatValue = ((Number) obj).floatValue();
                CostsStore costsStore = (CostsStore) this.receiver;
                Costs costs = costsStore.getCosts();
                // Reads the current costs and emits a copy with floatValue in the seventh float
                // argument; subscribers of costsSubject see the new value.
                costsStore.costsSubject.onNext(Costs.copy$default(costs, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, 447));
                return Unit.INSTANCE;
            }
            case 10:
                ((Logger) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 11:
                ((Logger) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 12:
                ((Logger) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 13: {
                ScreenAction action = (ScreenAction) obj;
                ScreenViewModel viewModel = (ScreenViewModel) this.receiver;
                // The action runs in a launched coroutine, so this call returns before the action
                // finishes.
                Scopes.launch(s0_2.i(viewModel), null, new SuspendBlock(action, viewModel, null, 14), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                KeyEvent keyEvent = ((KeyInput) obj).event;
                KeyInputHandler handler = (KeyInputHandler) this.receiver;
                SelectionCache selectionCache = handler.selectionCache;
                boolean editable = handler.editable;
                boolean handled = true;
                CommitText commitText;
                // Only key-down events (action 0) with a printable character produce text.
                // Everything else goes on to the key mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // A dead key: remember it and combine it with the next character
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = combiner.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            combiner.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent does not combine with this
                            // character. The plain character is then committed and the accent is
                            // dropped. A dead acute followed by 'e' commits 'é'.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        String text = new StringBuilder().appendCodePoint(codePoint).toString();
                        commitText = new CommitText(1, text);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                if (commitText != null) {
                    // Typed text on a non-editable field is reported as unhandled, so the event
                    // can go elsewhere. After a commit the cached selection is cleared.
                    if (editable) {
                        handler.apply(Lists.of(commitText));
                        selectionCache.value = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.type(keyEvent) == 2) {
                    KeyCommand command = handler.keyMapping.map(keyEvent);
                    // Commands that edit text run only when the field is editable; other commands
                    // still run on read-only text.
                    if (command != null && (!command.editsText || editable)) {
                        BooleanHolder result = new BooleanHolder();
                        result.value = true;
                        CommandBlock block = new CommandBlock(command, handler, result, 6);
                        TextValue value = handler.value;
                        SelectionEditor editor = new SelectionEditor(value, handler.offsetMapping, handler.state.layoutResult(), selectionCache);
                        block.invoke(editor);
                        // onValueChange is called only when the command changed the text or the
                        // selection.
                        if (!TextRanges.same(editor.selection, value.selection) || !Intrinsics.areEqual(editor.text, value.text)) {
                            UnaryFunction onValueChange = handler.onValueChange;
                            long selection = editor.selection;
                            onValueChange.invoke(TextValue.copy(value, editor.text, selection, 4));
                        }
                        HistoryTracker history = handler.history;
                        if (history != null) {
                            // History is marked after every mapped command, whether or not it
                            // changed the value.
                            history.pending = true;
                        }
                        handled = result.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                long position = ((PointerPosition) obj).packed;
                TransferNode node = (TransferNode) this.receiver;
                // Nothing starts unless a transfer target is found from this node.
                TransferTarget transferTarget = (TransferTarget) NodeLookup.find(node, TransferTargets.KEY);
                if (transferTarget != null) {
                    TransferCallback callback = new TransferCallback(node, position);
                    Scopes.launch(node.coroutineScope(), null, new TransferBlock(node, position, transferTarget, callback, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                UnaryFunction observer = (UnaryFunction) obj;
                ((ObserverRegistry) this.receiver).observers.add(observer);
                return Unit.INSTANCE;
            }
            case 17:
                ((CoroutineJob) this.receiver).fail((Throwable) obj);
                return Unit.INSTANCE;
            case 18: {
                boolean booleanValue = (Boolean) obj;
                InteractionNode node = (InteractionNode) this.receiver;
                HashTable interactions = node.interactions;
                // true activates the node. false emits one event for each tracked interaction and
                // one for the pending one, then clears both. The emits happen only when source is
                // set, but the clearing always happens.
                if (booleanValue) {
                    node.onActivated();
                } else {
                    if (node.source != null) {
                        // Walk the occupied slots of the table, eight metadata bytes per group
                        Object[] values = interactions.values;
                        long[] metadata = interactions.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // The constant is 0x8080808080808080, the high bit of each byte.
                                // Only groups where every byte has its high bit set and its lowest
                                // bit clear are skipped. Bytes below 128 mark occupied slots.
                                if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastGroup and 7 for
                                    // lastGroup. For lastGroup, group - lastGroup is 0, ~0 is -1,
                                    // and -1 >>> 31 is 1.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 255) < 128) {
                                            // Slot n of group g keeps its value at index g * 8 +
                                            // n.
                                            Interaction interaction = (Interaction) values[(group << 3) + slot];
                                            Scopes.launch(node.coroutineScope(), null, new EmitBlock(node, interaction, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                // lastGroup is metadata.length - 2, so the final metadata word is
                                // never scanned. Fewer than two words scan nothing.
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Interaction pending = node.pending;
                        if (pending != null) {
                            Scopes.launch(node.coroutineScope(), null, new EmitBlock(node, pending, null, 1), 3);
                        }
                    }
                    interactions.clear();
                    node.pending = null;
                }
                return Unit.INSTANCE;
            }
            case 19:
                ((Logger) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
            case 20: {
                LiveUpdate update = (LiveUpdate) obj;
                ((EventSubject) this.receiver).onNext(update);
                return Unit.INSTANCE;
            }
            default:
                ((Logger) this.receiver).e((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
