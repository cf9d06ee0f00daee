/*
 * Marker interface with no members for items of content.
 */
package unnamed;

public interface ContentItem {
}
