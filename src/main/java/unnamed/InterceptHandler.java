/*
 * Callbacks around data loading, keyed by OptionKey: intercept a spec, create a source, configure,
 * update and set options.
 */
package unnamed;

public interface InterceptHandler {
    InterceptHandler onIntercept(DataSpecRef dataSpec, OptionKey cacheKey);
    DataSourceHandle createDataSource(OptionKey cacheKey);
    void onConfigure(OptionKey key, ConfigCallback callback);
    void onUpdate(OptionKey key, DataSpecRef curDataSpec, OptionKey toKey);
    void setOption(OptionKey key, Object value);
}
