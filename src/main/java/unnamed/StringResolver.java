/*
 * Both decode and resolve return their argument unchanged, null included; neither looks anything
 * up.
 */
package unnamed;

/** Reads the strings that the code keeps hidden; they are handed back as they are. */
public final class StringResolver {

    public static String decode(String value) {
        return value;
    }

    public static String resolve(String value) {
        return value;
    }
}
