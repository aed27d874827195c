/*
 * Data source handle that holds the factory that made it and a variant number, both fixed.
 */
package unnamed;

public class OptionDataSource implements DataSourceHandle {
    public final Wrapper factory;
    public final int variant;

    public OptionDataSource(Wrapper factory, int variant) {
        this.factory = factory;
        this.variant = variant;
    }
}
