/*
 * Single LocalProvider, built at class load from DefaultValueLambdas.DEFAULT.
 */
package app.launch;

import app.tasks.LocalProvider;

public abstract class DefaultContext {
    public static final LocalProvider defaults = new LocalProvider(DefaultValueLambdas.DEFAULT);
}
