/*
 * Composes the main activity's home and the tab contents its tab row uses, each as an apply body
 * picked by kind. apply first asks the Composer whether to run at all, and otherwise skips to the
 * group end. home collects the customer into a remembered state and shows a progress indicator
 * until CustomerData arrives. It then builds a TabRowLambda over the customer's screens, with a
 * remembered selection that starts at COSTS. The selected screen decides whether a fragment is
 * shown or the costs or settings screen is composed directly.
 */
package core;

import app.ui.StringResources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.costs.Costs;
import app.costs.CostsStore;
import app.costs.EnergyViewModel;
import app.customer.CustomerData;
import app.customer.CustomerViewModel;
import app.customer.Screen;
import app.functional.BinaryFunction;
import app.ops.Composer;
import app.ops.MutableState;
import app.ops.ProduceStateBlock;
import app.ui.IconComposable;
import app.ui.TextComposable;
import app.ui.TabRowLambda;

import address.ActionLambda;

import fragments.AndroidFragment;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import material.ProgressIndicators;

import menu.MenuItem;
import menu.MenuViewModel;

import nl.garleza.app.R;
import nl.garleza.app.main.MainComposeActivity;
import nl.garleza.app.ui.PagerFragment;

import ui.NavigationBarKt;
import app.ops.ComposableLambdas;
import app.ops.CollectAsStateBlock;
import app.ops.ComposeRuntime;
import app.ops.EmptySlot;

/**
 * The home screen's composable bodies, chosen by kind: 0 and 1 are a screen's tab icon and label,
 * 20 is the home of MainComposeActivity: the chosen address, the tab row of its screens and the
 * selected screen.
 */
public final class ScreenContent implements BinaryFunction {
    /**
     * Any kind other than 0 and 1 runs home, so value must then be a MainComposeActivity.
     */
    public final int kind;
    public final Object value;

    public ScreenContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Same as the other constructor with the arguments swapped; TabRowLambda uses it for a tab's
     * icon (0) and label (1).
     */
    public ScreenContent(Screen screen, int kind) {
        this(kind, screen);
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // The second argument is true unless the low two bits of changed are exactly 2: changed 6
        // gives 6 & 3 = 2, so false, while changed 1 gives true. A skipped group still returns
        // Unit.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                // The icon gets null for every object argument, so the Screen in value plays no
                // part here.
                IconComposable.icon(null, null, null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            case 1:
                // The label's string id comes from title, so each Screen shows its own resource.
                TextComposable.text(StringResources.stringResource(title((Screen) value), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                return Unit.INSTANCE;
            default:
                home((MainComposeActivity) value, composer);
                return Unit.INSTANCE;
        }
    }

    /**
     * Any screen not named in a case gets the settings title, which matches home's default branch.
     */
    private static int title(Screen screen) {
        switch (screen) {
            case COSTS:
                return R.string.costs;
            case ELECTRICITY:
                return R.string.electricity;
            case GAS:
                return R.string.gas;
            case LIVE:
                return R.string.tab_live_label;
            default:
                return R.string.settings;
        }
    }

    /**
     * A progress indicator until the customer is loaded, then the address as the title, the tab row
     * and the selected screen.
     */
    private static void home(MainComposeActivity activity, Composer composer) {
        // viewModelLazy is resolved on each call to home, and the customer flow comes from it.
        CustomerViewModel viewModel = (CustomerViewModel) activity.viewModelLazy.getValue();
        // collectAsState of the customer flow
        Object producer = composer.rememberedValue();
        // Only when the slot holds EMPTY are a collector over customerFlow and a state seeded with
        // the flow's current value r made. Both are kept in one remembered array: index 0 holds
        // the collector and index 1 the state.
        if (producer == EmptySlot.EMPTY) {
            Function2 collector = new CollectAsStateBlock(EmptyCoroutineContext.INSTANCE, viewModel.customerFlow, null, 7);
            producer = new Object[]{collector, ComposeRuntime.mutableStateOf(viewModel.customerFlow.r.getValue())};
            composer.updateRememberedValue(producer);
        }
        MutableState customerState = (MutableState) ((Object[]) producer)[1];
        // The effect is keyed on customerFlow, and its block is handed the remembered collector
        // and customerState.
        ComposeRuntime.launchedEffect(viewModel.customerFlow, EmptyCoroutineContext.INSTANCE,
                new ProduceStateBlock((Function2) ((Object[]) producer)[0], customerState, null, 1), composer);
        Object state = customerState.getValue();
        // Any value that is not CustomerData, null included, shows the spinner and returns, so no
        // title, tabs or screen are composed yet.
        if (!(state instanceof CustomerData)) {
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 0);
            return;
        }
        CustomerData data = (CustomerData) state;
        TextComposable.text(data.address, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
        // The selection is remembered so recomposition keeps it; it starts at COSTS.
        Object selection = composer.rememberedValue();
        if (selection == EmptySlot.EMPTY) {
            selection = ComposeRuntime.mutableStateOf(Screen.COSTS);
            composer.updateRememberedValue(selection);
        }
        MutableState selected = (MutableState) selection;
        // Kind 5 takes TabRowLambda's default tab-row body, which gets the screens list and the
        // selected state each tab is compared against.
        NavigationBarKt.NavigationBar(ComposableLambdas.rememberComposableLambda(-1201946316, new TabRowLambda(5, data.screens, selected), composer), composer, 0);
        Screen screen = (Screen) selected.getValue();
        switch (screen) {
            case COSTS:
                // The costs and settings branches call AndroidFragment.none before composing their
                // screen directly; the other branches show a fragment under its own tag.
                AndroidFragment.none(activity);
                costs(activity, composer);
                break;
            case ELECTRICITY:
                AndroidFragment.show(composer, activity, "electricity", app.costs.ElectricityUsageFragment::new);
                break;
            case GAS:
                AndroidFragment.show(composer, activity, "gas", app.costs.GasUsageFragment::new);
                break;
            case LIVE:
                // hasLiveData picks between the live fragment and the absence fragment, each under
                // a separate tag.
                if (data.hasLiveData) {
                    AndroidFragment.show(composer, activity, "live", app.live.LiveFragment::new);
                } else {
                    AndroidFragment.show(composer, activity, "live_absence", app.live.LiveAbsenceFragment::new);
                }
                break;
            default:
                AndroidFragment.none(activity);
                settings(activity, composer);
                break;
        }
        // The shown page is told it is the selected one, as MainActivity's pager tells its pages.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Every PagerFragment in the manager is notified, not only the one just shown.
            if (page instanceof PagerFragment) ((PagerFragment) page).fragmentSelected();
        }
    }

    /**
     * The costs screen: yesterday's, this month's and this energy year's costs, electricity and gas
     * together, as EnergyViewModel loads them.
     */
    private static void costs(MainComposeActivity activity, Composer composer) {
        // ViewModelProvider returns the same instance for this activity on every call, so
        // recomposing reuses one view model.
        EnergyViewModel viewModel = new ViewModelProvider(activity).get(EnergyViewModel.class);
        Costs electricity = (Costs) observed(viewModel.electricityCosts, composer).getValue();
        Costs gas = (Costs) observed(viewModel.gasCosts, composer).getValue();
        // Each card shows electricity plus gas for one period: 1.20 and 0.80 yesterday make 2.00.
        card(composer, R.string.period_yesterday, electricity.costYesterday + gas.costYesterday);
        card(composer, R.string.period_month, electricity.costMonth + gas.costMonth);
        card(composer, R.string.period_year, electricity.costYear + gas.costYear);
    }

    /** The store's costs as a state that follows its updates. */
    private static MutableState observed(CostsStore store, Composer composer) {
        // The state is created and subscribed only when the slot holds EMPTY; later compositions
        // get the remembered state back instead of subscribing again.
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            MutableState state = ComposeRuntime.mutableStateOf(store.getCosts());
            // Each update from costsSubject replaces the state's value, and that is how the cards
            // follow new costs.
            store.costsSubject.updates().subscribe(state::setValue);
            remembered = state;
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    private static void card(Composer composer, int period, float total) {
        // Each card is a layout node holding the period title and then the total.
        Composer.Node card = new Composer.Node("layout");
        composer.emit(card);
        composer.inside(card, () -> {
            TextComposable.text(StringResources.stringResource(period, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            // The total has two decimals in the default locale after a euro sign: 2.5 becomes "€
            // 2.50", or "€ 2,50" where a comma is the decimal mark.
            TextComposable.text("€ " + String.format(Locale.getDefault(), "%.02f", total), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
        });
    }

    /**
     * The settings screen: one button per menu item; a click goes to MenuViewModel.
     */
    private static void settings(MainComposeActivity activity, Composer composer) {
        MenuViewModel viewModel = new ViewModelProvider(activity).get(MenuViewModel.class);
        // One button per MenuItem constant, in declaration order.
        for (MenuItem item : MenuItem.values()) {
            Composer.Node button = new Composer.Node("button");
            ActionLambda onClick = new ActionLambda(1, viewModel, MenuViewModel.class, "onItemClick", "onItemClick(Lmenu/MenuItem;)V", 0, 0, 13);
            // The click goes to MenuViewModel.onItemClick through the ActionLambda, and each
            // button's lambda passes its own item.
            button.onClick = () -> onClick.apply(item);
            composer.emit(button);
            // The label is composed inside the button node, from the item's title resource.
            composer.inside(button, () -> TextComposable.text(StringResources.stringResource(item.title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142));
        }
    }
}
