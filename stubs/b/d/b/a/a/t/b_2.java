package b.d.b.a.a.t;

/** Stand-in for AdMob's RewardedVideoAd; its one implementation is b.d.b.a.j.a.bf. */
public interface b_2 {
}
