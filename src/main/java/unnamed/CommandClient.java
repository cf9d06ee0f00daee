/*
 * Marker interface, with no members, for what a BaseCommand runs against.
 */
package unnamed;

public interface CommandClient {
}
