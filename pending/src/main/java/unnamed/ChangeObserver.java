/*
 * Wraps the change event in a CallbackRunner with code 9, subscribes itself through a new
 * Subscription kept in subscription, and ignores every value passed to onChanged.
 */
package unnamed;

public final class ChangeObserver extends BooleanObserver {
    public final Subscription subscription;
    
    public ChangeObserver(SubscriptionSource changeEvent) {
        subscription = new Subscription(new CallbackRunner(changeEvent, 9));
        subscription.a(this);
    }
    
    @Override
    public final void onChanged(boolean value) {}
}
