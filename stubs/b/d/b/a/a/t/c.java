package b.d.b.a.a.t;

/** Stand-in for AdMob's RewardedVideoAdListener. */
public interface c {
    /** onRewarded */
    void a(b.d.b.a.j.a.ye reward);

    /** onRewardedVideoAdClosed */
    void C();

    /** onRewardedVideoAdFailedToLoad */
    void c(int errorCode);

    /** onRewardedVideoStarted */
    void e();

    /** onRewardedVideoCompleted */
    void f();

    /** onRewardedVideoAdLeftApplication */
    void u();

    /** onRewardedVideoAdOpened */
    void v();

    /** onRewardedVideoAdLoaded */
    void z();
}
