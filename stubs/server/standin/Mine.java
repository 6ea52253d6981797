// Stand-in for the shop's back end: the mine tab, account, password, store management, ticket and print settings, feedback.
package standin;

final class Mine {
    private Mine() {
    }

    static void register(ShopServer server) {
    }
}
