// Stand-in for the trip.spi annotation, which is not fetched here.
package trip.spi;

public @interface Provided {
}
