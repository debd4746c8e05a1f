package app.dialogs;

import android.widget.TextView;

import app.palette.ValueSpinner;

/** The number stepper under the name some callers import. */
public class StepperDialog extends ValueSpinner {
    public StepperDialog(TextView view, int value) {
        super(view, value);
    }
}
