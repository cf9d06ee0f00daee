// Stand-in for the app's java.net.HttpsURIConnections patch: keeps the key given to sk.
package java.net;

public final class HttpsURIConnections {

    public static String key;

    public static void sk(String k) {
        key = k;
    }
}
