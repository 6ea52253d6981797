// Stand-in for the shop's back end: customer returns, return orders and receipts, returns to suppliers.
package standin;

final class Returns {
    private Returns() {
    }

    static void register(ShopServer server) {
    }
}
