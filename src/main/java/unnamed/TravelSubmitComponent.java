// Injection: the injector type that a Hilt_ class casts its generated component to (a marker; the class injects its fields itself).
package unnamed;

public interface TravelSubmitComponent {
}
