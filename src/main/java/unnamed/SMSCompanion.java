// The companion object of SMSActivity (it holds nothing).
package unnamed;

public final class SMSCompanion {
}
