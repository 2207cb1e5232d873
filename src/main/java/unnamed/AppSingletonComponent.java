// Injection: the application's injector type (Hilt_App casts the singleton component to it; App has no injected fields).
package unnamed;

public interface AppSingletonComponent {
}
