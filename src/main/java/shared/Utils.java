/*
 * Static helper for caught throwables; catching InterruptedException clears the interrupt flag, so
 * the helper sets it again.
 */
package shared;

public final class Utils {

    /**
     * Restores the thread's interrupt flag when the throwable is an InterruptedException.
     */
    public static void handleThrowable(Throwable t) {
        if (t instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
    }
}
