/*
 * Marker type with no methods, passed to invalidation listeners.
 */
package ln.base_binding;

public interface ObservableValue {
}
