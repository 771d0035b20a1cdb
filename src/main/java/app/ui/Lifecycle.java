package app.ui;

/**
 * Abstract only so it cannot be created directly; none of the hooks must be overridden.
 */
public abstract class Lifecycle {
	// Just specify the methods you want to override
	public void onShow() {}
	public void onHide() {}
	public void onPause() {}
	public void onResume() {}
}
