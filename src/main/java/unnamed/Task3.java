/*
 * A single action that takes no arguments and returns nothing, usable as a lambda.
 */
package unnamed;

public interface Task3 {
    void run();
}
