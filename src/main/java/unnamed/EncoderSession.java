/*
 * A one-way termination flag: terminate sets it, and nothing here ever clears it.
 */
package unnamed;

public class EncoderSession {
    public boolean terminated;

    public void terminate() {
        terminated = true;
    }
}
