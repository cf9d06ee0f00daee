/*
 * Debug switch read through isDebug; false unless code sets the public field.
 */
package unnamed;

public final class BuildFlags {

    public static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }
}
