/*
 * Wraps a string length check as a Function1 that returns a boxed Boolean. Type 0 checks a maximum
 * length, and any other type checks a minimum length.
 */
package pl.pridaria.app.ui.components.input;

import functions.Function1;

public final class LengthValidator implements Function1 {
    public final int length;
    public final int type;

    /**
     * Note the argument order: the first argument is the length and the second is the type. For
     * example, new LengthValidator(10, 0) checks against a maximum of 10.
     */
    public LengthValidator(int i, int i2) {
        this.type = i2;
        this.length = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.type) {
            case 0:
                // The argument must be a String. Any other type throws ClassCastException before
                // the check runs.
                z = InputFieldValidator.MaxLength.isWithinMaxLength(this.length, (String) obj);
                break;
            default:
                z = InputFieldValidator.MinLength.isAtLeastMinLength(this.length, (String) obj);
                break;
        }
        return Boolean.valueOf(z);
    }
}
