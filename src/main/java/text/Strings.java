/*
 * Concatenates three strings; a null argument appears as the text null.
 */
package text;

public final class Strings {
    private Strings() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
