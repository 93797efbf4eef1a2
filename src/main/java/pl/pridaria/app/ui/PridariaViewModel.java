/*
 * A ViewModel subclass that adds no state or behavior of its own.
 */
package pl.pridaria.app.ui;

import androidx.lifecycle.ViewModel;

public class PridariaViewModel extends ViewModel {
    public static final int $stable = 0;
}
