/*
 * Status enum with a single constant, CANCELLED.
 */
package unnamed;

public enum ScannerEventStatus {
    CANCELLED
}
