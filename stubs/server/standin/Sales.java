// Stand-in for the shop's back end: sales billing, sale orders, QR-code collection, collection documents and combined pay.
package standin;

final class Sales {
    private Sales() {
    }

    static void register(ShopServer server) {
    }
}
