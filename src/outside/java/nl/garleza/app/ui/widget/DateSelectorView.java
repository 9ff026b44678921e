package nl.garleza.app.ui.widget;

import app.core.ActionDispatcher;

import app.costs.TaggedDelegate;

import reporting.Reporter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import dates.DateValue;

import formatting.DateFormatter;

import time.Unit;

import helpers.StepClickListener;
import helpers.ViewFinder;

import bindings.Binding;
import bindings.Selection;

import nl.garleza.app.R;

import stepping.Stepper;

import ranges.DateRange;

import functions.DateFunction;

import text.Strings;

import clocks.Clock;

import lazy.LazyValue;

/**
 * Row with two arrow buttons around a date text. setup decides how far each arrow steps.
 */
public final class DateSelectorView extends LinearLayout {
    public final LazyValue leftArrow;
    public final LazyValue rightArrow;
    public final LazyValue editText;
    public static final int DEFAULT_INDEX = 0;

    public static void showDate(DateSelectorView view, DateFormatter dateFormatter, DateValue date) {
        view.getEditText().setText(dateFormatter.format(date));
    }

    private final TextView getEditText() {
        return (TextView) this.editText.getValue();
    }

    private final ImageButton getLeftArrow() {
        return (ImageButton) this.leftArrow.getValue();
    }

    private final ImageButton getRightArrow() {
        return (ImageButton) this.rightArrow.getValue();
    }

    /**
     * "HH:mm" steps by days, "dd MMM" by months and "MMM" by years. Any other format is reported
     * and returns null with the arrows left unwired, so callers must handle null.
     */
    public final Binding setup(String timeStampFormat, DateValue start, DateFormatter dateFormatter) {
        Stepper iState;
        Clock timeSource2 = new Clock(8);
        switch (timeStampFormat) {
            case "HH:mm":
                iState = new Stepper(timeSource2, start, new DateFunction(7), Unit.DAYS);
                break;
            case "dd MMM":
                iState = new Stepper(timeSource2, start, new DateFunction(5), Unit.MONTHS);
                break;
            case "MMM":
                iState = new Stepper(timeSource2, start, new DateFunction(6), Unit.YEARS);
                break;
            default:
                Reporter.report(Strings.concat("ARG_TIME_STAMP_FORMAT is not unknown (", timeStampFormat, ")"));
                return null;
        }
        // Both arrows share one stepper, so left (0) and right (1) move the same state.
        this.getLeftArrow().setOnClickListener(new StepClickListener(iState, 0));
        this.getRightArrow().setOnClickListener(new StepClickListener(iState, 1));
        DateRange range = (DateRange) iState.range;

        Selection selection = new Selection(range, 0);
        ActionDispatcher observer = new ActionDispatcher(15, this, dateFormatter);
        TaggedDelegate disposable = new TaggedDelegate(18, observer);
        return new Binding(selection, disposable, 0);
    }

    public DateSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The lookups are lazy, so they run on first use, after the inflate below has added the
        // child views.
        this.leftArrow = new LazyValue(new ViewFinder(this, 0));
        this.rightArrow = new LazyValue(new ViewFinder(this, 1));
        this.editText = new LazyValue(new ViewFinder(this, 2));

        LayoutInflater.from(context).inflate(R.layout.date_selector_layout, this, true);
        // 0 is LinearLayout.HORIZONTAL, so the arrows and the text sit in one row.
        this.setOrientation(0);
    }

    public DateSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.leftArrow = new LazyValue(new ViewFinder(this, 0));
        this.rightArrow = new LazyValue(new ViewFinder(this, 1));
        this.editText = new LazyValue(new ViewFinder(this, 2));

        LayoutInflater.from(context).inflate(R.layout.date_selector_layout, this, true);
        this.setOrientation(0);
    }

    public DateSelectorView(Context context) {
        super(context);
        this.leftArrow = new LazyValue(new ViewFinder(this, 0));
        this.rightArrow = new LazyValue(new ViewFinder(this, 1));
        this.editText = new LazyValue(new ViewFinder(this, 2));
        LayoutInflater.from(context).inflate(R.layout.date_selector_layout, this, true);
        this.setOrientation(0);
    }
}
