// Stand-in for the shop's back end: the main screen and home menu (trial notice, menus, help questions, courses, adviser, version).
package standin;

final class Home {
    private Home() {
    }

    static void register(ShopServer server) {
    }
}
