// Stand-in for the shop's back end: purchases, purchase orders, suppliers and batch import.
package standin;

final class Purchases {
    private Purchases() {
    }

    static void register(ShopServer server) {
    }
}
