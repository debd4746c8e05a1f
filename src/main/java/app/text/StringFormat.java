package app.text;

import studio.daldefen.ottnavigator.OttApp;

/** Joins resource texts. */
public final class StringFormat {
    private StringFormat() {
    }

    /** Appends the text of first, the separator, the text of second and the closing character. */
    public static String joinResources(int first, StringBuilder builder, String separator, int second, char close) {
        return builder.append(OttApp.AppServices.getContext().getString(first)).append(separator)
                .append(OttApp.AppServices.getContext().getString(second)).append(close).toString();
    }
}
