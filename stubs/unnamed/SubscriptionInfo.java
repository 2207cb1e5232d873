// Stand-in for the Firebase settings subscription passed along with a FlowState; it carries nothing the app reads.
package unnamed;

public final class SubscriptionInfo {
}
