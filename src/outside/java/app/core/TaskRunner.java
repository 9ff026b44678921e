/*
 * Runs one of several unrelated actions picked by mode; each mode casts the three untyped slots to
 * the types it needs. Mode 0 settles a content node's queued reveal requests and sets an animation
 * target. Mode 1 swaps composition fields around an inner block and restores them in finally
 * blocks. Mode 2 builds a group trace from a slot writer and a trace source. Mode 3 computes
 * bounds to bring into view, and mode 4 conditionally decrements a generation-tagged counter. Any
 * other mode cleans a peer certificate chain for an endpoint host.
 */
package app.core;

import com.google.android.gms.internal.measurement.f5_2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunner implements app.functional.NullarySupplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public TaskRunner(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TaskRunner(runtime.CompositionRecord first, changes.ChangeList second, runtime.ScopeStack third, runtime.ParentContext parent) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0: {
                ContentViewNode node = (ContentViewNode) first;
                ScrollAnimationState receiver = (ScrollAnimationState) second;
                ScrollSpec offset = (ScrollSpec) third;

                app.dispatch.MultiTypeHandler multiTypeHandler = node.requests;

                // finish requests from the newest one down while their bounds are already visible
                while (((collection.GrowableList) multiTypeHandler.target).size != 0) {
                    final collection.GrowableList requests = (collection.GrowableList) multiTypeHandler.target;
                    if (requests.size == 0) {
                        support.Errors.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    final int lastIndex = requests.size - 1;
                    final var requestBounds = (geometry.Bounds) ((RevealRequest) requests.content[lastIndex]).currentBounds.get();
                    // A request whose current bounds are null or fully visible is removed and
                    // resumed with Unit. The first request still not visible stops the loop,
                    // leaving it and everything below it queued.
                    if (requestBounds != null && !ContentViewNode.isFullyVisible(node, requestBounds, 0L, 0L, 3)) {
                        break;
                    }
                    ((RevealRequest) ((collection.GrowableList) multiTypeHandler.target).removeAt(lastIndex)).continuation.resume(lang.UnitValue.INSTANCE);
                }

                // revealPending is cleared only once the provided focus rect exists and is fully
                // visible; a null rect leaves it pending.
                if (node.revealPending) {
                    final var topFocusRect = (geometry.Bounds) node.boundsProvider.get();
                    if (topFocusRect != null) {
                        if (ContentViewNode.isFullyVisible(node, topFocusRect, 0L, 0L, 3)) {
                            node.revealPending = false;
                        }
                    }
                }

                // The target is recomputed from offset after the request queue has been settled.
                receiver.target = ContentViewNode.scrollOffset(node, offset, 0L);
            }
            return lang.UnitValue.INSTANCE;
            case 1: {
                runtime.CompositionRecord composition = (runtime.CompositionRecord) first;
                changes.ChangeList content = (changes.ChangeList) second;
                runtime.ScopeStack scope = (runtime.ScopeStack) third;

                // Each field is saved before it is replaced, and the nested finally blocks restore
                // them in reverse order. So current, scope, the provider fields and insideGroup
                // get their earlier values back even when the inner block throws.
                changes.ChangeRecorder composerImpl = composition.composer;
                changes.ChangeList oldComposition = composerImpl.current;
                try {
                    composerImpl.current = content;
                    var oldComposer = composition.scope;
                    var savedProviderUpdates = composition.providerUpdates;
                    var savedValueProviders = composition.valueProviders;
                    // Provider updates and value providers are nulled for the inner block only,
                    // and are put back by the enclosing finally.
                    composition.providerUpdates = null;
                    composition.valueProviders = null;
                    try {
                        composition.scope = scope;
                        var savedInsideGroup = composerImpl.insideGroup;
                        try {
                            composerImpl.insideGroup = false;
                            throw null;
                        } finally {
                            composerImpl.insideGroup = savedInsideGroup;
                        }
                    } finally {
                        composition.scope = oldComposer;
                        composition.providerUpdates = savedProviderUpdates;
                        composition.valueProviders = savedValueProviders;
                    }
                } finally {
                    composerImpl.current = oldComposition;
                }
            }
            case 2: {
                runtime.Anchor start = (runtime.Anchor) first;
                runtime.SlotWriter diffBuffer = (runtime.SlotWriter) second;
                changes.TraceSource fetcher = (changes.TraceSource) third;

                // With a start anchor, the writer advances from its current group to the anchor's
                // index; moving from group 4 to anchor index 9 advances by 5. A null anchor keeps
                // the current position.
                if (start != null) {
                    var toPosition = diffBuffer.anchorIndex(start);
                    var fromPosition = diffBuffer.currentGroup;
                    diffBuffer.advanceBy(toPosition - fromPosition);
                }

                var items = f5_2.c(diffBuffer, null, diffBuffer.currentGroup, null);
                List pagingState;
                {
                    Integer before;
                    {
                        var entries = items;
                        // The last entry's index, or null when the list is empty, is the point the
                        // trace source continues from.
                        tracing.GroupEntry loadState = (tracing.GroupEntry) collections.ListOps.lastOrNull(entries);
                        before = loadState != null ? loadState.index : null;
                    }

                    var after = fetcher.entriesBefore(before);

                    // The first entry returned is replaced by a new entry with the same key, a
                    // null middle field and the index before, linking the two lists at that index.
                    if (before != null && !after.isEmpty()) {
                        tracing.GroupEntry nextLoadState = (tracing.GroupEntry) collections.ListOps.first(after);
                        var tail = collections.ListOps.drop((Iterable) after, 1);
                        after = collections.ListOps.plus((Collection) lists.ListFactory.listOf(new tracing.GroupEntry(nextLoadState.key, null, before)), (Iterable) tail);
                    }
                    pagingState = after;
                }

                // The writer's entries come first, followed by the trace source's entries.
                return new tracing.GroupTrace(collections.ListOps.plus((Collection) items, (Iterable) pagingState));
            }
            case 3: {
                relocation.RelocationNode node = (relocation.RelocationNode) this.first;
                geometry.Bounds bounds = relocation.RelocationNode.localBounds(node, (layout.LayoutHandle) this.second, (measure.RectSource) this.third);
                // Null local bounds mean there is nothing to bring into view, so this mode yields
                // null.
                if (bounds == null) {
                    return null;
                }
                ContentViewNode contentNode = node.contentNode;
                // A viewport size equal to 0 means the parents have not been placed, and the check
                // fails.
                if (units.SizeMath.sameAs(contentNode.viewportSize, 0L)) {
                    preconditions.Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // flipping both sign bits negates the packed offset
                return bounds.translate(contentNode.relocationDistance(bounds, contentNode.viewportSize, 0L) ^ 0x8000000080000000L);
            }
            case 4: {
                tracking.DisposalTracker tracker = (tracking.DisposalTracker) first;
                androidx.lifecycle.y0 disposeWith = (androidx.lifecycle.y0) second;
                refs.IntHolder seq = (refs.IntHolder) third;

                // The tracker check runs before the shared counter is read or changed.
                tracker.checkOpen();

                AtomicInteger activeCount = (tracking.PackedCounter) disposeWith.t;
                int generation = seq.value;
                int packed;
                // count down only while the generation in bits 27..30 still matches
                do {
                    // Retries until compareAndSet succeeds. Packed 0x18000005 has generation 3, so
                    // with seq 3 it becomes 0x18000004; with seq 2 the same value is written back.
                    packed = activeCount.get();
                } while (!activeCount.compareAndSet(packed, (packed >>> 27 & 0xf) == generation ? packed - 1 : packed));
            }
            break;
            default: {
                // Takes the peer certificates from the handshake and returns the chain cleaner's
                // result for the endpoint URL's host.
                http.PinChecker pinner = (http.PinChecker) this.first;
                http.HandshakeInfo context = (http.HandshakeInfo) this.second;
                http.Endpoint extraParameters = (http.Endpoint) this.third;

                certs.ChainCleaner extractor = pinner.chainCleaner;

                var previousElements = context.peerCertificates();
                return extractor.clean(extraParameters.url.host, previousElements);
            }
        }
        // Mode 4 breaks out of the switch and returns Unit here.
        return lang.UnitValue.INSTANCE;
    }
}
