/*
 * Holds one private string constant, "apiKey", and no methods.
 */
package pl.pridaria.app.network;

public final class ApiAuthorizationKt {
    private final static java.lang.String API_KEY = "apiKey";
}
