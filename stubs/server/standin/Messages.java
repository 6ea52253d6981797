// Stand-in for the shop's back end: SMS balance, packages, buying SMS, auto-send, custom send, send list, templates.
package standin;

final class Messages {
    private Messages() {
    }

    static void register(ShopServer server) {
    }
}
