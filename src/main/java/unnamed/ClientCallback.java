/*
 * Interface adding nothing to BaseListener beyond a distinct type.
 */
package unnamed;

public interface ClientCallback extends BaseListener {
}
