// The application's base class (Hilt_App extends it).
package unnamed;

import android.app.Application;

public abstract class BaseApplication extends Application {
}
