package b.d.b.a.j.a;

/** Stand-in for AdMob's RewardItem. */
public class ye {
    private final String type;
    private final int amount;

    public ye(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** getType */
    public String b() {
        return type;
    }

    /** getAmount */
    public int a() {
        return amount;
    }
}
