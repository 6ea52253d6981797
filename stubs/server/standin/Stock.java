// Stand-in for the shop's back end: stock, stock flow, early warning, stocktaking and transfers.
package standin;

final class Stock {
    private Stock() {
    }

    static void register(ShopServer server) {
    }
}
