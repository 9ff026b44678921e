package app.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.api.models.Catalog;
import app.api.models.CustomerAddress;
import app.api.models.EEan;
import app.costs.BarChartFragment;
import app.costs.BarChartFragment2;
import app.costs.ElectricityUsageFragment;
import app.costs.GasUsageFragment;
import app.core2.ServiceWrapper;
import app.functional.UnaryFunction;
import nl.garleza.app.ui.ManageAddressesActivity;

/**
 * Single function object that runs one of many bodies chosen by caseIndex. The captured value and
 * the input must have the types that case casts to, or a ClassCastException follows. Any index
 * outside 0 to 28, negatives included, falls to the default body.
 */
public final class MultiLambda implements UnaryFunction {
    public final int caseIndex;
    public final Object captured;
    public MultiLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        // Only case 16 assigns this. It stays 0 when a drag is refused, so that case then reports
        // nothing consumed.
        float result = 0.0F;
        switch (caseIndex) {
            case 0 :
            {
                textinput.InputController target = (textinput.InputController)((this.captured));
                layout.PlacementInfo event = (layout.PlacementInfo)((input));
                target.refresh();
                return base.UnitValue.INSTANCE;
            }
            case 1 :
            {
                ScrollDispatcher target = (ScrollDispatcher)((this.captured));
                geometry.PackedOffset request = (geometry.PackedOffset)((input));
                long value = target.consume(target.scrollScope, request.packedValue, target.scrollSource);
                return new geometry.PackedOffset(value);
            }
            case 2 :
                ((runtime.IntStateHolder)(this.captured)).setIntValue((int)(((units.PackedSize)(input)).packedValue >> 32));
                return base.UnitValue.INSTANCE;
            case 3 :
            {
                final updates.UpdateFlow target = (updates.UpdateFlow)((this.captured));
                playcore.ConfirmationRequest event = (playcore.ConfirmationRequest)((input));
                playcore.ResultDispatcher callback = (playcore.ResultDispatcher)(target.callback);
                // getClass() is a bare null check. A null event, host or callback throws
                // NullPointerException here, before any activity is started.
                event.getClass();
                Activity activity = (screens.HostActivity)(target.host);
                activity.getClass();
                callback.getClass();
                playcore.PendingConfirmation request = (playcore.PendingConfirmation)(event);
                tasks.TaskImpl task;
                // An already confirmed request skips the dialog and gets a task that is complete
                // from the start.
                if(request.confirmed)task=taskutil.TaskFactory.completedWith(null);
                else{
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", request.confirmationIntent);
                    // Passes the host's current system UI visibility so the wrapper activity can
                    // match the window flags.
                    intent.putExtra("window_flags",activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    tasks.TaskSource source = new tasks.TaskSource();
                    Handler handler = (Handler)(callback.handler);
                    // The receiver posts on the callback's handler and completes the source's task
                    // when the dialog reports back.
                    intent.putExtra("result_receiver",new playcore.ConfirmationResultReceiver(handler,source));
                    activity.startActivity(intent);
                    task = source.task;
                }
                task.getClass();
                handlers.TaskCallback listener = new handlers.TaskCallback(3,target);
                executors.MainThreadExecutor executor = tasks.TaskExecutors.MAIN_THREAD;
                tasks.CompletionEntry wrapper = new tasks.CompletionEntry((Executor)(executor),(tasks.CompletionListener)(listener));
                task.listenerQueue.enqueue(wrapper);
                // The confirmed branch yields a task that is already complete, so listeners are
                // notified right after enqueueing instead of waiting for a completion.
                task.notifyListeners();
                return base.UnitValue.INSTANCE;
            }
            case 4 :
            {
                ManageAddressesActivity target = (ManageAddressesActivity)(this.captured);
                Catalog catalog = (Catalog)(input);
                int index = ManageAddressesActivity.DEFAULT_INDEX;
                catalog.getClass();
                ArrayList list = target.addresses;
                // Items are appended to the existing address list. Nothing here clears it first.
                for (CustomerAddress address : (List<CustomerAddress>) catalog.items) {
                    String eanText = "";
                    EEan ean = address.eEan;
                    // An address without an EEan gets "" as display text but null as its EAN
                    // value.
                    if(ean!=null)eanText=ean.ean;
                    String eanValue = ean != null?ean.ean:null;
                    String street=address.street;
                    String buildingNr=address.buildingNr;
                    String buildingNrEx=address.buildingNrEx;
                    String city=address.city;
                    String zipCode=address.zipCode;
                    String status=address.status;
                    String bba=address.bba;
                    String energyYearStartsOn=address.energyYearStartsOn;
                    String id=address.id;
                    // id, street, buildingNr, city, zipCode, bba and energyYearStartsOn are
                    // required. buildingNrEx and status may be null.
                    if (id != null && 
                    		street != null && buildingNr != null && 
                            city != null && zipCode != null && 
                            bba != null && energyYearStartsOn != null) { 

                            list.add(new addresses.AddressItem(id, eanText, eanValue, street, buildingNr, buildingNrEx, city, zipCode, status, bba, energyYearStartsOn));
                        } else { 
                            drawing.Failures.throwIllegalState("Required value was null."); 
                            return null;  // Terminate if any value is null
                        }
                    }
                // The adapter is told of changes only when the list holds at least one entry.
                if(!list.isEmpty())target.adapter.observable.notifyChanged();
                return base.UnitValue.INSTANCE;
            }
            case 5 :
            {
                progress.ProgressState target = (progress.ProgressState)((this.captured));
                semantics.PropertyReceiver canvas = (semantics.PropertyReceiver)((input));
                // The progress range is only set once progress is above zero.
                if (target.currentProgress() > 0.0F) {
                    semantics.RangeInfo shape = new semantics.RangeInfo(target.currentProgress(), new ranges.FloatRange(1.0F));
                    reflect.PropertyReference[] palette= semantics.PropertyTable.PROPERTIES;
                    semantics.PropertyKey axis = semantics.PropertyKeys.PROGRESS_RANGE;
                    reflect.PropertyReference color= semantics.PropertyTable.PROPERTIES[1];
                    canvas.set(axis, shape);}
                return base.UnitValue.INSTANCE;
            }
            case 6 :
            {
                collections.ObjectVector target = (collections.ObjectVector)((this.captured));
                nodes.DisposeScope event = (nodes.DisposeScope)((input));
                Object[] items = target.content;
                int count = target.size;
                // Only the first size slots are live. The backing array may be longer.
                for(int i = 0;i<count;i++){
                    ((nodes.DisposableEntry)items[i]).dispose();
                }
                return base.UnitValue.INSTANCE;
            }
            case 7 :
            {
                jobs.CompletionTask target = (jobs.CompletionTask)((this.captured));
                Throwable error = (Throwable)((input));
                // The throwable is ignored. The task completes with null whether or not there was
                // an error.
                target.complete(null);
                return base.UnitValue.INSTANCE;
            }
            case 8 :
            {
                final BarChartFragment target = (BarChartFragment)((this.captured));
                time.CalendarDate date = (time.CalendarDate)((input));date.getClass();
                // The date is stored before the fetch, so it is kept even when the usage API is
                // missing and this throws.
                target.selectedDate = date;
                api.UsageApi usageApi = target.statsRepository;
                if(usageApi!=null){
                    String ean = target.ean;
                    ean.getClass();
                    format.DateFormatter formatter = target.apiFormatter;
                    formatter.getClass();
                    // The response goes to ServiceWrapper case 14, bound to this fragment.
                    usageApi.fetchUsage(ean, formatter.format(date)).enqueue(new ServiceWrapper(14, target));
                    return base.UnitValue.INSTANCE;
                }
                // A null usage API raises the uninitialized-property error. The throw after it is
                // never reached normally.
                refs.Checks.throwUninitialized("usageAPI");
                throw null;
            }
            case 9 :
            {
                final ElectricityUsageFragment target = (ElectricityUsageFragment)((this.captured));
                costs.TabEvent choice = (costs.TabEvent)((input));choice.getClass();
                // Only the refresh event does anything. Other tab events pass through unchanged.
                if(choice==costs.RefreshEvent.INSTANCE){
                    int position= target.tabPosition;
                    // The electricity EAN is read again on every refresh and becomes "" when the
                    // preference is absent.
                    target.ean = PreferenceManager.getDefaultSharedPreferences(target.requireContext()).getString("eEan", "");
                    TabLayout tabLayout = target.tabLayout;
                    if (tabLayout != null) {if (tabLayout.getTabCount() > position) {
                        TabLayout tabLayout2 = target.tabLayout;
                        tabs.TabEntry tab = null;
                        if (tabLayout2 != null) {
                            // A position outside the tab range leaves tab null. The select is then
                            // skipped, but showTab still runs.
                            if (position >= 0 && position < tabLayout2.getTabCount()) tab = (tabs.TabEntry)(tabLayout2.tabs.get(position));
                            if(tab!=null)tab.select();
                            target.showTab(position);
                        }
                        else{refs.Checks.throwUninitialized("tabLayout");throw null;}
                    }}
                    else{refs.Checks.throwUninitialized("tabLayout");throw null;}
                }
                return base.UnitValue.INSTANCE;
            }
            case 10:
            {
                final GasUsageFragment target = (GasUsageFragment)((this.captured));
                costs.TabEvent choice = (costs.TabEvent)((input));choice.getClass();
                if (choice == costs.RefreshEvent.INSTANCE) {
                    int position= target.tabPosition;
                    // Same flow as the electricity tab, but reads the "gEan" preference.
                    target.ean = PreferenceManager.getDefaultSharedPreferences(target.requireContext()).getString("gEan", "");
                    TabLayout tabLayout = target.tabLayout;
                    if (tabLayout != null) {if (tabLayout.getTabCount()> position) {
                        TabLayout tabLayout2 = target.tabLayout;
                        if (tabLayout2 != null) {
                            tabs.TabEntry tab = null;
                            if (position >= 0 && position < tabLayout2.getTabCount()) tab = (tabs.TabEntry)(tabLayout2.tabs.get(position));
                            // Unlike case 9, a missing tab here throws NullPointerException before
                            // showTab.
                            tab.getClass();
                            tab.select();
                            target.showTab(position);
                        }
                        else{refs.Checks.throwUninitialized("tabLayout");throw null;}
                    }}
                    else{refs.Checks.throwUninitialized("tabLayout");throw null;}
                }
                return base.UnitValue.INSTANCE;
            }
            case 11 :
            {
                final BarChartFragment2 target = (BarChartFragment2)((this.captured));
                time.CalendarDate date = (time.CalendarDate)((input));date.getClass();
                target.selectedDate = date;
                api.UsageApi usageApi = target.chartViewModel;
                if(usageApi!=null){
                    String ean = target.ean;
                    ean.getClass();
                    format.DateFormatter formatter = target.apiFormatter;
                    formatter.getClass(); usageApi.fetchUsage(ean, formatter.format(date)).enqueue(new ServiceWrapper(16, target));
                    return base.UnitValue.INSTANCE;
                }
                refs.Checks.throwUninitialized("usageAPI");
                throw null;
            }
            case 12 :
                ((runtime.StateObserver)(this.captured)).onValue(input);
                return base.UnitValue.INSTANCE;
            case 13 :
            {
                final runtime.CompositionScheduler target = (runtime.CompositionScheduler)((this.captured));
                Throwable cause = (Throwable)((input));
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // All state changes happen under stateLock, so readers of stateFlow never see a
                // half-finished shutdown.
                synchronized (target.stateLock) {
                    concurrency.TaskJob job = target.effectJob;
                    // If an effect job is still running, the state only goes to ShuttingDown. The
                    // job is cancelled with the wrapped cause, and ActionDispatcher case 10
                    // finishes the shutdown when the job completes.
                    if (job != null) {
                        flows.StateFlowCell stateFlow = target.stateFlow;
                        runtime.SchedulerState state = runtime.SchedulerState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.update(null,state);
                        job.cancel(cancellation);
                        target.pendingWork = null;
                        job.onCompletion(new ActionDispatcher(10,target,cause));
                    } else {
                        // With no job left, the close cause is recorded and the state goes
                        // straight to ShutDown.
                        target.closeCause = cancellation;
                        flows.StateFlowCell stateFlow = target.stateFlow;
                        runtime.SchedulerState state = runtime.SchedulerState.ShutDown;
                        stateFlow.getClass();
                        stateFlow.update(null,state);
                    }
                }
                return base.UnitValue.INSTANCE;
            }
            case 14 :
            {
                sets.ObjectSet target = (sets.ObjectSet)((this.captured));
                // ScopeRecord entries get flag 4 set before being added. Other values are added as
                // they are.
                if (input instanceof scopes.ScopeRecord) ((scopes.ScopeRecord)(input)).setFlag(4);
                target.add(input);
                return base.UnitValue.INSTANCE;
            }
            case 15 :
                return ((paging.PageCounter)(this.captured)).valueAt((Integer)(input));
            case 16 :
            {
                paging.DragState target = (paging.DragState)((this.captured));
                // The input is negated here and the result negated again on return, so the caller
                // keeps its own sign.
                float delta = -(Float)((input));
                // Movement toward a side the pager cannot move to is refused and reports zero
                // consumed.
                if ((!(delta < 0.0F) || target.canMoveBackward()) && (!(delta > 0.0F) || target.canMoveForward())) {
                    // Every drag must start with at most half a page of pending scroll.
                    if (!(Math.abs(target.pendingScroll) <= 0.5F)) checks.Assertions.failState("entered drag with non-zero pending scroll");
                    target.pendingScroll += delta;
                    // Whole pages are applied once pending passes half a page. Pending 0.2 plus
                    // delta 0.4 gives 0.6, and roundToInt makes that a 1-page shift.
                    if (Math.abs(target.pendingScroll) > 0.5F) {
                        float pos = target.pendingScroll;
                        int index = mathutil.Rounding.roundToInt(pos);
                        paging.PageLayout currentPage = ((paging.PageLayout)(target.pageState.getValue())).shifted(index, !target.reverse);
                        if (currentPage != null) {
                            paging.PageLayout anchor = target.anchorPage;
                            if (anchor != null) {
                                paging.PageLayout newAnchor = anchor.shifted(index, true);
                                // If the anchor cannot be shifted by the same amount, the page
                                // change is dropped and a remeasure is forced instead.
                                if (newAnchor != null) target.anchorPage = newAnchor;
                                else currentPage = null;
                            }
                        }
                        if (currentPage != null) {
                            target.applyPage(currentPage, target.reverse, true);
                            target.changeSignal.setValue(base.UnitValue.INSTANCE);
                            target.notifyScrolled(pos - target.pendingScroll, currentPage);
                        } else {
                            nodetree.RemeasureTarget job = target.remeasureTarget;
                            if (job != null) job.forceRemeasure();
                            target.notifyScrolled(pos - target.pendingScroll, target.currentPage());
                        }
                    }
                    // Scroll still pending beyond half a page is taken off the consumed delta and
                    // pending is reset to zero.
                    if (!(Math.abs(target.pendingScroll) <= 0.5F)) {delta = delta - target.pendingScroll;target.pendingScroll = 0.0F;}
                    result = delta;
                }
                return -result;
            }
            case 17 :
            {
                serializers.PolymorphicHandler target =(serializers.PolymorphicHandler)(this.captured);
                descriptors.DescriptorBuilder builder = (descriptors.DescriptorBuilder)(input);
                builder.getClass();
                descriptors.DescriptorBuilder.element(builder,"type",builtins.StringDescriptors.DESCRIPTOR);
                // A base class named Shape produces the serial name
                // "kotlinx.serialization.Polymorphic<Shape>" with contextual kind.
                descriptors.DescriptorBuilder.element(builder,"value",descriptorfactory.Descriptors.build("kotlinx.serialization.Polymorphic<" + target.baseClass.className()+ ">", descriptors.DescriptorKinds.CONTEXT, new descriptors.Descriptor[0]));
                builder.annotations = listutil.EmptyItems.INSTANCE;
                return base.UnitValue.INSTANCE;
            }
            case 18:
            {
                gestures.ScrollNode target = (gestures.ScrollNode)((this.captured));
                runtime.EffectScope event = (runtime.EffectScope)((input));
                return new gestures.DisposeHandle(0,target);
            }
            case 19:
            {
                gestures.FlingNode target = (gestures.FlingNode)((this.captured));
                runtime.EffectScope event  = (runtime.EffectScope)((input));
                return new gestures.DisposeHandle(2,target);
            }

            case 20:
            {
                saving.SaveableRegistry target = (saving.SaveableRegistry)(this.captured);
                // With no registry, every value counts as saveable.
                if(target!=null)return target.canBeSaved(input);
                return true;
            }

            case 21:
            {
                refs.ObjectHolder target = (refs.ObjectHolder)(this.captured);
                nodetree.TraversableNode node = (nodetree.TraversableNode)(input);
                node.getClass();
                // Every visited node is assumed to be a GestureNode.
                gestures.GestureState child=((gestures.GestureNode)(node)).state;
                List list = (List)target.value;
                if(list!=null)list.add(child);
                else{
                    list=playcore.ListFactory.listOfItems(new gestures.GestureState[]{child});
                }
                target.value=list;
                // Descendants of a matched node are not visited, so only the outermost gesture
                // states are collected.
                return nodetree.TraversalAction.SkipSubtreeAndContinueTraversal;
            }
            case 22:
            {
                fonts.FontResolver target = (fonts.FontResolver)(this.captured);
                fonts.FontRequest params = (fonts.FontRequest)((input));
                fonts.FontStyleSpec style = params.style;
                int startIndex = params.start;
                int endIndex = params.end;
                Object extra = params.extra;
                // The request is rebuilt with its first field set to null. Style, range and extra
                // are copied unchanged.
                return target.resolve(new fonts.FontRequest(null, style, startIndex, endIndex, extra)).value;
            }
            case 23 :
            {
                editing.EditOperation target = (editing.EditOperation)((this.captured));
                editing.EditOperation other = (editing.EditOperation)((input));
                // The operation identical to the target is marked with " > ". The rest get three
                // spaces so the lines stay aligned.
                String prefix = target == other ? " > " : "   ";
                String name,msg ;
                // Text commands log only the text length, never the text itself.
                if (other instanceof editing.CommitTextOperation) msg = "CommitTextCommand(text.length=" + ((editing.CommitTextOperation)(other)).content.text.length() + ", newCursorPosition=" + ((editing.CommitTextOperation)(other)).newCursorPosition + ')';
                else if (other instanceof editing.SetComposingTextOperation) msg="SetComposingTextCommand(text.length=" + ((editing.SetComposingTextOperation)(other)).content.text.length() + ", newCursorPosition=" + ((editing.SetComposingTextOperation)(other)).newCursorPosition + ')';
                else if (other instanceof editing.ComposingRegionOperation) msg=((editing.ComposingRegionOperation)(other)).toString();
                else if (other instanceof editing.SurroundingDeleteOperation) msg=((editing.SurroundingDeleteOperation)(other)).toString();
                else if (other instanceof editing.CodePointDeleteOperation) msg=((editing.CodePointDeleteOperation)(other)).toString();
                else if (other instanceof editing.SelectionOperation) msg=((editing.SelectionOperation)(other)).toString();
                else if (other instanceof editing.FinishComposingOperation) msg="FinishComposingTextCommand()";
                else if (other instanceof editing.DeleteAllOperation) msg="DeleteAllCommand()";
                else {
                    name = refs.ClassNames.classOf(other.getClass()).simpleName();
                    // A class with no simple name is shown as "{anonymous EditCommand}".
                    msg="Unknown EditCommand: "+(name ==null?"{anonymous EditCommand}" : name);
                }
                return prefix + msg;
            }
            case 24 :
            {
                Object target = captured;
                int intValue = (Integer)((input));
                // Element 0 named "id" with a String descriptor gives "id: kotlin.String"-style
                // output.
                return ((descriptors.Descriptor)target).elementName(intValue) + ": " + ((descriptors.Descriptor)(target)).elementDescriptor(intValue).serialName();
            }
            case 25 :
            {
                builtins.TripleHandler target = (builtins.TripleHandler)((this.captured));
                descriptors.DescriptorBuilder builder = (descriptors.DescriptorBuilder)((input));
                builder.getClass();
                // Elements are declared in first, second, third order. That order gives each
                // element its index.
                descriptors.DescriptorBuilder.element(builder,"first",target.firstSerializer.descriptor());
                descriptors.DescriptorBuilder.element(builder,"second",target.secondSerializer.descriptor());
                descriptors.DescriptorBuilder.element(builder,"third",target.thirdSerializer.descriptor());
                return base.UnitValue.INSTANCE;
            }

            case 26 :
            {
                handles.HandleState target = (handles.HandleState)((this.captured));
                semantics.PropertyReceiver drawScope = (semantics.PropertyReceiver)((input));
                drawScope.set(handles.HandleKeys.HANDLE_INFO, new handles.HandleInfo(textinput.HandleKind.Cursor, target.position(),handles.HandleAnchor.Middle,true));
                return base.UnitValue.INSTANCE;
            }
            case 27 :
            {
                textinput.ScrollRange target = (textinput.ScrollRange)(this.captured);
                float value = (Float)((input));
                // The offset is clamped to the range 0 to maxOffset, and the clamped amount is
                // returned as consumed. At offset 90 with max 100, an input of 20 consumes 10, and
                // an input of -120 consumes -90.
                float targetValue = ((runtime.FloatState)(target.offset)).floatValue() + value;
                if (targetValue > ((runtime.FloatState)(target.maxOffset)).floatValue()) value = ((runtime.FloatState)(target.maxOffset)).floatValue() - ((runtime.FloatState)(target.offset)).floatValue();
                else if (targetValue < 0.0F) value = -((runtime.FloatState)(target.offset)).floatValue();
                ((runtime.FloatState)(target.offset)).setFloatValue(((runtime.FloatState)(target.offset)).floatValue()+value);
                return value;
            }
            case 28 :
            {
                // Bounds cover the whole draw area on every call, so the drawable is scaled to the
                // current size.
                Drawable target = (Drawable)(this.captured);
                drawscope.DrawEnvironment drawScope = (drawscope.DrawEnvironment)((input));
                drawing.DrawCanvas canvas = drawScope.drawContext().canvas();
                // the packed size holds the width in the high 32 bits and the height in the low 32 bits
                target.setBounds(0,0, (int)Float.intBitsToFloat((int)(drawScope.size() >> 32)),(int)Float.intBitsToFloat((int)(drawScope.size() & 0xffffffffL)));
                target.draw(drawing.CanvasConversions.toNativeCanvas(canvas));
                return base.UnitValue.INSTANCE;
            }
            default:
            {
                saving.RegistryHolder target = (saving.RegistryHolder)(this.captured);
                saving.SaveableRegistry delegate = target.delegate;
                if(delegate!=null)return delegate.canBeSaved(input);
                return true;
            }


        }
    }
    public MultiLambda(int caseIndex, Object captured,Object captured2) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }


}
