/*
 * Maps one input object to a ListenableFuture; it has one method, so a lambda can implement it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncMapper {
    ListenableFuture apply(Object input);
}
