/*
 * Plain holder for a latitude and longitude pair, passing null to the base entity.
 */
package unnamed;

public class Coordinate extends BaseEntity {
    public double latitude;

    public double longitude;

    protected Coordinate() {
        super(null);
    }
}
