/*
 * Gives typed access to the TaskImpl that a kind 20 Wrapper holds as its target.
 */
package unnamed;

// The completion source of a task: Wrapper kind 20 with the task as its target.
public class TaskSource extends Wrapper {
    public final TaskImpl task;

    public TaskSource() {
        super(20);
        task = (TaskImpl) target;
    }
}
