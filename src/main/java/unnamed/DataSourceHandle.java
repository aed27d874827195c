/*
 * Marker type with no methods; InterceptHandler.createDataSource returns it and OptionDataSource
 * implements it.
 */
package unnamed;

public interface DataSourceHandle {
}
