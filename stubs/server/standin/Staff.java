// Stand-in for the shop's back end: staff, permissions.
package standin;

final class Staff {
    private Staff() {
    }

    static void register(ShopServer server) {
    }
}
