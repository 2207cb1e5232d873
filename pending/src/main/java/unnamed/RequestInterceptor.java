/*
 * A hook that takes an InterceptorChain and returns the InterceptedResponse for it.
 */
package unnamed;

public interface RequestInterceptor {
    InterceptedResponse intercept(InterceptorChain chain);
}
