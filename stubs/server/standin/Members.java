// Stand-in for the shop's back end: members, recharge, balance and points, levels, points and discount settings.
package standin;

final class Members {
    private Members() {
    }

    static void register(ShopServer server) {
    }
}
