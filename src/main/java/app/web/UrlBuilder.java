package app.web;

import kotlin.jvm.functions.Function0;

/** Holds the supplier of the locale code that web addresses are built with, or null. */
public final class UrlBuilder {
    public static Function0<String> urlProvider;

    private UrlBuilder() {
    }
}
