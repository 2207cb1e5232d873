/*
 * Contract for an action that can be started and stopped.
 */
package unnamed;

public interface Startable {

	/**
	 * Starts the action
	 */
	void start();

	/**
	 * Stops the action
	 */
	void stop();

}
