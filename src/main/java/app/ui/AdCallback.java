package app.ui;

/**
 * Abstract only so it cannot be created directly; none of the hooks must be overridden.
 */
public abstract class AdCallback {
	public void onAdClosed() {}
	public void onAdLeftApplication() {}
	public void onAdOpened() {}
	/** No interstitial was ready; the value tells whether one is still loading. */
	public void onAdNotLoaded(boolean loading) {}
	public void onRewarded(String type, int amount) {}
	public void onRewardedVideoAdNotLoaded() {}
	public void onRewardedVideoCompleted() {}
	public void onRewardedVideoAdLeftApplication() {}
	public void onRewardedVideoAdOpened() {}
	public void onRewardedVideoAdClosed() {}
}
