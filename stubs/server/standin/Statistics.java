// Stand-in for the shop's back end: the data tab and the reports (sales, products, profit, expenditures, commission, performance, recharge, summary).
package standin;

final class Statistics {
    private Statistics() {
    }

    static void register(ShopServer server) {
    }
}
