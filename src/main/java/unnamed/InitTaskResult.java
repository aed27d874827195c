package unnamed;

/**
 * Mutable holder for a single TaskImpl, null until one is assigned.
 */
public class InitTaskResult {
    public TaskImpl holder;
}
