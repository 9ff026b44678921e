/*
 * A horizontal row of two arrow buttons around a text view, inflated from date_selector_layout,
 * that lets the user step through dates. The three child views are looked up lazily through
 * ViewFinder, only when first read. setup builds a DateSelector for a supported format and
 * attaches step listeners to both arrows. It returns that selector's date stream, which writes
 * each emitted date into the text using the given formatter.
 */
package nl.garleza.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import helpers.StepClickListener;
import helpers.ViewFinder;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;

import nl.garleza.app.R;
import nl.garleza.app.common.DateSelector;
import nl.garleza.app.common.RealTimeProvider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public final class DateSelectorView extends LinearLayout {
    /**
     * Looked up on first getValue, by which time the constructor has already inflated the layout.
     */
    public final Lazy leftArrow;
    public final Lazy rightArrow;
    public final Lazy editText;
    public static final int DEFAULT_INDEX = 0;

    public static void showDate(DateSelectorView view, DateTimeFormatter dateFormatter, LocalDate date) {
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
     * and returns null with the arrows left unwired, so callers must handle null. The returned
     * stream gives the chosen date, first the start, and shows each in the text while subscribed.
     */
    public final Observable<LocalDate> setup(String timeStampFormat, LocalDate start, DateTimeFormatter dateFormatter) {
        DateSelector iState;
        // A switch on a String compares with equals, so a null format throws NullPointerException
        // before reaching default.
        switch (timeStampFormat) {
            case "HH:mm":
            case "dd MMM":
            case "MMM":
                iState = DateSelector.forFormat(timeStampFormat, new RealTimeProvider(), start);
                break;
            default:
                Timber.e("ARG_TIME_STAMP_FORMAT is not unknown (" + timeStampFormat + ")");
                return null;
        }
        // Both arrows share one DateSelector, so steps from either side move the same date;
        // calling setup again replaces both listeners with ones for a new selector.
        this.getLeftArrow().setOnClickListener(new StepClickListener(iState, 0));
        this.getRightArrow().setOnClickListener(new StepClickListener(iState, 1));
        return iState.getDateStream().doOnNext(date -> showDate(this, dateFormatter, date));
    }

    public DateSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.leftArrow = LazyKt.lazy(new ViewFinder(this, 0));
        this.rightArrow = LazyKt.lazy(new ViewFinder(this, 1));
        this.editText = LazyKt.lazy(new ViewFinder(this, 2));

        // Attaching the inflated children to this view comes after the Lazy fields are created,
        // but those only search when first read, so the lookups find these children.
        LayoutInflater.from(context).inflate(R.layout.date_selector_layout, this, true);
        // 0 is LinearLayout.HORIZONTAL, placing the arrows and text in one row.
        this.setOrientation(0);
    }

    public DateSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.leftArrow = LazyKt.lazy(new ViewFinder(this, 0));
        this.rightArrow = LazyKt.lazy(new ViewFinder(this, 1));
        this.editText = LazyKt.lazy(new ViewFinder(this, 2));

        LayoutInflater.from(context).inflate(R.layout.date_selector_layout, this, true);
        this.setOrientation(0);
    }

    public DateSelectorView(Context context) {
        super(context);
        this.leftArrow = LazyKt.lazy(new ViewFinder(this, 0));
        this.rightArrow = LazyKt.lazy(new ViewFinder(this, 1));
        this.editText = LazyKt.lazy(new ViewFinder(this, 2));
        LayoutInflater.from(context).inflate(R.layout.date_selector_layout, this, true);
        this.setOrientation(0);
    }
}
