package unnamed;

public enum ToggleMode {

	DISABLED,

	AUTO,

	MANUAL;

}
