// Stand-in for the shop's back end: opening payment, passive verification, balance orders, settlement.
package standin;

final class Payments {
    private Payments() {
    }

    static void register(ShopServer server) {
    }
}
